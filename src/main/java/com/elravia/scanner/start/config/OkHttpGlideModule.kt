/*
 * Makes Glide fetch every GlideUrl image through an OkHttpClient set up with the SSL socket
 * factory, trust manager and hostname verifier from SslTrustHelper, built once when Glide
 * registers components.
 */
package com.elravia.scanner.start.config

import android.content.Context

import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.Glide

import java.io.InputStream

import okhttp3.OkHttpClient

import app.net.request.SslTrustHelper

import com.bumptech.glide.module.AppGlideModule

import com.bumptech.glide.load.model.GlideUrl

import com.bumptech.glide.annotation.GlideModule

/**
 * 使用带有应用自身 SSL 配置的 OkHttpClient 加载图片
 */
@GlideModule
class OkHttpGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // The same trust manager instance goes to both the socket factory and the builder, keeping
        // the two consistent.
        val trustManager = SslTrustHelper.trustManager()
        val client = OkHttpClient.Builder().apply {
            //设置 SSL 套接字工厂与信任管理器
            sslSocketFactory(SslTrustHelper.sslSocketFactory(trustManager), trustManager)

            //设置主机名验证
            hostnameVerifier(SslTrustHelper.hostnameVerifier())

        }.build()

        // replace, unlike append, drops Glide's default loaders for this model and data pair, so
        // URL fetches use this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
