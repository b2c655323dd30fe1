/*
 * Builds a GradientDrawable from JBUIRoundBaseView XML attributes and keeps a rounded-rectangle
 * Path that matches its corners, for clipping. The companion create reads the styled attributes
 * and applies the fill or gradient colors, shape, stroke and either per-corner or uniform radii.
 * It then decides whether the radius should follow the drawable's size. Each later onBoundsChange
 * recomputes that radius when the flag is on, and rebuilds path from the current bounds inset by
 * borderWidth. Callers should read path only after bounds have been set, because before the first
 * bounds change it is null.
 */
package app.round

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import com.zalnevan.jbui.R
import kotlin.math.min

class RoundDrawable : GradientDrawable() {
    /**
     * Clip path rebuilt in onBoundsChange; it stays null until the first bounds change and
     * whenever no radii resolve.
     */
    var path: Path? = null
        private set
    var isRadiusAdjustBounds: Boolean = true //是否让RoundDrawable动态修改mRadius，从而适配大小
        private set
    /**
     * Last uniform radius applied: set by create from XML, or overwritten in onBoundsChange when
     * the radius follows the bounds; null if neither has run.
     */
    private var radius: Float? = null //mRadius初始值
    var isClipToChild: Boolean = true //是否对ChildView进行裁剪，如果对ChildView进行裁剪，就需要 借助path实现
        private set
    private var gradientEnabled = false
    var isGradientEnabled: Boolean
        get() = gradientEnabled
        private set(enable) {
            gradientEnabled = enable
        }

    //各个角的半径，从xml配置读取
    private var cornerRadii: FloatArray? = null

    //如果外层带了border，在测绘时需要把这部分宽度算进去，裁剪的path就是border内测的范围
    var borderWidth: Int = 0
        private set

    /**
     * Runs on every bounds change, so the corner radius and clip path reflect the latest size and
     * the current flags.
     */
    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)
        // Half the shorter side gives a pill shape; for 200x80 bounds the radius becomes 40.
        if (this.isRadiusAdjustBounds && bounds != null) {
            //通过bounds动态修改mRadius，从而适配大小
            val radius = min(bounds.width(), bounds.height()) / 2f
            this.radius = radius
            this.setCornerRadius(radius)
        }

        // 优先使用xml配置，为空时降级为统一的圆角值mRadius
        val radii = if (this.isRadiusAdjustBounds) {
            // In adjust mode all eight x/y values use the bounds-derived radius, falling back to 0
            // if it was never set.
            val r = this.radius ?: 0f
            floatArrayOf(r, r, r, r, r, r, r, r)
        } else {
            // Otherwise per-corner XML radii win, and they are copied so the path never shares the
            // stored array; next comes a positive uniform radius, and with neither the path is
            // cleared.
            val r = this.radius
            this.cornerRadii?.copyOf() ?: if (r != null && r > 0f) {
                floatArrayOf(r, r, r, r, r, r, r, r)
            } else {
                null
            }
        }

        //生成裁剪用的圆角Path
        val rect = RectF(this.bounds)
        //如果外层带了border，在测绘时需要把这部分宽度减掉，裁剪的path就是border内测的范围
        if (borderWidth > 0) {
            // The rect comes from the drawable's current bounds, not the parameter; for bounds
            // 0,0,200,80 and a border width of 4 it becomes 4,4,196,76.
            rect.left += borderWidth
            rect.right -= borderWidth
            rect.top += borderWidth
            rect.bottom -= borderWidth
        }
        if (radii != null) {
            val p = Path()
            // Radii are read as x/y pairs clockwise from the top-left corner, matching the layout
            // of the array built in create.
            p.addRoundRect(rect, radii, Path.Direction.CW)
            this.path = p
        } else {
            this.path = null
        }
    }

    /**
     * Only flips the flag and requests a redraw; the radius and path are recomputed on the next
     * onBoundsChange, not here.
     */
    fun setAdjustBounds(radiusAdjustBounds: Boolean) {
        this.isRadiusAdjustBounds = radiusAdjustBounds
        invalidateSelf()
    }

    companion object {
        /**
         * 构建 RoundDrawable 对象
         *
         * @param context      上下文
         * @param attrs        属性集
         * @param defStyleAttr 默认样式属性
         * @return RoundDrawable，构建失败时为null
         */
        fun create(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int = 0,
        ): RoundDrawable? {
            // A null context skips straight to null, and any Throwable thrown while reading or
            // applying attributes is swallowed, also returning null.
            context?.let { ctx ->
                try {
                    val typedArray: TypedArray = ctx.obtainStyledAttributes(
                        attrs,
                        R.styleable.JBUIRoundBaseView, defStyleAttr, 0
                    )

                    //背景
                    val backgroundColor: ColorStateList? = typedArray.getColorStateList(R.styleable.JBUIRoundBaseView_jbui_backgroundColor)

                    //border宽度
                    val borderWidth = typedArray.getDimensionPixelSize(R.styleable.JBUIRoundBaseView_jbui_borderWidth, 0)
                    //border颜色
                    val borderColor: ColorStateList? = typedArray.getColorStateList(R.styleable.JBUIRoundBaseView_jbui_borderColor)
                    //动态修改mRadius，从而适配大小
                    var isRadiusAdjustBounds: Boolean = typedArray.getBoolean(R.styleable.JBUIRoundBaseView_jbui_isRadiusAdjustBounds, false)

                    //圆角半径（统一值）
                    val radius = typedArray.getDimensionPixelSize(R.styleable.JBUIRoundBaseView_jbui_radius, 0)
                    //每个圆角的半径
                    val radiusTopLeft =
                        typedArray.getDimensionPixelSize(R.styleable.JBUIRoundBaseView_jbui_radiusTopLeft, 0)
                    val radiusTopRight =
                        typedArray.getDimensionPixelSize(R.styleable.JBUIRoundBaseView_jbui_radiusTopRight, 0)
                    val radiusBottomLeft =
                        typedArray.getDimensionPixelSize(R.styleable.JBUIRoundBaseView_jbui_radiusBottomLeft, 0)
                    val radiusBottomRight =
                        typedArray.getDimensionPixelSize(R.styleable.JBUIRoundBaseView_jbui_radiusBottomRight, 0)
                    val isGradientEnabled =
                        typedArray.getBoolean(R.styleable.JBUIRoundBaseView_jbui_gradient_enable, false)
                    /**
                     * 是否裁剪子View
                     * 如果开启裁剪，可以通过path获取Path，然后裁剪
                     */
                    val clipToChild =
                        typedArray.getBoolean(R.styleable.JBUIRoundBaseView_jbui_clip_to_child, true)
                    /**
                     * 渐变：起始颜色、可选的中心颜色、结束颜色，角度决定渐变方向
                     */
                    val gradientStartColor =
                        typedArray.getColor(R.styleable.JBUIRoundBaseView_jbui_gradient_startColor, 0)
                    /**
                     * 是否配置了中心颜色
                     */
                    val isGradientCenterColor = typedArray.hasValue(R.styleable.JBUIRoundBaseView_jbui_gradient_centerColor)
                    // The center color is used only when hasValue confirms it was set, so its
                    // default of 0 never enters a two-color gradient.
                    val gradientCenterColor =
                        typedArray.getColor(R.styleable.JBUIRoundBaseView_jbui_gradient_centerColor, 0)
                    val gradientEndColor =
                        typedArray.getColor(R.styleable.JBUIRoundBaseView_jbui_gradient_endColor, 0)
                    val gradientAngle = typedArray.getInt(R.styleable.JBUIRoundBaseView_jbui_gradient_angle, 0)
                    val shape = typedArray.getInt(R.styleable.JBUIRoundBaseView_jbui_gradient_shape, 0)
                    // Every value has already been copied out of the typed array, so nothing reads
                    // it after recycling.
                    typedArray.recycle()
                    val gradientDrawable: RoundDrawable = RoundDrawable()
                    gradientDrawable.isGradientEnabled = isGradientEnabled
                    gradientDrawable.isClipToChild = clipToChild
                    if (isGradientEnabled) {
                        val intArray = IntArray(3)
                        intArray[0] = gradientStartColor
                        intArray[1] = gradientCenterColor
                        intArray[2] = gradientEndColor
                        // Three colors when a center color was configured, otherwise start and end
                        // only.
                        gradientDrawable.setColors(if (isGradientCenterColor) intArray else intArrayOf(gradientStartColor, gradientEndColor))
                        gradientDrawable.setOrientation(angleToOrientation(gradientAngle))
                    } else {
                        gradientDrawable.setColor(backgroundColor)
                    }
                    // The shape attribute defaults to 0, which is GradientDrawable.RECTANGLE.
                    gradientDrawable.setShape(shape)
                    gradientDrawable.borderWidth = borderWidth
                    // The stroke is applied even at width 0, and borderWidth is stored first so
                    // onBoundsChange can inset the clip path by it.
                    gradientDrawable.setStroke(borderWidth, borderColor)
                    // Any positive corner value switches to per-corner mode; unset corners stay 0,
                    // so setting only radiusTopLeft to 8 gives 8,8,0,0,0,0,0,0.
                    if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
                        gradientDrawable.cornerRadii = FloatArray(8)
                        // Each corner fills an x/y pair in the order top-left, top-right,
                        // bottom-right, bottom-left, which is what setCornerRadii and
                        // onBoundsChange expect.
                        gradientDrawable.cornerRadii?.set(
                            0,
                            radiusTopLeft.toFloat()
                        )
                        gradientDrawable.cornerRadii?.set(
                            1,
                            radiusTopLeft.toFloat()
                        )
                        gradientDrawable.cornerRadii?.set(
                            2,
                            radiusTopRight.toFloat()
                        )
                        gradientDrawable.cornerRadii?.set(
                            3,
                            radiusTopRight.toFloat()
                        )
                        gradientDrawable.cornerRadii?.set(
                            4,
                            radiusBottomRight.toFloat()
                        )
                        gradientDrawable.cornerRadii?.set(
                            5,
                            radiusBottomRight.toFloat()
                        )
                        gradientDrawable.cornerRadii?.set(
                            6,
                            radiusBottomLeft.toFloat()
                        )
                        gradientDrawable.cornerRadii?.set(
                            7,
                            radiusBottomLeft.toFloat()
                        )
                        gradientDrawable.setCornerRadii(gradientDrawable.cornerRadii)
                        // Explicit corners always disable the bounds-driven radius, so
                        // onBoundsChange never overwrites the XML values.
                        isRadiusAdjustBounds = false
                    } else {
                        // The uniform radius is stored too, so onBoundsChange can rebuild the path
                        // with it; a radius of 0 leaves the path null unless the radius follows
                        // the bounds.
                        gradientDrawable.radius = radius.toFloat()
                        gradientDrawable.setCornerRadius(radius.toFloat())
                        // An explicit positive radius overrides the XML adjust flag; the radius
                        // can follow the bounds only when no radius is set.
                        if (radius > 0) {
                            isRadiusAdjustBounds = false
                        }
                    }
                    // The field defaults to true but the XML attribute defaults to false, so
                    // drawables from create follow their bounds only when the attribute asks for
                    // it.
                    gradientDrawable.isRadiusAdjustBounds = isRadiusAdjustBounds
                    return gradientDrawable
                } catch (ignore: Throwable) {
                }
            }
            return null
        }

        private fun angleToOrientation(angle: Int): Orientation {
            // Kotlin's remainder keeps the sign, so negative angles are shifted into 0..359; -90
            // becomes 270 (TOP_BOTTOM) and 405 becomes 45 (BL_TR).
            var normalized = angle % 360
            if (normalized < 0) {
                normalized += 360
            }
            // Only exact multiples of 45 map to a direction; anything else, such as 30, falls back
            // to LEFT_RIGHT.
            return when (normalized) {
                0 -> Orientation.LEFT_RIGHT
                45 -> Orientation.BL_TR
                90 -> Orientation.BOTTOM_TOP
                135 -> Orientation.BR_TL
                180 -> Orientation.RIGHT_LEFT
                225 -> Orientation.TR_BL
                270 -> Orientation.TOP_BOTTOM
                315 -> Orientation.TL_BR
                else -> Orientation.LEFT_RIGHT
            }
        }
    }
}
