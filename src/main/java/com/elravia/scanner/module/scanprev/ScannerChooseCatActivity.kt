/*
 * Shows three four-column grids of count categories, filled from the pipe, shape and misc lists of
 * CountCategoryCatalog, and hands the tapped category back to the caller. A tap in any grid goes
 * through setResultCategory, which puts the category into an Intent under ARGS_CHOOSE_CAT, sets
 * RESULT_OK and finishes. The system back key and the title back button finish with
 * RESULT_CANCELED instead. ChooseCatContract is the caller's side: it opens this screen and turns
 * the result into a ScannerCountCategory, or null when the result is not OK.
 */
package com.elravia.scanner.module.scanprev

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.GridLayoutManager
import com.elravia.scanner.module.scanprev.adapter.CountCategoryAdapter
import app.binding.ChooseCatBinding2
import app.recycler.BaseRecyclerAdapter
import app.scanner.session.CountCategoryCatalog
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.basetool.objects.ScannerCountCategory
import listener.DebouncedClickListener

class ScannerChooseCatActivity : KiiBaseActivity<ChooseCatBinding2>() {
    companion object {
        /**
         * Key used both to write the result extra in setResultCategory and to read it in
         * ChooseCatContract.parseResult; if only one side changes, the read finds no extra and
         * every parsed result is null.
         */
        const val ARGS_CHOOSE_CAT: String = "args_choose_cat"
    }

    /**
     * Each grid has its own adapter, assigned in initViews; the click callbacks reach it through
     * safe calls.
     */
    private var primaryCatAdapter: CountCategoryAdapter? = null
    private var secondaryCatAdapter: CountCategoryAdapter? = null
    private var tertiaryCatAdapter: CountCategoryAdapter? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ChooseCatBinding2 =
        ChooseCatBinding2.inflate(layoutInflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = getBinding().statusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    /**
     * Back reports RESULT_CANCELED, which ChooseCatContract turns into null.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finishActivity()
    }

    override fun initViews() {
        // The title back arrow cancels the same way as the system back key.
        getBinding().titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(btn: View?) {
                setResult(Activity.RESULT_CANCELED)
                finishActivity()
            }
        })

        // 管道
        primaryCatAdapter = CountCategoryAdapter(this)
        // Four columns, so a list of 10 categories is laid out in rows of 4, 4 and 2.
        getBinding().recycler1.layoutManager = GridLayoutManager(this, 4)
        getBinding().recycler1.adapter = primaryCatAdapter
        primaryCatAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            override fun onItemClick(itemView: View, position: Int) {
                // The position is looked up in this grid's own adapter; if the adapter or item is
                // null, nothing is returned and the screen stays open.
                val scannerCountCategory = primaryCatAdapter?.getItem(position)
                scannerCountCategory?.let {
                    setResultCategory(it)
                }
            }
        })
        primaryCatAdapter?.setData(CountCategoryCatalog.PIPE_CATEGORIES)

        // 形状
        secondaryCatAdapter = CountCategoryAdapter(this)
        getBinding().recycler2.layoutManager = GridLayoutManager(this, 4)
        getBinding().recycler2.adapter = secondaryCatAdapter
        secondaryCatAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            override fun onItemClick(itemView: View, position: Int) {
                val scannerCountCategory = secondaryCatAdapter?.getItem(position)
                scannerCountCategory?.let {
                    setResultCategory(it)
                }
            }
        })
        secondaryCatAdapter?.setData(CountCategoryCatalog.SHAPE_CATEGORIES)

        // 其他
        tertiaryCatAdapter = CountCategoryAdapter(this)
        getBinding().recycler3.layoutManager = GridLayoutManager(this, 4)
        getBinding().recycler3.adapter = tertiaryCatAdapter
        tertiaryCatAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            override fun onItemClick(itemView: View, position: Int) {
                val scannerCountCategory = tertiaryCatAdapter?.getItem(position)
                scannerCountCategory?.let {
                    setResultCategory(it)
                }
            }
        })
        tertiaryCatAdapter?.setData(CountCategoryCatalog.MISC_CATEGORIES)
    }

    /**
     * All three grids share this path: the category goes into a fresh Intent under
     * ARGS_CHOOSE_CAT, RESULT_OK is set and the screen closes, so one tap ends the choice.
     */
    private fun setResultCategory(category: ScannerCountCategory) {
        Intent().apply {
            putExtra(ARGS_CHOOSE_CAT, category)
            // setResult is called before finish so that the caller receives this result.
            setResult(Activity.RESULT_OK, this)
            finishActivity()
        }
    }

    /**
     * Every exit path, whether cancel or choice, ends here.
     */
    private fun finishActivity() {
        finish()
    }

    /**
     * The Int input is not used; createIntent builds an explicit Intent with no extras.
     */
    class ChooseCatContract : ActivityResultContract<Int, ScannerCountCategory?>() {
        override fun createIntent(context: Context, ignore: Int): Intent {
            return Intent(context, ScannerChooseCatActivity::class.java)
        }

        /**
         * A category is returned only for RESULT_OK. A cancel, any other code or a missing extra
         * gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ScannerCountCategory? {
            if (resultCode == Activity.RESULT_OK) {
                return intent?.getParcelableExtra(ARGS_CHOOSE_CAT)
            }
            return null
        }
    }
}
