/*
 * Adapter that shows unpaid bills in a ListView and runs a two-step payment for a chosen row.
 * Clicking a row opens a detail activity with the bill. Clicking the pay button shows a loading
 * dialog and fetches the bill's unpaid items, which fill the shared Nopay list and the
 * comma-joined id string rdtIts. It also records the row as currentNoDealPayment/currentIndex and
 * posts a message that opens a confirmation dialog. Confirming calls payMoney, which sends the ids
 * and amount and, on success, hides the row's button and calls paymentCall.getAllMoney. Every
 * dialog step runs through the handler, in the order its messages are posted.
 */
package com.drasazo.zhwl_android.Activity.payMent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.ZhiyunbaoDaichuliDetailActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*财务结算里面的未支付界面*/
public class NopaymentBillAdapter extends BaseAdapter {


    /**
     * These three values are handler message codes: show the loading dialog, dismiss it, and open
     * the payment confirmation dialog.
     */
    private final int show = 1;
    private final int dismiss = 2;
    private final int tishi = 3;
    private List<NoDealPayment> data;
    private Activity activity;
    private AppContext appContext;
    /**
     * Stays null until the first pay click. Each click replaces it, so ids never carry over from
     * an earlier row. payMoney reads whatever the last query left in it.
     */
    private StringBuffer rdtIts = null;
    /**
     * Passed to the detail activity as "xiangqingType".
     */
    private int type;
    PaymentCall paymentCall;
    /**
     * Shares the same Nopay list instance passed here, so refilling Nopay changes what the
     * dialog's list shows.
     */
    private PaymentBillDetailAdapter paymentBillDetailAdapter;
    private List<DetailModel> Nopay = new ArrayList<DetailModel>();
    /**
     * These two remember which row the confirmation dialog belongs to. The dialog is built later
     * inside the handler, where the click's local variables are out of reach.
     */
    private NoDealPayment currentNoDealPayment;
    private int currentIndex;

    /**
     * The activity's Application must be an AppContext, otherwise the cast throws a
     * ClassCastException.
     */
    public NopaymentBillAdapter(Activity activity, List<NoDealPayment> data, PaymentRe zhuankuanRe, int type) {
        this.activity = activity;
        this.data = data;
        this.appContext = (AppContext) activity.getApplication();
        this.paymentCall = new PaymentCall(zhuankuanRe);
        this.type = type;
        paymentBillDetailAdapter = new PaymentBillDetailAdapter(activity.getLayoutInflater(), Nopay,2);
    }

    public List<NoDealPayment> getData() {
        return data;
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setData(List<NoDealPayment> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // data must be non-null, or the ListView's count call throws.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as its id, so ids change when rows are inserted or removed.
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Option option;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.nodealpaymentbill_item, null);
            option = new Option();
            option.tv_state = (TextView) view.findViewById(R.id.state);
            option.tv_danhao = (TextView) view.findViewById(R.id.danhao);
            option.tv_all = (TextView) view.findViewById(R.id.all);
            option.tv_no = (TextView) view.findViewById(R.id.no);
            option.btn = (Button) view.findViewById(R.id.add);
            option.tv_danName = (TextView) view.findViewById(R.id.tv1);
            view.setTag(option);
        } else {
            option = (Option) view.getTag();
        }
        // Declared final so the two listeners below can capture this row's bill and position.
        final NoDealPayment noDealPayment = data.get(position);
        option.tv_danhao.setText(noDealPayment.getOrderNumber());
        option.tv_danName.setText(activity.getString(R.string.fk_danhao));
        option.tv_all.setText(noDealPayment.getTitle());
        option.tv_no.setText(noDealPayment.getNonAllMoney() + "RMB");
        // The pay button is shown only while the row's payButton flag is set. Its listener starts
        // the flow that queries the unpaid items and then asks for confirmation.
        option.btn.setVisibility(noDealPayment.isPayButton() ? View.VISIBLE : View.INVISIBLE);
        option.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog is posted before the query starts, and rdtIts is reset so the
                // id string holds only this row's items.
                handler.sendEmptyMessage(show);
                rdtIts = new StringBuffer();
                reserchNopayment(noDealPayment, position);
            }
        });
        // Opens the detail screen with the type, the whole bill under "pay", and its orderId as
        // text.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("xiangqingType", type);
                bundle.putSerializable("pay", noDealPayment);
                bundle.putString("orderId", noDealPayment.getOrderId() + "");
                intent.putExtras(bundle);
                intent.setClass(activity, ZhiyunbaoDaichuliDetailActivity.class);
                activity.startActivity(intent);
            }
        });


        return view;
    }

    /**
     * 查询未支付项
     */
    private void reserchNopayment(final NoDealPayment noDealPayment, final int position) {
        // Stops with a toast when there is no network, before any request is sent.
        if (!Httpapi.isNetConnect(activity)) {
            UIHelper.ToastMessage(activity, "请打开网络");
            return;
        }
        // Cleared before the request, so the list holds only this query's items once the response
        // arrives.
        Nopay.clear();
        Map<String, String> map = new HashMap<>();
        // Asks for the first page of at most 100 items, so any item beyond 100 is neither shown
        // nor paid.
        map.put("nowPage", "1");
        map.put("pageSize", "100");
        map.put("orderId", noDealPayment.getOrderId() + "");
        map.put("steamNo", noDealPayment.getSteamNo());
        ApiClient.Get(activity, Https.Nopaymentchoice, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String date, String url, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(date);
                    // The code field is compared as a string. A missing "code" or "list" throws
                    // JSONException, which takes the failure branch below.
                    if (jsonobj.getString("code").equals("200")) {
                        JSONArray sArray = jsonobj.getJSONArray("list");
                        // A header row is added only when items exist, so an empty result leaves
                        // Nopay empty.
                        if (sArray.length() > 0) {
                            //添加个title  未支付款项  金额
                            DetailModel nopayDeatil = new DetailModel();
                            nopayDeatil.setType("未支付款项");
                            nopayDeatil.setMoney("金额");
                            Nopay.add(nopayDeatil);
                        }
                        for (int i = 0; i < sArray.length(); i++) {
                            // Each item is an array with the id at index 0, the label at 1 and the
                            // amount at 2. A comma goes after every id except the last, so ids 11,
                            // 12 and 13 give "11,12,13".
                            JSONArray jsonArray = (JSONArray) sArray.get(i);
                            DetailModel nopayDeatil = new DetailModel();
                            if (i != (sArray.length() - 1)) {
                                rdtIts.append(jsonArray.getString(0) + ",");
                            } else {
                                rdtIts.append(jsonArray.getString(0));
                            }
                            nopayDeatil.setType(jsonArray.getString(1));
                            nopayDeatil.setMoney(jsonArray.getString(2));
                            Nopay.add(nopayDeatil);
                        }
                        // Dismiss is posted before tishi, so the loading dialog closes before the
                        // confirmation opens. With an empty list, the dialog still opens and
                        // rdtIts stays empty.
                        handler.sendEmptyMessage(dismiss);
                        currentNoDealPayment = noDealPayment;
                        currentIndex = position;

                        handler.sendEmptyMessage(tishi);

                    } else {
                        // Every failure path in this query closes the loading dialog and shows the
                        // same short toast.
                        handler.sendEmptyMessage(dismiss);
                        UIHelper.ToastMessageShort(activity, "未支付项查询失败");
                    }
                } catch (JSONException e) {
                    handler.sendEmptyMessage(dismiss);
                    UIHelper.ToastMessageShort(activity, "未支付项查询失败");
                }
            }

            @Override
            public void onError(String errorResult, String url, int code) {
                handler.sendEmptyMessage(dismiss);
                UIHelper.ToastMessageShort(activity, "未支付项查询失败");
            }
        });
    }

    /**
     * Needs reserchNopayment to have run first, because rdtIts is null until a pay click creates
     * it.
     */
    private void payMoney(final NoDealPayment noDealPayment, final int position) {
        if (!Httpapi.isNetConnect(activity)) {
            UIHelper.ToastMessage(activity, "请打开网络");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // Sends the comma-joined item ids, the bill's nonAllMoney text and its orderId.
        map.put("rdtIds", rdtIts.toString());
        map.put("money", noDealPayment.getNonAllMoney());
        map.put("orderId", noDealPayment.getOrderId() + "");

        ApiClient.Get(activity, Https.payment, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String date, String url, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(date);
                    // Both "1" and "2" take the same success path. Any other returnValue shows the
                    // insufficient-balance toast.
                    if (jsonobj.getString("code").equals("200")) {
                        String result = jsonobj.getString("returnValue");
                        if (result.equals("1")) {
                            UIHelper.ToastMessage(activity, "付款成功");
                            // Clearing the flag and redrawing hides this row's pay button. The
                            // same object is written back at its position.
                            noDealPayment.setPayButton(false);
                            data.set(position, noDealPayment);
                            notifyDataSetChanged();
                            handler.sendEmptyMessage(dismiss);
                            // Called only after a successful payment, once the row has been
                            // updated.
                            paymentCall.getAllMoney();
                        } else if (result.equals("2")) {
                            UIHelper.ToastMessage(activity, "付款成功");
                            noDealPayment.setPayButton(false);
                            data.set(position, noDealPayment);
                            notifyDataSetChanged();
                            handler.sendEmptyMessage(dismiss);
                            paymentCall.getAllMoney();
                        } else {
                            UIHelper.ToastMessage(activity, "账户余额不足");
                            handler.sendEmptyMessage(dismiss);
                        }
                    } else {
                        handler.sendEmptyMessage(dismiss);
                        UIHelper.ToastMessage(activity, "支付失败");
                    }
                } catch (JSONException e) {
                    UIHelper.ToastMessage(activity, "支付失败");
                    handler.sendEmptyMessage(dismiss);
                    // The parse failure is logged under a fixed tag with no exception details
                    // attached.
                    Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                }
            }

            @Override
            public void onError(String errorResult, String url, int code) {
                handler.sendEmptyMessage(dismiss);
                UIHelper.ToastMessage(activity, "支付失败");
            }
        });


    }

    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * created the adapter, one at a time in posting order.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case show:
                    // Prepares appContext.ld before showing it. The dismiss case assumes this has
                    // already happened.
                    appContext.InitDialogpayment(activity);
                    appContext.ld.show();
                    break;
                case dismiss:
                    appContext.ld.dismiss();
                    break;
                case tishi:
                    // The list view is built when the dialog opens, from the current Nopay.
                    // Confirming shows the loading dialog again and pays the stored row, while
                    // cancelling only closes the dialog.
                    new AlertDialog.Builder(activity).setTitle("确认要支付订单吗?").setView(Nopaydetatil()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.sendEmptyMessage(show);
                            payMoney(currentNoDealPayment, currentIndex);
                        }
                    }).setNegativeButton("取消", null).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 显示未支付项。
     */
    public View Nopaydetatil() {
        // Inflates a new view on every call but binds the same shared detail adapter, which now
        // holds Nopay.
        View view = activity.getLayoutInflater().inflate(R.layout.nopaydetail, null);
        ListView list = (ListView) view.findViewById(R.id.listview);
        paymentBillDetailAdapter.setData(Nopay);
        list.setAdapter(paymentBillDetailAdapter);
        paymentBillDetailAdapter.notifyDataSetChanged();
        return view;
    }


    /**
     * Holds the row's views so a recycled row skips the findViewById lookups.
     */
    class Option {
        private TextView tv_state;
        private TextView tv_danhao;
        private TextView tv_all;
        private TextView tv_no;
        private Button btn;
        private TextView tv_danName;
    }
}
