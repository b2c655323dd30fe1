package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes a click on to {@link #onDebouncedClick(View)} only when at least
 * {@link #MIN_CLICK_INTERVAL} ms have gone by since the last click it passed on, so a double tap
 * opens a screen or starts a job once.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Clicks closer than this to the last one passed on are dropped.
     */
    public static final long MIN_CLICK_INTERVAL = 500L;

    private long mLastClickTime = -1L;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (mLastClickTime >= 0 && now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
