// Stand-in for the ByteDance AppLog (DataRangers) SDK's page tracker (not served by a registry
// here): it would follow the app's pages for AppLog; it tracks nothing.
package track;

import android.app.Application;

public final class AppTracker {
    private static final AppTracker INSTANCE = new AppTracker();

    private AppTracker() {
    }

    public static AppTracker getInstance() {
        return INSTANCE;
    }

    public void attach(Application application, String deviceSignature) {
    }
}
