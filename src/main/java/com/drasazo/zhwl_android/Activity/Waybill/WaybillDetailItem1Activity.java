/*
 * Shows the basic information of one waybill. It first fills the contact fields from the user kept
 * in local storage, then posts a detail request. On success it parses the response's "form" object
 * into a WayBasicInfo and its "recordList" array into quote history beans. initView must run
 * before initData because the network callback writes into the views it looks up. The extra fields
 * and the quote history fragment are only filled from the success callback, after parsing.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.WayBasicInfo;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.LOG;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: WaybillDetailItem1Activity
 * @Description: 运单的详情的 基本信息内容界面
 * 
 */
public class WaybillDetailItem1Activity extends BaseActivity {

	private final String TAG = "WaybillDetailItem1Activity";
	TextView TextView_orderNo, TextView_platenum, TextView_realName,
			TextView_mobile, TextView_lineOperatorsStartStr,
			TextView_lineOpratorsEndStr, TextView_freightMoney,
			TextView_deivertime, addMoney_textView, contacts_name_textView,
			contacts_phone_textView, company_name_textView;

	TextView textview_receiptStart, textview_receiptEnd;// 回单要求
	TextView textview_isLoad;// 是否装卸
	TextView textview_isUrgent;// 是否紧急
	TextView textview_car_length;// 车长
	TextView textview_cargo_money;// 保险价格

	/**
	 * Set only inside the request's success callback and null until then, so any code that reads
	 * it must run after parsing.
	 */
	WayBasicInfo waybasicInfo;

	String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waybilldetail_item1);
		initView();
		initData();
	}

	private void initView() {
		TextView_orderNo = (TextView) findViewById(R.id.TextView_orderNo);
		TextView_platenum = (TextView) findViewById(R.id.TextView_platenum);// 车牌号
		TextView_realName = (TextView) findViewById(R.id.TextView_realName);
		TextView_mobile = (TextView) findViewById(R.id.TextView_mobile);
		TextView_lineOperatorsStartStr = (TextView) findViewById(R.id.TextView_lineOperatorsStartStr);
		TextView_lineOpratorsEndStr = (TextView) findViewById(R.id.TextView_lineOpratorsEndStr);
		TextView_freightMoney = (TextView) findViewById(R.id.TextView_freightMoney);
		TextView_deivertime = (TextView) findViewById(R.id.TextView_deivertime);
		addMoney_textView = (TextView) findViewById(R.id.TextView_addMoney);
		contacts_name_textView = (TextView) findViewById(R.id.contacts_name_textView);
		contacts_phone_textView = (TextView) findViewById(R.id.contacts_phone_textView);
		company_name_textView = (TextView) findViewById(R.id.company_name_textView);
	}

	/**
	 * @Description: 初始化 额外的一些东西
	 * 
	 */
	private void refreshGoodsDetailAddExtraLayout() {
		textview_isUrgent = (TextView) findViewById(R.id.textview_isUrgent);
		textview_isLoad = (TextView) findViewById(R.id.textview_isLoad);
		textview_car_length = (TextView) findViewById(R.id.textview_car_length);
		textview_cargo_money = (TextView) findViewById(R.id.textview_cargo_money);
		textview_receiptStart = (TextView) findViewById(R.id.textview_receiptStart);
		textview_receiptEnd = (TextView) findViewById(R.id.textview_receiptEnd);
		// Only a non-empty value is mapped: "1" shows 是 and any other value shows 否, while an
		// empty value leaves the layout's own text.
		if (!StringUtils.isEmpty(waybasicInfo.getIsLoad())) {
			textview_isLoad.setText(waybasicInfo.getIsLoad().equals("1") ? "是"
					: "否");// 是否装卸
		}
		if (!StringUtils.isEmpty(waybasicInfo.getIsUrgent())) {
			textview_isUrgent.setText(waybasicInfo.getIsUrgent().equals("1") ? "是"
					: "否");// 是否紧急
		}
		textview_car_length.setText(waybasicInfo.getCarriageLengthName());
		textview_cargo_money.setText(waybasicInfo.getCargoMoney());
		textview_cargo_money.setText("无");
		// 回单要求
		textview_receiptStart.setText(waybasicInfo.getReceiptStart());
		textview_receiptEnd.setText(waybasicInfo.getReceiptEnd());

	}

	private void initData() {
		// Without a connection only a toast is shown, no request is sent and every field keeps its
		// layout text.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		} else {
			// 先从本地存储里面的取出信息
			User user = UIHelper.getUser("user", this);
			// The contact fields come from the stored user, not from the response, and stay unset
			// when no user is stored.
			if (user != null) {
				contacts_name_textView.setText(user.getRealName());
				contacts_phone_textView.setText(user.getContactPhone());
				company_name_textView.setText(user.getEnterpriseName());
			}
			// Posts the parameters built by WaybillDetailActivity.initMap();
			// WaybillDetailItem2Activity posts the same endpoint and parameters and parses the
			// reply its own way.
			ApiClient.Post(Https.Mybilldetailone, this,
					WaybillDetailActivity.initMap(),
					new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String result,
								String resultHeader, int flag) {
							try {
								JSONObject returnData = new JSONObject(result);
								// The "form" value is read as a JSON string and parsed by Gson; a
								// missing key throws JSONException, which lands in the catch below
								// and leaves the screen partly filled.
								waybasicInfo = new Gson().fromJson(returnData.getString("form"), WayBasicInfo.class);
								TextView_orderNo.setText(waybasicInfo.getOrderNo());
								// getDelistForm() is dereferenced without a check, so a null there
								// throws and the remaining fields and the quote history stay
								// unfilled.
								TextView_platenum.setText(waybasicInfo.getDelistForm().getCarNo());
								TextView_realName.setText(waybasicInfo.getDelistForm().getCarryName());
								TextView_mobile.setText(waybasicInfo.getDelistForm().getCarryMobile());
								TextView_lineOperatorsStartStr.setText(waybasicInfo.getStartAddress() + waybasicInfo.getStartAddressDetails());
								TextView_lineOpratorsEndStr.setText(waybasicInfo.getEndAddress() + waybasicInfo.getEndAddressDetails());
								// Label chosen from the freight type, for example freight type "1"
								// with money "500" shows " ￥500(单价)", and any other type shows "
								// ￥500(包车价)".
								String xx = "包车价";
								if (waybasicInfo.getFreightType().equals("1")) {
									xx = "单价";
								}
								TextView_freightMoney.setText(" ￥" + waybasicInfo.getFreightMoney() + "(" + xx + ")");
								TextView_deivertime.setText(waybasicInfo.getStartDate() + "至" + waybasicInfo.getEndDate());
								addMoney_textView.setText(" ￥" + waybasicInfo.getRealFreightMoney());
								// Must come after waybasicInfo is assigned above, since every
								// extra field is read from it.
								refreshGoodsDetailAddExtraLayout();
								
								List<WayBillDetailBaojiaHistoryBean> baojiaHistoryData = new ArrayList<WayBillDetailBaojiaHistoryBean>();
								Type jsonType = new TypeToken<List<WayBillDetailBaojiaHistoryBean>>() {}.getType(); 
								// The TypeToken keeps the generic element type, so Gson builds
								// WayBillDetailBaojiaHistoryBean objects rather than plain maps.
								baojiaHistoryData = new Gson().fromJson(returnData.getString("recordList"), jsonType); 
								refreshBaojiaHistoryListFragment(baojiaHistoryData);
							} catch (Exception e) {
								// Any parse or null error is only logged, and the user sees no
								// message.
								LOG.E(TAG, e.toString());
							}
						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String error, String resultHeader,
								int message) {
							// A failed request shows the generic error string, and the views keep
							// whatever they held before.
							UIHelper.ToastMessage(
									WaybillDetailItem1Activity.this,
									R.string.handler_intent_error);
						}
					});
		}
	}
	
	/**
	 * 展示货源报价记录
	 */
	private void refreshBaojiaHistoryListFragment(List<WayBillDetailBaojiaHistoryBean> data){
		// A missing or empty history hides the whole container instead of showing an empty
		// fragment.
		if(data == null || data.isEmpty()){
			findViewById(R.id.waybilldetail_item_1_layout_baojia_history).setVisibility(View.GONE);
			return;
		}
		findViewById(R.id.waybilldetail_item_1_layout_baojia_history).setVisibility(View.VISIBLE);
		Fragment fragment = WaybillDetailBaojiaHistoryFragment.newInstance(data);
		// A null fragment leaves the container visible but with nothing in it.
		if(fragment == null){
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// replace removes any fragment already in the container, so loading again shows one list,
		// not two.
		ft.replace(R.id.waybilldetail_item_1_layout_baojia_history, fragment);
		ft.commit();
	}

}
