/*
 * Shows scanned-file entities as a list of images, loading each row's image from the entity's
 * filterPath. Items come from the base adapter's getItem. Rows are inflated from the shared
 * image-row binding and are not attached to the parent at inflate time.
 */
package com.elravia.scanner.module.pdftools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemPdfImageShowBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import app.imageloader.ImageLoader

class ScannerImgConvertAdapter(context: Context) : BaseRecyclerAdapter<ScannerScanFileEntity, ScannerImgConvertAdapter.ImgDocumentHolder>(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ImgDocumentHolder {
        val binding = ScannerItemPdfImageShowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImgDocumentHolder(binding)
    }

    override fun onBindViewHolder(holder: ImgDocumentHolder, position: Int) {
        getItem(position)?.let {
            // The stored path goes straight to loadImage; a null item skips the load and leaves
            // the recycled image in place.
            ImageLoader.loadImageInto(holder.binding.imageView, it.filterPath, null, null)
        }
    }

    class ImgDocumentHolder(val binding: ScannerItemPdfImageShowBinding) : RecyclerView.ViewHolder(binding.root)
}
