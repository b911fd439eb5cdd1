/*
 * Shows the signed-in carrier's shipment orders as a paged list that reloads page 1 on pull-down
 * and appends the next page on pull-up. Both loaders write into one list that the adapter also
 * holds, and a shared page counter tracks the last page requested. Tapping a row opens the order
 * detail screen, and the row's ship button opens a confirmation dialog. When that dialog finishes,
 * a FahuoQuerenComplete event is posted through EventBus. This activity is itself registered for
 * that event between onCreate and onDestroy, so posting it makes the list reload.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ZCZYPageBean;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 发货列表页
 */
public class CysYundanListActivity extends BaseActivity {
    protected static final String TAG = "CysYundanListActivity";
    private EmptyView emptyView;
    private PullToRefreshListView mListview;
    private Context context;
    private User currentUser;
    private String tmpUrlString;
    PullToRefreshBase.OnRefreshListener2<ListView> orf2;
    /**
     * Last page number sent to the server. requestNewDate sets it to 1 and requestMoreDate
     * increments it before each request.
     */
    private int nowPage = 1;
    CysYunListAdapter mCysYundanListAdapter;
    /**
     * Same list instance the adapter is built with in initView. Loaders clear or extend it in
     * place rather than replacing it, so the adapter keeps seeing current rows.
     */
    List<OldCyrYundanListBean> cysYundanListData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cys_yundan_list);
        setTitle("发货列表");
        context=this;
        // getUser(true) is dereferenced right away, so a null user would fail here. Both branches
        // below assign the same address, which both loaders use.
        currentUser=AppContext.getInstance().getUser(true);
        if (currentUser.isDriver()){
            tmpUrlString= Https.newCyrGoodsListUrl;
        }else{
            tmpUrlString = Https.newCyrGoodsListUrl;
        }
        emptyView=new EmptyView(this);

        initView();
        // Registration is what lets onEventMainThread receive reload events. onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
    }

    public void initView(){
        mListview= (PullToRefreshListView) findViewById(R.id.cys_yundan_listview);
        UIHelper.setPullToRefreshHF(mListview);
        cysYundanListData=new ArrayList<OldCyrYundanListBean>();
        orf2= new PullToRefreshBase.OnRefreshListener2<ListView>(){
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                requestNewDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                requestMoreDate();
            }
        };
        // BOTH enables pull-down and pull-up. The listener above sends pull-down to requestNewDate
        // and pull-up to requestMoreDate.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(orf2);
        mCysYundanListAdapter=new CysYunListAdapter(cysYundanListData,this);
        mListview.setAdapter(mCysYundanListAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mNxdd = new Intent(CysYundanListActivity.this,CysYundanDetailActivity.class);
                // The refreshable list adds a header row at position 0, so a click on position 1
                // maps to index 0 of the data list.
                mNxdd.putExtra("orderId", cysYundanListData.get(position - 1).getOrderId());
                startActivity(mNxdd);
            }
        });
        mCysYundanListAdapter.setiCYSYundanListItemFahuoClickListener(new CysYunListAdapter.ICYSYundanListItemFahuoClickListener() {
            @Override
            public void onFahuoButtonClicked(OldCyrYundanListBean clickedItem) {
                // A final copy is kept so the nested dialog callbacks can read the order id after
                // this method returns.
                final OldCyrYundanListBean finalClickedItem=clickedItem;
                UICysSomeDialog.showQuerenFahuoDialogOnList(CysYundanListActivity.this, clickedItem, new UICysSomeDialog.IDialogUIcysQerenfahuoListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onQuerenFahuoSuccess(String msg) {
                        AppSettingBean thisAppSettingBean=UIHelper.getAppSetting(CysYundanListActivity.this);
                        // A saved app setting decides between the guided completion dialog and a
                        // plain toast.
                        if(thisAppSettingBean.getIsShowFahuowanchengDialog()){
                            UICysSomeDialog.showGuidFahuoWanchengDialog(CysYundanListActivity.this, null);
                        }else{
                            UIHelper.ToastMessageShort(CysYundanListActivity.this,"确认发货完成！");
                        }

                        // Long.parseLong throws NumberFormatException if the order id is not
                        // numeric. Posting this event reaches this activity's own handler, which
                        // reloads page 1 so the shipped order's row updates.
                        EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(Long.parseLong(finalClickedItem.getOrderId())));
                        updateCYSSJHomeSatate();
                    }

                    @Override
                    public void onQuerenFahuoFailed(String msg) {
                        UIHelper.alertMsg(CysYundanListActivity.this, msg, null);
                    }

                    @Override
                    public void onQuerenFahuoButongyiChaozaiYes(String msg) {
                        //显示请联系客服
                        UIHelper.alertMsg(CysYundanListActivity.this, msg, "联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_DIAL opens the dialer with the number filled in, without
                                // placing the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ IndexFragment.SERVER_PHONE_NUMBER));
                                startActivity(intent);
                            }
                        },"稍后联系", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // The same completion event is posted in this branch too, so the list
                        // reloads here as well.
                        EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(Long.parseLong(finalClickedItem.getOrderId())));
                    }
                });


            }
        });
        requestNewDate();
    }

    private void requestNewDate(){
        if(!Httpapi.isNetConnect(CysYundanListActivity.this)){
            UIHelper.ToastMessage(CysYundanListActivity.this, "请打开网络");
            // Without a network only the empty view is shown and the refresh indicator is
            // completed.
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        }else{
            showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // Resetting the counter here means the next pull-up asks for page 2, whatever was
            // loaded before.
            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            map.put("type","2");
            // The first page is always requested with 10 rows. The same three parameters are sent
            // by requestMoreDate, which differs only in the page number.
            ApiClient.Get(this, tmpUrlString, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String result, String message, int statusCode) {
                    try{
                        // Any parse failure in this block, such as a missing "page" object, falls
                        // into the catch below. The old rows stay on screen in that case.
                        JSONObject datapage = new JSONObject(result)
                                .getJSONObject("page");
                        CommonHttpParam pageone = new CommonHttpParam<List<OldCyrYundanListBean>>();
                        CommonHttpParam<List<OldCyrYundanListBean>> list = (CommonHttpParam<List<OldCyrYundanListBean>>) ReflectUtil
                                .init(datapage, pageone.getClass(),
                                        new ArrayList<OldCyrYundanListBean>(),
                                        new OldCyrYundanListBean());
                        List<OldCyrYundanListBean> listway = list.getRoot();
                        // Clearing and refilling the shared list in place replaces the earlier
                        // pages, so a pull-down after several pull-ups shows only page 1.
                        cysYundanListData.clear();
                        cysYundanListData.addAll(listway);
                        // The empty view is attached only when the reload returns no rows.
                        if (cysYundanListData.size() < 1) {
                            mListview.setEmptyView(emptyView);
                        }
                        mCysYundanListAdapter.setMlist(cysYundanListData);
                        mCysYundanListAdapter.notifyDataSetChanged();
                        // Scrolling back to the top keeps the freshly loaded first page in view.
                        mListview.getRefreshableView().smoothScrollToPosition(0);
                        mListview.onRefreshComplete();
                        dismissLoadingDialog();
                    }catch (Exception e){
                        dismissLoadingDialog();
                        mListview.onRefreshComplete();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String error, String message, int statusCode) {
                    dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    // A network error leaves the current rows and nowPage unchanged, because a
                    // reload already set it to 1.
                    UIHelper.ToastMessage(context, R.string.handler_intent_error);
                }
            });
        }
    }


    /**
     * 上拉加载更多
     */
    private void requestMoreDate(){
        if(!Httpapi.isNetConnect(CysYundanListActivity.this)){
            UIHelper.ToastMessage(CysYundanListActivity.this, "请打开网络");
            mListview.onRefreshComplete();
        }else{
            showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // nowPage is advanced before the request and rolled back only when the request fails,
            // not on an empty page, so repeated pull-ups past the last page keep counting upward;
            // only requestNewDate resets it to 1.
            map.put("nowPage", String.valueOf(++nowPage));
            map.put("pageSize", "10");
            map.put("type","2");
            ApiClient.Get(this, tmpUrlString, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String result, String message, int statusCode) {
                    try{
                        JSONObject jsonobj = new JSONObject(result);
                        // Only a "200" code counts as success. Any other code rolls the counter
                        // back, so the next pull-up asks for the same page again.
                        if (jsonobj.getString("code").equals("200")) {
                            Type t = new TypeToken<ZCZYPageBean>() {
                            }.getType();
                            ZCZYPageBean page = new Gson().fromJson(jsonobj.getJSONObject("page").toString(), t);
                            // The page just requested is compared with the server's page count.
                            // With totalPage 3, a request for page 2 appends its rows. A request
                            // for page 4 appends nothing and shows "no more data".
                            if (nowPage <= page.getTotalPage()) {
                                Type type = new TypeToken<List<OldCyrYundanListBean>>() {
                                }.getType();
                                List<OldCyrYundanListBean> mlist = (new Gson()).fromJson(jsonobj
                                        .getJSONObject("page")
                                        .getJSONArray("root").toString(), type);
                                // Appending, rather than replacing, keeps the rows from earlier
                                // pages above the new ones.
                                cysYundanListData.addAll(mlist);
                                mCysYundanListAdapter.setMlist(cysYundanListData);
                                mCysYundanListAdapter.notifyDataSetChanged();
                            } else {
                                UIHelper.ToastMessage(context, "没有更多数据了！");
                            }
                        } else {
                            nowPage--;
                        }
                        // The indicator is completed in each non-throwing outcome, including a
                        // non-200 code and "no more data".
                        mListview.onRefreshComplete();
                        dismissLoadingDialog();
                    }catch (Exception e){
                        // A parse error also undoes the earlier increment, so retrying pulls the
                        // same page again.
                        nowPage--;
                        dismissLoadingDialog();
                        mListview.onRefreshComplete();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequest() {
                }

                @Override
                public void onError(String error, String message, int statusCode) {
                    dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(context, R.string.handler_intent_error);
                    // The counter is rolled back after a transport error, matching the other
                    // failure paths, so pages are not skipped.
                    nowPage--;
                }
            });
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so events posted after
        // destruction do not reach this activity.
        EventBus.getDefault().unregister(this);
    }

    //------------- Events
    public void onEventMainThread(ZczyEvent.FahuoQuerenComplete fahuoQuerenCompleteEvent) {
        // The handler runs on the main thread and reloads from page 1. This covers events posted
        // by this activity's own dialog callbacks as well as those posted elsewhere.
        requestNewDate();

    }
}
