// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): the older options picker, made with new and set up
// with setters; confirm reports the picked positions.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelOptions;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private WheelOptions<T> wheelOptions;
    private final TextView titleView;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        titleView = addTitleBar("", v -> {
            if (listener != null && !wheelOptions.isEmpty()) {
                int[] items = wheelOptions.getCurrentItems();
                listener.onOptionsSelect(items[0], items[1], items[2]);
            }
            dismiss();
        });
        wheelOptions = new WheelOptions<>(context, contentContainer);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        wheelOptions.setPicker(optionsItems, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        wheelOptions.setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items, linkage);
    }

    public void setSelectOptions(int option1) {
        wheelOptions.setCurrentItems(option1, 0, 0);
    }

    public void setCyclic(boolean cyclic) {
        wheelOptions.setCyclic(cyclic);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.listener = optionsSelectListener;
    }
}
