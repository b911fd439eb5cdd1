/*
 * Shows the user's recharge records as a paged pull-to-refresh list, loading ten records per
 * request from the operate-record query with operateType 1. Pulling down reloads page 1. Pulling
 * up fetches the next page only while fewer rows are shown than the server's total. A filter map
 * returned by the search screen replaces the default empty time range for all later requests. The
 * nowPage counter picks the page to request and decides whether the response replaces or extends
 * the adapter's rows; it is stepped back when a request for a later page fails. Each request shows
 * the loading dialog, and both the success and the error callbacks dismiss it.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Model.orderRecord.HDOrderRecordBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RechargedRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RechargedRecordFragment extends OrderRecordChildFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private static final String ARG_PARAM1 = "param1";

    PullToRefreshListView mListView;
    private RechargeRecordListAdapter mRechargeRecordListAdapter;
    /**
     * Filter criteria from the search screen; once set, paging and pull-down requests reuse it
     * instead of the default empty time range.
     */
    Map<String, String> maps;
    /**
     * 1-based page number sent as nowPage; a value of 1 makes the next successful response replace
     * the list instead of appending to it.
     */
    int nowPage = 1;
    /**
     * Latest successful response; its total size decides whether pull-up may load another page.
     */
    HDOrderRecordBean orderRecordBean;

    public static RechargedRecordFragment newInstance() {
        RechargedRecordFragment fragment = new RechargedRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public RechargedRecordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list view comes from the parent class; this fragment registers itself for both pull
        // directions.
        mListView = getPullToRefreshListView();
        mListView.setOnRefreshListener(this);
        mRechargeRecordListAdapter = new RechargeRecordListAdapter(getActivity());
        mListView.setAdapter(mRechargeRecordListAdapter);
        mListView.setOnItemClickListener(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sets the listener only when the fragment becomes visible, so the activity's title menu
        // button opens the search for the fragment currently shown; search_type 1 marks a recharge
        // search, and the transaction fragment sends 0.
        if (isVisibleToUser) {
            OrderRecordActivity orderRecordActivity = ((OrderRecordActivity) getActivity());
            orderRecordActivity.setTitleMenu1ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderRecordSearchActivity.class);
                    intent.putExtra("search_type", 1);
                    startActivityForResult(intent, 230);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires request code 230 from the title menu listener, an OK result and an intent; the
        // returned map then becomes the filter and the list restarts at page 1.
        if (requestCode == 230 && resultCode == Activity.RESULT_OK && data != null) {
            maps = null;
            maps = (Map<String, String>) data.getSerializableExtra("map");
            if (maps != null) {
                nowPage = 1;
                // Paging keys and operateType are written on top of the search screen's fields,
                // replacing any entries with the same names.
                maps.put("nowPage", String.valueOf(nowPage));
                maps.put("pageSize", String.valueOf(10));
                maps.put("operateType", String.valueOf(1));
                executeGetRecordList(maps);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        nowPage = 1;
        executeGetRecordList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Loads another page only while the adapter holds fewer rows than the server total. For
        // example, 20 rows of 25 requests page 3, while 25 of 25, or no response yet, just ends
        // the refresh.
        if (orderRecordBean != null && (mRechargeRecordListAdapter.getCount() < orderRecordBean.getPage().getTotalSize())) {
            nowPage++;
            executeGetRecordList();
        } else {
            mListView.onRefreshComplete();
            UIHelper.ToastMessage(getActivity(), "无更多数据");
        }
    }

    @Override
    void executeGetRecordList() {
        // Writes the current page into the stored filter on each call, so the search fields carry
        // over to every page; without a filter, a new map asks for an empty start and end time.
        if (maps != null) {
            maps.put("nowPage", String.valueOf(nowPage));
            maps.put("pageSize", String.valueOf(10));
            maps.put("operateType", String.valueOf(1));
            executeGetRecordList(maps);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("startTime", "");
            map.put("endTime", "");
            map.put("nowPage", String.valueOf(nowPage));
            map.put("pageSize", String.valueOf(10));
            map.put("operateType", String.valueOf(1));
            executeGetRecordList(map);
        }
    }

    private void executeGetRecordList(Map<String, String> map) {
        zhwlLoadingDialog.show();
        ApiClient.Get(getActivity(), Https.queryOptRecerodList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String data, String jsonString, int code) {
                if (!StringUtils.isEmpty(data)) {
                    try {
                        // Success is decided by the body's own code field, compared as the string
                        // "200", not by the callback's code argument.
                        String code1 = new JSONObject(data).getString("code");
                        if (code1.equals("200")) {
                            orderRecordBean = new GsonBuilder().create().fromJson(data, HDOrderRecordBean.class);
                            // Page 1 replaces the rows, so a pull-down or a new search does not
                            // stack on old results; later pages are appended.
                            if (nowPage == 1) {
                                mRechargeRecordListAdapter.refershData(orderRecordBean.getPage().getRoot());
                            } else {
                                mRechargeRecordListAdapter.appendToList(orderRecordBean.getPage().getRoot());
                            }
                            mListView.onRefreshComplete();
                            // Pull-up stays enabled only while rows remain on the server: 10 of 12
                            // gives BOTH, and 12 of 12 leaves only pull-down.
                            if (mRechargeRecordListAdapter.getCount() < orderRecordBean.getPage().getTotalSize()) {
                                mListView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        } else {
                            // A non-200 body moves the page back so the next pull-up asks for the
                            // same page again, then clears the rows so the empty view is shown.
                            if (nowPage > 1) {
                                nowPage--;
                            }
                            mRechargeRecordListAdapter.refershData(null);
                            mListView.setEmptyView(emptyView);
                        }
                    } catch (JSONException e) {
                    }
                }
                mListView.onRefreshComplete();
                zhwlLoadingDialog.dismiss();
            }

            @Override
            public void onError(String error, String message, int code) {
                // A network error also moves the page back: after a failed request for page 3,
                // nowPage returns to 2 and the next pull-up asks for page 3 again.
                if (nowPage > 1) {
                    nowPage--;
                }
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                mListView.onRefreshComplete();
                zhwlLoadingDialog.dismiss();
            }
        });
    }
}
