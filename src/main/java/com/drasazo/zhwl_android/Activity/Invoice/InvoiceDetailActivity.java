/*
 * Shows one delivery invoice and lets the user confirm shipment after entering a delivery
 * password. onCreate runs initView, which binds views, reads the order id, display type and
 * optional list model from the launching intent and wires the confirm button; initData then
 * fetches the form, fills the views, sets edit and button state from the type and examine state,
 * and adds one InvoiceDetailItemFragment per extra cargo entry. Confirming needs the loaded form;
 * it collects actual amounts from the first entry's fields and from every item fragment, then
 * sends them with running totals. The form, the fragment list, the total fields and the
 * wrong-password counter are shared between these steps, and fial clears the totals after each
 * request ends.
 */
package com.drasazo.zhwl_android.Activity.Invoice;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.InvoiceListModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.from.FormModel;
import com.drasazo.zhwl_android.Model.from.OrderInfoFormList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.LoadingDialog;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.WebViewActivity;
import com.drasazo.zhwl_android.utils.EditTextInputFilterUtil;
import com.drasazo.zhwl_android.utils.ToastUtil;
import com.drasazo.zhwl_android.utils.ZHWLGoodsAccessUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceDetailActivity extends BaseActivity {
	private TextView tv_add;

	/**
	 * Read-only views that initData fills from the loaded form; the fields about the first cargo
	 * entry read index 0 of its order info list.
	 */
	TextView textview_startAddress,textview_carryName,textview_carryMobile,textview_consignorName,
	textview_consignorPhone,textview_ownerName,textview_ownerPhone,textview_endAddress,textview_orderName,
	textview_orerTypeName,textview_orderNum,textview_orderWeight,textview_orderVolume,textview_confirmation
			,textview_time,textview_deiverNo,textview_num,textView_yunfei;
	TextView textView_Num,textView_Weight,textView_Volume;
	/**
	 * The edittext_real_* fields hold the actual amounts for the first cargo entry; a non-empty
	 * value replaces the planned amount when confirming.
	 */
	EditText edittext_orderNum,edittext_real_count,edittext_real_weight,edittext_real_volume;
	LinearLayout lin;
	LinearLayout num_layout,weight_layout,volume_layout;
	Button btn_cofirm;
	/**
	 * initData sets falgnum, falgweight and falgvolume to true when the matching planned value is
	 * present and not "0"; falgitem is never assigned here.
	 */
	boolean falgnum,falgweight,falgvolume,falgitem;

	/**
	 * These show the warehouse name, address and location of the first cargo entry.
	 */
	TextView edittext_basefad_cunchucangku,edittext_basefad_cangkudizhi,
			edittext_basefad_suozaicangwei;

	/**
	 * Owns the shared loading dialog ld; InitDialog has to bind it to this activity before ld.show
	 * is called.
	 */
	private AppContext appContext;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("发货单详情");
		setContentView(R.layout.invoicedetail);
		// initView must come first, because initData uses appContext, orderId, type and the views
		// that initView sets.
		initView();
		initData();
	}

	private final String TAG = "InvoiceDetailActivity";
	public void initView(){
		textview_confirmation=(TextView)findViewById(R.id.textview_confirmation);
			lin=(LinearLayout)findViewById(R.id.lins);
			textview_orderVolume=(TextView)findViewById(R.id.textview_orderVolume);
			textview_orderWeight=(TextView)findViewById(R.id.textview_orderWeight);
			textview_deiverNo=(TextView)findViewById(R.id.textview_deiverNo);
			textview_time=(TextView)findViewById(R.id.textview_time);
			textview_orderName=(TextView)findViewById(R.id.textview_orderName);
			textview_orerTypeName=(TextView)findViewById(R.id.textview_orerTypeName);
			textview_orderNum=(TextView)findViewById(R.id.textview_orderNum);
			textview_startAddress=(TextView)findViewById(R.id.textview_startAddress);
			textview_endAddress=(TextView)findViewById(R.id.textview_endAddress);
			textview_carryName=(TextView)findViewById(R.id.textview_carryName);
			textview_carryMobile=(TextView)findViewById(R.id.textview_carryMobile);
			textview_consignorName=(TextView)findViewById(R.id.textview_consignorName);
			textview_consignorPhone=(TextView)findViewById(R.id.textview_consignorPhone);
			textview_ownerName=(TextView)findViewById(R.id.textview_ownerName);
			textview_ownerPhone=(TextView)findViewById(R.id.textview_ownerPhone);
			edittext_orderNum=(EditText)findViewById(R.id.edittext_orderNum);
			textView_yunfei=(TextView)findViewById(R.id.textview_yunfei);
			btn_cofirm=(Button)findViewById(R.id.btn_cofirm);
			textview_num=(TextView)findViewById(R.id.textview_num);
			tv_add=(TextView)findViewById(R.id.textview_addyunfei);


			textView_Num=(TextView)findViewById(R.id.text_Num);
			textView_Volume=(TextView)findViewById(R.id.text_Volume);
			textView_Weight=(TextView)findViewById(R.id.text_Weight);
			num_layout=(LinearLayout)findViewById(R.id.num_layout);
			weight_layout=(LinearLayout)findViewById(R.id.weight_layout);
			volume_layout=(LinearLayout)findViewById(R.id.volume_layout);
			// The three actual-amount rows stay hidden unless initData finds a planned value above
			// zero for that measure.
			num_layout.setVisibility(View.GONE);
			weight_layout.setVisibility(View.GONE);
			volume_layout.setVisibility(View.GONE);

			edittext_real_count=(EditText)findViewById(R.id.edittext_real_count);
			edittext_real_weight=(EditText)findViewById(R.id.edittext_real_weight);
			edittext_real_volume=(EditText)findViewById(R.id.edittext_real_volume);

		edittext_basefad_cunchucangku= (TextView) findViewById(R.id.edittext_basefad_cunchucangku);
		edittext_basefad_cangkudizhi= (TextView) findViewById(R.id.edittext_basefad_cangkudizhi);
		edittext_basefad_suozaicangwei= (TextView) findViewById(R.id.edittext_basefad_suozaicangwei);

			// setFilters replaces the field's whole filter array, including any maxLength from the
			// layout. The Integer.MAX_VALUE LengthFilter therefore imposes no practical length
			// cap, and the first filter's rules come from EditTextInputFilterUtil.
			edittext_real_count.setFilters(new InputFilter[]{EditTextInputFilterUtil.ADD_EXTRA_LENGTHFILTER, new InputFilter.LengthFilter(Integer.MAX_VALUE)});
			edittext_real_weight.setFilters(new InputFilter[]{EditTextInputFilterUtil.ADD_EXTRA_LENGTHFILTER, new InputFilter.LengthFilter(Integer.MAX_VALUE)});
			edittext_real_volume.setFilters(new InputFilter[]{EditTextInputFilterUtil.ADD_EXTRA_LENGTHFILTER, new InputFilter.LengthFilter(Integer.MAX_VALUE)});

			// The intent must supply "type", because initView and initData call equals on it.
			// "InvoiceListModel" may be absent, and initData checks it for null.
			orderId=getIntent().getStringExtra("orderId");
			type=getIntent().getStringExtra("type");
			invoiceListModel=(InvoiceListModel)getIntent().getSerializableExtra("InvoiceListModel");
			appContext = (AppContext)getApplication();
			// Binds the dialog now so that initData can show it right away.
			appContext.InitDialog(this);
			itemstring=new ArrayList<InvoiceDetailItemFragment>();
			itemcount=new ArrayList<String>();
	          btn_cofirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (form == null) return;
					// The access check for the order number controls whether the password dialog
					// opens at all; without access, the else branch locks the button.
					if(ZHWLGoodsAccessUtils.isHaveAccess(form.getOrderNo())){
						ParserUtils.dialogspass(InvoiceDetailActivity.this,"发货密码", new ParserUtils.DateListener() {

						@Override
						public void onReturnDate(String str) {
							// Runs with the password the user typed. Each submission rebuilds its
							// totals from the form, so values left from an earlier attempt are not
							// reused.
							count=0;
							if(form.getOrderInfoFormList().get(0).getOrderNum()==null || form.getOrderInfoFormList().get(0).getOrderNum().equals(""))
							{
								newOrderNumCount=0;
							}
							else
							{
								// The planned amounts come from the loaded form. form is null
								// until initData succeeds, and a press before that is ignored.
								newOrderNumCount=Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderNum());
							}

							if(form.getOrderInfoFormList().get(0).getOrderWeight()==null || form.getOrderInfoFormList().get(0).getOrderWeight().equals(""))
							{
								newOrderWeightCount=0;
							}
							else
							{
								newOrderWeightCount=Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderWeight());
							}

							if(form.getOrderInfoFormList().get(0).getOrderVolume()==null || form.getOrderInfoFormList().get(0).getOrderVolume().equals(""))
							{
								newOrderVolumeCount=0;
							}
							else
							{
								newOrderVolumeCount=Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderVolume());
							}


							// Request parameters: order id and the typed password, then the cargo
							// string and totals added below.
							Map<String, String> map = new HashMap<String, String>();
							map.put("orderId", form.getOrderId());
							map.put("pasWord",str);
							// A non-empty field overrides the planned value. Double.parseDouble
							// throws on text like "1.2.3", which aborts with a message. A negative
							// value aborts before any request is sent.
							try {
							if (!edittext_real_count.getText().toString().equals(""))
							{
								newOrderNumCount=Double.parseDouble(edittext_real_count.getText().toString());
								if (newOrderNumCount<0)
								{
									ToastUtil.showMsg("实际数量不能小于 0");
									return;
								}
							}

							if (!edittext_real_weight.getText().toString().equals(""))
							{
								newOrderWeightCount=Double.parseDouble(edittext_real_weight.getText().toString());
								if (newOrderWeightCount<0){
									ToastUtil.showMsg("实际重量不能小于 0");
									return;
								}
							}

							if (!edittext_real_volume.getText().toString().equals(""))
							{
								newOrderVolumeCount=Double.parseDouble(edittext_real_volume.getText().toString());
								if (newOrderVolumeCount<0){
									ToastUtil.showMsg("实际体积不能小于 0");
									return;
								}
							}
							} catch (NumberFormatException e) {
								ToastUtil.showMsg("请输入正确的数值");
								return;
							}

							// Encodes the first entry as cargoId:num:weight:volume using Java's
							// double text. For example, cargo A with count 10, weight 2.5 and an
							// empty volume field over a planned "3" gives "A:10.0:2.5:3.0".
							cargoIdNumWeightVolume=form.getOrderInfoFormList().get(0).getCargoId()+":"+newOrderNumCount+":"+newOrderWeightCount+":"+newOrderVolumeCount;
							if(itemstring.size()>0)
				            {
								// Appends one ",cargoId:n:w:v" group per item fragment, in the
								// order the fragments were added, and folds its amounts into the
								// totals. Continuing the example, fragment B with 5, 1 and 0 gives
								// "A:10.0:2.5:3.0,B:5.0:1.0:0.0", with totals 15.0, 3.5 and 3.0.
								for(int i=0;i<itemstring.size();i++){
									// An exception from one item aborts the whole submission, like
									// a failing item check below.
									try{
									double newOrderNumCount_item=itemstring.get(i).getGoodsCount();
									double newOrderWeightCount_item=itemstring.get(i).getGoodsWeight();
									double newOrderVolumeCount_item=itemstring.get(i).getGoodsVolume();
									// All three item checks must pass before the item is counted;
									// if any fails, a message is shown and nothing is sent.
									if (itemstring.get(i).checkGoodsCount() && itemstring.get(i).checkGoodsVolume() && itemstring.get(i).checkGoodsWeight())
									{
										cargoIdNumWeightVolume=cargoIdNumWeightVolume+","+itemstring.get(i).getCargoId()+":"+newOrderNumCount_item+":"+newOrderWeightCount_item+":"+newOrderVolumeCount_item;
										newOrderNumCount=newOrderNumCount+newOrderNumCount_item;
										newOrderWeightCount=newOrderWeightCount+newOrderWeightCount_item;
										newOrderVolumeCount=newOrderVolumeCount+newOrderVolumeCount_item;

									}else {
										UIHelper.ToastMessage(InvoiceDetailActivity.this, "货物实际数量、重量、体积均不能小于零");

										return;
									}
									}catch (Exception e){
										UIHelper.ToastMessage(InvoiceDetailActivity.this, "货物实际数量、重量、体积填写有误");
										return;
									}
								}
							}
							map.put("cargoIdNumWeightVolume",cargoIdNumWeightVolume);
							// Totals are sent as double text, so an entered 15 goes out as "15.0".
							map.put("orderNumCount",newOrderNumCount+"");
							map.put("orderWeightCount",newOrderWeightCount+"");
							map.put("orderVolumeCount",newOrderVolumeCount+"");
							try{
								// The dialog is bound again to this activity before it is shown. A
								// failure here is ignored, so the request is still sent.
								appContext.InitDialog(InvoiceDetailActivity.this);
								appContext.ld.show();
							}catch (Exception e){

							}
							// Sends how many wrong-password replies this activity instance has
							// received so far.
							map.put("errorTime",errortime+"");
							Log.e("bbb","货物实际信息："+"\n实际总数量："+newOrderNumCount+"\n实际总重量："+newOrderWeightCount+
							"\n实际总体积："+newOrderVolumeCount+"\n确认发货吗？");
							// The request is asynchronous, and its outcome is handled only in the
							// listener below.
							ApiClient.Get(getApplicationContext(), Https.cofirmWaybillInfo,
							map, new RequestManager.RequestListener() {
								@Override
								public void onRequest() {

								}

								@Override
								public void onSuccess(String data, String msg,
																			int code) {
									try{
										// Dismissed first, so the dialog closes whatever the body
										// contains.
										appContext.ld.dismiss();
									}catch (Exception e){

									}
									if (data!=null) {
										try {
											JSONObject js = new JSONObject(data);
											// A missing "code" or "msg" key throws JSONException,
											// which is only logged; fial is not called on that
											// path.
											String  success= js.getString("code");
											String  Msg= js.getString("msg");

											// The server's own "200" code inside the body decides
											// success, not the callback's code argument.
											if (success.equals("200")) {
												updateCYSSJHomeSatate();
												UIHelper.ToastMessage(InvoiceDetailActivity.this, Msg);
												Intent intent = new Intent();
												intent.putExtra("code", "1");
												// The caller receives code "1" to signal a successful
												// confirmation.
												setResult(RESULT_OK, intent);
												InvoiceDetailActivity.this.finish();
												// finish does not stop execution, so the totals are
												// still cleared after the result is set.
												fial();
											} else {
												fial();
												// Only a reply whose message text exactly matches
												// this wrong-password string counts toward the
												// lockout.
												if (Msg.equals("对不起,发货密码错误,请输入正确发货密码")){
												errortime=errortime+1;
												// The check uses equality, so only the fifth
												// matching reply calls saveTimeError for this order
												// number; later replies increase the counter without
												// calling it again.
												if (errortime==5){
													ZHWLGoodsAccessUtils.saveTimeError(form.getOrderNo());
											    }
												}
												UIHelper.ToastMessage(InvoiceDetailActivity.this, Msg);
												return;
											}
										} catch (JSONException e) {
											Log.e(TAG, e + "");
										}
									}else {
										fial();
									}
									}

								@Override
								public void onError(String errorMsg, String url,
																		int actionId) {
									// Network or transport failure: totals are cleared and the
									// dialog closed, with no message to the user.
									fial();
									try{
										appContext.ld.dismiss();
									}catch (Exception e){

									}
								}
							});
						}

							// Left empty; this screen acts only on the single-string password
							// callback.
							@Override
							public void onReturnDate(String dissent, String pass1, String pass2) {

							}
						});
					}else {
						// No access for this order number: a lockout message is shown and the
						// button is disabled and dimmed.
						ToastUtil.showMsg("密码输入错误次数超过5次，请15分钟后再试");
						btn_cofirm.setEnabled(false);
						btn_cofirm.getBackground().setAlpha(100);
					}
				}
			});

		// The contract menu is added for every type except "2" and "3", so type "1" and any other
		// value get it.
		if (!type.equals("3") && !type.equals("2"))
			initTitleMenu1(R.drawable.hetong_icon, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					User user = UIHelper.getUser("user", InvoiceDetailActivity.this);
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("mac", user.getMacAddress());
					map.put("signId", user.getSignId());
					map.put("userId", user.getUserId());
					map.put("orderId", orderId);			
					// The web page URL is built from Https.IP, the order id and the stored user's
					// id, mac and signId; the map above is not passed to it.
					String uuurl = "/app/mGoods/queryOrderDetail.xhtml?" + "orderId="+ orderId +"&userId=" + user.getUserId()
							+ "&mac=" + user.getMacAddress() + "&signId="
							+ user.getSignId()+"&orderId="+orderId;
					Intent intent = new Intent(InvoiceDetailActivity.this, WebViewActivity.class);
					intent.putExtra("title", "合同详情");
					intent.putExtra("url", Https.IP + uuurl);
					Log.e(">>>>", Https.IP + "/app/mGoods/queryOrderDetail.xhtml?orderId=" + orderId);
					InvoiceDetailActivity.this.startActivity(intent);
				}
			});
	}
	String orderId;
	String type;
	InvoiceListModel invoiceListModel;
	List<String> itemcount;
	double count=0;
	double newOrderNumCount=0;
	double newOrderWeightCount=0;
	double newOrderVolumeCount=0;
	String cargoIdNumWeightVolume;
	public LoadingDialog ld;
	/**
	 * Null until initData's request succeeds; the confirm handler returns early while it is null.
	 */
	FormModel form;
	String pwd;


	private void initData() {
		
		// Without a network connection, only a toast is shown: form stays null and confirming does
		// nothing.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		} else {
			appContext.ld.show();
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("orderId", orderId);
			// Fetches the invoice form for orderId, and all view filling happens in onSuccess.
			ApiClient.Get(InvoiceDetailActivity.this,Https.InvoiceDetail3333333333,
					map, new RequestManager.RequestListener() {

						@Override
						public void onSuccess(String data, String msg,
								int code) {
							try {
								JSONObject js = new JSONObject(data);
								CommonHttpParam<FormModel> formone = new CommonHttpParam<FormModel>();
								// ReflectUtil maps the JSON onto a CommonHttpParam whose form is a
								// FormModel, and only that form is kept.
								CommonHttpParam<FormModel> basicinfo = (CommonHttpParam<FormModel>) ReflectUtil
										.init(js, formone.getClass(),
												new FormModel(), null);
								form = basicinfo.getForm();

								///判断是否可以确认发货
								if(ZHWLGoodsAccessUtils.isHaveAccess(form.getOrderNo())){
									btn_cofirm.setEnabled(true);//设置按钮为可点击状态
									btn_cofirm.getBackground().setAlpha(255);
								}else {
									btn_cofirm.setEnabled(false);//设置按钮为不可点击状态
									btn_cofirm.getBackground().setAlpha(100);
								}

								// Type "1" is an already confirmed invoice: the confirm controls
								// are hidden, the amount fields stop taking focus and their labels
								// switch to the additional-amount wording.
								if (type.equals("1")) {
									textview_confirmation.setText("已确认发货单");
									btn_cofirm.setVisibility(View.GONE);
									textview_num.setVisibility(View.GONE);
									edittext_orderNum.setVisibility(View.GONE);
									edittext_real_count.setFocusable(false);
									edittext_real_weight.setFocusable(false);
									edittext_real_volume.setFocusable(false);
									textView_Num.setText("追加数量(件)");
									textView_Weight.setText("追加重量(t)");
									textView_Volume.setText("追加体积(m³)");

								} else if (type.equals("2")) {
									textview_confirmation.setText("发货单确认");
									btn_cofirm.setVisibility(View.VISIBLE);
									textview_num.setVisibility(View.GONE);
									// In type "2", an order state of "2" or "4" hides the confirm
									// button again.
									if ("2".equals(form.getOrderState())

											|| "4".equals(form.getOrderState())) {

										btn_cofirm.setVisibility(View.GONE);
										textview_num.setVisibility(View.GONE);
										edittext_orderNum
												.setVisibility(View.GONE);


									}
								}
								else if (type.equals("3")) {
									setTitle("运单详情");
									textview_confirmation.setText("运单详情");
									btn_cofirm.setVisibility(View.GONE);
									textview_num.setVisibility(View.GONE);
									edittext_real_count.setFocusable(false);
									edittext_real_weight.setFocusable(false);
									edittext_real_volume.setFocusable(false);
									textView_Num.setText("追加数量(件)");
									textView_Weight.setText("追加重量(t)");
									textView_Volume.setText("追加体积(m³)");


								}


								// Applied after the type rules, so an examine state of "0" (or "1"
								// with change type "1" or "3") hides the button and locks the
								// fields even for type "2".
								if (invoiceListModel!=null){
									if (invoiceListModel.getExamineState()!=null&&invoiceListModel.getExamineState().equals("0")){
										btn_cofirm.setVisibility(View.GONE);

										edittext_real_count.setFocusable(false);
										edittext_real_weight.setFocusable(false);
										edittext_real_volume.setFocusable(false);
										textView_Num.setText("追加数量(件)");
										textView_Weight.setText("追加重量(t)");
										textView_Volume.setText("追加体积(m³)");

									}else if (invoiceListModel.getExamineState()!=null&&invoiceListModel.getExamineState().equals("1")){
										if ((invoiceListModel.getChangeType()!=null&&invoiceListModel.getChangeType().equals("1"))||invoiceListModel.getChangeType()!=null&&invoiceListModel.getChangeType().equals("3")){
											btn_cofirm.setVisibility(View.GONE);

											edittext_real_count.setFocusable(false);
											edittext_real_weight.setFocusable(false);
											edittext_real_volume.setFocusable(false);
										}
									}
								}
								// Index 0 must exist. An empty order info list throws here, and
								// the catch below stops filling the remaining views.
								edittext_basefad_cunchucangku.setText(form.getOrderInfoFormList().get(0).getWarehouseName());
								edittext_basefad_cangkudizhi.setText(form.getOrderInfoFormList().get(0).getWarehouseAddress());
								edittext_basefad_suozaicangwei.setText(form.getOrderInfoFormList().get(0).getWarehouseLocation());


								// Entry 0 is shown in the activity's own views; each entry from
								// index 1 on gets its own fragment container.
								if (form.getOrderInfoFormList().size() > 1) {
									for (int i = 1; i < form.getOrderInfoFormList()
											.size(); i++) {
										RelativeLayout.LayoutParams rela = new RelativeLayout.LayoutParams(
												RelativeLayout.LayoutParams.MATCH_PARENT,
												RelativeLayout.LayoutParams.WRAP_CONTENT);
										rela.addRule(
												RelativeLayout.ALIGN_BOTTOM,
												R.id.rl1);
										FrameLayout nofriend = new FrameLayout(
												InvoiceDetailActivity.this);
										// Container ids start at itemid + 1. With itemid at 1478
										// and three entries, the containers get ids 1479 and 1480
										// and itemid ends at 1480.
										nofriend.setId(itemid + 1);
										lin.addView(nofriend, rela);
										initFriendCarfragment(
												nofriend.getId(),
												form.getOrderInfoFormList()
														.get(i),type);
										itemid++;
									}
								}

								// A null, empty or exactly "0" planned value leaves the flag
								// false; a value such as "0.0" still sets it.
								if (form.getOrderInfoFormList().get(0).getOrderWeight()!=null&&!form.getOrderInfoFormList().get(0).getOrderWeight().trim().toString().equals("0")&&!form.getOrderInfoFormList().get(0).getOrderWeight().trim().toString().equals("")) {
									falgweight=true;
								}
								if (form.getOrderInfoFormList().get(0).getOrderVolume()!=null&&!form.getOrderInfoFormList().get(0).getOrderVolume().trim().toString().equals("0")&&!form.getOrderInfoFormList().get(0).getOrderVolume().trim().toString().equals("")) {
									falgvolume=true;
								}
								if (form.getOrderInfoFormList().get(0).getOrderNum()!=null&&!form.getOrderInfoFormList().get(0).getOrderNum().trim().toString().equals("0")&&!form.getOrderInfoFormList().get(0).getOrderNum().trim().toString().equals("")) {
									falgnum=true;
								}
								textview_deiverNo.setText(form.getOrderNo());
								textView_yunfei.setText(form.getHangsPrice());
								textview_time.setText(form.getStartDate()+"~"+form.getEndDate());
								textview_orderName.setText(form.getOrderInfoFormList().get(0).getOrderName());
								textview_orerTypeName.setText(form.getOrderInfoFormList().get(0).getOrerTypeName());
								textview_startAddress.setText(form.getStartAddress()+form.getStartAddressDetails());
								textview_endAddress.setText(form.getEndAddress()+form.getEndAddressDetails());
								textview_orderNum.setText(form.getOrderInfoFormList().get(0).getOrderNum());
								textview_orderWeight.setText(form.getOrderInfoFormList().get(0).getOrderWeight());
								textview_orderVolume.setText(form.getOrderInfoFormList().get(0).getOrderVolume());
								textview_consignorName.setText(form.getConsignorName());
								textview_consignorPhone.setText(form.getConsignorPhone());
								textview_ownerName.setText(form.getOwnerName());
								textview_ownerPhone.setText(form.getOwnerMoblie());


								// Shows the added quote, or "无" when the form has none.
								if (form.getAddQuote()!=null){

								    tv_add.setText(form.getAddQuote());
								}else {
									tv_add.setText("无");
								}







								// Double.parseDouble throws on non-numeric text; that is caught
								// below and leaves the later views unfilled.
								if (!StringUtils.isEmpty(form.getOrderInfoFormList().get(0).getOrderNum())
										&&Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderNum())>0) {

									num_layout.setVisibility(View.VISIBLE);
									edittext_real_count.setText(form.getOrderInfoFormList().get(0).getNewOrderNum());
								}

								if (!StringUtils.isEmpty(form.getOrderInfoFormList().get(0).getOrderWeight())
										&&Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderWeight())>0) {
									weight_layout.setVisibility(View.VISIBLE);
									edittext_real_weight.setText(form.getOrderInfoFormList().get(0).getNewOrderWeight());
								}

								if (!StringUtils.isEmpty(form.getOrderInfoFormList().get(0).getOrderVolume())
										&&Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderVolume())>0) {
									volume_layout.setVisibility(View.VISIBLE);
									edittext_real_volume.setText(form.getOrderInfoFormList().get(0).getNewOrderVolume());
								}

								// These three checks each overwrite textview_num, so the last
								// non-empty, non-"0" value wins: volume, then weight, then count.
								if (form.getOrderInfoFormList().get(0).getNewOrderNum()!=null&&!form.getOrderInfoFormList().get(0).getNewOrderNum().trim().toString().equals("0")&&!form.getOrderInfoFormList().get(0).getNewOrderNum().trim().toString().equals("")) {
									textview_num.setText(form.getOrderInfoFormList().get(0).getNewOrderNum());
								}
								if (form.getOrderInfoFormList().get(0).getNewOrderWeight()!=null&&!form.getOrderInfoFormList().get(0).getNewOrderWeight().trim().toString().equals("0")&&!form.getOrderInfoFormList().get(0).getNewOrderWeight().trim().toString().equals("")) {
									textview_num.setText(form.getOrderInfoFormList().get(0).getNewOrderWeight());
								}
								if (form.getOrderInfoFormList().get(0).getNewOrderVolume()!=null&&!form.getOrderInfoFormList().get(0).getNewOrderVolume().trim().toString().equals("0")&&!form.getOrderInfoFormList().get(0).getNewOrderVolume().trim().toString().equals("")) {
									textview_num.setText(form.getOrderInfoFormList().get(0).getNewOrderVolume());
								}
								appContext.ld.dismiss();
								
							} catch (Exception e) {
								// Any failure while mapping or filling is logged and the dialog
								// closed. form may already be set, so the confirm button can still
								// act on it.
								Log.e(TAG, "", e);
								appContext.ld.dismiss();
							}
						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String errorMsg, String url, int actionId) {

							// A failed request only closes the dialog, and form stays null.
							appContext.ld.dismiss();
						}
					});
		}
	}

	/**
	 * Creates an item fragment for one extra cargo entry, passing the entry as "orderinfo" along
	 * with the display type, and attaches it to the given container.
	 */
	private void initFriendCarfragment(int id, OrderInfoFormList order, String type2) {
        FragmentTransaction fragmentTransaction = getFragmentManager()
                .beginTransaction();
        InvoiceDetailItemFragment itemfragment = new InvoiceDetailItemFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderinfo", order);
        arguments.putString("type", type2);
        itemfragment.setArguments(arguments);
        // The tag uses itemid before the caller increments it, so it is one less than the
        // container id, for example "friend1478" in container 1479.
        fragmentTransaction.add(id, itemfragment, "friend"+itemid);
        // Registered before commit so that the confirm handler can read this fragment's amounts in
        // the same order as the entries.
        itemstring.add(itemfragment);
        fragmentTransaction.commit();
    }

	/**
	 * Clears count and the three totals after each confirmation request ends, whether it
	 * succeeded, failed or got no data.
	 */
	private void fial(){
		count=0;
		newOrderNumCount=0;
		newOrderVolumeCount=0;
		newOrderWeightCount=0;
	}


	/**
	 * Item fragments for entries 1 and later, in list order; the confirm handler reads their cargo
	 * ids and amounts from this list.
	 */
	List<InvoiceDetailItemFragment>  itemstring;
	/**
	 * Counter for container ids; initData adds one to it for each extra entry it places.
	 */
	int itemid=1478;
	/**
	 * Wrong-password replies counted in this activity instance; it starts at zero whenever the
	 * activity is created.
	 */
	private int errortime=0;
}
