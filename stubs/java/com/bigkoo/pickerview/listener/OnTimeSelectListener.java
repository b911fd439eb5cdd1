// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): told the picked time.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
