/*
 * Hands local files to other apps through the system share chooser. shareFile sends one existing
 * file with the MIME type the content resolver reports for its URI, and shareFiles sends a batch
 * as a multiple-item send typed image/jpeg. Both turn each File into a Uri through FileUriHelper
 * and give receivers read and write access to those URIs. Both wrap the send intent with
 * createChooserIntent and start it with FLAG_ACTIVITY_NEW_TASK, so a context that is not an
 * Activity can launch it. Any failure is swallowed and nothing is reported to the caller.
 */
package com.elravia.scanner.home.helper

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.storage2.FileUriHelper
import java.io.File

object FileShareHelper {

    fun shareFile(context: Context?, shareFilePath: String?) {
        if(context == null || shareFilePath.isNullOrEmpty()) { return }
        val file = File(shareFilePath)
        // Directories and missing paths are rejected before any URI is built, so only regular
        // files reach the chooser.
        if(!file.exists() || !file.isFile) { return }
        try {
            val fileUri: Uri = FileUriHelper.getFileUri(context, file)
            val resolver: ContentResolver = context.applicationContext.contentResolver
            // This may be null when the resolver cannot name a type; setDataAndType then sets the
            // data URI with no MIME type.
            val mimeType: String? = resolver.getType(fileUri)

            val intent = Intent(Intent.ACTION_SEND)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.setDataAndType(fileUri, mimeType)
            context.startActivity(createChooserIntent(context, intent))
        }
        catch (error: Throwable) {
        }
    }

    fun shareFiles(context: Context?, imagePaths: List<String>?) {
        if(context == null || imagePaths.isNullOrEmpty()) { return }
        try {
            val shareUrlPaths: ArrayList<Uri> = arrayListOf()
            for(path in imagePaths) {
                // Empty strings are skipped, but other paths are not checked for existence before
                // they are converted.
                if(path.isEmpty()) {
                    continue
                }
                val file = File(path)
                shareUrlPaths.add(FileUriHelper.getFileUri(context, file))
            }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUrlPaths)
            // The type is fixed, whatever the files' real extensions are.
            intent.type = "image/jpeg"
            context.startActivity(createChooserIntent(context, intent))
        }
        catch (error: Throwable) {
        }
    }

    /**
     * Both callers pass a non-null context and intent, so they always get a chooser titled with
     * the fixed string; null comes back only for null input.
     */
    private fun createChooserIntent(context: Context?, queryIntent: Intent?): Intent? {
        if(context != null && queryIntent != null) {
            return Intent.createChooser(queryIntent, "导出")
        }
        return null
    }
}
