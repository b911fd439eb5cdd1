/*
 * Shows one bank card handed over by the list screen and lets the user delete it or make it the
 * default, each only after a confirmation dialog. onCreate reads the card from the launching
 * intent and fills the views. The shared click listener sends both buttons to a dialog whose
 * confirm button calls the matching network method. Both network methods check connectivity, show
 * the loading dialog, send the card id, then read code and msg from the reply and dismiss the
 * dialog on every path.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserBankCardDetailActivity extends BaseActivity{

	/**
	 * Request code the list screen uses when it starts this screen; its onActivityResult reloads
	 * the cards when this screen comes back with RESULT_OK.
	 */
	public static final  int USER_BANK_CARD_EDIT_COMPLETE_TAG = 321;
	
	private ImageView userbankcard_detail_logo;
	
	private TextView userbankcard_detail_bank_name;
	
	private ImageView userbankcard_detail_bank_isdefault;
	
	private Button userbankcard_detail_bank_delete;
	
	private Button userbankcard_detail_bank_setdefault;
	
	private TextView userbankcard_detail_bank_number;
	
	/**
	 * The card on show; set once in onCreate and changed in place after a successful set-default
	 * call, so later clicks see the new default state.
	 */
	private UserBankCardBean mUserBankCardBean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("银行卡");
		setContentView(R.layout.userbankcard_detail);
		
		// The key must match the one the list screen puts, and the rest of onCreate reads fields
		// of this bean directly, so the extra is required.
		mUserBankCardBean = (UserBankCardBean)getIntent().getSerializableExtra("tmpUserBankCardBean");
		
		 userbankcard_detail_logo=(ImageView)findViewById(R.id.userbankcard_detail_logo);
		 
		 userbankcard_detail_bank_name=(TextView)findViewById(R.id.userbankcard_detail_bank_name);
		 
		 userbankcard_detail_bank_isdefault=(ImageView)findViewById(R.id.userbankcard_detail_bank_isdefault);
		 
		 userbankcard_detail_bank_number=(TextView)findViewById(R.id.userbankcard_detail_bank_number);
		 userbankcard_detail_bank_delete=(Button)findViewById(R.id.userbankcard_detail_bank_delete);
		 
		 userbankcard_detail_bank_setdefault=(Button)findViewById(R.id.userbankcard_detail_bank_setdefault);
		 
		 ImageLoader.getInstance().displayImage(mUserBankCardBean.getBaseBankInfoDomain().getImgUrl(), userbankcard_detail_logo);
		 userbankcard_detail_bank_name.setText(mUserBankCardBean.getBaseBankInfoDomain().getBankName());
		 
		 // The badge shows only when isDefault equals the long value 1; any other value, such as
		 // 0, hides it.
		 if (mUserBankCardBean.getIsDefault().equals(1L)){
			 userbankcard_detail_bank_isdefault.setVisibility(View.VISIBLE);
		 }else {
			 userbankcard_detail_bank_isdefault.setVisibility(View.GONE);
		 }
		 userbankcard_detail_bank_number.setText(String.format("尾号 %s 储蓄卡", mUserBankCardBean.getBankNumber().toString()));
		 
		 userbankcard_detail_bank_delete.setOnClickListener(detailButtonClickListener);
		 userbankcard_detail_bank_setdefault.setOnClickListener(detailButtonClickListener);
		 
	}
	
	/**
	 * Sends the card id as delBankCardId; on code "200" it shows the server message and closes
	 * with RESULT_OK, otherwise it only shows the message and stays open.
	 */
	private void deleteCurrentBankCard(UserBankCardBean pUserBankCardBean){
		if (!UIHelper.isConnect(this)){
			UIHelper.ToastMessage(this, R.string.handler_intent_error);
		}else {
			showLoadingDialog();
			Map<String, String> map = new HashMap<String, String>();
			map.put("delBankCardId", String.valueOf(pUserBankCardBean.getId()));
			ApiClient.Get((AppContext) this.getApplication(), Https.deleteBankCard,
					map, new RequestManager.RequestListener() {
						public void onRequest() {
						}

						public void onSuccess(String response, String tag,
								int statusCode) {
							try {
								JSONObject jsonobj = new JSONObject(response);
								if (jsonobj.getString("code").equals("200")) {
									
									UIHelper.ToastMessage(UserBankCardDetailActivity.this, jsonobj.getString("msg"));
									Intent intent = new Intent(UserBankCardDetailActivity.this, UserBankCardListActivity.class);
									// RESULT_OK makes the list screen reload, so the deleted card
									// is gone when the user gets back there.
									setResult(RESULT_OK, intent);
									finish();
									
								}else {
									UIHelper.ToastMessage(UserBankCardDetailActivity.this, jsonobj.getString("msg"));
								}
								// Reached for "200" and for any other code; the catch below also
								// dismisses, so a reply that cannot be parsed, such as one with no
								// code field, still closes the loading dialog.
								dismissLoadingDialog();
							}catch (Exception e) {
								e.printStackTrace();
								dismissLoadingDialog();
							}
						}
						
						public void onError(String response, String tag,
								int statusCode) {
							UIHelper.ToastMessage(UserBankCardDetailActivity.this, R.string.handler_intent_error);
							dismissLoadingDialog();
						}
					});
		}
	}
	
	/**
	 * Same flow as deletion but sends defaultBankCardId; on success the screen stays open and
	 * updates its own state instead of finishing.
	 */
	private void setCurrentBankCardDefault(UserBankCardBean pUserBankCardBean){
		if (!UIHelper.isConnect(this)){
			UIHelper.ToastMessage(this, R.string.handler_intent_error);
		}else {
			showLoadingDialog();
			Map<String, String> map = new HashMap<String, String>();
			map.put("defaultBankCardId", String.valueOf(pUserBankCardBean.getId()));
			ApiClient.Get((AppContext) this.getApplication(), Https.setDefaultBankCard,
					map, new RequestManager.RequestListener() {
						public void onRequest() {
						}

						public void onSuccess(String response, String tag,
								int statusCode) {
							try {
								JSONObject jsonobj = new JSONObject(response);
								if (jsonobj.getString("code").equals("200")) {
									UIHelper.ToastMessage(UserBankCardDetailActivity.this, jsonobj.getString("msg"));
									
									// Only this bean and the badge change here; the list shows the
									// new default after this screen returns RESULT_OK through the
									// toolbar back button.
									mUserBankCardBean.setIsDefault(1L);
									userbankcard_detail_bank_isdefault.setVisibility(View.VISIBLE);
								}else {
									UIHelper.ToastMessage(UserBankCardDetailActivity.this, jsonobj.getString("msg"));
								}
								dismissLoadingDialog();
							}catch (Exception e) {
								e.printStackTrace();
								dismissLoadingDialog();
							}
						}

						public void onError(String response, String tag,
								int statusCode) {
							UIHelper.ToastMessage(UserBankCardDetailActivity.this, R.string.handler_intent_error);
							dismissLoadingDialog();
						}
					});
		}
	}
	
	private View.OnClickListener detailButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.userbankcard_detail_bank_delete: {
				// Both actions need a loaded card with a positive id; otherwise the click does
				// nothing.
				if (mUserBankCardBean != null && mUserBankCardBean.getId() > 0){
					new AlertDialog.Builder(UserBankCardDetailActivity.this).setTitle("提示")
					.setMessage("确认要删除该银行卡吗？")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
                                        int which) {
									deleteCurrentBankCard(mUserBankCardBean);
								}
							}).setNegativeButton("取消", null).show();
				}
				break;
			}
		case R.id.userbankcard_detail_bank_setdefault: {
			if (mUserBankCardBean != null && mUserBankCardBean.getId() > 0){
				// A card that is already the default gets a toast and no request; the break leaves
				// the switch before any dialog is built.
				if (mUserBankCardBean.getIsDefault().equals(1L)){
					UIHelper.ToastMessage(UserBankCardDetailActivity.this, "当前银行卡已经是为默认");
					break;
				}
				new AlertDialog.Builder(UserBankCardDetailActivity.this).setTitle("提示")
				.setMessage("确认要将次银行卡设置为默认吗？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
                                    int which) {
								setCurrentBankCardDefault(mUserBankCardBean);
							}
						}).setNegativeButton("取消", null).show();
			}
			break;
		}

		default:
			break;
		}
	}
	};

	
	/**
	 * Always reports RESULT_OK, even when nothing changed, so every return this way makes the list
	 * screen reload.
	 */
	@Override
	public void onBasicTbarBackButtonClick(View v) {
		Intent intent = new Intent(this, UserBankCardListActivity.class);
		setResult(RESULT_OK, intent);
		finish();
	}
}
