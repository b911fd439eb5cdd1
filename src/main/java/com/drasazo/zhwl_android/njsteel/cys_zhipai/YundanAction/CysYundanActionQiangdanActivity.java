/*
 * Lets the user pick vehicle and driver entries for one order and submit them as a "qiangdan"
 * request. onCreate reads the order bean from the intent, shows its summary in a list header and
 * wires the add, delete and commit buttons. The add screen returns each new entry through
 * EventBus, where onEventMainThread appends it to mListData. Commit first asks the server for a
 * bond amount and calls qiangdanAction only after the user confirms. The EventBus registration in
 * onCreate is paired with the unregister in onDestroy.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanDetailOnlyShowActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListBean;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysYundanActionQiangdanActivity extends BaseActivity {
	private TextView cys_yundan_action_qiangdan_listhead_address;
	private TextView cys_yundan_action_qiangdan_listhead_ordertitle;
	private TextView cys_yundan_action_qiangdan_listhead_owner;
	private TextView cys_yundan_action_qiangdan_listhead_price;
	private ImageView cys_yundan_action_qiangdan_listhead_img_pricetype;
	private Button cys_yundan_action_qiangdan_listhead_bt_add;

	private ListView cys_yundan_action_qiangdan_listview;
	private CysYundanActionZhipaiInfoListAdapter mAdapter;

	/**
	 * Holds the entries in display order. The same list is handed to the adapter on each refresh,
	 * passed to the add screen, and serialized to JSON for the request.
	 */
	private List<CysYundanActionZhiPaiInfoItemBean> mListData;

	private Button cys_yundan_action_qiangdan_bt_commit;

	/**
	 * Stays null if the intent has no usable extra; the header is filled only when it is non-null.
	 */
	private CysUCMyYundanListBean mCysUCMyYundanListBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_yundan_action_qiangdan);
		setTitle("抢单");

		// A failed cast is caught and printed, so onCreate carries on with a null bean instead of
		// aborting.
		try {
			mCysUCMyYundanListBean = (CysUCMyYundanListBean) this.getIntent().getSerializableExtra("CysUCMyYundanListBean");
		} catch (Exception e) {
			e.printStackTrace();
		}


		cys_yundan_action_qiangdan_listview = (ListView) this.findViewById(R.id.cys_yundan_action_qiangdan_listview);
		cys_yundan_action_qiangdan_bt_commit = (Button) this.findViewById(R.id.cys_yundan_action_qiangdan_bt_commit);

		// The header is inflated with no parent and added before setAdapter is called below, which
		// older Android releases require for ListView headers.
		View headerView = this.getLayoutInflater().inflate(R.layout.activity_cys_yundan_action_qiangdan_listhead, null);
		cys_yundan_action_qiangdan_listview.addHeaderView(headerView);

		cys_yundan_action_qiangdan_listhead_address = (TextView) headerView
				.findViewById(R.id.cys_yundan_action_qiangdan_listhead_address);
		cys_yundan_action_qiangdan_listhead_ordertitle = (TextView) headerView
				.findViewById(R.id.cys_yundan_action_qiangdan_listhead_ordertitle);
		cys_yundan_action_qiangdan_listhead_owner = (TextView) headerView
				.findViewById(R.id.cys_yundan_action_qiangdan_listhead_owner);
		cys_yundan_action_qiangdan_listhead_price = (TextView) headerView
				.findViewById(R.id.cys_yundan_action_qiangdan_listhead_price);
		cys_yundan_action_qiangdan_listhead_img_pricetype = (ImageView) headerView
				.findViewById(R.id.cys_yundan_action_qiangdan_listhead_img_pricetype);
		cys_yundan_action_qiangdan_listhead_bt_add = (Button) headerView
				.findViewById(R.id.cys_yundan_action_qiangdan_listhead_bt_add);
		initTitleMenu1(R.drawable.detail_icon, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(CysYundanActionQiangdanActivity.this, CysUCMyYundanDetailOnlyShowActivity.class);
				// The order id is joined to an empty string so the extra is sent as a String.
				mIntent.putExtra("orderId",""+mCysUCMyYundanListBean.getOrderId());
				startActivity(mIntent);
			}
		});

		if (mCysUCMyYundanListBean != null) {
			cys_yundan_action_qiangdan_listhead_address.setText(mCysUCMyYundanListBean.getStartAddress() + "---"
					+ mCysUCMyYundanListBean.getEndAddress());
			cys_yundan_action_qiangdan_listhead_ordertitle.setText(mCysUCMyYundanListBean.getOrderTitle());
			cys_yundan_action_qiangdan_listhead_owner.setText(mCysUCMyYundanListBean.getOwnerName());
			cys_yundan_action_qiangdan_listhead_price.setText(mCysUCMyYundanListBean.getHangsPrice());

			// A freight type of 1 selects the "_dan" icon; any other value, including 0, falls
			// back to the default icon.
			if (mCysUCMyYundanListBean.getFreightType() == 1) {
				cys_yundan_action_qiangdan_listhead_img_pricetype.setImageResource(R.drawable.cys_baojia_icon_4_dan);
			} else {
				cys_yundan_action_qiangdan_listhead_img_pricetype.setImageResource(R.drawable.cys_baojia_icon_4);
			}
		}

		// Registering here, before any entry can be added, lets the add screen's completion events
		// reach onEventMainThread while this screen is alive.
		EventBus.getDefault().register(this);
		mListData = new ArrayList<CysYundanActionZhiPaiInfoItemBean>();
		mAdapter = new CysYundanActionZhipaiInfoListAdapter(this);
		cys_yundan_action_qiangdan_listview.setAdapter(mAdapter);
		cys_yundan_action_qiangdan_listhead_bt_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(CysYundanActionQiangdanActivity.this,
						CysYundanActionAddVehicleAndDriverActivity.class);
				// The list is passed as Serializable, which works because ArrayList implements it,
				// so the add screen can see the current selections.
				mIntent.putExtra("currentSelectedList", (Serializable) mListData);
				startActivity(mIntent);
			}
		});

		// 添加列表删除的监听器
		mAdapter.setDeleteListener(new CysYundanActionZhipaiInfoListAdapter.ICysYundanActionZhipaiInfoListDeleteListener() {
			@Override
			public void onDeleteClickListener(final int postion, CysYundanActionZhiPaiInfoItemBean cysYundanActionZhiPaiInfoItemBean) {
				UIHelper.alertMsg(CysYundanActionQiangdanActivity.this, "确认放弃这条记录吗？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The entry is removed only from the dialog's confirm listener, and the
						// adapter is refreshed with the shortened list.
						mListData.remove(postion);
						mAdapter.refresh(mListData);
					}
				}, null);
			}
		});

		cys_yundan_action_qiangdan_bt_commit.setOnClickListener(commitClickListener);
	}

	private void qiangdanAction() {
		Map<String, String> parmMap = new HashMap<String, String>();
		parmMap.put("orderId", "" + mCysUCMyYundanListBean.getOrderId());
		// The whole entry list is sent as one Gson JSON string under a single parameter.
		parmMap.put("zhiPaiInfoList", new Gson().toJson(mListData));

		// The loading dialog is dismissed in both onSuccess and onError.
		showLoadingDialog();
		ApiClient.Get(this, Https.cysQiangdan, parmMap, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String responseString, String responseMsg, int state) {
				// 解析json
				try {
					JSONObject objJson = new JSONObject(responseString);

					String code = objJson.getString("code");
					String msg = objJson.getString("msg");

					// On code "200" the message dialog's click closes this screen and posts a
					// completion event for other listeners.
					if (code.equals("200")) {
						UIHelper.alertMsg(CysYundanActionQiangdanActivity.this, msg, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								CysYundanActionQiangdanActivity.this.finish();
								EventBus.getDefault().post(new ZczyEvent.CysYundanActionQiangdanCompleteEvent());
							}
						});
					} else if (code.equals("" + Https.CODE_FOR_CHONGZHI)) {
						String tmpMoney = objJson.getString("money");
						UIHelper.showChongzhiDialog(CysYundanActionQiangdanActivity.this, msg, tmpMoney);
					} else {
						UIHelper.alertMsg(CysYundanActionQiangdanActivity.this, msg, null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Placed after the try block, so the dialog is cleared even when parsing throws.
				dismissLoadingDialog();
			}

			@Override
			public void onRequest() {

			}

			@Override
			public void onError(String error, String msg, int state) {
				UIHelper.ToastMessage(CysYundanActionQiangdanActivity.this, R.string.handler_intent_error);
				dismissLoadingDialog();
			}
		});
	}

	/**
	 * Commit runs in two steps: a bond query with userType "2", then a confirmation dialog quoting
	 * bondPrice. The request is sent only if the user confirms. A non-200 code or a parse failure
	 * shows the same retry message, and onError does nothing.
	 */
	private View.OnClickListener commitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Map<String, String> bondParam = new HashMap<String, String>();
			bondParam.put("userType", "2");
			ApiClient.Get(CysYundanActionQiangdanActivity.this, Https.queryBond, bondParam, new RequestManager.RequestListener() {

				@Override
				public void onRequest() {

				}

				@Override
				public void onSuccess(String responseString, String responseMsg, int state) {
					try {
						JSONObject jsonobj = new JSONObject(responseString);
						if (jsonobj.getString("code").equals("200")) {

							// bondPrice is read as a string and shown as-is in the prompt, with no
							// number formatting.
							String bondPrice=jsonobj.getString("bondPrice");
							UIHelper.alertMsg(CysYundanActionQiangdanActivity.this, "根据交易规则，系统需要冻结您风险保证金"+bondPrice+"元，确认继续吗？", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									qiangdanAction();
								}
							}, null);

						} else {
							UIHelper.alertMsg(CysYundanActionQiangdanActivity.this, "获取冻结保证金比例失败，请重试！", null);
						}
					}catch (Exception e){
						e.printStackTrace();
						UIHelper.alertMsg(CysYundanActionQiangdanActivity.this, "获取冻结保证金比例失败，请重试！", null);
					}
				}

				@Override
				public void onError(String error, String msg, int state) {

				}
			});
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering stops EventBus from delivering events to, and holding a reference to, the
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 车辆和司机添加完成时，加入列表
	 *
	 * @param pEvent
	 */
	public void onEventMainThread(ZczyEvent.CysYundanActionAddVehicleAndDriverCompleteEvent pEvent) {

		if (pEvent != null && pEvent.getZhiPaiInfoItemBean() != null) {
			mListData.add(pEvent.getZhiPaiInfoItemBean());
			mAdapter.refresh(mListData);
		}
	}
}
