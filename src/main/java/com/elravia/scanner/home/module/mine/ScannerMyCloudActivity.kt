/*
 * Shows the user's cloud storage usage. loadData asks CloudSyncViewModel to fetch sync info, and
 * the observer set in initViews hands each result to bindInfo. bindInfo fills the progress view
 * and the total, used and description labels, converting byte counts to megabytes with two
 * decimals.
 */
package com.elravia.scanner.home.module.mine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.module.cloudsync.serv.objects.CloudSyncInfoResult
import com.elravia.scanner.databinding.ScannerActivityMyCloudBinding
import java.text.DecimalFormat
import listener.DebouncedClickListener
import app.viewmodel.CloudSyncViewModel

class ScannerMyCloudActivity : KiiBaseActivity<ScannerActivityMyCloudBinding>() {

    private val mViewModel by viewModels<CloudSyncViewModel>()

    /**
     * Always two decimals, e.g. 1572864 bytes gives 1572864 / 1024 / 1024 = 1.5, shown as "1.50".
     */
    private var mFormat: DecimalFormat = DecimalFormat("0.00")

    private fun bindInfo(infoResult: CloudSyncInfoResult?) {
        binding.myCloudProgressView.setInfo(infoResult)
        // A null result falls back to 0 here, so both labels read "0.00" instead of failing.
        val total: Long = infoResult?.total ?: 0
        val used: Long = infoResult?.used ?: 0
        // sizes are shown in MB
        binding.myCloudTotalSpaceView.text = mFormat.format(total / 1024f / 1024f)
        binding.myCloudUsedSpaceView.text = mFormat.format(used / 1024f / 1024f)
        // With a null result this sets null text, which blanks the description.
        binding.myCloudDescribeView.text = infoResult?.describe
    }

    override fun initViews() {
        binding.myCloudTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                close()
            }
        })
        // Every emitted value, null included, is rebound, so the screen follows each reload.
        mViewModel.getResult().observe(this) { t -> bindInfo(t) }
    }

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityMyCloudBinding {
        return ScannerActivityMyCloudBinding.inflate(inflater)
    }

    private fun close() {
        finish()
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarView(): View {
        return binding.myCloudStatusBar
    }

    override fun loadData() {
        mViewModel.loadCloudSyncInfo()
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }
}
