package app.log.core;

import annotation.NonNull;
import annotation.Nullable;

/**
 * The message is marked non-null; the throwable may be null.
 */
public interface ErrorHandler {
    void onError(@NonNull String errorMessage, @Nullable Throwable ex);
}
