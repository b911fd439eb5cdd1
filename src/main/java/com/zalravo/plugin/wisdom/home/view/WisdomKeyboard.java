/*
 * Numeric keypad view built from an inflated layout of ten digit keys and a delete key.
 * Construction stores the context, inflates the layout, looks up every key and points each one at
 * this view's onClick. onClick then turns a tap into a call on the registered
 * OnClickKeyboardListener, passing the digit as a one-character string or, for delete, the current
 * inputType. inputType is state set from outside through setInputType and is read only on delete.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalravo.plugin.wisdom.R;

public class WisdomKeyboard extends RelativeLayout implements View.OnClickListener {

    private Context context;
    private TextView tvZero;
    private TextView tvOne;
    private TextView tvTwo;
    private TextView tvThree;
    private TextView tvFour;
    private TextView tvFive;
    private TextView tvSix;
    private TextView tvSeven;
    private TextView tvEight;
    private TextView tvNine;
    private RelativeLayout rlDelete;
    /**
     * Starts empty, so delete reports an empty string until setInputType is called.
     */
    private String inputType = "";
    private WisdomKeyboard.OnClickKeyboardListener onClickKeyboardListener;


    public WisdomKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initKeyboardView because the inflate call reads this field.
        this.context = context;
        initKeyboardView();
    }

    public WisdomKeyboard(Context context) {
        this(context, null);
    }

    public WisdomKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initKeyboardView() {
        // Passing this as root attaches the layout to the keyboard, so the key lookups that follow
        // find children of this view.
        View keyboard = View.inflate(context, R.layout.wisdom_pay_key_board, this);
        // initView must run before initListener, because the listeners are set on the fields it
        // fills. In the reverse order, the first setOnClickListener would hit a null field.
        initView(keyboard);
        initListener();
    }

    private void initListener() {
        tvZero.setOnClickListener(this);
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        tvFour.setOnClickListener(this);
        tvFive.setOnClickListener(this);
        tvSix.setOnClickListener(this);
        tvSeven.setOnClickListener(this);
        tvEight.setOnClickListener(this);
        tvNine.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
    }

    private void initView(View keyboard) {
        tvOne = keyboard.findViewById(R.id.tv_one);
        tvTwo = keyboard.findViewById(R.id.tv_two);
        tvThree = keyboard.findViewById(R.id.tv_three);
        tvFour = keyboard.findViewById(R.id.tv_four);
        tvFive = keyboard.findViewById(R.id.tv_five);
        tvSix = keyboard.findViewById(R.id.tv_six);
        tvSeven = keyboard.findViewById(R.id.tv_seven);
        tvEight = keyboard.findViewById(R.id.tv_eight);
        tvNine = keyboard.findViewById(R.id.tv_nine);
        tvZero = keyboard.findViewById(R.id.tv_zero);
        rlDelete = keyboard.findViewById(R.id.rl_delete);

    }

    @Override
    public void onClick(View view) {
        // Without a listener, every tap, digit or delete, is dropped.
        if (onClickKeyboardListener == null) {
            return;
        }
        // The checks are separate ifs rather than else-if, but view ids are distinct. A tap on
        // tv_seven, for example, matches only its own branch and sends "7".
        if (view.getId() == R.id.tv_zero) {
            onClickKeyboardListener.onKeyClick("0");
        }
        if (view.getId() == R.id.tv_one) {
            onClickKeyboardListener.onKeyClick("1");
        }
        if (view.getId() == R.id.tv_two) {
            onClickKeyboardListener.onKeyClick("2");
        }
        if (view.getId() == R.id.tv_three) {
            onClickKeyboardListener.onKeyClick("3");
        }
        if (view.getId() == R.id.tv_four) {
            onClickKeyboardListener.onKeyClick("4");
        }
        if (view.getId() == R.id.tv_five) {
            onClickKeyboardListener.onKeyClick("5");
        }
        if (view.getId() == R.id.tv_six) {
            onClickKeyboardListener.onKeyClick("6");
        }
        if (view.getId() == R.id.tv_seven) {
            onClickKeyboardListener.onKeyClick("7");
        }
        if (view.getId() == R.id.tv_eight) {
            onClickKeyboardListener.onKeyClick("8");
        }
        if (view.getId() == R.id.tv_nine) {
            onClickKeyboardListener.onKeyClick("9");
        }
        if (view.getId() == R.id.rl_delete) {
            // Delete sends inputType instead of a digit, for example "" if setInputType was never
            // called.
            onClickKeyboardListener.onKeyDeleteClick(inputType);
        }
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }
    public interface OnClickKeyboardListener {
        void onKeyClick(String code);

        void onKeyDeleteClick(String inputType);
    }

    /**
     * Takes effect on the next delete tap. The value is stored as given, null included.
     */
    public void setInputType(String inputType) {
        this.inputType = inputType;
    }
}
