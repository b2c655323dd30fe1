package com.elravia.scanner.module.scanprev.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Overlay over the camera preview where the document edges of the live frame are outlined; the
 * flows only show or hide it (ScanPreviewView.setAutoDetectRectVisible).
 */
class PreviewEdgeDetectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)
