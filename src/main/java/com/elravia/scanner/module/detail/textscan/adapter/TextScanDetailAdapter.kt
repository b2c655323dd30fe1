/*
 * Shows the full-size page image of each scanned file in a RecyclerView, with one image view per
 * item through view binding. Entities come from BaseRecyclerAdapter's list. An item with no image
 * path gets a cleared image, so a recycled view does not keep the previous page.
 */
package com.elravia.scanner.module.detail.textscan.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elravia.scanner.databinding.ScannerItemDocDetailDetlBinding
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter

import java.io.File

class TextScanDetailAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerScanFileEntity, TextScanDetailAdapter.TextScanImageShowHolder>(context) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): TextScanImageShowHolder {
        val inflate = ScannerItemDocDetailDetlBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TextScanImageShowHolder(inflate)
    }

    override fun onBindViewHolder(holder: TextScanImageShowHolder, position: Int) {
        val entity = getItem(position) ?: return

        val path = entity.getPreviewPath()
        if (path.isNullOrEmpty()) {
            holder.binding.docDetailDetlImageView.setImageDrawable(null)
            return
        }

        val file = File(path)
        val builder = Uri.fromFile(file).buildUpon()
        // ImageView skips reloading when it is given an equal URI. Appending the file's
        // modification time as a query makes an edited file at the same path produce a new URI, so
        // the image loads again.
        builder.appendQueryParameter("modified", file.lastModified().toString())
        holder.binding.docDetailDetlImageView.setImageURI(builder.build())
    }

    class TextScanImageShowHolder(val binding: ScannerItemDocDetailDetlBinding) : RecyclerView.ViewHolder(binding.root)

}
