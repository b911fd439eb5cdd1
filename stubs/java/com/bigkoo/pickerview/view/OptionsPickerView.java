// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a bottom panel with up to three option wheels and a
// cancel / title / confirm bar; confirm reports the picked positions.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelOptions<T> wheelOptions;
    private final OnOptionsSelectListener listener;
    private final int[] selectOptions;

    public OptionsPickerView(Context context, CharSequence title, OnOptionsSelectListener listener, int[] selectOptions) {
        super(context);
        this.listener = listener;
        this.selectOptions = selectOptions;
        addTitleBar(title, v -> {
            returnData();
            dismiss();
        });
        wheelOptions = new WheelOptions<>(context, contentContainer);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items, true);
        wheelOptions.setCurrentItems(selectOptions[0], selectOptions[1], selectOptions[2]);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items == null ? null : java.util.Collections.singletonList(options2Items),
                options3Items == null ? null : java.util.Collections.singletonList(java.util.Collections.singletonList(options3Items)), false);
        wheelOptions.setCurrentItems(selectOptions[0], selectOptions[1], selectOptions[2]);
    }

    public void setSelectOptions(int option1) {
        wheelOptions.setCurrentItems(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        wheelOptions.setCurrentItems(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    public void returnData() {
        if (listener != null && !wheelOptions.isEmpty()) {
            int[] items = wheelOptions.getCurrentItems();
            listener.onOptionsSelect(items[0], items[1], items[2], clickView);
        }
    }
}
