package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

/**
 * 获得积分的提示（如签到 "+10"），在页面中间显示一会儿后自动关闭
 */
public class ItegralDialog extends PopupWindow {

    /**
     * Milliseconds before the popup closes by itself.
     */
    private static final long SHOW_TIME = 1500L;

    private final TextView tvContent;

    public ItegralDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_integral_dialog, null, false);
        tvContent = view.findViewById(R.id.tvContent);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside can close it before the timer does.
        setOutsideTouchable(true);
    }

    public void show(View parent, String integral) {
        tvContent.setText(integral);
        // The text is set even when nothing is shown. Showing a popup against a view with no
        // window token fails, so a detached or null parent shows nothing.
        if (parent == null || parent.getWindowToken() == null) {
            return;
        }
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        parent.postDelayed(() -> {
            // It may already have been closed by an outside touch.
            if (isShowing()) {
                dismiss();
            }
        }, SHOW_TIME);
    }
}
