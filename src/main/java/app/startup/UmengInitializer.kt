/*
 * Sets up the analytics SDK in two phases: preInit enables logging in debug builds and
 * pre-registers the key and channel, while init adds WeChat credentials, fully initializes the SDK
 * for phones and enables automatic page collection.
 */
package app.startup

import app.env.CommonConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.dordenia.common.utils.AppUtils
import startup.StartupTask

class UmengInitializer : StartupTask {

    override fun preInit() {
        val context = getApplication()
        val channel = AppUtils.getChannel(context)
        UMConfigure.setLogEnabled(CommonConfig.isDebug())
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", channel)
    }

    override fun init() {
        val context = getApplication()
        val channel = AppUtils.getChannel(context)
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        // The authority is the package name plus a suffix, so com.example.app gives
        // com.example.app.fileprovider.
        PlatformConfig.setWXFileProvider(context.packageName + ".fileprovider")
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            channel, UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
}
