/*
 * Displays a notice bar made of an icon, a scrolling message and an optional action text. Clicks
 * on the action text are forwarded to a listener when one is set. Setting the message also makes
 * the whole bar visible, and the getters give callers the inner views for direct styling.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.plugin.order.R;

public class OrderRollLayout extends ConstraintLayout {

    private ImageView ivIcon;
    private TextView tvContent;
    private TextView tvHandle;
    /**
     * Null until set, in which case clicks on the action text are ignored.
     */
    private OnHandleClickListener onHandleClickListener;


    public OrderRollLayout(final Context context) {
        super(context);
        initData();
    }

    public OrderRollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public OrderRollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        inflate(getContext(), R.layout.order_roll_layout, this);
        ivIcon = findViewById(R.id.img_inform);
        tvContent = findViewById(R.id.tv_msg);
        tvHandle = findViewById(R.id.tv_handle);
        tvHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onHandleClickListener != null){
                    onHandleClickListener.onHandleClick();
                }
            }
        });
    }

    /**
     * Returns the inflated view itself, so changes made by a caller show up immediately.
     */
    public ImageView getIvIcon() {
        return ivIcon;
    }

    public TextView getTvContent() {
        return tvContent;
    }


    public void setIvIcon(int resId) {
        this.ivIcon.setImageResource(resId);
    }

    public void setTvContent(CharSequence content) {
        // Setting any content makes the whole bar visible. Nothing in this class hides it again.
        setVisibility(VISIBLE);
        this.tvContent.setFocusable(true);
        // Selection is what lets a `TextView` scroll its text when its ellipsize mode is marquee.
        this.tvContent.setSelected(true);
        this.tvContent.setText(content);
    }

    public void setHandel(String handelStr) {
        // Shows the action text. Nothing in this class hides it again.
        this.tvHandle.setVisibility(VISIBLE);
        this.tvHandle.setText(handelStr);
    }

    public void setOnHandleClickListener(OnHandleClickListener onHandleClickListener) {
        this.onHandleClickListener = onHandleClickListener;
    }

    /**
     * Called with no arguments on each click of the action text.
     */
    public interface OnHandleClickListener{
        void onHandleClick();
    }
}
