package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drasazo.zhwl_android.Model.ChoiceCar;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单：列出承运车辆（车牌、车型、车长）。
 */
public class PopMenu {

    private final PopupWindow popupWindow;
    private final ArrayAdapter<String> adapter;
    private final List<String> items = new ArrayList<>();

    public PopMenu(Context context) {
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** 加入车辆 */
    public void addItem(List<ChoiceCar> cars) {
        // Appends to the existing entries, so calling twice lists the cars twice; a null list
        // throws. Each entry is plate, two spaces, type, two spaces, length, with null parts left
        // out.
        for (ChoiceCar car : cars) {
            StringBuilder text = new StringBuilder();
            text.append(car.getCarid() == null ? "" : car.getCarid());
            if (car.getCarType() != null) {
                text.append("  ").append(car.getCarType());
            }
            if (car.getCarLong() != null) {
                text.append("  ").append(car.getCarLong());
            }
            items.add(text.toString());
        }
        adapter.notifyDataSetChanged();
    }
}
