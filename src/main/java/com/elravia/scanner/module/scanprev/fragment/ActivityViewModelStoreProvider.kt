/*
 * Gives a fragment its host Activity's ViewModelStore as a function, so ViewModels obtained
 * through it are scoped to, and shared with, that Activity.
 */
package com.elravia.scanner.module.scanprev.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

/**
 * file: ActivityViewModelStoreProvider.kt
 * desc：提供宿主Activity的ViewModelStore
 */
class ActivityViewModelStoreProvider (private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached, so call only after attachment.
        val activity: FragmentActivity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
