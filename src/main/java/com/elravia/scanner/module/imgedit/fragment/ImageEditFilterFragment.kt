/*
 * Runs the filter step of an image editor. A ViewPager2 shows the pages from an activity-scoped
 * ScannerImageEditViewModel, and a horizontal filter list applies a filter to the current page, or
 * to every page when apply-all is on. Each change goes to the view model, which answers through
 * its event LiveData. The fragment then reloads pages, re-highlights the filter, dismisses its
 * loading dialog and reports accept or cancel to its parent. The pager position and the view
 * model's current page are synced both ways.
 */
package com.elravia.scanner.module.imgedit.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.ImageEditFilterBinding
import app.filter.FilterAdapter
import com.elravia.scanner.module.imgedit.adapter.ImageEditFilterAdapter
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.module.constant.ScannerFilterType
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType.TYPE_FILTER_FRAGMENT
import com.elravia.scanner.module.imgedit.objects.ImageEditFragmentType.TYPE_SHOW_FRAGMENT
import com.elravia.scanner.module.imgedit.vmodel.ScannerImageEditViewModel
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import listener.DebouncedClickListener

class ImageEditFilterFragment : ImageEditBasicFragment<ImageEditFilterBinding>() {

    // <editor-fold desc="---- 1. 核心成员变量 (Member Variables) ----">

    private val mViewModel: ScannerImageEditViewModel by activityViewModels()

    /**
     * Holds the page entities; getItem at the pager's current item is the page that filter changes
     * target.
     */
    private var mFilterAdapter: ImageEditFilterAdapter? = null
    /**
     * The filter strip's highlight is set only through selectById in refreshCurrentSelectFilter.
     */
    private var mChooseAdapter: FilterAdapter? = null

    /**
     * Starts false for each fragment instance and is passed as the batch flag to every applyFilter
     * call.
     */
    private var mAppliedToAll: Boolean = false

    // </editor-fold>

    // <editor-fold desc="---- 2. 生命周期与初始化 (Lifecycle & Init) ----">

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageEditFilterBinding {
        return ImageEditFilterBinding.inflate(inflater, parent, attachToParent)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewInitialized(view: View) {
        // The pager adapter must exist before the observers run, since events use mFilterAdapter.
        // The filter adapter must exist before the delayed runnable calls selectById on it.
        setupPagerAdapter()
        setupListeners()
        setupFilterAdapter()
        // The delayed runnable jumps to the view model's index, then also syncs the highlight. It
        // does this directly because setCurrentItem to the item already shown fires no
        // onPageSelected.
        postRunnable(
            runnable =  {
                val pos = mViewModel.getCurrentIndex()
                refreshCurrentShowPosition(pos)
                refreshCurrentSelectFilter(pos)
            },
            delayTime = 150
        )
    }

    private fun setupPagerAdapter() {
        mFilterAdapter = ImageEditFilterAdapter(requireContext())
        binding.viewPager.adapter = mFilterAdapter
        // Keeps one page on each side of the visible one alive.
        binding.viewPager.offscreenPageLimit = 1
        mFilterAdapter?.replaceItems(mViewModel.getPageList())
        // Every settled page change writes the index back to the view model and re-highlights that
        // page's filter.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.setCurrentPage(position)
                refreshCurrentSelectFilter(position)
            }
        })

        binding.indicator.setViewPager(binding.viewPager)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupListeners() {
        mViewModel.getEventLiveData().observe(this) { event ->
            if (event.type == 0) {
                // Type 0 replaces the page list, then restores the view model's index, because the
                // replacement can leave the pager elsewhere.
                mFilterAdapter?.replaceItems(mViewModel.getPageList())
                refreshCurrentShowPosition(mViewModel.getCurrentIndex())
            }
            if (event.type == 6 && event.fragmentType == TYPE_FILTER_FRAGMENT) {
                dismissLoadingDialog()
                refreshCurrentSelectFilter(getCurrentPosition())
                mFilterAdapter?.notifyDataSetChanged()
            }
            if (event.type == 7 && event.fragmentType == TYPE_SHOW_FRAGMENT) {
                mFilterAdapter?.notifyDataSetChanged()
            }

            // These checks are independent ifs, so types 1 and 3 refresh here and also reach the
            // result handling below.
            if (event.type == 1 || event.type == 3) {
                refreshCurrentSelectFilter(getCurrentPosition())
                mFilterAdapter?.notifyDataSetChanged()
            }

            // 批量模式且有待处理修改，或单页且需要会员时，由 ViewModel 处理
            if (event.fragmentType == TYPE_FILTER_FRAGMENT) {
                // This is the same gate as the confirm button. When it holds, 1 and 3 are
                // forwarded to applyFragment and cancelFragment, and the outcome returns later as
                // type 2 or 4. For example, batch mode with pending edits runs type 1, then
                // applyFragment, then type 2, then setFragmentResult(true). Otherwise 1 and 3
                // close the step at once.
                if ((mViewModel.isBatchMode() && mViewModel.hasPendingEdits()) || (mViewModel.getPageCount() == 1 && mViewModel.needsVip())) {
                    if (event.type == 1) {
                        mViewModel.applyFragment(TYPE_FILTER_FRAGMENT)
                    } else if (event.type == 3) {
                        mViewModel.cancelFragment(TYPE_FILTER_FRAGMENT)
                    } else if (event.type == 2) {
                        dismissLoadingDialog()
                        mParentControl?.setFragmentResult(TYPE_FILTER_FRAGMENT, true)
                    } else if (event.type == 4) {
                        dismissLoadingDialog()
                        mParentControl?.setFragmentResult(TYPE_FILTER_FRAGMENT, false)
                    }
                } else {
                    if (event.type == 1) {
                        dismissLoadingDialog()
                        mParentControl?.setFragmentResult(TYPE_FILTER_FRAGMENT, true)
                    } else if (event.type == 3) {
                        dismissLoadingDialog()
                        mParentControl?.setFragmentResult(TYPE_FILTER_FRAGMENT, false)
                    }
                }
            }


        }

        mViewModel.getPageLiveData().observe(this) { position ->
            refreshCurrentShowPosition(position)
        }
    }

    private fun setupFilterAdapter() {
        mChooseAdapter = FilterAdapter(requireContext())

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = mChooseAdapter
        mChooseAdapter?.setFilterListener(object : FilterAdapter.FilterListener {
            override fun onFilterSelected(filterType: ScannerFilterType) {
                // The page under the pager's current item gets the filter. With no page, nothing
                // happens and no loading dialog is shown.
                val entity = mFilterAdapter?.getItem(getCurrentPosition())
                if (entity != null) {
                    showLoadingDialog()
                    mViewModel.applyFilter(entity, filterType.value, mAppliedToAll)
                }
            }
        })
        // Apply All Logic
        binding.applyAllView.isSelected = mAppliedToAll
        // Turning the toggle off only clears the flag. Turning it on re-applies the current page's
        // cached or own filter with the batch flag set.
        binding.applyAllView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (mAppliedToAll) {
                    mAppliedToAll = false
                    binding.applyAllView.isSelected = mAppliedToAll
                } else {
                    mAppliedToAll = true
                    binding.applyAllView.isSelected = mAppliedToAll
                    // The flag is already true here even if this returns because there is no page.
                    // It returns before showLoadingDialog, so no dialog stays open.
                    val entity = mFilterAdapter?.getItem(getCurrentPosition()) ?: return

                    showLoadingDialog()
                    // 1. 获取当前图的状态
                    val state = mViewModel.getPageState(entity)
                    // 2. 获取当前选中的类型（如果缓存为空，默认使用 entity 自身的 filter）
                    val type = state?.cachedFilterType ?: entity.filterType
                    // 3. 调用批量应用
                    mViewModel.applyFilter(entity, type, mAppliedToAll)
                }
            }
        })

        // Confirm Button
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // 1. 拦截判断：VIP 及 试用期逻辑
                if ((mViewModel.isBatchMode() && mViewModel.hasPendingEdits()) || (mViewModel.getPageCount() == 1 && mViewModel.needsVip())) {
                    // A user with neither VIP nor an available trial is sent to the charge screen.
                    // The return skips both the loading dialog and handleConfirm.
                    val isVip = UserSessionManager.isVipActive()
                    if (!isVip && !TrialManager.isTrialAvailable()) {
                        ScannerVipChargeActivity.start(context, mViewModel.getChargeSource())
                        return
                    } else {
                        // 会员或试用可用时，消耗一次试用次数
                        TrialManager.incrementTrialCount()
                    }
                }

                // 2. 执行业务：所有校验通过，通知 ViewModel 确认当前 Filter 修改
                showLoadingDialog()
                // The loading dialog shown here is dismissed only when the event observer later
                // receives the result event.
                mViewModel.handleConfirm(TYPE_FILTER_FRAGMENT)
            }
        })

    }
    // </editor-fold>

    // <editor-fold desc="---- 3. 状态同步与 UI 表现 (State & UI) ----">

    private fun getCurrentPosition(): Int {
        // Reads the pager, not the view model. The two can differ until onPageSelected has run.
        return binding.viewPager.currentItem
    }

    private fun refreshCurrentSelectFilter(position: Int) {
        val entity = mFilterAdapter?.getItem(position)
        // Entity may be null when the position has no page; getPageState receives it as is.
        val state = mViewModel.getPageState(entity)
        // A page with no cached state shows its own filter as selected, or ORIGIN when there is no page.
        mChooseAdapter?.selectById(state?.cachedFilterType ?: entity?.filterType ?: ScannerFilterType.ORIGIN.value)
    }

    private fun refreshCurrentShowPosition(position: Int) {
        // Passing false jumps without animation. onPageSelected still fires when the item actually
        // changes.
        binding.viewPager.setCurrentItem(position, false)
    }
    // </editor-fold>

    // <editor-fold desc="---- 4. 对外 API 与回调 (Public & Callback) ----">

    override fun getFragmentShowTitle(): String {
        // Shown as the title while this step is visible.
        return "选择滤镜"
    }

    /**
     * Always consumes back. The view model decides the outcome, and the observer closes the dialog
     * and reports the result.
     */
    override fun onBackPressedAction(): Boolean {
        showLoadingDialog()
        mViewModel.handleBackPress(TYPE_FILTER_FRAGMENT)
        return true
    }

    override fun onVisibleToUser() {
        // Hides the parent's back control while this step is visible.
        mParentControl?.setBackVisible(false)
    }
    // </editor-fold>

}
