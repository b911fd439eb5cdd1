/*
 * Displays one cargo item of an order as read-only fields: name, type, whichever of count, weight
 * and volume apply, and the warehouse details. onCreateView inflates the layout and binds the
 * views. It then reads an OrderInfoFormList from the fragment arguments under the key "orderinfo"
 * before initData fills the views, so the creator must supply that argument. The three measure
 * rows start hidden and are shown only when the order's value is positive.
 */
package com.drasazo.zhwl_android.Activity.GetCargo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.from.OrderInfoFormList;
import com.drasazo.zhwl_android.R;

public class CargoDetailItemFragment extends Fragment{  
	View view;
	//货物名称
	TextView textview_orderName;
	//货物类型
	TextView textview_orerTypeName;
	//货物数量
	EditText edittext_add_count;
	//货物重量
	EditText edittext_add_weight;
	//货物体积
	EditText edittext_add_volume;
	//托运件数
	TextView textview_orderNum;
	//托运或者重量
	TextView textview_orderWeight;
	//托运或体积重量
	TextView textview_orderVolume;
	//托运或数量
	TextView textview_orderNumor;
	/**
	 * Order passed in through the arguments; it is set between initView and initData because
	 * initData reads it.
	 */
	OrderInfoFormList orderinfo;
	//私有仓库
	TextView edittext_item_cunchucangku;
	TextView edittext_item_cangkudizhi;
	TextView edittext_item_suozaicangwei;

	/**
	 * Rows for count, weight and volume; initView hides them and initData shows each one only for
	 * a positive value.
	 */
	LinearLayout num_layout;
	LinearLayout weight_layout;
	LinearLayout volume_layout;
	
	@Override  
	public View onCreateView(LayoutInflater inflater, ViewGroup container,  
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.item_cargodetail, null);;
		initView();
		orderinfo =(OrderInfoFormList) this.getArguments().getSerializable("orderinfo");
		initData();
		return view;  
	}
	private void initView() {
		textview_orderName=(TextView) view.findViewById(R.id.textview_orderName);
		textview_orerTypeName=(TextView) view.findViewById(R.id.textview_orerTypeName);
		textview_orderNum=(TextView) view.findViewById(R.id.textview_orderNum);
		textview_orderNumor=(TextView) view.findViewById(R.id.textview_orderNumor);
		edittext_add_count=(EditText) view.findViewById(R.id.edittext_add_count);
		edittext_add_weight=(EditText) view.findViewById(R.id.edittext_add_weight);
		edittext_add_volume=(EditText) view.findViewById(R.id.edittext_add_volume);
		textview_orderWeight=(TextView) view.findViewById(R.id.textview_orderWeight);
		textview_orderVolume=(TextView) view.findViewById(R.id.textview_orderVolume);
		num_layout=(LinearLayout) view.findViewById(R.id.num_layout);
		weight_layout=(LinearLayout) view.findViewById(R.id.weight_layout);
		volume_layout=(LinearLayout) view.findViewById(R.id.volume_layout);
		
		edittext_item_cunchucangku=(TextView) view.findViewById(R.id.edittext_item2_cunchucangku);
		edittext_item_cangkudizhi=(TextView) view.findViewById(R.id.edittext_item2_cangkudizhi);
		edittext_item_suozaicangwei=(TextView) view.findViewById(R.id.edittext_item2_suozaicangwei);
		
		// The edit boxes cannot take focus, so they only display the new values.
		edittext_add_count.setFocusable(false);
		edittext_add_weight.setFocusable(false);
		edittext_add_volume.setFocusable(false);
		num_layout.setVisibility(View.GONE);
		weight_layout.setVisibility(View.GONE);
		volume_layout.setVisibility(View.GONE);
		
	}  
	private void initData() {
		textview_orderName.setText(orderinfo.getOrderName());
		textview_orerTypeName.setText(orderinfo.getOrerTypeName());
		//件数
		if (orderinfo.getOrderNum()!=null&&Double.parseDouble(orderinfo.getOrderNum())>0) {
			num_layout.setVisibility(View.VISIBLE);
			textview_orderNum.setText(orderinfo.getOrderNum());
			edittext_add_count.setText(orderinfo.getNewOrderNum());
		}
		//重量
		if (orderinfo.getOrderWeight()!=null&&Double.parseDouble(orderinfo.getOrderWeight())>0) {
			weight_layout.setVisibility(View.VISIBLE);
			textview_orderWeight.setText(orderinfo.getOrderWeight());
			edittext_add_weight.setText(orderinfo.getNewOrderWeight());
		}
		//体积 
		if (orderinfo.getOrderVolume()!=null&&Double.parseDouble(orderinfo.getOrderVolume())>0) {
			volume_layout.setVisibility(View.VISIBLE);
			textview_orderVolume.setText(orderinfo.getOrderVolume());
			edittext_add_volume.setText(orderinfo.getNewOrderVolume());
		}
		
		// A null warehouse field shows as empty text instead of being passed to setText.
		edittext_item_cunchucangku.setText(orderinfo.getWarehouseName()==null?"":orderinfo.getWarehouseName());
		edittext_item_cangkudizhi.setText(orderinfo.getWarehouseAddress()==null?"":orderinfo.getWarehouseAddress());
		edittext_item_suozaicangwei.setText(orderinfo.getWarehouseLocation()==null?"":orderinfo.getWarehouseLocation());
		
	}
}
