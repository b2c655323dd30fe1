/*
 * Holds one scanned page's edit state in two layers. The first layer is what the disk images
 * already reflect: fileOrientation, fileFilterType, appliedWaterMark and originalPoints. The
 * second is the in-progress edit: cacheOrientation, cachedFilterType, cacheCoordinates and the
 * decoded bitmap. Edits change the cache and re-render through ImageEditor; commitFilterType and
 * refreshPageEdit then promote cache values to the file layer, and saveCacheToStore copies the
 * file layer into the entity. The batch methods recompose this page's filterPath from the first
 * two list entries and do nothing when the list has fewer than two.
 */
package app.scan.session

import android.graphics.Bitmap
import android.graphics.Point
import app.pointutil.ImageEditor
import app.pointutil.QuadPointCodec
import doctype.DocumentTypes
import app.scanutil.RotationUtils
import com.dordenia.common.utils.FileHelper
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.basetool.helpers.CornerDetector
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity

/**
 * 单页扫描状态。
 */
class ScanPageState(val scanFile: ScannerScanFileEntity) {

    // ---- 磁盘持久态（与 DB 同步） ----
    /** 已在磁盘应用的方向 */
    private var fileOrientation: Int = scanFile.orientation
    /** 已在磁盘应用的滤镜 */
    private var fileFilterType: Int = scanFile.filterType
    /** 已在磁盘应用的水印 */
    var appliedWaterMark: String? = scanFile.watermarkText
    /** 原始角点坐标 */
    private var originalPoints: List<Point>? = null

    // ---- 编辑缓存（交互中临时态） ----
    /** 原图 bitmap 缓存 */
    private var bitmap: Bitmap? = null
    /** bitmap 需重新解码的脏标 */
    private var bitmapStale = false
    /** 解码时的缩放比例 */
    var cachedScale: Float = 1f
    /** 编辑中的方向 */
    var cacheOrientation: Int = scanFile.orientation
    /** 编辑中的滤镜 */
    var cachedFilterType: Int = scanFile.filterType
    /** 编辑中的角点坐标 */
    var cacheCoordinates: List<Point>? = null

    /**
     * When the stored coordinates parse to null or an empty list, originalPoints and
     * cacheCoordinates both stay null. refreshPageEdit later compares the two to detect a crop
     * change.
     */
    init {
        val pts = QuadPointCodec.parsePoints(scanFile.coordinates)
        if (!pts.isNullOrEmpty()) {
            originalPoints = pts
            cacheCoordinates = QuadPointCodec.copyPoints(pts)
        }
    }

    fun changeFilterType(type: Int) {
        // Choosing the current filter again skips the re-render.
        if (type == cachedFilterType) return
        // docType is null when the page's fileType has no config; every render call below repeats
        // this lookup.
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        cachedFilterType = type
        // Renders with fileOrientation rather than cacheOrientation. fileFilterType is left
        // unchanged until commitFilterType, so applyPendingEdits can still revert this choice.
        ImageEditor.renderFiltered(scanFile.croppedPath, scanFile.filterPath,
            fileOrientation, cachedFilterType, docType, scanFile.signedPath, scanFile.parseSignedInfo(), appliedWaterMark)
    }

    /**
     * Brings the disk images in line with the entity's own values, which can differ from this
     * object's file layer. A coordinate change causes a full crop from originPath; otherwise an
     * orientation or filter difference causes a filter-only render. None of the file-layer fields
     * is updated here.
     */
    fun syncPointsFromFile() {
        val coordPoints = QuadPointCodec.parsePoints(scanFile.coordinates)
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        if (!QuadPointCodec.pointsEqual(coordPoints, originalPoints)) {
            ImageEditor.cropAndRender(scanFile.originPath, scanFile.croppedPath, scanFile.filterPath,
                coordPoints, scanFile.orientation, scanFile.filterType, docType,
                scanFile.signedPath, scanFile.parseSignedInfo(), scanFile.watermarkText)
        } else if (scanFile.orientation != fileOrientation || scanFile.filterType != fileFilterType) {
            ImageEditor.renderFiltered(scanFile.croppedPath, scanFile.filterPath,
                scanFile.orientation, scanFile.filterType, docType,
                scanFile.signedPath, scanFile.parseSignedInfo(), scanFile.watermarkText)
        }
    }

    /** 切换滤镜，并重新合成批量页 */
    fun applyFilterTypeBatch(type: Int, list: List<ScannerScanFileEntity>?) {
        if (type == cachedFilterType) return
        // The cached filter changes even when the list is too short to compose.
        cachedFilterType = type
        // The size check also covers null and empty lists, and it guarantees that list[0] and
        // list[1] exist. A list of one entry returns here.
        if (list == null || list.isEmpty() || list.size < 2) return
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        ImageEditor.composePages(scanFile.filterPath, list[0].filterPath, list[1].filterPath,
            cachedFilterType, docType, appliedWaterMark)
    }

    /** 按实体中已保存的滤镜与水印重新合成批量页 */
    fun applyOrientationBatch(list: List<ScannerScanFileEntity>?) {
        if (list == null || list.isEmpty() || list.size < 2) return
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        // Uses the entity's saved filter and watermark, not the cache.
        ImageEditor.composePages(scanFile.filterPath, list[0].filterPath, list[1].filterPath,
            scanFile.filterType, docType, scanFile.watermarkText)
    }

    /** 更新水印，并重新合成批量页 */
    fun updateWaterMarkBatch(watermark: String?, list: List<ScannerScanFileEntity>?) {
        if (watermark == appliedWaterMark) return
        // The watermark is recorded before the list check, so a short list still changes it
        // without composing.
        appliedWaterMark = watermark
        if (list == null || list.isEmpty() || list.size < 2) return
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        ImageEditor.composePages(scanFile.filterPath, list[0].filterPath, list[1].filterPath,
            cachedFilterType, docType, appliedWaterMark)
    }

    /** 批量页时将已应用的滤镜/水印写回实体 */
    fun persistSettings(list: List<ScannerScanFileEntity>?) {
        if (list == null || list.isEmpty() || list.size < 2) return
        // Writes the committed filter, not the cached one, and only when the list has two or more
        // entries.
        scanFile.filterType = fileFilterType
        scanFile.watermarkText = appliedWaterMark
    }

    /** 放弃未提交的滤镜，按已应用的滤镜重新渲染当前页 */
    fun applyPendingEdits() {
        // Re-renders only when an uncommitted filter is showing. The cached filter is then reset
        // to the committed one in either case.
        if (cachedFilterType != fileFilterType) {
            val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
            ImageEditor.renderFiltered(scanFile.croppedPath, scanFile.filterPath,
                fileOrientation, fileFilterType,
                docType, scanFile.signedPath, scanFile.parseSignedInfo(), appliedWaterMark)
        }
        cachedFilterType = fileFilterType
    }

    /** 放弃未提交的滤镜，按已应用的滤镜重新合成批量页 */
    fun applyPendingFilterBatch(list: List<ScannerScanFileEntity>?) {
        if (cachedFilterType != fileFilterType) {
            // With fewer than two entries this returns before the reset below, so cachedFilterType
            // keeps the uncommitted value.
            if (list == null || list.isEmpty() || list.size < 2) return
            val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
            ImageEditor.composePages(scanFile.filterPath, list[0].filterPath, list[1].filterPath,
                fileFilterType, docType, appliedWaterMark)
        }
        cachedFilterType = fileFilterType
    }

    /**
     * Composes with the committed filter and the applied watermark.
     */
    fun applyFilterBatch(list: List<ScannerScanFileEntity>?) {
        if (list == null || list.isEmpty() || list.size < 2) return
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        ImageEditor.composePages(scanFile.filterPath, list[0].filterPath, list[1].filterPath,
            fileFilterType, docType, appliedWaterMark)
    }

    fun onBatchChanged(list: List<ScannerScanFileEntity>?) {}

    /**
     * A null watermark and an empty one both count as none.
     */
    fun hasWaterMark(): Boolean = !appliedWaterMark.isNullOrEmpty()

    fun updateWaterMark(watermark: String?) {
        if (watermark == appliedWaterMark) return
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        appliedWaterMark = watermark
        // Uses cachedFilterType, which may not be committed yet, together with the committed
        // orientation.
        ImageEditor.renderFiltered(scanFile.croppedPath, scanFile.filterPath,
            fileOrientation, cachedFilterType, docType, scanFile.signedPath,
            scanFile.parseSignedInfo(), appliedWaterMark)
    }

    fun refreshPageEdit() {
        val docType = if (DocumentTypes.hasTypeConfig(scanFile.fileType)) DocumentTypes.getTypeConfig(scanFile.fileType) else null
        // A crop change takes priority. It snapshots the points, commits the orientation and crops
        // again from originPath. A rotation on its own only re-renders the existing crop. Neither
        // path commits the filter.
        if (!QuadPointCodec.pointsEqual(cacheCoordinates, originalPoints)) {
            originalPoints = QuadPointCodec.copyPoints(cacheCoordinates)
            fileOrientation = cacheOrientation
            ImageEditor.cropAndRender(scanFile.originPath, scanFile.croppedPath, scanFile.filterPath,
                originalPoints, cacheOrientation, cachedFilterType, docType, scanFile.signedPath,
                scanFile.parseSignedInfo(), appliedWaterMark)
        } else if (cacheOrientation != fileOrientation) {
            fileOrientation = cacheOrientation
            ImageEditor.renderFiltered(scanFile.croppedPath, scanFile.filterPath, cacheOrientation,
                cachedFilterType, docType, scanFile.signedPath, scanFile.parseSignedInfo(), appliedWaterMark)
        }
    }

    /** 释放 bitmap 缓存 */
    fun releaseBitmap() {
        bitmap?.recycle()
        bitmap = null
    }

    fun saveCacheToStore() {
        // Crop or orientation changes clear the OCR result and the translation, reset the
        // processing state and copy filterPath to processPath. Changes to only the filter or
        // watermark keep them.
        val coord = QuadPointCodec.listToJson(originalPoints)
        if (scanFile.coordinates != coord || scanFile.orientation != fileOrientation) {
            scanFile.ocrResult = null
            scanFile.translate = null
            scanFile.resetProcState()
            FileHelper.copyFile(scanFile.filterPath, scanFile.processPath)
        }
        // The entity always receives the file layer, changed or not.
        scanFile.coordinates = coord
        scanFile.orientation = fileOrientation
        scanFile.filterType = fileFilterType
        scanFile.watermarkText = appliedWaterMark
    }

    /** 加载/获取原图 bitmap（已应用方向）。脏标时自动重解码。 */
    fun loadBitmap(): Bitmap? {
        // Decodes again when nothing is cached or when resetOrientation marked the bitmap stale.
        // Any old bitmap is recycled first.
        if (bitmap == null || bitmapStale) {
            bitmap?.recycle()
            bitmap = null
            val originPath = scanFile.originPath
            // With no origin path the bitmap stays null and null is returned.
            if (originPath.isNullOrEmpty()) return null
            // The first element of the pair is kept as the scale between the decoded bitmap and
            // the original image.
            val decoded = ScannerImgBitmapHelper.decodeScaled(originPath)
            val scale = decoded.first.toFloat()
            val raw = decoded.second
            // Rotates by cacheOrientation so the bitmap matches the edit in progress. The
            // unrotated decode is recycled once the rotated copy exists.
            if (cacheOrientation != 0) {
                val rotated = ImageEditor.rotateBitmap(raw, RotationUtils.toDegrees(cacheOrientation))
                bitmap = rotated
                raw?.recycle()
            } else {
                bitmap = raw
            }
            cachedScale = scale
            bitmapStale = false
        }
        return bitmap
    }

    fun scaleCachePoints() {
        // Corners are detected on the scaled bitmap and then divided by cachedScale, mutating the
        // points in place. For example, with a scale of 0.5 a point at x 400 becomes 800; toInt
        // truncates any fraction. A null result clears cacheCoordinates.
        val coordinates = CornerDetector.detectCorners(bitmap)
        if (coordinates != null) {
            val scale = cachedScale
            for (p in coordinates) {
                p.x = (p.x / scale).toInt()
                p.y = (p.y / scale).toInt()
            }
        }
        cacheCoordinates = coordinates
    }

    fun updateCacheCoordinates(points: List<Point>?) {
        cacheCoordinates = points
    }

    fun clearCachedPoints() { cacheCoordinates = null }

    /* ---- 编辑操作 ---- */

    fun rotateLeft() {
        // Turns the in-memory bitmap with the angle from RotationUtils.toDegrees(270), then
        // recycles the previous bitmap. cacheCoordinates is not transformed.
        cacheOrientation = RotationUtils.previousOrientation(cacheOrientation)
        val rotated = ImageEditor.rotateBitmap(bitmap, RotationUtils.toDegrees(270))
        bitmap?.recycle()
        bitmap = rotated
    }

    fun rotateRight() {
        cacheOrientation = RotationUtils.nextOrientation(cacheOrientation)
        // Mirrors rotateLeft, with RotationUtils.toDegrees(90) and nextOrientation.
        val rotated = ImageEditor.rotateBitmap(bitmap, RotationUtils.toDegrees(90))
        bitmap?.recycle()
        bitmap = rotated
    }

    fun resetOrientation() {
        // The cached bitmap was rotated in place, so it is marked stale for loadBitmap to decode
        // again. cachedScale reads 1 until that reload happens.
        if (bitmap != null && cacheOrientation != fileOrientation) {
            bitmapStale = true
            cachedScale = 1f
        }
        cacheOrientation = fileOrientation
        // Also drops unsaved corner edits by restoring the committed points.
        cacheCoordinates = QuadPointCodec.copyPoints(originalPoints)
    }

    fun commitFilterType() {
        // The committed filter reaches the entity only through saveCacheToStore or
        // persistSettings.
        if (cachedFilterType != fileFilterType) {
            fileFilterType = cachedFilterType
        }
    }
}
