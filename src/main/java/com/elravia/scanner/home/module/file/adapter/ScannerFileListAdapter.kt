/*
 * Binds scanned-document entities to list rows that show a thumbnail, name, creation time, page
 * count, type tag and cloud state. Taps on a row's delete, rename, share and cloud buttons become
 * callbacks on a FileListListener. Click listeners are attached once per holder in
 * createItemViewHolder. They look up the adapter position and the listener only when tapped, so
 * the listener may be set or replaced after rows exist. Cloud icons and labels come only from the
 * entity at bind time, so they change only when the row is rebound.
 */
package com.elravia.scanner.home.module.file.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import listener.DebouncedClickListener
import com.elravia.scanner.AppResources
import com.elravia.scanner.databinding.ScannerItemScanFileListBinding
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypeFormatter
import app.imageloader.loadSimple
import java.text.SimpleDateFormat
import java.util.Locale

class ScannerFileListAdapter(context: Context) : BaseRecyclerAdapter<ScannerDocumentEntity, ScannerFileListAdapter.FileListViewHolder>(context) {

    /**
     * All rows share this formatter; it renders createTime as year/month/day plus 24-hour hours
     * and minutes in the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    private var listener: FileListListener? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FileListViewHolder, position: Int) {
        val item = getItem(position)
        item ?: return

        // A non-empty coverPath wins, and mergePath is loaded whenever coverPath is null
        // or empty.
        if (item.coverPath.isNullOrEmpty()) {
            holder.binding.imageView.loadSimple(item.mergePath)
        } else {
            holder.binding.imageView.loadSimple(item.coverPath)
        }
        holder.binding.nameView.text = item.name
        holder.binding.dateView.text = dateFormat.format(item.createTime)
        holder.binding.pagesView.text = item.pageSize.toString()
        holder.binding.tagView.text = DocumentTypeFormatter.getTypeName(item.type)

        // Rows are recycled, so every branch sets visibility explicitly; otherwise a flag or
        // expiry text left over from a cloud document would stay on a non-cloud row.
        if (item.isCloudAvailable()) {
            holder.binding.flagView.isVisible = true
            if (item.needsSync()) {
                holder.binding.flagView.setImageResource(AppResources.mipmap.image_tools_csync)
            } else {
                holder.binding.flagView.setImageResource(AppResources.mipmap.image_tools_cflag)
            }

            // cloudDeleteTag is shown as is, in front of the deletion notice; null or empty hides
            // the expiry line.
            val time = item.getExpireText()
            if (time.isNullOrEmpty()) {
                holder.binding.expireView.isGone = true
            } else {
                holder.binding.expireView.isVisible = true
                holder.binding.expireView.text = time + "将从云盘删除"
            }
        } else {
            holder.binding.flagView.isGone = true
            holder.binding.expireView.isGone = true
        }

        // The cloud button has three states: not cloud-enabled shows the upload label, enabled and
        // synced shows the sync label with the upload icon, and enabled but not synced shows the
        // delete label with the delete icon.
        if (item.isCloudAvailable()) {
            if (item.needsSync()) {
                holder.binding.toolsCloudText.text = "同步到云盘"
                holder.binding.toolsCloudImage.setImageResource(AppResources.mipmap.image_tools_cupload)
            } else {
                holder.binding.toolsCloudText.text = "从云盘删除"
                holder.binding.toolsCloudImage.setImageResource(AppResources.mipmap.image_tools_cdelete)
            }
        } else {
            holder.binding.toolsCloudText.text = "上传到云盘";
            holder.binding.toolsCloudImage.setImageResource(AppResources.mipmap.image_tools_cupload)
        }

    }

    fun setFileListListener(listener: FileListListener?) {
        this.listener = listener
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): FileListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder = FileListViewHolder(
            ScannerItemScanFileListBinding.inflate(layoutInflater, parent, false)
        )

        viewHolder.binding.toolsDelete.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // The position is read at tap time because it can shift after binding; NO_POSITION
                // means the row is being removed or not yet laid out, so the tap is dropped.
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // getItem can still yield null, and that null is passed to the listener as is.
                    listener?.onMoreOperate(getItem(position), DocumentMoreOperator.DELETE)
                }
            }
        })

        viewHolder.binding.toolsRename.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onMoreOperate(getItem(position), DocumentMoreOperator.RENAME)
                }
            }
        })

        viewHolder.binding.toolsShare.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onMoreOperate(getItem(position), DocumentMoreOperator.SHARE_PICTURE)
                }
            }
        })

        // The cloud button reports through onItemClick and carries no operator, so the entity's
        // cloud flags are the only way for the listener to tell the three button states apart.
        viewHolder.binding.toolsCloud.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(getItem(position))
                }
            }
        })

        return viewHolder
    }

    class FileListViewHolder(val binding: ScannerItemScanFileListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both callbacks can receive null when the adapter has no item at the tapped position.
     */
    interface FileListListener {
        fun onMoreOperate(item: ScannerDocumentEntity?, operator: DocumentMoreOperator)
        fun onItemClick(item: ScannerDocumentEntity?)
    }

}
