/*
 * Shows the fee breakdown of one payment order and lets the user pay its unpaid items. onCreate
 * reads an int type and a serialized NoDealPayment from the intent extras. viewInit fills the
 * header views and the pay button state, then getData turns the order's fee fields into
 * DetailModel rows, with type 1 and type 2 selecting different fee sets. Paying runs as a chain:
 * the confirmation dialog shows the loading dialog and calls reserchNopayment, whose result feeds
 * getNopaymenyzData to build the id string, and then payMoney sends it. The request callbacks
 * report back through ghHandler, which hides the loading dialog or switches the screen to the paid
 * look.
 */
package com.drasazo.zhwl_android.Activity.payMent;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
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

/**
 * 运费详情
 */
@SuppressLint("HandlerLeak")
public class PaymenyBillDeatil extends BaseActivity {
    private ListView listview;
    /**
     * Rows shown by the list, in the order getData appends them; filled once before the adapter is
     * built.
     */
    private List<DetailModel> data = new ArrayList<DetailModel>();//承运人运费，总金额
    private PaymentBillDetailAdapter paymentBillDetailAdapter;//适配器
    private NoDealPayment noDealPayment;
    private AppContext appContext;
    private TextView tv_danhao, tv_all, tv_no, tv_state;//运单号，总运费，未支付，状态
    private Button btn;
    /**
     * Read from the "type" extra; 1 shows the type-1 fee set and 2 the type-2 set, while any other
     * value, including 0 when the extra is absent, shows only the penalty rows, which are added
     * for every type.
     */
    private int type;
    private TextView tv1;
    /**
     * Unpaid items parsed from the latest query; cleared at the start of each query so a second
     * attempt does not keep the first attempt's items.
     */
    private List<NopayMentModel> list = new ArrayList<NopayMentModel>();//未支付项
    /**
     * Comma-joined ids of the unpaid items; getNopaymenyzData rebuilds it and payMoney sends it as
     * rdtIds, so it must be rebuilt before each payMoney call.
     */
    private StringBuffer rdtIts = new StringBuffer();//未支付项的id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymentdetail);
        setTitle("智运宝详情");
        appContext = (AppContext) getApplication();
        // The shared static flag starts false each time this screen opens and is set true only
        // after the user confirms a payment.
        AppContext.isDO = false;
        // The extras bundle is used without a null check, and getData reads noDealPayment without
        // one, so the caller must supply both "type" and "pay".
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type");
        noDealPayment = (NoDealPayment) bundle.getSerializable("pay");
        viewInit();
    }

    /**
     * 拦截返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            // Back closes the screen and returns true so the key is consumed; other keys keep the
            // default handling.
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 实现返回button事件
     */
    @Override
    public void onBasicTbarBackButtonClick(View v) {
        // The toolbar back button closes the screen the same way as the hardware back key.
        this.finish();
    }

    /**
     * 初始化view
     */
    private void viewInit() {
        tv_state = (TextView) findViewById(R.id.state);
        tv_danhao = (TextView) findViewById(R.id.danhao);
        tv_all = (TextView) findViewById(R.id.all);
        tv_no = (TextView) findViewById(R.id.no);
        btn = (Button) findViewById(R.id.add);
        tv1 = (TextView) findViewById(R.id.tv1);
        // With no order object the header keeps its layout text and the button its layout state;
        // the click listener is still attached below.
        if (noDealPayment != null) {
            tv_danhao.setText(noDealPayment.getOrderNumber());
            tv_all.setText(noDealPayment.getTitle());
            // The unpaid total shown here is the same value payMoney later sends as "money".
            tv_no.setText(noDealPayment.getNonAllMoney() + "RMB");
            // isPayButton false means there is nothing left to pay, so the button is disabled with
            // the grey drawable and the state shows paid; ghHandler message 3 applies the same
            // look after a successful payment.
            if (!noDealPayment.isPayButton()) {
                btn.setEnabled(false);
                btn.setBackgroundResource(R.drawable.fukuan_no);
                tv_state.setText("已付款");
            } else {
                btn.setEnabled(true);
                btn.setBackgroundResource(R.drawable.fukuan);
                tv_state.setText("未付款");
            }
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is requested until the user confirms; the cancel button just closes the
                // dialog.
                new AlertDialog.Builder(PaymenyBillDeatil.this).setTitle("提示")
                        .setMessage("确认要支付订单吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface d, int which) {
                                // The loading dialog is created and shown before the query starts;
                                // the query and payment callbacks hide it directly or through
                                // ghHandler message 2.
                                appContext.InitDialogpayment(PaymenyBillDeatil.this);
                                appContext.ld.show();
                                reserchNopayment();
                                // The flag is set once the query has been started, before any
                                // response arrives.
                                AppContext.isDO = true;
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });

        listview = (ListView) findViewById(R.id.listview);
        // getData must run before the adapter is constructed so the adapter receives the full row
        // list; no later call in this class refreshes it.
        getData();
        paymentBillDetailAdapter = new PaymentBillDetailAdapter(getLayoutInflater(), data, 1);
        listview.setAdapter(paymentBillDetailAdapter);
    }

    /**
     * 初始化数据
     */
    private void getData() {
        //运费
        if (type == 1) {
            //车辆总运费
            if (noDealPayment.getYunFei() != null) {
                // Total rows use color 1 and labels ending in [总额]; item rows use color 2 and
                // carry a per-item state string. This freight total has an empty state.
                DetailModel m1 = new DetailModel();
                m1.setColor(1);
                m1.setType("运费[总额]");
                m1.setMoney("" + noDealPayment.getYunFei());
                m1.setState("");
                data.add(m1);
            }
            //预付
            if (noDealPayment.getWayMoney_c_20() != null) {
                // Prepaid freight and freight balance each come from their own form and are added
                // only when that form is present.
                DetailModel m1 = new DetailModel();
                m1.setType("预付运费");
                m1.setColor(2);
                m1.setMoney(noDealPayment.getWayMoney_c_20().getMoney());
                m1.setState(noDealPayment.getWayMoney_c_20().getStateStr());
                data.add(m1);
            }
            //运费余额
            if (noDealPayment.getWayMoney_c_80() != null) {
                DetailModel m1 = new DetailModel();
                m1.setType("运费余额");
                m1.setColor(2);
                m1.setMoney(noDealPayment.getWayMoney_c_80().getMoney());
                m1.setState(noDealPayment.getWayMoney_c_80().getStateStr());
                data.add(m1);
            }
        }
        //违约费
        if (noDealPayment.getWeiyueFei() != null && noDealPayment.getWeiyueFei().doubleValue() != 0.0) {
            // The penalty total is skipped when null or numerically zero, so a value of 0.00 is
            // hidden; the item rows below are shown whenever the list exists.
            DetailModel m2 = new DetailModel();
            m2.setType("违约费[总额]");
            m2.setColor(1);
            m2.setMoney("" + noDealPayment.getWeiyueFei());
            m2.setState("");
            data.add(m2);
        }
        //违约费
        if (noDealPayment.getWeiyueFeiList() != null) {
            for (int i = 0; i < noDealPayment.getWeiyueFeiList().size(); i++) {
                // Null entries are skipped; each label passes through getNewString, so rdtName
                // must be non-null and only the text after its last colon is shown.
                FinanceRdtForm form = noDealPayment.getWeiyueFeiList().get(i);
                if (form != null) {
                    DetailModel m2 = new DetailModel();
                    m2.setColor(2);
                    m2.setState(form.getStateStr());
                    m2.setType(getNewString(form.getRdtName()));
                    m2.setMoney(form.getMoney());
                    data.add(m2);
                }
            }
        }

        //变更费
        if (type == 1) {
            // The change-fee total is a string and is hidden only when null, empty or exactly "0";
            // a value such as "0.00" still produces a row.
            if (noDealPayment.getBiangengFei() != null && !noDealPayment.getBiangengFei().equals("") && !noDealPayment.getBiangengFei().equals("0")) {
                DetailModel m3 = new DetailModel();
                m3.setType("变更费[总额]");
                m3.setColor(1);
                m3.setMoney(noDealPayment.getBiangengFei());
                m3.setState("");
                data.add(m3);
            }
            //多货或者少货
            if (noDealPayment.getFees_1() != null) {
                DetailModel m6 = new DetailModel();
                m6.setColor(2);
                // The label is chosen by state: "已保存" gives "货物少", and any other state, including
                // null, gives "货物多".
                if ("已保存".equals(noDealPayment.getFees_1().getStateStr())) {
                    m6.setType("货物少");
                } else {
                    m6.setType("货物多");
                }
                m6.setMoney(noDealPayment.getFees_1().getMoney());
                m6.setState(noDealPayment.getFees_1().getStateStr());
                data.add(m6);
            }
            //结损费
            if (noDealPayment.getFees_hz_1() != null) {
                DetailModel m3 = new DetailModel();
                m3.setColor(2);
                // These two labels use rdtName as received, without the colon trimming applied to
                // list items.
                m3.setType(noDealPayment.getFees_hz_1().getRdtName());
                m3.setMoney(noDealPayment.getFees_hz_1().getMoney());
                m3.setState(noDealPayment.getFees_hz_1().getStateStr());
                data.add(m3);
            }
            //结费
            if (noDealPayment.getFees_hz_2() != null) {
                DetailModel m3 = new DetailModel();
                m3.setColor(2);
                m3.setType(noDealPayment.getFees_hz_2().getRdtName());
                m3.setMoney(noDealPayment.getFees_hz_2().getMoney());
                m3.setState(noDealPayment.getFees_hz_2().getStateStr());
                data.add(m3);
            }
            //补差
            if (noDealPayment.getBuchaFei() != null && !noDealPayment.getBuchaFei().equals("") && !noDealPayment.getBuchaFei().equals("0")) {
                // The difference total follows the same null, empty or "0" rule as the change fee.
                DetailModel m4 = new DetailModel();
                m4.setType("补差[总额]");
                m4.setMoney(noDealPayment.getBuchaFei());
                m4.setState("");
                m4.setColor(1);
                data.add(m4);
            }
            if (noDealPayment.getFees_2() != null) {
                // Each difference item is added the same way as the penalty items: null entries
                // skipped, label trimmed by getNewString.
                for (int i = 0; i < noDealPayment.getFees_2().size(); i++) {
                    FinanceRdtForm form = noDealPayment.getFees_2().get(i);
                    if (form != null) {
                        DetailModel m4 = new DetailModel();
                        m4.setState(form.getStateStr());
                        m4.setColor(2);
                        m4.setType(getNewString(form.getRdtName()));
                        m4.setMoney(form.getMoney());
                        data.add(m4);
                    }
                }
            }
        }
        //保险费
        if (type == 1 && noDealPayment.getInsurance() != null) {
            // The insurance total appears only for type 1 and, unlike the other totals, keeps its
            // form's state.
            DetailModel m8 = new DetailModel();
            m8.setType("运输保险费[总额]");
            m8.setColor(1);
            m8.setMoney(noDealPayment.getInsurance().getMoney());
            m8.setState(noDealPayment.getInsurance().getStateStr());
            data.add(m8);
        }

        //变更费
        if (type == 2) {
            // Type 2 repeats the change-fee total with the same rule, then lists deductions, the
            // difference total and goods loss.
            if (noDealPayment.getBiangengFei() != null && !noDealPayment.getBiangengFei().equals("") && !noDealPayment.getBiangengFei().equals("0")) {
                DetailModel m3 = new DetailModel();
                m3.setType("变更费[总额]");
                m3.setColor(1);
                m3.setMoney(noDealPayment.getBiangengFei());
                m3.setState("");
                data.add(m3);
            }

            if (noDealPayment.getDeduct8() != null) {
                //扣款
                for (int i = 0; i < noDealPayment.getDeduct8().size(); i++) {
                    FinanceRdtForm form = noDealPayment.getDeduct8().get(i);
                    if (form != null) {
                        DetailModel m4 = new DetailModel();
                        m4.setColor(2);
                        m4.setType(getNewString(form.getRdtName()));
                        m4.setState(form.getStateStr());
                        m4.setMoney(form.getMoney());
                        data.add(m4);
                    }
                }
            }
            //补差
            if (noDealPayment.getBuchaFei() != null && !noDealPayment.getBuchaFei().equals("") && !noDealPayment.getBuchaFei().equals("0")) {
                DetailModel m4 = new DetailModel();
                m4.setType("补差[总额]");
                m4.setMoney(noDealPayment.getBuchaFei());
                m4.setState("");
                m4.setColor(1);
                data.add(m4);
            }

            if (noDealPayment.getDeduct12() != null) {
                // The goods loss and damage row comes from a single deduction form and is added
                // only when present.
                DetailModel m5 = new DetailModel();
                m5.setType("货损货差");
                m5.setColor(2);
                m5.setMoney(noDealPayment.getDeduct12().getMoney());
                m5.setState(noDealPayment.getDeduct12().getStateStr());
                data.add(m5);
            }
        }

        //货主所得税
        if (type == 1 && noDealPayment.getTallage_hz() != null) {
            // Income tax appears as the shipper's total for type 1 and the carrier's total for
            // type 2, so each type shows at most one of the two.
            DetailModel m5 = new DetailModel();
            m5.setType("货主所得税[总额]");
            m5.setColor(1);
            m5.setMoney(noDealPayment.getTallage_hz().getMoney());
            m5.setState(noDealPayment.getTallage_hz().getStateStr());
            data.add(m5);
        }

        //承运人所得税
        if (type == 2 && noDealPayment.getTallage_cyr() != null) {
            DetailModel m5 = new DetailModel();
            m5.setType("承运人所得税[总额]");
            m5.setColor(1);
            m5.setMoney(noDealPayment.getTallage_cyr().getMoney());
            m5.setState(noDealPayment.getTallage_cyr().getStateStr());
            data.add(m5);
        }

        //承运人保证金
        if (type == 2 && noDealPayment.getKeep() != null) {
            // The carrier deposit total is shown with an empty state.
            DetailModel m6 = new DetailModel();
            m6.setType("承运人保证金[总额]");
            m6.setColor(1);
            m6.setMoney(noDealPayment.getKeep().getMoney());
            m6.setState("");
            data.add(m6);
        }

        //货物费
        if (type == 2 && noDealPayment.getFees_1_1() != null) {
            // For type 2 one Fees_1_1 form yields two rows with the same amount: a total row with
            // empty state, then an item row with the form's state.
            DetailModel m7 = new DetailModel();
            m7.setType("减少货物费[总额]");
            m7.setColor(1);
            m7.setMoney(noDealPayment.getFees_1_1().getMoney());
            m7.setState("");
            data.add(m7);
        }

        //减少货物运费
        if (type == 2 && noDealPayment.getFees_1_1() != null) {
            DetailModel m7 = new DetailModel();
            m7.setType("减少运费(货物减少)");
            m7.setColor(2);
            m7.setMoney(noDealPayment.getFees_1_1().getMoney());
            m7.setState(noDealPayment.getFees_1_1().getStateStr());
            data.add(m7);
        }

        //加单减单费
        if (type == 2) {
            // Add-order and cancel-order fee rows take their labels straight from the server
            // names.
            if (noDealPayment.getFees_cyr_1() != null) {
                DetailModel m8 = new DetailModel();
                m8.setType(noDealPayment.getFees_cyr_1().getRdtName());
                m8.setColor(2);
                m8.setMoney(noDealPayment.getFees_cyr_1().getMoney());
                m8.setState(noDealPayment.getFees_cyr_1().getStateStr());
                data.add(m8);
            }
            if (noDealPayment.getFees_cyr_2() != null) {
                DetailModel m8 = new DetailModel();
                m8.setType(noDealPayment.getFees_cyr_2().getRdtName());
                m8.setColor(2);
                m8.setMoney(noDealPayment.getFees_cyr_2().getMoney());
                m8.setState(noDealPayment.getFees_cyr_2().getStateStr());
                data.add(m8);
            }
        }
    }

    /**
     * 获取未支付项
     */
    private void reserchNopayment() {
        // Cleared here because the success callback appends to the same list on every query.
        list.clear();
        boolean isnet = Httpapi.isNetConnect(this);
        // Without a network the loading dialog is hidden at once and no request is sent.
        if (!isnet) {
            appContext.ld.dismiss();
            UIHelper.ToastMessage(this, "请打开网络");
        } else {
            Map<String, String> params = new HashMap<String, String>();
            // Only page 1 with up to 100 items is requested, so at most 100 unpaid items are
            // collected and paid in one attempt.
            params.put("nowPage", 1 + "");
            params.put("pageSize", 100 + "");
            params.put("orderId", noDealPayment.getOrderId() + "");
            params.put("steamNo", noDealPayment.getSteamNo());
            ApiClient.Get(PaymenyBillDeatil.this, Https.Nopaymentchoice, params, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String json, String url, int actionId) {
                    try {
                        JSONObject jsonobj = new JSONObject(json);
                        // The response code is compared as the string "200"; any other code hides
                        // the dialog and shows a query failure.
                        if (jsonobj.getString("code").equals("200")) {
                            JSONArray sArray = jsonobj.getJSONArray("list");
                            for (int i = 0; i < sArray.length(); i++) {
                                // Each list element is itself an array read by position: id, name,
                                // amount, then order id, e.g. ["11","运费","500","7"].
                                JSONArray jsonArray = (JSONArray) sArray.get(i);
                                NopayMentModel model = new NopayMentModel();
                                model.setID(jsonArray.getString(0));
                                model.setName(jsonArray.getString(1));
                                model.setMoney(jsonArray.getString(2));
                                model.setDingDanID(jsonArray.getString(3));
                                list.add(model);
                            }
                            // Payment starts only when at least one unpaid item came back; an
                            // empty list just hides the loading dialog with no message.
                            if (list.size() > 0) {
                                getNopaymenyzData(list);
                                payMoney();
                            } else {
                                ghHandler.sendEmptyMessage(2);
                            }
                        } else {
                            ghHandler.sendEmptyMessage(2);
                            UIHelper.ToastMessageShort(PaymenyBillDeatil.this, "未支付项查询失败");
                        }
                    } catch (JSONException e) {
                        // A malformed response hides the loading dialog and only logs the error.
                        ghHandler.sendEmptyMessage(2);
                        Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                    }
                }

                @Override
                public void onError(String json, String url, int actionId) {
                    // A failed request shows the failure message and hides the loading dialog
                    // through the handler.
                    UIHelper.ToastMessageShort(PaymenyBillDeatil.this, "未支付项查询失败");
                    ghHandler.sendEmptyMessage(2);
                }
            });

        }
    }

    /**
     * 2：关闭加载框；3：显示已付款
     */
    private Handler ghHandler = new Handler() {
        // The handler is created while the activity is constructed on the main thread, so these
        // view updates run on that thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // Message 2 only hides the loading dialog.
                    appContext.ld.dismiss();
                    break;
                case 3:
                    // Message 3 switches the screen to the paid look, matching what viewInit shows
                    // when isPayButton is false.
                    btn.setEnabled(false);
                    btn.setBackgroundResource(R.drawable.fukuan_no);
                    tv_state.setText("已付款");
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 获取未支付项的数据
     */
    private void getNopaymenyzData(List<NopayMentModel> list) {
        List<DetailModel> data1 = new ArrayList<DetailModel>();
        // Reset so ids from an earlier attempt are not prepended to this one.
        rdtIts.setLength(0);
        for (int i = 0; i < list.size(); i++) {
            // A comma follows every id except the last: ids 11, 12, 13 give "11,12,13", and a
            // single id 11 gives "11".
            if (i != (list.size() - 1)) {
                rdtIts.append(list.get(i).getID() + ",");
            } else {
                rdtIts.append(list.get(i).getID());
            }
            // Each unpaid item also becomes a row labelled with its name and amount and the state
            // "未支付".
            DetailModel m1 = new DetailModel();
            m1.setType(list.get(i).getName());
            m1.setMoney(list.get(i).getMoney());
            m1.setState("未支付");
            data1.add(m1);
        }
    }


    /**
     * 调取支付
     */
    private void payMoney() {
        boolean isnet = Httpapi.isNetConnect(this);
        if (!isnet) {
            UIHelper.ToastMessage(this, "请打开网络");
        } else {
            Map<String, String> params = new HashMap<String, String>();
            // The ids built by getNopaymenyzData select which unpaid items are paid.
            params.put("rdtIds", rdtIts.toString());
            params.put("orderId", noDealPayment.getOrderId() + "");
            // The amount sent is the order's unpaid total from the header, not a sum of the
            // queried items.
            params.put("money", noDealPayment.getNonAllMoney());
            ApiClient.Get(PaymenyBillDeatil.this, Https.payment, params, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {
                    appContext.ld.dismiss();
                }

                @Override
                public void onSuccess(String json, String url, int actionId) {
                    try {
                        JSONObject jsonobj = new JSONObject(json);
                        // returnValue "1" and "2" are both treated as success and switch the
                        // screen to paid; any other value reports insufficient balance and leaves
                        // the button enabled for another try.
                        if (jsonobj.getString("code").equals("200")) {
                            String result = jsonobj.getString("returnValue");
                            if (result.equals("1")) {
                                UIHelper.ToastMessage(PaymenyBillDeatil.this, "付款成功");
                                ghHandler.sendEmptyMessage(3);
                            } else if (result.equals("2")) {
                                UIHelper.ToastMessage(PaymenyBillDeatil.this, "付款成功");
                                ghHandler.sendEmptyMessage(3);
                            } else {
                                UIHelper.ToastMessage(PaymenyBillDeatil.this, "账户余额不足");
                            }
                            appContext.ld.dismiss();
                        } else {
                            appContext.ld.dismiss();
                            UIHelper.ToastMessageShort(PaymenyBillDeatil.this, "支付失败");
                        }
                    } catch (JSONException e) {
                        // A malformed payment response is only logged.
                        Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                    }
                }

                @Override
                public void onError(String SErrorCode, String url, int actionId) {
                    // A failed payment request hides the loading dialog and shows the failure
                    // message; the button stays enabled.
                    appContext.ld.dismiss();
                    UIHelper.ToastMessageShort(PaymenyBillDeatil.this, "支付失败");
                }
            });

        }
    }


    /**
     * Returns the text after the last colon, checking the ASCII colon first and then the
     * full-width one on the remainder: "a:b：c" becomes "b：c" and then "c", while text without a
     * colon is only trimmed.
     */
    private String getNewString(String old) {
        old = old.trim();
        if (old.contains(":")) {
            int start = old.lastIndexOf(":") + 1;
            int end = old.length();
            old = old.substring(start, end);
        }
        if (old.contains("：")) {
            int start = old.lastIndexOf("：") + 1;
            int end = old.length();
            old = old.substring(start, end);
        }
        return old;
    }


    /**
     * Only delegates to the base class; this screen releases nothing of its own here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
