/*
 * An alert dialog whose title, message or custom view, and two buttons are filled from a
 * DialogBuilder. Create it with newToastDialog and then call show(DialogBuilder). That call finds
 * the underlying Activity and shows the dialog only if it is not finishing, then binds the
 * builder. The views are looked up in onCreate, which runs during the first show, so binding has
 * to come after super.show(). The builder is kept until dismiss clears it, and onClick hands
 * button taps to its listeners.
 */
package com.zalravo.certification.boss;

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
import com.zalravo.certificate.R;

public class AreasIsRiskDailog extends AlertDialog implements View.OnClickListener, DialogBuilder.DialogInterface {

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvLeftClick;
    public TextView tvRightClick;
    public FrameLayout fyContent;
    public View vLine;
    public static AreasIsRiskDailog newToastDialog(Context context) {
        return new AreasIsRiskDailog(context);
    }

    protected AreasIsRiskDailog(Context context) {
        super(context, R.style.dialogToast);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.areas_risk_toast_dialog);
        tvTitle=findViewById(R.id.tvTitle);
        tvContent=findViewById(R.id.tvContent);
        tvLeftClick=findViewById(R.id.tvLeftClick);
        tvRightClick=findViewById(R.id.tvRightClick);
        fyContent=findViewById(R.id.fyContent);
        vLine=findViewById(R.id.vLine);
        tvLeftClick.setOnClickListener(this);
        tvRightClick.setOnClickListener(this);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears the flag so the soft keyboard can appear for editable views placed in the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void show(DialogBuilder dialogBuilder) {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Shows when the context is not an Activity, or is an Activity that is not finishing. For
        // a finishing Activity nothing is shown and the builder is not stored.
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            super.show();
            showUIData(dialogBuilder);
        }
    }
    private DialogBuilder data;
    /**
     * A null builder leaves the views as they were, and every click then just dismisses.
     */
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
            // Clears views from a previous show so a reused dialog does not stack custom views.
            fyContent.removeAllViews();
            View view=data.getView();
            if (view!=null){
                tvContent.setVisibility(View.GONE);
                fyContent.setVisibility(View.VISIBLE);
                fyContent.addView(view);
            }else {
                tvContent.setVisibility(View.VISIBLE);
                fyContent.setVisibility(View.GONE);
                tvContent.setGravity(data.getGravity());
                setTextViewStyle(tvContent, data.getMessage(), data.getMessageTextColor(), data.getMessageTextSize());
            }
            // Hiding the cancel button also hides the divider line next to it.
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

    private void setTextViewStyle(TextView textView, CharSequence str, @ColorRes int textColor, @DimenRes int textSize) {
        // Empty text hides the view. A color or size resource is applied only when its id is
        // greater than 0, so 0 keeps the layout's style.
        if (TextUtils.isEmpty(str)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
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
        // Dropping the builder makes any later click fall through to a plain dismiss.
        data = null;
    }

    @Override
    public void onClick(View v) {
        if (data == null) {
            dismiss();
        } else {
            if (v == tvLeftClick) {
                if (data.getCancelListener() == null) {
                    dismiss();
                } else {
                    // The listener gets this dialog and the button id and decides whether to
                    // dismiss; the dialog does not close on its own here.
                    data.getCancelListener().onClick(this, v.getId());
                }
            } else if (v == tvRightClick) {
                if (data.getOkListener() == null) {
                    dismiss();
                } else {
                    data.getOkListener().onClick(this, v.getId());
                }
            }
        }
    }
}
