package com.elravia.scanner.module.checkage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elravia.scanner.databinding.ScannerViewCheckAgeCheckingBinding

/**
 * One step of the age check's progress list (scanner_view_check_age_checking): its point, its
 * text and the loading mark while the step runs.
 */
class CheckAgeCheckingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ScannerViewCheckAgeCheckingBinding.inflate(LayoutInflater.from(context), this)
    }
}
