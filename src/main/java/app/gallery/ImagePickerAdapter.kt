/*
 * Shows picker images in ImagePickerEntityView cells, built on HeaderFooterAdapter.
 * createItemViewHolder builds each cell in code and passes lineShowCount to it. onBindViewHolder
 * loads the entity's path with a default image and asks the optional SelectListener for its
 * selection state.
 */
package app.gallery

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.loadSimple
import app.picker.SelectListener
import app.recycler.HeaderFooterAdapter
import com.elravia.scanner.R
import com.elravia.scanner.module.imgpicker.entity.ImageEntity
import com.elravia.scanner.module.imgpicker.widget.ImagePickerEntityView

class ImagePickerAdapter(
    context: Context,
    private val lineShowCount: Int = 4
) : HeaderFooterAdapter<ImageEntity>(context) {

    class EntityHolder constructor(
        val entityView: ImagePickerEntityView
    ) : RecyclerView.ViewHolder(entityView)

    private var listener: SelectListener? = null

    fun setListener(listener: SelectListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions for which getItem gives null are left unbound.
        val entity: ImageEntity = getItem(position) ?: return
        when {
            holder is EntityHolder -> {
                holder.entityView.imageView.loadSimple(entity.getPath(), R.drawable.default_image, R.drawable.default_image)
                val selection = listener?.getSelection(entity)
                // With no listener, or a null answer, the cell is set unselected with 0. Otherwise
                // the pair's first value is the selected flag and its second value is passed
                // through.
                holder.entityView.setSelectedState(selection?.first == true, selection?.second ?: 0)
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ImagePickerEntityView(getContext()).run {
            // CENTER_CROP fills the cell while keeping the aspect ratio, and crops any overflow.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            setLineShowCount(lineShowCount)
            EntityHolder(this)
        }
    }

}
