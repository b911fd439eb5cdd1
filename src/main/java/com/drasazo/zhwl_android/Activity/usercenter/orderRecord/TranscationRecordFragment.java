/*
 * Shows the user's transaction records as a paged pull-to-refresh list, loading ten records per
 * request from the deal-record query into an adapter field inherited from the parent fragment.
 * Pulling down reloads page 1. Pulling up asks for the next page only while the adapter holds
 * fewer rows than the server's total. A map returned by the search screen becomes the filter for
 * all later requests. The nowPage counter is shared by the request builder and the response
 * handler: it picks the page to fetch, decides whether the response replaces or appends rows, and
 * is stepped back when a later page fails.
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
import com.drasazo.zhwl_android.Adapter.MyZhiYunBaoOrderRecordListAdapter;
import com.drasazo.zhwl_android.Model.orderRecord.OrderRecordBean;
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
 * Use the {@link TranscationRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TranscationRecordFragment extends OrderRecordChildFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {


    PullToRefreshListView mListView;
    /**
     * Filter from the search screen; null until a search returns, after which every request sends
     * these fields instead of the empty title and time defaults.
     */
    Map<String, String> maps;
    /**
     * 1-based page sent to the server; at 1, a successful response replaces the adapter rows
     * instead of appending.
     */
    int nowPage = 1;
    /**
     * Last successful response; its total size limits how far pull-up paging can go.
     */
    OrderRecordBean orderRecordBean;


    public static TranscationRecordFragment newInstance() {
        return new TranscationRecordFragment();
    }

    public TranscationRecordFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers for both pull directions and binds the inherited adapter field, which the
        // response handlers later fill.
        mListView = getPullToRefreshListView();
        mListView.setOnRefreshListener(this);
        myZhiYunBaoOrderRecordListAdapter = new MyZhiYunBaoOrderRecordListAdapter(getActivity());
        mListView.setAdapter(myZhiYunBaoOrderRecordListAdapter);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Takes over the activity's title menu button only when this fragment becomes visible;
        // search_type 0 marks a transaction search, while the recharge fragment sends 1.
        if (isVisibleToUser) {
            OrderRecordActivity orderRecordActivity = ((OrderRecordActivity) getActivity());
            orderRecordActivity.setTitleMenu1ClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderRecordSearchActivity.class);
                    intent.putExtra("search_type", 0);
                    startActivityForResult(intent, 230);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 230 must match the code sent from the title menu listener; a returned
        // filter resets paging to page 1 and loads right away.
        if (requestCode == 230 && resultCode == Activity.RESULT_OK && data != null) {
            maps = null;
            maps = (Map<String, String>) data.getSerializableExtra("map");
            if (maps != null) {
                nowPage = 1;
                // Only the paging keys are added on top of the search fields; this query sends no
                // operateType.
                maps.put("nowPage", String.valueOf(nowPage));
                maps.put("pageSize", String.valueOf(10));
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
        // Another page is requested only while rows remain. For example, 10 rows of 15 requests
        // page 2, while 15 of 15, or no response yet, ends the refresh with a toast.
        if (orderRecordBean != null && (myZhiYunBaoOrderRecordListAdapter.getCount() < orderRecordBean.getPage().getTotalSize())) {
            nowPage++;
            executeGetRecordList();
        } else {
            mListView.onRefreshComplete();
            UIHelper.ToastMessage(getActivity(), "无更多数据");
        }
    }

    @Override
    void executeGetRecordList() {
        // Updates the page in the stored filter on each call; without a filter, the request sends
        // an empty title and an empty time range.
        if (maps != null) {
            maps.put("nowPage", String.valueOf(nowPage));
            maps.put("pageSize", String.valueOf(10));
            executeGetRecordList(maps);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("nowPage", String.valueOf(nowPage));
            map.put("pageSize", String.valueOf(10));
            map.put("title", "");
            map.put("startTime", "");
            map.put("endTime", "");
            executeGetRecordList(map);
        }
    }

    private void executeGetRecordList(Map<String, String> map) {
        zhwlLoadingDialog.show();
        ApiClient.Get(getActivity(), Https.queryDealRecerodList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String data, String jsonString, int code) {
                if (!StringUtils.isEmpty(data)) {
                    try {
                        String code1 = new JSONObject(data).getString("code");
                        // The body's code field must equal the string "200"; any other value is
                        // handled as a failed page.
                        if (code1.equals("200")) {
                            orderRecordBean = new GsonBuilder().create().fromJson(data, OrderRecordBean.class);
                            // Page 1 replaces the rows so a new search or pull-down starts fresh;
                            // higher pages extend the list.
                            if (nowPage == 1) {
                                myZhiYunBaoOrderRecordListAdapter.refershData(orderRecordBean.getPage().getRoot());
                            } else {
                                myZhiYunBaoOrderRecordListAdapter.appendToList(orderRecordBean.getPage().getRoot());
                            }
                            mListView.onRefreshComplete();
                            // BOTH keeps pull-up available while the adapter holds fewer rows than
                            // the total; once they are equal, only pull-down remains.
                            if (myZhiYunBaoOrderRecordListAdapter.getCount() < orderRecordBean.getPage().getTotalSize()) {
                                mListView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        } else {
                            // Moves the page back so a retry asks for the same page, then clears
                            // the rows so the empty view appears.
                            if (nowPage > 1) {
                                nowPage--;
                            }
                            myZhiYunBaoOrderRecordListAdapter.refershData(null);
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
                // A network error undoes the increment made by pull-up: a failed page 2 leaves
                // nowPage at 1.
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
