/*
 * Shows one category of carrier waybills as a paged list that can be pulled down or pulled up to
 * load. The category comes from the arguments that newInstance writes. It is sent as queryType
 * with every request, together with the text set through setmSearchText. Pulling down reloads page
 * 1 and replaces the rows, while pulling up asks for the next page of ten and appends it. Both
 * paths fill the same mListData instance the adapter was built with, and nowPage tracks the last
 * page requested. Row taps and two adapter buttons open detail screens for the chosen waybill.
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CysYundanListFragmentDaizhuanghuo#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CysYundanListFragmentDaizhuanghuo extends Fragment {

    protected static final String TAG = "CysYundanListFragmentDaizhuanghuo";
    /**
     * Waybill category read from the arguments in onCreate; it stays null when the fragment was
     * created without arguments.
     */
    private String mYundanType;
    private PullToRefreshListView mListview;
    /**
     * Rows shown in the list; this same list object is handed to the adapter, so every load
     * changes it in place rather than replacing it.
     */
    private List<CysUCMyYundanListBean> mListData;
    private CysUCMyYunListAdapter mCysUCMyYunListAdapter;
    private EmptyView emptyView;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    /**
     * Page number of the most recent request; requestNewDate resets it to 1 and requestMoreDate
     * advances it before sending.
     */
    int nowPage = 1;
    private String mSearchText;

    /**
     * Only stores the text; it takes effect on the next request, whether that is a refresh or a
     * next-page load.
     */
    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param pYundanType Parameter 1.
     * @return A new instance of fragment CysYundanListFragmentDaizhuanghuo.
     */
    public static CysYundanListFragmentDaizhuanghuo newInstance(String pYundanType) {
        CysYundanListFragmentDaizhuanghuo fragment = new CysYundanListFragmentDaizhuanghuo();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate; the value travels in the arguments bundle
        // so it is still there when the fragment is recreated.
        args.putString("EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN", pYundanType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework calls this when it recreates the fragment, which is why the category is passed
     * through the arguments and not through a constructor parameter.
     */
    public CysYundanListFragmentDaizhuanghuo() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYundanType = getArguments().getString("EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(R.layout.fragment_cys_yundan_list_fragment_daizhuanghuo, container, false);
        // Created before initView because the first load started there can already call
        // setEmptyView with it when there is no network.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cys_yundan_list_fragment_daizhuanghuo_listview);
        UIHelper.setPullToRefreshHF(mListview);
        mListData = new ArrayList<>();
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
        // BOTH enables pull-down and pull-up, which the listener above routes to requestNewDate
        // and requestMoreDate.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mCysUCMyYunListAdapter = new CysUCMyYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCysUCMyYunListAdapter);
        // Starts the first page load as soon as the list and adapter exist.
        requestNewDate();

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CysUCMyYundanDetailActivity.class);
                // List positions run one ahead of mListData, so position 1 opens the row at index
                // 0; both values are sent as strings whatever their field types.
                intent.putExtra("orderId", "" + mListData.get(position - 1).getOrderId());
                intent.putExtra("QUERYTYPE", "" + mListData.get(position - 1).getQueryType());
                startActivity(intent);
            }
        });
        mCysUCMyYunListAdapter.setiBianjicheliangClickedListener(bianjicheliangListener);
        mCysUCMyYunListAdapter.setiZaitugenzongClickedListener(zaitugenzongListener);
    }

    public void requestNewDate() {

        /*************************************首次请求网络初始化数据****************************************/
        // 首先判断是否有网络：
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            // Without a network no request is sent, so the refresh header is reset here and
            // the current rows stay as they are.
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            nowPage = 1;
            map.put("nowPage", "1");
            // Every page holds ten rows; requestMoreDate uses the same size so the pages line up.
            map.put("pageSize", "10");
            map.put("queryType", mYundanType);
            map.put("searchText", mSearchText);

            // The response is an object whose page.root holds the rows as a JSON array, read here
            // as text and handed to Gson.
            ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String message, int statusCode) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                        }.getType();
                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(
                                jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // Rows are cleared only after parsing succeeds, so a malformed body throws
                        // first and leaves the old rows on screen.
                        mListData.clear();
                        if (tmpListData == null || tmpListData.isEmpty()) {
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        } else {
                            mListData.addAll(tmpListData);
                            // A fresh first page scrolls the list back to the top.
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even after a parse failure, so a successful response always releases
                    // the refresh header and shows the empty view when no rows remain.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int statusCode) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    // The rows are kept on error; only the header and the dialog are reset.
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    private void requestMoreDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // The page is advanced before the request and a copy is kept in tmpNowPage, so the
            // callbacks know which page they answer even if a pull-down resets nowPage in the
            // meantime.
            nowPage += 1;
            final int tmpNowPage = nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");
            map.put("queryType", mYundanType);
            map.put("searchText", mSearchText);
            ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String message, int statusCode) {

                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                        }.getType();
                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(
                                jsonobj.getJSONObject("page").getString("root"), jsonType);
                        // totalPage is read only here; the refresh path does not check it.
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                        // Asking past the last page, for example page 4 when totalPage is 3, only
                        // shows a toast and leaves the rows unchanged.
                        if (tmpNowPage > tmpTotalPage) {
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        } else if (tmpListData == null || tmpListData.isEmpty()) {

                        } else {
                            // Appended after the existing rows, so the list grows by up to ten
                            // rows for each successful pull-up.
                            mListData.addAll(tmpListData);
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int statusCode) {
                    // Rolls back the failed page only if nowPage still holds it. A failed page 3
                    // sets it back to 2, but after a pull-down has reset it to 1 it is left alone.
                    if (nowPage == tmpNowPage) {
                        nowPage = tmpNowPage - 1;
                    }
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    /**
     * Adapter callback registered in initView; it passes the whole row bean to
     * CysOrderVehicleDriverList instead of separate fields.
     */
    private CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener bianjicheliangListener = new CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener() {
        @Override
        public void onBianjicheliangButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysOrderVehicleDriverList.class);
            intent.putExtra("CysUCMyYundanListBean", bean);
            getActivity().startActivity(intent);
        }
    };

    /**
     * Second adapter callback registered in initView; unlike the row tap, it sends only orderId
     * and no QUERYTYPE.
     */
    private CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener zaitugenzongListener = new CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener() {
        @Override
        public void onZaitugenzongButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysUCMYZaituYundanDetailActivity.class);
            intent.putExtra("orderId", "" + bean.getOrderId());
            getActivity().startActivity(intent);
        }
    };
}
