package app.graphics

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic

import androidx.appcompat.content.res.AppCompatResources

@Suppress("unused")
object ThemeAttributes {

    /**
     * Every resolver writes into this one shared instance, so its fields hold only the latest
     * resolveAttribute result and are read before any further lookup.
     */
    private val tempValue = TypedValue()

    @JvmStatic
    fun resolveString(
        context: Context?, attr: Int, default: String? = null
    ): String? {
        return context?.theme?.let {
            // If the attribute resolves but holds no string, the result is null, not default.
            if (it.resolveAttribute(attr, tempValue, true)) {
                tempValue.string?.toString()
            } else {
                default
            }
        } ?: default
    }

    /**
     * Resolves an integer attribute from the theme of [context], following attribute
     * references.
     *
     * @param context The context to obtain the theme from.
     * @param attr The res id of the attribute in the style.
     * @param default The default value.
     * @return The resolved value, or the [default] if failed.
     */
    @JvmStatic
    fun resolveInt(context: Context?, attr: Int, default: Int = 0): Int {
        return resolveIntFromTheme(context?.theme, attr, default)
    }

    @JvmStatic
    fun resolveIntFromTheme(theme: Resources.Theme?, attr: Int, default: Int = 0): Int {
        return theme?.let {
            if (it.resolveAttribute(attr, tempValue, true)) {
                // A value still of attribute type is followed by recursion with a default of 0, so
                // the caller's default does not apply past the first level.
                if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    return resolveIntFromTheme(it, tempValue.data, 0)
                }
                return tempValue.data
            } else {
                default
            }
        } ?: default
    }

    /**
     * Obtains the float from the theme of [context].
     */
    @JvmStatic
    fun resolveFloat(context: Context?, attr: Int, default: Float = 0f): Float {
        return resolveFloatFromTheme(context?.theme, attr, default)
    }

    /**
     * Obtains the float from [theme].
     */
    @JvmStatic
    fun resolveFloatFromTheme(theme: Resources.Theme?, attr: Int, default: Float = 0f): Float {
        return theme?.let {
            if (it.resolveAttribute(attr, tempValue, true)) {
                // float reinterprets the data bits whatever the type, so only float attributes
                // give a meaningful value.
                tempValue.float
            } else {
                default
            }
        } ?: default
    }

    @JvmStatic
    fun resolveRawInt(context: Context?, attr: Int, default: Int = 0): Int {
        // Unlike resolveInt, a value left as an attribute reference is returned as its data and
        // not followed.
        return context?.theme?.let {
            return if (it.resolveAttribute(attr, tempValue, true)) {
                tempValue.data
            } else {
                default
            }
        } ?: default
    }

    @JvmStatic
    fun resolveBoolean(context: Context?, attr: Int, default: Boolean = false): Boolean {
        return context?.theme?.let {
            if (it.resolveAttribute(attr, tempValue, true)) {
                // Any non-zero data counts as true.
                tempValue.data != 0
            } else {
                default
            }
        } ?: default
    }

    /**
     * Resolves an attribute to a [ColorStateList], following attribute references.
     *
     * @param context The context in which to obtain the attribute from.
     * @param attr The attribute resource id to obtain.
     * @return The resolved color state list, or null if failed.
     */
    @JvmStatic
    fun resolveColorStateList(context: Context?, attr: Int): ColorStateList? {
        return context?.theme?.let {
            // Attr 0 gives null without a lookup. Inline colours are checked first, then attribute
            // references, then a resource id such as a colour selector. A null context also gives
            // null.
            if (attr != 0 && it.resolveAttribute(attr, tempValue, true)) {
                if (tempValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                    return ColorStateList.valueOf(tempValue.data)
                }

                if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    return resolveColorStateList(context, tempValue.data)
                }

                val colorResId = tempValue.resourceId
                if (colorResId != 0) {
                    return ContextCompat.getColorStateList(context, colorResId)
                }

                null
            } else {
                null
            }
        }
    }

    /**
     * Resolves an attribute to a [Drawable], following attribute references.
     *
     * @param context The context in which to obtain the attribute from.
     * @param attr The attribute resource id to obtain.
     * @return The resolved drawable, or null if failed.
     */
    @JvmStatic
    fun resolveDrawable(context: Context?, attr: Int): Drawable? {
        return context?.theme?.let {
            if (attr != 0 && it.resolveAttribute(attr, tempValue, true)) {
                if (tempValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
                    return ColorDrawable(tempValue.data)
                }

                if (tempValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    return resolveDrawable(context, tempValue.data)
                }

                val drawableResId = tempValue.resourceId
                if (drawableResId != 0) {
                    // Any failure while loading the drawable gives null.
                    return try { AppCompatResources.getDrawable(context, drawableResId) } catch (t: Throwable) { null }
                }

                null
            } else {
                null
            }
        }
    }

    /**
     * Returns the drawable at the given array position.
     *
     * @param context The context in which to obtain the attribute from.
     * @param typedArray The array object to obtain the drawable from.
     * @param index The index at which to obtain the drawable.
     *
     * @return The [Drawable] at the given array index, or null.
     */
    @JvmStatic
    fun resolveDrawableFromArray(context: Context?, typedArray: TypedArray?, index: Int): Drawable? {
        if (context == null || typedArray == null) {
            return null
        }

        return try {
            val value = typedArray.peekValue(index) ?: return null
            // Attribute references are not followed here, and inline values with no resource id,
            // such as a plain colour, give null.
            if (value.type == TypedValue.TYPE_ATTRIBUTE || value.resourceId == 0) {
                null
            } else {
                AppCompatResources.getDrawable(context, value.resourceId)
            }
        } catch (e: Throwable) { null }
    }

    /**
     * Resolves a dimension attribute from the theme of [context] to a pixel size.
     *
     * @param context The context in which to obtain the attribute from.
     * @param attr The attribute resource id to obtain.
     * @param default The default value.
     * @return The resolved pixel size or [default] if failed.
     */
    @JvmStatic
    fun resolveDimensionPixelSize(
        context: Context?, attr: Int, default: Int = 0
    ): Int {
        return context?.theme?.let {
            return if (it.resolveAttribute(attr, tempValue, true)) {
                // Rounds to whole pixels, but a non-zero size never rounds to 0: 0.3px becomes 1.
                TypedValue.complexToDimensionPixelSize(
                    tempValue.data, context.resources.displayMetrics)
            } else {
                default
            }
        } ?: default
    }
}
