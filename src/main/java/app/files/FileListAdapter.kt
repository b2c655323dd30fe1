/*
 * Lists files in a RecyclerView with a single selectable row: a tap stores that row's file in
 * selected and rebinds every row, and binding marks a row when its path matches the stored file's.
 */
package app.files

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PdfConvertItemBinding
import app.recycler.BaseRecyclerAdapter
import java.io.File

class FileListAdapter(context: Context) : BaseRecyclerAdapter<File, FileListAdapter.FileViewHolder>(context) {

    var selected: File? = null
        private set

    init {
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                selected = getItem(position)
                // Rebinding all rows is what clears the mark on the previously chosen row.
                notifyDataSetChanged()
            }
        })
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PdfConvertItemBinding.inflate(inflater, parent, false)
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.titleView.text = it.name
            holder.binding.descView.text = it.parent
            // Compares absolute paths, so a different File object with the same path still counts
            // as selected; with nothing selected, no row is marked.
            holder.binding.checkedView.isSelected = it.absolutePath == selected?.absolutePath
        }
    }

    class FileViewHolder(val binding: PdfConvertItemBinding) : RecyclerView.ViewHolder(binding.root)

}
