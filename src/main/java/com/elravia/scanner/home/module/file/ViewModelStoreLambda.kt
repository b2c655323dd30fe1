/*
 * Looks up a view-model store lazily: each call runs the owner producer again and returns that
 * owner's current store.
 */
package com.elravia.scanner.home.module.file

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0 as Callback0

/** @see [androidx.fragment.app.viewModels] **/
internal class ViewModelStoreLambda(
    private val ownerProducer: Callback0<ViewModelStoreOwner>,
) : Callback0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
