/*
 * Shows one query type's orders from queryCysOrderList in a pull-to-refresh list, fetched ten at a
 * time. Pulling down reloads page 1 and replaces the rows. Pulling up asks for the next page and
 * appends it. mListData is shared with the adapter, and nowPage links the two request methods. Row
 * buttons open the qiangdan or baojia screens or delete after a confirmation; a successful delete
 * and the completion events from EventBus both reload page 1.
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
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionQiangdanActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionWoyaobaojiaActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysYundanListFragmentTuisong extends Fragment {

    protected static final String TAG = "CysYundanListFragmentTuisong";
    /**
     * Read from the arguments in onCreate and sent as queryType with every list request; it stays
     * null if the fragment was built without arguments.
     */
    private String mYundanType;

    private PullToRefreshListView mListview;
    /**
     * The same list object is handed to the adapter, so it is cleared in place on reload and
     * appended to on load-more, never replaced.
     */
    private List<CysUCMyYundanListBean> mListData;//列表数据
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    private CysUCMyYunListAdapter mCysUCMyYunListAdapter;
    private EmptyView emptyView;
    /**
     * Only stored by the setter and sent as searchText on the next request; setting it loads
     * nothing by itself.
     */
    private String mSearchText;// 搜索文字
    /**
     * Last page number requested. requestNewDate resets it to 1 and requestMoreDate pre-increments
     * it, so after a reload two pull-ups send pages 2 and 3.
     */
    int nowPage = 1;

    /**
     * Callers must follow this with requestNewDate for the new text to affect the list.
     */
    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    public CysYundanListFragmentTuisong() {
        // Required empty public constructor
    }

    /**
     * The type is kept in the Fragment arguments rather than a field, so onCreate can read it back
     * after the framework recreates the fragment.
     */
    public static CysYundanListFragmentTuisong newInstance(String pYundanType) {
        CysYundanListFragmentTuisong fragment = new CysYundanListFragmentTuisong();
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
        // Registration here is paired with the unregister in onDestroy; the onEventMainThread
        // handlers receive events only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_cys_yundan_list_fragment_tuisong, container, false);
        // A new empty view is made for each view creation; it is attached whenever the list ends
        // up empty or the network is off.
        emptyView = new EmptyView(getActivity());
        initView(containerView);
        return containerView;
    }

    /**
     * The adapter is attached before the first requestNewDate, so the first response renders into
     * it.
     */
    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cys_yundan_list_fragment_tuisong_listview);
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
        // BOTH enables pull-down to reload and pull-up to load more, routed through
        // mOnRefreshListener2.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mCysUCMyYunListAdapter = new CysUCMyYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCysUCMyYunListAdapter);
        // Every view creation starts a fresh page 1 load.
        requestNewDate();

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),CysUCMyYundanDetailActivity.class);
                // Clicked positions count one row ahead of the data, so position 1 maps to
                // mListData index 0.
                intent.putExtra("orderId",""+mListData.get(position-1).getOrderId());
                intent.putExtra("QUERYTYPE",""+mListData.get(position-1).getQueryType());
                startActivity(intent);
            }
        });

        mCysUCMyYunListAdapter.setiDeleteClickedListener(deleteListener);
        mCysUCMyYunListAdapter.setiWoyaobaojiaClickedListener(woyaobaojiaListener);
        mCysUCMyYunListAdapter.setiQiangdanClickedListener(qiangdanListener);
    }

    /**
     * Public entry point for reloading page 1; pull-down, the delete confirmation and both event
     * handlers all call it.
     */
    public void requestNewDate() {

        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            // Without a network connection no request is made, so the pull-to-refresh indicator is
            // completed here.
            mListview.onRefreshComplete();
            mListview.setEmptyView(emptyView);
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // Resetting here makes the next pull-up request page 2.
            nowPage = 1;
            map.put("nowPage", "" + 1);
            map.put("pageSize", "10");
            map.put("searchText", mSearchText);
            map.put("queryType", mYundanType);
            ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {

                @Override
                public void onSuccess(String response, String message, int statusCode) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                        }.getType();
                        // Rows are expected as a JSON array in page.root; a missing key or bad
                        // JSON throws and is caught below.
                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                        // Clearing happens only after parsing succeeds, so a failed parse leaves
                        // the previous rows on screen.
                        mListData.clear();
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                        }
                        // The adapter is told to refresh even when no rows arrive, so the cleared
                        // list is redrawn.
                        mCysUCMyYunListAdapter.refreshListtView(mListData);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // mListData is created in initView and never null here, so in practice this
                    // tests only for emptiness.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }

                    mListview.onRefreshComplete();

                    // Guards against the fragment having been detached while the request was in
                    // flight.
                    if (getActivity() != null) {
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                }

                @Override
                public void onRequest() {
                }

                @Override
                public void onError(String error, String message, int statusCode) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    /**
     * Appends the next page to the current rows; the search text and query type are sent again so
     * the page matches the earlier ones.
     */
    private void requestMoreDate() {

        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.onRefreshComplete();
            mListview.setEmptyView(emptyView);
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // The incremented value is copied into a final local so the callback can compare the
            // exact page it asked for against totalPage.
            final int tmpNowPage = ++nowPage;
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
                        // totalPage sits next to root in the same page object.
                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");
                        // Example: with totalPage 3 and nowPage 3, a pull-up sends page 4; 4 > 3,
                        // so the toast shows and no rows are added.
                        if (tmpNowPage > tmpTotalPage) {
                            UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                        } else {
                            if (tmpListData != null && !tmpListData.isEmpty()) {
                                mListData.addAll(tmpListData);
                                mCysUCMyYunListAdapter.refreshListtView(mListData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached even after a parse failure, so the refresh indicator and loading
                    // dialog are always cleared on success.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }

                    mListview.onRefreshComplete();

                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }


                @Override
                public void onError(String error, String message, int statusCode) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            });
        }
    }

    /**
     * Asks for confirmation first; the null second listener means dismissing the dialog sends
     * nothing.
     */
    private CysUCMyYunListAdapter.ICysYundanListActionDeleteListener deleteListener = new CysUCMyYunListAdapter.ICysYundanListActionDeleteListener() {
        @Override
        public void onDeleteButtonClicled(final CysUCMyYundanListBean bean) {
            UIHelper.alertMsg(getActivity(), "确定删除该运单吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    deleteYundanAction(bean);
                }
            }, null);
        }
    };

    //CysYundanActionWoyaobaojiaActivity
    private CysUCMyYunListAdapter.ICysYundanListActionWoyaobaojaiListener woyaobaojiaListener = new CysUCMyYunListAdapter.ICysYundanListActionWoyaobaojaiListener() {
        @Override
        public void onWoyaoBaojiaButtonClicled(final CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysYundanActionWoyaobaojiaActivity.class);
            // The whole row object goes under this key, so its type must be Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("CysUCMyYundanListBean", bean);
            getActivity().startActivity(intent);
        }
    };

    //CysYundanActionQiangdanActivity
    private CysUCMyYunListAdapter.ICysYundanListActionQiangdanjaiListener qiangdanListener = new CysUCMyYunListAdapter.ICysYundanListActionQiangdanjaiListener() {
        @Override
        public void onQiangdanButtonClicled(final CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysYundanActionQiangdanActivity.class);
            // Same key and row object as the baojia action, sent to the qiangdan screen instead.
            intent.putExtra("CysUCMyYundanListBean", bean);
            getActivity().startActivity(intent);
        }
    };

    /**
     * Sends only the row's orderId; the list is not changed locally and is refreshed only through
     * the reload after success.
     */
    private void deleteYundanAction(CysUCMyYundanListBean bean) {
        ((BaseActivity) getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", "" + bean.getOrderId());
        ApiClient.Get(getActivity(), Https.cysDelWayBillOrder, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String response, String message, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // Success is read from the code field in the body as the string "200", not
                    // from the HTTP status.
                    if (jsonobj.getString("code").equals("200")) {
                        // The loading dialog is dismissed before the alert; the reload started
                        // from the confirm button shows and later dismisses its own.
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                        UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // The reload starts only when the user confirms the server's
                                // message, so the list keeps the deleted row until then.
                                requestNewDate();
                            }
                        });
                    } else {
                        // On a non-200 code the server's msg is shown and the list is left as is.
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String error, String message, int statusCode) {
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /*EventBus 处理事件*/
    public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
        // EventBus delivers to methods named onEventMainThread on the main thread and picks the
        // handler by parameter type; a finished qiangdan action reloads page 1.
        requestNewDate();
    }

    public void onEventMainThread(ZczyEvent.CysYundanActionBaojiaCompleteEvent pEvent) {
        // A finished baojia action likewise reloads page 1, so the list reflects the new state.
        requestNewDate();
    }

}
