/*
 * Delivers a task result as a Payload whose only field is a final, optional message. onResult is
 * marked AnyThread, so implementations must not assume they run on the main thread.
 */
package app.log.core;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TaskCallback {
    @AnyThread
    void onResult(@NonNull Payload payload);

    final class Payload {
        @Nullable
        public final String message;

        public Payload(@Nullable String message) {
            this.message = message;
        }
    }
}
