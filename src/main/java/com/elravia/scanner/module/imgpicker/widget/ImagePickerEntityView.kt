/*
 * Inflates one grid cell's layout into this frame. setLineShowCount sizes the frame and its image
 * to the same square, and updateSelection sets the badge's selected state and its number.
 */
package com.elravia.scanner.module.imgpicker.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.elravia.scanner.databinding.ScannerViewImagePickerEntityBinding

/**
 * 图片选择网格中的一格：方形缩略图，选中时在角标上显示选择序号
 */
class ImagePickerEntityView(context: Context) : FrameLayout(context) {

    private val binding = ScannerViewImagePickerEntityBinding.inflate(LayoutInflater.from(context), this)

    val imageView: ImageView
        get() = binding.imageView

    /**
     * 每行显示 count 张，格子边长为屏幕宽度的 1/count
     */
    fun setLineShowCount(count: Int) {
        // Dividing by at least 1 keeps a zero or negative count from throwing; e.g. a 1080 px wide
        // screen and count 4 gives 270 px squares.
        val size = resources.displayMetrics.widthPixels / count.coerceAtLeast(1)
        layoutParams = LayoutParams(size, size)
        binding.imageView.layoutParams = binding.imageView.layoutParams.apply { width = size; height = size }
    }

    fun updateSelection(selected: Boolean, index: Int) {
        binding.selectView.isSelected = selected
        // A deselected cell gets empty badge text, and the index is shown exactly as passed, with
        // no offset added.
        binding.selectView.text = if (selected) index.toString() else ""
    }
}
