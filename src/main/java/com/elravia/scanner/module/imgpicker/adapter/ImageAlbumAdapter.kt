/*
 * Shows album entries in a RecyclerView list, binding each one's cover image, name and count into
 * an inflated row, and marks one row as selected. The selected index lives in selectedPosition.
 * Changing it through setSelectedPosition rebinds every row, so both the old and the new row
 * update their selected state.
 */
package com.elravia.scanner.module.imgpicker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerViewImageAlbumEntityBinding
import com.elravia.scanner.module.imgpicker.entity.AlbumEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import app.imageloader.ImageLoader

class ImageAlbumAdapter(context: Context) : BaseRecyclerAdapter<AlbumEntity, ImageAlbumAdapter.ImageAlbumHolder>(context) {

    class ImageAlbumHolder(val binding: ScannerViewImageAlbumEntityBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Defaults to 0, so the first album row starts selected. Assigning the field directly does not
     * redraw anything; setSelectedPosition does.
     */
    @JvmField
    var selectedPosition: Int = 0

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ImageAlbumHolder {
        val binding = ScannerViewImageAlbumEntityBinding.inflate(LayoutInflater.from(context), parent, false)
        return ImageAlbumHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // Passing the current position is ignored, so reselecting the same album causes no full
        // rebind.
        if (position != selectedPosition) {
            this.selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(viewHolder: ImageAlbumHolder, i: Int) {
        val model = getItem(i)
        // When getItem gives no model, the path, name and count are all null. The same default
        // mipmap is passed for both fallback image slots.
        ImageLoader.loadImageInto(viewHolder.binding.imageView, model?.cover?.path, R.mipmap.app_image_picker_default, R.mipmap.app_image_picker_default)
        viewHolder.binding.nameView.text = model?.name
        viewHolder.binding.countView.text = model?.count?.toString()
        // Exactly one row matches. For example, with selectedPosition 2 only the row at index 2 is
        // selected.
        viewHolder.binding.root.isSelected = i == selectedPosition
    }

}
