// Stand-in for CameraX (androidx.camera:camera-core, not served here): a camera's open state.
package androidx.camera.core;

import androidx.annotation.Nullable;

public abstract class CameraState {
    public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    public abstract Type getType();

    @Nullable
    public abstract StateError getError();

    public static CameraState create(final Type type) {
        return new CameraState() {
            @Override
            public Type getType() {
                return type;
            }

            @Override
            public StateError getError() {
                return null;
            }

            @Override
            public String toString() {
                return "CameraState{" + type + "}";
            }
        };
    }

    public abstract static class StateError {
        public abstract int getCode();
    }
}
