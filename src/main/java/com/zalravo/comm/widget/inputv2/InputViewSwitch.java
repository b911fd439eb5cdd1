/*
 * An on/off input row backed by a CheckBox. Its starting state comes from the input_switch
 * attribute, or false when the attribute is absent. From then on, every change to the box, whether
 * made by the user or by setChecked, is reported to the listener with this view's id.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalravo.ui.R;

public class InputViewSwitch extends BaseInputView<InputViewSwitch.Listener> implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    /**
     * This holds the value from XML or the last setChecked call. User toggles do not update it, so
     * it can differ from isChecked().
     */
    private boolean mSwitch;

    public static abstract class Listener extends BaseListener<InputViewSwitch> {
        public abstract void onSwitch(int id, InputViewSwitch inputViewSwitch, boolean isChaked);
    }

    public InputViewSwitch(Context context) {
        super(context);
    }

    public InputViewSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public InputViewSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getInflateLayout() {
        return R.layout.base_ui_input_view_4_switch;
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputViewSwitch);
            mSwitch = typedArray.getBoolean(R.styleable.InputViewSwitch_input_switch, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void bindView() {
        checkBox = findViewById(R.id.rb_open);
    }

    @Override
    protected void initData() {
        // The checked state is applied before the change listener is attached, so setting the
        // initial value does not fire onSwitch.
        checkBox.setChecked(mSwitch);
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mListener != null) {
            mListener.onSwitch(getId(), this, isChecked);
        }
    }

    public boolean isChecked(){
        return checkBox.isChecked();
    }

    /**
     * After bindView, this goes through CheckBox.setChecked, which calls onSwitch whenever the
     * value actually changes. Before bindView, the value is only stored, and initData applies it
     * later.
     */
    public void setChecked(boolean mSwitch){
        this.mSwitch = mSwitch;
        if (checkBox != null){
            checkBox.setChecked(mSwitch);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        checkBox.setEnabled(enabled);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    /**
     * This returns the stored value; for the live state use isChecked().
     */
    public boolean ismSwitch() {
        return mSwitch;
    }
}
