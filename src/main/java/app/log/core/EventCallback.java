/*
 * Receives per-event notices keyed by a numeric id and a log key: logged, sent or failed; a
 * failure carries no JSON.
 */
package app.log.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventCallback {
    void onEventLogged(long id, @NonNull String logKey, @Nullable JSONObject eventJson);

    void onEventSent(long id, @NonNull String logKey, @Nullable JSONObject eventJson);

    void onEventFailed(long id, @NonNull String logKey);
}
