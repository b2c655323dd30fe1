/*
 * Shows a list of files as images, one row per File, loading each through loadImage from its
 * absolute path. It uses the same row layout as the scan-entity image list but takes plain File
 * items.
 */
package com.elravia.scanner.module.pdftools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemPdfImageShowBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.io.File
import app.imageloader.loadSimple

class ScannerPdfImageAdapter(context: Context) : BaseRecyclerAdapter<File, ScannerPdfImageAdapter.PdfImageHolder>(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PdfImageHolder {
        val binding = ScannerItemPdfImageShowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PdfImageHolder(binding)
    }

    override fun onBindViewHolder(holder: PdfImageHolder, position: Int) {
        getItem(position)?.let {
            // A null item skips the load, so a recycled row keeps its old image.
            holder.binding.imageView.loadSimple(it.absolutePath)
        }
    }

    class PdfImageHolder(val binding: ScannerItemPdfImageShowBinding) : RecyclerView.ViewHolder(binding.root)
}
