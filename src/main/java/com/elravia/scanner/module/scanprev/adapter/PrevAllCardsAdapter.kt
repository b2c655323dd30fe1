/*
 * Shows a fixed set of card ids as RecyclerView rows, taking each icon and name from
 * DocumentTypeFormatter. The list is loaded once in the constructor. A caller-supplied predicate
 * decides which rows are drawn selected, and indexOfCard turns an incoming category id into a row
 * position.
 */
package com.elravia.scanner.module.scanprev.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemAllCardsBinding
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter
import doctype.DocumentTypeFormatter

class PrevAllCardsAdapter(context: Context) : BaseRecyclerAdapter<Int, PrevAllCardsAdapter.PrevAllCardsViewHolder>(context) {
    private var selectionPredicate: CardSelectionPredicate? = null
    /**
     * Row order follows this list, and indexOfCard searches it, so any id not listed here gives
     * -1.
     */
    private val cardIds: List<Int> = listOf(
        502, 501, 503, 504, 505, 506, 507, 508, 509, 510
    )

    init {
        replaceItems(cardIds.toMutableList())
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PrevAllCardsViewHolder {
        val binding = ScannerItemAllCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrevAllCardsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrevAllCardsViewHolder, position: Int) {
        getItem(position)?.let {
            val iconRes: Int = DocumentTypeFormatter.getCardIcon(it)
            holder.binding.allCardsImageView.setImageResource(iconRes)
            val iconName: String = DocumentTypeFormatter.getTypeName(it)
            holder.binding.allCardsTextView.setText(iconName)
            // Without a predicate every row is drawn unselected. A predicate set later shows only
            // on rows bound after it is set.
            holder.binding.root.isSelected = selectionPredicate?.isSelected(it) ?: false
        }
    }

    fun setSelectionPredicate(predicate: CardSelectionPredicate?) {
        this.selectionPredicate = predicate
    }

    fun indexOfCard(cardId: Int): Int {
        var id: Int = cardId
        // Id 5 is looked up as 502, the same swap CameraPreviewViewModel.categoryId makes, so both
        // resolve to row 0.
        if (id == 5) {
            id = 502
        }
        return cardIds.indexOf(id)
    }

    class PrevAllCardsViewHolder(val binding: ScannerItemAllCardsBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface CardSelectionPredicate {
        fun isSelected(cardId: Int): Boolean
    }
}
