/*
 * Hands back the same fragment on every call, in the producer-function form that fragment
 * view-model delegates take.
 */
package com.elravia.scanner.home.module.file

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0 as Callback0

/** @see [androidx.fragment.app.viewModels] **/
internal class FragmentOwnerLambda(
    private val fragment: Fragment,
) : Callback0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
