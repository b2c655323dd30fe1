/*
 * Lists the recognition options from RecognizeDataCatalog.RECOGNIZE_ITEMS in one vertical list
 * with dividers and returns the tapped ScannerRecognizeData to the caller. A tap goes through
 * setResultData, which stores the item under ARGS_CHOOSE_CAT, sets RESULT_OK and finishes. The
 * back key and the title back button finish with RESULT_CANCELED instead. ChooseRegContract opens
 * this screen and parses the outcome into the item or null.
 */
package com.elravia.scanner.module.scanprev

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravia.scanner.module.scanprev.adapter.RecogCategoryAdapter
import app.binding.ChooseCatBinding
import app.recycler.BaseRecyclerAdapter
import app.scanner.session.RecognizeDataCatalog
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.basetool.objects.ScannerRecognizeData
import decoration.DividerItemDecoration
import dimension.intToDp
import listener.DebouncedClickListener

class ScannerChooseRegActivity : KiiBaseActivity<ChooseCatBinding>() {
    companion object {
        /**
         * This key has the same text as the constant in ScannerChooseCatActivity but is declared
         * separately; setResultData and ChooseRegContract.parseResult must use the same key.
         */
        const val ARGS_CHOOSE_CAT: String = "args_choose_cat"
    }

    private var recognizeAdapter: RecogCategoryAdapter? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ChooseCatBinding =
        ChooseCatBinding.inflate(layoutInflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = getBinding().chooseCatStatusBar

    override fun getStatusBarColor(): Int? = Color.WHITE

    /**
     * Back reports RESULT_CANCELED, which ChooseRegContract maps to null.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finishActivity()
    }

    override fun initViews() {
        getBinding().chooseCatTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(btn: View?) {
                setResult(Activity.RESULT_CANCELED)
                finishActivity()
            }
        })

        recognizeAdapter = RecogCategoryAdapter(this)
        getBinding().chooseCatRecyclerView.layoutManager = LinearLayoutManager(this)
        // The divider is inset by 20 at both start and end, converted through intToDp, and
        // setShowLastDivider(true) is set on it.
        getBinding().chooseCatRecyclerView.addItemDecoration(
            DividerItemDecoration(this).apply {
                setStartEndPadding(intToDp(20).toInt(), intToDp(20).toInt())
                setShowLastDivider(true)
            }
        )
        getBinding().chooseCatRecyclerView.adapter = recognizeAdapter
        recognizeAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2 {
            override fun onItemClick(itemView: View, position: Int) {
                // The safe call skips the result when the adapter or item is null, so the screen
                // stays open.
                val item = recognizeAdapter?.getItem(position)
                item?.let {
                    setResultData(it)
                }
            }
        })
        recognizeAdapter?.setData(RecognizeDataCatalog.RECOGNIZE_ITEMS)
    }

    /**
     * The tapped item goes into a fresh Intent under ARGS_CHOOSE_CAT; setResult comes before
     * finishActivity so the caller receives RESULT_OK with it.
     */
    private fun setResultData(dataItem: ScannerRecognizeData) {
        Intent().apply {
            putExtra(ARGS_CHOOSE_CAT, dataItem)
            setResult(Activity.RESULT_OK, this)
            finishActivity()
        }
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * The Int input is ignored; the Intent only names this activity.
     */
    class ChooseRegContract : ActivityResultContract<Int, ScannerRecognizeData?>() {
        override fun createIntent(context: Context, ignore: Int): Intent {
            return Intent(context, ScannerChooseRegActivity::class.java)
        }

        /**
         * Only RESULT_OK yields an item. Other codes or a missing extra give null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ScannerRecognizeData? {
            if (resultCode == Activity.RESULT_OK) {
                return intent?.getParcelableExtra(ARGS_CHOOSE_CAT)
            }
            return null
        }
    }
}
