/*
 * A list screen that shows one page-based list of carrier orders from the server and handles the
 * actions on each row. newInstance stores the list type in the arguments, onCreate reads it back,
 * and onCreateView calls initView, which wires the pull-to-refresh list, the adapter and the
 * listeners and starts the first load. A pull down calls requestNewDate, which resets nowPage to 1
 * and replaces the contents of mListData. A pull up calls requestMoreDate, which advances nowPage
 * and appends to mListData. Delete and cancel-quote ask for confirmation, call the server and
 * reload the list, while re-quote opens another activity; the host activity must be a BaseActivity
 * because it is cast for the loading dialog.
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
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionWoyaobaojiaActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysYundanListFragmentWodebaojia extends Fragment {
    /**
     * newInstance stores the list type under this key and onCreate reads it back, so both must use
     * this same constant.
     */
    private static final String ARG_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN = "EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN";
    protected static final String TAG = "CysYundanListFragmentWodebaojia";

    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2; // 用于下拉刷新和上拉加载更多的接口实现

    /**
     * Sent as queryType on every list request; it stays null if the fragment was created without
     * arguments.
     */
    private String mYundanType;// 运单列表类型
    /**
     * The adapter is given this same instance. Requests clear it or append to it rather than
     * replacing the reference, so the fragment and the adapter always share the same rows.
     */
    private List<CysUCMyYundanListBean> mListData; // 数据列表区域
    private PullToRefreshListView mListview; // listview
    private CysUCMyYunListAdapter mCysUCMyYunListAdapter; // listview的适配器
    private EmptyView emptyView;
    /**
     * Read only when a request is built, so a new value takes effect on the next list request.
     */
    private String mSearchText;// 搜索条件

    /**
     * One-based page number of the latest list request. requestNewDate sets it to 1 and
     * requestMoreDate adds 1 to it before sending.
     */
    int nowPage = 1;

    /**
     * @param pSearchText 搜索条件
     */
    public void setmSearchText(String pSearchText) {
        // Setting this does not reload anything; the caller must call requestNewDate to apply the
        // new filter.
        this.mSearchText = pSearchText;
    }

    /**
     * Put the type in the arguments bundle so it survives when the system re-creates the fragment,
     * which constructor parameters would not.
     */
    public static CysYundanListFragmentWodebaojia newInstance(String pYundanType) {
        CysYundanListFragmentWodebaojia fragment = new CysYundanListFragmentWodebaojia();
        Bundle args = new Bundle();
        args.putString(ARG_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN, pYundanType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The system re-creates the fragment through this no-argument constructor, so all setup state
     * has to come from the arguments.
     */
    public CysYundanListFragmentWodebaojia() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mYundanType stays null and is sent as such in queryType.
        if (getArguments() != null) {
            mYundanType = getArguments().getString(ARG_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_cys_yundan_list_fragment_wodebaojia, container, false);
        // The empty view is attached to the list only when no rows are shown or the network is
        // off.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    /**
     * 初始化界面
     *
     * @param pView fragment的视图
     */
    private void initView(View pView) {

        // 列表区域
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cys_yundan_list_fragment_wodebaojia_listview);
        UIHelper.setPullToRefreshHF(mListview);
        // Created before the adapter so that the adapter receives this exact list instance.
        mListData = new ArrayList<>();
        // 上拉下拉监听器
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
        // BOTH allows a pull from either end: a pull from the start reloads page 1 and a pull from
        // the end loads the next page.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        // 设置列表的适配器
        mCysUCMyYunListAdapter = new CysUCMyYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCysUCMyYunListAdapter);
        // 通过接口请求最新数据
        requestNewDate();

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), CysUCMyYundanDetailActivity.class);
                // 传入订单ID
                intent.putExtra("orderId", (mListData.get(position - 1).getOrderId()) + "");
                // The detail activity receives both values as string extras under these keys.
                intent.putExtra("QUERYTYPE", (mListData.get(position - 1).getQueryType()) + "");
                startActivity(intent);
            }
        });

        // 注册删除点击事件监听器
        mCysUCMyYunListAdapter.setiDeleteClickedListener(deleteListener);
        // 注册取消报价点击事件监听器
        mCysUCMyYunListAdapter.setiQuxiaobaojiaClickedListener(quxiaobaojaiListener);
        // 注册重新报价点击事件监听器
        mCysUCMyYunListAdapter.setiChongxinBaojiaClickedListener(chongxinbaojaiListener);
    }

    /**
     * 从接口请求最新数据
     */
    public void requestNewDate() {

        // When offline, no request is sent, but onRefreshComplete is still called so the pull
        // indicator does not stay in its refreshing state.
        if (!Httpapi.isNetConnect(getActivity())) {

            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView );
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<String, String>();
            // Reset before sending, so that the next pull-up asks for page 2.
            nowPage = 1;
            // Ten rows per page. requestMoreDate uses the same page size, so its page numbers line
            // up with this first page.
            map.put("nowPage", "1");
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

                        // The rows arrive as JSON text under page.root. Gson with the TypeToken
                        // turns that text into a typed list.
                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // The list is cleared only after the parse succeeds. If the response is
                        // malformed, the exception comes first and the old rows stay on screen.
                        mListData.clear();

                        if ((tmpListData == null) || tmpListData.isEmpty()) {
                            //「虚位以待」
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        } else {
                            mListData.addAll(tmpListData);
                            //将listview滚动到最上面
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                            mCysUCMyYunListAdapter.refreshListtView(mListData);
                        }

                    } catch (Exception e) {
                        // Parse failures are only logged. Control still falls through to end the
                        // refresh and close the loading dialog.
                        e.printStackTrace();
                    }

                    // mListData is created in initView, so in practice this only checks whether
                    // there are any rows to show.
                    if ((mListData == null) || (mListData.isEmpty())) {
                        mListview.setEmptyView(emptyView);
                    }
                    // Every path through the callbacks ends the refresh, otherwise the pull
                    // indicator would keep spinning.
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int statusCode) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    // On a network error the current rows are left as they were.
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }

            });
        }
    }

    /**
     * 从接口请求更多数据
     */
    private void requestMoreDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();

            Map<String, String> map = new HashMap<String, String>();
            // The page number moves forward before the request is sent. tmpNowPage keeps the page
            // this request asked for, so the response is checked against that page even if a
            // pull-down resets nowPage in the meantime.
            nowPage = nowPage + 1;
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

                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // totalPage is read from the same page object that holds the rows.
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                        // For example, with totalPage 3 and pages 1 to 3 already loaded, the next
                        // pull-up sends page 4. Because 4 > 3, a toast is shown and nothing is
                        // appended.
                        if (tmpNowPage > tmpTotalPage) { //已经到了最后一页了
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        } else {
                            if ((tmpListData == null) || tmpListData.isEmpty()) {
                                //「虚位以待」
                            } else {
                                // New rows are added to the end of the shared list, and the
                                // adapter is refreshed with that same list.
                                mListData.addAll(tmpListData);
                                mCysUCMyYunListAdapter.refreshListtView(mListData);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if ((mListData == null) || (mListData.isEmpty())) {
                        mListview.setEmptyView(emptyView);
                    }

                    // The refresh ends here whether rows were appended or not.
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int statusCode) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    /**
     * 删除按钮点击事件监听
     */
    private CysUCMyYunListAdapter.ICysYundanListActionDeleteListener deleteListener = new CysUCMyYunListAdapter.ICysYundanListActionDeleteListener() {

        @Override
        public void onDeleteButtonClicled(final CysUCMyYundanListBean myYundanListBean) {
            // The delete request is sent only from the dialog's click listener, so nothing happens
            // until the user confirms.
            UIHelper.alertMsg(getActivity(), "确定删除该运单吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteYundanAction(myYundanListBean);
                }
            }, null);
        }

    };

    /**
     * 取消报价点击事件
     */
    private CysUCMyYunListAdapter.ICysYundanListActionQuxiaobaojaiListener quxiaobaojaiListener = new CysUCMyYunListAdapter.ICysYundanListActionQuxiaobaojaiListener() {

        @Override
        public void onQuxiaoBaojiaButtonClicled(final CysUCMyYundanListBean pCysUCMyYundanListBean) {
            // As with delete, the cancel request runs only after the user confirms in the dialog.
            UIHelper.alertMsg(getActivity(), "是否取消我的报价？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    quxiaoBaojiaAction(pCysUCMyYundanListBean);
                }
            }, null);
        }

    };

    /**
     * 重新报价点击事件
     */
    private CysUCMyYunListAdapter.ICysYundanListActionChongxinbaojaiListener chongxinbaojaiListener = new CysUCMyYunListAdapter.ICysYundanListActionChongxinbaojaiListener() {

        @Override
        public void onChongxinBaojiaButtonClicled(final CysUCMyYundanListBean pCysUCMyYundanListBean) {
            // Opens the quote screen with the selected row passed as an extra, together with a
            // type flag that the quote screen reads.
            Intent intent = new Intent(getActivity(), CysYundanActionWoyaobaojiaActivity.class);
            intent.putExtra("CysUCMyYundanListBean", pCysUCMyYundanListBean);
            intent.putExtra("type", "R");
            getActivity().startActivity(intent);
        }
    };

    /**
     * 取消报价
     *
     * @param pCysUCMyYundanListBean
     */
    private void quxiaoBaojiaAction(CysUCMyYundanListBean pCysUCMyYundanListBean) {
        ((BaseActivity) getActivity()).showLoadingDialog();
        // The order id is sent as a string parameter.
        Map<String, String> map = new HashMap();
        map.put("orderId", "" + pCysUCMyYundanListBean.getOrderId());
        ApiClient.Get(getActivity(), Https.cysCancleExpect, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // Success is judged by the code field in the response body, not by the HTTP
                    // status.
                    if (jsonobj.getString("code").equals("200")) {
                        // Reloading brings in the changed order. The loading dialog is left for
                        // requestNewDate's callbacks to dismiss, which is why this branch does not
                        // dismiss it itself.
                        requestNewDate();
                        UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), null);
                    } else {
                        // On a failure code, the server's message is shown and the loading dialog
                        // is closed here, because no reload follows.
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    // An unreadable response only closes the dialog; the list is not reloaded.
                    e.printStackTrace();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

            }

            @Override
            public void onError(String response, String message, int statusCode) {
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

    /**
     * 删除运单
     *
     * @param pCysUCMyYundanListBean
     */
    private void deleteYundanAction(CysUCMyYundanListBean pCysUCMyYundanListBean) {
        ((BaseActivity) getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap();
        map.put("orderId", "" + pCysUCMyYundanListBean.getOrderId());
        ApiClient.Get(getActivity(), Https.cysDelWayBillOrder, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // After a successful delete, the reload waits until the user taps the message
                    // dialog. requestNewDate's callbacks then close the loading dialog.
                    if (jsonobj.getString("code").equals("200")) {
                        UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestNewDate();
                            }
                        });
                    } else {
                        // On a failure code, the list is left unchanged and only the server's
                        // message is shown.
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }

            @Override
            public void onError(String response, String message, int statusCode) {
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                // A network failure leaves the row in place and shows a generic error.
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }
}
