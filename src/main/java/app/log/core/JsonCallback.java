/*
 * Callback with three outcomes (success, failure, retry), each carrying an optional JSONObject.
 */
package app.log.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(@Nullable JSONObject object);

    void onFailure(@Nullable JSONObject object);

    void onRetry(@Nullable JSONObject object);
}
