/*
 * Callback receiving a NonNull error message and an optional Throwable.
 */
package app.log.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorHandler {
    void onError(@NonNull String errorMessage, @Nullable Throwable ex);
}
