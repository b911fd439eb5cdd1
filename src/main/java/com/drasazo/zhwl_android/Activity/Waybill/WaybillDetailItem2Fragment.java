/*
 * Shows one additional cargo entry of a waybill inside a container created by
 * WaybillDetailItem2Activity. It reads the entry and the cargo type list from its arguments, then
 * fills the same name, type, size, quantity, packing and warehouse name fields as the activity,
 * without the warehouse address.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.CargoTypes;
import com.drasazo.zhwl_android.Model.OrderInfoForm;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class WaybillDetailItem2Fragment extends Fragment {

    View view;
    OrderInfoForm orderinfo;
    TextView TextView_orderName, TextView_orderType, TextView_orderLong, TextView_orderNum, TextView_orderPacking, TextView_warehouseName;

    List<CargoTypes> typelist;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view; initView must follow because it looks up children of
        // this view.
        view = inflater.inflate(R.layout.fragment_waybilldetail, null);
        initView();
        // The arguments must be set, because getArguments() returns null otherwise and this line
        // throws.
        orderinfo = (OrderInfoForm) getArguments().getSerializable("orderinfo");
        typelist = (List<CargoTypes>) getArguments().getSerializable("typelist");
        // Runs last because it needs both the bound views and orderinfo.
        initData();
        return view;
    }


    private void initView() {
        TextView_orderName = (TextView) view.findViewById(R.id.TextView_orderName);
        TextView_orderType = (TextView) view.findViewById(R.id.TextView_orderType);
        TextView_orderLong = (TextView) view.findViewById(R.id.TextView_orderLong);
        TextView_orderNum = (TextView) view.findViewById(R.id.TextView_orderNum);
        TextView_orderPacking = (TextView) view.findViewById(R.id.TextView_orderPacking);
        TextView_warehouseName = (TextView) view.findViewById(R.id.TextView_warehouseName);
    }

    private void initData() {
        // Same defaulting as the activity: a null or empty count, weight or volume becomes "0", so
        // num "5" with weight and volume null displays as 5/0/0.
        if (orderinfo.getOrderNum() == null || (orderinfo.getOrderNum() != null && orderinfo.getOrderNum().equals(""))) {
            orderinfo.setOrderNum("0");
        }
        if (orderinfo.getOrderWeight() == null || (orderinfo.getOrderWeight() != null && orderinfo.getOrderWeight().equals(""))) {
            orderinfo.setOrderWeight("0");
        }
        if (orderinfo.getOrderVolume() == null || (orderinfo.getOrderVolume() != null && orderinfo.getOrderVolume().equals(""))) {
            orderinfo.setOrderVolume("0");
        }
        TextView_orderName.setText(orderinfo.getOrderName());
        TextView_orderType.setText(orderinfo.getOrderTypeName());
        // The dimensions get no default, so a null part shows as "null" between the slashes.
        TextView_orderLong.setText(orderinfo.getOrderLong() + "/" + orderinfo.getOrderWidth() + "/"
                + orderinfo.getOrderHigh());
        TextView_orderNum.setText(orderinfo.getOrderNum() + "/"
                + orderinfo.getOrderWeight() + "/"
                + orderinfo.getOrderVolume());
        TextView_orderPacking.setText(orderinfo.getOrderPacking());
        TextView_warehouseName.setText(orderinfo.getWarehouseName());
    }
}
