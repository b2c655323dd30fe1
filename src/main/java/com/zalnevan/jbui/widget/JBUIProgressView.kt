/*
 * Draws a progress indicator as either a filled rounded bar or a ring, chosen by progressShape,
 * with an optional centred text label. setProgress clamps the fraction and maps it onto a
 * 0..progressMax integer scale, and a ValueAnimator moves virtualProgress toward that target,
 * invalidating on each frame. onDraw reads virtualProgress, so the bar, ring and default label all
 * follow the animated value. onSizeChanged must run before drawing is meaningful, because it lays
 * out backgroundRect, progressRect, clipPath, the gradient shader and the text baseline. The
 * backgroundPaint and progressPaint are shared between modes, so each draw pass resets their
 * style, colour and width.
 */
package com.zalnevan.jbui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.graphics.FontMetricsUtils
import com.zalnevan.jbui.R
import dimension.intToDp
import dimension.intToPx
import java.text.DecimalFormat
import kotlin.math.min

/**
 * 圆形/线性 进度条
 * 1.支持设置进度背景色，进度条颜色，进度条宽度
 * 2.自带进度文字，可以设置覆盖显示的文字，设置文字颜色及大小
 * 3.支持进度渐变色设置
 * 4.支持设置进度条笔头样式
 * 5.支持进度动画
 */
class JBUIProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Centre of the view, set in onSizeChanged; stays 0 until the first layout, so a text baseline
     * computed earlier is relative to 0.
     */
    private var centerY = 0f
    private var centerX = 0f

    // 填充颜色等
    private var backgroundColor = Color.parseColor("#F3F4F5")
    private var borderColor = Color.BLACK
    /**
     * Corner radius for the bar shape only; the ring computes its own local radius in
     * onSizeChanged.
     */
    private var radius = 0
    private var curPercent = 0f
    /**
     * Target on the 0..progressMax scale, e.g. curPercent 0.5 gives 500.
     */
    private var progressValue = 0
    private var drawPercentYPosition = 0f

    /**
     * 加载动画相关
     */
    private var lastAnimator: ValueAnimator? = null
    private val progressInterpolator = DecelerateInterpolator() // 减速插值器
    private val progressAnimDuration = 600L
    /**
     * The currently displayed value on the 0..progressMax scale; animations start from it, so an
     * interrupted animation continues from where the bar visibly is.
     */
    private var virtualProgress = 0
    /**
     * Using 1000 steps instead of 100 makes the integer animator move in finer increments, e.g.
     * 0.1234 maps to 123.
     */
    private val progressMax = 1000

    /**
     * 渐变色相关
     */
    private var shaderColors: IntArray? = null
    private var progressShaderEnable = false
    private var shaderPositions: FloatArray? = null
    private var progressShader: Shader? = null

    /**
     * 文字相关
     */
    private var drawPercentString: String? = null
    private var coverShowText: String? = null
    private var showText = true
    private var textSize = intToPx(16)
    private var textColor = Color.BLACK
    private var decimalFormat: DecimalFormat = DecimalFormat("0.00%")

    /**
     * 进度条形状
     */
    companion object {
        const val SHAPE_CIRCLE = 1 // 圆形
        const val SHAPE_RECTANGLE = 0// 线性
    }

    /**
     * Defaults to SHAPE_RECTANGLE; any other value matches neither branch in onDraw, so nothing is
     * drawn.
     */
    private var progressShape = 0
    private var startDegree = -90f
    /**
     * Shared by every animator; ofInt yields Int values, and each one becomes the displayed
     * progress followed by a redraw.
     */
    private val progressUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val value = animation.animatedValue
        if (value != null && value is Int) {
            virtualProgress = value
            invalidate()
        }
    }

    // 圆形相关
    private var progressColor = Color.BLACK
    /**
     * Ring stroke width; it also shrinks the ring radius in onSizeChanged so the stroke stays
     * inside the view.
     */
    private var progressWidth = intToDp(6)
    /**
     * In ring mode both rects are centred on (0,0) and used after the canvas is translated to the
     * view centre; in bar mode they are in view coordinates.
     */
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    private val backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE // 空心风格
        strokeWidth = progressWidth
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND//圆笔头
        color = backgroundColor
    }

    private val progressPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE // 空心风格
        strokeWidth = progressWidth
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND//圆笔头
        color = progressColor
    }

    // 线形相关
    private var borderWidth = 0
    /**
     * Rounded outline of backgroundRect, rebuilt on size change and used to clip the bar fill to
     * the rounded corners.
     */
    private val clipPath = Path()
    private val percentPaint = Paint().apply {
        isAntiAlias = true // 抗锯齿
        color = textColor
        style = Paint.Style.FILL // 实心风格
        textAlign = Paint.Align.CENTER
        textSize = this@JBUIProgressView.textSize
    }

    /**
     * 设置进度，进度范围[0,1]，超出范围时取边界值
     * 0=0%，1=100%，0.5=50%
     */
    fun setProgress(percent: Float, animate: Boolean = true) {

        // Clamping keeps the fraction in [0,1], e.g. -0.2 becomes 0 and 1.7 becomes 1.
        curPercent = if (percent < 0) 0f else if (percent > 1) 1f else percent

        drawPercentString = decimalFormat.format(curPercent)

        progressValue = (progressMax * curPercent).toInt()

        // The new animator runs from the displayed virtualProgress to the target over 600 ms with
        // deceleration; cancelling the previous one first stops two animators writing
        // virtualProgress at once.
        if (animate) {
            lastAnimator?.cancel()
            val animator = ValueAnimator.ofInt(virtualProgress, progressValue)
            animator.duration = progressAnimDuration
            animator.interpolator = progressInterpolator
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    lastAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    lastAnimator = null
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            animator.addUpdateListener(progressUpdateListener)
            animator.start()
            // Assigned after start so the next call can cancel this animator; the end and cancel
            // callbacks clear it.
            lastAnimator = animator
        } else {

            // Jumping directly also stops any running animation, otherwise it would keep
            // overwriting virtualProgress.
            lastAnimator?.cancel()
            lastAnimator = null

            virtualProgress = progressValue
            invalidate()
        }
    }

    // 线性进度绘制
    private fun drawRectProgress(canvas: Canvas) {

        // The shared paint is switched to a fill in the background colour for the track, then
        // reused later as the border stroke.
        backgroundPaint.apply {
            style = Paint.Style.FILL
            color = backgroundColor
        }
        canvas.drawRoundRect(backgroundRect, radius.toFloat(), radius.toFloat(), backgroundPaint)
        canvas.save()
        progressPaint.style = Paint.Style.FILL

        val shader = progressShader

        if (progressShaderEnable && shader != null) {
            progressPaint.shader = shader
        } else {
            progressPaint.shader = null // 取消Shader
            progressPaint.color = progressColor
        }

        // The full fill length is backgroundRect width minus borderWidth, which puts the right
        // edge at w - paddingRight - borderWidth when full; e.g. w=300, border 4, no padding: bg
        // width 296, left 4, at 500/1000 right = 4 + 292*0.5 = 150.
        progressRect.right = progressRect.left + (backgroundRect.width() - borderWidth) * (virtualProgress.toFloat() / progressMax)

        // 切不可用progressRect.width()，动画过程中width()大小会变化，应该使用backgroundRect

        canvas.clipPath(clipPath)// 裁剪为圆角矩形
        canvas.drawRect(progressRect, progressPaint)
        canvas.restore()

        backgroundPaint.apply {
            style = Paint.Style.STROKE // 空心风格
            color = borderColor
            strokeWidth = borderWidth.toFloat()
        }
        // Stroke width was set to borderWidth above, which is why the ring path resets it to
        // progressWidth before each use.
        if (borderWidth > 0) canvas.drawRoundRect(backgroundRect, radius.toFloat(), radius.toFloat(), backgroundPaint)
        drawPercentText(canvas)
    }

    // 圆形进度绘制
    private fun drawCircleProgress(canvas: Canvas) {

        // Width is reset here because the bar path may have left the shared paint with the border
        // width.
        backgroundPaint.apply {
            style = Paint.Style.STROKE
            color = backgroundColor
            strokeWidth = progressWidth
        }

        // backgroundRect is centred on the origin, so its width is only used for the radius and
        // the circle is drawn at the real view centre.
        canvas.drawCircle(centerX, centerY, backgroundRect.width() / 2, backgroundPaint)
        canvas.save()

        progressPaint.style = Paint.Style.STROKE // 空心风格
        progressPaint.strokeWidth = progressWidth

        val shader = progressShader

        if (progressShaderEnable && shader != null) {
            progressPaint.shader = shader
        } else {
            progressPaint.shader = null // 取消Shader
            progressPaint.color = progressColor
        }

        canvas.translate(centerX, centerY) // 将位置移动画纸的坐标点:(centerX,centerY), 后面全按照这个坐标点为(0,0)处理
        // Rotating the canvas instead of offsetting the arc start also rotates the sweep gradient,
        // so the gradient begins where the arc begins.
        canvas.rotate(startDegree) // 默认从-90度(正上方)开始

        // Sweep angle is proportional to the displayed value, e.g. 250/1000 draws 90 degrees.
        canvas.drawArc(progressRect, 0f, 360 * (virtualProgress.toFloat() / progressMax), false, progressPaint)
        canvas.restore() //必须要restore，否则save的Canvas将一直处于切换后的Canvas中，即具备平移的效果
        drawPercentText(canvas)
    }

    private fun drawPercentText(canvas: Canvas) {
        if (showText) {
            // Without override text the label formats the animated value, so it counts up with the
            // animation; any non-empty override replaces it.
            if (coverShowText.isNullOrEmpty()) {
                decimalFormat.format(virtualProgress.toFloat() / progressMax)?.let {
                    canvas.drawText(it, centerX, drawPercentYPosition, percentPaint)
                }
            } else {
                canvas.drawText(coverShowText ?: "", centerX, drawPercentYPosition, percentPaint)
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        when (progressShape) {
            SHAPE_CIRCLE -> drawCircleProgress(canvas)
            SHAPE_RECTANGLE -> drawRectProgress(canvas)
        }
    }

    /**
     * Both shapes depend on the final size, so all geometry, the shader and the text baseline are
     * recalculated here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2f
        centerY = h / 2f
        when (progressShape) {
            SHAPE_CIRCLE -> {
                // Subtracting the stroke width keeps the ring's stroke inside the shorter side,
                // e.g. w=200, h=100, width 6 gives radius 47.
                val radius = (min(w, h) - progressWidth) / 2
                backgroundRect.set(-radius, -radius, radius, radius)
                progressRect.set(-radius, -radius, radius, radius)
            }
            SHAPE_RECTANGLE -> {

                // Insetting backgroundRect by half the border keeps the centred border stroke
                // inside the view; the fill rect is inset by the full border so it sits inside it.
                val borderHalf = borderWidth / 2f

                backgroundRect.set(
                        borderHalf + paddingLeft,
                        borderHalf,
                        w - paddingRight - borderHalf,
                        h - borderHalf
                )

                clipPath.reset()
                clipPath.addRoundRect(backgroundRect, radius.toFloat(), radius.toFloat(), Path.Direction.CCW)

                progressRect.set(
                        borderWidth + paddingLeft.toFloat(),
                        borderWidth.toFloat(),
                        (w - paddingRight).toFloat() - borderWidth,
                        h.toFloat() - borderWidth
                )

            }
        }
        // 尺寸变化后更新渐变着色器
        updateShader()
        // Converts the vertical centre into a baseline so the label appears vertically centred.
        drawPercentYPosition = FontMetricsUtils.centerToBaseline(centerY, percentPaint)
    }

    /**
     * Maps the XML integer to a cap; unknown values fall back to ROUND.
     */
    private fun toStrokeCap(cap: Int) = when (cap) {
        0 -> Paint.Cap.BUTT
        1 -> Paint.Cap.ROUND
        2 -> Paint.Cap.SQUARE
        else -> Paint.Cap.ROUND
    }

    /**
     * Runs from init, after every property initializer, so defaults exist and the paints are
     * updated with the loaded values afterwards.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        if (attrs == null) {
            return
        }

        var array = context.obtainStyledAttributes(
                attrs,
                R.styleable.JBUIProgressView,
                defStyleAttr,
                0
        )

        showText = array.getBoolean(R.styleable.JBUIProgressView_jbui_show_text, showText)

        progressShape = array.getInt(R.styleable.JBUIProgressView_jbui_progress_shape, progressShape)

        backgroundColor = array.getColor(R.styleable.JBUIProgressView_jbui_backgroundColor, backgroundColor)

        borderColor = array.getColor(R.styleable.JBUIProgressView_jbui_borderColor, borderColor)

        borderWidth = array.getDimensionPixelSize(
                R.styleable.JBUIProgressView_jbui_borderWidth,
                borderWidth
        )

        radius = array.getDimensionPixelSize(
                R.styleable.JBUIProgressView_jbui_radius,
                radius
        )

        progressColor = array.getColor(R.styleable.JBUIProgressView_jbui_progress_color, progressColor)

        progressWidth = array.getDimension(R.styleable.JBUIProgressView_jbui_progress_width, progressWidth)

        textSize = array.getDimension(R.styleable.JBUIProgressView_jbui_text_size, textSize)

        textColor = array.getColor(R.styleable.JBUIProgressView_jbui_text_color, textColor)

        val percent = array.getInt(R.styleable.JBUIProgressView_jbui_percent, 0)

        // The XML value is whole percent; values outside 0..100 are ignored and the progress stays
        // where it was.
        if (percent in 0..100) {
            setProgress(percent / 100f, animate = false)
        }

        startDegree = array.getFloat(R.styleable.JBUIProgressView_jbui_start_degree, startDegree)

        progressShaderEnable = array.getBoolean(R.styleable.JBUIProgressView_jbui_gradient_enable, progressShaderEnable)

        // Gradient colours are read only when the XML enables gradients; the shader itself is
        // built later in onSizeChanged once sizes are known.
        if (progressShaderEnable) {
            shaderColors = intArrayOf(
                    array.getColor(R.styleable.JBUIProgressView_jbui_gradient_startColor, Color.TRANSPARENT),
                    array.getColor(R.styleable.JBUIProgressView_jbui_gradient_centerColor, Color.TRANSPARENT),
                    array.getColor(R.styleable.JBUIProgressView_jbui_gradient_endColor, Color.TRANSPARENT)
            )
        }

        val cap = array.getInt(R.styleable.JBUIProgressView_jbui_progress_stroke_cap, 1)
        // Only the progress paint gets the configured cap; the track paint keeps a round cap.
        progressPaint.strokeCap = toStrokeCap(cap)
        array.recycle()
    }

    /**
     * 设置渐变色
     */
    fun setGradientColors(colors: IntArray, positions: FloatArray? = null) {
        // Positions may be null, which the gradient constructors treat as even spacing across the
        // colours.
        shaderColors = colors
        shaderPositions = positions
        // The shader is rebuilt now; onSizeChanged builds it again when the size changes.
        updateShader()
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        invalidate()
    }

    fun setCoverShowText(coverShowText: String?) {
        this.coverShowText = coverShowText
        invalidate()
    }

    fun setDecimalFormat(decimalFormat: DecimalFormat) {
        this.decimalFormat = decimalFormat
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        backgroundColor = color
        invalidate()
    }

    /**
     * 设置进度条颜色
     * 如果设置了gradientEnable 为true，则默认会使用渐变色
     */
    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    /**
     * Turning this on without gradient colours still draws plain progressColor, because the draw
     * code needs a non-null shader.
     */
    fun setProgressShaderEnable(enable: Boolean) {
        progressShaderEnable = enable
        invalidate()
    }

    /**
     * 设置进度文字颜色
     */
    fun setShowTextColor(color: Int) {
        textColor = color
        percentPaint.color = color
        invalidate()
    }

    /**
     * 设置进度文字大小
     */
    fun setShowTextSize(size: Float) {
        textSize = size
        percentPaint.textSize = size
        // The baseline depends on text metrics, so it is recomputed whenever the size changes.
        drawPercentYPosition = FontMetricsUtils.centerToBaseline(centerY, percentPaint)
        invalidate()
    }

    /**
     * 更新渐变色
     */
    private fun updateShader() {
        // A shader is built only when colours exist; otherwise the previous progressShader, or
        // null, is left unchanged.
        when (progressShape) {
            SHAPE_CIRCLE -> {
                shaderColors?.also { sColors ->
                    progressShader = SweepGradient(
                            backgroundRect.centerX(),
                            backgroundRect.centerY(),
                            sColors,
                            shaderPositions
                    )
                }
            }
            // The gradient spans the full fill length rather than the current fill, so a partial
            // bar shows only the starting part of the gradient.
            SHAPE_RECTANGLE -> {
                shaderColors?.also { sColors ->
                    progressShader = LinearGradient(
                            progressRect.left,
                            0f,
                            progressRect.left + backgroundRect.width() - borderWidth,
                            0f,
                            sColors,
                            shaderPositions,
                            Shader.TileMode.REPEAT
                    )
                }
            }
        }
    }

    /**
     * Loaded attributes replace the defaults the paints were created with, so they are copied into
     * the paints here.
     */
    init {
        loadAttributes(context, attrs, defStyleAttr)
        backgroundPaint.color = backgroundColor
        backgroundPaint.strokeWidth = progressWidth
        progressPaint.color = progressColor
        progressPaint.strokeWidth = progressWidth
        percentPaint.color = textColor
        percentPaint.textSize = textSize
    }

}
