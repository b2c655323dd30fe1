/*
 * Shows a photo fit-centred and draws a white box and an age label over each detected face.
 * setImageBitmapPath decodes the file and hands the bitmap to the ImageView, and setCheckAgeResult
 * stores the detection and redraws. onDraw converts each face location from server-image pixels to
 * bitmap pixels, then through imageMatrix to view space. Nothing is overlaid until both calls have
 * supplied data.
 */
package com.elravia.scanner.module.checkage.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elravia.scanner.module.remote.objects.ScannerFaceDetectResult

/**
 * 功能: 测年龄结果图，图片上为每张人脸画框并标出年龄
 */
class CheckAgeShowImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mBitmap: Bitmap? = null
    private var mResult: ScannerFaceDetectResult? = null
    private val mBoxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 16 * resources.displayMetrics.density
        isFakeBoldText = true
    }

    init {
        scaleType = ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    fun setImageBitmapPath(path: String?) {
        // A null or empty path clears the image; a file that fails to decode also yields null, so
        // no boxes are drawn.
        mBitmap = if (path.isNullOrEmpty()) null else BitmapFactory.decodeFile(path)
        setImageBitmap(mBitmap)
    }

    fun setCheckAgeResult(result: ScannerFaceDetectResult?) {
        mResult = result
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = mBitmap ?: return
        val faces = mResult?.faceResult?.faceList ?: return
        // Locations are in the pixels of the image sent to the server, which was shrunk by scaleSize.
        val scale = mResult?.scaleSize?.takeIf { it > 0f } ?: 1f
        val matrix = imageMatrix
        val values = FloatArray(9)
        matrix.getValues(values)
        faces.forEach { face ->
            val location = face.location ?: return@forEach
            val rect = RectF(
                location.left.toFloat() / scale,
                location.top.toFloat() / scale,
                (location.left + location.width).toFloat() / scale,
                (location.top + location.height).toFloat() / scale
            )
            // Boxes reaching beyond twice the bitmap's width or height are skipped.
            if (rect.right > bitmap.width * 2 || rect.bottom > bitmap.height * 2) return@forEach
            matrix.mapRect(rect)
            rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            canvas.drawRect(rect, mBoxPaint)
            // The label's baseline sits just above the box's top edge; the age is truncated, so
            // 29.8 shows as 29.
            canvas.drawText("${face.age.toInt()}岁", rect.left, rect.top - mTextPaint.descent(), mTextPaint)
        }
    }
}
