/*
 * Shows the user's waybills as a paged, pull-to-refresh list, filtered by one of four order types
 * chosen on a segmented control. Each type change, pull-down or event-bus notice calls
 * requestNewDate, which resets the page to 1 and replaces the rows. A pull-up calls
 * requestMoreDate, which asks for the next page and appends it. The activity and its adapter share
 * one list instance, so the requests fill the list and the adapter only draws it. Row buttons
 * report back through adapter callbacks, which open dialogs or screens and post the events that
 * trigger a reload.
 */
package com.drasazo.zhwl_android.njsteel.driver;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.AppSettingBean;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.SegmentedRadioGroup;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ZCZYPageBean;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys.CysYunListAdapter;
import com.drasazo.zhwl_android.njsteel.cys.CysYunShouListAdapter;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanShouDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.OldCyrYundanListBean;
import com.drasazo.zhwl_android.njsteel.cys.UICysSomeDialog;
import com.drasazo.zhwl_android.njsteel.cys.fahuodialog.CargoExceptionHandlerActivity;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Also subscribes to the event bus between onCreate and onDestroy, so confirmations posted here or
 * elsewhere reload the first page.
 */
public class DriverMyYunListActivity extends BaseActivity {
    protected static final String TAG = "DriverMyYunListActivity";

    private PullToRefreshListView mListview;
    private EmptyView emptyView;
    private SegmentedRadioGroup driver_personcenter_segment_radiogroup;
    private User currentUser;
    /**
     * 1-based page number of the last page loaded; requestNewDate resets it and requestMoreDate
     * moves it forward or back.
     */
    private int nowPage = 1;
    private String tmpUrlString;
    /**
     * Holds "1" to "4", the index of the selected segment, and is sent as the "type" query
     * parameter on every request.
     */
    private String queryOrderType;
    DriverMyyunListAdapter mDriverMyyunListAdapter;
    /**
     * Created once and never replaced; the adapter receives this same instance, so clear and
     * addAll here change what the list shows.
     */
    List<OldCyrYundanListBean> myYundanListData;
    /**
     * Pull-down maps to a full reload of page 1 and pull-up to loading the next page.
     */
    PullToRefreshBase.OnRefreshListener2<ListView> orf2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.driver_myyundan_list);

        setTitle("我的运单");

        currentUser = AppContext.getInstance().getUser(true);

        // tmpUrlString is set only here, before initView, so it is ready when the first request is
        // sent.
        if (currentUser.isDriver()) {
            tmpUrlString = Https.newCyrGoodsListUrl;
        } else {
            tmpUrlString = Https.newCyrGoodsListUrl;
        }

        emptyView = new EmptyView(this);

        initView();

        // Registered after initView, which has already sent the first request; onDestroy removes
        // the registration.
        EventBus.getDefault().register(this);
    }

    public void initView() {

        driver_personcenter_segment_radiogroup = (SegmentedRadioGroup) findViewById(R.id.driver_personcenter_segment_radiogroup);
        driver_personcenter_segment_radiogroup.setOnCheckedChangeListener(mOnCheckedChangeListener);

        mListview = (PullToRefreshListView) findViewById(R.id.driver_myyundan_listview);

        UIHelper.setPullToRefreshHF(mListview);

        myYundanListData = new ArrayList<>();

        orf2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                requestNewDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                requestMoreDate();
            }
        };

        // BOTH enables pull-down and pull-up, so both callbacks of orf2 can fire.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(orf2);
        mDriverMyyunListAdapter = new DriverMyyunListAdapter(myYundanListData, this);
        mListview.setAdapter(mDriverMyyunListAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position counts one leading header row before the data, so the data
                // index is one less; clicking the first order gives i = 1 and reads index 0.
                OldCyrYundanListBean tmpBean = myYundanListData.get(i - 1);
                Intent tmpIntent;
                // Orders that can be sent open the sending detail screen; all other orders,
                // receivable or not, open the receiving detail screen.
                if (tmpBean.isSend()) {
                    tmpIntent = new Intent(DriverMyYunListActivity.this, CysYundanDetailActivity.class);
                } else if (tmpBean.isReceive()) {
                    tmpIntent = new Intent(DriverMyYunListActivity.this, CysYundanShouDetailActivity.class);
                } else {
                    tmpIntent = new Intent(DriverMyYunListActivity.this, CysYundanShouDetailActivity.class);
                }

                tmpIntent.putExtra("orderId", tmpBean.getOrderId());
                startActivity(tmpIntent);
            }
        });

        // Runs when a row's send button is tapped; it asks for confirmation in a dialog and acts
        // on its outcome.
        mDriverMyyunListAdapter.setiCYSYundanListItemFahuoClickListener(new CysYunListAdapter.ICYSYundanListItemFahuoClickListener() {
            @Override
            public void onFahuoButtonClicked(final OldCyrYundanListBean clickedItem) {
                final OldCyrYundanListBean finalClickedItem = clickedItem;
                UICysSomeDialog.showQuerenFahuoDialogOnList(DriverMyYunListActivity.this, clickedItem,
                        new UICysSomeDialog.IDialogUIcysQerenfahuoListener() {
                            @Override
                            public void onQuerenFahuoSuccess(String msg) {
                                AppSettingBean thisAppSettingBean = UIHelper.getAppSetting(DriverMyYunListActivity.this);
                                // A stored app setting decides between a guide dialog and a short
                                // toast after a successful confirmation.
                                if (thisAppSettingBean.getIsShowFahuowanchengDialog()) {
                                    UICysSomeDialog.showGuidFahuoWanchengDialog(DriverMyYunListActivity.this, null);
                                } else {
                                    UIHelper.ToastMessage(DriverMyYunListActivity.this, "确认发货完成！");
                                }

                                // This activity subscribes to this event, so posting it also
                                // reloads page 1 here, besides telling other subscribers.
                                EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(Long.parseLong(finalClickedItem.getOrderId())));

                                updateCYSSJHomeSatate();//更新主页数据
                            }

                            @Override
                            public void onQuerenFahuoFailed(String msg) {
                                UIHelper.alertMsg(DriverMyYunListActivity.this, msg, null);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onQuerenFahuoButongyiChaozaiYes(String msg) {
                                UIHelper.alertMsg(DriverMyYunListActivity.this, msg, "联系客服", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // ACTION_DIAL opens the dialer with the number filled
                                                // in and needs no call permission.
                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                                        + IndexFragment.SERVER_PHONE_NUMBER));
                                                startActivity(intent);
                                            }
                                        }, "稍后联系",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                //取消联系客服
                                            }
                                        }
                                );

                                // Posted in this outcome as well, so the list reloads even though
                                // the user is pointed to customer service.
                                EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(Long.parseLong(finalClickedItem.getOrderId())));
                            }
                        });

            }
        });

        // Runs when a row's receive button is tapped; the adapter enables that button only when
        // the order is both receivable and full.
        mDriverMyyunListAdapter.setiICYSYundanListItemShouhuoClickListener(new CysYunShouListAdapter.ICYSYundanListItemShouhuoClickListener() {
            @Override
            public void onShouhuoButtonClicked(OldCyrYundanListBean clickedItem) {
                // Both flags must be true to go on to unloading; in any other case a dialog guides
                // the user to call service.
                if (clickedItem.isReceive() && clickedItem.isIsfull()) {//可卸货
                    //启动卸货页面去卸货
                    Intent intent = new Intent(DriverMyYunListActivity.this, CargoExceptionHandlerActivity.class);
                    Bundle exceptionBundle = new Bundle();
                    exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean, clickedItem);
                    // Passes state 2 together with the order to the unloading screen.
                    exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 2);
                    intent.putExtras(exceptionBundle);
                    startActivity(intent);
                } else {
                    UICysSomeDialog.showGuidCallServerDialog(DriverMyYunListActivity.this);
                }
            }
        });

        // Selects type 1 and loads its first page as soon as the list is set up.
        clickedSegmentButton(1);
    }

    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each radio button maps to a type number; e.g. checking radiobutton3 calls
            // clickedSegmentButton(3), which sends type "3". An unknown id changes nothing.
            if (group == driver_personcenter_segment_radiogroup) {
                switch (checkedId) {

                    case R.id.driver_personcenter_segment_radiobutton1:
                        clickedSegmentButton(1);
                        break;
                    case R.id.driver_personcenter_segment_radiobutton2:
                        clickedSegmentButton(2);
                        break;
                    case R.id.driver_personcenter_segment_radiobutton3:
                        clickedSegmentButton(3);
                        break;
                    case R.id.driver_personcenter_segment_radiobutton4:
                        clickedSegmentButton(4);
                        break;
                }
            }
        }
    };

    /**
     * Stores the type first, because requestNewDate reads queryOrderType when it builds the
     * request.
     */
    private void clickedSegmentButton(int checkedId) {
        queryOrderType = String.valueOf(checkedId);
        requestNewDate();
    }

    /**
     * 首页刷新
     */
    private void requestNewDate() {
        // Without a network, no request is sent; the user gets a toast and the list gets the empty
        // view.
        if (!Httpapi.isNetConnect(DriverMyYunListActivity.this)) {
            UIHelper.ToastMessage(DriverMyYunListActivity.this, "请打开网络");
            mListview.setEmptyView(emptyView);
        } else {
            showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            // Resets the page counter so that the next pull-up asks for page 2.
            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            map.put("type", queryOrderType);

            ApiClient.Get(DriverMyYunListActivity.this, tmpUrlString, map, new RequestManager.RequestListener() {
                public void onRequest() {
                }

                public void onSuccess(String response, String message, int code) {
                    try {
                        JSONObject jon = new JSONObject(response);
                        JSONObject page = jon.getJSONObject("page");
                        CommonHttpParam pageone = new CommonHttpParam<OldCyrYundanListBean>();
                        // ReflectUtil fills a CommonHttpParam from the "page" object, with
                        // OldCyrYundanListBean as the row type; getRoot then gives that page's
                        // rows.
                        CommonHttpParam<List<OldCyrYundanListBean>> list = (CommonHttpParam) ReflectUtil.init(page, pageone.getClass(), new ArrayList(), new OldCyrYundanListBean());
                        List<OldCyrYundanListBean> listway = list.getRoot();

                        // The first page replaces the current rows rather than adding to them.
                        myYundanListData.clear();
                        myYundanListData.addAll(listway);
                        // The empty view is set only when the new page has no rows.
                        if (myYundanListData.size() < 1) {
                            mListview.setEmptyView(emptyView);
                        }

                        mDriverMyyunListAdapter.setMlist(myYundanListData);
                        mDriverMyyunListAdapter.notifyDataSetChanged();

                        // Scrolls back to the top, because the rows have been replaced from the
                        // first page on.
                        mListview.getRefreshableView().smoothScrollToPosition(0);
                        mListview.onRefreshComplete();

                        dismissLoadingDialog();

                    } catch (Exception e) {
                        // A response that fails to parse closes the dialog and the refresh, with
                        // no message, and leaves the rows unchanged.
                        dismissLoadingDialog();
                        mListview.onRefreshComplete();
                        e.printStackTrace();

                    }
                }

                public void onError(String error, String message, int code) {
                    // The error path also ends the refresh, so the pull header does not stay in
                    // its refreshing state.
                    dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(DriverMyYunListActivity.this, R.string.handler_intent_error);

                }
            });
        }
    }

    /**
     * 上拉
     */
    private void requestMoreDate() {
        // No network: only a toast, and nowPage is not moved.
        if (!Httpapi.isNetConnect(DriverMyYunListActivity.this)) {
            UIHelper.ToastMessage(DriverMyYunListActivity.this, "请打开网络");
        } else {
            showLoadingDialog();

            Map<String, String> map = new HashMap<>();
            // The counter is incremented before the request and is rolled back on error, but not
            // when the last page is passed. After the end is reached, every further pull asks for
            // a higher page number. Example: with 3 total pages, a fourth pull sends nowPage=4 and
            // shows "没有更多数据了！".
            final int tmpNowPage = ++nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");
            map.put("type", queryOrderType);

            ApiClient.Get(DriverMyYunListActivity.this, tmpUrlString, map, new RequestManager.RequestListener() {


                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String message, int code) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);


                        // Only a code of "200" adds rows. Any other code rolls the page back and
                        // ends the refresh, with no message.
                        if (jsonobj.getString("code").equals("200")) {

                            Gson gson = new Gson();
                            ZCZYPageBean pageBean = gson.fromJson(
                                    jsonobj.getJSONObject("page").toString(),
                                    ZCZYPageBean.class);
                            // The new page number is compared with the server's page count; e.g.
                            // with totalPage 3, nowPage 3 appends rows and nowPage 4 shows the
                            // toast.
                            if (nowPage <= pageBean.getTotalPage()) {
                                Type type = new TypeToken<List<OldCyrYundanListBean>>() {
                                }.getType();
                                // Reads the rows from the "root" array of the same "page" object
                                // and converts them with Gson.
                                List<OldCyrYundanListBean> mlist = gson.fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);

                                myYundanListData.addAll(mlist);
                                mDriverMyyunListAdapter.setMlist(myYundanListData);

                                mDriverMyyunListAdapter.notifyDataSetChanged();
                            } else {

                                UIHelper.ToastMessage(DriverMyYunListActivity.this,
                                        "没有更多数据了！");

                            }

                        } else if (nowPage == tmpNowPage) {
                            // The counter is rolled back only while it still holds the page this
                            // call asked for; if a pull-down has reset it to 1 in the meantime, it
                            // is kept.
                            nowPage--;
                        }
                        mListview.onRefreshComplete();
                        dismissLoadingDialog();

                    } catch (Exception e) {
                        dismissLoadingDialog();
                        mListview.onRefreshComplete();
                        e.printStackTrace();

                    }
                }

                @Override
                public void onError(String error, String message, int code) {
                    // Same guarded rollback as on a failed code, so an error does not skip a page.
                    if (nowPage == tmpNowPage) {
                        nowPage--;
                    }
                    dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(DriverMyYunListActivity.this, R.string.handler_intent_error);

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event bus runs onEventMainThread handlers on the UI thread, so this handler can update
     * the list and dialogs directly; it reloads page 1 of the current type.
     */
    public void onEventMainThread(ZczyEvent.FahuoQuerenComplete fahuoQuerenCompleteEvent) {
        requestNewDate();
    }

    /**
     * A confirmed receipt also reloads page 1 of the current type.
     */
    public void onEventMainThread(ZczyEvent.ShouhuoQuerenComplete shouhuoQuerenCompleteEvent) {
        requestNewDate();
    }
}
