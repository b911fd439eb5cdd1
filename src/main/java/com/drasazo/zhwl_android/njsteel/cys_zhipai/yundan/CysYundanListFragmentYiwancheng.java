/*
 * Shows a paged, pull-to-refresh list of carrier waybills for one query type, taken from the
 * fragment arguments, plus optional search text, ten rows per page. A pull down reloads page 1 and
 * replaces the list. A pull up asks for the next page and appends it. Both paths share mListData,
 * which the adapter also holds, and the page counter nowPage. Tapping a row opens its detail
 * screen, and the adapter's row buttons delete the waybill, edit its vehicles, or show its state.
 * Every network callback casts the host activity to BaseActivity to show and hide the loading
 * dialog.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysYundanListFragmentYiwancheng extends Fragment {
    protected static final String TAG = "CysYundanListFragmentYiwancheng";
    /**
     * The adapter is given this same list instance, and it is only cleared or appended in place,
     * so the adapter and the item-click handler always index the same rows.
     */
    private List<CysUCMyYundanListBean> mListData;
    private String mYundanType;
    private String mSearchText;
    private CysUCMyYunListAdapter mCysUCMyYunListAdapter;
    private EmptyView emptyView;
    private PullToRefreshListView mListview;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
    /**
     * Page last requested; reset to 1 by every refresh and bumped before every load-more, rolled
     * back if that load-more fails, kept if it returns past the last page.
     */
    int nowPage = 1;
    /**
     * Tapping delete only opens a confirmation dialog. The delete request is sent only from that
     * dialog's click listener.
     */
    private CysUCMyYunListAdapter.ICysYundanListActionDeleteListener deleteListener = new CysUCMyYunListAdapter.ICysYundanListActionDeleteListener() {
        @Override
        public void onDeleteButtonClicled(CysUCMyYundanListBean bean) {
            UIHelper.alertMsg(getActivity(), "确定删除该运单吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    deleteYundanAction(bean);
                }
            }, null);
        }
    };

    private CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener bianjicheliangListener = new CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener() {
        @Override
        public void onBianjicheliangButtonClicled(CysUCMyYundanListBean bean) {
            // The whole bean travels as an extra under the key "CysUCMyYundanListBean", so the
            // bean type must be one that Intent.putExtra accepts.
            Intent intent = new Intent(getActivity(), CysOrderVehicleDriverList.class);
            intent.putExtra("CysUCMyYundanListBean", bean);
            getActivity().startActivity(intent);
        }
    };

    private CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener yundanzhuangtaiListener = new CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener() {
        @Override
        public void onYundanzhuangtaiButtonClicled(CysUCMyYundanListBean bean) {
            Intent intent = new Intent(getActivity(), CysUCMyYundanStateCYSActivity.class);
            // The order id is turned into a String by concatenation; the state screen reads
            // "orderId" as text.
            intent.putExtra("orderId", ""+bean.getOrderId());
            getActivity().startActivity(intent);
        }
    };

    /**
     * Only stores the text. It is sent as searchText on the next refresh or load-more, and null is
     * put into the query map as it is.
     */
    public void setmSearchText(String mSearchText) {
        this.mSearchText = mSearchText;
    }

    /**
     * The query type is stored under this argument key and read back in onCreate. It is then sent
     * as queryType with every list request.
     */
    public static CysYundanListFragmentYiwancheng newInstance(String pYundanType) {
        CysYundanListFragmentYiwancheng fragment = new CysYundanListFragmentYiwancheng();
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN", pYundanType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mYundanType stays null and is sent as a null queryType.
        if (getArguments() != null) {
            mYundanType = getArguments().getString("EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_cys_yundan_list_fragment_yiwancheng, container, false);
        // One EmptyView is created per view and reused as the list's empty view whenever there is
        // no network or the list ends up empty.
        emptyView = new EmptyView(getActivity());
        initView(containerView);

        return containerView;
    }

    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView.findViewById(R.id.cys_yundan_list_fragment_yiwancheng_listview);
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
        // BOTH enables pull down, which calls requestNewDate, and pull up, which calls
        // requestMoreDate.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mCysUCMyYunListAdapter = new CysUCMyYunListAdapter(mListData, getActivity());
        mListview.setAdapter(mCysUCMyYunListAdapter);
        // The first page loads every time the view is created. This call needs the list view, the
        // listener and the adapter, so it must stay after the lines above.
        requestNewDate();
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // 下拉刷新头部占一个位置,所以要减一
                Intent intent = new Intent(getActivity(), CysUCMyYundanDetailActivity.class);
                intent.putExtra("orderId", CysYundanListFragmentYiwancheng.this.mListData.get(position - 1).getOrderId() + "");
                // The row's query type goes along as a String under "QUERYTYPE" beside the order
                // id. For example, list position 1 maps to mListData index 0.
                intent.putExtra("QUERYTYPE", "" + CysYundanListFragmentYiwancheng.this.mListData.get(position - 1).getQueryType() + "");
                startActivity(intent);
            }
        });
        // The adapter calls these three listeners from its row buttons. All three are fields built
        // before initView runs.
        mCysUCMyYunListAdapter.setiBianjicheliangClickedListener(bianjicheliangListener);
        mCysUCMyYunListAdapter.setiDeleteClickedListener(deleteListener);
        mCysUCMyYunListAdapter.setiYundanzhuangtaiClickedListener(yundanzhuangtaiListener);
    }

    /**
     * Without a network it only shows a toast and the empty view, and nowPage is left as it was.
     * Otherwise it restarts paging at page 1 and also backs the reload after a delete.
     */
    public void requestNewDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");
            map.put("queryType", mYundanType);
            map.put("searchText", mSearchText);
            ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String message, int code) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                        }.getType();
                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
                        // The list is cleared only after parsing succeeds. If the response has no
                        // "page" or "root", the exception skips the clear and the old rows stay on
                        // screen.
                        mListData.clear();
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            mListData.addAll(tmpListData);
                            // The list scrolls back to the top only when the new page has rows.
                            mListview.getRefreshableView().smoothScrollToPosition(0);
                        }
                        mCysUCMyYunListAdapter.refreshListtView(mListData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // mListData is never null here. An empty result, or a failed parse on an empty
                    // list, shows the empty view.
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    // This ends the pull indicator on success; onError does the same, so the
                    // header never stays spinning.
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int code) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                    mListview.onRefreshComplete();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);

                }
            });
        }

    }

    private void requestMoreDate() {
        // With no network the page counter is not advanced, so the next pull up asks for the same
        // page.
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            // The counter is advanced before the request. tmpNowPage records which page this
            // request asked for, so its callbacks can tell whether a refresh or another load-more
            // has since changed nowPage.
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
                public void onSuccess(String response, String message, int code) {
                    try {
                        JSONObject jsonobj = new JSONObject(response);
                        Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {
                        }.getType();
                        List<CysUCMyYundanListBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                        int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");

                        // A page past totalPage adds nothing and shows a toast. For example, with
                        // totalPage 3, asking for page 4 leaves nowPage at 4, so the next pull up
                        // asks for page 5.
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
                        // The counter rolls back only if nowPage still equals this request's page.
                        // For example, if page 3 fails, nowPage becomes 2 and the next pull up
                        // retries page 3. If a refresh has reset it to 1 in the meantime, it is
                        // left alone.
                        if (nowPage == tmpNowPage) {
                            nowPage = tmpNowPage - 1;
                        }
                    }
                    if (mListData == null || mListData.isEmpty()) {
                        mListview.setEmptyView(emptyView);
                    }
                    mListview.onRefreshComplete();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }

                @Override
                public void onError(String response, String message, int code) {
                    // The same conditional rollback as the parse-failure path, for a failed
                    // request.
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
     * Sends the order id to the delete endpoint. On success the list is reloaded from page 1 once
     * the user taps the server's message dialog.
     */
    private void deleteYundanAction(CysUCMyYundanListBean bean) {
        ((BaseActivity) getActivity()).showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("orderId", "" + bean.getOrderId());
        ApiClient.Get(getActivity(), Https.cysDelWayBillOrder, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String message, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // Success is judged by the "code" field in the response body, compared as the
                    // string "200", not by the code parameter of the callback.
                    if (jsonobj.getString("code").equals("200")) {
                        UIHelper.alertMsg(getActivity(), jsonobj.getString("msg"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                requestNewDate();
                            }
                        });
                    } else {
                        // The server's "msg" is shown as a toast, and the loading dialog is closed
                        // in this branch.
                        UIHelper.ToastMessage(getActivity(), jsonobj.getString("msg"));
                        ((BaseActivity) getActivity()).dismissLoadingDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }

            @Override
            public void onError(String response, String message, int code) {
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);

            }
        });

    }

}
