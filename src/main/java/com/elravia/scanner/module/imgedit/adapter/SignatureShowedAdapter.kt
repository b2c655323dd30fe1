/*
 * Shows a list of signature image files, loading each one into its row's image view by absolute
 * path through the image loader. Only the file's path is passed on, and any decoding or caching is
 * left to that loader. Each row holder keeps only its view binding.
 */
package com.elravia.scanner.module.imgedit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemSignatureShowedBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.io.File
import app.imageloader.loadSimple

/**
 * 签名已展示
 */
class SignatureShowedAdapter(
    context: Context
) : BaseRecyclerAdapter<File, SignatureShowedAdapter.SignatureShowedHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SignatureShowedHolder {
        return SignatureShowedHolder(
            ScannerItemSignatureShowedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SignatureShowedHolder, position: Int) {
        getItem(position)?.let { it ->
            holder.binding.imageView.loadSimple(it.absolutePath)
        }
    }

    class SignatureShowedHolder(val binding: ScannerItemSignatureShowedBinding) : RecyclerView.ViewHolder(binding.root)
}
