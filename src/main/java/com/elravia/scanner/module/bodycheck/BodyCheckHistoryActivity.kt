/*
 * Shows the stored body-check records for one func value in a vertical list, and deletes a record
 * when the adapter reports a click on it. start puts func into the launch extras and readArguments
 * reads it back. Both loadData and the click listener go through reloadData, which re-reads
 * BodyCheckStore instead of editing the adapter's list.
 */
package com.elravia.scanner.module.bodycheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BodyCheckHistoryBinding
import app.document.repository.BodyCheckStore
import bodycheck.BodyCheckAdapter
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.module.database.objects.ScannerBodyCheckEntity
import listener.DebouncedClickListener

class BodyCheckHistoryActivity : KiiBaseActivity<BodyCheckHistoryBinding>() {
    companion object {
        const val ARGS_FUNC = "args_func"

        fun start(context: Context?, func: Int) {
            AppUtils2.startActivityWithExtras(context, BodyCheckHistoryActivity::class.java, Bundle().apply {
                putInt(ARGS_FUNC, func)
            })
        }
    }
    /**
     * Selects which records BodyCheckStore.getChecks returns; stays 33 when the bundle is null and
     * becomes 33 when the extra is missing.
     */
    private var func = 33
    private var adapter: BodyCheckAdapter? = null

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun inflateBinding(inflater: LayoutInflater): BodyCheckHistoryBinding {
        return BodyCheckHistoryBinding.inflate(inflater)
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun readArguments(bundle: Bundle?) {
        this.func = bundle?.getInt(ARGS_FUNC, 33) ?: this.func
    }

    override fun loadData() {
        reloadData()
    }

    /**
     * Needs initViews to have built the adapter first; otherwise the safe call skips setData and
     * nothing is shown.
     */
    private fun reloadData() {
        val checks = BodyCheckStore.getChecks(func)
        adapter?.setData(checks)
    }

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                closePage()
            }
        })

        adapter = BodyCheckAdapter(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter?.setListener(object : BodyCheckAdapter.Listener {
            override fun onItemClick(bodyCheck: ScannerBodyCheckEntity?) {
                // Each click deletes with no confirmation, and the reload rebuilds the list so the
                // removed row disappears.
                BodyCheckStore.deleteCheck(bodyCheck)
                reloadData()
            }
        })
    }

    private fun closePage() {
        finish()
    }
}
