// Stand-in for the Huawei AR Engine's ARTrackable (com.huawei.hiar, not served here).
package com.huawei.hiar;

public interface ARTrackable {
    enum TrackingState {
        TRACKING, PAUSED, STOPPED
    }
}
