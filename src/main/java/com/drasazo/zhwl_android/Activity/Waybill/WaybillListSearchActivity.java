/*
 * Collects waybill search filters and hands them back to the calling screen. On the query button,
 * the trimmed text of four fields plus the chosen start and end city ids go into a HashMap. That
 * map is returned under the "map" extra with RESULT_OK, and the screen finishes. The address
 * buttons open CitiesDialog, whose callbacks store the picked id and name in fields that the query
 * step later reads. Four focus listeners check input when a field loses focus, showing a toast and
 * setting a boolean flag.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WaybillListSearchActivity extends BaseActivity implements View.OnClickListener {
	EditText edittext_orderNo, edittext_wayBillNo,edittext_carrierName,edittext_carNo;
	Button btn_startAddress, btn_endAddress,btn_query;
	private AppContext appContext;
	String start;
	String end;
	/**
	 * Null until a start city is picked; only the id, not the name, is sent.
	 */
	String startId;
	String endId;
	String startName;
	String endName;
	public static final int WAYBILLSEARCHCODESTART = 150;
	public static final int WAYBILLSEARCHCODEEND = 160;
	boolean falgcarNo;
	boolean falgcarrierName;
	boolean falgwayBillNo;
	boolean falgorderNo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("运单查询");
		setContentView(R.layout.waybilllistsearch);
		intitView();
	}

	public void intitView() {
		appContext = (AppContext) getApplication();
		appContext.InitDialog(this);
		edittext_orderNo = (EditText) findViewById(R.id.edittext_orderNo);
		edittext_wayBillNo = (EditText) findViewById(R.id.edittext_wayBillNo);
		edittext_carrierName = (EditText) findViewById(R.id.edittext_carrierName);
		edittext_carNo = (EditText) findViewById(R.id.edittext_carNo);
		btn_startAddress = (Button) findViewById(R.id.btn_startAddress);
		btn_endAddress = (Button) findViewById(R.id.btn_endAddress);
		btn_query = (Button) findViewById(R.id.btn_query);
		
		btn_query.setOnClickListener(this);
		btn_endAddress.setOnClickListener(this);
		btn_startAddress.setOnClickListener(this);
	}
	View.OnFocusChangeListener focuscarNo = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Checks run only when focus is lost; gaining focus does nothing.
			if (hasFocus) {
				
			}else {
				// The flag follows ReflectUtil.isPlatesNO applied to v.toString().
				if (ReflectUtil.isPlatesNO(v.toString())) {
					falgcarNo = true;
				}else {
					UIHelper.ToastMessage(WaybillListSearchActivity.this, "请输入正确的车牌号");
					falgcarNo = false;
				}
			}
		}
	};
	View.OnFocusChangeListener focuscarrierName = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				
			}else {
				// Accepts 1 to 29 characters; a length of 30 fails this test.
				if (v.toString().length()<30 && v.toString().length()>0) {
					falgcarrierName = true;
				}else {
					UIHelper.ToastMessage(WaybillListSearchActivity.this, "承运人名称30字符以内");
					falgcarrierName = false;
				}
			}
		}
	};
	View.OnFocusChangeListener focuswayBillNo = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				
			}else {
				// Accepts 1 to 20 characters for which ReflectUtil.isChineseNO returns false, so
				// 21 characters fail.
				if (v.toString().length()<21 && !ReflectUtil.isChineseNO(v.toString()) && v.toString().length()>0) {
					falgwayBillNo = true;
				}else {
					UIHelper.ToastMessage(WaybillListSearchActivity.this, "单号20字符以内不包含汉字");
					falgwayBillNo = false;
				}
			}
		}
	};
	View.OnFocusChangeListener focusorderNo = new View.OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				
			}else {
				// An empty value skips the check and leaves falgorderNo unchanged, whereas the
				// waybill-number listener treats empty as a failure.
				if (StringUtils.isEmpty(v.toString())) {
					
				}else {
					if (v.toString().length()<21 && !ReflectUtil.isChineseNO(v.toString()) && v.toString().length()>0) {
						falgorderNo = true;
					}else {
						UIHelper.ToastMessage(WaybillListSearchActivity.this, "单号20字符以内不包含汉字");
						falgorderNo = false;
					}
				}
				
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_query:
			String orderNo,wayBillNo,carrierName,carNo;
			orderNo = edittext_orderNo.getText().toString().trim();
			wayBillNo = edittext_wayBillNo.getText().toString().trim();
			carrierName = edittext_carrierName.getText().toString().trim();
			carNo = edittext_carNo.getText().toString().trim();
			Map<String, String> map = new HashMap<String, String>();
			// getText().toString().trim() never returns null, so this condition is always true. As
			// a result, orderNo, wayBillNo, carrierName and carNo are always sent, even when they are
			// empty strings.
			if (orderNo!=null||!orderNo.equals("")) {
				map.put("orderNo", orderNo);
			}
			if (wayBillNo!=null||!wayBillNo.equals("")) {
				map.put("wayBillNo", wayBillNo);
			}
			if (carrierName!=null||!carrierName.equals("")) {
				map.put("carrierName", carrierName);
			}
			if (carNo!=null||!carNo.equals("")) {
				map.put("carNo", carNo);
			}
			// Start and end addresses are sent only after a city was picked in the matching
			// dialog.
			if (startId!=null) {
				map.put("startAddress", startId);
			}
			if (endId!=null) {
				map.put("endAddress", endId);
			}
			Intent intent = new Intent();
			// HashMap is Serializable, and WaybillListActivity reads this extra back with
			// getSerializableExtra("map").
			intent.putExtra("map", (Serializable) map);  
            // setResult must come before finish for the result to reach the caller's
            // onActivityResult.
            setResult(RESULT_OK, intent);  
                
            this.finish(); 
			break;
		case R.id.btn_startAddress:
			// The dialog answers through its callback; the picked name is shown on the button and
			// the id is kept for the query.
			CitiesDialog.getCitiesDialog(this,
					new CitiesDialog.DateListener() {
						@Override
						public void onReturnDate(String id, String name) {
							startId = id;
							startName = name;
							btn_startAddress.setText(startName);
						}
					});
			break;
		case R.id.btn_endAddress:
			CitiesDialog.getCitiesDialog(this,
					new CitiesDialog.DateListener() {
						@Override
						public void onReturnDate(String id, String name) {
							endId=id;
							endName = name;
							btn_endAddress.setText(endName);
						}
					});
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No request codes are handled here; the call only passes through to the base class.
		super.onActivityResult(requestCode, resultCode, data);
	}

}
