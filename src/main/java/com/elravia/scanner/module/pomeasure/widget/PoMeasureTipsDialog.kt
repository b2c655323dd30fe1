/*
 * Shows one guide image for a step of the photo-measure flow, with a "no more tips" toggle.
 * setCurrentStep chooses the mode and step before showing. guideImageResId maps mode 0 to three
 * images and any other mode to four. The confirm button closes the dialog and, if the toggle is
 * checked, records that mode as disabled in PoMeasureSettings. The KiiBaseDialog overrides supply
 * the binding and set up the view.
 */
package com.elravia.scanner.module.pomeasure.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogPoMeasureTipsBinding
import measure.PoMeasureSettings
import listener.DebouncedClickListener
import dimension.intToDp

class PoMeasureTipsDialog : KiiBaseDialog<ScannerDialogPoMeasureTipsBinding>() {
    private var mCurrentStep = 0
    private var mCurrentMode = 0
    /**
     * Flipped by each tap on the toggle, and mirrored into its selected state so the checkbox look
     * matches.
     */
    private var mNoMoreTipsChecked = false

    private val isThisShowNoMoreTips: Boolean
        get() = true

    private val guideImageResId: Int
        get() {
            // A step outside the listed ones gives 0: mode 1 step 3 maps to the fourth image, but
            // mode 0 step 3 gives 0.
            return if (mCurrentMode == 0) {
                when (mCurrentStep) {
                    0 -> R.mipmap.pomeasure_guide_ong_tips1
                    1 -> R.mipmap.pomeasure_guide_ong_tips2
                    2 -> R.mipmap.pomeasure_guide_ong_tips3
                    else -> 0
                }
            } else {
                when (mCurrentStep) {
                    0 -> R.mipmap.pomeasure_guide_ung_tips1
                    1 -> R.mipmap.pomeasure_guide_ung_tips2
                    2 -> R.mipmap.pomeasure_guide_ung_tips3
                    3 -> R.mipmap.pomeasure_guide_ung_tips4
                    else -> 0
                }
            }
        }

    /**
     * Provide the dialog width...
     *
     * @return The dialog width
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth() - intToDp(56).toInt()

    public override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.noMoreTipsView.setOnClickListener {
            mNoMoreTipsChecked = !mNoMoreTipsChecked
            binding.noMoreTipsView.setSelected(mNoMoreTipsChecked)
        }

        if (isThisShowNoMoreTips) {
            binding.noMoreTipsView.setVisibility(View.VISIBLE)
        } else {
            binding.noMoreTipsView.setVisibility(View.GONE)
        }

        // The image is chosen once at view setup, so setCurrentStep must be called before the
        // dialog is shown.
        binding.imageView.setImageResource(guideImageResId)
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                this@PoMeasureTipsDialog.dismissAllowingStateLoss()
                // Only a checked toggle writes the setting, keyed by the current mode, so other
                // modes keep showing their tips.
                if (mNoMoreTipsChecked && isThisShowNoMoreTips) {
                    PoMeasureSettings.setTipsDisabled(mCurrentMode)
                }
            }
        })
    }

    /**
     * Both values are read only when the view is initialised; a later call does not change the
     * shown image.
     */
    fun setCurrentStep(step: Int, mode: Int) {
        this.mCurrentStep = step
        this.mCurrentMode = mode
    }

    public override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScannerDialogPoMeasureTipsBinding {
        return ScannerDialogPoMeasureTipsBinding.inflate(inflater, parent, attachToParent)
    }
}
