package com.elravia.scanner.module.imgedit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0 as Callback0
import kotlin.jvm.internal.Lambda

// Hands the activity's view model store to the viewModels delegate.
class ScannerCountEditActivityViewModelStore(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Callback0<ViewModelStore> {
    /**
     * Read on each call; ComponentActivity throws if asked before it is attached to its
     * application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
