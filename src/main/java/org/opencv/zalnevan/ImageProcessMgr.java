/*
 * Wraps native image routines that receive OpenCV Mats by their native addresses, along with the
 * app context from CommonConfig. Border detection (l) first runs a(), and the render methods h and
 * j first run x(). Each loader copies its model asset into a storage directory when the target is
 * absent or not a regular file, then passes the file path to a native initializer. w and z call
 * their native filters directly, with no loader step.
 */
package org.opencv.zalnevan;

import android.content.Context;

import com.dordenia.common.utils.FileHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.opencv.core.Mat;

import app.env.CommonConfig;
import app.storage2.StorageDirs;

public class ImageProcessMgr {

    public static final String w = "4.2.3";
    public static final String m = "model_1.0.3.pb";
    public static final String p = "render_1.0.0.pb";
    public static final String l = "doc_detect_model.pb";
    public static final String f = "doc_render_model.pb";
    public static final String z = "modfiles";

    private static native void initializeModel(Context ctx, String path);

    private static native void initializeRenderModel(Context ctx, String path);

    private static native int[] detectImageRect(Context ctx, long address);

    private static native void applyImageStrong(Context ctx, long srcImgAddress, long dstImgAddress, int direction, float process);

    private static native void applyImageWhiteBlack(Context ctx, long srcImgAddress, long dstImgAddress, int direction, float process);

    private static native void renderImageStrong(Context ctx, long srcImgAddress, long dstImgAddress, float modelRatio);

    private static native void renderImageWhiteBlack(Context ctx, long srcImgAddress, long dstImgAddress, float modelRatio);

    public static String f() {
        return w;
    }

    public static void w(Mat oriMat, Mat targetMat, int direction, float process) {
        applyImageStrong(CommonConfig.INSTANCE.getAppContext(), oriMat.nativeObj, targetMat.nativeObj, direction, process);
    }

    public static void z(Mat oriMat, Mat targetMat, int direction, float process) {
        applyImageWhiteBlack(CommonConfig.INSTANCE.getAppContext(), oriMat.nativeObj, targetMat.nativeObj, direction, process);
    }

    public static void h(Mat oriMat, Mat targetMat, float modelRatio) {
        // x() runs on every call, so the render model is re-initialized each time its file exists,
        // not only on first use.
        x();
        float localModelRatio = modelRatio;
        // A ratio of zero or below falls back to 1.1f: h(src, dst, 0f) and h(src, dst, -2f) both
        // render with 1.1f, while 0.5f passes through; NaN fails the comparison and also passes
        // through unchanged.
        if (modelRatio <= 0) {
            localModelRatio = 1.1f;
        }
        renderImageStrong(CommonConfig.INSTANCE.getAppContext(), oriMat.nativeObj, targetMat.nativeObj, localModelRatio);
    }

    public static void j(Mat oriMat, Mat targetMat, float modelRatio) {
        x();
        float localModelRatio = modelRatio;
        if (modelRatio <= 0) {
            localModelRatio = 1.1f;
        }
        renderImageWhiteBlack(CommonConfig.INSTANCE.getAppContext(), oriMat.nativeObj, targetMat.nativeObj, localModelRatio);
    }

    // 检测边框
    public static int[] l(Mat oriMat) {
        // If q() yields null, a() returns without loading and detection still proceeds.
        a();
        return detectImageRect(CommonConfig.INSTANCE.getAppContext(), oriMat.nativeObj);
    }

    public static File q() {
        return StorageDirs.dirNamed(CommonConfig.INSTANCE.getAppContext(), z);
    }

    /**
     * Null when q() is null; otherwise the path is built whether or not the file exists yet.
     */
    public static File m() {
        File targetDir = q();
        if (targetDir == null) return null;
        return new File(targetDir, m);
    }

    public static File p() {
        File targetDir = q();
        if (targetDir == null) return null;
        return new File(targetDir, p);
    }

    // Copies the detect model out of the assets when missing, then loads it.
    public static void a() {
        File targetFile = m();
        if (targetFile == null) return;
        // A path that exists but is not a regular file, such as a directory, is deleted first so
        // the copy can write a file in its place.
        if (!targetFile.exists() || !targetFile.isFile()) {
            FileHelper.INSTANCE.delete(targetFile);
            if (FileHelper.INSTANCE.createDirectory(targetFile.getParentFile())) {
                InputStream inputStream = null;
                try {
                    inputStream = CommonConfig.INSTANCE.getAppContext().getAssets().open(l);
                    FileHelper.INSTANCE.writeStreamToFile(targetFile, inputStream, false);
                } catch (Throwable ee) {
                    ee.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Checked again because the copy may not have run (createDirectory returned false) or may
        // have failed.
        if (targetFile.exists()) {
            initializeModel(CommonConfig.INSTANCE.getAppContext(), targetFile.getAbsolutePath());
        }
    }

    // Copies the render model out of the assets when missing, then loads it.
    public static void x() {
        File targetFile = p();
        if (targetFile == null) return;
        if (!targetFile.exists() || !targetFile.isFile()) {
            FileHelper.INSTANCE.delete(targetFile);
            if (FileHelper.INSTANCE.createDirectory(targetFile.getParentFile())) {
                InputStream inputStream = null;
                try {
                    inputStream = CommonConfig.INSTANCE.getAppContext().getAssets().open(f);
                    FileHelper.INSTANCE.writeStreamToFile(targetFile, inputStream, false);
                } catch (Throwable ee) {
                    ee.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        if (targetFile.exists()) {
            initializeRenderModel(CommonConfig.INSTANCE.getAppContext(), targetFile.getAbsolutePath());
        }
    }

}
