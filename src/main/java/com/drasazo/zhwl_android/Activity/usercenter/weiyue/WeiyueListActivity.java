/*
 * Lists breach records 10 at a time. getDefaultList sends memberType, pageSize and nowPage, parses
 * page.root of the reply into weiyueList, and shows it through one adapter. Pull-down reloads page
 * 1; pull-up works out the next page from the rows already loaded. After each page the pull mode
 * allows pull-up only while the last page came back full. Tapping a row opens WeiyueDetailActivity
 * with that row's breach id.
 */
package com.drasazo.zhwl_android.Activity.usercenter.weiyue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.UC_BreachListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_default.WeiyueListBean;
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

import org.json.JSONObject;

/**
 * 货主的违约列表：以货主身份（memberType）查询违约记录，点击进入违约详情。
 */
public class WeiyueListActivity extends BaseActivity {
    private Context context;
    private AppContext appContext;
    private PullToRefreshListView listView;
    private UC_BreachListAdapter listAdapter;
    /**
     * The same list instance is handed to the adapter, so clearing or adding here and then calling
     * notifyDataSetChanged updates the view.
     */
    private final List<WeiyueListBean> weiyueList = new ArrayList<>();
    /**
     * One-based; page 1 replaces the list instead of appending to it.
     */
    private int nowPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiyue_list);
        setTitle("违约列表");
        context = this;
        appContext = (AppContext) getApplication();
        appContext.InitDialog(this);
        listView = (PullToRefreshListView) findViewById(R.id.usercenter_weiyue_listview);
        UIHelper.setPullToRefreshHF(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WeiyueListActivity.this, WeiyueDetailActivity.class);
                // The row id, cast to int, is used as the index into weiyueList.
                intent.putExtra("breachId", weiyueList.get((int) id).getBreachId());
                startActivity(intent);
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowPage = 1;
                getDefaultList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Next page from the rows already loaded; for example, 20 rows give 20 / 10 + 1 =
                // 3.
                nowPage = weiyueList.size() / 10 + 1;
                getDefaultList();
            }
        });
        getDefaultList();
    }

    public void getDefaultList() {
        // Without a network, no request is sent: the refresh spinner is stopped and the empty view
        // is shown.
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
            listView.onRefreshComplete();
            listView.setEmptyView(new EmptyView(getApplicationContext()));
            return;
        }
        Map<String, String> map = new HashMap<>();
        User user = UIHelper.getUser("user", context);
        // The value returned by user.isSeniorShipper1() is sent as memberType exactly as it is.
        map.put("memberType", user.isSeniorShipper1());
        map.put("pageSize", String.valueOf(10));
        map.put("nowPage", String.valueOf(nowPage));
        ApiClient.Get(context, Https.defaultlist, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String responseString, String mark, int responseCode) {
                // The spinner and the loading dialog ld are closed before parsing, so they close
                // even when parsing throws.
                listView.onRefreshComplete();
                appContext.ld.dismiss();
                try {
                    JSONObject jsonobj = new JSONObject(responseString);
                    // code is compared as the string "200"; any other code shows the error toast
                    // and leaves the list as it was.
                    if (jsonobj.getString("code").equals("200")) {
                        Type type = new TypeToken<List<WeiyueListBean>>() {
                        }.getType();
                        // A missing page or root key throws JSONException, which the catch below
                        // turns into the error toast.
                        List<WeiyueListBean> tList = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                        if (nowPage == 1) {
                            weiyueList.clear();
                        }
                        weiyueList.addAll(tList);
                        // The empty view is set whenever a page comes back empty, whichever page
                        // it was.
                        if (tList.isEmpty()) {
                            listView.setEmptyView(new EmptyView(getApplicationContext()));
                        }
                        if (listAdapter == null) {
                            listAdapter = new UC_BreachListAdapter(context, weiyueList);
                            listView.setAdapter(listAdapter);
                        } else {
                            listAdapter.notifyDataSetChanged();
                        }
                        // A short last page turns off pull-up; for example, nowPage 2 with 17 rows
                        // gives 17 < 20, so only pull-down remains, while 20 rows keep both.
                        if (weiyueList.size() < nowPage * 10) {
                            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            listView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    } else {
                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
                    }
                } catch (Exception e) {
                    UIHelper.ToastMessage(context, R.string.handler_intent_error);
                }
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String responseString, String mark, int responseCode) {
                // A failed request closes the spinner and dialog the same way the success path
                // does, then shows the error toast.
                listView.onRefreshComplete();
                appContext.ld.dismiss();
                UIHelper.ToastMessage(context, R.string.handler_intent_error);
            }
        });
    }
}
