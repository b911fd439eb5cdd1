/*
 * Shows the user's despatch addresses as a paged pull-to-refresh list and lets them add, edit,
 * delete, set a default, or pick one for an order. initView builds the list and requests the first
 * page, and getdespatchList is the single loader: it either replaces the rows or appends a page,
 * and it turns off loading more once the server's page equals its total. Set-default and delete do
 * not change the list themselves; on success they post a data-changed event over EventBus, and
 * this activity handles that event by reloading page one. The activity is registered from onCreate
 * until onDestroy. When the extra names AddOrderActivity, tapping a row posts the chosen address
 * as an event and closes the screen.
 */
package com.drasazo.zhwl_android.Activity.usercenter.despatch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class DespatchListActivity extends BaseActivity {
    /**
     * Backing list shared with the adapter; getdespatchList clears or appends to it, and item
     * clicks index into it.
     */
    private List<DespatchModel> fhrlist = new ArrayList<DespatchModel>();
    PullToRefreshListView fhrListView;
    /**
     * Items per request, sent with nowpage as the pageSize and nowPage query parameters.
     */
    private int pageSize = 5;
    /**
     * Page counter for the next request: reset to 1 by pull-down and by the data-changed event,
     * incremented by pull-up.
     */
    int nowpage = 1;
    DespatchListAdapter myadapter;
    /**
     * Parameter map built in initView and reused by pull-up, so initView must run before any
     * pull-up; its values are overwritten on each use.
     */
    private Map<String, String> map;
    /**
     * Name of the calling screen from the intent extra; null when the extra is absent, which
     * simply leaves picking off.
     */
    private String forntActivityName;
    private Button fahuoren_list_bt_add;

    // 刷新事件
    PullToRefreshBase.OnRefreshListener2<ListView> or2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        // Pull-down restarts from page 1 with a fresh map and clean=true, so the loaded rows are
        // replaced rather than extended.
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            nowpage = 1;
            Map<String, String> map = new HashMap<String, String>();
            map.put("nowPage", nowpage + "");
            map.put("pageSize", pageSize + "");
            getdespatchList(map, true);
        }

        // Pull-up requests the next page and appends it (clean=false); after a reset to page 1,
        // the third pull-up sends nowPage=4, which with pageSize 5 covers rows 16 to 20.
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            nowpage = nowpage + 1;
            map.put("nowPage", nowpage + "");
            map.put("pageSize", pageSize + "");
            getdespatchList(map, false);
        }

    };

    /**
     * Receives the adapter's per-row button taps: default and delete go to the server, and edit
     * opens the detail screen with that row.
     */
    private DespatchListAdapter.IDespatchListItemListener itemButtonClickListener = new DespatchListAdapter.IDespatchListItemListener() {
        @Override
        public void onButtonSetDefaultClicked(DespatchModel bean) {
            setDespatchDefault(bean);
        }

        @Override
        public void onButtonEditClicked(DespatchModel bean) {
            Intent intent = new Intent(DespatchListActivity.this, DespatchDetailActivity.class);
            // Passing the row as an extra works because DespatchModel implements Serializable.
            intent.putExtra("DespatchModel", bean);
            startActivity(intent);
        }

        @Override
        public void onButtonDeleteClicked(DespatchModel bean) {
            // Asks for confirmation first; deleteADespatch runs only from the click listener
            // passed here.
            UIHelper.alertMsg(DespatchListActivity.this, "确定删除这条地址信息？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteADespatch(bean);
                }
            }, null);
        }
    };

    private View.OnClickListener addButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same detail screen as edit, but with no DespatchModel extra.
            Intent intent = new Intent(DespatchListActivity.this, DespatchDetailActivity.class);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fahuolist);
        super.setTitle("发货地址管理");
        initView();

        // getStringExtra still returns null when the extra is missing, so comparisons against this
        // field put the literal first, as the item click does.
        forntActivityName = "";
        try {
            forntActivityName = getIntent().getStringExtra("forntActivityName");
        } catch (Exception ex) {
        }

        // Needed for onEventMainThread to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        fahuoren_list_bt_add = (Button) findViewById(R.id.fahuoren_list_bt_add);
        fahuoren_list_bt_add.setOnClickListener(addButtonListener);

        fhrListView = (PullToRefreshListView) this.findViewById(R.id.fahuoren_listview);
        UIHelper.setPullToRefreshHF(fhrListView);

        fhrListView.setOnRefreshListener(or2);
        myadapter = new DespatchListAdapter(fhrlist, this);
        fhrListView.setAdapter(myadapter);

        // Initial query for page 1; pull-up later changes the values in this same map.
        map = new HashMap<String, String>();
        map.put("nowPage", nowpage + "");
        map.put("pageSize", pageSize + "");

        // Without a connection no request is made; the empty view and an error toast are shown
        // instead.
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

                // Picking is active only when the caller identified itself as AddOrderActivity;
                // otherwise row taps do nothing.
                if ("AddOrderActivity".equals(forntActivityName)) {
                    try {
                        // The pull-to-refresh list places a header row before the items, so
                        // fhrlist row 0 sits at position 1; a tap on the header gives index -1,
                        // and that exception is swallowed.
                        DespatchModel tmpBean = fhrlist.get(position - 1);

                        // Hands the chosen address to subscribers, then closes this screen.
                        EventBus.getDefault().post(new EventForAddOrder.FahuodizhiCompletedEvent(tmpBean));

                        finish();
                    } catch (Exception ex) {
                    }
                }
            }
        });

        myadapter.setiDespatchListItemListener(itemButtonClickListener);

    }

    /**
     * Loads one page of addresses: clean=true replaces fhrlist and false appends to it. When the
     * code is not 200, a clean load empties the list and an append keeps it. On a network error
     * the spinner stops and the empty view and a toast are shown.
     */
    public void getdespatchList(Map<String, String> map, boolean clean) {
        ApiClient.Get(this, Https.getDespatchList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String errorMessage, int statudCode) {
                JSONObject jsonobj;
                try {
                    jsonobj = new JSONObject(response);
                    Log.d("members", response);
                    // These defaults never match each other, so a response without code 200 leaves
                    // the pull mode unchanged. These locals shadow the nowpage field and only hold
                    // the server's strings.
                    String totalpage = "1";
                    String nowpage = "0";
                    if (jsonobj.getString("code").equals("200")) {
                        Type type = new TypeToken<List<DespatchModel>>() {
                        }.getType();
                        if (clean) {
                            fhrlist.clear();
                        }
                        // Gson maps each object in page.root onto DespatchModel fields by name.
                        List<DespatchModel> flist = new Gson().fromJson(
                                jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                        totalpage = jsonobj.getJSONObject("page").getString("totalPage");
                        nowpage = jsonobj.getJSONObject("page").getString("nowPage");
                        fhrlist.addAll(flist);
                        myadapter.refershData(fhrlist);
                        // Re-enables pull-up after every successful page, because the last-page
                        // check below may have turned it off earlier.
                        fhrListView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        if (clean){
                            fhrlist.clear();
                            myadapter.refershData(fhrlist);
                        }
                    }
                    fhrListView.onRefreshComplete();
                    // The empty view is set only when a clean load ends with no rows.
                    if (clean && fhrlist.size() == 0) {
                        fhrListView.setEmptyView(new EmptyView(DespatchListActivity.this));
                    }
                    dismissLoadingDialog();
                    // Compares the server's page numbers as strings: totalPage "3" with nowPage
                    // "3" limits the list to pull-down, so no further page is requested.
                    if (totalpage.equals(nowpage)) {
                        fhrListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(String errorCode, String errorMessage, int statudCode) {
                dismissLoadingDialog();
                fhrListView.onRefreshComplete();
                fhrListView.setEmptyView(new EmptyView(DespatchListActivity.this));
                UIHelper.ToastMessage(DespatchListActivity.this, R.string.handler_intent_error);
            }

        });
    }

    /**
     * Asks the server to make this row the default. The list is not updated locally; code 200
     * posts the data-changed event that reloads page 1, and any other code shows the server's msg.
     */
    private void setDespatchDefault(DespatchModel pBean) {
        Map<String, String> tmpParmMap = new HashMap<String, String>();
        tmpParmMap.put("despatchId", pBean.getDespatchId());

        showLoadingDialog();
        ApiClient.Get(this, Https.despatchSetDefault, tmpParmMap, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String errorMessage, int statudCode) {
                JSONObject jsonobj;
                try {
                    jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        EventBus.getDefault().post(new EventForAddOrder.FahuoDiZhiDataAddOrEditCompletedEvent());
                    } else {
                        UIHelper.ToastMessage(DespatchListActivity.this, jsonobj.getString("msg"));
                    }

                    dismissLoadingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, int statudCode) {
                dismissLoadingDialog();
                UIHelper.ToastMessage(DespatchListActivity.this, R.string.handler_intent_error);
            }

        });
    }

    /**
     * Deletes the row on the server in the same way as setDespatchDefault: success posts the
     * data-changed event that reloads page 1, and any other code shows msg.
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
            public void onSuccess(String response, String errorMessage, int statudCode) {
                JSONObject jsonobj;
                try {
                    jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        EventBus.getDefault().post(new EventForAddOrder.FahuoDiZhiDataAddOrEditCompletedEvent());
                    } else {
                        UIHelper.ToastMessage(DespatchListActivity.this, jsonobj.getString("msg"));
                    }

                    dismissLoadingDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, int statudCode) {
                dismissLoadingDialog();
                UIHelper.ToastMessage(DespatchListActivity.this, R.string.handler_intent_error);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread; it resets the counter and reloads page 1 with
     * clean=true whenever the data-changed event is posted, which here happens after set-default
     * and delete.
     */
    public void onEventMainThread(EventForAddOrder.FahuoDiZhiDataAddOrEditCompletedEvent pEvent) {
        if (pEvent != null) {
            //刷新一下List
            nowpage = 1;
            Map<String, String> map = new HashMap<String, String>();
            map.put("nowPage", nowpage + "");
            map.put("pageSize", pageSize + "");
            getdespatchList(map, true);
        }
    }
}
