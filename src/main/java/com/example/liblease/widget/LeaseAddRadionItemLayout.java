/*
 * Compound view that shows a label beside a yes/no pair of radio buttons, inflated from a layout
 * into this horizontal LinearLayout. Each constructor first inflates the layout and looks up the
 * child views, then applies XML attributes for the label text, colour, text size, button captions
 * and initial choice. Check changes in the RadioGroup become yes or no callbacks on an
 * OnCheckedListener. A one-shot enable flag lets a caller change the selection in code without
 * firing that callback.
 */
package com.example.liblease.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.liblease.R;

public class LeaseAddRadionItemLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener {
    TextView tvLeft;
    RadioGroup radioGroup;
    RadioButton yes_rb;
    RadioButton no_rb;
    OnCheckedListener listener;
    /**
     * When false, the next check-change event is swallowed and the flag resets to true. A caller
     * therefore sets it to false just before a programmatic setChecked.
     */
    boolean onCheckedListenerEnable = true;

    public interface OnCheckedListener {
        void onCheckedChangeYes();

        void onCheckedChangeNO();
    }

    public LeaseAddRadionItemLayout(Context context) {
        super(context);
        // init must run before initAttrs, because initAttrs writes into tvLeft and the radio
        // buttons that init looks up. Reversing the two calls would throw a NullPointerException.
        init();
        initAttrs(context, null);
    }

    public LeaseAddRadionItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(context, attrs);
    }

    public LeaseAddRadionItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(context, attrs);
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.lease_add_radion_item_layout, this);

        tvLeft = findTypedView(R.id.add_order_tv_left);
        radioGroup = findTypedView(R.id.add_order_rg);
        yes_rb = findTypedView(R.id.add_order_yes_rb);
        no_rb = findTypedView(R.id.add_order_no_rb);

        radioGroup.setOnCheckedChangeListener(this);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) return;

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AddOrderRdItem, 0, 0);
        // getDimension returns pixels, which is why the sizes below are applied with
        // COMPLEX_UNIT_PX. The fallback is the text_17 dimension resource.
        float rbSize = typedArray.getDimension(R.styleable.AddOrderRdItem_rbSize, getResources().getDimension(R.dimen.text_17));
        int rbLeftColor = typedArray.getColor(R.styleable.AddOrderRdItem_rbLeftColor, getResources().getColor(R.color.color_333333));
        String rbLeftTxt = typedArray.getString(R.styleable.AddOrderRdItem_rbLeftTxt);
        String rbYesTxt = typedArray.getString(R.styleable.AddOrderRdItem_rbYesTxt);
        int rbCheck = typedArray.getInt(R.styleable.AddOrderRdItem_rbCheck, -1);
        String rbNoTxt = typedArray.getString(R.styleable.AddOrderRdItem_rbNoTxt);
        typedArray.recycle();

        tvLeft.setText(rbLeftTxt);
        tvLeft.setTextColor(rbLeftColor);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, rbSize);
        yes_rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, rbSize);
        no_rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, rbSize);
        yes_rb.setText(rbYesTxt);
        no_rb.setText(rbNoTxt);

        // rbCheck 0 checks yes and 1 checks no; the default -1, or any other value, leaves both
        // unchecked. This runs inside the constructor, before any listener can be set, so the
        // resulting change event reaches onCheckedChanged with a null listener and is dropped.
        switch (rbCheck) {
            case 0:
                yes_rb.setChecked(true);
                break;
            case 1:
                no_rb.setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // A missing listener and a disabled flag both drop the event and re-enable the flag, so
        // suppression covers a single event. For example, setOnCheckedListenerEnable(false)
        // followed by no_rb.setChecked(true) produces no onCheckedChangeNO call, and the flag is
        // true again afterwards.
        if (listener == null || !onCheckedListenerEnable) {
            onCheckedListenerEnable = true;
            return;
        }

        // Any id other than the two buttons, such as -1 after the group is cleared, fires no
        // callback.
        if (id == R.id.add_order_yes_rb) {
            listener.onCheckedChangeYes();
        } else if (id == R.id.add_order_no_rb) {
            listener.onCheckedChangeNO();
        }
    }

    public void setOnCheckedListenerEnable(boolean onCheckedListenerEnable) {
        this.onCheckedListenerEnable = onCheckedListenerEnable;
    }

    /**
     * Returns this so the call can be chained after construction or lookup.
     */
    public LeaseAddRadionItemLayout setOnCheckedChangeListener(OnCheckedListener listener) {
        this.listener = listener;
        return this;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    public RadioButton getYesRB() {
        return yes_rb;
    }

    public RadioButton getNoRB() {
        return no_rb;
    }

    /**
     * Unchecked cast: the result type is inferred from the assignment target. A layout id bound to
     * a different view class therefore fails with a ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findTypedView(int id) {
        return (T) super.findViewById(id);
    }
}
