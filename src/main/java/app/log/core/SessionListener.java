/*
 * Receives tracked events as a log key plus optional JSON, and session notices carrying two
 * session strings, start and end times, and an extension string.
 */
package app.log.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionListener {
    void onEventV3(@NonNull String logKey, @Nullable JSONObject eventJson);

    void onSession(@NonNull String logKey, @NonNull String session, String session2, long startTime, long endTime, String extJson);
}
