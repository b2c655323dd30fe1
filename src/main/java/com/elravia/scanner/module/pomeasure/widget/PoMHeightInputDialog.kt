/*
 * Dialog that asks for the user's height and a unit picked from a spinner. The spinner keeps
 * mCurSelectUnit up to date. Confirm rejects empty input, converts the value to centimetres and
 * checks the range. It then passes the raw value and unit to the callback, whose boolean decides
 * whether the dialog closes. Cancel always closes the dialog, and onDismiss notifies the callback
 * on every dismissal. The callback must be set before the user interacts, or those notifications
 * are lost.
 */
package com.elravia.scanner.module.pomeasure.widget

import adapter.UnitSpinnerAdapter
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.binding.AclEditBinding
import listener.DebouncedClickListener
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.utils.NumberParser
import com.elravia.scanner.module.imgedit.objects.ImageAreaCountUnit
import app.measure.MeasureHelper

class PoMHeightInputDialog : KiiBaseDialog<AclEditBinding>() {
  /**
   * This is the unit until the spinner listener reports a selection.
   */
  private var mCurSelectUnit = ImageAreaCountUnit.CENTIMETER
  private var mSpinnerAdapter: UnitSpinnerAdapter? = null
  /**
   * While this is null, confirm never closes the dialog, because the Elvis operator yields false,
   * and skip and dismiss notifications are dropped.
   */
  private var mCallback: HeightInputCallback? = null

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)

    // This runs on every dismissal, including after a successful confirm or a cancel, so the
    // callback receives it after onHeightInput or onSkip.
    mCallback?.onDismissed()
  }

  override fun onInitializeView(savedInstanceState: Bundle?) {
	binding.titleView.setText("请准确输入您的身高")

    val ctx = requireContext()
    mSpinnerAdapter = UnitSpinnerAdapter(ctx, true)
    binding.spinner.adapter = mSpinnerAdapter
    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      @SuppressLint("SetTextI18n")
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // If the adapter is null or has no item at that position, the previous unit is kept.
        mCurSelectUnit = mSpinnerAdapter?.getItem(position) ?: return
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
      }
    }
    // The first adapter item is selected, and the unit field changes when the listener receives
    // that selection.
    binding.spinner.setSelection(0)

    binding.cancelView.setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View?) {
        // Skip is only reported when no height has been saved yet
        if (MeasureHelper.getInputHeight() > 0f) {
          // Both branches close the dialog; only the onSkip notification differs.
          dismissAllowingStateLoss()
        } else {
          mCallback?.onSkip()
          dismissAllowingStateLoss()
        }
      }
    })
    binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
      override fun onDebouncedClick(v: View?) {
        // The text is trimmed before the empty check, so input made only of spaces is rejected
        // too.
        val inputValue = binding.editView.text?.toString()?.trim()
        if (inputValue.isNullOrEmpty()) {
          ToastUtils.showShortToastText("请输入有效的值~")
          return
        }
        val height = NumberParser.parseDouble(inputValue)

        // Divides by the unit's conversionRatio() and multiplies by 100. The check below treats the result as
        // centimetres.
        val cmValue = height / mCurSelectUnit.conversionRatio().toDouble() * 100
        // 身高须在120~250cm之间
        if (cmValue < 120 || cmValue > 250) {
          ToastUtils.showShortToastText("App是根据您的身高计算物体高度，请准确输入您的身高")
          return
        }

        // The callback receives the height as typed in the chosen unit, not cmValue.
        val shouldDismiss = mCallback?.onHeightInput(height, mCurSelectUnit) ?: false
        if (shouldDismiss) {
          dismissAllowingStateLoss()
        }
      }
    })
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): AclEditBinding {
    return AclEditBinding.inflate(inflater, container, attachToParent)
  }

  /**
   * The handlers read mCallback when they fire, so a later call replaces the callback for all
   * later events.
   */
  fun setCallback(callback: HeightInputCallback?) {
    mCallback = callback
  }

  interface HeightInputCallback {
    /**
     * Returning true closes the dialog, and returning false keeps it open for another entry.
     */
    fun onHeightInput(height: Double, unit: ImageAreaCountUnit): Boolean
    fun onSkip()
    fun onDismissed()
  }
}
