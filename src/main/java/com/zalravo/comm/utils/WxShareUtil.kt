package com.zalravo.comm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.comm.config.HttpURLConfig
import java.io.ByteArrayOutputStream

/**
 * Shares a WeChat mini program card to a chat. Older WeChat versions open [webpageUrl] instead.
 */
object WxShareUtil {

    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    /** WeChat refuses card pictures over 128 KB. */
    private const val MAX_THUMB_BYTES = 128 * 1024

    /**
     * @param appId      the original id of the mini program
     * @param path       the page of the mini program to open
     * @param drawableId the card picture
     */
    @JvmStatic
    fun wxAppletShare(context: Context, webpageUrl: String, appId: String, path: String, title: String, description: String, drawableId: Int) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID)
        // Registers the app id with WeChat before any request is sent.
        api.registerApp(APP_ID)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信!", Toast.LENGTH_LONG).show()
            return
        }
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = webpageUrl
        miniProgram.userName = appId
        miniProgram.path = path
        // Debug builds share the preview version of the mini program; release builds share the
        // released one.
        miniProgram.miniprogramType = if (HttpURLConfig.isDebug()) WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW else WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        val message = WXMediaMessage(miniProgram)
        message.title = title
        message.description = description
        // A resource that cannot be decoded leaves the card without a picture.
        BitmapFactory.decodeResource(context.resources, drawableId)?.let { message.thumbData = toThumb(it) }
        val req = SendMessageToWX.Req()
        // A distinct transaction per share, so a reply can be matched to this request.
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = message
        // WXSceneSession sends to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /** JPEG bytes of the picture, lowered in quality until they fit WeChat's limit. */
    private fun toThumb(bitmap: Bitmap): ByteArray {
        // Tries quality 90, 80 … 20, eight steps in all. The bytes from 20 are returned even when
        // they are still over 128 KB.
        var quality = 90
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > MAX_THUMB_BYTES && quality > 10)
        return bytes
    }
}
