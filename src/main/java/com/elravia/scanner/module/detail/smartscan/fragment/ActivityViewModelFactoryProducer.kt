/*
 * Packages a lookup from a fragment to its host activity's factory as a no-argument function
 * object, resolved only when invoked rather than at construction.
 */
package com.elravia.scanner.module.detail.smartscan.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0 as Callback0
import kotlin.jvm.internal.Lambda

// Supplies the host activity's default view model factory.
class ActivityViewModelFactoryProducer(
    @JvmField val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Callback0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
