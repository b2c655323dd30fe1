/*
 * Lists the user's available coupons in a RecyclerView, or shows an empty-state view when there
 * are none. Tapping a coupon opens the VIP charge screen for it. The coupon list is read once,
 * when the activity object is created, and handed to the adapter in initViews. The status bar
 * overrides turn on a white status bar that uses the binding's own status bar view.
 */
package com.elravia.scanner.module.coupon

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RedPacketBinding2
import app.coupon.CouponStorage
import app.recycler.BaseRecyclerAdapter
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import listener.DebouncedClickListener
import com.elravia.scanner.module.coupon.adapter.RecordRedPacketAdapter

class RecordRedPacketActivity : KiiBaseActivity<RedPacketBinding2>() {

    /**
     * Null when the storage returns null, otherwise a mutable copy of the list. Both null and
     * empty lead to the empty state in initViews.
     */
    private val mViewData = CouponStorage.getAvailableCoupons()?.toMutableList()
    private var adapter: RecordRedPacketAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater) =  RedPacketBinding2.inflate(inflater)

    override fun initViews() {
        binding.redPacketTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                closeActivity()
            }
        })
        binding.redPacketEmptyView.setEmptyDesc("还没有红包哦~")
        binding.redPacketEmptyView.setEmptyButtonVisible(false)
        binding.redPacketEmptyView.setEmptyImage(2131558870)
        binding.redPacketRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecordRedPacketAdapter(this);
        binding.redPacketRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            override fun onItemClick(view: View, pos: Int) {
                val item = adapter?.getItem(pos)
                // Passes the source tag and the tapped coupon's id, falling back to 0 when no item
                // is found at pos.
                ScannerVipChargeActivity.start(
                    this@RecordRedPacketActivity, "mine_red_packet",
                    item?.couponId ?: 0
                )
            }
        })
        // Exactly one of the empty view and the list is visible, and setData runs only when there
        // is data.
        if(mViewData.isNullOrEmpty()){
            binding.redPacketEmptyView.visibility = View.VISIBLE
            binding.redPacketRecyclerView.visibility = View.GONE
        }else {
            adapter?.setData(mViewData)
            binding.redPacketEmptyView.visibility = View.GONE
            binding.redPacketRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun closeActivity() {
        finish()
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }

    override fun getStatusBarView(): View {
        return binding.redPacketStatusBar
    }

}
