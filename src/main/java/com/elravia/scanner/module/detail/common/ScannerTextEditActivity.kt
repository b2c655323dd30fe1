/*
 * Lets the user edit one string and return it as an activity result. The starting text comes in
 * the extras under the same key that carries the edited text back, whether the screen was opened
 * through start or through EditTextContract.createIntent. readArguments stores that text and
 * initViews puts it in the edit view. Confirm returns RESULT_OK with the current text. Back and
 * the title arrow return RESULT_CANCELED, but if the text has changed they first ask in a dialog,
 * and only its confirm closes the screen.
 */
package com.elravia.scanner.module.detail.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import app.binding.TextEditBinding
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import listener.DebouncedClickListener

/**
 * 通用的文本编辑的界面，结果由外部的接口进行处理
 */
class ScannerTextEditActivity : KiiBaseActivity<TextEditBinding>() {

    companion object {
        private const val ARGS_EDIT_TEXT = "args_edit_text"

        /**
         * Launches through AppUtils2 with the text in a Bundle, not through EditTextContract.
         */
        fun start(context: Context?, editText: String?) {
            val extras = Bundle().apply {
                putString(ARGS_EDIT_TEXT, editText)
            }
            AppUtils2.startActivityWithExtras(context, ScannerTextEditActivity::class.java, extras)
        }
    }

    private var mEditText: String? = null

    override fun inflateBinding(inflater: LayoutInflater): TextEditBinding {
        return TextEditBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                confirmClose()
            }
        })
        binding.confirmView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val content = binding.editView.text?.toString()
                val result = Intent()
                result.putExtra(ARGS_EDIT_TEXT, content)
                setResult(RESULT_OK, result)
                finishActivity()
            }
        })
        // mEditText is set only in readArguments, so the starting text shows here only if that
        // method has already run; a null value leaves the field empty.
        binding.editView.setText(mEditText)
    }

    override fun readArguments(argumentsBundle: Bundle?) {
        this.mEditText = argumentsBundle?.getString(ARGS_EDIT_TEXT)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }

    /**
     * A back press goes through the same unsaved-change check as the title arrow instead of
     * closing at once.
     */
    override fun onBackPressed() {
        confirmClose()
    }

    private fun confirmClose() {
        val content = binding.editView.text?.toString()
        // Null and empty count as equal, so opening with no text and leaving the field empty
        // closes without asking; for example, "a" edited to "ab" shows the dialog.
        if ((mEditText ?: "") == (content ?: "")) {
            setResult(RESULT_CANCELED)
            finishActivity()
        } else {
            val confirmDialog = ScannerUsualImageDialog()
            confirmDialog.setContentString("编辑内容未保存，是否离开？")
            confirmDialog.setCancelString("取消")
            confirmDialog.setConfirmString("离开")
            confirmDialog.setContentGravity(Gravity.CENTER)
            confirmDialog.setOnDialogCallback(object :ScannerUsualImageDialog.DialogCallback{
                override fun onConfirm() {
                    setResult(RESULT_CANCELED)
                    finishActivity()
                }

            })
            confirmDialog.show(supportFragmentManager, "confirm_da")
        }
    }

    private fun finishActivity() {
        finish()
    }


    class EditTextContract : ActivityResultContract<String?, String?>() {

        /**
         * Any code other than RESULT_OK, or a missing intent, gives null, so the caller gets the
         * same value for a cancel as for a confirm with null text.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == RESULT_OK && intent != null) {
                intent.getStringExtra(ARGS_EDIT_TEXT)
            } else null
        }

        override fun createIntent(context: Context, input: String?): Intent {
            return Intent(context, ScannerTextEditActivity::class.java).apply {
                putExtra(ARGS_EDIT_TEXT, input)
            }
        }
    }
}
