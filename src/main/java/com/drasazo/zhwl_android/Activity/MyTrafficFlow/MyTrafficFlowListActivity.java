/*
 * Lists the user's vehicle-source records in a pull-to-refresh list, 10 per page. initView
 * requests page 1, pulling down resets to page 1 with a new list, and pulling up asks for the next
 * page. GetFlowList appends each page to mlist and rebuilds the adapter. A search screen can
 * return a filter map; after that, paging reuses the map and changes only its nowPage. Any
 * RESULT_OK from the search, add or detail screens reloads from page 1.
 */
package com.drasazo.zhwl_android.Activity.MyTrafficFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.MyTrafficFlowListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.MyTrafficFlowModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能描述：我的空车管理
 */

public class MyTrafficFlowListActivity extends BaseActivity {
    private PullToRefreshListView mlistview;//列表
    private MyTrafficFlowListAdapter mAdapter;//适配器
    /**
     * Backing list for the adapter. A pull-down replaces it with an empty list, and each
     * successful response appends to it.
     */
    private List<MyTrafficFlowModel> mlist;//列表数组
    private AppContext appContext;
    private Context context;
    /**
     * Both the search and add screens are started with this code; a "map" extra is read only from
     * the returned intent.
     */
    private final int SEARCHCODE = 230;//查询请求码
    /**
     * Becomes true once a search returns a filter map and is never set back to false in this
     * class, so later paging keeps using maps.
     */
    boolean falg; // 是否有查询条件
    boolean refresh;
    /**
     * Filter map returned by the search screen. nowPage and pageSize are written into it before
     * each filtered request; it is null until a search returns and is read only when falg is true.
     */
    Map<String, String> maps;
    /**
     * One-based page number of the last page requested.
     */
    int nowpage = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("我的空车");
        setContentView(R.layout.mytrafficflowlist);
        context = this;
        initView();

    }


    /**
     * 初始化界面
     */
    public void initView() {
        refresh = false;
        appContext = (AppContext) getApplication();
        appContext.InitDialog(this);
        mlist = new ArrayList<MyTrafficFlowModel>();
        initTitleMenu1(R.drawable.search, new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MyTrafficFlowListActivity.this,
                        MyTrafficFlowSearchActivity.class);
                startActivityForResult(intent, SEARCHCODE);
            }
        });
        initTitleMenu2(R.drawable.add, new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MyTrafficFlowListActivity.this,
                        MyTrafficFlowAddActivity.class);
                // On return, onActivityResult reloads with the current filters, because a map is
                // read only when the returned intent carries one.
                startActivityForResult(intent, SEARCHCODE);
            }
        });
        mlistview = (PullToRefreshListView) findViewById(R.id.mlistview);
        // Starts with both directions enabled; GetFlowList switches to pull-down only when fewer
        // than 10 records are held.
        mlistview.setMode(PullToRefreshBase.Mode.BOTH);
        UIHelper.setPullToRefreshHF(mlistview);
        if (!Httpapi.isNetConnect(this)) {
            mlistview.setEmptyView(new EmptyView(getApplicationContext()));
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
        } else {
            Map<String, String> map = new HashMap<String, String>();
            map.put("nowPage", "" + nowpage);
            map.put("pageSize", "10");
            GetFlowList(map);
        }
        // Runs before the asynchronous first response arrives, so the list starts out empty;
        // GetFlowList swaps in a new adapter when data comes back.
        mAdapter = new MyTrafficFlowListAdapter(mlist, context);
        mlistview.setAdapter(mAdapter);

        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int i, long l) {
                Intent intent = new Intent(MyTrafficFlowListActivity.this, MyTrafficFlowDetailActivity.class);
                // "1" makes the detail screen show its edit action.
                intent.putExtra("type", "1");//1表示编辑
                // The pull-to-refresh list keeps its loading header at position 0, so click
                // position 1 maps to mlist index 0.
                intent.putExtra("vsId", mlist.get(i - 1).getVehicleSourceId());
                startActivityForResult(intent, 300);
            }
        });
        mlistview.setOnRefreshListener(or2);
    }

    /**
     * 刷新监听 上拉 下拉
     */
    PullToRefreshBase.OnRefreshListener2<ListView> or2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            nowpage = 1;
            // The old list stays on screen until GetFlowList builds a new adapter over this list.
            mlist = new ArrayList<MyTrafficFlowModel>();
            // With a search active, the stored filters are sent with only the page reset;
            // otherwise a bare request for page 1 is built.
            if (falg) {
                maps.put("nowPage", nowpage + "");
                GetFlowList(maps);
            } else {
                Map<String, String> map = new HashMap<String, String>();
                map.put("nowPage", "" + nowpage);
                map.put("pageSize", "10");
                GetFlowList(map);
            }
        }

        @Override
        public void onPullUpToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            // The page is incremented before the request is sent and is rolled back if the
            // request fails.
            nowpage++;
            Map<String, String> map = new HashMap<String, String>();
            if (falg) {
                maps.put("nowPage", nowpage + "");
                GetFlowList(maps);
            } else {
                map.put("nowPage", "" + nowpage);
                map.put("pageSize", "10");
                GetFlowList(map);
            }
        }
    };

    /**
     * 功能：空车列表
     */
    private void GetFlowList(Map<String, String> map) {
        // When offline no request is sent, so the refresh indicator is not completed here.
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
            mlistview.setEmptyView(new EmptyView(getApplicationContext()));
        } else {
            ApiClient.Get(this, Https.MyTrafficFlow, map,
                    new RequestManager.RequestListener() {

                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onSuccess(String response, String url, int status) {
                            try {
                                JSONObject object = new JSONObject(response);
                                // Records sit under "page". ReflectUtil.init fills a
                                // CommonHttpParam from it, using an ArrayList of
                                // MyTrafficFlowModel, and root holds the page's records.
                                JSONObject page = object.getJSONObject("page");
                                CommonHttpParam pageone = new CommonHttpParam<List<MyTrafficFlowModel>>();
                                pageone = (CommonHttpParam) ReflectUtil.init(page,
                                        pageone.getClass(), new ArrayList<MyTrafficFlowModel>(), new MyTrafficFlowModel());
                                List<MyTrafficFlowModel> listway = (List<MyTrafficFlowModel>) pageone
                                        .getRoot();
                                // Appends, so pulling up grows the list; pulling down starts from
                                // the empty list made in onPullDownToRefresh.
                                mlist.addAll(listway);
                                if (mlist.size() < 1) {
                                    mlistview.setEmptyView(new EmptyView(getApplicationContext()));
                                }
                                mAdapter = new MyTrafficFlowListAdapter(mlist,
                                        getApplicationContext());
                                mlistview.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                // The test uses the total held, not the size of this page: if page
                                // 1 returns 7 records, only pull-down is left; if page 1 returns
                                // 10 and page 2 returns 3, the total is 13, so pulling up stays
                                // enabled.
                                if (mlist.size() < 10) {
                                    mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                } else {
                                    mlistview.setMode(PullToRefreshBase.Mode.BOTH);
                                }
                                // Stops the refresh indicator that the pull started.
                                mlistview.onRefreshComplete();
                            } catch (Exception e) {
                                Log.e("aa", e.toString());
                            }
                        }

                        @Override
                        public void onError(String error, String url, int status) {
                            UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                            appContext.ld.dismiss();
                            // Page 1 is never decremented, so a failed reload stays on page 1.
                            if (nowpage > 1) {
                                nowpage--;
                            }
                            mlistview.onRefreshComplete();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == SEARCHCODE) {
                // A null intent or a missing "map" extra leaves the current filters as they are.
                Map<String, String> result = data == null ? null
                        : (Map<String, String>) data.getSerializableExtra("map");
                if (result != null) {
                    maps = result;
                    falg = true;
                    nowpage = 1;
                    // Filtered requests use the same page size of 10 as unfiltered ones, which the
                    // 10-record test in GetFlowList relies on.
                    maps.put("pageSize", "10");
                }
            }
            // Reloads from page 1 for every RESULT_OK, including a return from the detail screen
            // (code 300) after an edit or a delete.
            or2.onPullDownToRefresh(mlistview);
        }
    }


}
