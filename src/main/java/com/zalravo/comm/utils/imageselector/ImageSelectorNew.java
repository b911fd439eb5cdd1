/*
 * Starts photo or video picking and camera capture through PictureSelectorConfig, and reports back
 * through an OnFileCallbackListener instead of a request code. open and openVideo each build one
 * permission callback for the camera choice and one for the gallery choice, then hand both to
 * comm. comm either shows the choice dialog or goes straight to the gallery. Any permission
 * failure routed here, and the dialog's third callback, end in callbackListener.onCancel().
 */
package com.zalravo.comm.utils.imageselector;

import android.content.Context;

import com.luck.picture.lib.config.SelectMimeType;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;

public final class ImageSelectorNew {

    public static void open(final Context context, final int selectCount, boolean isShowDialog, boolean isNewPermission, OnFileCallbackListener callbackListener) {
        // The first callback captures a photo and the second opens the gallery with selectCount; a
        // failure in either one cancels through the listener.
        comm(context, isShowDialog, isNewPermission, new PermissionCallBack() {
            @Override
            public void onFailedPermission() {
                callbackListener.onCancel();
            }

            @Override
            public void onHasPermission() {
                new PictureSelectorConfig(context, callbackListener).openCamera();
            }
        }, new PermissionCallBack() {
            @Override
            public void onFailedPermission() {
                callbackListener.onCancel();
            }

            @Override
            public void onHasPermission() {
                new PictureSelectorConfig(context, callbackListener).open(false, selectCount);
            }
        });
    }

    /**
     * With isNeedHasPermission false the camera starts at once, so the caller must already hold
     * access. With true, it waits for openAlbumNew to grant the album permission.
     */
    public static void openCamera(Context context, boolean isNeedHasPermission, OnFileCallbackListener callbackListener) {
        //启动拍照
        if (isNeedHasPermission) {
            PermissionUtil.openAlbumNew(context, new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    new PictureSelectorConfig(context, callbackListener).openCamera();
                }
            });
        } else {
            new PictureSelectorConfig(context, callbackListener).openCamera();
        }
    }


    public static void openVideo(final Context context, final int selectCount, boolean isShowDialog, boolean isNewPermission, OnFileCallbackListener callbackListener) {
        comm(context, isShowDialog, isNewPermission, new PermissionCallBack() {
            @Override
            public void onFailedPermission() {
                callbackListener.onCancel();
            }

            @Override
            public void onHasPermission() {
                // The choose mode is set to video before launching, so the capture records video
                // and the gallery lists only videos.
                new PictureSelectorConfig(context, callbackListener).setChooseMode(SelectMimeType.ofVideo()).openCameraVideo();
            }
        }, new PermissionCallBack() {
            @Override
            public void onFailedPermission() {
                callbackListener.onCancel();
            }

            @Override
            public void onHasPermission() {
                new PictureSelectorConfig(context, callbackListener).setChooseMode(SelectMimeType.ofVideo()).open(false, selectCount);
            }
        });
    }

    /**
     * With isShowDialog false no dialog is shown and no permission is requested: the gallery
     * callback runs immediately. With isNewPermission false, both dialog choices also skip
     * PermissionUtil. The third dialog callback calls open.onFailedPermission, which in both
     * callers becomes onCancel.
     */
    private static void comm(final Context context, boolean isShowDialog, boolean isNewPermission, PermissionCallBack open, PermissionCallBack openAlbum) {
        if (!isShowDialog) {
            openAlbum.onHasPermission();
            return;
        }
        new ImageSelectDialog(context, () -> {
            if (isNewPermission) {
                PermissionUtil.openCarmeNew(context, open);
            } else {
                open.onHasPermission();
            }
            return null;
        }, () -> {
            if (isNewPermission) {
                PermissionUtil.openAlbumNew(context, openAlbum);
            } else {
                openAlbum.onHasPermission();
            }
            return null;
        }, () -> {
            open.onFailedPermission();
            return null;
        }).show();
    }
}
