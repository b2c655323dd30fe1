package com.dordenia.common.utils

import android.view.View
import android.view.ViewGroup

object ViewUtils {

    /**
     * Makes a reused root view ready to be attached again: a view can have one parent only, so it
     * is taken out of the parent it still has from its last attachment.
     */
    @JvmStatic
    fun attachRootView(rootView: View?) {
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
    }
}
