/*
 * Shows a full-screen popup at the bottom for entering a payment password with a custom keyboard.
 * Key presses are fed into the password field, and when the field reports the input as finished,
 * the entered text goes to the submit listener and the popup dismisses. Tapping the backdrop or
 * the close button dismisses, and the forget-password link opens the mobile check screen.
 */
package com.zalravo.plugin.wisdom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity;

public class InputPwdDialog extends PopupWindow implements WisdomPayEditText.OnInputFinishedListener,
        WisdomKeyboard.OnClickKeyboardListener {


    private final WisdomPayEditText wisdomEt;
    private final WisdomKeyboard wisdomKb;
    private OnClickSubmitListener clickListener;


    public InputPwdDialog(Context context, OnClickSubmitListener listener) {
        super(context);
        this.clickListener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.wisdom_input_pwd_dialog, null, false);
        setContentView(view);
        // The root view is the full-screen backdrop, so tapping it closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        // Being focusable lets the popup take input focus, and together with outside-touchable and
        // the background drawable, touches outside it close it.
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);

        TextView tvClose = view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        wisdomEt = view.findViewById(R.id.wisdom_et);
        wisdomEt.setOnInputFinishedListener(this);

        wisdomKb = view.findViewById(R.id.wisdom_kb);
        wisdomKb.setOnClickKeyboardListener(this);

        TextView tvForgetPwd = view.findViewById(R.id.tv_forget_pwd);
        tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the context given to the constructor; the popup itself stays open.
                WisdomCheckMobileActivity.startContentUI(context, "2");

            }
        });

    }


    /**
     * Anchors at the bottom of the window that holds the given view; with match-parent size the
     * popup still covers the screen.
     */
    public void show(View view) {
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onInputFinished(String currentText, String changText) {
        // Without a listener the popup stays open after input finishes.
        if (clickListener == null) {
            return;
        }
        clickListener.onClickSubmitListener(currentText);
        dismiss();
    }

    @Override
    public void onKeyClick(String key) {
        wisdomEt.add(key);

    }

    @Override
    public void onKeyDeleteClick(String key) {
        wisdomEt.removeAll();
    }

    public interface OnClickSubmitListener {
        void onClickSubmitListener(String pwd);
    }
}
