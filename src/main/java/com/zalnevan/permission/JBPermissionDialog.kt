/*
 * A permission prompt dialog. The setters store the texts, picture, content gravity and two click
 * listeners, and these values reach the inflated binding only in onInitializeView. The setters
 * must therefore be called before the view is initialized; later calls change the fields but not
 * the views already shown. Each button first dismisses the dialog, allowing state loss, and then
 * calls its listener, if one is set, with the clicked view.
 */
package com.zalnevan.permission

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.app.KiiBaseDialog
import com.zalnevan.permission.databinding.JbPermissionDialogBinding

/**
 * Asks the user about permissions: a picture, a title, the content and two buttons. Either button
 * closes the dialog, then calls its listener.
 */
class JBPermissionDialog : KiiBaseDialog<JbPermissionDialogBinding>() {

    private var mTitleString: String? = null
    private var mContentString: CharSequence? = null
    /**
     * Content is centered unless setContentString gives another gravity.
     */
    private var mContentGravity = Gravity.CENTER
    private var mNegativeString: String? = null
    private var mPositiveString: String? = null
    /**
     * 0 means no picture; onInitializeView then leaves the layout's own image unchanged.
     */
    private var mImageResource = 0
    private var mNegativeClickListener: View.OnClickListener? = null
    private var mPositiveClickListener: View.OnClickListener? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): JbPermissionDialogBinding {
        return JbPermissionDialogBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        if (mImageResource != 0) {
            binding.imageView.setImageResource(mImageResource)
        }
        binding.titleView.text = mTitleString
        binding.contentView.text = mContentString
        binding.contentView.gravity = mContentGravity
        binding.negativeView.text = mNegativeString
        binding.positiveView.text = mPositiveString
        binding.negativeView.setOnClickListener {
            // The dialog is closed first, and a null listener only closes it.
            dismissAllowingStateLoss()
            mNegativeClickListener?.onClick(it)
        }
        binding.positiveView.setOnClickListener {
            dismissAllowingStateLoss()
            mPositiveClickListener?.onClick(it)
        }
    }

    fun setTitleString(title: String?) {
        mTitleString = title
    }

    /**
     * Content and gravity are set together; gravity takes a Gravity constant such as
     * Gravity.START.
     */
    fun setContentString(content: CharSequence?, gravity: Int) {
        mContentString = content
        mContentGravity = gravity
    }

    fun setNegativeString(negative: String?) {
        mNegativeString = negative
    }

    fun setPositiveString(positive: String?) {
        mPositiveString = positive
    }

    fun setImageResource(resId: Int) {
        mImageResource = resId
    }

    fun setNegativeClickListener(listener: View.OnClickListener?) {
        mNegativeClickListener = listener
    }

    fun setPositiveClickListener(listener: View.OnClickListener?) {
        mPositiveClickListener = listener
    }
}
