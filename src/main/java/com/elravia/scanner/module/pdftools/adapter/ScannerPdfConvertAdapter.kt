/*
 * Lists files as choosable rows and tracks a single selected file. A click listener registered at
 * construction stores the clicked item and redraws all rows. Binding marks a row as checked when
 * its absolute path equals the selection's, so at most one row shows as checked.
 */
package com.elravia.scanner.module.pdftools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemPdfConvertChooseBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import java.io.File

class ScannerPdfConvertAdapter(context: Context) : BaseRecyclerAdapter<File, ScannerPdfConvertAdapter.PdfConvertHolder>(context) {
    /**
     * Only the click listener writes this. It stays null until the first click, so no row starts
     * checked.
     */
    var selectedFile: File? = null
        private set

    init {
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(view: View, position: Int) {
                selectedFile = getItem(position)
                // A full redraw is needed because the previously checked row must also lose its
                // mark; refreshing only the clicked position would leave it checked.
                notifyDataSetChanged()
            }
        })
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PdfConvertHolder {
        val binding = ScannerItemPdfConvertChooseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PdfConvertHolder(binding)
    }

    override fun onBindViewHolder(holder: PdfConvertHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.titleView.text = it.name
            // Shows the parent directory path; a File built from a bare name has a null parent.
            holder.binding.descView.text = it.parent
            // Compared by absolute path rather than by object identity, so an equal File from a
            // reloaded list still matches the selection.
            holder.binding.checkedView.isSelected = it.absolutePath == selectedFile?.absolutePath
        }
    }

    class PdfConvertHolder(val binding: ScannerItemPdfConvertChooseBinding) : RecyclerView.ViewHolder(binding.root)
}
