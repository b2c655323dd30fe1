package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps ActivityStack in step with the activities of the process: each one is pushed when it is
 * created and taken off when it is destroyed, so the last entry is the activity on top.
 */
class SampleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.pushActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.removeActivity(activity)
    }
}
