/*
 * Searches for users by mobile number and shows the results in a pull-to-refresh list, ten per
 * page. Tapping the search icon or pulling down restarts from page 1 with an empty mlist, while
 * pulling up requests the next page and appends it. searchFriend sends the page number and the
 * current text of phoneEt, appends the "root" array to mlist, and uses the total count to decide
 * whether another page may exist. After each successful page, the adapter is refreshed through
 * handler message 11.
 */
package com.drasazo.zhwl_android.Activity.usercenter.friend;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.UC_FriendSearchAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendSearchActivity extends BaseActivity implements View.OnClickListener {

	private Context context;
	private EditText phoneEt;
	private ImageView searchIv;
	/**
	 * Placeholder given to the list as its empty view when a page comes back empty or there is no
	 * network.
	 */
	private View view;
	private PullToRefreshListView listview;
	private UC_FriendSearchAdapter adapter;
	/**
	 * Shared by every page of the current search, and cleared only when a new search or a
	 * pull-down starts.
	 */
	private List<FriendListModel> mlist = new ArrayList<FriendListModel>(); // 总的list
	private boolean isFA = false;
	private AppContext appcontext;
	/**
	 * Page number starting at 1, sent as nowPage and raised by one on each pull-up.
	 */
	private int nowpage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("好友添加");
		context = this;

		appcontext = (AppContext) getApplication();
		setContentView(R.layout.friendsearch);
		view = new EmptyView(context);
		initView();
	}

	// 控件初始化
	private void initView() {
		appcontext.InitDialog(this);
		phoneEt = (EditText) findViewById(R.id.phoneEt);
		searchIv = (ImageView) findViewById(R.id.searchIv);
		listview = (PullToRefreshListView) findViewById(R.id.listview);
		adapter = new UC_FriendSearchAdapter(this, mlist, getApplication());
		searchIv.setOnClickListener(this);
		// listview设置刷新模式
		UIHelper.setPullToRefreshHF(listview);
		listview.setOnRefreshListener(onRefresh);
		listview.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.searchIv: // 点击查询

			// Only an empty field is rejected, so whitespace alone still starts a search.
			if (phoneEt.getText().toString().length() < 1) {
				UIHelper.ToastMessage(context, "搜索条件不能为空");
			} else {

				// 判断网络状态
				if (UIHelper.isConnect(context)) {

					// A new search starts from an empty list and from the first page of the
					// new query.
					nowpage = 1;
					mlist.clear();
					searchFriend();

				} else {
					UIHelper.ToastMessage(context, R.string.handler_intent_error);
				}

			}

			break;

		default:
			break;
		}

	}

	// 当拉伸刷新后的回调
	private PullToRefreshBase.OnRefreshListener2<ListView> onRefresh = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			// 下拉重写加载
			nowpage = 1;
			mlist.clear();
			searchFriend();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

			// 上拉分页加载下一组数据
			nowpage = nowpage + 1;
			searchFriend();
		}

	};

	// 根据手机号搜索好友
	public void searchFriend() {
		// Without a network, the refresh animation is still ended so the list does not stay in its
		// loading state.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
			listview.setEmptyView(view);
			listview.onRefreshComplete();
		} else {

			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", "" + nowpage);
			map.put("pageSize", "10");
			// The search text is read when the request is made, so pulling up after editing the
			// field pages through results for the new text.
			map.put("searchMobile", phoneEt.getText().toString());
			appcontext.ld.show();
			ApiClient.Get(context, Https.searchFrield, map, new RequestManager.RequestListener() {
				@Override
				public void onSuccess(String response, String message, int statusCode) {
					try {
						// The dialog and the refresh animation are ended first, so they stop even
						// if parsing throws.
						appcontext.ld.dismiss();
						listview.onRefreshComplete();
						JSONObject jsonobj = new JSONObject(response);
						if (jsonobj.getString("code").equals("200")) {

							Type type = new TypeToken<List<FriendListModel>>() {
							}.getType();
							List<FriendListModel> list = new Gson().fromJson(jsonobj.getJSONArray("root").toString(), type);
							mlist.addAll(list);
							// An empty page sets the placeholder as the list's empty view.
							if (list.size() < 1) {
								listview.setEmptyView(view);
							}

							// If mlist holds fewer items than nowpage full pages, the last page
							// was short, so pulling up is turned off. For example, page 2 with 10
							// + 7 = 17 items gives 17 < 20, leaving only pull-down, while page 1
							// with exactly 10 items keeps both directions.
							if (mlist.size() < nowpage * 10) {
								listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							} else {
								listview.setMode(PullToRefreshBase.Mode.BOTH);
							}
							// The adapter update goes through handler, so it runs on the thread
							// that created the activity.
							handler.sendEmptyMessage(11);
						} else {
							UIHelper.ToastMessage(context, R.string.handler_intent_error);
						}
						appcontext.ld.dismiss();
					} catch (JSONException e) {
						e.printStackTrace();
						appcontext.ld.dismiss();
					}
				}

				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String response, String message, int statusCode) {
					UIHelper.ToastMessage(context, R.string.handler_intent_error);
					appcontext.ld.dismiss();
					listview.onRefreshComplete();
				}
			});
		}
	}

	/**
	 * Bound to the Looper of the thread that builds the activity; message 11 hands the adapter the
	 * current mlist and redraws it, and other codes are ignored.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 11:
				adapter.setMlist(mlist);
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	};
}
