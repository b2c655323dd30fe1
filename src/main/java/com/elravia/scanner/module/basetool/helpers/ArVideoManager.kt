package com.elravia.scanner.module.basetool.helpers

import android.content.Context
import app.env.CommonConfig
import app.storage.DocumentPaths
import app.util.AssetFileCopier
import java.io.File

/**
 * AR视频管理器
 * 
 * 负责管理AR演示视频的复制、存储和播放。
 * 
 * 功能：
 * - 视频不存在时复制到存储目录
 * - 提供视频路径查询
 * - 统一的视频播放接口
 * 
 * @see VideoLauncher 视频播放器启动器
 */
object ArVideoManager {
    // AR演示视频文件名
    private const val AR_AREA_WITH_PC_VIDEO = "ar_area_with_pc.mov"
    private const val AR_AREA_MEASURE_VIDEO = "ar_area_measure.mov"
    private const val AR_LENG_WITH_PC_VIDEO = "ar_leng_with_pc.mov"
    private const val AR_LENG_MEASURE_VIDEO = "ar_leng_measure.mov"
    
    /**
     * 获取AR视频路径
     * 
     * 流程：
     * 1. 尝试获取视频存储目录
     * 2. 根据视频类型获取对应的文件名
     * 3. 如果文件不存在，复制一份到存储目录
     * 4. 返回视频文件的绝对路径
     * 
     * @param videoType 视频类型
     * @return 视频文件的绝对路径；当目录获取失败或类型无效时返回 null
     */
    fun getVideoPath(videoType: Int): String? {
        // 获取视频存储目录
        val videoDir = DocumentPaths.getVideoDir() ?: return null
        
        // 根据类型获取对应的视频文件名
        val videoName = when (videoType) {
            // Only types 14 to 17 map to a bundled asset; any other value returns null.
            14 -> AR_LENG_MEASURE_VIDEO
            15 -> AR_LENG_WITH_PC_VIDEO
            16 -> AR_AREA_WITH_PC_VIDEO
            17 -> AR_AREA_MEASURE_VIDEO

            // 未知类型
            else -> return null
        }
        
        val videoFile = File(videoDir, videoName)
        
        // 如果文件不存在，先复制；无论复制结果如何都返回该路径
        if (!videoFile.exists()) {
            // The copy result is not checked, so the returned path may point to a missing file. A
            // file that already exists is never re-copied.
            AssetFileCopier.copyAssetToFile(CommonConfig.getAppContext(), videoName, videoFile)
        }
        return videoFile.absolutePath
    }
    
    /**
     * 打开AR视频播放
     * 
     * 自动处理视频路径获取和播放器启动。
     * 
     * @param context 上下文
     * @param videoType 视频类型
     * @return 是否成功启动播放器
     */
    fun openArVideo(context: Context?, videoType: Int): Boolean {
        val videoPath = getVideoPath(videoType)
        // A null path makes openVideo return false without starting anything.
        return VideoLauncher.openVideo(context, videoPath)
    }
}
