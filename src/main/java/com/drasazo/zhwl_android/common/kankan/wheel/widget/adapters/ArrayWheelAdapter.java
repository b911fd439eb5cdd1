package com.drasazo.zhwl_android.common.kankan.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 以数组为数据的滚轮适配器：每项为居中的一行文字（toString）。
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    /**
     * The array is stored as passed, not copied, so later changes to it show up in getItem; a null
     * array fails at items.length.
     */
    private final Context context;
    private final T[] items;
    private final List<DataSetObserver> observers = new LinkedList<>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range positions give null rather than throwing.
        if (index < 0 || index >= items.length) {
            return null;
        }
        // A recycled view is reused only if it is a TextView, and it is restyled every time so
        // nothing from earlier use carries over.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setSingleLine();
        T item = items[index];
        // A null element shows as an empty line.
        textView.setText(item == null ? "" : item.toString());
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // Hands back convertView unchanged, which may be null.
        return convertView;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
