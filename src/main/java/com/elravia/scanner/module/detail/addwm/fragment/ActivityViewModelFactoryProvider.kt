package com.elravia.scanner.module.detail.addwm.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only after attach.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
