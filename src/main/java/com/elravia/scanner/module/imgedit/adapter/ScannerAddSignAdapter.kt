/*
 * Displays each scan file as a row whose sign content view is filled with a SignWrap taken from
 * signProvider for that file. The provider is asked again on every bind, so a recycled row always
 * shows the content for its current file.
 */
package com.elravia.scanner.module.imgedit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemAddSignContentBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import session.ScanFileSession as SignWrap

/**
 * 图片编辑添加签名Adapter
 */
class ScannerAddSignAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, ScannerAddSignAdapter.SScannerAddSignHolder>(context) {

    /**
     * Public and set directly rather than through a setter. If it is null when a row binds, the
     * view is given a null wrap.
     */
    var signProvider: SignProvider? = null

    /**
     * 图片上编辑签名的内容提供
     */
    interface SignProvider {
        fun provideSignWrap(scanFile: ScannerScanFileEntity?): SignWrap?
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SScannerAddSignHolder {
        val binding = ScannerItemAddSignContentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SScannerAddSignHolder(binding)
    }

    override fun onBindViewHolder(holder: SScannerAddSignHolder, position: Int) {
        getItem(position)?.let { it ->
            val wrap = signProvider?.provideSignWrap(it)
            holder.binding.addSignContentView.setSignWrap(wrap)
        }
    }

    class SScannerAddSignHolder(val binding: ScannerItemAddSignContentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
