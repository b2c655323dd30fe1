/*
 * Opens a local video file with an ACTION_VIEW intent, first trying player activities chosen by
 * device brand and then an intent with no component. openVideo turns the path into a URI through
 * FileUriHelper, gets an ordered component list from getVideoPlayers and tries each one, returning
 * true at the first that starts. If the list is empty or every attempt throws, openWithChooser
 * starts a plain intent through AppUtils2.startActivitySafely and returns false. So the result
 * only tells whether a brand player was launched, not whether the video opened at all.
 */
package com.elravia.scanner.module.basetool.helpers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.RomDetector
import app.storage2.FileUriHelper
import java.io.File

/**
 * 视频播放器启动助手
 * 
 * 支持主流手机品牌的专用播放器：
 * - Samsung: 三星视频播放器
 * - Huawei: 华为视频播放器
 * - Xiaomi: 小米视频播放器
 * - OPPO: OPPO视频播放器
 * - Vivo: Vivo视频播放器
 * - Flyme: 魅族视频播放器
 * 
 * 如果专用播放器不可用，则交给系统默认方式打开。
 */
object VideoLauncher {
    
    /**
     * 打开视频文件
     * 
     * @param context 上下文
     * @param videoPath 视频文件路径
     * @return 是否成功启动专用播放器
     */
    fun openVideo(context: Context?, videoPath: String?): Boolean {
        // A null context or an empty path returns false before any intent is built; whether the
        // file exists is not checked here.
        if (context == null || videoPath.isNullOrEmpty()) return false
        
        // 构建FileProvider URI
        val uri = FileUriHelper.getFileUri(context, File(videoPath))
        
        // 构建Intent
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK lets the start work from a non-Activity context, and the read grant lets
            // the receiving player open the URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "video/*")
        }
        
        // 尝试使用专用播放器
        val videoPlayers = getVideoPlayers()
        if (videoPlayers.isNotEmpty()) {
            for (componentName in videoPlayers) {
                // The same intent is reused and made explicit on each pass, so each start targets
                // exactly one player; if that activity is missing, the throw is caught and the
                // next component is tried.
                intent.component = componentName
                try {
                    context.startActivity(intent)
                    return true
                } catch (e: Throwable) {
                    // 继续尝试下一个播放器
                }
            }
        }
        
        // 回退方案：不指定组件，交给系统默认方式打开
        return openWithChooser(context, uri)
    }
    
    /**
     * 不指定播放器，交给系统默认方式打开视频
     * 
     * @param context 上下文
     * @param uri 视频URI
     * @return 始终返回 false
     */
    private fun openWithChooser(context: Context, uri: Uri): Boolean {
        // A new intent is built here because the one in openVideo still carries the last component
        // from the loop; without a component the system resolves any matching app.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "video/*")
        }
        AppUtils2.startActivitySafely(context, intent)
        // The result is false even when the fallback starts an activity.
        return false
    }
    
    /**
     * 获取品牌对应的视频播放器列表
     * 
     * @return ComponentName列表，按优先级排序
     */
    private fun getVideoPlayers(): MutableList<ComponentName> {
        val players = mutableListOf<ComponentName>()
        
        // This is an else-if chain, so only the first matching brand adds entries. Samsung is
        // detected through Build.MANUFACTURER and the others through RomDetector.
        if (isSamsung()) {
            // 三星视频播放器
            players.add(
                ComponentName(
                    "com.samsung.android.video",
                    "com.samsung.android.video.player.activity.MoviePlayer"
                )
            )
        } else if (RomDetector.isHuawei()) {
            // 华为视频播放器
            players.add(
                ComponentName(
                    "com.huawei.himovie",
                    "com.huawei.hwvplayer.service.player.FullscreenActivity"
                )
            )
        } else if (RomDetector.isMiui()) {
            // 小米视频播放器
            players.add(
                ComponentName(
                    "com.miui.video",
                    "com.miui.video.localvideoplayer.LocalPlayerActivity"
                )
            )
        } else if (RomDetector.isOppo()) {
            // OPPO视频播放器（oplus/oppo 两种类名依次尝试）
            players.add(
                ComponentName(
                    "com.coloros.video",
                    "com.oplus.video.mycenter.MoviePlayerActivity"
                )
            )
            // Both OPPO entries share a package; the oplus class name is tried before the oppo
            // one.
            players.add(
                ComponentName(
                    "com.coloros.video",
                    "com.oppo.video.mycenter.MoviePlayerActivity"
                )
            )
        } else if (RomDetector.isVivo()) {
            // Vivo视频播放器
            players.add(
                ComponentName(
                    "com.android.VideoPlayer",
                    "com.android.VideoPlayer.MovieViewPublicActivity"
                )
            )
        } else if (RomDetector.isFlyme()) {
            // 魅族视频播放器
            players.add(
                ComponentName(
                    "com.meizu.media.video",
                    "com.meizu.media.video.player.ui.VideoWindowActivity"
                )
            )
        }
        
        // For an unmatched brand the list is empty, and openVideo goes straight to the fallback.
        return players
    }

    private fun isSamsung(): Boolean {
        // The match is a case-insensitive substring test, and a null manufacturer yields false
        // through the == true comparison.
        return Build.MANUFACTURER?.contains("samsung", ignoreCase = true) == true
    }
}
