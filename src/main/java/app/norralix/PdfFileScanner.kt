/*
 * Finds PDF files by walking directory trees and adding matches to a list. collectPdfs and
 * scanDirectory fill a list the caller passes in, and they skip directories that
 * shouldScanDirectory rejects. listPdfs builds a fresh list from each call and enters every
 * subdirectory, and its mode argument is only passed down. Every path uses isPdfFile, which checks
 * the extension and a size limit.
 */
package app.norralix

import java.io.File

class PdfFileScanner {

    companion object {
        // 100 MB
        const val PDF_SUPPORT_MAX_SIZE = 100 * 1024 * 1024L
    }

    fun collectPdfs(rootFiles: Array<File>?, pdfs: MutableList<File>) {
        val roots = rootFiles ?: return
        if (roots.isEmpty()) return
        scanDirectory(roots, pdfs)
    }

    fun listPdfs(file: File?, mode: Int): List<File> {
        val pdfs = mutableListOf<File>()

        if (file == null) return pdfs

        if (file.isFile && isPdfFile(file)) {
            pdfs.add(file)
        } else if (file.isDirectory) {
            val files = file.listFiles()
            if (files.isNullOrEmpty()) return pdfs

            // Each child's recursive result is merged into this level's list.
            files.forEach { child ->
                pdfs.addAll(listPdfs(child, mode))
            }
        }
        return pdfs
    }

    fun scanDirectory(files: Array<File>?, pdfs: MutableList<File>) {
        if (files.isNullOrEmpty()) return

        files.forEach { child ->
            if (!child.isDirectory) {
                if (child.isFile && isPdfFile(child)) {
                    pdfs.add(child)
                }
                return@forEach
            }
            if (child.isDirectory && shouldScanDirectory(child)) {
                scanDirectory(child.listFiles(), pdfs)
            }
        }
    }

    // Skips directories whose name contains a dot and the "Android" directory
    fun shouldScanDirectory(file: File): Boolean {
        val path = file.absolutePath
        if (path.isEmpty()) return false

        val name = file.name
        // For example, ".thumbnails" and "Android" are skipped, while "Documents" is scanned.
        return !(name.contains(".") || name == "Android")
    }

    fun isPdfFile(file: File?): Boolean {
        // The extension only has to end with "pdf", in any case, so "report.PDF" matches. The size
        // check is strict, so a file of exactly 104857600 bytes is left out.
        return file != null &&
                file.exists() &&
                file.isFile &&
                file.extension.endsWith("pdf", ignoreCase = true) &&
                file.length() < PDF_SUPPORT_MAX_SIZE
    }
}
