/*
 * Shows the user's saved invoice records in a list and lets them be added, viewed, edited, deleted
 * or picked for an order. onCreate reads the optional caller name and preselected record from the
 * intent, then getfapiaoList fetches up to 9999 records into the shared fplist that
 * FapiaoListAdapter draws, and the adapter's row controls call back into itemClickListener. Adding
 * and editing open FapiaoDetailActivity for a result with request code UPDATECODE. A RESULT_OK
 * return reloads the whole list with clean set, as does a successful delete. Picking a record does
 * something only when the caller is AddOrderActivity: it posts a FapiaoSelectCompletedEvent on
 * EventBus and closes the screen.
 */
package com.drasazo.zhwl_android.Activity.usercenter.fapiao;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Activity.newAddOrder.EventForAddOrder;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @category 发票信息管理
 * 
 */
public class FapiaoListActivity extends BaseActivity {
	private Button fapiao_list_bt_add;
	private ListView fpListView;
	FapiaoListAdapter myadapter;
	/**
	 * Backing list shared by reference with the adapter; every load and selection change mutates
	 * it in place and then calls refresh.
	 */
	private List<FapiaoModel> fplist = new ArrayList<FapiaoModel>();
	/**
	 * Name of the calling screen, read from the intent; only "AddOrderActivity" turns on picking
	 * in onButtonSelectClicked, and it becomes null when the extra is absent.
	 */
	private String forntActivityName;
	/**
	 * Record the caller already chose; after each load, the first returned row with the same
	 * invoicesManageId is marked selected, and a null record or empty id preselects nothing.
	 */
	private FapiaoModel currentFapiaoBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fapiaolist);
		super.setTitle("发票信息管理");
		forntActivityName = "";
		// Each extra is read inside its own try, so a failing read leaves that field at its
		// default instead of stopping onCreate.
		try{
			forntActivityName = getIntent().getStringExtra("forntActivityName");
		}catch(Exception e){
		}
		try {
			currentFapiaoBean = (FapiaoModel) getIntent().getSerializableExtra("currentFapiaoBean");
        }catch (Exception e){
        }

		// initView must run before the first load, since the success callback calls
		// myadapter.refresh and the adapter is created there.
		initView();
		// 加载发票列表
		Map<String, String> map = new HashMap<String, String>();
		// Page 1 with size 9999 asks for the whole list in one request; nothing here asks for a
		// later page.
		map.put("nowPage", "1");
		map.put("pageSize", "9999");
		getfapiaoList(map, true);

	}

	private void initView() {

		fapiao_list_bt_add = (Button) findViewById(R.id.fapiao_list_bt_add);
		fapiao_list_bt_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/**
				 * @project 添加发票信息
				 */
				Intent intent = new Intent(FapiaoListActivity.this, // 当前类
						FapiaoDetailActivity.class);// 转向的类
				intent.putExtra("type", "add");// 加入标示，add为增加，edit为修改
				// Launching with UPDATECODE lets onActivityResult reload the list when the detail
				// screen returns RESULT_OK.
				startActivityForResult(intent, UPDATECODE);
			}
		});

		
		fpListView = (ListView) findViewById(R.id.fapiao_listview);
		myadapter = new FapiaoListAdapter(fplist,FapiaoListActivity.this);
		myadapter.setiFapiaoListItemListener(itemClickListener);
		fpListView.setAdapter(myadapter);
		
		fpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			/**
			 * @project发票详情--列表中点击
			 */
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent(FapiaoListActivity.this,
						FapiaoDetailActivity.class);
				// arg2 is the row position and indexes fplist directly, because the adapter draws
				// fplist in order and its getItem returns only the position.
				FapiaoModel fapiaoModel = fplist.get(arg2);
				Map<String, String> map = new HashMap<String, String>();
				map.put("invoicesManageId",
						fapiaoModel.getInvoicesManageId());
				map.put("invoiceTax",
						fapiaoModel.getInvoiceTax());
				map.put("companyName", fapiaoModel.getCompanyName());
				map.put("companyBank", fapiaoModel.getCompanyBank());
				map.put("companyBankNumber",
						fapiaoModel.getCompanyBankNumber());
				map.put("companyMobile",
						fapiaoModel.getCompanyMobile());

				map.put("companyAddress",
						fapiaoModel.getCompanyAddress());
				map.put("taxpayerIdentificationNumber",
						fapiaoModel.getTaxpayerIdentificationNumber());
				map.put("zipCode", fapiaoModel.getZipCode());
				map.put("recipientAddressDetails",
						fapiaoModel.getRecipientAddressDetails());

				map.put("recipientMobile",
						fapiaoModel.getRecipientMobile());
				map.put("recipientName", fapiaoModel.getRecipientName());
				map.put("recipientPlace",
						fapiaoModel.getRecipientPlace());
				map.put("recipientPlaceStr",
						fapiaoModel.getRecipientPlaceStr());
				map.put("invoicesName", fapiaoModel.getInvoicesName());

				// The record travels as a string map cast to Serializable; no "type" extra is set
				// and startActivity is used, so coming back from this view does not reload the
				// list.
				intent.putExtra("map", (Serializable) map);

				startActivity(intent);
			}
		});
	}

	/**
	 * 获取发票列表信息
	 * @param clean
	 */
	public void getfapiaoList(Map<String, String> map, final boolean clean) {
		// The dialog opened here is closed in onError or at the end of onSuccess; a JSONException
		// is caught before that dismiss, so it still runs.
		showLoadingDialog();
		ApiClient.Get(FapiaoListActivity.this, Https.getinvoiceList, map, new RequestManager.RequestListener() {
			@Override
			public void onError(String errorCode, String errorMsg, int requestCode) {
				dismissLoadingDialog();
				UIHelper.ToastMessage(FapiaoListActivity.this, R.string.handler_intent_error);
			}

			@Override
			public void onSuccess(String result, String extra, int requestCode) {
				try {
					JSONObject jsonobj = new JSONObject(result);
					// Only code "10000" counts as success; any other code shows the server's msg
					// as a toast and leaves the list as it was.
					if (jsonobj.getString("code").equals("10000")) {

						Type type = new TypeToken<List<FapiaoModel>>() {
						}.getType();
						if (clean) {
							// With clean set, the old rows are dropped before parsing and the
							// adapter is told at once, so if parsing then fails or the page is
							// empty the list shows empty.
							fplist.clear();
							myadapter.refresh(fplist);
						}
						// 填充数据
						List<FapiaoModel> flist = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);

						// An empty result adds no rows and needs no second refresh.
						if (flist != null && flist.size()>0) {
							// At most one row is marked, because the loop stops at the first id
							// match: with returned ids [a, b, b] and a current id of b, only the
							// second row is selected.
							if(currentFapiaoBean != null
									&& !StringUtils.isEmpty(currentFapiaoBean.getInvoicesManageId())) {
								for (int i = 0; i < flist.size(); i++) {
									FapiaoModel tmpBean = flist.get(i);
									if (currentFapiaoBean.getInvoicesManageId().equals(tmpBean.getInvoicesManageId())) {
										tmpBean.setIsSelected(true);
										flist.set(i, tmpBean);
										break;
									}
								}
							}
							// Rows are appended, so without clean a load would add to the rows
							// already shown.
							fplist.addAll(flist);
							myadapter.refresh(fplist);
						}
					} else {
						UIHelper.ToastMessage(FapiaoListActivity.this, jsonobj.getString("msg"));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

				dismissLoadingDialog();
			}

			@Override
			public void onRequest() {

			}
		});
	}
	private FapiaoListAdapter.IFapiaoListItemListener itemClickListener = new FapiaoListAdapter.IFapiaoListItemListener() {


		@Override
		public void onButtonSelectClicked(FapiaoModel bean) {
			// bean.isSelected() already holds the new checkbox state, which the adapter set just
			// before this callback; from any other caller only that flag changes and nothing is
			// posted.
			if("AddOrderActivity".equals(forntActivityName)) {
				// 去添加界面进行操作
				if(bean.isSelected()==true) {
					// 把所有的状态改为未选择，只留下选中的项是选中
					for(int tmpIndex=0;tmpIndex<fplist.size();tmpIndex++){
						// Rows are matched by invoicesManageId, so every row sharing the tapped id
						// stays selected and all the others are cleared.
						FapiaoModel tmpBean = fplist.get(tmpIndex);
						if(bean.getInvoicesManageId().equals(tmpBean.getInvoicesManageId())) {
							tmpBean.setIsSelected(true);
						}else {
							tmpBean.setIsSelected(false);
						}
						fplist.set(tmpIndex,tmpBean);
					}
					myadapter.refresh(fplist);
					// 选择了此发票信息，事件通知上个界面
					EventBus.getDefault().post(new EventForAddOrder.FapiaoSelectCompletedEvent(bean));
					// The event carries bean in both branches, so the receiver can tell a pick
					// from a clearing by its isSelected flag; finish then returns to the caller.
					finish();
				}else{
					// 把所有的状态改为未选择
					for(int tmpIndex=0;tmpIndex<fplist.size();tmpIndex++){
						FapiaoModel tmpBean = fplist.get(tmpIndex);
						// Unchecking clears every row, the tapped one included, before the same
						// event is posted with bean unselected.
						tmpBean.setIsSelected(false);
						fplist.set(tmpIndex,tmpBean);
					}
					myadapter.refresh(fplist);
					// 选择了此发票信息，事件通知上个界面
					EventBus.getDefault().post(new EventForAddOrder.FapiaoSelectCompletedEvent(bean));
					finish();
				}

			}
		}

		@Override
		public void onButtonEditClicked(FapiaoModel bean) {
			// 去修改发票信息界面
			Intent intent = new Intent(FapiaoListActivity.this,
					FapiaoDetailActivity.class);
			intent.putExtra("type", "edit");// 加入标示，add为增加，edit为修改
			// 设置好发票信息内容
			Map<String, String> map = new HashMap<String, String>();
			map.put("invoicesManageId",
					bean.getInvoicesManageId());
			map.put("invoiceTax",
					bean.getInvoiceTax());
			map.put("companyName", bean.getCompanyName());
			map.put("companyBank", bean.getCompanyBank());
			map.put("companyBankNumber",
					bean.getCompanyBankNumber());
			map.put("companyMobile",
					bean.getCompanyMobile());

			map.put("companyAddress",
					bean.getCompanyAddress());
			map.put("taxpayerIdentificationNumber",
					bean.getTaxpayerIdentificationNumber());
			map.put("zipCode", bean.getZipCode());
			map.put("recipientAddressDetails",
					bean.getRecipientAddressDetails());

			map.put("recipientMobile",
					bean.getRecipientMobile());
			map.put("recipientName", bean.getRecipientName());
			map.put("recipientPlace",
					bean.getRecipientPlace());
			map.put("recipientPlaceStr",
					bean.getRecipientPlaceStr());
			map.put("invoicesName", bean.getInvoicesName());

			intent.putExtra("map", (Serializable) map);

			// Editing, unlike a row tap, waits for a result, so a RESULT_OK from the detail screen
			// reloads the list.
			startActivityForResult(intent,UPDATECODE);
		}

		@Override
		public void onButtonDeleteClicked(final FapiaoModel bean) {
			// 删除
			UIHelper.alertMsg(FapiaoListActivity.this, "确定删除?", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// 删除发票信息
					showLoadingDialog();
					// Runs only after the user confirms the dialog.
					Map<String, String> delmap = new HashMap<String, String>();
					// 发票信息id
					delmap.put("id", bean
							.getInvoicesManageId());

					// The server gets only the record id; on code 10000 the list is refetched with
					// clean set instead of removing the row locally, so the list matches the
					// server.
					ApiClient.Get(
							FapiaoListActivity.this,
							Https.doinvoiceDel,
							delmap, new RequestManager.RequestListener() {

								@Override
								public void onError(String errorCode,
										String errorMsg, int requestCode) {
									dismissLoadingDialog();
									UIHelper.ToastMessage(
											FapiaoListActivity.this,
											R.string.handler_intent_error);
								}

								@Override
								public void onRequest() {
								}

								@Override
								public void onSuccess(String result, String extra,
										int requestCode) {
									try {
										JSONObject jsonobj = new JSONObject(result);

										if (jsonobj.getString("code").equals(
												"10000")) {
											// 成功，重新获取发票列表
											Map<String, String> map = new HashMap<String, String>();
											map.put("nowPage", "1");
											map.put("pageSize", "9999");
											getfapiaoList(map, true);
										} else {
											UIHelper.ToastMessage(
													FapiaoListActivity.this,
													jsonobj.getString("msg"));
										}

									} catch (JSONException e) {
										e.printStackTrace();
									}
									dismissLoadingDialog();
								}
							});
				}
			}, null);
		}
	};
	/**
	 * Request code used by both the add and edit launches and matched in onActivityResult.
	 */
	private final int UPDATECODE = 230;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled return or a different request code leaves the list untouched.
		if (resultCode == RESULT_OK && requestCode == UPDATECODE) {
			// 更新发票列表信息
			// 加载发票列表
			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", "1");
			map.put("pageSize", "9999");
			getfapiaoList(map, true);
		}
	}

}
