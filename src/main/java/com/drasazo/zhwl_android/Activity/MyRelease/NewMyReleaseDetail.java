/*
 * Shows the details of one published freight order and lets the user collect the order, remove it
 * from their collection, or confirm its publication. onCreate runs initView and then initData.
 * initView binds the views, reads the orderId extra and sets the click handlers. initData fetches
 * the order by that id and fills orderinfo, which the display code, the collection toggle and
 * refreshGoodsDetailAddExtraLayout all read. Each extra cargo form after the first is shown in a
 * ChengYunDetailItemFragment placed in a FrameLayout that is added to the lins container.
 */
package com.drasazo.zhwl_android.Activity.MyRelease;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.NeedChengYun.ChengYunDetailItemFragment;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.OrderInfo;
import com.drasazo.zhwl_android.Model.OrderInfoFormList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布详情界面
 */
@SuppressLint("SimpleDateFormat")
public class  NewMyReleaseDetail extends BaseActivity {

	Calendar c;
	/**
	 * Collection state of the shown order. It is true while the order is collected, is set from
	 * the detail response and is flipped after each successful toggle request.
	 */
	boolean falg;
	Context context;
	/**
	 * Filled by initData's success callback. It stays null until that response arrives, so code
	 * that reads it must run after that point.
	 */
	OrderInfo orderinfo;
	int img;
	private AppContext appContext;
	Button btn_success;
	LinearLayout lin;

    private final String TAG = "NewMyReleaseDetail";
	TextView textview_isUrgent, textview_isLoad;
	TextView company_name_textView;// 公司名字
	TextView contacts_phone_textView;// 电话
	TextView contacts_name_textView;// 联系人
	TextView edittext_orderName,edittext_orerTypeName,edittext_long,edittext_orderWidth,edittext_orderHigh,edittext_orderNum,edittext_orderWeight,edittext_orderVolume,edittext_orderPacking,edittext_base_cunchucangku,edittext_base_cangkudizhi,edittext_base_suozaicangwei,
	edittext_startAddress,edittext_endAddress,textview_phone,textview_vehicleRequirements,textview_time,textview_timeend,textview_specialTips,textview_my_huowu_yunfei;

	TextView textview_hz,textview_despatchName,textview_despatchMobile,textview_shouhuoren,textview_shouhuorendianhua,textview_despatchAddress,
	textview_deliveryAddress,textview_car_length,textview_cargo_money,textview_receiptStart,textview_receiptEnd;
	/**
	 * Hold the parsed validity deadline and the current minute, used to compute the remaining
	 * time.
	 */
	Date datap, datat;

	/**
	 * Base for the view ids of the extra cargo containers. It goes up by one for each container,
	 * so the ids follow on from 8522.
	 */
	int itemid=8521;
	String orderId;
	ChengYunDetailItemFragment  itemfragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("发布详情");
		setContentView(R.layout.myreleasedetail);
		lin = (LinearLayout) findViewById(R.id.lins);
		context = this;
		initView();
		initData();
	}

	/**
	 * Binds the views and the request handlers. It must run before initData, because appContext,
	 * whose loading dialog initData shows, is only assigned here.
	 */
	public void initView() {
		c = Calendar.getInstance();
		c.add(Calendar.YEAR, 0);
		c.add(Calendar.MONTH, 0);
		c.add(Calendar.DAY_OF_MONTH, 0);
		c.add(Calendar.HOUR_OF_DAY, 0);
		edittext_orderName=(TextView) findViewById(R.id.edittext_orderName);
		edittext_orerTypeName=(TextView) findViewById(R.id.edittext_orerTypeName);
		edittext_long=(TextView) findViewById(R.id.edittext_long);
		edittext_orderWidth=(TextView) findViewById(R.id.edittext_orderWidth);
		edittext_orderHigh=(TextView) findViewById(R.id.edittext_orderHigh);
		edittext_orderNum=(TextView) findViewById(R.id.edittext_orderNum);
		edittext_orderWeight=(TextView) findViewById(R.id.edittext_orderWeight);
		edittext_orderVolume=(TextView) findViewById(R.id.edittext_orderVolume);
		edittext_orderPacking=(TextView) findViewById(R.id.edittext_orderPacking);
		edittext_base_cunchucangku=(TextView) findViewById(R.id.edittext_base_cunchucangku);
		edittext_base_cangkudizhi=(TextView) findViewById(R.id.edittext_base_cangkudizhi);
		edittext_base_suozaicangwei=(TextView) findViewById(R.id.edittext_base_suozaicangwei);
		edittext_startAddress=(TextView) findViewById(R.id.edittext_startAddress);
		edittext_endAddress=(TextView) findViewById(R.id.edittext_endAddress);
		textview_phone=(TextView) findViewById(R.id.textview_phone);
		textview_vehicleRequirements=(TextView) findViewById(R.id.textview_vehicleRequirements);
		textview_time=(TextView) findViewById(R.id.textview_time);
		textview_timeend=(TextView) findViewById(R.id.textview_timeend);
		textview_specialTips=(TextView) findViewById(R.id.textview_specialTips);
		textview_my_huowu_yunfei=(TextView) findViewById(R.id.textview_my_huowu_yunfei);
		textview_hz=(TextView) findViewById(R.id.textview_hz);
		textview_despatchName=(TextView) findViewById(R.id.textview_despatchName);
		textview_despatchMobile=(TextView) findViewById(R.id.textview_despatchMobile);
		textview_shouhuoren=(TextView) findViewById(R.id.textview_shouhuoren);
		textview_shouhuorendianhua=(TextView) findViewById(R.id.textview_shouhuorendianhua);
		textview_despatchAddress=(TextView) findViewById(R.id.textview_despatchAddress);
		textview_deliveryAddress=(TextView) findViewById(R.id.textview_deliveryAddress);
		contacts_name_textView = (TextView) findViewById(R.id.contacts_name_textView);
		contacts_phone_textView = (TextView) findViewById(R.id.contacts_phone_textView);
		company_name_textView = (TextView) findViewById(R.id.company_name_textView);
		btn_success = (Button) findViewById(R.id.btn_success);
		// Stays hidden until the detail response decides whether confirming publication is
		// allowed.
		btn_success.setVisibility(View.INVISIBLE);

		// Used as the only request parameter by the detail, collection and confirm requests.
		orderId = getIntent().getStringExtra("orderId");


		// The menu listener reads appContext only when it is clicked, which happens after the
		// assignment further down.
		initTitleMenu1(img, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!Httpapi.isNetConnect(NewMyReleaseDetail.this)) {
					UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
				} else {
					appContext.ld.show();
					// 收藏
					Map<String, String> maps = new HashMap<String, String>();
					maps.put("orderId", orderId);
					String url;
					// When falg is true the order is already collected, so the request removes it;
					// otherwise it adds it.
					if (falg) {
						url = Https.delCollection;
					} else {
						url = Https.favoritein;
					}
					ApiClient.Get(context, url, maps,new RequestManager.RequestListener() {
						
						@Override
						public void onSuccess(String maps, String msg, int pageTotal) {
							try {
								JSONObject obj = new JSONObject(maps);
								String code = obj.getString("code");
								String clienterror = obj.getString("msg");
								// Only code "200" flips falg and the icon. Any other code leaves
								// the state as it was and just shows the server message.
								if (code.equals("200")) {
									// The icon follows the new state: icon_collection when
									// collected, shoucang when not.
									if(falg){
										setMenu1Img(R.drawable.shoucang);
										falg = false;
									}else{
										falg = true;
										setMenu1Img(R.drawable.icon_collection);
									}
									UIHelper.ToastMessage(getApplicationContext(),clienterror);
								} else {
									UIHelper.ToastMessage(getApplicationContext(),clienterror);
								}
								appContext.ld.dismiss();
							} catch (Exception e) {
								Log.e("aa",e.toString());
								appContext.ld.dismiss();
							}
						}
						
						@Override
						public void onRequest() {
							
						}
						
						@Override
						public void onError(String urlString, String msg, int code) {
							UIHelper.ToastMessage(getApplicationContext(),
									R.string.handler_intent_error);
							appContext.ld.dismiss();
						}
					});
				}
			}
		});
		gonemenu1();
		appContext = (AppContext) this.getApplication();
		appContext.InitDialog(this);
		btn_success.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Asks for confirmation first. Cancelling sends no request.
				new AlertDialog.Builder(context).setTitle("提示")
				.setMessage("是否确认发布这条待录入的货运信息？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						Map<String,String> params = new HashMap<String,String>();
						params.put("orderId", orderId);
						// Unlike the other requests, this one shows no loading dialog.
						ApiClient.Get(context, Https.comfirnProxyOrder, params, new RequestManager.RequestListener() {

							@Override
							public void onRequest() {
								
							}

							@Override
							public void onError(String urlString, String msg, int code) {
								UIHelper.ToastMessage(context, R.string.handler_intent_error);
							}

							@Override
							public void onSuccess(String maps, String msg, int pageTotal) {
								try {
									JSONObject obj = new JSONObject(maps);
									String code = obj.getString("code");
									String clienterror = obj.getString("msg");
									// On success the button is removed for good, so the same order
									// cannot be confirmed twice from this screen.
									if (code.equals("200")) {
										UIHelper.ToastMessage(context,clienterror);
										btn_success.setVisibility(View.GONE);
									} else {
										UIHelper.ToastMessage(context,clienterror);
									}
								} catch (JSONException e) {
									Log.e("NewMyReleaseDetail",""+e);
								}
							}
						});
					}
				}).setNegativeButton("取消",null).show();
			}
		});

	}

	/**
	 * 初始化数据查询详情
	 */
	private void initData() {
		if (!Httpapi.isNetConnect(NewMyReleaseDetail.this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		}else{
			appContext.ld.show();
		Map<String, String> maps = new HashMap<String, String>();
		maps.put("orderId", orderId);
		maps.put("isPhoneMaskHidden","20160112");
		ApiClient.Get(this, Https.SourceOfGoodsDetail,maps,new RequestManager.RequestListener() {
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onSuccess(String maps, String msg, int pageTotal) {
				Log.e(TAG,msg);
				try {
					JSONObject obj = new JSONObject(maps);
					Log.d("release", maps);
					// The parsed response becomes a CommonHttpParam, and its getForm supplies the
					// OrderInfo that every later step reads.
					CommonHttpParam<OrderInfo> basicinfo=(CommonHttpParam) ReflectUtil.init(obj, new CommonHttpParam().getClass(), new OrderInfo(), null);
					orderinfo = basicinfo.getForm();
					// Form 0 fills the fixed fields below. Each later form gets its own container
					// and fragment. For example, with 3 forms this adds containers 8522 and 8523,
					// and itemid ends at 8523.
					if(orderinfo.getOrderInfoFormList().size()>1){
						for(int i=1;i<orderinfo.getOrderInfoFormList().size();i++){
							RelativeLayout.LayoutParams rela = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);  
							rela.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl1);  
							FrameLayout nofriend = new FrameLayout(NewMyReleaseDetail.this);
							// The id is set before the fragment is added, because the fragment
							// transaction looks up its container by this id.
							nofriend.setId(itemid+1);
							lin.addView(nofriend, rela);  
							initFriendCarfragment(nofriend.getId(),orderinfo.getOrderInfoFormList().get(i));
							itemid=itemid+1;
						}
					}
					// Both times go through the same minute-precision format, so seconds are
					// dropped before subtracting. For example, a diff of 90,060,000 ms gives 1
					// day, 1 hour and 1 minute. A past deadline gives negative parts. The result
					// is only printed.
					if(!StringUtils.isEmpty(orderinfo.getPeriodValidity())){
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 设置日期格式
						String time = df.format(System
								.currentTimeMillis());
						long nd = 1000 * 24 * 60 * 60;
						long nh = 1000 * 60 * 60;
						long nm = 1000 * 60;
						datap = df.parse(orderinfo.getPeriodValidity());
						datat = df.parse(time);
						long diff = datap.getTime() - datat.getTime();
						long day = diff / nd;
						long hour = diff % nd / nh;
						long min = diff % nd % nh / nm;
						System.out.println(day+ "天" + hour + "小时" + min + "分");
					}
					// These get(0) calls assume at least one form. With an empty list the
					// exception falls into the catch below, and the loading dialog is dismissed
					// there.
					edittext_orderName.setText(orderinfo.getOrderInfoFormList().get(0).getOrderName());
					edittext_orerTypeName.setText(orderinfo.getOrderInfoFormList().get(0).getOrderTypeName());
					edittext_long.setText(orderinfo.getOrderInfoFormList().get(0).getOrderLong());
					edittext_orderWidth.setText(orderinfo.getOrderInfoFormList().get(0).getOrderWidth());
					edittext_orderHigh.setText(orderinfo.getOrderInfoFormList().get(0).getOrderHigh());
					// Count, weight and volume show an empty field both when the value is null and
					// when it is the string "0".
					if(orderinfo.getOrderInfoFormList().get(0).getOrderNum()!=null){
						edittext_orderNum.setText(orderinfo.getOrderInfoFormList().get(0).getOrderNum().equals("0")?"":orderinfo.getOrderInfoFormList().get(0).getOrderNum());
					}else{
						edittext_orderNum.setText("");
					}
					if(orderinfo.getOrderInfoFormList().get(0).getOrderWeight()!=null){
						edittext_orderWeight.setText(orderinfo.getOrderInfoFormList().get(0).getOrderWeight().equals("0")?"":orderinfo.getOrderInfoFormList().get(0).getOrderWeight());
					}else{
						edittext_orderWeight.setText("");
					}
					if(orderinfo.getOrderInfoFormList().get(0).getOrderVolume()!=null){
						edittext_orderVolume.setText(orderinfo.getOrderInfoFormList().get(0).getOrderVolume().equals("0")?"":orderinfo.getOrderInfoFormList().get(0).getOrderVolume());
					}else{
						edittext_orderVolume.setText("");
					}
					edittext_orderPacking.setText(orderinfo.getOrderInfoFormList().get(0).getOrderPacking());
					edittext_base_cunchucangku.setText(orderinfo.getOrderInfoFormList().get(0).getWarehouseName());
					edittext_base_cangkudizhi.setText(orderinfo.getOrderInfoFormList().get(0).getWarehouseAddress());
					edittext_base_suozaicangwei.setText(orderinfo.getOrderInfoFormList().get(0).getWarehouseLocation());
					edittext_startAddress.setText(orderinfo.getStartAddress());

					UIHelper.getUser("user", context);
					textview_hz.setText(orderinfo.getOwnerName());
					textview_despatchName.setText(orderinfo.getConsignorName());
					textview_despatchMobile.setText(orderinfo.getConsignorPhone());
					textview_shouhuoren.setText(orderinfo.getConsigneeName());
					textview_shouhuorendianhua.setText(orderinfo.getConsigneephone());
					textview_despatchAddress.setText(orderinfo.getStartAddressDetails());
					textview_deliveryAddress.setText(orderinfo.getEndAddressDetails());
					// Needs orderinfo to be assigned already, which it is at this point.
					refreshGoodsDetailAddExtraLayout();//补充信息
					edittext_endAddress.setText(orderinfo.getEndAddress());
					textview_vehicleRequirements.setText(orderinfo.getVehicleRequirements());
					textview_time.setText(orderinfo.getStartDate());
					textview_timeend.setText(orderinfo.getEndDate());
					textview_specialTips.setText(orderinfo.getSpecialTips());
					// For a non-null owner identity other than "5", the raw freight money is
					// always shown, labelled as a unit price when freightType is "1" and as a
					// charter price otherwise.
					if(orderinfo.getOwnerIdentity()!=null&&!orderinfo.getOwnerIdentity().equals("5")){
						if(orderinfo.getFreightType().equals("1")){
							textview_my_huowu_yunfei.setText(" ￥"+orderinfo.getFreightMoney()+"(单价)");
						}else{
							textview_my_huowu_yunfei.setText(" ￥"+orderinfo.getFreightMoney()+"(包车价)");
						}
					}else{
					    // For identity "5" or null, a freight value that is missing, unparsable or
					    // not above zero shows as "待议". For example, "0" or "abc" gives "待议", and
					    // "120" gives " ￥120".
					    double yunfeiDoubleValue = 0;
					    try {
					        yunfeiDoubleValue = Double.parseDouble(orderinfo.getFreightMoney());
					    } catch (Exception e) {
					    }
					    if (yunfeiDoubleValue > 0) {
                            textview_my_huowu_yunfei.setText(" ￥"+orderinfo.getFreightMoney());           
					        }else {
					            textview_my_huowu_yunfei.setText("  待议");
                            }
					    
					    }

					contacts_name_textView.setText(orderinfo.getOwnerName());
					contacts_phone_textView.setText(orderinfo.getOwnerMoblie());
					company_name_textView.setText(orderinfo.getHzComplayName());
					// Sets the starting collection state and icon, which the menu toggle later
					// flips.
					if(orderinfo.getIsCollected().equals("1")){
						falg = true;
						setMenu1Img(R.drawable.icon_collection);
					}else{
						falg = false;
						setMenu1Img(R.drawable.shoucang);
					}
					// The confirm button appears only when nodeTags is "13" and getTimeOut() is
					// false. Every other case hides it.
					if(orderinfo.getNodeTags()!=null&&orderinfo.getNodeTags().equals("13")){
						if(orderinfo.getTimeOut()){//！剩余货源时效时间！
							btn_success.setVisibility(View.GONE);
						}else{
							btn_success.setVisibility(View.VISIBLE);
						}
					}else{
						btn_success.setVisibility(View.GONE);
					}
					appContext.ld.dismiss();
				} catch (Exception e) {
					Log.e("NewMyReleaseDetail","",e);
					appContext.ld.dismiss();
				}
			}
			
			@Override
			public void onError(String urlString, String msg, int code) {
				UIHelper.ToastMessage(getApplicationContext(),R.string.handler_intent_error);
				appContext.ld.dismiss();
			}
		});
		}
	}
 
	/**
	 * 查询详情补充信息
	 */
	private void refreshGoodsDetailAddExtraLayout() {
		textview_isUrgent = (TextView) findViewById(R.id.textview_isUrgent);
		textview_isLoad = (TextView) findViewById(R.id.textview_isLoad);
		textview_car_length = (TextView) findViewById(R.id.textview_car_length);
		textview_cargo_money = (TextView) findViewById(R.id.textview_cargo_money);
		textview_receiptStart = (TextView) findViewById(R.id.textview_receiptStart);
		textview_receiptEnd = (TextView) findViewById(R.id.textview_receiptEnd);
		if(!StringUtils.isEmpty(orderinfo.getIsLoad())){
			textview_isLoad.setText(orderinfo.getIsLoad().equals("1") ? "是":"否");
		}
		if(!StringUtils.isEmpty(orderinfo.getIsUrgent())){
			textview_isUrgent.setText(orderinfo.getIsUrgent().equals("1") ? "是" : "否");
		}
		textview_car_length.setText(orderinfo.getCarriageLengthName());
		textview_cargo_money.setText(orderinfo.getCargoMoney());
		textview_receiptStart.setText(orderinfo.getReceiptStart());
		textview_receiptEnd.setText(orderinfo.getReceiptEnd());

	}
	/**
	 * Shows one extra cargo form in a new ChengYunDetailItemFragment, passing the form serialized
	 * under "orderinfo". It is added to the container with the given id.
	 */
	private void initFriendCarfragment(int id,OrderInfoFormList order){
		FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();// 开启一个事务
		ChengYunDetailItemFragment itemfragment=new ChengYunDetailItemFragment(); 
		Bundle bud=new Bundle();
		bud.putSerializable("orderinfo", order);
		itemfragment.setArguments(bud);
		// The tag uses itemid before the caller increments it. For example, the first extra form
		// goes into container 8522 with the tag "fabu8521".
		fragmentTransaction.add(id, itemfragment, "fabu"+itemid);
		fragmentTransaction.commit();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK)
		{
			Intent	intent = new Intent();
			switch (requestCode)
			{
			case 300:
				intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
				break;
			case 400:
				intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
				break;
			default:
				break;
			}

		}

		super.onActivityResult(requestCode, resultCode, data);
	}
}
