/*
 * Form row made of a label, a value text, a red marker and an arrow icon, inflated into this
 * LinearLayout. The constructors inflate the layout and look up the children first, then apply XML
 * attributes for the label, the initial value text and the marker's visibility. Only a tap on the
 * arrow reaches the caller. It arrives through OnItemClickListener and carries whatever select
 * type was last stored with setSelectType.
 */
package com.example.liblease.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.liblease.R;

public class LeaseRentalLinearLayout extends LinearLayout implements View.OnClickListener {
    private TextView tvName;
    private ImageView ivAction;
    private TextView tvRed;

    private TextView tvNameValue;
    /**
     * Starts as an empty string, so a click before setSelectType passes "" rather than null.
     */
    private String mSelectType = "";

    public LeaseRentalLinearLayout(Context context) {
        super(context);
        initView();
        initAttrs(context, null);
    }

    public LeaseRentalLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(context, attrs);
    }

    public LeaseRentalLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(context, attrs);
    }

    private void initView() {
        inflate(getContext(), R.layout.lease_rental_linear_layout, this);
        setGravity(Gravity.CENTER);
        tvName = findViewById(R.id.tv_name);
        ivAction = findViewById(R.id.iv_action);
        ivAction.setOnClickListener(this);
        tvRed = findViewById(R.id.tv_red);
        tvNameValue = findViewById(R.id.tv_name_value);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) return;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LeaseRentalItem, 0, 0);
        String name = typedArray.getString(R.styleable.LeaseRentalItem_leaseName);
        String hintText = typedArray.getString(R.styleable.LeaseRentalItem_leaseHintText);
        int leaseRed = typedArray.getInt(R.styleable.LeaseRentalItem_leaseRed, -1);
        typedArray.recycle();

        tvName.setText(name);
        // The hint attribute is written as real text, not as a TextView hint, so getText returns
        // it until setText replaces it.
        tvNameValue.setText(hintText);
        // leaseRed 0 shows the marker and 1 hides it with GONE. The default -1, or any other
        // value, leaves the visibility set by the layout.
        switch (leaseRed) {
            case 0:
                tvRed.setVisibility(VISIBLE);
                break;
            case 1:
                tvRed.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only ivAction has this view as its click listener, so taps elsewhere in the row never
        // reach this method.
        if (view.getId() == R.id.iv_action) {    //点击箭头
            if (listener == null) return;
            listener.onItemClickListener(mSelectType);
        }
    }

    public void setSelectType(String selectType) {
        mSelectType = selectType;
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClickListener(String selectType);
    }

    /**
     * 点击回调
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        if (tvNameValue == null) return;
        tvNameValue.setText(text);
    }

    public String getText() {
        if (tvNameValue == null) return "";
        // The text is trimmed, so a value of "  A1 " comes back as "A1".
        return tvNameValue.getText().toString().trim();
    }

}
