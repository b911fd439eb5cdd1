/*
 * Shows the user's friends grouped under named groups in an ExpandableListView, and lets the user
 * add a group or open the friend search screen. onCreate calls initView, which wires the title-bar
 * add button to a two-choice menu and then, if the device is online, loads the groups with
 * getFriendList. The response's "groups" array is split into two lists kept in the same order, one
 * of group headers and one of per-group friend lists, and both are handed to a new adapter.
 * Creating a group through newFriendGroup reloads the whole list on success, so the new group
 * appears.
 */
package com.drasazo.zhwl_android.Activity.usercenter.friend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Adapter.FriendExpandableAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.Groups;
import com.drasazo.zhwl_android.Model.LocalGroup;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendListActivity extends BaseActivity {
	private Context context;
	/**
	 * Collects every group received and grows with each reload, while the adapter is always built
	 * from the latest response only.
	 */
	private List<Groups> mlist; // 总的list
	FriendExpandableAdapter adapter;
	/**
	 * This value is not changed in the shown code, so every request asks for page 1.
	 */
	private int nowPage = 1; // 当前页
	private ExpandableListView elv_statistics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friendlist);
		setTitle("我的好友");
		context = this;
		initView();
	}

	public void initView() {
		initTitleMenu1(R.drawable.add, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The menu reports the choice as a string: "1" asks for a group name, "2" opens
				// the search screen, and any other value does nothing.
				ParserUtils.dialogfriendMenu(FriendListActivity.this, new ParserUtils.DateListener() {

					@Override
					public void onReturnDate(String str, String pass1, String pass2) {}

					@Override
					public void onReturnDate(String str) {
						if (str.equals("1")) {
							ParserUtils.dialogs(FriendListActivity.this, "分组名称", new ParserUtils.DateListener() {

								@Override
								public void onReturnDate(String str, String pass1, String pass2) {}

								@Override
								public void onReturnDate(String str) {
									// Names that are empty or contain only whitespace send no
									// request; for any other name, the untrimmed text is what gets
									// sent.
									if (str != null && (!str.toString().trim().equals(""))) {
										newFriendGroup(str);
									}

								}
							});
						} else if (str.equals("2")) {
							UIHelper.goNextActivity(FriendListActivity.this, FriendSearchActivity.class);
						}
					}
				});
			}
		});

		elv_statistics = (ExpandableListView) findViewById(R.id.elv_statistics);

		mlist = new ArrayList<Groups>();
		// 判断网络状态
		if (!UIHelper.isConnect(context)) {
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
		} else {
			getFriendList();
		}
	}

	// ------------------------------------------------------------------------------
	// 获取好友列表
	// ------------------------------------------------------------------------------
	public void getFriendList() {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", String.valueOf(nowPage));
			map.put("pageSize", String.valueOf(10));
			ApiClient.Get(context, Https.queryFriendList, map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String response, String message, int statusCode) {
					try {
						JSONObject jsonobj = new JSONObject(response);
						// A code other than "200" is ignored without a message, and the current
						// adapter stays in place.
						if (jsonobj.getString("code").equals("200")) {
							Type type = new TypeToken<List<Groups>>() {
							}.getType();
							List<Groups> list = null;
							list = new Gson().fromJson(jsonobj.getJSONArray("groups").toString(), type);
							// Appending to mlist does not change what is displayed, because the
							// adapter below receives only this response's groups.
							mlist.addAll(list);
							ArrayList<LocalGroup> groupname = new ArrayList<LocalGroup>();

							List<List<FriendListModel>> friendlist = new ArrayList<List<FriendListModel>>();
							// Both loops walk list in the same order, so index i of groupname and
							// index i of friendlist describe the same group; for example, groups
							// [A, B] give headers [A, B] and children [A's friends, B's friends].
							for (int i = 0; i < list.size(); i++) {
								LocalGroup lg = new LocalGroup();
								lg.setId(list.get(i).getGroupId());
								lg.setName(list.get(i).getGroupName());
								groupname.add(lg);
							}
							for (int j = 0; j < list.size(); j++) {
								friendlist.add(list.get(j).getFriends());
							}
							// A new adapter replaces the old one on every successful load.
							adapter = new FriendExpandableAdapter(FriendListActivity.this, groupname, friendlist);
							elv_statistics.setAdapter(adapter);
						}

					} catch (JSONException e) {
						e.printStackTrace();
						UIHelper.ToastMessage(context, R.string.handler_intent_error);
					}
				}

				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String response, String message, int statusCode) {

					UIHelper.ToastMessage(context, R.string.handler_intent_error);
				}
			});
		}
	}

	// ------------------------------------------------------------------------------
	// 新建分组
	// ------------------------------------------------------------------------------
	private void newFriendGroup(String name) {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("groupName", name);
			ApiClient.Get(context, Https.addGroup, map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String response, String message, int statusCode) {
					if (response != null) {
						try {
							JSONObject object = new JSONObject(response);
							String success = object.getString("code");
							String msg = object.getString("msg");
							// On success the server's message is shown and the list is fetched
							// again, which rebuilds the adapter from the fresh response.
							if (success.equals("200")) {

								UIHelper.ToastMessage(FriendListActivity.this, msg);
								getFriendList();
							} else {
								UIHelper.ToastMessage(FriendListActivity.this, msg);
							}
						} catch (JSONException e) {
							UIHelper.ToastMessage(FriendListActivity.this, R.string.handler_intent_error);
						}
					} else {
						UIHelper.ToastMessage(FriendListActivity.this, R.string.handler_intent_error);
					}
				}

				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String response, String message, int statusCode) {

					UIHelper.ToastMessage(context, R.string.handler_intent_error);
				}
			});
		}
	}

}
