/*
 * Binds image entries into grid cells of ImagePickerEntityView, inside an adapter that supports
 * headers and footers. Each cell is built in code with center-crop scaling and given lineCount,
 * which is 4 by default. On bind, the image path is loaded. An optional SelectionChecker is then
 * asked for the item's selected flag and number, which the cell shows.
 */
package com.elravia.scanner.module.imgpicker.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import com.elravia.scanner.module.imgpicker.entity.ImageEntity
import com.elravia.scanner.module.imgpicker.widget.ImagePickerEntityView
import com.elravia.scanner.usual.adapter.HeaderFooterAdapter
import app.imageloader.ImageLoader
import selection.SelectionChecker

class ImagePickerAdapter(context: Context, private val lineCount: Int = 4) : HeaderFooterAdapter<ImageEntity>(context) {

    /**
     * This is optional. While it is null, every cell binds as unselected with number 0.
     */
    private var selectionListener: SelectionChecker? = null

    class ImagePickerHolder(val view: ImagePickerEntityView) : RecyclerView.ViewHolder(view)

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImagePickerHolder(ImagePickerEntityView(context).apply {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            setLineShowCount(lineCount)
        })
    }

    fun setSelectionListener(listener: SelectionChecker?) {
        selectionListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val model = getItem(i)
        // Null items and holders that are not ImagePickerHolder are left untouched here.
        if (model != null && holder is ImagePickerHolder) {
            /* 加载图片 */
            ImageLoader.loadImageInto(holder.view.imageView, model.path, R.mipmap.app_image_picker_default, R.mipmap.app_image_picker_default)
            val pair = selectionListener?.check(model)
            // A missing checker or a null pair falls back to false and 0.
            holder.view.updateSelection(pair?.first ?: false, pair?.second ?: 0)
        }
    }

}
