// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): told the picked positions of the option wheels.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
