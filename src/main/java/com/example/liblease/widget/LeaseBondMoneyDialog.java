/*
 * Full-screen popup that asks the user to tick an agreement checkbox before confirming. The
 * constructor inflates the layout, colours the agreement line and wires the clicks; callers then
 * set an OnOkClickListener and call show. Tapping the agreement text asks the listener to open it.
 * The confirm button calls the listener and closes the popup only when the box is ticked, and the
 * cancel button just closes it.
 */
package com.example.liblease.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.liblease.R;

public class LeaseBondMoneyDialog extends PopupWindow implements View.OnClickListener {

    TextView tvTitle, tvContent, tvBook, tvRight, tvLeft;
    CheckBox cbBook;
    private Context mContext;
    private OnOkClickListener onOkClickListener;

    public interface OnOkClickListener {
        void onOkClickListener();

        void onIvBookClickListener();
    }

    public LeaseBondMoneyDialog(Activity context) {
        this.mContext = context;
        initDialog(context);
        initListener();
    }

    private void initDialog(Activity context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.lease_query_bond_money_dialog, null);
        int height = context.getWindowManager().getDefaultDisplay().getHeight();
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(view);
        // -1 is MATCH_PARENT, so the popup covers the whole window and its translucent background
        // dims everything behind it.
        this.setWidth(-1);
        this.setHeight(-1);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 0xB0000000 is black at alpha 0xB0, which is 176 of 255, or about 69% opaque.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        cbBook = view.findViewById(R.id.cb_book);
        tvBook = view.findViewById(R.id.tv_book);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我已阅读并同意");
        String agreementTitle = "《车辆租赁意向协议书》";
        SpannableString ss = new SpannableString(agreementTitle);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5086FC"));
        // The colour span runs from 0 to the title's length and is appended after the plain
        // prefix, so only the bracketed title is coloured.
        ss.setSpan(foregroundColorSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        tvBook.setText(ssb);
        tvRight = view.findViewById(R.id.tv_right);
        tvLeft = view.findViewById(R.id.tv_left);
    }

    private void initListener() {
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvBook.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_book) {
            // Without a listener, tapping the agreement text does nothing.
            if (onOkClickListener == null) return;
            //意向协议书
            onOkClickListener.onIvBookClickListener();
        } else if (id == R.id.tv_right) {
            // With no listener, the confirm tap returns before the checkbox is read, so the popup
            // stays open.
            if (onOkClickListener == null) return;
            // The listener runs before dismiss, while the popup is still showing. An unticked box
            // shows a toast instead and leaves the popup open.
            if (cbBook.isChecked()) {
                onOkClickListener.onOkClickListener();
                dismiss();
            } else {
                Toast.makeText(mContext, "请阅读并同意车辆租赁意向协议书!", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_left) {
            dismiss();
        }
    }

    public void setOnViewClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public void show(Activity activity) {
        // show toggles: a second call while the popup is showing closes it instead.
        if (!isShowing()) {
            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            int heightViewRect = activity.getWindow().getDecorView().getHeight();
            // The y offset is the decor height minus the visible frame's bottom. For example, a
            // 1920-pixel decor whose visible area ends at 1800 gives 120, shifting the centred
            // popup down by the hidden strip.
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, heightViewRect - frame.bottom);
        } else {
            dismiss();
        }
    }

    /**
     * 设置内容
     */
    public void setTvContent(String content) {
        // tvContent is looked up in the constructor, so it is null only if the layout has no view
        // with that id.
        if (tvContent == null) return;
        tvContent.setText(content);
    }
}
