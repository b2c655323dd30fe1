package androidx.savedstate

import android.view.View

/**
 * Retrieve the hosting [SavedStateRegistryOwner] of this [View].
 */
public fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    // Walks up the parent chain and returns null when no view on it has an owner set.
    return ViewTreeSavedStateRegistryOwner.get(this)
}
