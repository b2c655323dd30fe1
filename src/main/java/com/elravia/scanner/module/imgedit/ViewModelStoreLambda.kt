/*
 * Wraps an activity as a no-argument function that returns that activity's ViewModelStore whenever
 * it is invoked.
 */
package com.elravia.scanner.module.imgedit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0 as Callback0
import kotlin.jvm.internal.Lambda

/**
 * The 0 passed to Lambda is the function's arity, matching the parameterless invoke.
 */
class ViewModelStoreLambda(@JvmField val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Callback0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
