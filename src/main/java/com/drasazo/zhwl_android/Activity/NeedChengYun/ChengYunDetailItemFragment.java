/*
 * Displays one order's goods and warehouse details in a fragment. onCreateView inflates the item
 * layout, initView binds the text views, the order is taken from the fragment arguments, and
 * initData copies its fields into the views. The fragment must be created with arguments holding a
 * Serializable OrderInfoFormList under the key "orderinfo"; without arguments, getArguments()
 * returns null and the cast line throws.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.OrderInfoFormList;
import com.drasazo.zhwl_android.R;

public class ChengYunDetailItemFragment extends Fragment {

	/**
	 * Declared as TextView although the ids are named edittext; the views are only filled here and
	 * never read back.
	 */
	TextView edittext_orderName;
	TextView edittext_orerTypeName;
	TextView edittext_long;
	TextView edittext_orderWidth;
	TextView edittext_orderHigh;
	TextView edittext_orderNum;
	TextView edittext_orderWeight;
	TextView edittext_orderVolume;
	TextView edittext_orderPacking;
	TextView edittext_startAddress;
	TextView edittext_endAddress;
	TextView textview_vehicleRequirements;
	TextView textview_time;
	TextView textview_timeend;
	TextView textview_specialTips;
	TextView edittext_item_cunchucangku;
	TextView edittext_item_cangkudizhi;
	TextView edittext_item_suozaicangwei;

	/**
	 * Root of the inflated layout; initView searches it, so it must be assigned before initView
	 * runs.
	 */
	View view;
	OrderInfoFormList orderinfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		// Passing null as the parent keeps the inflated view unattached; the fragment's returned
		// view is then placed into the container by the system.
		view = inflater.inflate(R.layout.item_chengyundetail, null);
		initView();
		orderinfo = (OrderInfoFormList) getArguments().getSerializable("orderinfo");//前面和后面的key要一样
		// Must follow both initView and the argument read, because initData writes into the bound
		// views using orderinfo.
		initData();
		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void initView() {
		edittext_orderName = (TextView) view.findViewById(R.id.edittext_orderName);
		edittext_orerTypeName = (TextView) view.findViewById(R.id.edittext_orerTypeName);
		edittext_long = (TextView) view.findViewById(R.id.edittext_long);
		edittext_orderWidth = (TextView) view.findViewById(R.id.edittext_orderWidth);
		edittext_orderHigh = (TextView) view.findViewById(R.id.edittext_orderHigh);
		edittext_orderNum = (TextView) view.findViewById(R.id.edittext_orderNum);
		edittext_orderWeight = (TextView) view.findViewById(R.id.edittext_orderWeight);
		edittext_orderVolume = (TextView) view.findViewById(R.id.edittext_orderVolume);
		edittext_orderPacking = (TextView) view.findViewById(R.id.edittext_orderPacking);
		edittext_startAddress = (TextView) view.findViewById(R.id.edittext_startAddress);
		edittext_endAddress = (TextView) view.findViewById(R.id.edittext_endAddress);
		textview_vehicleRequirements = (TextView) view.findViewById(R.id.textview_vehicleRequirements);
		textview_time = (TextView) view.findViewById(R.id.textview_time);
		textview_timeend = (TextView) view.findViewById(R.id.textview_timeend);
		textview_specialTips = (TextView) view.findViewById(R.id.textview_specialTips);
		edittext_item_cunchucangku = (TextView) view.findViewById(R.id.edittext_item_cunchucangku);
		edittext_item_cangkudizhi = (TextView) view.findViewById(R.id.edittext_item_cangkudizhi);
		edittext_item_suozaicangwei = (TextView) view.findViewById(R.id.edittext_item_suozaicangwei);
	}

	/**
	 * Copies the size, count, weight, volume and packing values as given; only the three warehouse
	 * fields are mapped from null to an empty string.
	 */
	private void initData() {
		edittext_orderName.setText(orderinfo.getOrderName());
		edittext_orerTypeName.setText(orderinfo.getOrderTypeName());
		edittext_long.setText(orderinfo.getOrderLong());
		edittext_orderWidth.setText(orderinfo.getOrderWidth());
		edittext_orderHigh.setText(orderinfo.getOrderHigh());
		edittext_orderNum.setText(orderinfo.getOrderNum());
		edittext_orderWeight.setText(orderinfo.getOrderWeight());
		edittext_orderVolume.setText(orderinfo.getOrderVolume());
		edittext_orderPacking.setText(orderinfo.getOrderPacking());
		// For example, a getWarehouseName() of null shows an empty field.
		edittext_item_cunchucangku.setText(orderinfo.getWarehouseName() == null ? "" : orderinfo.getWarehouseName());
		edittext_item_cangkudizhi.setText(orderinfo.getWarehouseAddress() == null ? "" : orderinfo.getWarehouseAddress());
		edittext_item_suozaicangwei.setText(orderinfo.getWarehouseLocation() == null ? "" : orderinfo.getWarehouseLocation());
	}

}
