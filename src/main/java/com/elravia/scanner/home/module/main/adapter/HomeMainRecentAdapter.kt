/*
 * Lists recent documents on the home screen, showing each ScannerDocumentEntity's thumbnail, name,
 * modification time, page count, type label and cloud state. Each row's buttons are wired once per
 * holder in onCreateItemViewHolder to small click-listener classes. At tap time those classes read
 * the holder's current position and pass the entity to the shared listener field. Because holders
 * are recycled, onBindViewHolder sets every view on each bind, including hiding the cloud flag for
 * local documents.
 */
package com.elravia.scanner.home.module.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.R
import com.elravia.scanner.databinding.ScannerItemMainRecentViewBinding
import com.elravia.scanner.module.database.objects.ScannerDocumentEntity
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypeFormatter
import app.imageloader.loadSimple
import java.text.SimpleDateFormat
import java.util.Locale

class HomeMainRecentAdapter(context: Context) : BaseRecyclerAdapter<ScannerDocumentEntity, HomeMainRecentAdapter.MainRecentViewHolder>(context) {

    /**
     * Built once per adapter and reused for every bind; it formats the modified time in the
     * device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    /**
     * Callback contract for the host screen. The entity is nullable because getItem may return
     * null for a position.
     */
    interface OnRecentItemListener {
        fun onCloudSync(entity: ScannerDocumentEntity?)
        fun onMoreOperate(entity: ScannerDocumentEntity?, operation: DocumentMoreOperator)
    }

    class MainRecentViewHolder(val binding: ScannerItemMainRecentViewBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The listener classes read this at click time, so it can be set or replaced after holders
     * exist. While it is null, taps do nothing.
     */
    var listener: OnRecentItemListener? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MainRecentViewHolder, position: Int) {
        // A null item leaves the recycled holder showing whatever it last displayed.
        val item = getItem(position)
        if (item != null) {
            val path = item.coverPath
            // Prefers the thumbnail and falls back to the full image path when thumbnailPath is
            // null or empty.
            if (path.isNullOrEmpty()) {
                holder.binding.imageView.loadSimple(item.mergePath)
            } else {
                holder.binding.imageView.loadSimple(item.coverPath)
            }
            holder.binding.nameView.text = item.name
            holder.binding.dateView.text = "最近修改时间：${dateFormat.format(item.updateTime)}"
            holder.binding.pagesView.text = item.pageSize.toString()
            holder.binding.tagView.text = DocumentTypeFormatter.getTypeName(item.type)
            // Cloud flag: hidden for local documents; for cloud documents the icon depends on
            // isSynced.
            if (item.isCloudAvailable()) {
                holder.binding.cflagView.visibility = View.VISIBLE
                if (item.needsSync()) {
                    holder.binding.cflagView.setImageResource(R.mipmap.image_tools_csync)
                } else {
                    holder.binding.cflagView.setImageResource(R.mipmap.image_tools_cflag)
                }
            } else {
                holder.binding.cflagView.visibility = View.GONE
            }
            // The cloud action's label and icon come from the same isCloud/isSynced pair, giving
            // three combinations with one branch each.
            if (item.isCloudAvailable()) {
                if (item.needsSync()) {
                    holder.binding.toolsCloudText.text = "同步到云盘"
                    holder.binding.toolsCloudImage.setImageResource(R.mipmap.image_tools_cupload)
                } else {
                    holder.binding.toolsCloudText.text = "从云盘删除"
                    holder.binding.toolsCloudImage.setImageResource(R.mipmap.image_tools_cdelete)
                }
            } else {
                holder.binding.toolsCloudText.text = "上传到云盘"
                holder.binding.toolsCloudImage.setImageResource(R.mipmap.image_tools_cupload)
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): MainRecentViewHolder {
        val binding = ScannerItemMainRecentViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MainRecentViewHolder(binding)
        // These bindings survive recycling because each listener resolves the position from the
        // holder on every tap instead of capturing it. The cloud button is routed to onCloudSync
        // through ItemClickListener; a tap on the row itself goes to the item click listener.
        holder.binding.toolsDelete.setOnClickListener(DeleteClickListener(holder, this))
        holder.binding.toolsRename.setOnClickListener(RenameClickListener(holder, this))
        holder.binding.toolsShare.setOnClickListener(ShareClickListener(holder, this))
        holder.binding.toolsCloud.setOnClickListener(ItemClickListener(holder, this))
        return holder
    }
}
