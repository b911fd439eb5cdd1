/*
 * Shows a paged, pull-to-refresh list of waybill beans from Https.queryCysOrderList, filtered by a
 * query type taken from the fragment arguments and by an optional search text. Pulling down calls
 * requestNewDate, which resets to page 1 and replaces the rows. Pulling up calls requestMoreDate,
 * which asks for the next page, appends it, and moves the page counter back if the request fails
 * or goes past the last page. Row buttons in the adapter are routed to listener fields: most open
 * an activity with the bean or its orderId, while delete and cancel-quote first ask for
 * confirmation, call the server, and reload page 1 on success. All rows live in one list shared
 * with the adapter.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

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
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.CysOrderVehicleDriverList;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionQiangdanActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionWoyaobaojiaActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Must be hosted in a BaseActivity, because every request casts getActivity() to it to show and
 * dismiss the loading dialog.
 */
public class CysYundanListFragmentQuanbu extends Fragment {
    
    protected static final String TAG = "CysYundanListFragmentQuanbu";
    private PullToRefreshListView mListview;
    /**
     * Created once in initView and handed to the adapter. Requests clear it and add to it in place
     * instead of replacing it, so the adapter and the item-click handler read the same rows.
     */
    private List<CysUCMyYundanListBean> mListData;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    private CysUCMyYunListAdapter mCysUCMyYunListAdapter;
    /**
     * Read from the arguments in onCreate and sent as queryType on every list request; it stays
     * null when the fragment was built without arguments.
     */
    private String mYundanType;
    private EmptyView emptyView;
    
    /**
     * Last page requested. requestNewDate sets it to 1; requestMoreDate raises it before sending
     * and lowers it again on error or when the server reports fewer pages, e.g. 2 becomes 3,
     * totalPage is 2, so it returns to 2.
     */
    int nowPage = 1;
    /**
     * Sent as searchText on both list requests and is null until setmSearchText is called.
     */
    private String mSearchText;
    
    /**
     * Stores the text and forwards it to the adapter once the views exist, but starts no request;
     * the new filter reaches the server only on the next requestNewDate or pull.
     */
    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
        if (null != mCysUCMyYunListAdapter) {
            mCysUCMyYunListAdapter.setmSearchText(mSearchText);
        }
    }
    
    /**
     * Stores the type under the same argument key that onCreate reads back, so the two string
     * literals must stay identical.
     */
    public static CysYundanListFragmentQuanbu newInstance(String pYundanType) {
        CysYundanListFragmentQuanbu fragment = new CysYundanListFragmentQuanbu();
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN", pYundanType);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYundanType = getArguments().getString("EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN");
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_cys_yundan_list_fragment_quanbu, container, false);
        // Created before initView because initView starts requestNewDate at once, and its offline
        // branch sets this empty view on the list.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }
    
    private void initView(View pView) {
        
        mListview = (PullToRefreshListView)pView.findViewById(R.id.cys_yundan_list_fragment_quanbu_listview);
        UIHelper.setPullToRefreshHF(mListview);
        mListData = new ArrayList<CysUCMyYundanListBean>();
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
        
        // BOTH turns on both pull directions, which map to onPullDownToRefresh and
        // onPullUpToRefresh below.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        // The adapter receives mListData before the first request, so later in-place changes show
        // once refreshListtView is called.
        mCysUCMyYunListAdapter = new CysUCMyYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCysUCMyYunListAdapter);
        // The first page is loaded every time the view is created, not only when the fragment is
        // first made.
        requestNewDate();
        
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // positions include the pull-to-refresh header row
                Intent intent = new Intent(getActivity(), CysUCMyYundanDetailActivity.class);
                // For example, the first data row arrives as position 1 and reads index 0. The
                // order id is turned into a string with "" + for the extra.
                intent.putExtra("orderId", "" + mListData.get(position - 1).getOrderId());
                
                intent.putExtra("QUERYTYPE", "" + mListData.get(position - 1).getQueryType());
                
                startActivity(intent);
            }
        });
        
        // The listener fields are set when the instance is built, so they are already non-null
        // when they are registered here.
        mCysUCMyYunListAdapter.setiDeleteClickedListener(deleteListener);
        mCysUCMyYunListAdapter.setiWoyaobaojiaClickedListener(woyaobaojiaListener);
        mCysUCMyYunListAdapter.setiQiangdanClickedListener(qiangdanListener);
        mCysUCMyYunListAdapter.setiQuxiaobaojiaClickedListener(quxiaobaojaiListener);
        mCysUCMyYunListAdapter.setiChongxinBaojiaClickedListener(chongxinbaojaiListener);
        mCysUCMyYunListAdapter.setiBianjicheliangClickedListener(bianjicheliangListener);
        mCysUCMyYunListAdapter.setiZaitugenzongClickedListener(zaitugenzongListener);
        mCysUCMyYunListAdapter.setiYundanzhuangtaiClickedListener(yundanzhuangtaiListener);
    }
    
    private CysUCMyYunListAdapter.ICysYundanListActionDeleteListener deleteListener = new CysUCMyYunListAdapter.ICysYundanListActionDeleteListener() {
        
        @Override
        public void onDeleteButtonClicled(final CysUCMyYundanListBean bean) {
            // deleteYundanAction runs only from this dialog's click listener; a null is passed as
            // the second listener.
            UIHelper.alertMsg(getActivity(), "确定删除该运单吗？", new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    deleteYundanAction(bean);
                }
            }, null);
        }
    };
    
    private CysUCMyYunListAdapter.ICysYundanListActionWoyaobaojaiListener woyaobaojiaListener = new CysUCMyYunListAdapter.ICysYundanListActionWoyaobaojaiListener() {
        
        @Override
        public void onWoyaoBaojiaButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysYundanActionWoyaobaojiaActivity.class);
            // The whole bean is passed as an extra under the key "CysUCMyYundanListBean", the key
            // used by the other bean-based actions too.
            intent.putExtra("CysUCMyYundanListBean", bean);
            getActivity().startActivity(intent);
        }
    };
    
    private CysUCMyYunListAdapter.ICysYundanListActionQiangdanjaiListener qiangdanListener = new CysUCMyYunListAdapter.ICysYundanListActionQiangdanjaiListener() {
        
        @Override
        public void onQiangdanButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysYundanActionQiangdanActivity.class);
            intent.putExtra("CysUCMyYundanListBean", bean);
            getActivity().startActivity(intent);
        }
    };
    
    private CysUCMyYunListAdapter.ICysYundanListActionQuxiaobaojaiListener quxiaobaojaiListener = new CysUCMyYunListAdapter.ICysYundanListActionQuxiaobaojaiListener() {
        
        @Override
        public void onQuxiaoBaojiaButtonClicled(final CysUCMyYundanListBean bean) {
            UIHelper.alertMsg(getActivity(), "是否取消我的报价？", new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    quxiaoBaojiaAction(bean);
                }
            }, null);
        }
    };
    
    private CysUCMyYunListAdapter.ICysYundanListActionChongxinbaojaiListener chongxinbaojaiListener = new CysUCMyYunListAdapter.ICysYundanListActionChongxinbaojaiListener() {
        
        @Override
        public void onChongxinBaojiaButtonClicled(CysUCMyYundanListBean bean) {
            // Opens the same activity as "woyaobaojia"; the extra "type" = "R" is the only
            // difference between the two launches.
            Intent intent = new Intent(getActivity(), CysYundanActionWoyaobaojiaActivity.class);
            intent.putExtra("CysUCMyYundanListBean", bean);
            intent.putExtra("type", "R");
            getActivity().startActivity(intent);
        }
    };
    
    private CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener bianjicheliangListener = new CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener() {
        
        @Override
        public void onBianjicheliangButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysOrderVehicleDriverList.class);
            intent.putExtra("CysUCMyYundanListBean", bean);
            getActivity().startActivity(intent);
        }
    };
    
    private CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener zaitugenzongListener = new CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener() {
        
        @Override
        public void onZaitugenzongButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysUCMYZaituYundanDetailActivity.class);
            // Unlike the bean-based actions, this one passes only the order id, as a string.
            intent.putExtra("orderId", "" + bean.getOrderId());
            getActivity().startActivity(intent);
        }
    };
    
    private CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener yundanzhuangtaiListener = new CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener() {
        
        @Override
        public void onYundanzhuangtaiButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysUCMyYundanStateCYSActivity.class);
            // Only the order id is passed here as well, converted to a string.
            intent.putExtra("orderId", "" + bean.getOrderId());
            getActivity().startActivity(intent);
        }
    };
    
    /**
     * Loads page 1 and replaces the whole list with it. It is called by pull-down, by initView,
     * and after a successful cancel-quote or delete.
     */
    public void requestNewDate() {
        // When offline it only stops the refresh animation and shows the empty view; the existing
        // rows and nowPage are left as they are.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.onRefreshComplete();
            mListview.setEmptyView(emptyView);
            return;
        }
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        // Resetting here makes the next pull-up ask for page 2 whatever was loaded before.
        nowPage = 1;
        map.put("nowPage", "1");
        map.put("pageSize", "10");
        map.put("queryType", mYundanType);
        // mSearchText may be null, which HashMap accepts as a value.
        map.put("searchText", mSearchText);
        ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
            
            @Override
            public void onSuccess(String response, String tag, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                    }.getType();
                    // The rows arrive as a JSON array string under page.root and are parsed with
                    // Gson using a TypeToken for List of bean. If parsing throws, the clear below
                    // is skipped and the old rows stay.
                    List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page")
                        .getString("root"), jsonType);
                    // The list is cleared even when the new page is empty, so a search with no
                    // hits shows no rows.
                    mListData.clear();
                    if (null != tmpListData && !tmpListData.isEmpty()) {
                        mListData.addAll(tmpListData);
                        // Scrolls to the top only when rows arrived, so a pull-down does not leave
                        // the view partway through the list.
                        mListview.getRefreshableView().smoothScrollToPosition(0);
                    }
                    mCysUCMyYunListAdapter.refreshListtView(mListData);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                
                // Shows the empty view when there are no rows, including after a parse failure on
                // a list that was already empty.
                if (null == mListData || mListData.isEmpty()) {
                    mListview.setEmptyView(emptyView);
                }
                
                mListview.onRefreshComplete();
                // Dismisses the dialog only while the fragment is still attached, because the
                // response can arrive after the fragment is detached.
                if (getActivity() != null) {
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                }
            }
            
            @Override
            public void onRequest() {
                
            }
            
            @Override
            public void onError(String response, String tag, int code) {
                ((BaseActivity)getActivity()).dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }
    
    /**
     * Fetches the page after nowPage and appends it. It is only called by pull-up, after
     * requestNewDate has set nowPage.
     */
    private void requestMoreDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.onRefreshComplete();
            mListview.setEmptyView(emptyView);
            return;
        }
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        // nowPage is raised before sending, so a second pull-up made before this reply arrives
        // asks for the page after it.
        nowPage++;
        // The requested page is kept in a final copy for the callbacks, because nowPage may change
        // before the reply arrives.
        final int tmpNowPage = nowPage;
        map.put("nowPage", String.valueOf(tmpNowPage));
        map.put("pageSize", "10");
        map.put("queryType", mYundanType);
        map.put("searchText", mSearchText);
        ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
            
            @Override
            public void onSuccess(String response, String tag, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                    }.getType();
                    List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page")
                        .getString("root"), jsonType);
                    // totalPage decides the end of the list. For example, asking for page 4 when
                    // totalPage is 3 shows the "no more data" toast and leaves the rows unchanged.
                    int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");
                    if (tmpNowPage > tmpTotalPage) {
                        // The counter is lowered only if no later request has moved it. If page 3
                        // is still pending when page 4 fails, nowPage stays at 4 here.
                        if (nowPage == tmpNowPage) {
                            nowPage--;
                        }
                        UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                    }
                    else {
                        // Appends only within range and only when rows arrived; an empty page
                        // changes neither the rows nor nowPage.
                        if (null != tmpListData && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                
                if (null == mListData || mListData.isEmpty()) {
                    mListview.setEmptyView(emptyView);
                }
                
                // The refresh animation is stopped on every success path, including the
                // past-the-end and parse-failure cases.
                mListview.onRefreshComplete();
                ((BaseActivity)getActivity()).dismissLoadingDialog();
            }
            
            @Override
            public void onRequest() {
                
            }
            
            @Override
            public void onError(String response, String tag, int code) {
                ((BaseActivity)getActivity()).dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                // Uses the same guard as the past-the-end case, so a failed pull-up can be retried
                // for the same page.
                if (nowPage == tmpNowPage) {
                    nowPage--;
                }
            }
        });
    }
    
    /**
     * Asks the server to cancel this carrier's quote for the order. A code of "200" (compared as a
     * string) reloads page 1, and any other code shows the server's msg as a toast.
     */
    private void quxiaoBaojiaAction(CysUCMyYundanListBean bean) {
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", "" + bean.getOrderId());
        ApiClient.Get(getActivity(), Https.cysCancleExpect, map, new RequestManager.RequestListener() {
            
            @Override
            public void onSuccess(String response, String tag, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // getString throws if code or msg is missing; the catch below then only prints
                    // the trace and still dismisses the dialog.
                    if (jsonobj.getString("code").equals("200")) {
                        requestNewDate();
                    }
                    else {
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                ((BaseActivity)getActivity()).dismissLoadingDialog();
            }
            
            @Override
            public void onRequest() {
                
            }
            
            @Override
            public void onError(String response, String tag, int code) {
                ((BaseActivity)getActivity()).dismissLoadingDialog();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
        
    }
    
    /**
     * Asks the server to delete the order. On "200" it shows the server's msg in an alert whose
     * button reloads page 1; otherwise it shows msg as a toast.
     */
    private void deleteYundanAction(CysUCMyYundanListBean bean) {
        ((BaseActivity)getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", "" + bean.getOrderId());
        ApiClient.Get(getActivity(), Https.cysDelWayBillOrder, map, new RequestManager.RequestListener() {
            
            @Override
            public void onSuccess(String response, String tag, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        // The loading dialog is dismissed before the alert; the reload started
                        // from the alert shows its own.
                        ((BaseActivity)getActivity()).dismissLoadingDialog();
                        // The list is reloaded only when the alert's button is pressed, so the
                        // deleted row stays visible until then.
                        UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"),
                            new DialogInterface.OnClickListener() {
                                
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    requestNewDate();
                                }
                            });
                    }
                    else {
                        // The server's msg explains the failure; the list is left unchanged.
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                        ((BaseActivity)getActivity()).dismissLoadingDialog();
                    }
                }
                catch (Exception e) {
                    // A malformed reply is only logged, but the dialog is still dismissed so the
                    // screen is not left blocked.
                    e.printStackTrace();
                    ((BaseActivity)getActivity()).dismissLoadingDialog();
                }
                
            }
            
            @Override
            public void onRequest() {
                
            }
            
            @Override
            public void onError(String response, String tag, int code) {
                ((BaseActivity)getActivity()).dismissLoadingDialog();
                // Network errors also leave the list unchanged; only a generic error toast is
                // shown.
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }
}
