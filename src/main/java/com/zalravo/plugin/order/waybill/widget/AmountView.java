/*
 * A compound counter made of a decrease button, an editable number and an increase button,
 * inflated from a layout and sized from AmountView styled attributes. The buttons keep amount
 * between 0 and box_storage. Typed text is parsed in afterTextChanged, and a value above
 * box_storage is replaced by box_storage. That replacement re-enters afterTextChanged, and the
 * listener is then told the clamped value.
 */
package com.zalravo.plugin.order.waybill.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalravo.plugin.order.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    private static final String TAG = "AmountView";
    /**
     * Holds the current value. It starts at 0 and changes through the buttons or through parsed
     * input.
     */
    private int amount = 0;
    /**
     * The upper limit for amount, 1 until setBox_storage changes it.
     */
    private int box_storage = 1;
    private Button btnIncrease;
    private Button btnDecrease;
    private EditText etAmount;
    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        // When an attribute is missing, the button width is wrap_content and the text width is 80
        // px. A text size of 0 means the size from the layout is kept.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int tv_width = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        int tv_size = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btn_size = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        typedArray.recycle();
        // Both buttons share this one LayoutParams object and fill the row's height.
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(btnWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btn_size != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btn_size);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btn_size);
        }
        etAmount.setLayoutParams(new LinearLayout.LayoutParams(tv_width,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (tv_size != 0) {
            // Like the buttons, the size is given in pixels.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv_size);
        }

    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    public void setBox_storage(int box_storage) {
        this.box_storage = box_storage;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnDecrease) {
            // Decrease stops at 0 and increase stops at box_storage. For example, with box_storage
            // 3 and amount 3, a tap on increase leaves the value unchanged.
            if (amount >= 1) {
                amount--;
                etAmount.setText(amount + "");
            }
        } else if (viewId == R.id.btnIncrease) {
            if (amount < box_storage) {
                amount++;
                etAmount.setText(amount + "");
            }
        }
        // The listener is called after every click, even when amount did not change. A click that
        // did change it has already called the listener once, through setText and
        // afterTextChanged.
        etAmount.clearFocus();
        if (mListener != null)
            mListener.onAmountChange(this, amount);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is ignored and leaves amount as it was.
        if (s.toString().isEmpty()) return;
        try {
            // Text that is not a number, such as "abc", throws before amount is assigned. The
            // field is then reset to box_storage, and that reset comes back here to set amount and
            // notify.
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            etAmount.setText(box_storage + "");
            return;
        }
        // With box_storage 5, typing "9" briefly sets amount to 9, and the text is replaced by
        // "5". The re-entry then sets amount to 5 and notifies. Negative input is not caught by
        // this check.
        if (amount > box_storage) {
            etAmount.setText(box_storage + "");
        } else if (mListener != null)
            mListener.onAmountChange(this, amount);

    }


    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
