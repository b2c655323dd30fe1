/*
 * Gives the default view model factory of the activity that hosts the given fragment, each time it
 * is invoked.
 */
package com.elravia.scanner.module.detail.removewm.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0 as Callback0

// Supplies the hosting activity's default view model factory.
class RemoveWMListFragmentActivityViewModelFactory(private val fragment: Fragment) :
    Callback0<ViewModelProvider.Factory> {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
