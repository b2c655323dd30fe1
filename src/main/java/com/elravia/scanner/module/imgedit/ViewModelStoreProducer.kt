/*
 * Wraps an activity as a zero-argument function that returns its ViewModelStore, for any caller
 * expecting a Function0 provider.
 */
package com.elravia.scanner.module.imgedit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as Callback0

/** Supplies the activity's ViewModelStore to its view-model lookup. */
class ViewModelStoreProducer(val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Callback0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Read on each call, not cached, so every invocation returns the store the activity holds
        // at that moment.
        return activity.viewModelStore
    }

}
