/*
 * Shows the paged withdrawal record list in a pull-to-refresh ListView. Pulling down calls
 * requestNewDate, which loads page 1 and replaces the shared mListData. Pulling up calls
 * requestMoreDate, which asks for the next page and appends it. Both read the JSON object page,
 * parse its root field with Gson into record beans and hand the list to PickcashRecordListAdapter.
 * The host activity must be a BaseActivity, because both requests cast it to show and dismiss a
 * loading dialog.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import android.app.AlertDialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 提现记录列表
 */
public class PickupCashRecordListFragment extends Fragment {
    private PullToRefreshListView mListview;
    /**
     * The one list shared with the adapter. Requests clear it or append to it in place, then ask
     * the adapter to redraw.
     */
    private List<PickupCashRecordListBean> mListData;
    private PickcashRecordListAdapter mAdapter;
    private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;

    private EmptyView emptyView;

    /**
     * Last page requested. requestNewDate resets it to 1 and requestMoreDate advances it.
     */
    int nowPage = 1;

    /**
     * 创建fragment
     */
    public static PickupCashRecordListFragment newInstance(String param1) {
        PickupCashRecordListFragment fragment = new PickupCashRecordListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public PickupCashRecordListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View containerView = inflater.inflate(
                R.layout.fragment_pickup_cash_record_list, container, false);
        emptyView = new EmptyView(getActivity());
        // initView sends the first request, so the list starts loading as soon as the view is
        // created.
        initView(containerView);
        return containerView;
    }

    private void initView(View pView) {
        mListview = (PullToRefreshListView) pView
                .findViewById(R.id.fragment_pickup_cash_record_list_listview);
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
        // BOTH enables pulling down and pulling up, which the listener maps to reloading and to
        // loading the next page.
        mListview.setMode(PullToRefreshBase.Mode.BOTH);
        mListview.setOnRefreshListener(mOnRefreshListener2);
        mAdapter = new PickcashRecordListAdapter(mListData, getActivity());
        mListview.setAdapter(mAdapter);

        // The first load starts before the info listener is set. The adapter reads its listener
        // only when a row is tapped, so the order does not matter.
        requestNewDate();
        mAdapter.setiListener(showInfoListener);
    }

    /**
     * 点击弹出框
     */
    private PickcashRecordListAdapter.IPickcashRecordListItemButtonListener showInfoListener = new PickcashRecordListAdapter.IPickcashRecordListItemButtonListener() {

        @Override
        public void onItemButtonClicked(PickupCashRecordListBean clickBean) {
            List<Object> infoList = clickBean.getDetailList();
            // No dialog opens for a record that has no details.
            if (infoList != null && !infoList.isEmpty()) {
                List<CharSequence> showInfoList = new ArrayList<>();
                try {
                    for (Object item : infoList) {
                        // Each detail entry is expected to be a JSON array parsed into a List, and
                        // its first two elements become one line. With Gson's default handling of
                        // untyped numbers, ["fee", 2] reads as "fee --- 2.0元".
                        List<Object> tmpItem = (List<Object>) item;
                        String xx;
                        if (tmpItem != null && tmpItem.size() >= 2) {
                            xx = (tmpItem.get(0) + " --- " + tmpItem.get(1) + "元");
                        } else {
                            // An entry that is null or has fewer than two elements shows as a
                            // placeholder line.
                            xx = ".....";
                        }
                        showInfoList.add(xx);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int size = showInfoList.size();
                CharSequence[] array = showInfoList
                        .toArray(new CharSequence[size]);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The record's detail text titles the dialog, and the listed items have no click
                // handler.
                builder.setTitle(clickBean.getDetail())
                        .setIcon(R.drawable.new_addorder_info).setItems(array, null)
                        .show();
            }
        }
    };

    /**
     * 从顶部获取新数据
     */
    public void requestNewDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            // Without a network connection no request is sent, so the pull-to-refresh spinner is
            // stopped here.
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // A fresh load always starts again from page 1, with ten records per page.
            nowPage = 1;
            map.put("nowPage", "1");
            map.put("pageSize", "10");

            ApiClient.Get(getActivity(), Https.queryPickupCashRecordList, map,
                    new RequestManager.RequestListener() {

                        @Override
                        public void onSuccess(String result, String message,
                                              int code) {

                            try {
                                // The reply is expected as an object whose page field holds root,
                                // a JSON string of the records. Any parse error jumps to the catch
                                // and leaves the old rows untouched, because clear runs only after
                                // parsing succeeds.
                                JSONObject jsonobj = new JSONObject(
                                        result);
                                Type jsonType = new TypeToken<List<PickupCashRecordListBean>>() {
                                }.getType();

                                List<PickupCashRecordListBean> tmpListData = new Gson()
                                        .fromJson(
                                                jsonobj.getJSONObject("page").getString(
                                                        "root"), jsonType);
                                // The list is cleared even when the page comes back empty, so an
                                // empty reply empties the screen.
                                mListData.clear();
                                if (tmpListData != null && !tmpListData.isEmpty()) {
                                    mListData.addAll(tmpListData);
                                    mListview.getRefreshableView()
                                            .smoothScrollToPosition(0);
                                }
                                mAdapter.refreshListtView(mListData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The empty view is set only when nothing is left to show. The refresh
                            // spinner and the loading dialog are stopped on every success path,
                            // including after a caught exception.
                            if (mListData == null || mListData.isEmpty()) {
                                mListview.setEmptyView(emptyView);
                            }
                            mListview.onRefreshComplete();
                            ((BaseActivity) getActivity())
                                    .dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onError(String result, String message,
                                            int code) {
                            ((BaseActivity) getActivity())
                                    .dismissLoadingDialog();
                            // On error the old rows stay and only the spinner and the dialog are
                            // stopped.
                            mListview.onRefreshComplete();
                            UIHelper.ToastMessage(getActivity(),
                                    R.string.handler_intent_error);
                        }

                    });
        }

    }

    /**
     * 请求更多数据
     */
    private void requestMoreDate() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            mListview.setEmptyView(emptyView);
            mListview.onRefreshComplete();
        } else {
            ((BaseActivity) getActivity()).showLoadingDialog();
            Map<String, String> map = new HashMap<String, String>();
            // The page number is advanced before the request and is rolled back on error, but not
            // past the last page, so later pulls past the end ask for ever higher pages. tmpNowPage
            // fixes the value this reply belongs to.
            nowPage++;
            final int tmpNowPage = nowPage;
            map.put("nowPage", String.valueOf(tmpNowPage));
            map.put("pageSize", "10");

            ApiClient.Get(getActivity(), Https.queryPickupCashRecordList, map,
                    new RequestManager.RequestListener() {
                        @Override
                        public void onSuccess(String result, String message,
                                              int code) {

                            try {
                                JSONObject jsonobj = new JSONObject(
                                        result);
                                Type jsonType = new TypeToken<List<PickupCashRecordListBean>>() {
                                }.getType();

                                List<PickupCashRecordListBean> tmpListData = new Gson()
                                        .fromJson(
                                                jsonobj.getJSONObject("page").getString(
                                                        "root"), jsonType);
                                // totalPage decides whether the requested page exists. With
                                // totalPage 3, a pull up after page 3 asks for page 4, and since 4
                                // > 3 the no-more-data toast appears and no rows are added.
                                int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");
                                if (tmpNowPage > tmpTotalPage) {
                                    UIHelper.ToastMessage(getActivity(), "没有更多数据了");
                                } else {
                                    // Rows are appended, never replaced, and the list is not
                                    // scrolled.
                                    if (tmpListData != null && !tmpListData.isEmpty()) {
                                        mListData.addAll(tmpListData);
                                        mAdapter.refreshListtView(mListData);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (mListData == null || mListData.isEmpty()) {
                                mListview.setEmptyView(emptyView);
                            }
                            mListview.onRefreshComplete();
                            ((BaseActivity) getActivity())
                                    .dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onError(String result, String message,
                                            int code) {
                            // The page number is rolled back only if no other request changed it
                            // meanwhile. After two quick pull ups ask for pages 2 and 3, an error
                            // on page 2 finds nowPage at 3 and leaves it. After a pull down resets
                            // nowPage to 1, a late error also leaves it at 1.
                            if (nowPage == tmpNowPage) {
                                nowPage--;
                            }
                            ((BaseActivity) getActivity())
                                    .dismissLoadingDialog();
                            mListview.onRefreshComplete();
                            UIHelper.ToastMessage(getActivity(),
                                    R.string.handler_intent_error);
                        }

                    });
        }
    }


}
