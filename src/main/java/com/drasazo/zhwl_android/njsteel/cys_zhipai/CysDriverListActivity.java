/*
 * Shows a carrier's drivers as a paged list with search, add, edit and delete. requestNewDate
 * loads page 1 and replaces the list, while requestMoreDate fetches the next page and appends it;
 * nowPage links the two. mListData is the list the adapter reads after refresh, so both load paths
 * change it in place and then call refresh. Delete, the search button, pull-down and the
 * add-driver EventBus event all end in requestNewDate. The EventBus registration made in onCreate
 * is removed in onDestroy.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class  CysDriverListActivity extends BaseActivity {

    protected static final String TAG = "CysDriverListActivity";

    private User currentUser;//当前登录用户

    private EmptyView emptyView;
    private PullToRefreshListView mListview;//下拉刷新
    PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;//下拉刷新的listener
    private CysDriverListAdapter mCysDriverListAdapter;//下拉刷新的adapter
    /**
     * After refresh this is the same list object the adapter reads, so clearing or appending here
     * changes what the rows show once refresh calls notifyDataSetChanged.
     */
    private List<CysDriverBean> mListData;//下拉刷新的数据

    /**
     * Last page asked for, counted from 1; with ten rows per page, page 3 holds rows 21 to 30.
     */
    private int nowPage = 1;//当前页

    private EditText cys_driverlist_et_search;
    private Button cys_driverlist_bt_search;
    private Button cys_driverlist_bt_adddriver;

    /**
     * Row callbacks given to the adapter: edit opens the editor with the row's bean, and delete
     * asks for confirmation before it calls the server.
     */
    private CysDriverListAdapter.ICysDriverListItemActionListener itemActionListener = new CysDriverListAdapter.ICysDriverListItemActionListener() {

        @Override
        public void onEditButtonClickListener(CysDriverBean pBean) {
            Intent intent = new Intent(CysDriverListActivity.this, CysEditDriverActivity.class);
            // putExtra accepts the bean only because CysDriverBean is Serializable or Parcelable;
            // the editor must read it under the same key.
            intent.putExtra("CysDriverBean", pBean);
            startActivity(intent);
        }

        @Override
        public void onDeleteButtonClickListener(final CysDriverBean pBean) {
            UIHelper.alertMsg(CysDriverListActivity.this, "确定要删除该司机吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Map<String, String> map = new HashMap<String, String>();
                    // The server identifies the driver by id alone, sent as a decimal string.
                    map.put("driverId", String.valueOf(pBean.getDriverId()));

                    showLoadingDialog();

                    ApiClient.Get(CysDriverListActivity.this, Https.cysDeleteDriver, map, new RequestManager.RequestListener() {

                        @Override
                        public void onSuccess(String response, String extra, int i) {
                            try {
                                JSONObject jsonobj = new JSONObject(response);
                                // Success is the string "200" in the body's code field, not the
                                // HTTP status; on success the list reloads from page 1 instead of
                                // dropping the row locally, so paging starts over.
                                if (jsonobj.getString("code").equals("200")) {
                                    requestNewDate();
                                } else {
                                    UIHelper.ToastMessage(CysDriverListActivity.this, jsonobj.getString("msg"));
                                }

                            } catch (Exception e) {
                                // Reached when the body is not JSON or lacks code or msg.
                                UIHelper.ToastMessage(CysDriverListActivity.this, R.string.handler_intent_error);
                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest() {}

                        @Override
                        public void onError(String response, String extra, int i) {
                            dismissLoadingDialog();
                            UIHelper.ToastMessage(CysDriverListActivity.this, R.string.handler_intent_error);
                        }
                    });
                }
            }, null);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_driver_list);

        setTitle("司机管理");

        currentUser = AppContext.getInstance().getUser(true);
        emptyView = new EmptyView(this);

        // Lets onEventMainThread receive the add-driver event; the matching unregister in
        // onDestroy stops the bus from calling a destroyed activity.
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {
        mListview = (PullToRefreshListView) findViewById(R.id.cys_driverlist_listview);
        UIHelper.setPullToRefreshHF(mListview);
        mListData = new ArrayList<CysDriverBean>();

        mOnRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                //最新
                requestNewDate();
            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                //更多
                requestMoreDate();
            }

        };
        // BOTH turns on pull-down for a fresh load and pull-up for the next page, and routes them
        // to the two handlers above.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mCysDriverListAdapter = new CysDriverListAdapter(this);
        mListview.setAdapter(mCysDriverListAdapter);
        // The adapter checks for this listener at click time, so setting it after setAdapter is
        // fine.
        mCysDriverListAdapter.setiCysDriverListItemActionListener(itemActionListener);

        cys_driverlist_et_search = (EditText) findViewById(R.id.cys_driverlist_et_search);
        cys_driverlist_bt_search = (Button) findViewById(R.id.cys_driverlist_bt_search);
        cys_driverlist_bt_adddriver = (Button) findViewById(R.id.cys_driverlist_bt_adddriver);

        cys_driverlist_bt_adddriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CysDriverListActivity.this, CysAddDriverActivity.class);
                startActivity(intent);
            }
        });

        cys_driverlist_bt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search always starts again at page 1 with the current box text.
                requestNewDate();
            }
        });

        // The first page loads as soon as the views are found.
        requestNewDate();
    }


    /**
     * Loads page 1 for the current search text and replaces the whole list. It runs on start,
     * search, pull-down, after a delete and after an add event.
     */
    private void requestNewDate() {

        // With no network the request is skipped, but onRefreshComplete still runs so the pull
        // indicator stops.
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(this, "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }

        final String searchText = cys_driverlist_et_search.getText().toString().trim();

        showLoadingDialog();

        Map<String, String> map = new HashMap<String, String>();

        // Resetting here means the next pull-up asks for page 2.
        nowPage = 1;
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        map.put("searchText", searchText);

        ApiClient.Get(this, Https.queryCarrierDriverList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {}

            @Override
            public void onSuccess(String response, String extra, int i) {
                try {
                    JSONObject jsonobj = new JSONObject(response);

                    Type jsonType = new TypeToken<List<CysDriverBean>>() {}.getType();
                    // The body nests the rows as a JSON array string under page.root. The
                    // TypeToken keeps the element type, so Gson builds CysDriverBean objects and
                    // not plain maps.
                    List<CysDriverBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                    Log.e(TAG, tmpListData.toString() + "::::" + tmpListData.size());

                    // Clearing first drops rows from earlier pages or searches; an empty result
                    // leaves the list empty and the adapter draws no rows.
                    mListData.clear();
                    if (tmpListData != null && !tmpListData.isEmpty()) {
                        mListData.addAll(tmpListData);
                        mListview.getRefreshableView().smoothScrollToPosition(0);
                    }
                    mCysDriverListAdapter.refresh(mListData);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The empty view is attached whenever nothing is shown, also after a parse
                // failure.
                if (mListData == null || mListData.isEmpty()) {
                    mListview.setEmptyView(emptyView);
                }

                // The pull indicator and the loading dialog both close at the end of every success
                // callback.
                mListview.onRefreshComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onError(String response, String extra, int i) {
                dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(CysDriverListActivity.this, R.string.handler_intent_error);
            }
        });

    }

    /**
     * Appends the next page. The search box is read again on each pull, so the page is fetched
     * with whatever text the box holds at that moment.
     */
    private void requestMoreDate() {

        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(this, "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }

        final String searchText = cys_driverlist_et_search.getText().toString().trim();

        showLoadingDialog();

        Map<String, String> map = new HashMap<String, String>();

        // nowPage stays advanced when the page returns no rows, but is stepped back when the
        // request fails, so the next pull-up asks for the same page again.
        final int tmpNowPage = ++nowPage;
        map.put("nowPage", String.valueOf(tmpNowPage));
        map.put("pageSize", "10");
        map.put("searchText", searchText);

        ApiClient.Get(this, Https.queryCarrierDriverList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {}

            @Override
            public void onSuccess(String response, String extra, int i) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    Type jsonType = new TypeToken<List<CysDriverBean>>() {}.getType();
                    List<CysDriverBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                    // totalPage, read from the same page object, is what the requested page number
                    // is checked against.
                    int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                    // A number past totalPage means the end was reached. For example, with
                    // totalPage 2, a pull-up after page 2 asks for page 3, shows the no-more toast
                    // and appends nothing.
                    if (tmpNowPage > tmpTotalPage) {
                        UIHelper.ToastMessage(CysDriverListActivity.this, "没有更多数据了");
                    } else {
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            mCysDriverListAdapter.refresh(mListData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Step back only if no other load has moved nowPage since this request, such
                    // as a fresh load that reset it to 1; otherwise the decrement would spoil that
                    // newer value.
                    if (nowPage == tmpNowPage) {
                        nowPage--;
                    }
                }

                if (mListData == null || mListData.isEmpty()) {
                    mListview.setEmptyView(emptyView);
                }

                mListview.onRefreshComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onError(String response, String extra, int i) {
                dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(CysDriverListActivity.this, R.string.handler_intent_error);
                if (nowPage == tmpNowPage) {
                    nowPage--;
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread when the add-driver event is posted; reloading page 1
     * makes the new driver appear.
     */
    public void onEventMainThread(ZczyEvent.CYSAddDriverCompleteEvent pEvent) {
        requestNewDate();
    }
}
