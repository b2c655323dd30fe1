/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels kept there follow the
 * activity's lifetime.
 */
package com.elravia.scanner.module.detail.removewm.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * 这个类的作用是获取宿主Activity的ViewModelStore,用于Activity级别的ViewModel
 */
class ActivityViewModelStoreGetter(private val fragment: Fragment):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when no activity is attached.
        return fragment.requireActivity().viewModelStore
    }
}
