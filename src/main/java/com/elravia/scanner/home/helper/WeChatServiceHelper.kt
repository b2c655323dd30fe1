/*
 * Opens a customer-service chat in WeChat through the WeChat OpenSDK, using a URL taken from
 * ServerConfig. The checks run in order: WeChat installed, URL present, and the installed WeChat's
 * API level at least SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT. The user gets a toast when WeChat is
 * missing or too old.
 */
package com.elravia.scanner.home.helper

import android.content.Context
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.config.ServerConfig

/**
 * 打开企业微信客服会话
 */
object WeChatServiceHelper {
    private const val WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID"
    fun openCustomerService(context: Context?) {
        try {
            if (context == null) {
                return
            }
            val url = ServerConfig.getContactQykfUrl()
            // 判断微信是否已安装
            val wxApi = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID)
            if (wxApi == null || !wxApi.isWXAppInstalled) {
                ToastUtils.showCenterToast("请先安装微信并登录")
                return
            }

            // An empty or null server URL ends the call silently, unlike the missing-WeChat case,
            // which shows a toast.
            if (url.isNullOrEmpty()) {
                return
            }

            // 判断微信版本是否支持客服功能
            val wxAppSupportAPI = wxApi.wxAppSupportAPI
            if (wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_WECOM_CORP_ID"
                req.url = url
                wxApi.sendReq(req)
            } else {
                ToastUtils.showCenterToast("请将\"微信\"更新到最新版本~~")
            }
        } catch (ignore: Throwable) {

        }
    }
}
