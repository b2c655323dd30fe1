/*
 * Holds a token: reads may return null, while writes require a non-null value.
 */
package app.log.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TokenProvider {
    @Nullable
    String getToken();

    void setToken(@NonNull String token);
}
