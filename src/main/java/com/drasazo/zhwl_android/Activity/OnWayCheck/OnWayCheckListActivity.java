/*
 * Lists in-transit goods in a pull-to-refresh list, fetched in pages of 10, and opens the detail
 * activity for a tapped row with that row's orderId. nowPage and mList are the shared state.
 * Pull-down resets them to page 1 and a new list, pull-up moves to the next page, and transitGoods
 * fetches the page nowPage names. Each successful answer appends its rows to mList, rebuilds the
 * adapter around it and sets the pull mode, which allows pull-up only while full pages keep
 * coming.
 */
package com.drasazo.zhwl_android.Activity.OnWayCheck;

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
import com.drasazo.zhwl_android.Adapter.OnWayCheckListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.OnWayCheckModel;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 在途跟踪
 */
public class OnWayCheckListActivity extends BaseActivity {
    private OnWayCheckListAdapter mAdapater;
    /**
     * Rows shown by the list: a pull-down replaces this list, while a pull-up keeps it so the next
     * page is appended.
     */
    private List<OnWayCheckModel> mList;
    private PullToRefreshListView mListView;
    private AppContext AppContext;
    private Context context;
    /**
     * A 1-based page number sent with each request and used with the page size of 10 to decide
     * whether more pages may exist.
     */
    private int nowPage = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("在途跟踪");
        // The application object supplies the loading dialog ld, which InitDialog sets up in
        // initView.
        AppContext = (AppContext) getApplication();
        context = this;
        setContentView(R.layout.onwaychecklist);
        initView();
    }


    // 初始化控件
    public void initView() {
        // This has to run before ld.show below.
        AppContext.InitDialog(this);
        mListView = (PullToRefreshListView) findViewById(R.id.onway_listview);
        UIHelper.setPullToRefreshHF(mListView);

        // When offline, the screen shows a toast and the empty view, and no dialog or request is
        // made; later pull gestures still call transitGoods.
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(getApplicationContext(),R.string.handler_intent_error);
            mListView.setEmptyView(new EmptyView(context));

        } else {
            AppContext.ld.show();
            transitGoods();
        }

        mList = new ArrayList<OnWayCheckModel>();

        ListView lv = mListView.getRefreshableView();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(OnWayCheckListActivity.this,
                        OnWayCheckDetailActivity.class);
                // 列表带有下拉刷新头部，位置需减一
                intent.putExtra("orderId", mList.get(position - 1).getOrderId());
                startActivity(intent);
            }
        });

        mListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                        // Starting again from page 1 with a new list makes a reload replace the
                        // rows instead of adding to them.
                        nowPage = 1;
                        mList = new ArrayList<OnWayCheckModel>();
                        transitGoods();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                        // The next page's rows are appended to mList when the answer arrives.
                        nowPage = nowPage + 1;
                        transitGoods();
                    }
                });
    }

    // 获取列表数据
    public void transitGoods() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("nowPage", String.valueOf(nowPage));
        map.put("orderNo", "");
        // The page size of 10 has to match the 10 in the more-pages check in onSuccess.
        map.put("pageSize", String.valueOf(10));
        map.put("wayBillNo", "");
        ApiClient.Get(context, Https.transitGoodsPage, map,
                new RequestManager.RequestListener() {
                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onSuccess(String response, String url, int actionId) {
                        try {
                            JSONObject jsonobj = new JSONObject(response);
                            jsonobj.getString("msg");
                            // Only code 200 adds rows; any other code just closes the dialog and
                            // ends the refresh.
                            if (jsonobj.getString("code").equals("200")) {
                                JSONArray jsonarr = jsonobj.getJSONObject("page")
                                        .getJSONArray("root");
                                Type type = new TypeToken<List<OnWayCheckModel>>() {
                                }.getType();
                                // Gson maps each element of page.root to an OnWayCheckModel.
                                List<OnWayCheckModel> list = (List<OnWayCheckModel>) new Gson()
                                        .fromJson(jsonarr.toString(), type);
                                mList.addAll(list);

                                // The empty view is set only when the list holds no rows even
                                // after appending.
                                if (mList.size() <= 0) {
                                    mListView.setEmptyView(new EmptyView(context));
                                }
                                // A new adapter is built and set on every answer, so the list
                                // always shows the whole of mList.
                                mAdapater = new OnWayCheckListAdapter(mList,
                                        OnWayCheckListActivity.this);
                                mListView.setAdapter(mAdapater);
                                mAdapater.notifyDataSetChanged();

                                // For example, on page 2 with 17 rows in total, 17 < 20 allows
                                // only pull-down because the last page was short, while 20 rows
                                // allows both ways; a page 1 with exactly 10 rows also allows
                                // pull-up, which may then return nothing.
                                if (mList.size() < nowPage * 10) {
                                    mListView
                                            .setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                } else {
                                    mListView
                                            .setMode(PullToRefreshBase.Mode.BOTH);
                                }
                            }
                            // Reached only when the JSON parses. On a JSONException the catch
                            // block runs the dismiss and onRefreshComplete instead.
                            AppContext.ld.dismiss();
                            mListView.onRefreshComplete();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            AppContext.ld.dismiss();
                            mListView.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onError(String errorMsg, String url, int actionId) {
                        // On a failed request the rows stay as they were, and only the dialog and
                        // the refresh state are cleared.
                        AppContext.ld.dismiss();
                        mListView.onRefreshComplete();
                        UIHelper.ToastMessage(OnWayCheckListActivity.this
                                .getApplicationContext(), "请求失败");
                    }
                });

    }

}
