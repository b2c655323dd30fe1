/*
 * Lists languages with an icon, a name and a check mark. Whether a row is checked is delegated to
 * the LanguageCheckPredicate held in listener, so the adapter keeps no selection state of its own.
 * The caller must redraw the rows after the predicate's answer changes.
 */
package com.elravia.scanner.module.detail.smartscan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elravia.scanner.databinding.ScannerItemLanSelectViewBinding
import com.elravia.scanner.module.basetool.objects.ScannerLanguageData
import com.elravia.scanner.usual.adapter.BaseRecyclerAdapter

class ScannerLanSelectAdapter(context: Context) :
    BaseRecyclerAdapter<ScannerLanguageData, ScannerLanSelectAdapter.LanguageSelectViewHolder>(
        context
    ) {

    /**
     * When this is null, no row is ever shown as checked.
     */
    var listener: LanguageCheckPredicate? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): LanguageSelectViewHolder {
        return LanguageSelectViewHolder(
            ScannerItemLanSelectViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageSelectViewHolder, position: Int) {
        val item = getItem(position)
        item?.also { language ->
            holder.binding.languageSelectImageView.setImageResource(language.iconRes)
            holder.binding.languageSelectNameView.text = language.name
            // run returns Unit, which is never null, so the let fallback runs only when the
            // listener is null or isChecked returns false.
            listener?.takeIf { it.isChecked(language) }?.run {
                holder.binding.languageSelectCheckView.visibility = View.VISIBLE
            } ?: let {
                holder.binding.languageSelectCheckView.visibility = View.GONE
            }
        }
    }

    interface LanguageCheckPredicate {
        /**
         * This may receive null, so implementations must handle a missing item.
         */
        fun isChecked(languageData: ScannerLanguageData?): Boolean
    }

    class LanguageSelectViewHolder(val binding: ScannerItemLanSelectViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
