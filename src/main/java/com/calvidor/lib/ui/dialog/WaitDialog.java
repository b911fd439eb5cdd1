package com.calvidor.lib.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The loading dialog: a spinner on a dark rounded square, not cancelled by outside touches.
 */
public class WaitDialog extends Dialog {

    /**
     * Returns a new WaitDialog.
     */
    public static WaitDialog newToastDialog(Context context) {
        return new WaitDialog(context);
    }

    protected WaitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside does not close it. The back key still cancels, since cancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        // 90dp box, truncated to whole pixels. At density 3 the box is 270 px and the spinner 135
        // px.
        int size = (int) (90 * density);
        LinearLayout content = new LinearLayout(getContext());
        content.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams(size / 2, size / 2));
        // The square size is passed here, so the box does not stretch to the window's width.
        setContentView(content, new LinearLayout.LayoutParams(size, size));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dimming, so the screen behind stays fully visible around the box.
            window.setDimAmount(0f);
        }
    }
}
