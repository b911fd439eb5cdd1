/*
 * Shows the invoice details of one order. It reads a Drawback passed in the launching intent under
 * "dbean" and checks that its order id is positive. If the network is up, it then asks the
 * invoice-info endpoint for the full record by orderId. When the response's "code" is "200", its
 * "data" object is parsed with Gson, and initData copies the fields into the text views. initView
 * looks up those views before sending the request, because the success callback writes into them.
 * Any other response, a request error or a parse error leaves the views as they are and shows
 * nothing.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.os.Bundle;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.Drawback;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DrawbackDetailActivity extends BaseActivity {
	
	/**
	 * These views are bound in initView and filled in initData. They stay null until initView has
	 * run.
	 */
	TextView textview_orderNum,textview_companyName,textview_taxpayerIdentificationNumber,
	textview_companyMobile,textview_companyBank,textview_companyBankNumber,textview_invoiceTax,
	textview_companyAddress,textview_courierNumber,textview_recipientName,textview_zipCode,
	textview_recipientPlaceName,textview_recipientMobile,textview_soulirenyuan,textview_soulishijian,
	textview_youjirenyuan,textview_youjishijian,textview_tiqufangshi,textview_soulizhuangtai,
	textview_fapiaodaima,textview_fapiaohaoma;
	
	/**
	 * Only this record's order id is used. The values shown come from the server's copy.
	 */
	Drawback mDbean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_drawbackdetail);
		super.setTitle("开票详情");
		initView();
	}

	private void initView() {
		textview_orderNum=(TextView)findViewById(R.id.textview_orderNum);
		textview_companyName=(TextView)findViewById(R.id.textview_companyName);
		textview_taxpayerIdentificationNumber=(TextView)findViewById(R.id.textview_taxpayerIdentificationNumber);
		textview_companyMobile=(TextView)findViewById(R.id.textview_companyMobile);
		textview_companyBank=(TextView)findViewById(R.id.textview_companyBank);
		textview_companyBankNumber=(TextView)findViewById(R.id.textview_companyBankNumber);
		textview_invoiceTax=(TextView)findViewById(R.id.textview_invoiceTax);
		textview_companyAddress=(TextView)findViewById(R.id.textview_companyAddress);
		textview_courierNumber=(TextView)findViewById(R.id.textview_courierNumber);
		textview_recipientName=(TextView)findViewById(R.id.textview_recipientName);
		textview_zipCode=(TextView)findViewById(R.id.textview_zipCode);
		textview_recipientPlaceName=(TextView)findViewById(R.id.textview_recipientPlaceName);
		textview_recipientMobile=(TextView)findViewById(R.id.textview_recipientMobile);
		textview_soulirenyuan=(TextView)findViewById(R.id.textview_soulirenyuan);
		textview_soulishijian=(TextView)findViewById(R.id.textview_soulishijian);
		textview_youjirenyuan=(TextView)findViewById(R.id.textview_youjirenyuan);
		textview_youjishijian=(TextView)findViewById(R.id.textview_youjishijian);
		textview_tiqufangshi=(TextView)findViewById(R.id.textview_tiqufangshi);
		textview_soulizhuangtai=(TextView)findViewById(R.id.textview_soulizhuangtai);
		textview_fapiaodaima=(TextView)findViewById(R.id.textview_fapiaodaima);
		textview_fapiaohaoma=(TextView)findViewById(R.id.textview_fapiaohaoma);
		
		// OwnerWayBill puts the tapped row's Drawback here as a Serializable extra under "dbean".
		mDbean=(Drawback) getIntent().getSerializableExtra("dbean");
		// A missing record or an order id below 1 stops here. The layout keeps its initial text
		// and no request is sent.
		if(mDbean==null||mDbean.getOrderId()<1){
			UIHelper.ToastMessage(getApplicationContext(), "数据有误，没有获取到订单号");
			return;
		}
		// With no network, a toast is the only response and nothing retries later.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		}else{
			Map<String, String> map = new HashMap<String, String>();
			// The id goes out as decimal text, so 42 becomes "42".
			map.put("orderId", ""+mDbean.getOrderId());
			
			ApiClient.Get(this, Https.queryZczyInvoicesTInfo, map, new RequestManager.RequestListener() {
				Drawback mDrawback;
				@Override
				public void onSuccess(String data, String info, int statusCode) {
					try {
						JSONObject jsonobj = new JSONObject(data);
						// Only the string "200" fills the views. A missing "code" key throws
						// JSONException, and the empty catch swallows it.
						if(jsonobj.getString("code").equals("200"))
						{
								// getString returns the nested object's JSON text, which Gson then
								// maps into a new Drawback.
								mDrawback=new Gson().fromJson(jsonobj.getString("data"), Drawback.class);
								initData(mDrawback);
						}	
					} catch (Exception e) {
					}
				}
				@Override
				public void onRequest() {
				}
				@Override
				public void onError(String data, String info, int statusCode) {
				}
			});
			
		
		}
	}

	private void initData(Drawback dbean) {
		if(dbean!=null){
			
			textview_orderNum.setText(dbean.getOrderNum());
			textview_companyName.setText(dbean.getCompanyName());
			textview_taxpayerIdentificationNumber.setText(dbean.getTaxpayerIdentificationNumber());
			textview_companyMobile.setText(dbean.getCompanyMobile());
			textview_companyBank.setText(dbean.getCompanyBank());
			textview_companyBankNumber.setText(dbean.getCompanyBankNumber());
			// A percent sign is appended, so a tax value of 6 shows as "6%".
			textview_invoiceTax.setText(dbean.getInvoiceTax()+"%");
			textview_companyAddress.setText(dbean.getCompanyAddress());
			textview_courierNumber.setText(dbean.getCourierNumber());
			textview_recipientName.setText(dbean.getRecipientName());
			textview_zipCode.setText(dbean.getZipCode());
			textview_recipientPlaceName.setText(dbean.getRecipientPlaceName());
			textview_recipientMobile.setText(dbean.getRecipientMobile());
			textview_soulirenyuan.setText(dbean.getDrawerName());
			textview_soulishijian.setText(dbean.getDrawerDate());
			textview_youjirenyuan.setText(dbean.getMailIdName());
			textview_youjishijian.setText(dbean.getMailDate());
			// Any value below 2 shows the mailing label, and any other value shows the self-pickup
			// label. For example, 1 shows mailing and 2 shows pickup.
			textview_tiqufangshi.setText(dbean.getInvoiceExtraction()<2?"邮寄":"自取");
			// Only states 2, 3 and 4 get a label. Any other state leaves the empty string, which
			// clears the view.
			String ssTr="";
			if(dbean.getInvoicesState()==2){
				ssTr="待受理";
			}
			if(dbean.getInvoicesState()==3){
				ssTr="受理中";
			}
			if(dbean.getInvoicesState()==4){
				ssTr="已完成";
			}
			textview_soulizhuangtai.setText(ssTr);
			// Concatenating with "" turns the value into text. A null reference would display as
			// "null".
			textview_fapiaodaima.setText(dbean.getInvoiceCode()+"");
			textview_fapiaohaoma.setText(dbean.getInvoiceNumber()+"");
			
		}
	}

}
