package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.drasazo.zhwl_android.Model.user_car.CarListBean;

import java.util.List;

/**
 * 摘牌选车列表：每行一辆车（车牌、车型、车长），选中的一行打勾。
 */
public class DeslistAdapter extends BaseAdapter {

    private final Context context;
    private final List<CarListBean> carList;
    /**
     * Row 0 starts checked before any pick; with an empty list nothing is checked.
     */
    private int selectedPosition = 0;

    public DeslistAdapter(Context context, List<CarListBean> carList) {
        this.context = context;
        this.carList = carList;
    }

    /** 选中某一行 */
    public void showimg(int position) {
        // This does not redraw; call notifyDataSetChanged afterwards so the tick moves.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return carList == null ? 0 : carList.size();
    }

    @Override
    public Object getItem(int position) {
        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every row comes from simple_list_item_single_choice, whose root
        // is a CheckedTextView. Recycled rows are reused as they are.
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        CarListBean car = carList.get(position);
        StringBuilder text = new StringBuilder();
        // A missing plate shows as empty. Type and length are each added only when present, after
        // two spaces, e.g. "plate  type  4.2米".
        text.append(car.getPlateNumber() == null ? "" : car.getPlateNumber());
        if (car.getVehicleTypeName() != null) {
            text.append("  ").append(car.getVehicleTypeName());
        }
        if (car.getCarriageLength() != null) {
            text.append("  ").append(car.getCarriageLength()).append("米");
        }
        view.setText(text);
        view.setChecked(position == selectedPosition);
        return view;
    }
}
