// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked option wheels; the second and third
// wheels list the children of the item picked on the wheel before.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private boolean linkage = true;

    public WheelOptions(Context context, LinearLayout parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = new WheelView(context);
        wheel2 = new WheelView(context);
        wheel3 = new WheelView(context);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                fill2();
            }
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) {
                fill3();
            }
        });
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3, boolean linkage) {
        this.items1 = options1;
        this.items2 = options2;
        this.items3 = options3;
        this.linkage = linkage;
        wheel1.setItems(texts(options1));
        fill2();
    }

    private void fill2() {
        if (items2 == null) {
            wheel2.setVisibility(android.view.View.GONE);
            wheel3.setVisibility(android.view.View.GONE);
            return;
        }
        wheel2.setVisibility(android.view.View.VISIBLE);
        int i1 = wheel1.getValue();
        List<T> list = linkage ? (i1 < items2.size() ? items2.get(i1) : null) : (items2.isEmpty() ? null : items2.get(0));
        wheel2.setItems(texts(list));
        fill3();
    }

    private void fill3() {
        if (items3 == null) {
            wheel3.setVisibility(android.view.View.GONE);
            return;
        }
        wheel3.setVisibility(android.view.View.VISIBLE);
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<T> list = null;
        if (i1 < items3.size() && i2 < items3.get(i1).size()) {
            list = items3.get(i1).get(i2);
        }
        wheel3.setItems(texts(list));
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        if (items1 != null && option1 < items1.size()) {
            wheel1.setValue(option1);
        }
        fill2();
        if (option2 <= wheel2.getMaxValue()) {
            wheel2.setValue(option2);
        }
        fill3();
        if (option3 <= wheel3.getMaxValue()) {
            wheel3.setValue(option3);
        }
    }

    public void setCyclic(boolean cyclic) {
        wheel1.setWrapSelectorWheel(cyclic);
        wheel2.setWrapSelectorWheel(cyclic);
        wheel3.setWrapSelectorWheel(cyclic);
    }

    public int[] getCurrentItems() {
        return new int[]{wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(), items3 == null ? 0 : wheel3.getValue()};
    }

    public boolean isEmpty() {
        return items1 == null || items1.isEmpty();
    }
}
