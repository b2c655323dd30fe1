/*
 * Shows each scan file's processed image in a detail row through a holder that wraps the inflated
 * item binding. Only a set, non-empty imagePath produces a picture. Any other bound item clears
 * the view. The file's modification time is added to the URI as a query parameter, so an image
 * rewritten at the same path is loaded anew.
 */
package com.elravia.scanner.module.detail.smartscan.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemDocDetailDetlBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.io.File

class ScannerDocDetlAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, ScannerDocDetlAdapter.ImageEditShowHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ImageEditShowHolder {
        return ImageEditShowHolder(
            ScannerItemDocDetailDetlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageEditShowHolder, position: Int) {
        val item = getItem(position)
        item?.also {
            // This uses imagePath, not the puzzle path, and a null or empty value falls through to
            // the clearing branch.
            it.getPreviewPath()?.takeIf { path -> path.isNotEmpty() }?.also { path ->
                val imageFile = File(path)
                // The modification time keeps the image view from showing a stale cached image
                val imageUri = Uri.fromFile(imageFile).buildUpon()
                // The builder is changed in place, and a file that does not exist gives a
                // lastModified of 0.
                imageUri.appendQueryParameter(
                    "modified",
                    imageFile.lastModified().toString()
                )
                holder.binding.docDetailDetlImageView.setImageURI(imageUri.build())
            } ?: let {
                // Clearing matters because holders are reused, and a reused holder would otherwise
                // keep the previous page's image.
                holder.binding.docDetailDetlImageView.setImageDrawable(null)
            }
        }
    }

    class ImageEditShowHolder(val binding: ScannerItemDocDetailDetlBinding) :
        RecyclerView.ViewHolder(binding.root)

}
