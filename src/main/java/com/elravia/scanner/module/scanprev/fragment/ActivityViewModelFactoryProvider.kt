/*
 * Hands the host Activity's default ViewModel factory to a fragment as a no-argument function, so
 * ViewModels get created the same way the Activity creates them.
 */
package com.elravia.scanner.module.scanprev.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * file: ActivityViewModelFactoryProvider.kt
 * desc：提供宿主Activity的默认ViewModel工厂
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so only invoke this while it is
        // attached.
        val activity: FragmentActivity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
