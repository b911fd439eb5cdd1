/*
 * A toast-styled alert dialog filled from a DialogBuilder. show(DialogBuilder) checks the owning
 * activity, shows the window, then copies the builder's title, its message or custom view, and its
 * button texts into the views found in onCreate. The builder is kept until dismiss so that onClick
 * can route the left and right buttons to its cancel and ok listeners. When a listener is missing,
 * the button falls back to a plain dismiss.
 */
package com.zalravo.plugin.order.waybill.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.plugin.order.R;

public class AreasIsRiskDailog extends AlertDialog implements View.OnClickListener, DialogBuilder.DialogInterface {

    /**
     * 创建一个 Toast 样式的对话框
     */
    public static AreasIsRiskDailog newToastDialog(Context mContext) {
        return new AreasIsRiskDailog(mContext);
    }

    protected AreasIsRiskDailog(Context context) {
        super(context, R.style.dialogToast);
    }

    /**
     * These views are null until onCreate runs, which happens on the first show.
     */
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvLeftClick;
    public TextView tvRightClick;
    public FrameLayout fyContent;
    public View vLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.areas_risk_toast_dialog);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvLeftClick = findViewById(R.id.tvLeftClick);
        tvRightClick = findViewById(R.id.tvRightClick);
        fyContent = findViewById(R.id.fyContent);
        vLine = findViewById(R.id.vLine);
        tvLeftClick.setOnClickListener(this);
        tvRightClick.setOnClickListener(this);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // AlertDialog may set the alt-focusable flag, which keeps the soft keyboard away; clearing
        // it lets an editable custom view take input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void show(DialogBuilder data) {
        Context mContext = getContext();
        // Unwraps ContextWrapper layers until an Activity or a non-wrapper context is reached, so
        // a wrapper around a finishing activity is still caught.
        while (mContext instanceof ContextWrapper && !(mContext instanceof Activity)) {
            mContext = ((ContextWrapper) mContext).getBaseContext();
        }
        if (mContext != null && (!(mContext instanceof Activity) || !((Activity) mContext).isFinishing())) {
            // The UI data is applied after super.show() because the first show triggers onCreate,
            // which binds the views that showUIData writes to.
            super.show();
            showUIData(data);
        }
    }

    private void showUIData(DialogBuilder data) {
        this.data = data;
        if (data != null) {
            setCancelable(data.isCancelable());
            if (TextUtils.isEmpty(data.getTitle())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(data.getTitle());
            }
            // Clearing first keeps a second show from stacking an earlier custom view. A custom
            // view, when given, replaces the plain message.
            fyContent.removeAllViews();
            View contentView = data.getView();
            if (contentView != null) {
                tvContent.setVisibility(View.GONE);
                fyContent.setVisibility(View.VISIBLE);
                fyContent.addView(contentView);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                fyContent.setVisibility(View.GONE);
                tvContent.setGravity(data.getGravity());
                setTextViewStyle(tvContent, data.getMessage(), data.getMessageTextColor(), data.getMessageTextSize());
            }
            // Hiding the cancel button also hides the divider line between the two buttons.
            if (data.isHideCancel()) {
                tvLeftClick.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            } else {
                tvLeftClick.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
                setTextViewStyle(tvLeftClick, data.getCancelText(), data.getCancelTextColor(), data.getCancelTextSize());
            }
            setTextViewStyle(tvRightClick, data.getOkText(), data.getOkTextColor(), data.getOkTextSize());
        }
    }

    /**
     * Empty text hides the view altogether. Colour and size are resource ids and are applied only
     * when greater than zero, so 0 keeps the layout's own styling.
     */
    private void setTextViewStyle(TextView textView, CharSequence text, @ColorRes int textColor, @DimenRes int textSize) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            if (textColor > 0) {
                textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
            }
            if (textSize > 0) {
                // getDimensionPixelSize returns pixels, so the size is applied in pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(textSize));
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping the builder here means a later click without a new show only dismisses.
        data = null;
    }

    private DialogBuilder data;

    @Override
    public void onClick(View v) {
        // A button with no listener dismisses the dialog. A listener gets the dialog and the
        // clicked view's id, and must dismiss the dialog itself if that is wanted.
        if (data == null) {
            dismiss();
        } else {
            if (v == tvLeftClick) {
                if (data.getCancelListener() == null) {
                    dismiss();
                } else {
                    data.getCancelListener().onClick(AreasIsRiskDailog.this, v.getId());
                }
            } else if (v == tvRightClick) {
                if (data.getOkListener() == null) {
                    dismiss();
                } else {
                    data.getOkListener().onClick(AreasIsRiskDailog.this, v.getId());
                }
            }
        }
    }
}
