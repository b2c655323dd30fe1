/*
 * Fills a list of extra document actions, binding each action's icon and title into a row through
 * a holder around the inflated item binding. Click handling is not set here.
 */
package com.elravia.scanner.module.detail.smartscan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemMoreOperatorBinding
import com.elravia.scanner.module.detail.smartscan.objects.DocumentMoreOperator
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import app.imageloader.loadSimple

class ScannerDocMoreAdapter(context: Context) :
    BaseRecyclerAdapter<DocumentMoreOperator, ScannerDocMoreAdapter.DocMoreViewHolder>(context) {


    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): DocMoreViewHolder {
        return DocMoreViewHolder(
            ScannerItemMoreOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * A null item leaves the reused row showing whatever it last held. The icon is passed to the
     * image loader as-is.
     */
    override fun onBindViewHolder(holder: DocMoreViewHolder, position: Int) {
        val item = getItem(position)
        item?.also { operator ->
            holder.binding.moreOperatorImageView.loadSimple(operator.icon)
            holder.binding.moreOperatorTextView.text = operator.title
        }
    }


    class DocMoreViewHolder(val binding: ScannerItemMoreOperatorBinding) :
        RecyclerView.ViewHolder(binding.root)

}
