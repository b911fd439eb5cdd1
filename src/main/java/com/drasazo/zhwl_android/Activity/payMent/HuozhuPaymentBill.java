/*
 * Shows the shipper's unhandled payment bills in a pull-to-refresh list, ten per page, from
 * Https.Nodealpaymentbill with userType 1 and the user's shipperFlag, and can show a remaining
 * balance in a TextView supplied by the host. viewInit creates one shared empty view, attaches the
 * adapter and refresh listener, and reads shipperFlag from the stored user before loading page 1.
 * Pull gestures move nowpage and call AddData. Its callbacks append to data and post refreshWhat
 * to the Handler, which redraws the list and stops the refresh animation. again() requests the
 * balance, which reaches the TextView through Handler message 1.
 */
package com.drasazo.zhwl_android.Activity.payMent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Model.User;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取为收款单，即为支付处理订单
 */
public class HuozhuPaymentBill extends Fragment implements PaymentRe {
    private View view;
    private PullToRefreshListView listview;
    private NopaymentBillAdapter billAdapter;
    /**
     * Holds every page loaded since the last reset. The adapter is built on this list, and each
     * page is appended, so its size is the total number of rows fetched.
     */
    private List<NoDealPayment> data = new ArrayList<NoDealPayment>();
    /**
     * One-based page counter. It moves before each request and is rolled back when a request
     * fails.
     */
    private int nowpage = 1;
    private String remainMoney;
    /**
     * Null under the no-argument constructor, and balance messages are then ignored.
     */
    private TextView tv;
    /**
     * Read once in viewInit and sent unchanged with every page request.
     */
    private String shipperFlag;
    /**
     * A single empty-state view built once in viewInit and reused by every failure and empty-page
     * branch, rather than a new one per call.
     */
    EmptyView emptyView;
    private PullToRefreshBase.OnRefreshListener2 onRefresh = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            nowpage = 1;
            // Clearing before the request means page 1 rebuilds the list from scratch instead of
            // duplicating rows.
            data.clear();
            AddData();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Pull-up asks for the next page and appends it below the rows already shown.
            nowpage = nowpage + 1;
            AddData();

        }
    };

    /**
     * Lets the host pass the TextView that receives the balance fetched by again().
     */
    public HuozhuPaymentBill(TextView tv) {
        this.tv = tv;
    }

    public HuozhuPaymentBill() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.huozhu_bill, null);
        nowpage = 1;
        viewInit();
        return view;
    }

    private void viewInit() {
        emptyView = new EmptyView(getActivity());
        listview = view.findViewById(R.id.listview);
        // The adapter gets this fragment as its PaymentRe callback, together with the type value
        // 1.
        billAdapter = new NopaymentBillAdapter(getActivity(), data, this, 1);
        listview.setAdapter(billAdapter);
        UIHelper.setPullToRefreshHF(listview);
        listview.setOnRefreshListener(onRefresh);
        User userinfo = UIHelper.getUser("user", getActivity());
        // Must be read before AddData below, since the first request sends this value.
        shipperFlag = userinfo.isSeniorShipper1();
        AddData();
    }

    /**
     * Loads page nowpage for the shipper list. Each branch shown, including the JSON catch, posts
     * refreshWhat, so the refresh indicator is always told to finish.
     */
    private void AddData() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            listview.setEmptyView(emptyView);
            // Undoes the pull-up advance so a retry asks for the same page; page 1 is never
            // lowered.
            if (nowpage > 1) {
                nowpage = nowpage - 1;
            }
            handler.sendEmptyMessage(refreshWhat);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("nowPage", nowpage + "");
            map.put("pageSize", "10");
            map.put("userType", "1");
            map.put("shipperFlag", shipperFlag);
            ApiClient.Get(getActivity(), Https.Nodealpaymentbill, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String url, int statusCode) {
                    JSONObject jsonobj;
                    try {
                        jsonobj = new JSONObject(response);
                        if (jsonobj.getString("code").equals("200")) {
                            Type type = new TypeToken<List<NoDealPayment>>() {
                            }.getType();
                            // Gson decodes the page.root array into NoDealPayment rows, which are
                            // appended to data.
                            List<NoDealPayment> list = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                            data.addAll(list);
                            if (list.size() < 1) {
                                listview.setEmptyView(emptyView);
                            }
                            // Paging check across all loaded rows. With ten per page, after page 3
                            // a total of 27 gives 27 < 30, which leaves only pull-down; exactly 30
                            // keeps BOTH so pull-up can fetch page 4.
                            if (data.size() < nowpage * 10) {
                                listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                listview.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else {
                            listview.setEmptyView(emptyView);
                            if (getActivity() != null)
                                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    } catch (JSONException e) {
                        Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                    }
                    // The adapter is handed the data list again before the Handler tells it to
                    // redraw.
                    billAdapter.setData(data);
                    handler.sendEmptyMessage(refreshWhat);
                }

                @Override
                public void onError(String response, String url, int statusCode) {
                    if (getActivity() != null)
                        UIHelper.ToastMessageShort(getActivity(), "未查到未处理货主订单");
                    // On a failed request the page advance is taken back, just as in the
                    // no-network branch.
                    if (nowpage > 1) {
                        nowpage = nowpage - 1;
                    }
                    handler.sendEmptyMessage(refreshWhat);
                }
            });
        }
    }

    private List<NoDealPayment> getNOpayment(List<NoDealPayment> list) {
        List<NoDealPayment> newlist = new ArrayList<NoDealPayment>();
        for (NoDealPayment no : list) {
            if (no.isPayButton()) {
                newlist.add(no);
            }
        }
        return newlist;
    }

    /**
     * Message code 0x11 for list refreshes, separate from code 1, which carries the balance.
     */
    private final byte refreshWhat = 0x11;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This PaymentRe callback refreshes the balance text only, not the bills.
     */
    @Override
    public void again() {
        getMymoney();
    }

    /**
     * Bound to the Looper of the thread that created the fragment, so the list and TextView
     * updates run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case refreshWhat:
                    billAdapter.notifyDataSetChanged();
                    listview.onRefreshComplete();
                    break;
                case 1:
                    if (tv != null)
                        tv.setText(remainMoney);
            }
        }
    };

    private void getMymoney() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
        } else {
            Map<String, String> map = new HashMap<>();
            ApiClient.Get(getActivity(), Https.moneyleast, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String url, int statusCode) {
                    JSONObject jsonobj;
                    try {
                        jsonobj = new JSONObject(response);
                        if (jsonobj.getString("code").equals("200")) {
                            // remainMoney changes only on code 200 and is then shown through
                            // message 1. A JSON error is logged, and the old value stays.
                            remainMoney = jsonobj.getString("remainMoney");
                            handler.sendEmptyMessage(1);
                        } else {
                            if (getActivity() != null)
                                UIHelper.ToastMessageShort(getActivity(), "更新查询失败");
                        }
                    } catch (JSONException e) {
                        Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                    }
                }

                @Override
                public void onError(String response, String url, int statusCode) {
                    if (getActivity() != null)
                        UIHelper.ToastMessageShort(getActivity(), "更新查询失败");
                }
            });
        }
    }
}
