/*
 * Returns the host activity's ViewModelStore each time it is invoked, so view models stored
 * through it belong to the activity rather than the fragment.
 */
package com.elravia.scanner.module.detail.addwm.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
