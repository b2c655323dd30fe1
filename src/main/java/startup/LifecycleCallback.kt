/*
 * Resume and pause hooks with empty default bodies, so implementers override only what they need.
 */
package startup

interface LifecycleCallback {

    fun onResume() {}

    fun onPause() {}
}
