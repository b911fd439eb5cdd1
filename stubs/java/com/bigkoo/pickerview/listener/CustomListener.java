// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a custom picker layout is handed over to wire its own buttons.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
    void customLayout(android.view.View v);
}
