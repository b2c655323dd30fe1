// Stand-in for the Huawei AR Engine's AREnginesApk (com.huawei.hiar, served only from Huawei's
// repository): ready when arstandin.ArStandInScene's scanner.ar.runtime answers "huawei".
package com.huawei.hiar;

import android.content.Context;

import arstandin.ArStandInScene;

public class AREnginesApk {
    public static boolean isAREngineApkReady(Context context) {
        return "huawei".equals(System.getProperty(ArStandInScene.RUNTIME));
    }
}
