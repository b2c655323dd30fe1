/*
 * Draws a page bitmap scaled to fit the view and centred, with a signature bitmap on top of it at
 * the rect the wrap computes from the scaled page size. setSignWrap decodes bitmaps only when the
 * wrap object or the signature path changes. onDraw recomputes mPageRect and mSignRect on every
 * draw, and onTouchEvent hit-tests against them, so dragging works only after a draw. Dragging
 * moves wrap.sign's centre, measured as fractions of the drawn page.
 */
package com.elravia.scanner.module.imgedit.sticks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import session.ScanFileSession as SignWrap

/**
 * A page with its signature on top (添加签名): the page fills the view, centred; the signature
 * chosen for the page can be dragged, and where it is left is written to the wrap's sign info.
 */
class ScannerStickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var mWrap: SignWrap? = null
    private var mPage: Bitmap? = null
    private var mSign: Bitmap? = null
    private var mSignPath: String? = null
    private val mPageRect = RectF()
    private var mSignRect = RectF()
    private var mDragging = false
    private var mLastX = 0f
    private var mLastY = 0f
    private val mPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun setSignWrap(wrap: SignWrap?) {
        // The wrap is compared by identity, so a new wrap object decodes its page again even when
        // the path is the same.
        if (mWrap !== wrap) {
            mWrap = wrap
            mPage = ScannerImgBitmapHelper.decodeFileBitmap(wrap?.pagePath)
        }
        // The signature path is compared by value, so a new signature file on the same wrap
        // reloads only the signature.
        if (mSignPath != wrap?.path) {
            mSignPath = wrap?.path
            mSign = ScannerImgBitmapHelper.decodeFileBitmap(mSignPath)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = mPage ?: return
        // The scale fits the page inside the view: a 1000x2000 page in a 500x500 view gives a
        // scale of 0.25, so the page is drawn 250x500 starting at x=125.
        val scale = minOf(width.toFloat() / page.width, height.toFloat() / page.height)
        val w = page.width * scale
        val h = page.height * scale
        mPageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        canvas.drawBitmap(page, null, mPageRect, mPaint)
        val sign = mSign ?: return
        val wrap = mWrap ?: return
        // signRect is computed in page-local coordinates and is then shifted by the page's offset
        // into view coordinates.
        mSignRect = wrap.signRect(w, h, sign.width, sign.height).apply { offset(mPageRect.left, mPageRect.top) }
        canvas.drawBitmap(sign, null, mSignRect, mPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val wrap = mWrap
        // With no wrap, no signature or no page drawn yet, touches get the default handling.
        if (wrap == null || mSign == null || mPageRect.isEmpty) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A drag starts only on the signature; returning false for any other down means
                // this gesture sends no more moves here.
                mDragging = mSignRect.contains(event.x, event.y)
                mLastX = event.x
                mLastY = event.y
                if (mDragging) parent?.requestDisallowInterceptTouchEvent(true)
                return mDragging
            }
            MotionEvent.ACTION_MOVE -> if (mDragging) {
                // Movement becomes a fraction of the drawn page: 50 px on a page 250 wide adds
                // 0.2. The result is clamped to 0..1, so the centre stays on the page.
                wrap.sign.centerX = (wrap.sign.centerX + (event.x - mLastX) / mPageRect.width()).coerceIn(0f, 1f)
                wrap.sign.centerY = (wrap.sign.centerY + (event.y - mLastY) / mPageRect.height()).coerceIn(0f, 1f)
                mLastX = event.x
                mLastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mDragging = false
        }
        return mDragging || super.onTouchEvent(event)
    }
}
