package com.elravia.scanner.module.detail.addwm.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Calls requireActivity, so it throws unless the fragment is attached when invoked.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // 返回需要使用的ViewModelFactory
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only after attach.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
