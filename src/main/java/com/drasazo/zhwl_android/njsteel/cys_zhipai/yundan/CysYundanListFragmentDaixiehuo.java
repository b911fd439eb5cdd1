/*
 * Shows a carrier's waybills of one type in a pull-to-refresh list, loaded ten rows at a time from
 * the order-list endpoint. The type string comes in through the argument bundle, and its first
 * character is sent as queryType with an optional search text. Pulling down calls requestNewDate,
 * which goes back to page 1 and replaces mListData. Pulling up calls requestMoreDate, which asks
 * for the next page and appends to it. Both loaders share mListData with the adapter and share the
 * nowPage counter, while row taps and adapter button callbacks open other screens for the chosen
 * waybill.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysYundanListFragmentDaixiehuo extends Fragment {
    /**
     * Bundle key under which newInstance stores the waybill type and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN";

    //列表控件对象
    private PullToRefreshListView mListview;
    /**
     * One listener serves both pull directions: pull-down reloads from the first page and pull-up
     * fetches the next page.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    //该页面接收到的运单类型（数据type值）
    private String mYundanType;
    //该页面的ListView的Adapter对象
    private CysUCMyYunListAdapter mCysUCMyYunListAdapter;
    //该页面的ListView的数据源
    private List<CysUCMyYundanListBean> mListData;

    protected static final String TAG = "CysYundanListFragmentDaixiehuo";

    private EmptyView emptyView;

    /**
     * Read only when a request is built, so a new value affects the next load, not the rows
     * already on screen.
     */
    private String mSearchText;


    /**
     * Setting the text does not reload anything, so a caller that wants filtered rows must call
     * requestNewDate afterwards.
     */
    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    /**
     * The type is put in the argument bundle rather than a field because the framework keeps
     * arguments when it recreates a fragment, and onCreate reads it back from there.
     */
    public static CysYundanListFragmentDaixiehuo newInstance(String param1) {
        CysYundanListFragmentDaixiehuo fragment = new CysYundanListFragmentDaixiehuo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public CysYundanListFragmentDaixiehuo() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Later code calls equals and substring on mYundanType, so the fragment must be created
        // through newInstance with a non-null type.
        super.onCreate(savedInstanceState);
        //接收Bundle携带的数据
        if (getArguments() != null) {
            //获取该页面的运单type值(type值决定获取哪种状态的运单列表)
            mYundanType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The EmptyView is only created here; it is attached to the list later, when the network
        // is off or a load leaves no rows.
        View containerView = inflater.inflate(R.layout.fragment_cys_yundan_list_fragment_daixiehuo, container, false);
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }


    /**
     * 初始化界面
     *
     * @param pView
     */
    private void initView(View pView) {
        //获取列表控件对象
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cys_yundan_list_fragment_daixiehuo_listview);
        //设置列表的FooterView
        UIHelper.setPullToRefreshHF(mListview);
        //初始化List
        mListData = new ArrayList<CysUCMyYundanListBean>();


        //实例化PullToRefreshBase.OnRefreshListener2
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
        //给ListView设置刷新监听
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);

        //实例化并设置该页面ListView的Adapter对象
        mCysUCMyYunListAdapter = new CysUCMyYunListAdapter(mListData, getActivity());
        // The adapter is built on the same mListData list that both loaders change, and they then
        // ask it to redraw.
        mListview.setAdapter(mCysUCMyYunListAdapter);

        // The first load starts as soon as the view is built; the click listener and adapter
        // callbacks below are set in the same call, before any response can arrive.
        requestNewDate();
        //给ListView的Item设置点击监听
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到运单详情页面（position包含列表头部，需减1）
                if (mYundanType.equals("4_zaitu")) {
                    // Only the type "4_zaitu" opens this detail screen and also passes the row's
                    // queryType; every other type passes just the orderId.
                    Intent intent = new Intent(getActivity(), CysUCMYZaituYundanDetailActivity.class);
                    // Appending "" turns the id into a String, so the receiving screen reads a
                    // String extra.
                    intent.putExtra("orderId", mListData.get(position - 1).getOrderId() + "");
                    intent.putExtra("QUERYTYPE", mListData.get(position - 1).getQueryType() + "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CysUCMyYundanDetailActivity.class);
                    intent.putExtra("orderId", mListData.get(position - 1).getOrderId() + "");
                    startActivity(intent);
                }


            }
        });
        //给Adapter设置点击事件接口
        //车辆编辑监听
        mCysUCMyYunListAdapter.setiBianjicheliangClickedListener(bianjicheliangListener);
        //在途跟踪监听
        mCysUCMyYunListAdapter.setiZaitugenzongClickedListener(zaitugenzongListener);
        //运单状态监听
        mCysUCMyYunListAdapter.setiYundanzhuangtaiClickedListener(yundanzhuangtaiListener);
    }

    /**
     * 车辆编辑点击事件接口对象实例化
     */
    private CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener bianjicheliangListener = new CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener() {
        @Override
        public void onBianjicheliangButtonClicled(CysUCMyYundanListBean cysUCMyYundanListBean) {
            //跳转到承运商车辆信息编辑界面
            Intent intent = new Intent(getActivity(), CysOrderVehicleDriverList.class);
            // The whole row bean is passed, not just its id, so putExtra needs
            // CysUCMyYundanListBean to be Serializable or Parcelable.
            intent.putExtra("CysUCMyYundanListBean", cysUCMyYundanListBean);
            getActivity().startActivity(intent);
        }
    };
    /**
     * 在途跟踪点击事件接口对象实例化
     */
    private CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener zaitugenzongListener = new CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener() {
        @Override
        public void onZaitugenzongButtonClicled(CysUCMyYundanListBean cysUCMyYundanListBean) {
            //跳转到在途跟踪页面（承运商）
            Intent intent = new Intent(getActivity(), CysUCMYZaituYundanDetailActivity.class);
            //传递OrderID给在途跟踪页面
            intent.putExtra("orderId", cysUCMyYundanListBean.getOrderId() + "");
            // Opens the same screen as tapping an in-transit row, but without the QUERYTYPE extra.
            getActivity().startActivity(intent);
        }
    };
    /**
     * 运单状态点击事件接口对象实例化
     */
    private CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener yundanzhuangtaiListener = new CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener() {
        @Override
        public void onYundanzhuangtaiButtonClicled(CysUCMyYundanListBean cysUCMyYundanListBean) {
            //跳转到运单状态界面
            Intent intent = new Intent(getActivity(), CysUCMyYundanStateCYSActivity.class);
            //传递OrderID给运单状态页面
            intent.putExtra("orderId", cysUCMyYundanListBean.getOrderId() + "");
            getActivity().startActivity(intent);
        }
    };
    /**
     * Page counter shared by both loaders. Example: after a refresh it is 1; a pull-up sets it to
     * 2 and asks for page 2; if that fails it goes back to 1, so the next pull-up asks for page 2
     * again.
     */
    int nowPage = 1;

    /**
     * 请求最新数据去刷新界面
     */
    public void requestNewDate() {
        // With no network, no request is sent, the empty view is shown and the pull indicator is
        // ended.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<String, String>();
            // Resetting here means the next pull-up asks for page 2, however far earlier pull-ups
            // had gone.
            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            // Only the first character of the type is sent; for example, "4_zaitu" sends queryType
            // "4".
            map.put("queryType", mYundanType.substring(0, 1));
            map.put("searchText", mSearchText);
            ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String message, int requestCode) {
                    // The response can arrive after the fragment has left its activity;
                    // getActivity() is then null and all UI work is skipped.
                    if (getActivity() == null) {
                        return;
                    }
                    try {

                        // A malformed response fails here or at the page lookup below, before the
                        // clear, so the old rows stay and only the empty-view check and the
                        // closing steps run.
                        JSONObject jsonobj = new JSONObject(response);

                        Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                        }.getType();

                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                        // Clearing first makes a refresh replace rows rather than append; the
                        // adapter redraws even for an empty page so old rows disappear.
                        mListData.clear();
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            // The list scrolls back to the top only when the new page has rows.
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                            //调用Adapter刷新
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        } else {
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs after both success and a parse failure, so an empty result always
                    // gets the empty view; the pull indicator and loading dialog are closed on
                    // every path past the null check.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    //枪毙ProgressBar
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();

                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String error, String message, int requestCode) {
                    if (getActivity() == null) {
                        return;
                    }
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    //枪毙ProgressBar
                    mListview.onRefreshComplete();
                    // On a failed request mListData is left as it was, so the rows already shown
                    // stay visible.
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }

    }

    /**
     * 上拉刷新调用的方法 (添加新数据)
     */
    private void requestMoreDate() {

        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<String, String>();
            // The page is moved forward before sending, for example from 1 to 2; tmpNowPage keeps
            // the page this request was for, because nowPage may change while the request is in
            // flight.
            nowPage = nowPage + 1;
            int tmpNowPage = nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");
            map.put("queryType", mYundanType.substring(0, 1));
            map.put("searchText", mSearchText);
            ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, String message, int requestCode) {
                    if (getActivity() == null) {
                        return;
                    }
                    try {
                        JSONObject jsonobj = new JSONObject(response);

                        Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                        }.getType();

                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                        // The server's page count decides whether this page is past the end.
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                        // A page past the last one adds nothing and shows a toast. Example: with
                        // totalPage 3, asking for page 4 shows the toast, and nowPage stays 4, so
                        // the next pull-up asks for page 5.
                        if (tmpNowPage > tmpTotalPage) {
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        } else {
                            if (tmpListData != null && !tmpListData.isEmpty()) {
                                mListData.addAll(tmpListData);
                                //调用Adapter刷新
                                mCysUCMyYunListAdapter.refreshListtView(mListData);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // The counter is rolled back only if no other load has moved it since.
                        // Example: tmpNowPage 3 and nowPage still 3 gives 2; if a refresh has
                        // reset it to 1, it stays 1.
                        if (nowPage == tmpNowPage) {
                            nowPage = tmpNowPage - 1;
                        }
                    }

                    // As in the refresh path, an empty list gets the empty view; rows already
                    // loaded are kept when a later page fails or comes back empty.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    //枪毙ProgressBar
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();

                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String error, String message, int requestCode) {
                    // The rollback comes before the activity check, so the counter is corrected
                    // even when the fragment has already been detached.
                    if (nowPage == tmpNowPage) {
                        nowPage = tmpNowPage - 1;
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    //枪毙ProgressBar
                    mListview.onRefreshComplete();
                    // Only the generic error message is shown; the error and message from the
                    // callback are not used.
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }

    }


}
