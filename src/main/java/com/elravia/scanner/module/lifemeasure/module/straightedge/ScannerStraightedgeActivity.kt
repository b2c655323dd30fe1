/*
 * Shows a straightedge widget with a text line that displays its current measurement. Each of the
 * continue, unit and reset buttons changes the widget and then calls refreshMeasureValue. The
 * widget's own change listener also calls refreshMeasureValue, so the text follows every reported
 * change. The exit button finishes the activity, and setupWindow hides the system bars.
 */
package com.elravia.scanner.module.lifemeasure.module.straightedge

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import app.binding.StraightedgeBinding
import listener.DebouncedClickListener
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.lifemeasure.module.straightedge.widget.ScannerStraightWidget
import java.text.DecimalFormat

class ScannerStraightedgeActivity : KiiBaseActivity<StraightedgeBinding>() {

  /**
   * The pattern keeps at least one integer digit and exactly two decimals, so 0.5 shows as 0.50
   * and 3.14159 shows as 3.14.
   */
  private val decimalFormat = DecimalFormat("0.00")

  @SuppressLint("SetTextI18n")
  override fun initViews() {
    binding.straightedgeExitButton.setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View?) {
        closeActivity()
      }
    })

    binding.straightedgeContinueButton.setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View?) {
        // The base position is synced first, so the refresh that follows reads the value the
        // widget reports after the sync.
        binding.straightedgeStraightedgeView.syncBasePosition()
        refreshMeasureValue()
      }
    })

    binding.straightedgeUnitChangeButton.setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View?) {
        // Toggle the mode before reading isCentimeterMode, so the label matches the new mode.
        binding.straightedgeStraightedgeView.toggleMeasureMode()
        if (binding.straightedgeStraightedgeView.isCentimeterMode()) {
          binding.straightedgeUnitChangeButton.text = "厘米"
        } else {
          binding.straightedgeUnitChangeButton.text = "英寸"
        }

        refreshMeasureValue()
      }
    })

    binding.straightedgeResetButton.setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View?) {
        // The text is refreshed after the reset so that it does not keep showing the old
        // measurement.
        binding.straightedgeStraightedgeView.resetPosition()

        refreshMeasureValue()
      }
    })

    // Changes that the widget reports, not only button clicks, reach the result text through this
    // listener.
    binding.straightedgeStraightedgeView.setStraightListener(object : ScannerStraightWidget.StraightListener {
      override fun onValueChanged() {
        refreshMeasureValue()
      }
    })

    // This uses the same label choice as the unit button, so the label matches the widget's
    // starting mode before any click.
    if (binding.straightedgeStraightedgeView.isCentimeterMode()) {
      binding.straightedgeUnitChangeButton.text = "厘米"
    } else {
      binding.straightedgeUnitChangeButton.text = "英寸"
    }

    // The text is filled once at startup so the result view shows a value before any interaction.
    refreshMeasureValue()
  }

  override fun inflateBinding(inflater: LayoutInflater): StraightedgeBinding {
    return StraightedgeBinding.inflate(inflater)
  }

  private fun closeActivity() {
    finish()
  }

  @SuppressLint("SetTextI18n")
  private fun refreshMeasureValue() {
    // The widget returns a pair: first is a number that is formatted to two decimals, and second
    // is appended unchanged, so a first of 12.5 shows as 12.50 followed by the second value.
    val value = binding.straightedgeStraightedgeView.getCurMeasureValue()
      binding.straightedgeResultView.text = "" + decimalFormat.format(value.first) + "" + value.second
  }

  override fun setupWindow() {
    // The LAYOUT flags lay the content out as if the bars were absent, so it does not shift when
    // they reappear. With IMMERSIVE, an inward edge swipe brings the hidden status and navigation
    // bars back.
    getWindow().getDecorView().setSystemUiVisibility(
    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
      View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
      View.SYSTEM_UI_FLAG_FULLSCREEN or
      View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
      View.SYSTEM_UI_FLAG_IMMERSIVE
    )
  }
}
