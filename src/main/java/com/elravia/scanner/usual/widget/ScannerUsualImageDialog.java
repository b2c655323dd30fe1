/*
 * The app's common confirm dialog: an optional title, a content text, a cancel and a confirm
 * button and an optional "don't show again" switch. Everything is set before show() and applied
 * when the view is made. Written in Java so that Kotlin callers can use both the property form
 * (contentString = ...) and the setter form (setContentString(...)).
 */
package com.elravia.scanner.usual.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenia.common.app.KiiBaseDialog;
import com.elravia.scanner.R;
import com.elravia.scanner.databinding.ScannerDialogCommonUsualBinding;

import listener.DebouncedClickListener;

/**
 * The fields only hold settings; onInitializeView copies them into the views once. A setter called
 * after the view is built changes the field but not what is shown.
 */
public class ScannerUsualImageDialog extends KiiBaseDialog<ScannerDialogCommonUsualBinding> {

    /**
     * Both buttons close the dialog first. onConfirm(checked) carries the "don't show again"
     * switch and by default passes on to onConfirm(), so a caller overrides whichever it needs.
     */
    public interface DialogCallback {
        /**
         * Every method has an empty default, so a caller implements only the events it cares
         * about.
         */
        default void onConfirm() {
        }

        /**
         * A callback that overrides only onConfirm() still runs, because the confirm button calls
         * this overload, which passes on to it.
         */
        default void onConfirm(boolean checked) {
            onConfirm();
        }

        default void onCancel() {
        }
    }

    /**
     * By default the title and cancel button show and the "don't show again" switch is hidden.
     */
    private boolean mShowTitle = true;
    private CharSequence mTitleString;
    private CharSequence mContentString;
    private boolean mShowCancel = true;
    private CharSequence mCancelString;
    private CharSequence mConfirmString;
    private boolean mShowNoMoreTips = false;
    /**
     * Takes Gravity flags. The default puts the content at the start edge, vertically centred.
     */
    private int mContentGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * When this is null, both buttons only close the dialog.
     */
    private DialogCallback mDialogCallback;

    @NonNull
    @Override
    protected ScannerDialogCommonUsualBinding inflateBinding(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        return ScannerDialogCommonUsualBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    protected void onInitializeView(@Nullable Bundle bundle) {
        ScannerDialogCommonUsualBinding binding = getBinding();
        // A title that is shown but not given falls back to the common "温馨提示".
        binding.titleView.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        binding.titleView.setText(TextUtils.isEmpty(mTitleString)
                ? getString(R.string.scanner_common_title_string) : mTitleString);
        binding.contentView.setText(mContentString);
        binding.contentView.setGravity(mContentGravity);
        binding.cancelView.setVisibility(mShowCancel ? View.VISIBLE : View.GONE);
        // A null or empty cancel or confirm text falls back to the common label, so
        // setCancelString("") gives the default "cancel" text.
        binding.cancelView.setText(TextUtils.isEmpty(mCancelString)
                ? getString(R.string.scanner_common_button_cancel) : mCancelString);
        binding.confirmView.setText(TextUtils.isEmpty(mConfirmString)
                ? getString(R.string.scanner_common_button_confirm) : mConfirmString);
        binding.noMoreTipsView.setVisibility(mShowNoMoreTips ? View.VISIBLE : View.GONE);
        binding.noMoreTipsView.setText(R.string.scanner_no_more_tips_string);
        // The switch's selected state is its checked value. It starts unselected and each tap
        // flips it, so confirming without tapping passes false.
        binding.noMoreTipsView.setOnClickListener(v -> v.setSelected(!v.isSelected()));

        binding.cancelView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The dialog is dismissed before the callback runs, so anything the callback opens
                // appears after this dialog is gone. dismissAllowingStateLoss does not throw when
                // the host's state has already been saved.
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    mDialogCallback.onCancel();
                }
            }
        });
        binding.confirmView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismissAllowingStateLoss();
                if (mDialogCallback != null) {
                    // The switch is read at click time. When it is hidden it can never be tapped,
                    // so the value is false.
                    mDialogCallback.onConfirm(binding.noMoreTipsView.isSelected());
                }
            }
        });
    }

    public boolean getShowTitle() {
        return mShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        mShowTitle = showTitle;
    }

    public CharSequence getTitleString() {
        return mTitleString;
    }

    public void setTitleString(CharSequence titleString) {
        mTitleString = titleString;
    }

    public CharSequence getContentString() {
        return mContentString;
    }

    public void setContentString(CharSequence contentString) {
        mContentString = contentString;
    }

    public boolean getShowCancel() {
        return mShowCancel;
    }

    public void setShowCancel(boolean showCancel) {
        mShowCancel = showCancel;
    }

    public CharSequence getCancelString() {
        return mCancelString;
    }

    public void setCancelString(CharSequence cancelString) {
        mCancelString = cancelString;
    }

    public CharSequence getConfirmString() {
        return mConfirmString;
    }

    public void setConfirmString(CharSequence confirmString) {
        mConfirmString = confirmString;
    }

    public boolean getShowNoMoreTips() {
        return mShowNoMoreTips;
    }

    public void setShowNoMoreTips(boolean showNoMoreTips) {
        mShowNoMoreTips = showNoMoreTips;
    }

    public int getContentGravity() {
        return mContentGravity;
    }

    /**
     * Like the other setters, this only takes effect if it is called before the view is built.
     */
    public void setContentGravity(int contentGravity) {
        mContentGravity = contentGravity;
    }

    public DialogCallback getOnDialogCallback() {
        return mDialogCallback;
    }

    public void setOnDialogCallback(DialogCallback callback) {
        // The click listeners read this field when clicked, so a callback set after show() but
        // before a click is still used.
        mDialogCallback = callback;
    }
}
