/*
 * Lists orders for the query type given to newInstance in a pull-to-refresh ListView, fetching ten
 * per page from the order-list endpoint and sharing one mListData list with the adapter. Pulling
 * down, first building the view and a successful delete go through requestNewDate, which resets
 * nowPage to 1 and replaces the rows. Pulling up goes through requestMoreDate, which advances
 * nowPage before sending and steps it back if that request fails. The step back is guarded so that
 * a reset made by a refresh in the meantime is not undone. Loading dialogs and deletes go through
 * casts to BaseActivity and HzYundanList, so the host must be both.
 */
package com.drasazo.zhwl_android.NewHzYundan;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 运单列表（待完成）
 */
public class HzYundanListFragmentDaiwancheng extends Fragment {
    /**
     * Bundle key that newInstance writes the query type under and onCreate reads it from.
     */
    private static final String IHzYundanList_ARG_PARAM_QUERYTYPE = "IHzYundanList_ARG_PARAM_QUERYTYPE";
    private String mQueryType;
    private PullToRefreshListView mListview;
    /**
     * Created once in initView and passed to the adapter, so every refresh mutates this same list.
     */
    private List<HzYundanListBean> mListData;
    private HzYunListAdapter mAdapter;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;  //刷新数据
    /**
     * requestMoreDate moves this counter forward before its request is answered, so while a
     * load-more is in flight it already holds the page being fetched.
     */
    int nowPage = 1;
    private EmptyView emptyView;

    public HzYundanListFragmentDaiwancheng() {

    }

    /**
     * The query type travels in the arguments Bundle, which the framework restores when it
     * recreates the fragment through the empty constructor.
     */
    public static HzYundanListFragmentDaiwancheng newInstance(String queryType) {
        HzYundanListFragmentDaiwancheng fragment = new HzYundanListFragmentDaiwancheng();
        Bundle args = new Bundle();
        args.putString(IHzYundanList_ARG_PARAM_QUERYTYPE, queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mQueryType stays null and null is sent as queryType.
        if (getArguments() != null) {
            mQueryType = getArguments().getString(IHzYundanList_ARG_PARAM_QUERYTYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_hz_yundan_list_fragment_daiwancheng, container, false);
        // Built before initView, whose first requestNewDate may set it as the empty view.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    /**
     * 初始化
     *
     * @param pView 父试图
     */
    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView.findViewById(R.id.hz_yundan_list_fragment_daiwancheng_listview);
        UIHelper.setPullToRefreshHF(mListview);                     //没有数据时可以进行刷新
        mListData = new ArrayList<HzYundanListBean>();
        mOnRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {      //下拉刷新
                //加载新数据
                requestNewDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {        //上啦刷新
                //加载更多
                requestMoreDate();
            }
        };

        // Enables both pull directions, which the listener above routes to reload and load-more.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);

        mAdapter = new HzYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mAdapter);
        requestNewDate();

        //listview的item点击事件
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: the first order row is reported as position 1 and maps to mListData
                // index 0.
                HzYundanListBean tmpBean = mListData.get(position - 1);     //mListview setOnItemClickListener中要position-1，不然数据是错乱的

                Intent intent = new Intent(getActivity(), HzYundanDetailActivity.class);
                intent.putExtra("orderId", ""+tmpBean.getOrderId());
                startActivity(intent);
            }
        });

        mAdapter.setiDeleteClickedListener(new HzYunListAdapter.IHZYundanListActionDeleteListener() {
                                               @Override
                                               public void onDeleteButtonClicled(HzYundanListBean bean) {
                                                   ((HzYundanList) getActivity()).doYundanListActionDelete(bean, new HzYundanList.IDOYundanListActionCompleteListener() {
                                                       @Override
                                                       public void onSuccess() {
                                                           requestNewDate();
                                                       }

                                                       @Override
                                                       public void onError(String msg) {
                                                           UIHelper.ToastMessage(getActivity(), msg);
                                                       }
                                                   });
                                               }
                                           }
        );     //删除运单

        mAdapter.setiGuijihuifangClickedListener(new HzYunListAdapter.IHZYundanListActionGuijihuifangListener() {
            @Override
            public void onGuijihuifangButtonClicled(HzYundanListBean bean) {
            }
        });     //轨迹回放

        mAdapter.setiYundanzhuangtaiClickedListener(new HzYunListAdapter.IHZYundanListActionYundanzhuangtaiListener() {
            @Override
            public void onYundanzhuangtaiButtonClicled(HzYundanListBean bean) {

            }
        });  //运单状态
    }

    /**
     * 请求新的数据
     */
    public void requestNewDate() {

        // Offline, no request and no dialog happen, but the refresh indicator is still completed
        // so the pull gesture ends.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }

        ((BaseActivity) getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        nowPage = 1;                   //每次重新加载时,初始化页码
        map.put("nowPage", "1");
        map.put("pageSize", "10");           //一页请求的个数
        map.put("queryType", mQueryType);
        // The response is expected to carry page.root as a JSON array string; load-more also reads
        // page.totalPage.
        ApiClient.Get(getActivity(), Https.queryHzOrderList, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String body, String message, int code) {
                // The callback can outlive the fragment, and a null activity means the views and
                // dialog must not be touched.
                if (getActivity() == null) return;

                try {
                    JSONObject jsonobj = new JSONObject(body);
                    Type jsonType = new TypeToken<List<HzYundanListBean>>() {
                    }.getType();
                    List<HzYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"),
                            jsonType);

                    // An empty or null result leaves the list empty. A parse failure before this
                    // point keeps the previous rows.
                    mListData.clear();
                    if (tmpListData != null && !tmpListData.isEmpty()) {
                        mListData.addAll(tmpListData);  //添加数据

                        mListview.getRefreshableView().smoothScrollToPosition(0);   //滑到顶部
                    }
                    mAdapter.refreshListtView(mListData);

                } catch (Exception e) {
                    // The exception is only logged, and the steps below still close the indicator
                    // and the dialog.
                    e.printStackTrace();
                }

                if (mListData == null || mListData.isEmpty()) {
                    mListview.setEmptyView(emptyView);
                }
                mListview.onRefreshComplete();
                ((BaseActivity) getActivity()).dismissLoadingDialog();
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String body, String message, int code) {
                // No page rollback is needed, since nowPage was set to 1 before sending.
                if (getActivity() == null) return;

                ((BaseActivity) getActivity()).dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

    /**
     * 请求更多的数据
     */
    private void requestMoreDate() {

        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
            return;
        }

        ((BaseActivity) getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();

        // Pre-increments the shared counter and keeps the requested page in a final local for the
        // callbacks. Example: nowPage 2 becomes 3, and page 3 is requested.
        final int tmpNowPage = ++nowPage;
        map.put("nowPage", String.valueOf(tmpNowPage));
        map.put("pageSize", "10");                  //一页请求的个数
        map.put("queryType", mQueryType);
        ApiClient.Get(getActivity(), Https.queryHzOrderList, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String body, String message, int code) {
                if (getActivity() == null) return;

                try {
                    JSONObject jsonobj = new JSONObject(body);
                    Type jsonType = new TypeToken<List<HzYundanListBean>>() {
                    }.getType();
                    List<HzYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"),
                            jsonType);
                    // The server's page count, compared against the page this call asked for.
                    int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                    // Example: totalPage 2 with page 3 requested shows the no-more message and
                    // appends nothing.
                    if (tmpNowPage > tmpTotalPage) {
                        UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                    } else {
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            mAdapter.refreshListtView(mListData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure undoes the advance only if nowPage still equals the
                    // requested page. If a refresh reset it to 1 in the meantime, 1 differs from 3
                    // and the reset stands.
                    if (nowPage == tmpNowPage) nowPage--;
                }

                if (mListData == null || mListData.isEmpty()) {
                    mListview.setEmptyView(emptyView);
                }
                // Reached after the try whether or not parsing succeeded, so the footer indicator
                // and dialog always close on a response.
                mListview.onRefreshComplete();
                ((BaseActivity) getActivity()).dismissLoadingDialog();
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String body, String message, int code) {
                // The rollback runs before the detach check, so the counter is restored even when
                // the fragment is gone. With the same guard as the parse-failure path, a failed
                // page 3 returns nowPage to 2.
                if (nowPage == tmpNowPage) nowPage--;
                if (getActivity() == null) return;

                ((BaseActivity) getActivity()).dismissLoadingDialog();
                mListview.onRefreshComplete();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });

    }
}
