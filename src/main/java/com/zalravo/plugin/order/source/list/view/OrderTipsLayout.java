/*
 * Implements a tip banner with an icon, a message and an action label inflated into this
 * ConstraintLayout. Setting the message makes the whole banner visible. Taps on the action label
 * are forwarded to an OnHandleClickListener when one is set.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.plugin.order.R;

public class OrderTipsLayout extends ConstraintLayout {

    private ImageView ivIcon;
    private TextView tvContent, tv_handle;

    private OnHandleClickListener onHandleClickListener;

    public OrderTipsLayout(Context context) {
        super(context);
        initData();
    }

    public OrderTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public OrderTipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData(){
        inflate(getContext(), R.layout.order_tips_layout, this);
        ivIcon = findViewById(R.id.img_inform);
        tvContent = findViewById(R.id.tv_msg);
        tv_handle = findViewById(R.id.tv_handle);
        // Tapping the action label does nothing until a listener has been set.
        tv_handle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHandleClickListener != null){
                    onHandleClickListener.onHandleClick();
                }
            }
        });
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setIvIcon(int resIdRource){
        ivIcon.setImageResource(resIdRource);
    }

    /**
     * Also makes the whole banner visible. The focusable and selected states are what a TextView
     * needs to scroll marquee text, if its layout enables marquee ellipsizing.
     */
    public void setTvContent(CharSequence charSequence){
        setVisibility(VISIBLE);
        tvContent.setFocusable(true);
        tvContent.setSelected(true);
        tvContent.setText(charSequence);
    }

    /**
     * Makes the action label visible before setting its text.
     */
    public void setHandel(String str){
        tv_handle.setVisibility(VISIBLE);
        tv_handle.setText(str);
    }

    public void setOnHandleClickListener(OnHandleClickListener onHandleClickListener) {
        this.onHandleClickListener = onHandleClickListener;
    }

    public interface OnHandleClickListener{
        void onHandleClick();
    }
}
