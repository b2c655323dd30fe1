/*
 * Guide panel that shows either a static image or a Lottie animation, along with a title, a
 * description, an action button and a toggleable no-more-tips control. Callers fill it through the
 * setters. The toggle state lives only in noMoreTipsChecked, is copied into the control's selected
 * state, and is read back with isNoMoreTipsChecked.
 */
package com.elravia.scanner.module.scanprev.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.PrevFuncGuideBinding

class PreviewFuncsGuideView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  constructor(context: Context) : this(context, null)

  private var noMoreTipsChecked = false

  private val binding = PrevFuncGuideBinding.inflate(LayoutInflater.from(context), this)

  fun setGuideVisual(resId: Int, lottie: String?) {
    // A null or empty lottie shows the drawable resId and hides the animation view; otherwise
    // resId is ignored and the image is hidden.
    if (lottie.isNullOrEmpty()) {
      with(binding.imageView) {
        setImageResource(resId)
        isVisible = true
      }
      binding.lottieView.isGone = true
    } else {
      binding.imageView.isGone = true
      with(binding.lottieView) {
        isVisible = true
        setAnimation(lottie)
      }
    }
  }

  fun setNoMoreTipsShow(show: Boolean) {
    binding.noMoreTipsView.isVisible = show
  }

  fun setGuideTitleText(title: String?) {
    binding.titleView.text = title
  }

  fun setGuideDescText(desc: String?) {
    binding.descView.text = desc
  }

  fun setButtonShowText(showText: String?) {
    binding.button.text = showText
  }

  fun setButtonClickAction(action: OnClickListener?) {
    binding.button.setOnClickListener(action)
  }

  init {
    binding.noMoreTipsView.setOnClickListener { onNoMoreTipsClick(it) }
  }

  private fun onNoMoreTipsClick(view: View) {
    // Each tap flips the flag and copies it into isSelected, so the two never disagree.
    noMoreTipsChecked = !noMoreTipsChecked
    binding.noMoreTipsView.isSelected = noMoreTipsChecked
  }

  fun isNoMoreTipsChecked(): Boolean {
    return noMoreTipsChecked
  }
}
