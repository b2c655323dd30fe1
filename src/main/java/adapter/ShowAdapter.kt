package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditShowItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.elravia.scanner.module.database.objects.ScannerScanFileEntity
import java.io.File

/**
 * The pages of the image editor, one per pager page: the page's current image and its number.
 */
class ShowAdapter(private val context: Context) : RecyclerView.Adapter<ShowAdapter.ShowHolder>() {

    interface Callback {
        fun onItemClick(entity: ScannerScanFileEntity?)

        /** Pages show their delete mark while this is true. */
        fun isEditable(): Boolean
    }

    private val mData = mutableListOf<ScannerScanFileEntity>()
    private var mCallback: Callback? = null

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    fun setData(data: List<ScannerScanFileEntity>?) {
        mData.clear()
        data?.let { mData.addAll(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ScannerScanFileEntity? = mData.getOrNull(position)

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowHolder {
        return ShowHolder(EditShowItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ShowHolder, position: Int) {
        val entity = mData[position]
        holder.binding.numberView.text = "${position + 1}/${mData.size}"
        holder.binding.deleteView.visibility = if (mCallback?.isEditable() == true) View.VISIBLE else View.GONE
        // The page files are rewritten in place by crop and filter, so the file's time is part of
        // the cache key.
        val path = entity.filterPath?.takeIf { File(it).exists() } ?: entity.getPreviewPath()
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            Glide.with(holder.binding.imageView).load(file)
                .signature(ObjectKey(file.lastModified()))
                .into(holder.binding.imageView)
        }
        holder.binding.root.setOnClickListener { mCallback?.onItemClick(entity) }
    }

    class ShowHolder(val binding: EditShowItemBinding) : RecyclerView.ViewHolder(binding.root)
}
