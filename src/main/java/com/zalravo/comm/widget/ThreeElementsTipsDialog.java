/*
 * Shows a modal AlertDialog with a custom background and a layout holding a title, a message and
 * two action views. Each action view forwards its click to the listener along with the dialog, and
 * the listener decides whether to dismiss it. With a null listener the actions do nothing, and the
 * dismiss flag controls whether back or outside taps can cancel the dialog.
 */
package com.zalravo.comm.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalravo.comm.R;

/**
 * 三要素校验提示对话框
 */
public class ThreeElementsTipsDialog {
    public static void showDialog(Context context, String title, String content, boolean dismiss, ThreeElementsTipsDialog.OnDialogButtonClickListener listener){
        AlertDialog alert = new AlertDialog.Builder(context).create();
        alert.getWindow().setBackgroundDrawableResource(R.drawable.img_three_elements_dialog_bg);
        alert.show();

        View view = LayoutInflater.from(context).inflate(R.layout.three_elements_tips_dialog, null, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.content)).setText(content);
        alert.setCancelable(dismiss);
        view.findViewById(R.id.tv_video_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onVideoApplyButtonClick(alert);
                }
            }
        });
        view.findViewById(R.id.ll_change_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onChangePhoneButtonClick(alert);
                }
            }
        });
        // This is set after show(), once the dialog has built its own content, so this view
        // replaces that content.
        alert.getWindow().setContentView(view);
    }

    public interface OnDialogButtonClickListener{
        void onVideoApplyButtonClick(AlertDialog dialog);

        void onChangePhoneButtonClick(AlertDialog dialog);
    }
}
