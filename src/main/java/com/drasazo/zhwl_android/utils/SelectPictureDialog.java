/*
 * Shows a titled dialog with two choices, taking a photo or choosing from the album, and sends the
 * tapped choice to the hosting activity. Each label and the title come from the caller's setter
 * value, or from a string resource when that value is empty. A resource default is written back
 * into its field, so later calls reuse it. The host activity must implement
 * DialogInterface.OnClickListener; it receives index 0 for the camera item and 1 for the album
 * item.
 */
package com.drasazo.zhwl_android.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;

/**
 * @Description 选择图片弹出框
 */
public class SelectPictureDialog extends DialogFragment {

    private String dialogTitle;//标题
    private String dialogMenuCamera;//拍照项显示文字
    private String dialogMenuAlbum;//从相册选择项显示文字

    /**
     * The fragment system rebuilds the dialog through this empty constructor, and setter values
     * are kept only in fields, so a rebuilt instance shows the resource defaults.
     */
    public SelectPictureDialog() {
    }

    public static SelectPictureDialog newInstance() {
        return new SelectPictureDialog();
    }

    /**
     * 获取标题
     *
     * @return
     */
    public String getDialogTitle() {
        // getString needs the fragment to be attached to a context, so these getters work from
        // onCreateDialog but throw IllegalStateException before attachment.
        if (StringUtils.isEmpty(dialogTitle)) {
            dialogTitle = getString(R.string.select);
        }
        return dialogTitle;
    }

    /**
     * 设置标题
     *
     * @param dialogTitle
     */
    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    /**
     * 获取拍照项显示文字
     *
     * @return
     */
    public String getDialogMenuCamera() {
        if (StringUtils.isEmpty(dialogMenuCamera)) {
            dialogMenuCamera = getString(R.string.take_camera);
        }
        return dialogMenuCamera;
    }

    /**
     * 设置拍照项显示文字
     *
     * @param dialogMenuCamera
     */
    public void setDialogMenuCamera(String dialogMenuCamera) {
        this.dialogMenuCamera = dialogMenuCamera;
    }

    /**
     * 获取从相册选择项显示文字
     *
     * @return
     */
    public String getDialogMenuAlbum() {
        if (StringUtils.isEmpty(dialogMenuAlbum)) {
            dialogMenuAlbum = getString(R.string.select_pic);
        }
        return dialogMenuAlbum;
    }

    /**
     * 设置从相册选择项显示文字
     *
     * @param dialogMenuAlbum
     */
    public void setDialogMenuAlbum(String dialogMenuAlbum) {
        this.dialogMenuAlbum = dialogMenuAlbum;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order of this array fixes the click indices: 0 is the camera text and 1 is the album
        // text.
        String[] items = {getDialogMenuCamera(), getDialogMenuAlbum()};
        // The activity itself becomes the item listener through a cast, so an activity that does
        // not implement DialogInterface.OnClickListener causes a ClassCastException when the
        // dialog is built.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(getDialogTitle()).setItems(items, (DialogInterface.OnClickListener) getActivity());
        return builder.create();
    }
}
