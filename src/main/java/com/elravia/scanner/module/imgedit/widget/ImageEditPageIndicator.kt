package com.elravia.scanner.module.imgedit.widget

import android.content.Context
import android.util.AttributeSet
import com.zalnevan.jbui.widget.JBUIPagerIndicator

/**
 * Page dots under the image pagers of the edit and detail screens.
 */
class ImageEditPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : JBUIPagerIndicator(context, attrs, defStyleAttr)
