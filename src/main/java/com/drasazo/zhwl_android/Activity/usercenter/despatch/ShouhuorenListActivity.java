/*
 * Shows a paged, pull-to-refresh list of consignee addresses (request type "2") loaded from the
 * server, and lets the user add, edit, delete or set a default address. Every load goes through
 * getdespatchList, which either replaces the rows (clean) or appends the next page, then sets the
 * refresh mode from the page counters in the reply. Set-default and delete don't touch the list
 * locally: on code "200" they post an EventBus event, and onEventMainThread reloads page 1. When
 * forntActivityName is "AddOrderActivity", tapping a row posts that address back on the bus and
 * closes the screen. Bus registration happens in onCreate and is removed in onDestroy.
 */
package com.drasazo.zhwl_android.Activity.usercenter.despatch;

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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Activity.newAddOrder.EventForAddOrder;
import com.drasazo.zhwl_android.Adapter.DespatchListAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收货地址列表
 *
 */
public class ShouhuorenListActivity extends BaseActivity {
    PullToRefreshListView fhrListView;

    DespatchListAdapter myadapter;

    private List<DespatchModel> fhrlist = new ArrayList<DespatchModel>();

    private final int UPDATECODE = 230;

    /**
     * Each request asks the server for five rows per page.
     */
    private int pageSize = 5;
    /**
     * Page number of the last requested page; pull-up raises it before the request, and a failed
     * append lowers it again.
     */
    int nowpage = 1;
    /**
     * Request parameters built in initView and reused by pull-up, so initView must run before any
     * pull-up; pull-down and the refresh event build their own maps instead.
     */
    private Map<String, String> map;
    private Button shouhuoren_list_bt_add;
    /**
     * Decides whether tapping a row returns that address to the caller; it is null when the extra
     * is absent.
     */
    private String forntActivityName;

    //查询用的code
    public static final int SEARCHCODE = 220;

    PullToRefreshBase.OnRefreshListener2<ListView> or2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Pull-down restarts at page 1 and passes clean=true, so the current rows are replaced
            // rather than appended to.
            nowpage = 1;
            Map<String, String> map = new HashMap<String, String>();
            map.put("nowPage", nowpage + "");
            map.put("pageSize", pageSize + "");
            map.put("type", "2");
            getdespatchList(map, true);

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // The page advances before the request; onError undoes it, so a retry asks for the
            // same page again, e.g. 2 becomes 3, then returns to 2 on failure.
            nowpage++;
            map.put("nowPage", nowpage + "");
            map.put("pageSize", pageSize + "");
            map.put("type", "2");
            getdespatchList(map, false);
        }
    };

    private DespatchListAdapter.IDespatchListItemListener itemButtonClickListener = new DespatchListAdapter.IDespatchListItemListener() {
        @Override
        public void onButtonSetDefaultClicked(DespatchModel bean ) {
            setDespatchDefault(bean);
        }
        @Override
        public void onButtonEditClicked(DespatchModel bean) {
            // Edit sends the selected model and type "2" to the detail screen; adding an address
            // sends only the type.
            Intent intent = new Intent(ShouhuorenListActivity.this, DespatchDetailActivity.class);
            intent.putExtra("DespatchModel", bean);
            intent.putExtra("mBeanType", "2");
            ShouhuorenListActivity.this.startActivity(intent);
        }

        @Override
        public void onButtonDeleteClicked(final DespatchModel bean ) {
            // The delete request is sent only after the user confirms; no listener is set for the
            // cancel button.
            UIHelper.alertMsg(ShouhuorenListActivity.this, "确定删除这条地址信息？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteADespatch(bean);
                }
            }, null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shouhuolist);
        super.setTitle("收货地址管理");
        initView();

        // getStringExtra returns null when the extra is missing, which overwrites this empty
        // string; the equals check in the row click handler still works because it is called on
        // the literal.
        forntActivityName = "";
        try {
            forntActivityName = getIntent().getStringExtra("forntActivityName");
        } catch (Exception ex) {
        }

        EventBus.getDefault().register(this);
    }

    private void initView() {
        shouhuoren_list_bt_add = (Button) findViewById(R.id.shouhuoren_list_bt_add);
        shouhuoren_list_bt_add.setOnClickListener(addButtonListener);

        fhrListView = (PullToRefreshListView) findViewById(R.id.shouhuoren_listview);
        UIHelper.setPullToRefreshHF(fhrListView);
        fhrListView.setOnRefreshListener(or2);
        myadapter = new DespatchListAdapter(fhrlist, this);
        fhrListView.setAdapter(myadapter);

        map = new HashMap<String, String>();
        map.put("nowPage", nowpage + "");
        map.put("pageSize", pageSize + "");
        map.put("type", "2");

        // When offline, no request is made; the list shows an empty view and a toast, and a later
        // pull-down still tries to load.
        if (UIHelper.isConnect(this)) {
            showLoadingDialog();
            getdespatchList(map, true);
        } else {
            fhrListView.setEmptyView(new EmptyView(this));
            UIHelper.ToastMessage(this, R.string.handler_intent_error);
        }

        fhrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("AddOrderActivity".equals(forntActivityName)) {
                    try {
                        // Positions are offset by one from fhrlist because of the refresh header
                        // row, so position 1 maps to index 0; a tap on the header gives index -1,
                        // and the resulting exception is swallowed by the catch.
                        DespatchModel tmpBean = fhrlist.get(position - 1);

                        EventBus.getDefault().post(new EventForAddOrder.ShouhuodizhiCompletedEvent(tmpBean));
                        ShouhuorenListActivity.this.finish();
                    } catch (Exception ex) {
                    }
                }
            }
        });

        //为LIST ITEM上的功能点击的监听
        myadapter.setiDespatchListItemListener(itemButtonClickListener);
    }

    /**
     * clean=true replaces the rows (a first-page load) and clean=false appends a later page; the
     * map parameter shadows the field of the same name.
     */
    public void getdespatchList(Map<String, String> map, boolean clean) {
        showLoadingDialog();
        ApiClient.Get(this, Https.getDespatchList, map, new RequestManager.RequestListener() {

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String errorCode, String errorMsg, int statusCode) {
                // Only an append moved the page counter, so only an append rolls it back.
                if (!clean) {
                    nowpage--;
                }
                fhrListView.onRefreshComplete();
                UIHelper.ToastMessage(ShouhuorenListActivity.this, R.string.handler_intent_error);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // These defaults differ on purpose, so a non-200 reply never matches them and
                    // the refresh mode stays as it is; this local nowpage string shadows the int
                    // field, which the reply never updates.
                    String totalpage = "1";
                    String nowpage = "0";
                    if (jsonobj.getString("code").equals("200")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<DespatchModel>>() {
                        }.getType();
                        // Rows are cleared only once the server has answered with code 200, so a
                        // failed refresh keeps the old rows on screen.
                        if (clean) {
                            fhrlist.clear();
                        }
                        List<DespatchModel> flist = gson.fromJson(jsonobj.getJSONObject("page").getJSONArray("root")
                                .toString(), type);

                        totalpage = jsonobj.getJSONObject("page").getString("totalPage");
                        nowpage = jsonobj.getJSONObject("page").getString("nowPage");

                        fhrlist.addAll(flist);
                        myadapter.refershData(fhrlist);
                        // Turns pull-up back on after any successful load; the check below may
                        // turn it off again.
                        fhrListView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        if (clean) {
                            fhrlist.clear();
                            myadapter.refershData(fhrlist);
                        }
                    }
                    fhrListView.onRefreshComplete();
                    // The empty view is set only when a replacing load ends with no rows.
                    if (clean && fhrlist.size() == 0) {
                        fhrListView.setEmptyView(new EmptyView(ShouhuorenListActivity.this));
                    }
                    dismissLoadingDialog();
                    // Once the server's nowPage equals totalPage, pull-up is turned off; e.g.
                    // totalPage "3" with nowPage "3" leaves only pull-down. This is a plain string
                    // comparison.
                    if (totalpage.equals(nowpage)) {
                        fhrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }

                } catch (JSONException e) {
                    // A malformed reply skips the steps above; the dialog is still dismissed
                    // below.
                    e.printStackTrace();
                }
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Sends only the address id to the set-default endpoint and shows the new state through the
     * reload event, not by editing fhrlist.
     */
    private void setDespatchDefault(DespatchModel pBean) {
        Map<String, String> tmpParmMap = new HashMap<String, String>();
        tmpParmMap.put("despatchId", pBean.getDespatchId());
        map.put("type", "2");

        showLoadingDialog();
        ApiClient.Get(this, Https.despatchSetDefault, tmpParmMap, new RequestManager.RequestListener() {

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String errorCode, String errorMsg, int statusCode) {
                dismissLoadingDialog();
                UIHelper.ToastMessage(ShouhuorenListActivity.this, R.string.handler_intent_error);
            }

            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        // Posts the refresh event, which this activity receives itself and uses to
                        // reload page 1, so the new default shows up.
                        EventBus.getDefault().post(new EventForAddOrder.ShouhuoDiZhiDataAddOrEditCompletedEvent());
                    } else {
                        // On a code other than 200, the server's msg text is shown as a toast.
                        UIHelper.ToastMessage(ShouhuorenListActivity.this, jsonobj.getString("msg"));
                    }
                    dismissLoadingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Follows the same request and event flow as setDespatchDefault, but calls the delete
     * endpoint.
     */
    private void deleteADespatch(DespatchModel pBean) {
        Map<String, String> tmpParmMap = new HashMap<String, String>();
        tmpParmMap.put("despatchId", pBean.getDespatchId());

        showLoadingDialog();
        ApiClient.Get(this, Https.doDespatchDel, tmpParmMap, new RequestManager.RequestListener() {

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String errorCode, String errorMsg, int statusCode) {
                dismissLoadingDialog();
                UIHelper.ToastMessage(ShouhuorenListActivity.this, R.string.handler_intent_error);
            }

            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        // After a successful delete, the list is reloaded from page 1 through the
                        // event, not by removing the row locally.
                        EventBus.getDefault().post(new EventForAddOrder.ShouhuoDiZhiDataAddOrEditCompletedEvent());
                    } else {
                        UIHelper.ToastMessage(ShouhuorenListActivity.this, jsonobj.getString("msg"));
                    }
                    dismissLoadingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a destroyed activity stops receiving refresh
        // events.
        EventBus.getDefault().unregister(this);
    }

    private View.OnClickListener addButtonListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ShouhuorenListActivity.this, DespatchDetailActivity.class);
            intent.putExtra("mBeanType", "2");
            ShouhuorenListActivity.this.startActivity(intent);
        }
    };

    /**
     * EventBus delivers this on the main thread; it resets to page 1 and reloads with clean=true,
     * using a fresh map so the shared pull-up map keeps its own page value.
     */
    public void onEventMainThread(EventForAddOrder.ShouhuoDiZhiDataAddOrEditCompletedEvent pEvent) {
        if (pEvent != null) {
            //刷新列表
            nowpage = 1;
            Map<String, String> map = new HashMap<String, String>();
            map.put("nowPage", nowpage + "");
            map.put("pageSize", pageSize + "");
            map.put("type", "2");
            getdespatchList(map, true);
        }
    }

}
