/*
 * Shows one cargo line of an order, built from a serialized OrderInfoFormList and a "type" string
 * passed in the fragment's arguments. initView binds the views and applies the type-specific
 * labels and focus, and hides the count, weight and volume rows. initData then fills the text and
 * shows only the rows whose original value is positive. The public check and get methods let a
 * caller read the three entered values back, with the original order value used when a field is
 * left empty.
 */
package com.drasazo.zhwl_android.Activity.Invoice;

import android.app.Fragment;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.from.OrderInfoFormList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.utils.EditTextInputFilterUtil;

public class InvoiceDetailItemFragment extends Fragment{
	
	OrderInfoFormList orderinfo;
	EditText edittext_real_count;
	EditText edittext_real_weight;
	EditText edittext_real_volume;
	TextView edittext_itemfad_cunchucangku;
	TextView edittext_itemfad_cangkudizhi;
	TextView edittext_itemfad_suozaicangwei;
	View view;
	TextView textview_orderName;
	TextView textview_orerTypeName;
	TextView textview_orderNum;
	TextView textview_orderVolume;
	TextView textview_orderWeight;
	TextView textView_Num;
	TextView textView_Volume;
	TextView textView_Weight;
	TextView textview_num;
	boolean falgnum;
	boolean falgvolume;
	boolean falgweight;
	LinearLayout num_layout;
	LinearLayout weight_layout;
	LinearLayout volume_layout;
	String type;
	String ordernum;
	
	public InvoiceDetailItemFragment() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.item_invoicedetail2, null);
		// The arguments must carry an OrderInfoFormList under "orderinfo". The type is read before
		// initView because initView branches on it.
		orderinfo = (OrderInfoFormList) getArguments().getSerializable("orderinfo");
		type = getArguments().getString("type");
		initView();
		initData();
		return view;
	}
	
	private void initView(){
		textview_orderName = (TextView) view.findViewById(R.id.textview_orderName);
		textview_orerTypeName = (TextView) view.findViewById(R.id.textview_orerTypeName);
		textview_orderNum = (TextView) view.findViewById(R.id.textview_orderNum);
		textview_orderVolume = (TextView) view.findViewById(R.id.textview_orderVolume);
		textview_orderWeight = (TextView) view.findViewById(R.id.textview_orderWeight);
		textview_num = (TextView) view.findViewById(R.id.textview_num);
		edittext_real_count = (EditText) view.findViewById(R.id.edittext_real_count);
		edittext_real_weight = (EditText) view.findViewById(R.id.edittext_real_weight);
		edittext_real_volume = (EditText) view.findViewById(R.id.edittext_real_volume);
		// setFilters replaces the field's existing filter array, so only these two filters apply.
		// A length limit of Integer.MAX_VALUE sets no practical bound on length.
		edittext_real_count.setFilters(new InputFilter[] { EditTextInputFilterUtil.ADD_EXTRA_LENGTHFILTER,  new InputFilter.LengthFilter(Integer.MAX_VALUE)});
		edittext_real_weight.setFilters(new InputFilter[] { EditTextInputFilterUtil.ADD_EXTRA_LENGTHFILTER,  new InputFilter.LengthFilter(Integer.MAX_VALUE)});
		edittext_real_volume.setFilters(new InputFilter[] { EditTextInputFilterUtil.ADD_EXTRA_LENGTHFILTER,  new InputFilter.LengthFilter(Integer.MAX_VALUE)});
		edittext_itemfad_cunchucangku = (TextView) view.findViewById(R.id.edittext_itemfad_cunchucangku);
		edittext_itemfad_cangkudizhi = (TextView) view.findViewById(R.id.edittext_itemfad_cangkudizhi);
		edittext_itemfad_suozaicangwei = (TextView) view.findViewById(R.id.edittext_itemfad_suozaicangwei);
		textView_Num = (TextView) view.findViewById(R.id.text_Num);
		textView_Volume = (TextView) view.findViewById(R.id.text_Volume);
		textView_Weight = (TextView) view.findViewById(R.id.text_Weight);
		// For type "1" and type "3", the three fields lose focus so the keyboard cannot edit them,
		// and the labels switch to the 追加 captions. Only "1" also forces textview_num visible. Any
		// other non-null type hides textview_num. A null type leaves everything as the layout
		// defines it.
		if (type != null){
			if (type.equals("1")){
				textview_num.setVisibility(View.VISIBLE);
				edittext_real_count.setFocusable(false);
				edittext_real_weight.setFocusable(false);
				edittext_real_volume.setFocusable(false);
				
				textView_Num.setText("追加数量(件)");
				textView_Weight.setText("追加重量(t)");
				textView_Volume.setText("追加体积(m³)");
			}else if (type.equals("3")){
				edittext_real_count.setFocusable(false);
				edittext_real_weight.setFocusable(false);
				edittext_real_volume.setFocusable(false);
				
				textView_Num.setText("追加数量(件)");
				textView_Weight.setText("追加重量(t)");
				textView_Volume.setText("追加体积(m³)");
			} else {
				textview_num.setVisibility(View.GONE);
			}
		}
		num_layout = (LinearLayout) view.findViewById(R.id.num_layout);
		weight_layout = (LinearLayout) view.findViewById(R.id.weight_layout);
		volume_layout = (LinearLayout) view.findViewById(R.id.volume_layout);
		// All three rows start hidden whatever the type. initData shows each row again only when
		// it has a positive original value.
		num_layout.setVisibility(View.GONE);
		weight_layout.setVisibility(View.GONE);
		volume_layout.setVisibility(View.GONE);
	}

	private void initData(){
		textview_orderName.setText(orderinfo.getOrderName());
		textview_orerTypeName.setText(orderinfo.getOrerTypeName());
		textview_orderNum.setText(orderinfo.getOrderNum());
		textview_orderWeight.setText(orderinfo.getOrderWeight());
		textview_orderVolume.setText(orderinfo.getOrderVolume());
		edittext_itemfad_cunchucangku
				.setText(orderinfo.getWarehouseName() == null ? "" : orderinfo
						.getWarehouseName());
		edittext_itemfad_cangkudizhi
				.setText(orderinfo.getWarehouseAddress() == null ? ""
						: orderinfo.getWarehouseAddress());
		edittext_itemfad_suozaicangwei.setText(orderinfo.getWarehouseLocation() == null ? "" : orderinfo.getWarehouseLocation());
		// When an original value is non-empty it must be numeric, because parseDouble is called
		// here with no catch. For example, orderNum "5" with newOrderNum "2" shows the count row
		// with "2" in the field, while orderNum "0" keeps the row hidden.
		if (!StringUtils.isEmpty(orderinfo.getOrderNum()) && Double.parseDouble(orderinfo.getOrderNum()) > 0){
			num_layout.setVisibility(View.VISIBLE);
			edittext_real_count.setText(orderinfo.getNewOrderNum());
		}
		if (!StringUtils.isEmpty(orderinfo.getOrderWeight()) && Double.parseDouble(orderinfo.getOrderWeight()) > 0){
			weight_layout.setVisibility(View.VISIBLE);
			edittext_real_weight.setText(orderinfo.getNewOrderWeight());
		}
		if (!StringUtils.isEmpty(orderinfo.getOrderVolume()) && Double.parseDouble(orderinfo.getOrderVolume()) > 0){
			volume_layout.setVisibility(View.VISIBLE);
			edittext_real_volume.setText(orderinfo.getNewOrderVolume());
		}

        // All three checks write to the same textview_num, so the last non-empty value in the
        // order count, weight, volume is the one shown. For example, newOrderNum "3" with
        // newOrderVolume "1.5" displays "1.5".
        if (orderinfo.getNewOrderNum() != null && !orderinfo.getNewOrderNum().equals("")){
        	textview_num.setText(orderinfo.getNewOrderNum());
		}
        if (orderinfo.getNewOrderWeight() != null && !orderinfo.getNewOrderWeight().equals("")){
        	textview_num.setText(orderinfo.getNewOrderWeight());
		}
        if (orderinfo.getNewOrderVolume() != null && !orderinfo.getNewOrderVolume().equals("")){
        	textview_num.setText(orderinfo.getNewOrderVolume());
		}

        if (orderinfo.getOrderWeight() != null && !orderinfo.getOrderWeight().equals("")){
            falgweight = true;
		}
        if (orderinfo.getOrderVolume() != null && !orderinfo.getOrderVolume().equals("")){
            falgvolume = true;
		}
        if (orderinfo.getOrderNum() != null && !orderinfo.getOrderNum().equals("")){
            falgnum = true;
		}
	}

	public String getCargoId(){
		return orderinfo.getCargoId();
	}

	/**
	 * Each check passes an empty field and any value that is zero or more, and fails only on a
	 * negative number. For example, "" and "0" give true and "-1" gives false. Text that is not
	 * numeric throws, since these checks have no catch.
	 */
	public boolean checkGoodsCount(){
		return StringUtils.isEmpty(edittext_real_count.getText().toString()) || !(Double.parseDouble(edittext_real_count.getText().toString()) < 0);
	}

	public boolean checkGoodsWeight(){
		return StringUtils.isEmpty(edittext_real_weight.getText().toString()) || !(Double.parseDouble(edittext_real_weight.getText().toString()) < 0);
	}

	public boolean checkGoodsVolume(){
		return StringUtils.isEmpty(edittext_real_volume.getText().toString()) || !(Double.parseDouble(edittext_real_volume.getText().toString()) < 0);
	}

	/**
	 * An empty field falls back to the original order value. Any parse failure gives 0, because
	 * the exception is swallowed. For example, an empty field with orderNum "8" returns 8.0, and
	 * an empty field with a null orderNum returns 0.
	 */
	public double getGoodsCount(){
		double returnDoubleValue=0;
		try {
			if(StringUtils.isEmpty(edittext_real_count.getText().toString())){
				returnDoubleValue = Double.parseDouble(orderinfo.getOrderNum());
			}else{
				returnDoubleValue = Double.parseDouble(edittext_real_count.getText().toString());
			}
		} catch (Exception e) {
		}
		return returnDoubleValue;
	}

	public double getGoodsWeight(){
		double returnDoubleValue=0;
		try {
			if(StringUtils.isEmpty(edittext_real_weight.getText().toString())){
				returnDoubleValue = Double.parseDouble(orderinfo.getOrderWeight());
			}else{
				returnDoubleValue = Double.parseDouble(edittext_real_weight.getText().toString());
			}
		} catch (Exception e) {
		}
		return returnDoubleValue;
	}

	public double getGoodsVolume(){
		double returnDoubleValue=0;
		try {
			if(StringUtils.isEmpty(edittext_real_volume.getText().toString())){
				returnDoubleValue = Double.parseDouble(orderinfo.getOrderVolume());
			}else{
				returnDoubleValue = Double.parseDouble(edittext_real_volume.getText().toString());
			}
		} catch (Exception e) {
		}
		return returnDoubleValue;
	}
}
