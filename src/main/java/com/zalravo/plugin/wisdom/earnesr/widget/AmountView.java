package com.zalravo.plugin.wisdom.earnesr.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalravo.plugin.wisdom.R;

/**
 * 数量加减控件：数量在 0 到 box_storage 之间，变化时通知监听
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Kept between 0 and box_storage by the buttons. Typed text above the cap is rewritten to the
     * cap.
     */
    private int amount = 0;
    private int box_storage = 1;
    private final EditText etAmount;
    private OnAmountChangeListener mListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount_wisdom, this);
        etAmount = findViewById(R.id.etAmount);
        Button btnDecrease = findViewById(R.id.btnDecrease);
        Button btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    /**
     * Does not clamp the current amount. A later change or click applies the new cap.
     */
    public void setBox_storage(int box_storage) {
        this.box_storage = box_storage;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnDecrease) {
            // Decrease stops at 0 and increase stops at box_storage. The listener is still told on
            // every click, even when the value is unchanged.
            if (amount >= 1) {
                amount--;
                // setText re-enters afterTextChanged, so a click that changes the value reaches
                // the listener twice.
                etAmount.setText(amount + "");
            }
        } else if (viewId == R.id.btnIncrease) {
            if (amount < box_storage) {
                amount++;
                etAmount.setText(amount + "");
            }
        }
        etAmount.clearFocus();
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text keeps the previous amount and does not notify.
        if (s.toString().isEmpty()) {
            return;
        }
        amount = Integer.parseInt(s.toString());
        // Rewrites the text to the cap, which re-enters here and notifies with the cap. For
        // example, with cap 5 a typed 9 becomes "5" and the listener gets 5.
        if (amount > box_storage) {
            etAmount.setText(box_storage + "");
        } else if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
