/*
 * Shows a list of text items loaded from up to four string resources, with a check mark on exactly
 * one row. The list is filled once at construction. The selection is kept as an index starting at
 * 0, so the first row is checked before any tap. Callers change the selection with
 * setSelectedPosition and read it back with getSelectedPosition, then map that index to the item
 * themselves.
 */
package app.usercenter.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.ResourceUtils
import app.imagepick.BaseListAdapter
import com.zalnevan.uc.R
import com.dordenia.common.utils.AppUtils
import databinding.ItemRevokeReasonBinding

class RevokeReasonAdapter(context: Context): BaseListAdapter<String, RevokeReasonAdapter.ViewHolder>(context) {

    /**
     * No bounds check is made here or in the setter. If the list is empty, index 0 points at no
     * row.
     */
    private var selectedPosition = 0

    init {
        setData(loadRevokeReasons())
    }

    class ViewHolder(val binding: ItemRevokeReasonBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRevokeReasonBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val item = getItem(position)
        viewHolder.binding.reasonTextView.text = item
        viewHolder.binding.checkImageView.setImageResource(
            if (selectedPosition == position) {
                R.mipmap.jbuser_icon_check_select
            } else {
                R.mipmap.jbuser_icon_check_normal
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // Selecting the current row again does nothing, so no rebind happens.
        if (selectedPosition != position) {
            selectedPosition = position
            // Rebinds every row, because the previously checked row and the new one both need
            // their icons swapped.
            notifyDataSetChanged()
        }
    }

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Any resource that resolves to null is skipped, which shifts later indexes. For example, if
     * the first string is null, the second becomes index 0. The second and third strings are
     * format patterns filled with the app name as their only argument.
     */
    private fun loadRevokeReasons(): MutableList<String> {
        val reasons = mutableListOf<String>()
        ResourceUtils.getString(R.string.jbuser_revoke_account_reason_1)
            ?.let { reasons.add(it) }
        ResourceUtils.getString(R.string.jbuser_revoke_account_reason_2)
            ?.let { reasons.add(String.format(it, AppUtils.getAppName(mContext))) }
        ResourceUtils.getString(R.string.jbuser_revoke_account_reason_3)
            ?.let { reasons.add(String.format(it, AppUtils.getAppName(mContext))) }
        ResourceUtils.getString(R.string.jbuser_revoke_account_reason_4)
            ?.let { reasons.add(it) }
        return reasons
    }
}
