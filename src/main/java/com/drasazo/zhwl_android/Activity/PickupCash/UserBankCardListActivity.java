/*
 * Lists the user's bank cards and acts on a tap according to the frontActivityTag extra: in
 * "tixian" mode it returns the tapped card to the caller, and in "guanli" mode it opens the detail
 * screen for it. The cards are fetched in onCreate and fetched again whenever an add screen or the
 * detail screen started from here returns RESULT_OK. Tapping the empty-state layout or the
 * title-bar add icon offers a choice between two add screens. mlist and the adapter are replaced
 * together on each successful load, so item taps index the list that is on show.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.GetOutMoney;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserBankCardListActivity extends BaseActivity {

	public final static int USER_BANK_CARD_SELECT_COMPLETE_TAG = 124;
	
	private ListView pickupcash_userbankcard_list;
	
	private RelativeLayout userbankcard_list_nodata_layout;
	
	private ArrayList<UserBankCardBean> mlist;

	private UserBankCardListAdapter adapter;

	// 判断我们是     提现     还是     管理         银行卡列表界面
	private static String frontActivityTag;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userbankcardlist);
		
		// Any value other than these two leaves the title unset and makes item taps do nothing,
		// because the click handler checks the same two strings.
		frontActivityTag  = getIntent().getStringExtra("frontActivityTag");
		if("tixian".equals(frontActivityTag)){
			setTitle("选择其他银行卡");
		} else if ("guanli".equals(frontActivityTag)){
			setTitle("我的银行卡");
		}
		userbankcard_list_nodata_layout = (RelativeLayout)findViewById(R.id.userbankcard_list_nodata_layout);
		userbankcard_list_nodata_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goAddBandCardPage();
			}
		});
		pickupcash_userbankcard_list = (ListView)findViewById(R.id.pickupcash_userbankcard_list);
		mlist = new ArrayList<UserBankCardBean>();
		getUserBankCardListData();
		initTitleMenu1(R.drawable.add, new View.OnClickListener() {
			public void onClick(View v) {
				goAddBandCardPage();
			}
		});
		
		pickupcash_userbankcard_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (mlist != null){
					// position indexes mlist, which the adapter was built from; the size check
					// keeps get from throwing if the two ever differ.
					if (mlist.size() > position){
						UserBankCardBean tmpUserBankCardBean = mlist.get(position);
						
						if ("tixian".equals(frontActivityTag)){
							Intent intent = new Intent(UserBankCardListActivity.this,GetOutMoney.class); 
							// The caller reads the chosen card back under the key
							// selectUserBankCardBean.
							intent.putExtra("selectUserBankCardBean", tmpUserBankCardBean);   
							setResult(RESULT_OK, intent);   
							finish(); 
						}else if ("guanli".equals(frontActivityTag)){
							Intent intent = new Intent(UserBankCardListActivity.this, UserBankCardDetailActivity.class);
							intent.putExtra("tmpUserBankCardBean", tmpUserBankCardBean);
							// The detail screen returns RESULT_OK after a delete or its toolbar
							// back, and onActivityResult below turns that into a reload.
							startActivityForResult(intent, UserBankCardDetailActivity.USER_BANK_CARD_EDIT_COMPLETE_TAG);
						}
					}
				}
			}
		});
	}
	
	private void goAddBandCardPage(){
		String[] items = { "绑定个人账号银行卡" ,"绑定对公账号银行卡"};
		new android.app.AlertDialog.Builder(this).setTitle("请选择类型").setItems(items, new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
				// which is the index into items: 0 is the first entry and 1 the second, and each
				// starts its add screen with its own request code so onActivityResult can tell
				// them apart.
				if (which == 0){
					Intent intent = new Intent(UserBankCardListActivity.this, UBCAddActivity.class);
					startActivityForResult(intent, UBCAddActivity.USER_BANK_CARD_ADD_COMPLETE_TAG);
				}else if(which == 1){
					 Intent intent = new Intent(UserBankCardListActivity.this, UBCAddDuigongActivity.class);
					 startActivityForResult(intent, UBCAddDuigongActivity.USER_BANK_CARD_ADD_DUIGONG_COMPLETE_TAG);
				}
			}
			}).show();
	}

	private void getUserBankCardListData() {
		if (!UIHelper.isConnect(this)) {
			UIHelper.ToastMessage(this, R.string.handler_intent_error);
		} else {
			showLoadingDialog();
			// The list request carries no parameters.
			Map<String, String> map = new HashMap<String, String>();
			ApiClient.Get((AppContext) this.getApplication(),
					Https.queryBankCardList, map,
					new RequestManager.RequestListener() {
						public void onRequest() {
						}

						public void onSuccess(String response, String tag,
								int statusCode) {
							try {
								JSONObject jsonobj = new JSONObject(response);
								// Code 200 carries the cards in the list array, which Gson turns
								// into UserBankCardBean objects; 403 shows the empty-state layout;
								// any other code only toasts msg.
								if (jsonobj.getString("code").equals("200")) {
									Type type = new TypeToken<ArrayList<UserBankCardBean>>() {
									}.getType();
									ArrayList<UserBankCardBean> list = new Gson()
											.fromJson(jsonobj.getJSONArray("list")
													.toString(), type);
									// A fresh list and adapter are built on each successful load,
									// so the item click handler, which reads mlist, sees the same
									// data as the ListView.
									mlist = new ArrayList<UserBankCardBean>();
									mlist.addAll(list);
									
									adapter = new UserBankCardListAdapter(mlist, UserBankCardListActivity.this);
									pickupcash_userbankcard_list.setAdapter(adapter);
									userbankcard_list_nodata_layout.setVisibility(View.GONE);
								}else if (jsonobj.getString("code").equals("403")){
									userbankcard_list_nodata_layout.setVisibility(View.VISIBLE);
								}else {
									UIHelper.ToastMessage(UserBankCardListActivity.this, jsonobj.getString("msg"));
								}
								dismissLoadingDialog();
							} catch (Exception e) {
								e.printStackTrace();
								dismissLoadingDialog();
							}
						}

						public void onError(String response, String tag,
								int statusCode) {
							UIHelper.ToastMessage(UserBankCardListActivity.this,
									R.string.handler_intent_error);
							dismissLoadingDialog();
						}
					});
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, such as leaving an add screen without finishing it, leaves the list as
		// it is.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// All three known request codes lead to the same full reload from the server.
			case UBCAddActivity.USER_BANK_CARD_ADD_COMPLETE_TAG:
				getUserBankCardListData();
				break;
			case UBCAddDuigongActivity.USER_BANK_CARD_ADD_DUIGONG_COMPLETE_TAG:
				getUserBankCardListData();
				break;
			case UserBankCardDetailActivity.USER_BANK_CARD_EDIT_COMPLETE_TAG:
				 getUserBankCardListData();
				 break;
			default:
				break;
			}
		}
	}
}
