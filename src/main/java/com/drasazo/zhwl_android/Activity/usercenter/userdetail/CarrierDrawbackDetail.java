/*
 * Shows the details of one tax refund record. The activity reads a serialized Drawback from the
 * launching intent and fills every label from it at once. It then asks the server for the full
 * detail by order id. On a "200" reply the JSON "data" object is parsed into the detail field, and
 * a message to the handler rewrites the labels on the main thread; the order number still comes
 * from the intent's record. Other reply codes show an error toast, and JSON errors are only
 * logged.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.model.Drawback;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.model.DrawbackDetail;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierDrawbackDetail extends BaseActivity {
	private TextView tv_danhao,tv_biaoti
	,tv_qujian,tv_suilv,tv_shijian,tv_xinagming,tv_jine,tv_fapiaomessage
	,tv_tuishui,tv_shengqingr,tv_shengqingtime,tv_payt,tv_beizhu;
	private DrawbackDetail detail;
	private Drawback drawback;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.brawback_detatil);
        setTitle("运单退税详情");
        // The caller must put a Drawback under the key "drawback"; if the intent carries no
        // extras, getExtras() returns null and this line throws.
        drawback=(Drawback)getIntent().getExtras().getSerializable("drawback");
        viewInit();
	}
	private void viewInit(){
		tv_danhao=(TextView)findViewById(R.id.danhao);
		tv_biaoti=(TextView)findViewById(R.id.biaoti);
		tv_qujian=(TextView)findViewById(R.id.qujian);
		tv_suilv=(TextView)findViewById(R.id.suilv);
		tv_shijian=(TextView)findViewById(R.id.shijian);
		tv_xinagming=(TextView)findViewById(R.id.xingming);
		tv_jine=(TextView)findViewById(R.id.jine);
		
		tv_fapiaomessage=(TextView)findViewById(R.id.fapiaomessage);
		tv_tuishui=(TextView)findViewById(R.id.tuishui);
		tv_shengqingr=(TextView)findViewById(R.id.shenqingr);
		tv_shengqingtime=(TextView)findViewById(R.id.shenqingtime);
		tv_payt=(TextView)findViewById(R.id.payt);
		tv_beizhu=(TextView)findViewById(R.id.beizhu);
		// Concatenating with "" turns the value into its string form before it is displayed.
		tv_danhao.setText(""+drawback.getOrderNo());
		tv_biaoti.setText(drawback.getTitle());
		tv_qujian.setText(drawback.getEndTime());
		tv_suilv.setText(""+drawback.getInvoiceTax());
		tv_shijian.setText(drawback.getCreateTime());
		tv_xinagming.setText(drawback.getZhifuIdName());
		tv_jine.setText(""+drawback.getInvoiceMemory());
		// The invoice code is parsed as HTML, so any markup in it is rendered instead of being
		// shown literally.
		tv_fapiaomessage.setText(Html.fromHtml(drawback.getInvoiceCode()));
		tv_tuishui.setText(""+drawback.getTaxMemory());
		// The applicant and apply time stay blank until the detail reply fills them in.
		tv_shengqingr.setText("");
		tv_shengqingtime.setText("");
		tv_payt.setText(drawback.getZhifuDate());
		tv_beizhu.setText(drawback.getRemark());
		// The request starts only after every label is bound, because the handler writes to all of
		// them.
		AddData();
	}
	private void AddData(){
		if(!Httpapi.isNetConnect(this))
		{
			UIHelper.ToastMessage(this, "请打开网络");
		}
		else
		{
			Map<String, String> map=new HashMap<String, String>();
			map.put("orderId",""+drawback.getOrderId());
			ApiClient.Get(this, Https.drawbackdeail, map, new RequestManager.RequestListener() {
				
				@Override
				public void onSuccess(String obj, String tag, int requestId) {
					  try {
						JSONObject jsonobj=new JSONObject(obj);
						  if(jsonobj.getString("code").equals("200")){
							  Type type=new TypeToken<DrawbackDetail>(){}.getType();
							  // Parsing happens in the callback, and the labels are updated only
							  // through message 1 to the handler.
							  detail=new Gson().fromJson(jsonobj.getJSONObject("data").toString(), type);
							  handler.sendEmptyMessage(1);
						  }else{
							  UIHelper.ToastMessage( CarrierDrawbackDetail.this, R.string.handler_intent_error);
						  }
					} catch (JSONException e) {
						Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
					}
					  
					
				}
				
				@Override
				public void onRequest() {
					
				}
				
				@Override
				public void onError(String error, String tag, int requestId) {
					
				}
			});
			
		}
	}
	
	/**
	 * Created during activity construction, so its messages are handled on the thread whose Looper
	 * it captured, which is the main thread.
	 */
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 1:
				// The detail field stays null when the reply was not "200" or parsing failed, so
				// the values taken from the intent remain on screen.
				if(detail!=null){
					tv_danhao.setText(""+drawback.getOrderNo());
					tv_biaoti.setText(detail.getTitle());
					tv_qujian.setText(detail.getEndTime());
					tv_suilv.setText(""+detail.getInvoiceTax());
					tv_shijian.setText(detail.getCreateTime());
					tv_xinagming.setText(detail.getOnwnerName());
					// State 100 is the code the search screen sends for "未退税"; for such a record
					// the amount is shown as "0" instead of the invoice amount from the detail.
					if(drawback.getState()==100){
						tv_jine.setText("0");
					}else{
						tv_jine.setText(""+detail.getInvoiceMemory());
					}

					tv_fapiaomessage.setText(Html.fromHtml(detail.getInvoiceCode()));
					tv_tuishui.setText(""+detail.getTaxMemory());
					tv_shengqingr.setText(""+detail.getCarryName());
					tv_shengqingtime.setText(""+detail.getApplyDate());
					tv_payt.setText(detail.getZhifuDate());
					tv_beizhu.setText(detail.getRemark());
				}
				
			}
		};
		
	};
}
