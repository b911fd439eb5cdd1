package com.zalravo.lib_zshare;

import android.app.Activity;

import com.zalravo.lib_zshare.listener.OnItemClickListener;
import com.zalravo.lib_zshare.listener.OnOtherItemClickListener;
import com.zalravo.lib_zshare.share.ShareConstants;
import com.zalravo.lib_zshare.share.ShareInfo;
import com.zalravo.lib_zshare.share.ShareManager;
import com.zalravo.lib_zshare.ui.ShareDialog;

/**
 * 分享入口：弹出分享面板，按所选分享块分享
 */
public class ZShare {

    public static void share(Activity activity, ShareInfo info) {
        share(activity, info, null, null);
    }

    public static void share(Activity activity, ShareInfo info, OnOtherItemClickListener otherListener) {
        share(activity, info, null, otherListener);
    }

    public static void share(Activity activity, ShareInfo info, OnItemClickListener listener) {
        share(activity, info, listener, null);
    }

    public static void share(Activity activity, ShareInfo info, OnItemClickListener listener, OnOtherItemClickListener otherListener) {
        // With a null or finishing activity or null info, nothing is shown and no callback fires.
        if (activity == null || activity.isFinishing() || info == null) {
            return;
        }
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setOnShareItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(String shareSence) {
                // "OTHER" shares nothing. It passes otherItem's text, or "OTHER" itself when there
                // is no otherItem, and skips listener.
                if ("OTHER".equals(shareSence)) {
                    if (otherListener != null) {
                        otherListener.itemClick(info.otherItem != null ? info.otherItem.itemText : shareSence);
                    }
                    return;
                }
                // TYPE_IMAGE without a bitmap falls through to the web-page share.
                if (ShareInfo.TYPE_IMAGE.equals(info.shareType) && info.shareImageBitmapAlong != null) {
                    ShareManager.shareImage(activity, ShareConstants.APP_ID, shareSence, info.shareImageBitmapAlong);
                } else if (ShareInfo.TYPE_FILE.equals(info.shareType)) {
                    ShareManager.shareFile(activity, ShareConstants.APP_ID, shareSence, info.filePath, info.title);
                } else {
                    ShareManager.shareUrl(activity, ShareConstants.APP_ID, shareSence, info.webUrl, info.title, info.content, info.thumbnail);
                }
                // Called after the request is sent, whatever sendReq returned.
                if (listener != null) {
                    listener.itemClick(shareSence);
                }
            }

            @Override
            public void cancleClick() {
                if (listener != null) {
                    listener.cancleClick();
                }
            }
        });
        dialog.show();
        dialog.initSharItems(activity, info.shareSenceItems, info.otherItem);
    }
}
