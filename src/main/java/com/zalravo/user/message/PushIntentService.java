package com.zalravo.user.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.drasazo.zhwl_android.R;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.home.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 推送：登录后把推送别名绑定到当前用户，推送按别名送达。
 * 透传消息的内容是 JSON：title、content 显示为通知；点开通知回到首页，带上首页 openUI 读的参数
 * （openType、contentId、msgType、orderId，模板 msgTemplateId 与 businessId）；code 为登录失效时退出登录。
 */
public class PushIntentService extends GTIntentService {

    /**
     * Channel id shared by every notification built here. From Android 8 the channel is created
     * with this id before each notify.
     */
    private static final String CHANNEL_ID = "push";

    /**
     * @param enable true 绑定别名，false 解除绑定
     * @param alias  推送别名（环境前缀 + userId + "_" + childId）
     */
    public static void initJPushAlias(Context context, boolean enable, String alias) {
        // Both bind and unbind get the application context, so no short-lived activity context is
        // handed to the push SDK.
        if (enable) {
            PushManager.getInstance().bindAlias(context.getApplicationContext(), alias);
        } else {
            PushManager.getInstance().unBindAlias(context.getApplicationContext(), alias, true);
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // A message without a payload has nothing to show and is dropped.
        if (message.getPayload() == null) {
            return;
        }
        JSONObject push;
        // The payload is decoded as UTF-8. Anything that is not a JSON object is dropped without a
        // notification.
        try {
            push = new JSONObject(new String(message.getPayload(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return;
        }
        String code = push.optString("code");
        // A token-loss code logs the user out and shows no notification. The content field is
        // passed on together with the code.
        if (ZczyApplication.isLoseTokenCode(code)) {
            Context application = context.getApplicationContext();
            // Only a ZczyApplication can handle the lost token. Under any other application class
            // the message is ignored.
            if (application instanceof ZczyApplication) {
                ((ZczyApplication) application).onLoseToken(push.optString("content"), code);
            }
            return;
        }
        // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity that is already running, which then
        // receives these extras as a new intent. Missing keys become empty strings, and openType
        // becomes -1.
        Intent open = new Intent(context, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("openType", push.optInt("openType", -1))
                .putExtra("contentId", push.optString("contentId"))
                .putExtra("msgType", push.optString("msgType"))
                .putExtra("orderId", push.optString("orderId"))
                .putExtra("push_msgTemplateId", push.optString("msgTemplateId"))
                .putExtra("businessId", push.optString("businessId"));
        // The message id hash is both the request code and the notification id, so each message
        // keeps its own extras and its own notification. Messages without an id all share 0 and
        // replace one another.
        int id = TextUtils.isEmpty(message.getMessageId()) ? 0 : message.getMessageId().hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel again does not reset its
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(push.optString("title"))
                .setContentText(push.optString("content"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
