/*
 * Screen that shows a pull-to-refresh list of breach records, fetched from Https.defaultlist in
 * pages of ten. Each pull resets or advances nowPage and calls getDefaultList. Its callback
 * replaces or extends weiyueList, which the adapter shares, and then turns pull-up on or off
 * depending on whether the last page came back full. Tapping a row opens WeiyueDetailActivity with
 * that row's breachId. The shared loading dialog appContext.ld is dismissed from the response
 * callbacks.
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

import org.json.JSONException;
import org.json.JSONObject;

public class CWeiyueListActivity extends BaseActivity {
    private Context context;
    private AppContext appContext;
    /**
     * Left package-private, unlike the other fields. It is read by both pull callbacks and by the
     * response handlers.
     */
    PullToRefreshListView listView;
    private UC_BreachListAdapter listAdapter;
    /**
     * The adapter is built on this same list object, so clear() and addAll() on it followed by
     * notifyDataSetChanged() update the rows without a new adapter.
     */
    private List<WeiyueListBean> weiyueList;
    /**
     * One-based page index sent as nowPage. Pull-down resets it to 1 and pull-up moves it to the
     * page after the rows already loaded.
     */
    private int nowPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weiyue_list);
        setTitle("违约列表");
        context = this;
        appContext = (AppContext) getApplication();
        initView();
    }

    private void initView() {
        // This must run before the first request, because both response callbacks call
        // appContext.ld.dismiss().
        appContext.InitDialog(this);
        listView = (PullToRefreshListView) findViewById(R.id.usercenter_weiyue_listview);
        UIHelper.setPullToRefreshHF(listView);
        weiyueList = new ArrayList<>();
        listView.setOnItemClickListener(menuListItemClickListener);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowPage = 1;
                getDefaultList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                nowPage = weiyueList.size() / 10 + 1;
                getDefaultList();
            }
        });
        // This first load runs with nowPage at 1, so the list starts from page one.
        getDefaultList();
    }

    // listview的item点击事件
    private AdapterView.OnItemClickListener menuListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                long arg3) {
            Intent intent = new Intent(CWeiyueListActivity.this, WeiyueDetailActivity.class);
            // arg3 is the row id reported by the list's adapter, and it is used as an index into
            // weiyueList. That id must equal the row's index in the list, or the wrong breachId is
            // sent.
            intent.putExtra("breachId", weiyueList.get((int) arg3).getBreachId());
            startActivity(intent);
        }
    };


    /**
     * Offline, the refresh spinner is stopped and an empty view is shown without sending a
     * request. Online, the server is asked for page nowPage with pageSize 10, and the result is
     * merged by the callback below.
     */
    public void getDefaultList() {
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
            listView.onRefreshComplete();
            listView.setEmptyView(new EmptyView(getApplicationContext()));
        } else {
            Map<String, String> map = new HashMap<>();
            User user = UIHelper.getUser("user", context);
            // Senior carriers send the string that isSeniorCarrier1() returns as memberType. Every
            // other user sends the fixed value "6".
            if(user.isSeniorCarrier()) {
                map.put("memberType", user.isSeniorCarrier1());
            } else {
                map.put("memberType", "6");
            }
            map.put("pageSize", String.valueOf(10));
            map.put("nowPage", String.valueOf(nowPage));
            ApiClient.Get(context, Https.defaultlist, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String responseString, String mark, int responseCode) {
                    // The spinner is stopped before parsing, so it still ends if the JSON turns
                    // out to be malformed.
                    listView.onRefreshComplete();
                    try {
                        JSONObject jsonobj = new JSONObject(responseString);
                        // The code field is read as a string and compared to "200". If it is
                        // missing, getString throws a JSONException and control jumps to the catch
                        // block.
                        if (jsonobj.getString("code").equals("200")) {
                            Type type = new TypeToken<List<WeiyueListBean>>() {}.getType();
                            // The rows are read from page.root in the response and deserialised by
                            // Gson into WeiyueListBean objects.
                            List<WeiyueListBean> tList = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                            // Page 1 replaces the rows; later pages append, so loading the same
                            // later page again adds duplicate rows.
                            if (nowPage == 1) {
                                weiyueList.clear();
                            }
                            weiyueList.addAll(tList);
                            // An empty page sets the empty view. ListView shows that view only
                            // when the adapter has no rows, so the existing rows still stay
                            // visible after an empty later page.
                            if(tList.size() < 1) {
                                listView.setEmptyView(new EmptyView(getApplicationContext()));
                            }
                            // The adapter is created once, on the first successful response. After
                            // that, only a data change is signalled.
                            if(listAdapter == null) {
                                listAdapter = new UC_BreachListAdapter(context,weiyueList);
                                listView.setAdapter(listAdapter);
                            } else {
                                listAdapter.notifyDataSetChanged();
                            }
                            // For example, nowPage 2 with 17 total rows gives 17 < 20, so only
                            // pull-down stays enabled. With 20 rows, both directions stay enabled
                            // so the next page can be fetched.
                            if(weiyueList.size() < (nowPage) * 10) {
                                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                listView.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else {
                            UIHelper.ToastMessage(context, R.string.handler_intent_error);
                        }
                        appContext.ld.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String responseString, String mark, int responseCode) {
                    // On a transport error, the list keeps whatever rows it already had. Only the
                    // spinner and the dialog are cleared, and a toast is shown.
                    listView.onRefreshComplete();
                    appContext.ld.dismiss();
                    UIHelper.ToastMessage(context, R.string.handler_intent_error);
                }
            });
        }
    }

}
