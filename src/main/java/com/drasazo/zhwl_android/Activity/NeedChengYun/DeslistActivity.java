/*
 * Lets a carrier pick one of their vehicles and delist an order. Loading fetches the user's
 * vehicle list, drops entries whose freeze state is "0", shows the rest and preselects the first;
 * tapping a row changes the selection. The button asks for agreement, then getDeslist fetches the
 * deposit, asks the user to confirm it, and submits orderId, user, carrier version and the chosen
 * vehicle. vehicleId and vehicleVersion are shared state: they are written by the list load and
 * row taps and read at submission, so a submit with no vehicle is refused with a select-vehicle
 * prompt.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Adapter.DeslistAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.task.DeliverGoodsTask;
import com.drasazo.zhwl_android.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//摘牌
public class DeslistActivity extends BaseActivity{

	private final static String TAG = "DeslistActivity";
	private AppContext appContext;
	ListView listview_deslist;
	Button btn_deslist;
	DeslistAdapter adapter;
	/**
	 * Taken from the launching Intent in initView; it may be null, which blocks submission.
	 */
	String orderId;
	String userId;
	String carrierVersion;
	List<CarListBean> carList;
	/**
	 * Current selection; null until the car list loads with at least one entry.
	 */
	String vehicleId;
	String vehicleVersion;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String type = getIntent().getStringExtra("type");
		// Only the title depends on the "type" extra; the rest of the screen behaves the same.
		if(type != null){
			super.setTitle("车辆选择");
		}else{
			super.setTitle("直摘");
		}

		setContentView(R.layout.activity_deslist);
		
		initView();
		initData();
	}

	private void initView() {
		appContext = (AppContext) getApplication();
		appContext.InitDialog(this);
		listview_deslist = (ListView) findViewById(R.id.listview_deslist);
		btn_deslist = (Button) findViewById(R.id.btn_deslist);
		orderId =  getIntent().getStringExtra("orderId");
	}

	private void initData() {
		// When offline, the list is never requested and stays empty, but the button listener below
		// is still attached.
		if(UIHelper.isConnect(this)){
			getUserCarList();
		}else{
			UIHelper.ToastMessage(this, R.string.handler_intent_error);
		}
		btn_deslist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ParserUtils.dialogAgreeRow(DeslistActivity.this, "确认要摘牌吗？", new ParserUtils.OnDialogListener() {
					@Override
					public void onOk(Object some) {
						// The dialog's argument is unboxed as the agreement flag; false stops here
						// with a prompt and sends nothing.
						boolean agree = (boolean)some;
						if(!agree){
							ToastUtil.showMsg("请同意相关协议");
							return;
						}
						if(UIHelper.isConnect(DeslistActivity.this)){
							getDeslist();
						}else{
							UIHelper.ToastMessage(DeslistActivity.this, R.string.handler_intent_error);
						}
					}

					@Override
					public void onCancel(Object some) {
					}
				});

			}
		});
	}

	/**
	 * Two steps: first fetch the deposit amount from queryBond and ask the user to confirm
	 * freezing it, then submit the delisting to DesList. Responses without code "200", parse
	 * errors and request errors all show the network error message.
	 */
	private void getDeslist() {
		Map<String, String> params = new HashMap<String, String>();
		ApiClient.Get(this, Https.queryBond, params,
				new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String response, String url, int status) {

						try{
							final JSONObject jsonobj = new JSONObject(response);
							if(jsonobj.getString("code").equals("200")){
								final String bondPrice = jsonobj.getString("bondPrice");
								// The submit action is attached to the negative button labelled
								// 确定, while the positive button labelled 取消 only closes the
								// dialog.
								new AlertDialog.Builder(DeslistActivity.this)
										.setTitle("提示")
										.setMessage("根据交易规则，系统需要冻结您风险保证金"+ bondPrice + "元，确认继续吗？")
										.setPositiveButton("取消", null)
										.setNegativeButton("确定", new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {

												User user = UIHelper.getUser("user", DeslistActivity.this);
												userId = user.getUserId();
												carrierVersion = user.getCarrierVerison();
												// Any missing value, including orderId or the user's
												// ids, shows the same select-vehicle prompt.
												if (orderId == null || carrierVersion == null || userId == null || vehicleId == null || vehicleVersion == null) {
													UIHelper.ToastMessage(DeslistActivity.this, "请选择车辆");
													return;
												}
												Map<String, String> map = new HashMap<String, String>();
												map.put("orderId", orderId);
												map.put("carrierVersion", carrierVersion);
												map.put("userId", userId);
												// Vehicle id and version are joined with a
												// semicolon, so id "12" and version "3" give "12;3".
												map.put("iv", vehicleId + ";" + vehicleVersion);
												new DeliverGoodsTask(DeslistActivity.this, Https.DesList, map) {
													@Override
													protected void onPostExecute(String result) {
														super.onPostExecute(result);
														if (result != null) {
															try {
																JSONObject object = new JSONObject(result);
																// A missing "success" or "msg" key throws
																// JSONException, which is only logged below, with no
																// message to the user.
																String success = object.getString("success");
																// Defaults to 0 when "code" is absent or not an
																// integer, so the recharge branch matches only a
																// present numeric code.
																int code = 0;
																try{
																	code = object.getInt("code");
																}catch (Exception e){
																}
																String msg = object.getString("msg");
																if (success.equals("true")) {
																	UIHelper.ToastMessage(DeslistActivity.this, msg);
																	updateCYSSJHomeSatate();
																	// orderId is parsed as a long here, so it must be
																	// numeric; a NumberFormatException is not covered by
																	// the JSONException handler.
																	EventBus.getDefault().post(new ZczyEvent.ZhaipaiOrJingjiaCompleteEvent(Long.parseLong(orderId), 1));
																	Intent intent = new Intent();
																	// RESULT_OK with an empty Intent tells the caller
																	// the delisting succeeded before the screen closes.
																	setResult(RESULT_OK, intent);
																	finish();
																} else if(code == Https.CODE_FOR_CHONGZHI){
																	// The recharge case reads "money" from the response
																	// and hands it, with the message, to the recharge
																	// dialog.
																	String tmpMoney = object.getString("money");
																	UIHelper.showChongzhiDialog(DeslistActivity.this, msg, tmpMoney);

																} else {
																	UIHelper.ToastMessage(DeslistActivity.this, msg);
																}
															} catch (JSONException e) {
																Log.e(TAG, e + "");
															}
														} else {
															UIHelper.ToastMessage(DeslistActivity.this, R.string.handler_intent_error);
														}
													}
												}.execute();
											}
										}).show();
							}else{
								UIHelper.ToastMessage(DeslistActivity.this, R.string.handler_intent_error);
							}
						}catch (Exception e){
							UIHelper.ToastMessage(DeslistActivity.this, R.string.handler_intent_error);
						}
					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String response, String url, int status) {
						UIHelper.ToastMessage(DeslistActivity.this, R.string.handler_intent_error);
					}
				});

	};

	public void getUserCarList() {
		// The shared loading dialog is closed on each outcome: after a successful parse, in the
		// JSONException handler and in onError.
		appContext.ld.show();
		Map<String, String> map = new HashMap<>();
		map.put("nowPage", "1");
		// A page size of 999 on page 1 fetches the whole list in one request.
		map.put("pageSize", "999");
		map.put("userTypeIds", UIHelper.getUser("user", this).getUserTypeIds());
		map.put("vehicleType", "1");

		ApiClient.Get(this, Https.UserCarList, map,
				new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String response, String url,int status) {
						JSONObject jsonobj = null;
						try {
							jsonobj = new JSONObject(response);
							Type type = new TypeToken<List<CarListBean >>(){}.getType();

                            carList = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
							// Removing at i shifts the next entry into i, so i-- revisits that
							// index: for freeze states "0","0","1" it removes index 0 twice and
							// keeps "1".
							for (int i=0; i<carList.size(); i++){
								if(carList.get(i).getFreezeState().equals("0")){
									carList.remove(i);
									i--;
								}
							}
							// The adapter gets the filtered list, so list positions match the
							// carList indexes used by the click handler.
							adapter=new DeslistAdapter(DeslistActivity.this,carList);
							listview_deslist.setAdapter(adapter);
							// Preselects the first remaining vehicle so submission works without a
							// tap; with an empty list, vehicleId keeps its earlier value.
							if(carList !=null && carList.size() >0){
								vehicleId =carList.get(0).getVehicleId();
								vehicleVersion = carList.get(0).getVehicleVersion();
							}
							listview_deslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
									vehicleId=carList.get(position).getVehicleId();
									vehicleVersion = carList.get(position).getVehicleVersion();
									// Passes the tapped position to the adapter before redrawing,
									// so the row marking follows the new selection.
									adapter.showimg(position);
									adapter.notifyDataSetChanged();
								}
							});
							// Only reached on a successful parse; a JSONException skips this line
							// and the catch closes the loading dialog instead.
							appContext.ld.dismiss();
						} catch (JSONException e) {
							e.printStackTrace();
							appContext.ld.dismiss();
							UIHelper.ToastMessage(DeslistActivity.this,
									R.string.handler_intent_error);
						}

					}
					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String response, String url, int status) {
						// A failed request leaves carList and the selection untouched and only
						// closes the dialog with an error message.
						appContext.ld.dismiss();
						UIHelper.ToastMessage(DeslistActivity.this,
								R.string.handler_intent_error);
					}
				});

	}

}
