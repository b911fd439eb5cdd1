package com.calvidor.lib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Message dialog drawn from a DialogBuilder: title, message or custom view, and a cancel and an OK
 * button side by side. Show it with show(DialogBuilder).
 */
public class ToastDialog extends Dialog implements View.OnClickListener, DialogBuilder.DialogInterface {

    /**
     * Default colours: OK text, cancel and message text, and the divider lines.
     */
    private static final int BLUE = 0xFF5086FC;
    private static final int GRAY = 0xFF666666;
    private static final int LINE = 0xFFE5E5E5;

    private TextView tvTitle;
    private TextView tvContent;
    private FrameLayout fyContent;
    private TextView tvLeftClick;
    private TextView tvRightClick;
    private View vLine;

    /**
     * Set on each show and cleared on dismiss(). Clicks with no builder only close the dialog.
     */
    private DialogBuilder data;

    public static ToastDialog newToastDialog(Context context) {
        return new ToastDialog(context);
    }

    /**
     * The window feature must be requested before any content is set, so it is done here.
     */
    protected ToastDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Rounds to the nearest pixel. At density 2.625, dp(4) = 10.5 + 0.5 → 11.
     */
    private int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        // No bottom padding; the message's top padding supplies the gap.
        tvTitle.setPadding(dp(20), dp(20), dp(20), 0);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextColor(GRAY);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setLineSpacing(dp(4), 1f);
        tvContent.setPadding(dp(20), dp(16), dp(20), dp(20));
        // Makes link spans in a message clickable. The view still receives plain clicks.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setOnClickListener(this);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        fyContent = new FrameLayout(context);
        fyContent.setOnClickListener(this);
        root.addView(fyContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View hLine = new View(context);
        hLine.setBackgroundColor(LINE);
        // A height of 1 means one pixel, not 1dp.
        root.addView(hLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvLeftClick = button(context, GRAY);
        // Zero width with weight 1 splits the row evenly. When one button is gone, the other takes
        // the full width.
        buttons.addView(tvLeftClick, new LinearLayout.LayoutParams(0, dp(48), 1f));
        vLine = new View(context);
        vLine.setBackgroundColor(LINE);
        buttons.addView(vLine, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        tvRightClick = button(context, BLUE);
        buttons.addView(tvRightClick, new LinearLayout.LayoutParams(0, dp(48), 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Without a transparent window, the rounded white corners would sit on the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the current screen width; 1080 px wide gives 864 px.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
            // lets a custom view inside the dialog bring up the soft keyboard
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    private TextView button(Context context, int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setOnClickListener(this);
        return button;
    }

    /** Shows the dialog with the builder's content, unless the activity is finishing. */
    public void show(DialogBuilder dialogBuilder) {
        Context context = getContext();
        // A finishing activity is not shown a new dialog.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // onCreate runs during the first show(), so the views exist only after this call. Filling
        // them first would hit null fields.
        super.show();
        showUIData(dialogBuilder);
    }

    private void showUIData(DialogBuilder data) {
        this.data = data;
        // With no builder, the views keep whatever the previous show left.
        if (data == null) {
            return;
        }
        setCancelable(data.isCancelable());
        setCanceledOnTouchOutside(data.isCancelable());
        // Without a title, the message gets equal top and bottom padding so it sits centred.
        if (TextUtils.isEmpty(data.getTitle())) {
            tvTitle.setVisibility(View.GONE);
            tvContent.setPadding(dp(20), dp(24), dp(20), dp(24));
        } else {
            setTextViewStyle(tvTitle, data.getTitle(), data.getTitleColor(), data.getTitleSize());
            tvContent.setPadding(dp(20), dp(16), dp(20), dp(20));
        }
        // Cleared on every show so a reused dialog never stacks custom views.
        fyContent.removeAllViews();
        View view = data.getView();
        if (view != null) {
            // A view can have only one parent. It must leave its old one before addView, or
            // addView throws.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            tvContent.setVisibility(View.GONE);
            fyContent.setVisibility(View.VISIBLE);
            fyContent.addView(view);
        } else {
            fyContent.setVisibility(View.GONE);
            tvContent.setGravity(data.getGravity());
            setTextViewStyle(tvContent, data.getMessage(), data.getMessageTextColor(), data.getMessageTextSize());
        }
        if (data.isHideCancel()) {
            tvLeftClick.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
            setTextViewStyle(tvLeftClick, data.getCancelText(), data.getCancelTextColor(), data.getCancelTextSize());
        }
        if (data.isHideOk()) {
            tvRightClick.setVisibility(View.GONE);
        } else {
            setTextViewStyle(tvRightClick, data.getOkText(), data.getOkTextColor(), data.getOkTextSize());
        }
        // The divider appears only between two visible buttons. This also catches a button hidden
        // by empty text.
        if (tvLeftClick.getVisibility() != View.VISIBLE || tvRightClick.getVisibility() != View.VISIBLE) {
            vLine.setVisibility(View.GONE);
        }
    }

    /** An empty text hides the view; a colour id or sp size of 0 keeps the default style. */
    private void setTextViewStyle(TextView textView, CharSequence text, int textColor, int textSize) {
        // Every call sets the visibility again, so a reused dialog can show a view that an earlier
        // show hid.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        // textColor is a colour resource id, resolved here through the context.
        if (textColor != 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if (textSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clicks arriving after dismissal then find no builder and just dismiss again.
        data = null;
    }

    @Override
    public void onClick(View v) {
        // Read once, because a listener may call dismiss(), which clears data.
        DialogBuilder builder = data;
        if (builder == null) {
            dismiss();
        } else if (v == tvLeftClick) {
            if (builder.getCancelListener() == null) {
                dismiss();
            } else {
                builder.getCancelListener().onClick(this, v.getId());
            }
        } else if (v == tvRightClick) {
            if (builder.getOkListener() == null) {
                dismiss();
            } else {
                builder.getOkListener().onClick(this, v.getId());
            }
        } else if (builder.getViewListener() != null) {
            builder.getViewListener().onClick(this, v.getId());
        }
    }
}
