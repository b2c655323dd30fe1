package com.elravia.scanner.module.detail.smartscan.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0 as Callback0
import kotlin.jvm.internal.Lambda

// Supplies the host activity's ViewModelStore so view models are shared with the activity.
class ActivityViewModelStoreProducer(
    @JvmField val fragment: Fragment
) : Lambda<ViewModelStore>(0), Callback0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke this only while attached.
        return fragment.requireActivity().viewModelStore
    }
}
