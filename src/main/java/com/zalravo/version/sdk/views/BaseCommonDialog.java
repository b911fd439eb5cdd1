/*
 * A confirm-style dialog that is configured through chained setters and then opened with
 * showDialog. The setters only store values. showDialog calls show(), whose first run triggers
 * onCreate to inflate the layout and find the four text views, and only then fills in the texts,
 * default labels and click handlers. The overridden show() sizes and centers the window after
 * every display.
 */
package com.zalravo.version.sdk.views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.plugin.sdk.R;

public class BaseCommonDialog extends AlertDialog {

    /**
     * 模式 0的时候表示是带取消和确定的普通对话框，1的时候表示只有确定按钮，2表示有取消和确认按钮
     */
    private int  modeType=2;
    /**
     * Defaults to false, so the back key and taps outside do not close the dialog unless
     * setCanCancel(true) is called before showDialog.
     */
    private boolean canCancel;
    private TextView titleText;
    private TextView contentText;
    private TextView okText;
    private TextView cancelText;
    private String title;
    private String content;
    private String okStr;
    private String cancelStr;
    private View.OnClickListener onOkEvent;
    private View.OnClickListener onCancelEvent;
    /**
     * Each setter only stores its value and returns this for chaining; nothing reaches the views
     * until showDialog runs.
     */
    public BaseCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseCommonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public BaseCommonDialog setOnOkEvent(View.OnClickListener onOkEvent) {
        this.onOkEvent = onOkEvent;
        return this;
    }

    public BaseCommonDialog setOnCancelEvent(View.OnClickListener onCancelEvent) {
        this.onCancelEvent = onCancelEvent;
        return this;
    }

    public BaseCommonDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }

    public BaseCommonDialog setModeType(int modeType) {
        this.modeType = modeType;
        return this;
    }

    public BaseCommonDialog setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public BaseCommonDialog setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public void showDialog() {
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        // Must come before the setText calls, because the TextView fields are assigned in
        // onCreate, which the first show() triggers; before this point they are null.
        show();
        // With null or empty content the dialog is already on screen, but its texts and listeners
        // are left untouched and only a toast is posted.
        if(!TextUtils.isEmpty(content)){
            titleText.setText(TextUtils.isEmpty(title)?"提示":title);
            contentText.setText(content);
            okText.setText(TextUtils.isEmpty(okStr)?"确认":okStr);
            cancelText.setText(TextUtils.isEmpty(cancelStr)?"取消":cancelStr);

            // Both buttons dismiss first and then pass the clicked view to the optional callback.
            okText.setOnClickListener(v -> {
                dismiss();
                if( onOkEvent!=null){
                    onOkEvent.onClick(v);
                }
            });
            cancelText.setOnClickListener(v -> {
                dismiss();
                if( onCancelEvent!=null){
                    onCancelEvent.onClick(v);
                }
            });
            //说明是只显示确定按钮
            if(modeType==1){
                // Only value 1 hides the cancel button; any other modeType, including the default
                // 2, leaves both buttons visible.
                cancelText.setVisibility(View.GONE);
            }
        }else{
            Toast.makeText(getContext(),"请设置要提示的内容",Toast.LENGTH_SHORT).show();
        }
    }

    protected BaseCommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base_dialog);
        titleText=findViewById(R.id.base_dialog_title);
        contentText=findViewById(R.id.base_dialog_content);
        okText=findViewById(R.id.base_dialog_ok);
        cancelText=findViewById(R.id.base_dialog_cancel);
        if(getWindow()!=null){
            // Replaces the window's default background with a transparent one, so only the
            // inflated layout is drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        super.show();
        if(getWindow()!=null){
            WindowManager.LayoutParams windowParams = getWindow().getAttributes();
            // Runs after super.show(), so the window exists. On a 1080-pixel-wide screen the width
            // becomes 1026 pixels; the dialog is centered and the area behind it is dimmed at 0.6.
            windowParams.width=(int) (getContext().getResources().getDisplayMetrics().widthPixels*0.95);
            windowParams.gravity= Gravity.CENTER;
            windowParams.dimAmount=0.6f;
            getWindow().setAttributes(windowParams);
        }
    }
}
