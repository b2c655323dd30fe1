package com.elravia.scanner.module.detail.garderio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default factory for activity-scoped view models.
class GardeRioDetlFragmentFactoryLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Factory and store both come from the same activity, so both must be read while the
        // fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
