/*
 * Shows scanned documents as selectable rows with the same thumbnail, name, date, page and type
 * fields as the file list, but keeps no selection state of its own. A FileSelectListener answers
 * isSelected for each row during binding and receives the entity when a row is tapped. Selection
 * is read only at bind time, so after it changes the caller has to get the affected rows rebound
 * for the highlight to update.
 */
package com.elravia.scanner.home.module.file.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemScanFileSelectBinding
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypeFormatter
import app.imageloader.loadSimple
import java.text.SimpleDateFormat
import java.util.Locale

class ScannerFileSelectAdapter(context: Context) : BaseRecyclerAdapter<ScannerDocumentEntity, ScannerFileSelectAdapter.FileSelectViewHolder>(context) {

    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    private var listener: FileSelectListener? = null

    init {
        // The click handler is registered through the base adapter, and the listener field is read
        // when the tap happens, so calling setFileSelectListener later still takes effect.
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                listener?.onItemClick(getItem(position))
            }
        })
    }


    override fun onBindViewHolder(holder: FileSelectViewHolder, position: Int) {
        val item = getItem(position)
        item ?: return

        // coverPath takes precedence when it is non-empty; otherwise mergePath is loaded.
        if (item.coverPath.isNullOrEmpty()) {
            holder.binding.imageView.loadSimple(item.mergePath)
        } else {
            holder.binding.imageView.loadSimple(item.coverPath)
        }
        holder.binding.nameView.text = item.name
        holder.binding.dateView.text = dateFormat.format(item.createTime)
        holder.binding.pagesView.text = item.pageSize.toString()
        holder.binding.tagView.text = DocumentTypeFormatter.getTypeName(item.type)

        // With no listener every row shows as unselected; the root view's selected state is the
        // only highlight applied here.
        val isSelected = listener?.isSelected(item) == true
        holder.binding.root.isSelected = isSelected
    }

    fun setFileSelectListener(listener: FileSelectListener?) {
        this.listener = listener
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): FileSelectViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FileSelectViewHolder(
            ScannerItemScanFileSelectBinding.inflate(layoutInflater, parent, false)
        )
    }

    class FileSelectViewHolder(val binding: ScannerItemScanFileSelectBinding) : RecyclerView.ViewHolder(binding.root)

    interface FileSelectListener {
        fun isSelected(item: ScannerDocumentEntity?): Boolean
        fun onItemClick(item: ScannerDocumentEntity?)
    }

}
