/*
 * Adds a fixed gap of spacing pixels below every item, including the last one, and draws nothing
 * itself.
 */
package com.elravia.scanner.module.imgpicker.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImagePickerDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }

}
