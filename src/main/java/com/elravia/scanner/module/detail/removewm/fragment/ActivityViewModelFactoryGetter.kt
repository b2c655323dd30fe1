/*
 * Wraps the lookup of the host activity's default ViewModel factory in a callable that runs only
 * when invoked.
 */
package com.elravia.scanner.module.detail.removewm.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * 这个类的作用是获取宿主Activity的默认ViewModelProvider.Factory
 */
class ActivityViewModelFactoryGetter(private val fragment: Fragment):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
