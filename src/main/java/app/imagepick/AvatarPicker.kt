/*
 * Lets a FragmentActivity get one avatar image from the gallery or the camera, optionally run it
 * through the system crop action, and hand a file to ResultCallback. The three launchers are
 * registered in init, so an instance must be built while the activity can still register for
 * activity results. A gallery image is copied into the shared temp file and a camera shot is
 * written straight into it. Cropping then writes back to that same URI. deliverImage turns the
 * final URI into a file through ImageCompressor, reports it and deletes the temp file, so every
 * path ends in one callback.
 */
package app.imagepick

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.dordenia.common.utils.FileHelper
import app.env.CommonConfig
import usercenter.files.CacheFiles
import java.io.File

/**
 * 头像图片选择工具, 支持从相册选择和拍照, 可选裁剪
 *
 * 对于联想机型, 裁剪的图片通过Intent的"data"返回Bitmap直接使用
 */
class AvatarPicker(
    private val activity: FragmentActivity
) {
    // 是否裁剪
    private var crop = true
    // 是否处理图片
    private var needCompress = true

    /**
     * Shared scratch file for gallery copies and camera shots; it is deleted on construction and
     * after each delivery.
     */
    private val tempFile = CacheFiles.createImageFile("jb_temp_photo_pic")
    private val tempUri: Uri?

    private val pickLauncher: ActivityResultLauncher<String>
    private val takePhotoLauncher: ActivityResultLauncher<Uri?>
    private val cropLauncher: ActivityResultLauncher<Uri>
    // 图片回调
    private var callback: ResultCallback? = null
    // 图片返回
    interface ResultCallback {
        fun onResult(bitmapFile: File?)
    }

    init {
        // Removes any leftover file before the URI is derived, so a new pick or shot starts from
        // an empty file.
        FileHelper.delete(tempFile)
        tempUri = CacheFiles.getFileUri(tempFile)

        // 相册选择结果
        pickLauncher = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            val bitmapUri = if (uri != null) {
                // The picked content is copied into tempFile, so crop and delivery work on a URI
                // made by CacheFiles rather than on the gallery's own URI.
                val bitmapTemp = ImageCompressor.copyUriToFile(uri, tempFile)
                CacheFiles.getFileUri(bitmapTemp)
            } else {
                null
            }
            if(bitmapUri != null) {
                if(crop) {
                    startCrop(bitmapUri)
                } else {
                    deliverImage(bitmapUri)
                }
            } else {
                // A cancelled pick or a failed copy both report null.
                callback?.onResult(null)
            }
        }

        // 拍照结果
        takePhotoLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success && tempUri != null) {
                // The camera has already written into tempUri, so that URI is passed on unchanged.
                if(crop) {
                    startCrop(tempUri)
                } else {
                    deliverImage(tempUri)
                }
            } else {
                // A cancelled capture, or a temp file with no URI, reports null.
                callback?.onResult(null)
            }
        }

        // 裁剪结果
        cropLauncher = activity.registerForActivityResult(CropContract()) { result ->
            deliverImage(result)
        }
    }

    // 返回图片文件
    private fun deliverImage(uri: Uri?) {
        val context = CommonConfig.getAppContext()
        // needCompress decides whether ImageCompressor processes the image while turning the URI
        // into a file; the null URI from a cancelled crop is passed in as well.
        val file = ImageCompressor.uriToFile(context, uri, needCompress)
        callback?.onResult(file)
        // 删除临时文件
        FileHelper.delete(tempFile)
    }

    /**
     * 启动裁剪
     */
    private fun startCrop(uri: Uri) {
        cropLauncher.launch(uri)
    }

    /**
     * 启动相册拾取
     */
    fun pickFromGallery() {
        pickLauncher.launch("image/*")
    }

    /**
     * 启动相机拍照
     */
    fun takePhoto() {
        takePhotoLauncher.launch(tempUri)
    }

    // 设置是否裁剪
    fun setCrop(crop: Boolean) {
        // This flag is read when a pick or shot returns, so changing it between launch and result
        // changes how that result is handled.
        this.crop = crop
    }

    // 设置是否处理图片
    fun setNeedCompress(process: Boolean) {
        needCompress = process
    }

    // 设置图片回调
    fun setCallback(callback: ResultCallback?) {
        this.callback = callback
    }

    /**
     * 内部裁剪合同（基于系统 CROP Action）
     */
    class CropContract : ActivityResultContract<Uri, Uri?>() {
        // 裁剪输入 URI
        private var inputUri: Uri? = null
        // 创建 Intent
        override fun createIntent(context: Context, input: Uri): Intent {
            // 记录输入 URI
            inputUri = input
            // 配置裁剪 Intent（设置 URI、类型、输出、比例等参数）
            val intent = Intent("com.android.camera.action.CROP")
            // From API 24 these grant flags let the crop activity read the source URI and write
            // its output.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            intent.setDataAndType(input, "image/*")
            // The output target is the input URI, so cropping overwrites the picked or captured
            // image in place.
            intent.putExtra("output", input)

            intent.putExtra("crop", "true")
            // A 1:1 aspect with a 200x200 output gives a square avatar.
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
            intent.putExtra("outputX", 200)
            intent.putExtra("outputY", 200)
            intent.putExtra("scale", true)
            // return-data is true only where isLenovoDevice matches, and parseResult reads the
            // bitmap extra only in that case.
            intent.putExtra("return-data", isLenovoDevice()) // 联想手机使用return-data方式

            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            intent.putExtra("noFaceDetection", true)
            return intent
        }
        // 解析结果
        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // Any result other than OK, including a cancelled crop, yields null.
            if (resultCode != Activity.RESULT_OK) {
                return null
            }
            if(!isLenovoDevice()) {
                // On other devices the crop wrote to inputUri, which createIntent set on this same
                // contract instance.
                return inputUri
            }

            // 联想手机使用return-data方式, 裁剪结果从Intent的"data"中读取
            // 获取 Intent 中的位图数据
            val bitmap = intent?.extras?.getParcelable<Bitmap>("data")
            if (bitmap == null) {
                // With no bitmap extra, the code falls back to inputUri.
                return inputUri
            }

            // 创建临时文件并写入裁剪后的位图
            val file = CacheFiles.createImageFile("crop_temp")
            if(file != null && file.exists()) {
                FileHelper.delete(file)
            }
            // If the bitmap cannot be written, the code falls back to inputUri.
            val writeResult = ImageCompressor.writeBitmapJpeg(bitmap, file)
            if(writeResult != null) {
                return CacheFiles.getFileUri(writeResult)
            } else {
                return inputUri
            }
        }
        // 判断是否为联想设备
        private fun isLenovoDevice(): Boolean {
            // The manufacturer string is lowercased so the match ignores case.
            val manufacturer = Build.MANUFACTURER?.lowercase()
            return manufacturer?.contains("lenovo") == true
        }
    }
}
