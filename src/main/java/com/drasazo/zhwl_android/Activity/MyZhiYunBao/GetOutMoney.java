/*
 * Lets the user withdraw their balance to a bank card. onCreate binds the views, shows the current
 * user's remaining balance and starts a server lookup whose first card becomes the selected one;
 * with no card, an add-card prompt is shown instead. Tapping the card row opens either the card
 * list or an add-card screen, and onActivityResult either shows the returned card or fetches
 * again. The commit button checks the amount against the balance, asks for the withdrawal password
 * and then sends the request; on success it returns RESULT_OK to the caller and finishes.
 * currentSelectUserBankCardBean is the state shared by display and both commit steps.
 */
package com.drasazo.zhwl_android.Activity.MyZhiYunBao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Activity.PickupCash.PickUpCashPasswordSetActivity;
import com.drasazo.zhwl_android.Activity.PickupCash.UBCAddActivity;
import com.drasazo.zhwl_android.Activity.PickupCash.UBCAddDuigongActivity;
import com.drasazo.zhwl_android.Activity.PickupCash.UserBankCardBean;
import com.drasazo.zhwl_android.Activity.PickupCash.UserBankCardListActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 取现信息
 * 
 */
public class GetOutMoney extends BaseActivity {
	
	public static final int USER_BANK_CARD_PICKUP_CASH_COMPLETE_TAG = 154;
	private RelativeLayout layout_default_bankcard;		// 可控制事件
	private ImageView getoumoney_userbankcard_logo;	// 选定的银行卡logo
	private TextView getoumoney_userbankcard_bank_name;	// 银行名称
	private TextView getoumoney_userbankcard_bank_number;// 银行卡号
	
	private TextView getoumoney_userbankcard_can_pickup_money_count;	// 当前用户可用提现金额
	private EditText getoumoney_userbankcard_request_pickup_money_count;	// 请求提现金额
	
	/**
	 * Set only by fillDefaultBankCardOnUI; null means no card, and both commit steps refuse to
	 * continue unless it is non-null with an id of at least 1.
	 */
	private UserBankCardBean currentSelectUserBankCardBean;	// 当前选中的银行卡
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("提现业务");
		setContentView(R.layout.getmoney_layout);
		
		layout_default_bankcard = (RelativeLayout) findViewById(R.id.layout_default_bankcard);
		getoumoney_userbankcard_logo = (ImageView) findViewById(R.id.getoumoney_userbankcard_logo);
		getoumoney_userbankcard_bank_name = (TextView) findViewById(R.id.getoumoney_userbankcard_bank_name);
		getoumoney_userbankcard_bank_number = (TextView) findViewById(R.id.getoumoney_userbankcard_bank_number);
		getoumoney_userbankcard_can_pickup_money_count = (TextView) findViewById(R.id.getoumoney_userbankcard_can_pickup_money_count);
		getoumoney_userbankcard_request_pickup_money_count = (EditText) findViewById(R.id.getoumoney_userbankcard_request_pickup_money_count);
		
		// The card lookup is asynchronous, so the card row is filled later, while the balance
		// below is set right away from the local user.
		getDefaultBankCard();
		
		// The balance string is shown as is; with no current user the text view keeps its layout
		// default.
		User nowUser = getCurrentUser();
		if (nowUser != null)
			getoumoney_userbankcard_can_pickup_money_count.setText(nowUser.getUserMoneyRemain());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	// 获取默认银行卡数据
	private void getDefaultBankCard(){
		// Offline, only a toast is shown: the card row gets no click listener and the selection
		// stays as it was.
		if (!UIHelper.isConnect(this)) {
			UIHelper.ToastMessage(this, R.string.handler_intent_error);
		} else {
			showLoadingDialog();
			Map<String, String> map = new HashMap<String, String>();
			ApiClient.Get((AppContext) getApplication(),
					Https.queryDefaultBankCardList, map,
					new RequestManager.RequestListener() {
						@Override
						public void onRequest() {
						}
						@Override
						public void onSuccess(String response, String cachekey,
								int pageIndex) {
							try {
								JSONObject jsonobj = new JSONObject(response);
								// Any code other than "200" is handled like an empty list, so the
								// no-card prompt is shown.
								if (jsonobj.getString("code").equals("200")) {
									Type type = new TypeToken<ArrayList<UserBankCardBean>>() {}.getType();
									ArrayList<UserBankCardBean> list = new Gson().fromJson(
											jsonobj.getJSONArray("list")
													.toString(), type);
									
									// Only the first entry is used; with three cards returned,
									// list.get(0) becomes the selection.
									if (list != null && list.size() > 0) {
										UserBankCardBean tmpUserBankCardBean = list.get(0);
										
										fillDefaultBankCardOnUI(tmpUserBankCardBean);
									}
									else
									{
										fillDefaultBankCardOnUI(null);
									}
								}
								else
								{
									fillDefaultBankCardOnUI(null);
								}
								
								// The dialog is closed on both the normal and the exception path;
								// a parse failure skips fillDefaultBankCardOnUI and leaves the
								// previous selection in place.
								dismissLoadingDialog();
							} catch (Exception e) {
								e.printStackTrace();
								dismissLoadingDialog();
							}
						}

						@Override
						public void onError(String code, String msg,
								int pageIndex) {
							UIHelper.ToastMessage(GetOutMoney.this,
									R.string.handler_intent_error);
							dismissLoadingDialog();
						}
					});
		}
	}
	
	// 将默认银行卡填充到UI
	private void fillDefaultBankCardOnUI(UserBankCardBean pUserBankCardBean)
	{
		// Stored before any UI work, so a null argument also clears an earlier selection.
		currentSelectUserBankCardBean = pUserBankCardBean;
		
		if (pUserBankCardBean != null)
		{
			ImageLoader.getInstance().displayImage(pUserBankCardBean.getBaseBankInfoDomain().getImgUrl(), getoumoney_userbankcard_logo);
			getoumoney_userbankcard_bank_name.setText(pUserBankCardBean.getBaseBankInfoDomain().getBankName());
			getoumoney_userbankcard_bank_number.setText(String.format("尾号 %s 储蓄卡", pUserBankCardBean.getBankNumber().toString()));
					
			// The listener is replaced on every call, so tapping the row always matches the card
			// state last shown.
			layout_default_bankcard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(GetOutMoney.this, UserBankCardListActivity.class);
					intent.putExtra("frontActivityTag", "tixian");
					// Request code 124 is matched in onActivityResult, which reads the chosen card
					// from the selectUserBankCardBean extra.
					startActivityForResult(intent, 124);
				}
			});
		}
		else
		{
			getoumoney_userbankcard_logo.setImageResource(R.drawable.gray_cross);
			getoumoney_userbankcard_bank_name.setText("您没有添加任何银行卡");
			getoumoney_userbankcard_bank_number.setText("添加银行卡后才可进行体现操作");
			
			layout_default_bankcard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Index 0 opens the personal-account add screen, index 1 the corporate-account
					// one; each uses its own request code so onActivityResult knows to fetch
					// again.
					final String[] items = {"绑定个人账号银行卡", "绑定对公账号银行卡"};
					new AlertDialog.Builder(GetOutMoney.this)
					.setTitle("请选择类型")
					.setItems(items, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (which == 0)
							{

								Intent intent = new Intent(GetOutMoney.this, UBCAddActivity.class);
								startActivityForResult(intent, UBCAddActivity.USER_BANK_CARD_ADD_COMPLETE_TAG);
								
							}
							else if(which == 1)
							{
								Intent intent = new Intent(GetOutMoney.this, UBCAddDuigongActivity.class);
								startActivityForResult(intent, UBCAddDuigongActivity.USER_BANK_CARD_ADD_DUIGONG_COMPLETE_TAG);
							}
						}
					})
					.show();
					
				}
			});
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Cancelled child screens are ignored, leaving the current card unchanged.
		if (resultCode == Activity.RESULT_OK)
		{
			if (requestCode == UBCAddActivity.USER_BANK_CARD_ADD_COMPLETE_TAG || requestCode == UBCAddDuigongActivity.USER_BANK_CARD_ADD_DUIGONG_COMPLETE_TAG)
			{
				// The new card is not read from the result; the list is fetched again, so the
				// server's first card becomes the selection.
				getDefaultBankCard();
			}
			else if (requestCode == 124)
			{
				// Whatever card the list screen returns replaces the selection, including null,
				// which brings back the no-card prompt.
				UserBankCardBean selectUserBankCardBean = (UserBankCardBean) data.getSerializableExtra("selectUserBankCardBean");
				fillDefaultBankCardOnUI(selectUserBankCardBean);
			}
		}
	}
	
	// 提交提现
	public void getmoney_layout_commit_button_action(View senderView)
	{
		// An id below 1 is treated the same as no card selected.
		if (currentSelectUserBankCardBean != null && currentSelectUserBankCardBean.getId() >= 1)
		{
			double tmpMoney = 0.0;
			try {
				// Blank or non-numeric input throws and becomes 0.0, which the next check rejects.
				tmpMoney = Double.parseDouble(getoumoney_userbankcard_request_pickup_money_count.getText().toString());
			} catch (Exception e) {
				e.printStackTrace();
				tmpMoney = 0.0;
			}
			
			double maxCanMoney = 0.0;
			try {
				// If the user or balance is missing or unparsable the limit drops to 0.0, so every
				// positive amount is rejected as too large.
				maxCanMoney = Double.parseDouble(getCurrentUser().getUserMoneyRemain());
			} catch (Exception e) {
				e.printStackTrace();
				maxCanMoney = 0.0;
			}
			
			// Amounts below 0.001 count as empty; e.g. "0.0005" is rejected, while "0.01" with a
			// balance of "100.00" passes both checks.
			if (tmpMoney < 0.001)
				UIHelper.ToastMessage(getApplicationContext(), "请输入正确的提前金额！");
			else if (tmpMoney > maxCanMoney)
				UIHelper.ToastMessage(getApplicationContext(), "您最多可以提现 " + maxCanMoney + " 元！");
			else
			{
				// Copied into a final local so the anonymous listener can capture it.
				final double tmpMoneyFinal = tmpMoney;
				ParserUtils.dialogsOnTixianPassword(GetOutMoney.this, "提现金额：" + tmpMoneyFinal + "元", new ParserUtils.DateListener() {
					
					@Override
					public void onReturnDate(String password,
							String developmentManager, String textValue) {
						
					}
					
					// Only this one-argument callback acts; the three-argument variant above does
					// nothing.
					@Override
					public void onReturnDate(String password) {
						
						// The typed password is hashed with UIHelper.mmd5 and then passed through
						// StringUtils.tixian_jiami; only that result goes into the request.
						String mingwenMd5 = UIHelper.mmd5(password);
						
						
						String miwenMd5 = StringUtils.tixian_jiami(mingwenMd5);
						
						doRequestPickupMoneyAction(miwenMd5, tmpMoneyFinal);
					}
				}, new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// 忘记密码
                        Intent intent = new Intent(GetOutMoney.this, PickUpCashPasswordSetActivity.class);
                        // The forgot-password link opens the password setup screen with the
                        // wangjimima tag and does not wait for a result.
                        intent.putExtra("frontActivityTag", "wangjimima");
                       startActivity(intent);
						
					}
				});
			}
		}
		else
			UIHelper.ToastMessage(getApplicationContext(), "请选择一张银行卡！");
	}
	
	// 请求提现操作
	private void doRequestPickupMoneyAction(String pwd, final double moneyCount)
	{
		// The card check is repeated, so this method will not send without a valid card even when
		// called on its own.
		if (currentSelectUserBankCardBean != null && currentSelectUserBankCardBean.getId() >= 1)
		{
			UIHelper.ToastMessage(getApplicationContext(), "===提现金额：" + moneyCount);
			if (!UIHelper.isConnect(this)) {
				UIHelper.ToastMessage(this, R.string.handler_intent_error);
			} else {
				showLoadingDialog();
				Map<String, String> map = new HashMap<String, String>();
				// All parameters go as strings; String.valueOf turns an amount of 50 into "50.0".
				map.put("bankCardId", String.valueOf(currentSelectUserBankCardBean.getId()));
				map.put("pickupCashPassword", pwd);
				map.put("moneyCount", String.valueOf(moneyCount));
				ApiClient.Get((AppContext) getApplication(),
						Https.requestPickupCashAction, map,
						new RequestManager.RequestListener() {
							@Override
							public void onRequest() {
							}
							@Override
							public void onSuccess(String response, String cachekey,
									int pageIndex) {
								try {
									JSONObject jsonobj = new JSONObject(response);
									// The server's msg is shown as a toast whether the code is
									// "200" or not.
									if (jsonobj.getString("code").equals("200")) {
										UIHelper.ToastMessage(GetOutMoney.this, jsonobj.getString("msg"));
										
										/* 成功后进入
                                         * 提现列表*/
                                        Intent intent = new Intent(GetOutMoney.this, MyZhiYunBaoListActivity.class);
                                        // The intent only carries RESULT_OK back to the caller; it
                                        // does not start MyZhiYunBaoListActivity.
                                        setResult(Activity.RESULT_OK, intent);
										finish();
										
									}
									else
									{
										UIHelper.ToastMessage(GetOutMoney.this, jsonobj.getString("msg"));
									}
									
									dismissLoadingDialog();
								} catch (Exception e) {
									e.printStackTrace();
									dismissLoadingDialog();
								}
							}

							@Override
							public void onError(String code, String msg,
									int pageIndex) {
								// Network errors leave the screen open so the user can try again.
								UIHelper.ToastMessage(GetOutMoney.this,
										R.string.handler_intent_error);
								dismissLoadingDialog();
							}
						});
			}
		}
		else
			UIHelper.ToastMessage(getApplicationContext(), "请选择一张银行卡！");
	}
}
