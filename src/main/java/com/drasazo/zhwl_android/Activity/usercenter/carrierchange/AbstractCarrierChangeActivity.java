/*
 * Base activity for screens that change the carrier of a waybill. It tracks the dynamically added
 * friend and non-friend carrier fragments, loads the user's vehicles and friends from the server,
 * and validates and submits the change. Subclasses receive results through the abstract
 * on…ResultSuccess callbacks. executeInitNetWork starts the two initial loads.
 * getChangeGroupwayParams gathers every tracked fragment's data into a GET URL for the group
 * change, and changeAloneway submits a single-carrier change. All requests share one loading
 * dialog, which is shown before a request and dismissed in each success and error callback.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.android.http.RequestManager;
import com.android.http.RequestManager.RequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CarrierData;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.FirendCarModel;
import com.drasazo.zhwl_android.Model.Groups;
import com.drasazo.zhwl_android.Model.LocalGroup;
import com.drasazo.zhwl_android.Model.PartnershipList;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.utils.ToastUtil;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public abstract class AbstractCarrierChangeActivity extends BaseActivity{

	private static final String TAG = "AbstractCarrierChangeActivity";
	
	public static final int FRIEND_TAG = 1;
	public static final int PARTNER_TAG = 2;
	
	

	/**
	 * Fragments are recorded here when they are added, so that getChangeGroupwayParams can later
	 * ask each one for its data. Both lists are created in onCreate, so they are null before then.
	 */
	private List<CarrierFriendCar> itemfriendcar;
    private List<CarrierNoFriendCar> itemNofriendcar;
    
    /**
     * One dialog shared by every request in this class. When several requests overlap, the first
     * to finish dismisses it.
     */
    ZHWLLoadingDialog zhwlLoadingDialog;
    
    
    /**
     * These four fields are not assigned anywhere in this class. Of them, only newCarId is read,
     * by getChangeGroupwayParams when it is non-null.
     */
    String newCarryId = null;
    String newCarId = null;             // 车辆的plate
    String newCarVersion = null;        // 改变车辆的版本号
    String newCarryVesion = null;       // 新承运人的版本号
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 itemfriendcar=new ArrayList<CarrierFriendCar>();
		 itemNofriendcar=new ArrayList<CarrierNoFriendCar>();
		 // The lists and the dialog must exist before any add, remove, load or submit call,
		 // because all of those use them without null checks.
		 zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(this);
	}

	public List<CarrierFriendCar> getItemfriendcar() {
		return itemfriendcar;
	}

	public List<CarrierNoFriendCar> getItemNofriendcar() {
		return itemNofriendcar;
	}
	
	/**
	 * add-好友车/好友车辆承运人碎片
	 */
	public void addFriendCarFragment(PartnershipList partnershipList, int id) {
		initFriendCarfragment(partnershipList,id);
	}
	
	/**
	 * 删除好友车/好友车辆承运人碎片
	 * @param itemfragment
	 */
	public void removeFriendCarFragment(CarrierFriendCar itemfragment){
		// This only drops the fragment from the tracking list, which excludes it from the next
		// submit; nothing here removes the fragment from the FragmentManager.
		if (getItemfriendcar().contains(itemfragment)) {
			getItemfriendcar().remove(itemfragment);
		}
	}
	
	/**
	 * 添加非好友车/非好友车辆承运人碎片
	 * @param id
	 */
	public void addNoFriendCarFragment(PartnershipList partnershipList, int id) {
		initNoFriendCarfragment(partnershipList, id);
	}
	
	/**
	 * 删除非好友车/非好友车辆承运人碎片
	 * @param itemfragment
	 */
	public void removeNoFriendCarFragment(CarrierNoFriendCar itemfragment) {
		if (getItemNofriendcar().contains(itemfragment)) {
			getItemNofriendcar().remove(itemfragment);
		}
	}
	
	
	/**
	 * Adds a new fragment into the container with the given view id and tracks it. It is added to
	 * the list before commit, and commit only schedules the transaction, so the list may hold a
	 * fragment whose view is not yet attached.
	 */
	private CarrierFriendCar initFriendCarfragment(PartnershipList partnershipList, int id) {
		FragmentTransaction fragmentTransaction = getFragmentManager()
				.beginTransaction();
		CarrierFriendCar itemfragment = CarrierFriendCar.newInstance(partnershipList);
		fragmentTransaction.add(id, itemfragment);
		this.getItemfriendcar().add(itemfragment);
		fragmentTransaction.commit();
		return itemfragment;
	}
	
	private CarrierNoFriendCar initNoFriendCarfragment(PartnershipList partnershipList, int id) {
		FragmentTransaction fragmentTransaction1 = getFragmentManager()
				.beginTransaction();
		CarrierNoFriendCar itemfragment = CarrierNoFriendCar
				.newInstance(partnershipList);
		fragmentTransaction1.add(id, itemfragment);
		this.getItemNofriendcar().add(itemfragment);
		fragmentTransaction1.commit();
		return itemfragment;
	}

	
	/**
	 * 加载数据
	 */
	public void executeInitNetWork() {
		// The dialog is shown once but both requests dismiss it, so it disappears when the faster
		// of the two calls returns.
		zhwlLoadingDialog.show();
		getUserCarList();
		getFriendsList();
	}
	
	
	/**
	 * Fetches carrier data for an order. An empty orderId sends nothing and shows no dialog. On
	 * code "200" the parsed data goes to onShowDelistByIdResultSuccess; any other code shows the
	 * server msg, and parse failures show the generic network error.
	 */
	public void showDelistById(String orderId) {
		Map<String, String> params = new HashMap<String, String>();
		if (!StringUtils.isEmpty(orderId)) {
			params.put("orderId", orderId);
			zhwlLoadingDialog.show();
			ApiClient.Get(this, Https.showDelistById, params,
					new RequestListener() {

						@Override
						public void onRequest() {
						}

						@Override
						public void onSuccess(String json, String message,
								int requestCode) {
							zhwlLoadingDialog.dismiss();
							if (json != null) {
								try {
									JSONObject object = new JSONObject(json);
									String code = object.getString("code");
									String msg = object.getString("msg");
									if (code.equals("200")) {
										// The empty CommonHttpParam exists only to supply its
										// runtime class to ReflectUtil.init, and the new
										// CarrierData instance is passed along with it.
										CommonHttpParam<CarrierData> pageone = new CommonHttpParam<CarrierData>();
										CommonHttpParam<CarrierData> list = (CommonHttpParam<CarrierData>) ReflectUtil.init(
												object, pageone.getClass(), new CarrierData(), null);
										onShowDelistByIdResultSuccess(list.getData());
									} else {
										ToastUtil.showMsg(msg);
									}
								} catch (Exception e) {
									UIHelper.ToastMessage(
											AppContext.getInstance(),
											R.string.handler_intent_error);
								}
							} else {
								UIHelper.ToastMessage(AppContext.getInstance(),
										R.string.handler_intent_error);
							}
						}

						@Override
						public void onError(String reasonPhrase,
								String responseString, int statusCode) {
							zhwlLoadingDialog.dismiss();
							ToastUtil.showMsg(getResources().getString(R.string.handler_intent_error));
						}
					});
		}

	}
	
	/**
	 * 获得所有车辆的联网方法
	 */
	public void getUserCarList() {
		// The paging fields are sent as empty strings and vehicleType is fixed to "1". userTypeIds
		// comes from the stored user; that lookup is not null-checked.
		Map<String, String> params = new HashMap<String, String>();
		params.put("nowPage", "");
		params.put("pageSize", "");
		params.put("userTypeIds", UIHelper.getUser("user", this).getUserTypeIds());
		params.put("vehicleType", "1");
		ApiClient.Get(this, Https.UserCarList, params, new RequestListener() {
			@Override
			public void onSuccess(String response, String message,
					int statusCode) {
				zhwlLoadingDialog.dismiss();
				try {
					// The response's code field is not checked here. The car list is read from the
					// page.root array, so a reply that lacks it fails in the JSONException branch.
					JSONObject jsonobj = new JSONObject(response);
					Type type = new TypeToken<List<CarListBean>>() {        
					}.getType();
					List<CarListBean> carList = new Gson()
							.fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
					onGetUserCarListResultSuccess(carList);
				} catch (JSONException e) {
					ToastUtil.showMsg(getResources().getString(R.string.handler_intent_error));
				}
			}

			@Override
			public void onError(String reasonPhrase, String responseString,
					int statusCode) {
				zhwlLoadingDialog.dismiss();
				ToastUtil.showMsg(getResources().getString(R.string.handler_intent_error));
			}

			@Override
			public void onRequest() {

			}
		});
	}
	
	
	/**
	 * Loads the friend groups. Only code "200" reaches onFriendListResultSuccess; other codes do
	 * nothing, and parse failures are only logged, with no message to the user.
	 */
	public void getFriendsList() {
		ApiClient.Get(this, Https.queryFriendList,
				new HashMap<String, String>(), new RequestListener() {

					@Override
					public void onRequest() {

					}

					@Override
					public void onSuccess(String response, String message,
							int statusCode) {
						zhwlLoadingDialog.dismiss();
						try {
							JSONObject jsonobj = new JSONObject(response);
							String code = jsonobj.getString("code");
							if (code.equals("200")) {
								Type type = new TypeToken<List<Groups>>() {
								}.getType();
								List<Groups> list = new Gson().fromJson(
										jsonobj.getJSONArray("groups")
												.toString(), type);
								List<FriendListModel> friendlistone = new ArrayList<FriendListModel>();
								// Flattens every group into one list, in group order, keeping only
								// friends whose groupId matches their group's id. Both ids are
								// compared as strings, so numeric and text forms such as 5 and "5"
								// count as equal.
								for (int i = 0; i < list.size(); i++) {
									LocalGroup lg = new LocalGroup();
									lg.setId(list.get(i).getGroupId());
									lg.setName(list.get(i).getGroupName());
									for (int j = 0; j < list.get(i)
											.getFriends().size(); j++) {
										if (String.valueOf(
												list.get(i).getFriends().get(j).getGroupId())
												.equals(String.valueOf(list.get(i).getGroupId()))) {
											friendlistone.add(list.get(i)
													.getFriends().get(j));
											lg.setFriends(friendlistone);
										}
									}
								}
								onFriendListResultSuccess(friendlistone);
							}
						} catch (Exception e) {
							Log.e(TAG, e.toString());
						}
					}

					@Override
					public void onError(String reasonPhrase,
							String responseString, int statusCode) {
						zhwlLoadingDialog.dismiss();
						UIHelper.ToastMessage(AppContext.getInstance(),
								R.string.handler_intent_error);
					}
				});
	}
	
	
	/**
	 * Callbacks run on success. Subclasses fill their views from these results.
	 */
	public abstract void onGetUserCarListResultSuccess(List<CarListBean> carList);
	public abstract void onShowDelistByIdResultSuccess(CarrierData carrier);
	public abstract void onFriendListResultSuccess(List<FriendListModel> list);
	
	
	/**
	 * params are passed through unchanged to the friends-car query. On code "200" the parsed list
	 * is handed to onGetFriendByIdResultSuccess.
	 */
	public void getFriendCarById(Map<String, String> params) {
		zhwlLoadingDialog.show();
		ApiClient.Get(this, Https.queryFriendsCar, params,
				new RequestListener() {

					@Override
					public void onRequest() {
					}

					@Override
					public void onSuccess(String json, String message,
							int statusCode) {
						zhwlLoadingDialog.dismiss();
						try {
							JSONObject object = new JSONObject(json);

							String code = object.getString("code");
							String msg = object.getString("msg");
							if (code.equals("200")) {
								CommonHttpParam<List<FirendCarModel>> pageone = new CommonHttpParam<List<FirendCarModel>>();
								CommonHttpParam<List<FirendCarModel>> list = (CommonHttpParam<List<FirendCarModel>>) ReflectUtil.init(
										object, pageone.getClass(), new ArrayList<FirendCarModel>(), new FirendCarModel());
								onGetFriendByIdResultSuccess(list.getList());
							} else {
								ToastUtil.showMsg(msg);
							}
						} catch (Exception e) {
							UIHelper.ToastMessage(AppContext.getInstance(),
									R.string.handler_intent_error);
						}

					}

					@Override
					public void onError(String reasonPhrase,
							String responseString, int statusCode) {
						zhwlLoadingDialog.dismiss();
						UIHelper.ToastMessage(AppContext.getInstance(),
								R.string.handler_intent_error);
					}
				});
	}

	public abstract void onGetFriendByIdResultSuccess(List<FirendCarModel> list);
	
	
	
	/**
	 * Validates the data from all tracked fragments and, only if nothing is missing and nothing is
	 * duplicated, builds a GET URL from it and calls changeGroupway. params holds the extra
	 * key/value pairs to append, such as order identifiers.
	 */
	public void getChangeGroupwayParams(Map<String, String> params) {
		
		boolean isNotNull = true; // 用户没有输入是null
		boolean friendHasNoTheSameValue = true; // 好友没有有相同的值
		boolean noFriendHasNoTheSameValue = true; // 非好友没有有相同的值
		List<CarrierFriendCar> listfriendCar = this.getItemfriendcar();
		List<CarrierNoFriendCar> listNoFriendCar = this.getItemNofriendcar();
		
		List<Map<String, String>> listFriendCarParams = new ArrayList<Map<String, String>>();
		List<Map<String, String>> listNoFriendCarParams = new ArrayList<Map<String, String>>();
		
		List<String> addList = new ArrayList<String>();

		// 好友的参数检查集合
		List<String> friendIsHaveTelCheckList = new ArrayList<String>();
		// 非好友的参数检查集合
		List<String> noFriendIsHaveTelCheckList = new ArrayList<String>();

		// 车辆的检查集合
		List<String> carTelCheckList = new ArrayList<String>();
		
		// 要提交的结合
		List<String> urlList = new ArrayList<String>();
				
		/*--------------用户输入的车辆的处理------------------*/
		
		if (this.newCarId != null) {
			// carTelCheckList collects every plate seen across the user's entry, the friend
			// fragments and the non-friend fragments, so that one vehicle cannot be assigned
			// twice.
			if (!carTelCheckList.contains(newCarId)) {
				carTelCheckList.add(newCarId);
			} else {
				ToastUtil.showMsg("车辆有重复");
				friendHasNoTheSameValue = false;
			}
		}
		
		
		/*---------------检查非null的碎片数据-----------------*/
		
		for (CarrierFriendCar itemFragment : listfriendCar) {
			// A fragment returns null when its input is incomplete. A single null blocks the whole
			// submission, but the loops still run to the end.
			Map<String, String> resultForFragmentMap = itemFragment.getData();
			if (resultForFragmentMap == null) {
				isNotNull = false;
			} else {
				listFriendCarParams.add(resultForFragmentMap);
			}
		}
		
		
		for (CarrierNoFriendCar itemFragment : listNoFriendCar) {
			Map<String, String> resultForFragmentMap = itemFragment.getData();
			if (resultForFragmentMap == null) {
				isNotNull = false;
			} else {
				listNoFriendCarParams.add(resultForFragmentMap);
			}
		}
		
		
		/*------------检查数据---------------*/
		
		if (isNotNull) {
			// 如果listFriendCarParams的数据有重复
			for (Map<String, String> fridedCarItem : listFriendCarParams) {
				// Each entry becomes a "key=value" string, and an identical string from another
				// friend fragment counts as a duplicate. For example, two fragments that both give
				// plateNumber=A1 fail at the second one. break only leaves the current fragment's
				// map, so checking goes on with the next fragment and several toasts can appear.
				for (Iterator<Map.Entry<String, String>> iter = fridedCarItem.entrySet().iterator(); iter.hasNext();) {
					Map.Entry<String, String> contenItem = iter.next();
					String almostUrl = contenItem.getKey() + "=" + contenItem.getValue();
					if (!friendIsHaveTelCheckList.contains(almostUrl)) {
						friendIsHaveTelCheckList.add(almostUrl);
						if (contenItem.getKey().equals("plateNumber")) {
							if (!carTelCheckList.contains(contenItem.getValue())) {
								carTelCheckList.add(contenItem.getValue());
							} else {
								ToastUtil.showMsg("车辆有重复");
								friendHasNoTheSameValue = false;
							}
						}
					} else {
						friendHasNoTheSameValue = false;
						ToastUtil.showMsg("好友有重复的指定数值");
						break;
					}
				}
			}

			// 验证非好友
			for (Map<String, String> noFriendCarItem : listNoFriendCarParams) {
				for (Iterator<Map.Entry<String, String>> iter = noFriendCarItem.entrySet().iterator(); iter.hasNext();) {
					Map.Entry<String, String> contenItem = iter.next();
					String almostUrl = contenItem.getKey() + "=" + contenItem.getValue();
					// partnersName entries are exempt from the duplicate check, so two non-friend
					// fragments may share a name. All other repeated pairs, and repeated
					// partnerPlateNumber values across the friend plates as well, clear
					// noFriendHasNoTheSameValue.
					if (!noFriendIsHaveTelCheckList.contains(almostUrl) || contenItem.getKey().equals("partnersName")) {
						noFriendIsHaveTelCheckList.add(almostUrl);
						if (contenItem.getKey().equals("partnerPlateNumber")) {
							if (!carTelCheckList.contains(contenItem.getValue())) {
								carTelCheckList.add(contenItem.getValue());
							} else {
								ToastUtil.showMsg("车辆有重复");
								noFriendHasNoTheSameValue = false;
							}
						}
					} else {
						noFriendHasNoTheSameValue = false;
						ToastUtil.showMsg("非好友有重复的指定数值");
						break;
					}
				}
			}

			// The stored user supplies the sign, MAC, mobile and user-id query fields below; it is
			// not null-checked.
			User user = UIHelper.getUser("user", this);
			
			for (Iterator<Map.Entry<String, String>> iter = params.entrySet()
					.iterator(); iter.hasNext();) {
				Map.Entry<String, String> contenItem = iter
						.next();
				String almostUrl = contenItem.getKey() + "=" + contenItem.getValue();
				addList.add(almostUrl);
			}
			
			// 至此已把本处要做的数据都验证完了
			
			urlList.addAll(friendIsHaveTelCheckList);
			// The order of the query is friend pairs, then non-friend pairs, then the caller's
			// params. Duplicated partnersName strings are kept, so the same key can appear more
			// than once in the query.
			urlList.addAll(noFriendIsHaveTelCheckList);
			urlList.addAll(addList);
			
			String url = Https.changeTeam
	 			 	    + "?signId=" + user.getSignId()
	 			   	  + "&mac=" + user.getMacAddress()
					      + "&mobile=" + user.getMobile()
					      + "&userId=" + user.getUserId() + "&";
			  // List.toString gives "[a=1, b=2]". Stripping the brackets and turning ", " into "&"
			  // gives "a=1&b=2", which is appended after the trailing "&" of the fixed fields.
			  url += urlList.toString().replace("[", "").replace("]", "").replace(", ", "&");
			try {
				// The whole URL is passed to ApiClient.encode. If the encoding throws, the
				// unencoded URL is sent.
				url = ApiClient.encode(url, "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}

			// 验证完成
			if (friendHasNoTheSameValue && noFriendHasNoTheSameValue) {
				// The URL is built even when duplicates were found; it is only sent when both
				// duplicate flags are still true.
				changeGroupway(url);
			}
		}
		
	}
	
	
	
	
	
	/**
	 * 单独作业的情况下的变更提交
	 */
	public void changeAloneway(Map<String, String> params) {
		// Submits a single-carrier change through ApiClient, using the same reply handling as
		// changeGroupway.
		zhwlLoadingDialog.show();
		ApiClient.Get(this, Https.changeOneO, params,
				new RequestListener() {

					@Override
					public void onRequest() {
					}

					@Override
					public void onSuccess(String json, String message,
							int statusCode) {
						
						zhwlLoadingDialog.dismiss();
						if (json != null) {
							try {
								JSONObject object = new JSONObject(json);
								String success = object.getString("code");
								
								// code is read twice: as a string for the "200" check and as an
								// int for comparison with Https.CODE_FOR_CHONGZHI. If getInt
								// fails, the int stays 0 and that branch is skipped.
								int code = 0;
								try {
									code = object.getInt("code");
								} catch (Exception e) {
								}
								
								String msg = object.getString("msg");
								// On success, the activity is closed only when the user confirms
								// the dialog. That confirmation first posts the completion event,
								// then sets RESULT_OK and finishes, so listeners hear of the
								// change before the screen closes.
								if (success.equals("200")) {

									ToastUtil.showMsg(msg);
									UIHelper.alertMsg(AbstractCarrierChangeActivity.this, msg,
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface dialoginterface, int i) {
													EventBus.getDefault().post(
															new ZczyEvent.CyrYundanActionBiangengCommitCompleteEvent());
													AbstractCarrierChangeActivity.this.setResult(RESULT_OK);
													finish();
												}
											});
								} else if(code == Https.CODE_FOR_CHONGZHI) {   // 金额不足
									// This branch requires a money field in the reply. If it is
									// missing, the JSONException is only logged and no dialog
									// appears.
									String tmpMoney = object.getString("money");
									UIHelper.showChongzhiDialog(AbstractCarrierChangeActivity.this, msg, tmpMoney);
								} else {
									UIHelper.alertMsg(
											AbstractCarrierChangeActivity.this, msg, null);
								}
							} catch (JSONException e) {
								Log.e(TAG, ""+e);
							}
						} else {
							UIHelper.ToastMessage(AppContext.getInstance(),
									R.string.handler_intent_error);
						}

					}

					@Override
					public void onError(String reasonPhrase,
							String responseString, int statusCode) {
						zhwlLoadingDialog.dismiss();
						ToastUtil.showMsg(getResources().getString(R.string.handler_intent_error));
					}
				});
	}
	
	
	/**
	 * Sends the prebuilt group-change URL straight through RequestManager instead of ApiClient,
	 * because the query is already part of param. Success, recharge and other codes are handled as
	 * in changeAloneway.
	 */
	private void changeGroupway(String param) {
		zhwlLoadingDialog.show();
		RequestManager.getInstance().get(param, new RequestListener() {
			
			@Override
			public void onSuccess(String json, String message, int statusCode) {

				zhwlLoadingDialog.dismiss();
				if (json != null) {
					try {
						JSONObject object = new JSONObject(json);
						String success = object.getString("code");
						int code = 0;
						try {
							code = object.getInt("code");
						} catch (Exception e) {
						}
						String msg = object.getString("msg");
						if (success.equals("200")) {

							ToastUtil.showMsg(msg);
							UIHelper.alertMsg(AbstractCarrierChangeActivity.this, msg,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialoginterface, int i) {
											EventBus.getDefault().post(
													new ZczyEvent.CyrYundanActionBiangengCommitCompleteEvent());
											AbstractCarrierChangeActivity.this.setResult(RESULT_OK);
											finish();
										}
									});
						} else if(code == Https.CODE_FOR_CHONGZHI) {
							String tmpMoney = object.getString("money");
							UIHelper.showChongzhiDialog(AbstractCarrierChangeActivity.this, msg, tmpMoney);
						} else {
							UIHelper.alertMsg(
									AbstractCarrierChangeActivity.this, msg, null);
						}
					} catch (JSONException e) {
						Log.e(TAG, ""+e);
					}
				} else {
					UIHelper.ToastMessage(AppContext.getInstance(),
							R.string.handler_intent_error);
				}
				
			}
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String reasonPhrase, String responseString,
					int statusCode) {
				// On a network error, this request only hides the dialog and shows no message.
				zhwlLoadingDialog.dismiss();
			}
		},0);
		
	}

	
	
}
