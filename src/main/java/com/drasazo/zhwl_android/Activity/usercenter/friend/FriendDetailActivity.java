/*
 * Shows one friend's profile and that friend's vehicles, using the id passed in the launching
 * Intent under "friendId". onCreate inflates the layout and calls initView, which binds the views
 * and then sends two independent GET requests through ApiClient. One request fills the profile
 * text fields and head image; the other fills the ListView with the friend's cars. Both responses
 * use a JSON envelope whose "code" must equal "200"; for any other code, its "msg" is shown as a
 * toast. Neither callback depends on the other, since they update separate views, and only the car
 * request drives the loading dialog held by AppContext.
 */
package com.drasazo.zhwl_android.Activity.usercenter.friend;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Adapter.UC_CarListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.FriendDetailModel;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//好友详情
public class FriendDetailActivity extends BaseActivity {
	private Context context;
	private ListView mlistview;

	ImageView image_head;
	TextView textview_email, textview_group, textview_mobile, textview_realName, textview_userName, textview_sex;
	UC_CarListAdapter adapter;
	/**
	 * Profile parsed from the last successful detail response; it stays null until then.
	 */
	FriendDetailModel thisPageFdm;
	/**
	 * Replaced wholesale by the parsed list when the car request succeeds, so the empty list
	 * created in initView is only a placeholder.
	 */
	List<CarListBean> carlist;
	public AppContext appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frienddetail);
		setTitle("好友详情");
		context = this;
		initView();
	}



	private void initView() {
		// InitDialog must run before getfriendCar, which shows and dismisses appContext.ld.
		appContext = (AppContext) getApplication();
		appContext.InitDialog(this);
		mlistview = (ListView) this.findViewById(R.id.mlistview);
		

		
		textview_email = (TextView) this.findViewById(R.id.textview_email);
		textview_group = (TextView) this.findViewById(R.id.textview_group);
		textview_mobile = (TextView) this.findViewById(R.id.textview_mobile);
		textview_realName = (TextView) this.findViewById(R.id.textview_realName);
		textview_userName = (TextView) this.findViewById(R.id.textview_userName);
		image_head = (ImageView) this.findViewById(R.id.image_head);
		textview_sex = (TextView) this.findViewById(R.id.textview_sex);
	
		carlist = new ArrayList<CarListBean>();
		// The extra must be present, because calling toString on a missing extra throws before any
		// request is made.
		String thisFriendId = this.getIntent().getSerializableExtra("friendId").toString();
		getFriendDetail(thisFriendId);
		getfriendCar();
	
	}

	// 获取我的好友详情
	private void getFriendDetail(String friendid) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("friendId", friendid);
		map.put("userTypeIds", "4");
		ApiClient.Get(this, Https.showFriendsById, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String message, int statusCode) {
				
				if (response != null) {
					try {
						JSONObject pageone = new JSONObject(response);
						// getString throws if "code" or "msg" is missing, which lands in the catch
						// below and shows the generic error.
						String success = pageone.getString("code");
						String msg = pageone.getString("msg");
						Type type = new TypeToken<FriendDetailModel>() {
						}.getType();
						if (success.equals("200")) {
							// Only the "data" object is mapped onto FriendDetailModel, and fields
							// absent from it stay null, which setText shows as empty text.
							thisPageFdm = new Gson().fromJson(pageone.getJSONObject("data").toString(), type);

							textview_email.setText(thisPageFdm.getEmail());
							textview_mobile.setText(thisPageFdm.getMobile());
							textview_realName.setText(thisPageFdm.getRealName());
							textview_userName.setText(thisPageFdm.getUserName());
							// Only "1" shows male; any other value, including an empty string,
							// shows female. A null sex leaves the field empty.
							if ("1".equals(thisPageFdm.getSex())) {
								textview_sex.setText("男");
							} else if (thisPageFdm.getSex() != null) {
								textview_sex.setText("女");
							}
							// The image URL is Https.imgIp followed by the stored path, and no
							// image is requested when the path is null.
							if (thisPageFdm.getHeadImgSrc() != null) {
								ImageLoader.getInstance().displayImage(Https.imgIp + thisPageFdm.getHeadImgSrc(), image_head);
							}
						} else {
							UIHelper.ToastMessage(FriendDetailActivity.this, msg);
						}
					} catch (Exception e) {
						// Any exception raised while parsing or updating the views ends here, not
						// just JSON errors.
						UIHelper.ToastMessage(FriendDetailActivity.this, R.string.handler_intent_error);

					}
				} else {

					UIHelper.ToastMessage(FriendDetailActivity.this, R.string.handler_intent_error);
				}

			}

			@Override
			public void onRequest() {

			}

			@Override
			public void onError(String response, String message, int statusCode) {
				UIHelper.ToastMessage(FriendDetailActivity.this, R.string.handler_intent_error);
			

			}
		});
	}

	// 获取好友的车辆列表
	private void getfriendCar() {
		Map<String, String> map = new HashMap<String, String>();
		// The friend id is read from the Intent again rather than passed in, so the same
		// precondition as in initView applies.
		map.put("friendId", this.getIntent().getSerializableExtra("friendId").toString());
		map.put("userTypeIds", "4");
		// The dialog is shown before the request, and every branch below dismisses it: a 200 code,
		// any other code, an exception, and onError.
		appContext.ld.show();
		ApiClient.Get(this, Https.queryFriendsCar, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String message, int statusCode) {
			
				try {
					JSONObject object = new JSONObject(response);
					String code = object.getString("code");
					String msg = object.getString("msg");

					if (code.equals("200")) {
						// pageone is created only so that its runtime class can be passed to
						// ReflectUtil.init along with the whole response object; the returned
						// object is then cast, unchecked, to CommonHttpParam of a car list.
						CommonHttpParam pageone = new CommonHttpParam<List<CarListBean>>();
						List<CarListBean> listway = null;
						CommonHttpParam<List<CarListBean>> list = (CommonHttpParam<List<CarListBean>>) ReflectUtil.init(object, pageone.getClass(), new ArrayList<CarListBean>(), new CarListBean());
						listway = list.getList();
						carlist = listway;

						// A new adapter is built for each response instead of the old one being
						// updated.
						adapter = new UC_CarListAdapter(carlist, getApplicationContext(), "1");
						mlistview.setAdapter(adapter);
						appContext.ld.dismiss();
						
					} else {
						UIHelper.ToastMessage(FriendDetailActivity.this, msg);
						appContext.ld.dismiss();
					}

				} catch (Exception e) {
					UIHelper.ToastMessage(FriendDetailActivity.this, R.string.handler_intent_error);
					appContext.ld.dismiss();
				}
			}

			@Override
			public void onRequest() {

			}

			@Override
			public void onError(String response, String message, int statusCode) {
				UIHelper.ToastMessage(FriendDetailActivity.this, R.string.handler_intent_error);
				appContext.ld.dismiss();
			}
		});
	}

}
