/*
 * Collects up to three order search criteria from text fields and hands them back to the activity
 * that launched this screen. onCreate sets the layout, and initView binds the fields and the query
 * button. A tap on the button reads and trims each field and keeps only the non-empty ones in a
 * map. It then returns that map under the extra key "map" with RESULT_OK and closes the screen.
 */
package com.drasazo.zhwl_android.Activity.usercenter.getgoods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GetGoodsSearchActivity extends BaseActivity implements OnClickListener {

	EditText edittext_orderNumber;
	EditText edittext_deliveryNumber;
	EditText edittext_carrierName;
	Button btn_query;
	String orderNumber;
	String deliveryNumber;
	String carrierName;
	String cargoName;
	@SuppressLint("CutPasteId")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("提货单搜索");
		setContentView(R.layout.getgoodssearch);
		initView();
	}
	
	private void initView(){
		edittext_orderNumber = (EditText)findViewById(R.id.edittext_orderNumber);
		edittext_deliveryNumber = (EditText)findViewById(R.id.edittext_deliveryNumber);
		edittext_carrierName = (EditText)findViewById(R.id.edittext_carrierName);
		
		btn_query = (Button)findViewById(R.id.btn_query);
		btn_query.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.btn_query:				
							// Trimming makes a field that holds only spaces count as empty, so
							// that criterion is left out of the map below.
							orderNumber = edittext_orderNumber.getText().toString().trim();
							deliveryNumber = edittext_deliveryNumber.getText().toString().trim();
							carrierName = edittext_carrierName.getText().toString().trim();
							
							// only non-empty criteria are passed back
							Map<String, String> map = new HashMap<String, String>();
							// Keys are added only for filled fields, so with just a delivery
							// number typed the map is {deliveryNumber=...} and has no other keys.
							if(orderNumber != null && !orderNumber.equals("")){
								map.put("orderNumber", orderNumber);
							}
							if(deliveryNumber != null && !deliveryNumber.equals("")){
								map.put("deliveryNumber", deliveryNumber);
							}
							
							if(carrierName != null && !carrierName.equals("")){
								map.put("carrierName", carrierName);
							}
							
							Intent intent = new Intent();
							// HashMap is Serializable, so the cast lets the whole map travel as
							// one extra; with all fields empty the caller still receives a map,
							// just an empty one.
							intent.putExtra("map", (Serializable) map);
							setResult(RESULT_OK, intent);
							// setResult must come before finish so the result is delivered to the
							// activity that started this one for a result.
							finish();
							
					break;
		}
		
	}

	

}
