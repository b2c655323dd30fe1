// Stand-in for ARCore's ArCoreApk (com.google.ar.core, Google Maven only, not served here): the
// availability answers come from arstandin.ArStandInScene (system property scanner.ar.runtime).
package com.google.ar.core;

import android.content.Context;

import arstandin.ArStandInScene;

public class ArCoreApk {
    public enum Availability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED;

        public boolean isTransient() {
            return this == UNKNOWN_CHECKING;
        }
    }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike ARCore, which asks the device, this stub matches ArStandInScene's next answer to a
     * constant name; any other answer gives UNSUPPORTED_DEVICE_NOT_CAPABLE.
     */
    public Availability checkAvailability(Context context) {
        String answer = ArStandInScene.nextRuntimeAnswer();
        for (Availability availability : Availability.values()) {
            if (availability.name().equals(answer)) {
                return availability;
            }
        }
        return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }
}
