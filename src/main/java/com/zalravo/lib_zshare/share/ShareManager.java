package com.zalravo.lib_zshare.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 通过微信分享：shareSence "0" 发给好友，"1" 发到朋友圈
 */
public class ShareManager {

    public static boolean shareUrl(Context context, String appId, String shareSence, String url, String title, String content, Bitmap thumbnail) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        if (thumbnail != null) {
            // The copy is forced to 120×120 and does not keep the aspect ratio.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumbnail, 120, 120, true));
        }
        return send(context, appId, shareSence, msg);
    }

    public static boolean shareImage(Context context, String appId, String shareSence, Bitmap image) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(image));
        // image must be non-null, because createScaledBitmap fails on null; ZShare only calls this
        // with a bitmap.
        msg.setThumbImage(Bitmap.createScaledBitmap(image, 120, 120, true));
        return send(context, appId, shareSence, msg);
    }

    public static boolean shareFile(Context context, String appId, String shareSence, String filePath, String title) {
        WXMediaMessage msg = new WXMediaMessage(new WXFileObject(filePath));
        msg.title = title;
        return send(context, appId, shareSence, msg);
    }

    private static boolean send(Context context, String appId, String shareSence, WXMediaMessage msg) {
        // A new API instance is created and registered on every send.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Current millis keeps transactions distinct unless two sends land in the same
        // millisecond.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any value other than "1", null included, sends to a chat session.
        req.scene = "1".equals(shareSence) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }
}
