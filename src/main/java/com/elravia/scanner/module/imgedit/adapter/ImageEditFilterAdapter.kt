/*
 * Shows each scan file's image as a filter preview, loading it from its path on disk into the
 * row's image view. A null or empty path clears the image, so a recycled row never keeps the
 * picture of a previous file.
 */
package com.elravia.scanner.module.imgedit.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemImageEditFilterBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.io.File

/**
 * 图片编辑：滤镜预览列表
 */
class ImageEditFilterAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, ImageEditFilterAdapter.ImageEditFilterHolder>(
        context
    ) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ImageEditFilterHolder {
        return ImageEditFilterHolder(
            ScannerItemImageEditFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageEditFilterHolder, position: Int) {
        getItem(position)?.let {
            val path = it.getPreviewPath()
            if (path.isNullOrEmpty()) {
                holder.binding.editFilterItemImageView.setImageDrawable(null)
            } else {
                val file = File(path)
                val uriBuilder = Uri.fromFile(file).buildUpon()
                // The file's last-modified time goes into the URI, so the URI changes whenever the
                // file is rewritten. ImageView.setImageURI skips reloading when it gets a URI
                // equal to the current one, so without this an edited image would keep its old
                // preview. A missing file yields 0 here.
                uriBuilder.appendQueryParameter("modified", "" + file.lastModified())
                holder.binding.editFilterItemImageView.setImageURI(uriBuilder.build())
            }
        }
    }

    class ImageEditFilterHolder(val binding: ScannerItemImageEditFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
