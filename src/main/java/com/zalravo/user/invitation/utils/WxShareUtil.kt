package com.zalravo.user.invitation.utils

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 以微信小程序卡片分享邀请，低版本微信打开 webUrl
 */
object WxShareUtil {

    private const val APP_ID = "YOUR_WX_APP_ID"

    @JvmStatic
    fun wxAppletShare(
        context: Context,
        webUrl: String,
        appletId: String,
        path: String,
        title: String,
        description: String,
        userId: String,
        miniActivityId: String,
        type: String
    ) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = webUrl
        miniProgram.userName = appletId
        // Appends to an existing query with & or starts one with ?, e.g. "pages/a?x=1" gets
        // "&userId=…".
        miniProgram.path = path + (if (path.contains("?")) "&" else "?") +
                "userId=" + userId + "&miniActivityId=" + miniActivityId + "&type=" + type
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        val msg = WXMediaMessage(miniProgram)
        msg.title = title
        msg.description = description
        val req = SendMessageToWX.Req()
        // The current time gives each request a distinct transaction tag.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession sends the card to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }
}
