/*
 * Shows the carrier's unhandled payment bills in a pull-to-refresh list, loaded ten per page from
 * Https.Nodealpaymentbill with userType 2, and can show a remaining balance in a TextView supplied
 * by the host. onCreateView inflates the layout, and viewInit wires the adapter and refresh
 * listener and then loads page 1. Pull-down resets paging and pull-up moves nowpage forward, and
 * both then call AddData. Its network callbacks append rows to the shared data list and post
 * refreshWhat to the Handler, which redraws the list and ends the refresh animation. again()
 * fetches the balance, which reaches the TextView through Handler message 1.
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
 * 承运人未收款单
 */
public class ChengyunRenPaymentBill extends Fragment implements PaymentRe {
    private View view;
    private PullToRefreshListView listview;
    private NopaymentBillAdapter billAdapter;
    /**
     * Rows of every page loaded since the last reset to page 1. The adapter is built on this list
     * and each page is appended to it, so its size counts all rows fetched so far.
     */
    private List<NoDealPayment> data = new ArrayList<NoDealPayment>();
    /**
     * One-based number of the page being requested. It moves before each request and is moved back
     * when the request fails.
     */
    private int nowpage = 1;
    /**
     * Balance display owned by the host. It is null when the no-argument constructor is used, and
     * balance updates are then dropped.
     */
    private TextView tv;
    /**
     * Written by the balance callback and read by the Handler when it fills tv.
     */
    private String remainMoney;
    private PullToRefreshBase.OnRefreshListener2 onRefresh = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Page 1 is rebuilt from an emptied list, so the response replaces every row rather
            // than adding to old ones.
            nowpage = 1;
            data.clear();
            AddData();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            nowpage = nowpage + 1;
            AddData();

        }
    };

    /**
     * Lets the host pass the TextView that receives the balance fetched by again().
     */
    public ChengyunRenPaymentBill(TextView tv) {
        this.tv = tv;
    }

    public ChengyunRenPaymentBill() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.chengyunren_bill, null);
        nowpage = 1;
        viewInit();
        return view;
    }

    private void viewInit() {
        listview = view.findViewById(R.id.listview);
        // The adapter gets this fragment as its PaymentRe callback, together with the type value
        // 2.
        billAdapter = new NopaymentBillAdapter(getActivity(), data, this, 2);
        listview.setAdapter(billAdapter);
        UIHelper.setPullToRefreshHF(listview);
        listview.setOnRefreshListener(onRefresh);
        // The first load runs only after the adapter and listener are attached, because its
        // callback updates both.
        AddData();
    }

    /**
     * Requests page nowpage and appends its rows to data. Each branch below, including the JSON
     * catch, ends by posting refreshWhat, so the pull indicator is released.
     */
    private void AddData() {
        if (!Httpapi.isNetConnect(getActivity())) {
            UIHelper.ToastMessage(getActivity(), "请打开网络");
            listview.setEmptyView(new EmptyView(getActivity()));
            // The page advance made by pull-up is undone, so the next pull-up asks for the same
            // page again; page 1 never drops below 1.
            if (nowpage > 1)
                nowpage = nowpage - 1;
            handler.sendEmptyMessage(refreshWhat);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("nowPage", nowpage + "");
            map.put("pageSize", "10");
            map.put("userType", "2");
            // Sent empty here, while the shipper list fills this field from the stored user.
            map.put("shipperFlag", "");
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
                            // The rows come from page.root in the response body and are decoded by
                            // Gson into NoDealPayment objects.
                            List<NoDealPayment> list = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
                            data.addAll(list);
                            if (list.size() < 1) {
                                listview.setEmptyView(new EmptyView(getActivity()));
                            }
                            // A short page stops further paging. At ten rows per page, page 2
                            // leaving 15 rows gives 15 < 20, so only pull-down stays enabled; 20
                            // rows keeps BOTH, which allows pull-up.
                            if (data.size() < nowpage * 10) {
                                listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                listview.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        } else {
                            listview.setEmptyView(new EmptyView(getActivity()));
                            if (getActivity() != null)
                                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                        }
                    } catch (JSONException e) {
                        Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                    }
                    billAdapter.setData(data);
                    handler.sendEmptyMessage(refreshWhat);
                }

                @Override
                public void onError(String response, String url, int statusCode) {
                    if (getActivity() != null)
                        UIHelper.ToastMessageShort(getActivity(), "未查到未处理承运人订单");
                    // The failed page is handed back in the same way as in the no-network case.
                    if (nowpage > 1)
                        nowpage = nowpage - 1;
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
     * Message code 0x11 for list refreshes, kept apart from code 1, which is used for the balance.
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
     * This PaymentRe callback reloads only the balance, not the bill list.
     */
    @Override
    public void again() {
        getMymoney();
    }

    /**
     * Created during field initialisation, so it uses the Looper of the thread that built the
     * fragment. All view updates for both request kinds run there.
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
                            // Only code 200 replaces remainMoney. A parse failure is logged and
                            // leaves the last balance shown.
                            remainMoney = jsonobj.getString("remainMoney");
                            handler.sendEmptyMessage(1);
                        } else {
                            if (getActivity() != null)
                                UIHelper.ToastMessage(getActivity(), "更新查询失败");
                        }
                    } catch (JSONException e) {
                        Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                    }
                }

                @Override
                public void onError(String response, String url, int statusCode) {
                    if (getActivity() != null)
                        UIHelper.ToastMessage(getActivity(), "更新查询失败");
                }
            });
        }
    }
}
