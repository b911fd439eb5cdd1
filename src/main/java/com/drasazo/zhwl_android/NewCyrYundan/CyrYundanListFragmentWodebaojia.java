/*
 * Shows a paged list of carrier orders for one query type, fetched from the queryCyrOrSjOrderList
 * endpoint ten rows at a time, and handles each row's cancel-quote, re-quote and delete buttons.
 * Create it with newInstance so that onCreate can read the query type before onCreateView builds
 * the list and starts the first load. Pulling down calls requestNewDate, which resets nowPage to 1
 * and replaces the rows. Pulling up calls requestMoreDate, which asks for the next page and
 * appends it. mListData is the one list the adapter displays and the item-click code indexes, so
 * it is only cleared and filled in place. After a successful cancel or delete, the list reloads
 * through requestNewDate.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Activity.NeedChengYun.GroupDeslistActivity;
import com.drasazo.zhwl_android.BaseActivity;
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
 * 承运人运单中的我的报价
 */
public class CyrYundanListFragmentWodebaojia extends Fragment{

    /**
     * Bundle key that newInstance writes the query type under and onCreate reads it back from.
     */
    private static final String ARG_PARAM_QUERYTYPE = "ARG_PARAM_QUERYTYPE";

    /**
     * Sent as the queryType parameter of every list request; stays null if the fragment was built
     * without arguments.
     */
    private String mQueryType;
    private PullToRefreshListView mListview;
    /**
     * The same list object is handed to the adapter in initView and is only cleared or appended
     * to, never reassigned, so the adapter and the click handler always see the same rows.
     */
    private List<CyrYundanListBean> mListData;
    private CyrYunListAdapter mCyrYunListAdapter;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    private EmptyView emptyView;

    /**
     * Page number of the most recent list request. It is 1 after a refresh and goes up by one on
     * each load-more.
     */
    int nowPage = 1; //列表当前的页面

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param queryType
     * @return A new instance of fragment CyrYundanListFragmentWodebaojia.
     */
    public static CyrYundanListFragmentWodebaojia newInstance(String queryType) {
        // Passing the query type through setArguments, not a field, keeps it in the Bundle that
        // onCreate reads.
        CyrYundanListFragmentWodebaojia fragment = new CyrYundanListFragmentWodebaojia();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_QUERYTYPE, queryType);
        fragment.setArguments(args);
        return fragment;
    }
    public CyrYundanListFragmentWodebaojia() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mQueryType stays null and requests carry that null value.
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM_QUERYTYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_cyr_yundan_list_fragment_wodebaojia, container, false);
        // Built once per view creation and attached to the list only when there are no rows or no
        // network.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    private void initView(View pView){
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cyr_yundan_list_fragment_wodebaojia_listview);
        UIHelper.setPullToRefreshHF(mListview);
        mListData = new ArrayList<CyrYundanListBean>();
        mOnRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                requestNewDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                requestMoreDate();
            }
        };
        // BOTH enables both gestures: pulling down reaches onPullDownToRefresh and pulling up
        // reaches onPullUpToRefresh.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        // The adapter is set before requestNewDate runs, so the success callback has an adapter to
        // refresh.
        mCyrYunListAdapter = new CyrYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCyrYunListAdapter);
        requestNewDate();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 1 maps to mListData index 0, so the row at position 0 is not a data row
                // and is skipped by the minus one.
                CyrYundanListBean tmpBean = mListData.get(position - 1);
                Intent intent = new Intent(getActivity(), CyrYundanDetailOnlyShowActivity.class);
                // Concatenating with an empty string sends the ids as strings, so an orderId of 42
                // becomes "42".
                intent.putExtra("orderId", ""+tmpBean.getOrderId());
                intent.putExtra("QUERYTYPE", ""+tmpBean.getQueryType());
                startActivity(intent);
            }
        });

        // These listeners are instance fields, initialised when the fragment object is
        // constructed, so they are non-null by the time initView runs.
        mCyrYunListAdapter.setiQuxiaobaojiaClickedListener(quxiaobaojaiListener);
        mCyrYunListAdapter.setiChongxinBaojiaClickedListener(chongxinbaojaiListener);
        mCyrYunListAdapter.setiDeleteClickedListener(deleteButtonClickListener);

    }

    /**
     * 请求最新数据
     */
    public void requestNewDate(){
        // With no connection, no request is sent. The empty view is shown and onRefreshComplete
        // stops the pull indicator so the list doesn't stay stuck refreshing.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity)getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // Resetting here means the next pull-up asks for page 2.
            nowPage=1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);
            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String message, int status) {
                    // The response can arrive after the fragment has left its activity.
                    // getActivity is then null, so the callback returns before touching views or
                    // the dialog.
                    if (getActivity() == null) return;
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {}.getType();
                        // Expects a body shaped like {"page":{"root":[...]}}. A parse failure
                        // before clear() keeps the old rows; a failure after it leaves the list
                        // empty.
                        List<CyrYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                        mListData.clear();
                        if(tmpListData != null && !tmpListData.isEmpty()){
                            mListData.addAll(tmpListData);
                            // Jumps back to the first row only when fresh rows arrived.
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                        }
                        mCyrYunListAdapter.refreshListtView(mListData);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // mListData is created in initView and never set to null. The empty view is
                    // attached only when the reload produced no rows.
                    if(mListData == null || mListData.isEmpty()) mListview.setEmptyView(emptyView);
                    mListview.onRefreshComplete();
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String response, String message, int status) {
                    if (getActivity() == null) return;
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });

        }
    }

    /**
     * 请求更多数据
     */
    private void requestMoreDate(){
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity)getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // nowPage is advanced before the response is known and set back when the request
            // fails; only a reset in requestNewDate brings it back to 1.
            nowPage=nowPage+1;
            // This copy is final so the callbacks can use it. It records which page this request
            // asked for, even if nowPage changes before the reply.
            final int tmpNowPage = nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");
            map.put("queryType", mQueryType);
            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String message, int status) {
                    if (getActivity() == null) return;
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {}.getType();
                        List<CyrYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");
                        // For example, with totalPage 3 and page 3 already loaded, a pull-up sends
                        // page 4, and 4 > 3 shows the no-more-data toast without appending.
                        if(tmpNowPage > tmpTotalPage){
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        }else{
                            if(tmpListData != null && !tmpListData.isEmpty()){
                                mListData.addAll(tmpListData);
                                mCyrYunListAdapter.refreshListtView(mListData);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(mListData == null || mListData.isEmpty()) mListview.setEmptyView(emptyView);
                    mListview.onRefreshComplete();
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String response, String message, int status) {
                    // The step back happens only if nothing moved nowPage since this request. If a
                    // refresh reset it to 1 while page 2 was pending, 1 != 2 and the reset is
                    // kept.
                    if (nowPage == tmpNowPage) {
                        nowPage--;
                    }
                    if (getActivity() == null) return;
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });

        }
    }

    /**
     * 取消报价
     *
     * @param bean
     */
    private void quxiaoBaojiaAction(CyrYundanListBean bean){
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        // The order is identified only by its id, sent as a string.
        map.put("orderId",""+bean.getOrderId());
        ApiClient.Get(getActivity(), Https.cysCancleExpect, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String response, String message, int status) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // code is compared as the string "200". On success this branch doesn't dismiss
                    // the loading dialog itself; requestNewDate opens its own and its callbacks
                    // call dismissLoadingDialog, and the server's msg is then shown in an alert.
                    if(jsonobj.getString("code").equals("200")){
                        //成功就重新加载
                        requestNewDate();
                        UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"),null);
                    }else {
                        // On a non-200 code, the server's msg is shown as a toast and the dialog
                        // is closed, leaving the list unchanged.
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                        ((BaseActivity)getActivity()).dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                }
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String response, String message, int status) {
                ((BaseActivity)getActivity()).dismissLoadingDialog();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

    /**
     * 取消报价回调
     */
    private CyrYunListAdapter.ICyrYundanListActionQuxiaobaojaiListener quxiaobaojaiListener = new CyrYunListAdapter.ICyrYundanListActionQuxiaobaojaiListener() {
        @Override
        public void onQuxiaoBaojiaButtonClicled(final CyrYundanListBean bean) {
            // Asks for confirmation first. quxiaoBaojiaAction runs only from the dialog's positive
            // button listener, and no listener is passed for the other button.
            UIHelper.alertMsg(getActivity(), "是否取消我的报价？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    quxiaoBaojiaAction(bean);
                }
            } ,null);
        }
    };

    /**
     * 重新报价监听接口
     */
    private CyrYunListAdapter.ICyrYundanListActionChongxinbaojaiListener chongxinbaojaiListener = new CyrYunListAdapter.ICyrYundanListActionChongxinbaojaiListener() {
        @Override
        public void onChongxinBaojiaButtonClicled(CyrYundanListBean bean) {
            //跳转到重新报价
            Intent expect = new Intent(getActivity(),
                    GroupDeslistActivity.class);
            // The order id goes out under the lowercase key "orderid", unlike the "orderId" key
            // used for the detail screen.
            expect.putExtra("orderid", String.valueOf(bean.getOrderId()));
            expect.putExtra("type", "1");
            // Together with type "1", this marks the launch of GroupDeslistActivity as a repeat
            // quote for an existing order.
            expect.putExtra("isReExpect","yes");
            expect.putExtra("freightType", bean.getFreightType());
            // The boolean form of the invoice flag is passed, with freightType copied from the row
            // unchanged.
            expect.putExtra("haveinvoice", bean.getHaveinvoiceBoolean());
            // Started through the fragment with request code 400, so the result is delivered to
            // this fragment rather than only to its activity.
            startActivityForResult(expect, 400);
        }
    };


    /**
     * 删除按钮点击事件
     */
    private CyrYunListAdapter.ICyrYundanListActionDeleteListener deleteButtonClickListener = new CyrYunListAdapter.ICyrYundanListActionDeleteListener() {
        @Override
        public void onDeleteButtonClicled(final CyrYundanListBean bean) {
            // Deletion runs only from the positive button of this confirmation. The bean is final
            // so the nested listeners can reach its orderId.
            UIHelper.alertMsg(getActivity(), "确认删除该运单吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ((BaseActivity)getActivity()).showLoadingDialog();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderId",""+bean.getOrderId());
                    ApiClient.Get(getActivity(), Https.cyrDelWayBillOrder, map, new RequestManager.RequestListener() {
                        @Override
                        public void onSuccess(String response, String message, int status) {
                            try {
                                JSONObject jsonobj = new JSONObject(response);
                                // On code "200", the reload runs from the alert's button listener,
                                // so the list refreshes only after the user acknowledges the
                                // server's message.
                                if(jsonobj.getString("code").equals("200")){
                                    UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    requestNewDate();
                                                }
                                            });
                                }else {
                                    // Any other code shows the server's msg as a toast and closes
                                    // the loading dialog, leaving the row in place.
                                    UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((BaseActivity)getActivity()).dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onError(String response, String message, int status) {
                            ((BaseActivity)getActivity()).dismissLoadingDialog();
                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    });
                }
            } ,null);

        }
    };

}
