/*
 * Bottom sheet of a document's "more" actions: one row per operator, and a tap hands the operator
 * to the callback and closes the sheet.
 */
package com.elravia.scanner.module.detail.smartscan.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.ScreenUtils
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerDialogMoreOperatorBinding
import com.elravia.scanner.databinding.ScannerItemMoreOperatorBinding
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import listener.DebouncedClickListener

class ScannerDocMoreOpDialog : KiiBaseDialog<ScannerDialogMoreOperatorBinding>() {

    interface OnOperatorSelectedCallback {
        fun onOperatorSelected(operator: DocumentMoreOperator)
    }

    private var mOperatorData: List<DocumentMoreOperator> = emptyList()
    private var mCallback: OnOperatorSelectedCallback? = null

    fun setOperatorData(data: List<DocumentMoreOperator>?) {
        mOperatorData = data ?: emptyList()
    }

    fun setCallback(callback: OnOperatorSelectedCallback?) {
        mCallback = callback
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScannerDialogMoreOperatorBinding {
        return ScannerDialogMoreOperatorBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onInitializeView(bundle: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = OperatorAdapter()
    }

    override fun getDialogStyle(): Int = R.style.Theme_ScannerBottomDialog

    override fun getWindowAnimation(): Int = R.style.ScannerBottomAnimation

    override fun getWindowGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    private fun titleOf(operator: DocumentMoreOperator) = when (operator) {
        DocumentMoreOperator.DELETE -> "删除"
        DocumentMoreOperator.RENAME -> "重命名"
        DocumentMoreOperator.SHARE_PICTURE -> "分享图片"
        DocumentMoreOperator.SAVE_TO_ALBUM -> "保存到相册"
        DocumentMoreOperator.EXPORT_PDF -> "导出PDF"
        DocumentMoreOperator.EXPORT_DOC -> "导出Word"
    }

    private inner class OperatorAdapter : RecyclerView.Adapter<OperatorHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorHolder {
            return OperatorHolder(
                ScannerItemMoreOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int = mOperatorData.size

        override fun onBindViewHolder(holder: OperatorHolder, position: Int) {
            val operator = mOperatorData[position]
            holder.binding.moreOperatorImageView.visibility = View.GONE
            holder.binding.moreOperatorTextView.text = titleOf(operator)
            holder.binding.root.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View?) {
                    dismissAllowingStateLoss()
                    mCallback?.onOperatorSelected(operator)
                }
            })
        }
    }

    private class OperatorHolder(val binding: ScannerItemMoreOperatorBinding) :
        RecyclerView.ViewHolder(binding.root)
}
