/*
 * Shows a pull-to-refresh list of order beans for one query type, fetched page by page from
 * Https.queryCyrOrSjOrderList with a page size of 10. newInstance stores the query type in the
 * arguments, onCreate reads it into mQueryType, and onCreateView builds the list, adapter and
 * listeners before loading page one. Pulling down reloads from page 1 and replaces the rows, while
 * pulling up asks for the next page and appends, with nowPage shared by both paths. Tapping a row
 * opens a detail screen, and the adapter's per-row button routes to shouhuoAction. The host
 * activity must be a BaseActivity, because the loading-dialog calls cast to it.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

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
import com.drasazo.zhwl_android.njsteel.cys.CysYundanShouDetailActivity;
import com.drasazo.zhwl_android.njsteel.cys.OldCyrYundanListBean;
import com.drasazo.zhwl_android.njsteel.cys.UICysSomeDialog;
import com.drasazo.zhwl_android.njsteel.cys.fahuodialog.CargoExceptionHandlerActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CyrYundanListFragmentDaixiehuo#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CyrYundanListFragmentDaixiehuo extends Fragment {
    /**
     * Argument key for the query type; written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM_QUERYTYPE = "ARG_PARAM_QUERYTYPE";

    /**
     * Stays null when the fragment has no arguments, and is then sent as-is in the "queryType"
     * parameter.
     */
    private String mQueryType;

    private PullToRefreshListView mListview;
    /**
     * The same list instance is handed to the adapter in initView and changed in place by both
     * request paths, so replacing it would detach it from the adapter.
     */
    private List<CyrYundanListBean> mListData;
    private CyrYunListAdapter mCyrYunListAdapter;
    private EmptyView emptyView;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    /**
     * Last page number requested; requestNewDate resets it to 1, requestMoreDate increments it,
     * and only a failed load-more steps it back.
     */
    int nowPage = 1;


    /**
     * Forwards a row's button click from the adapter to shouhuoAction; it is attached at the end
     * of initView.
     */
    private CyrYunListAdapter.ICyrYundanListActionShouhuoListener iShouhuoActionListener = new CyrYunListAdapter.ICyrYundanListActionShouhuoListener() {
        @Override
        public void onShouhuoButtonClicled(CyrYundanListBean bean) {
            shouhuoAction(bean);
        }
    };

    /**
     * The framework recreates fragments through this no-argument constructor, so any input has to
     * travel in the arguments Bundle set by newInstance.
     */
    public CyrYundanListFragmentDaixiehuo() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param queryType Query type sent with the order list request.
     * @return A new instance of fragment CyrYundanListFragmentDaixiehuo.
     */
    public static CyrYundanListFragmentDaixiehuo newInstance(String queryType) {
        CyrYundanListFragmentDaixiehuo fragment = new CyrYundanListFragmentDaixiehuo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_QUERYTYPE, queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the constructor rather than
        // newInstance; mQueryType then stays null.
        if (getArguments() != null) {
            mQueryType = getArguments().getString(ARG_PARAM_QUERYTYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_cyr_yundan_list_fragment_daixiehuo, container, false);

        // Only becomes the list's empty view when there is no network or a load ends with no rows.
        emptyView = new EmptyView(getActivity());

        initView(containerView);

        return containerView;
    }

    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView
                .findViewById(R.id.cyr_yundan_list_fragment_daixiehuo_listview);
        UIHelper.setPullToRefreshHF(mListview);
        mListData = new ArrayList<CyrYundanListBean>();
        //下拉刷新、上拉加载更多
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

        // BOTH turns on the pull-down and pull-up gestures, which map to requestNewDate and
        // requestMoreDate.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);

        mCyrYunListAdapter = new CyrYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCyrYunListAdapter);

        // First load of page 1 as soon as the view exists, through the same path as a pull-down.
        requestNewDate();

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is one ahead of the index in mListData, so position 1 maps to
                // the first bean.
                CyrYundanListBean tmpBean = mListData.get(position - 1);
                Intent tmpIntent = new Intent(getActivity(), CysYundanShouDetailActivity.class);
                // Appending "" turns the order id into a String extra.
                tmpIntent.putExtra("orderId", tmpBean.getOrderId() + "");
                startActivity(tmpIntent);
            }
        });

        mCyrYunListAdapter.setiShouhuoClickedListener(iShouhuoActionListener);
    }

    public void requestNewDate() {
        // Offline: no request is made; the empty view is set and the refresh animation is stopped
        // so the list is not left spinning.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            // Resetting before the request makes the next pull-up ask for page 2.
            nowPage = 1;
            map.put("nowPage", "" + 1);
            map.put("pageSize", "" + 10);
            map.put("queryType", mQueryType);
            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {
                }

                @Override
                public void onSuccess(String response, String message, int code) {
                    // A null activity means the fragment was detached while the request ran, so no
                    // view is touched.
                    if (getActivity() == null) return;
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Gson gson = new Gson();
                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        // The rows come as the "root" string inside the "page" object and Gson
                        // parses that string into a list of beans.
                        List<CyrYundanListBean> tmpListData = gson.fromJson(jsonobj.getJSONObject("page")
                                .getString("root"), jsonType);
                        // Clearing happens even when the response has no rows, so an empty reload
                        // removes stale rows; if parsing throws first, the old rows stay.
                        mListData.clear();
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            // Scrolls back to the top only when fresh rows arrived.
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                        }
                        mCyrYunListAdapter.refreshListtView(mListData);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after the try, so both a parse failure and an empty result fall through
                    // to showing the empty view.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int code) {
                    if (getActivity() == null) return;
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    //上拉
    private void requestMoreDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            // nowPage is advanced before the request and rolled back only on a request error, so an
            // empty load-more still moves the counter; the next pull asks for the page after it.
            map.put("nowPage", "" + (++nowPage));
            // Captures the page this request asked for, because nowPage can change, for example
            // through a pull-down reset, before the callback arrives.
            int tmpNowPage = nowPage;
            map.put("pageSize", "" + 10);
            map.put("queryType", mQueryType);
            ApiClient.Get(getActivity(), Https.queryCyrOrSjOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {
                }

                @Override
                public void onSuccess(String response, String message, int code) {
                    if (getActivity() == null) return;
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Gson gson = new Gson();
                        Type jsonType = new TypeToken<List<CyrYundanListBean>>() {
                        }.getType();
                        List<CyrYundanListBean> tmpListData = gson.fromJson(jsonobj.getJSONObject("page")
                                .getString("root"), jsonType);
                        int tmpTotalPage=jsonobj.getJSONObject("page").getInt("totalPage");
                        // With totalPage 3, a pull that asked for page 4 gets the "no more data"
                        // toast and appends nothing.
                        if(tmpNowPage>tmpTotalPage){
                            UIHelper.ToastMessage(getActivity(),"没有更多数据了");
                        }else if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            mCyrYunListAdapter.refreshListtView(mListData);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rows already loaded keep the empty view from being set, even when this page
                    // was empty or failed to parse.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int code) {
                    // Steps back only if no other request moved nowPage meanwhile: after asking
                    // for page 3 it returns to 2, but if a pull-down reset it to 1 it stays 1.
                    // This runs before the detached check so the counter is kept even without an
                    // activity.
                    if (nowPage == tmpNowPage) {
                        nowPage--;
                    }
                    if (getActivity() == null) return;
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    private void shouhuoAction(CyrYundanListBean clickedItem) {
        // Both the confirm-goods flag and isfull must be true to open the cargo exception screen;
        // any other combination shows the call-service dialog instead.
        if (clickedItem.getButton().getConfirmGoods() && clickedItem.getIsfull()) {
            Intent intent = new Intent(getActivity(),CargoExceptionHandlerActivity.class);
            Bundle exceptionBundle = new Bundle();
            // The row is converted to the older bean type and passed as a Serializable under
            // ExtraKeyListBean, with state 2 under ExtraKeyState.
            exceptionBundle.putSerializable(CargoExceptionHandlerActivity.ExtraKeyListBean , OldCyrYundanListBean.convertFromCyrYundanListBean(clickedItem));
            exceptionBundle.putInt(CargoExceptionHandlerActivity.ExtraKeyState , 2);
            intent.putExtras(exceptionBundle);
            getActivity().startActivity(intent);
        } else {
            UICysSomeDialog.showGuidCallServerDialog(((BaseActivity) getActivity()));
        }
    }
}
