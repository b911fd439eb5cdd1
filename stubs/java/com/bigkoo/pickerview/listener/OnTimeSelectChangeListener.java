// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): told the time while the wheels turn.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(java.util.Date date);
}
