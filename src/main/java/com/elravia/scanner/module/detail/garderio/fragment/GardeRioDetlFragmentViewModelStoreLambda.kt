package com.elravia.scanner.module.detail.garderio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's store so view models are shared at activity scope.
class GardeRioDetlFragmentViewModelStoreLambda(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when the fragment is not attached, so call only after
        // onAttach.
        return fragment.requireActivity().viewModelStore
    }
}
