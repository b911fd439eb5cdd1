/*
 * Shows the detail of one evaluation in one of two modes chosen by the "type" extra. In pending
 * mode the star bars are editable and a title-menu button submits them. In done mode the bars are
 * read-only and are filled from the server reply. IndexFragment.code picks both the layout and the
 * rating set: code 0 uses three bars and code 1 uses two. Control runs from onCreate to initView,
 * which binds views and starts one async fetch; submitting goes through showDialog and then
 * addEvaluate. The shared loading dialog appcontext.ld is shown before each request and dismissed
 * in the callbacks.
 */
package com.drasazo.zhwl_android.Activity.Evaluate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.Evalute.Already.AlreadyEvaluateDetailModel;
import com.drasazo.zhwl_android.Model.Evalute.StayEvaluateDetailModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateDetailActivity extends BaseActivity {
    private int type;  //type=2 为已评价详情  type=1 为待评价详情
    private String Id; //orderId 运单ID或就是eval id
    private Context context;
    private RatingBar start_rating;
    private RatingBar start_rating1;
    private RatingBar start_rating2;
    private RelativeLayout visibilill;
    private LinearLayout templl;
    private TextView yundanhao;
    private TextView huowumingcheng;
    private TextView chengyunrenname;
    private TextView chepaihao;
    private TextView huowuzhongliang;
    private TextView starland;
    private TextView endland;
    private TextView yunfei;
    AppContext appcontext;
    private final int Code = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("评价详情");
        appcontext = (AppContext) getApplicationContext();
        // Code 0 inflates evaluatedetail, the only layout this class reads start_rating2 from;
        // code 1 inflates evaluatedetail2, which is handled with two bars. Any other value sets no
        // content view here.
        switch (IndexFragment.code) {
            case 0:
                setContentView(R.layout.evaluatedetail);
                break;
            case 1:
                setContentView(R.layout.evaluatedetail2);
                break;
        }

        context = EvaluateDetailActivity.this;
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, and 0 matches neither case in initView, so no
        // request is sent and no field is filled.
        type = intent.getIntExtra("type", 0);
        // The same Id is sent as "id" for the done detail, and as "orderId" for the pending detail
        // and for the submission.
        Id = intent.getStringExtra("id");
        initView();
    }

    public void initView() {
        // Runs before any use of appcontext.ld in this class.
        appcontext.InitDialog(EvaluateDetailActivity.this);
        templl = (LinearLayout) findViewById(R.id.templl);
        visibilill = (RelativeLayout) findViewById(R.id.visibilill);
        start_rating = (RatingBar) findViewById(R.id.start_rating);
        start_rating1 = (RatingBar) findViewById(R.id.start_rating1);
        if (IndexFragment.code == 0) {
            // For code 1, start_rating2 stays null, so every later use of it sits behind the same
            // code == 0 check.
            start_rating2 = (RatingBar) findViewById(R.id.start_rating2);
        }

        yundanhao = (TextView) findViewById(R.id.yundanhao);
        huowumingcheng = (TextView) findViewById(R.id.huowumingcheng);
        chengyunrenname = (TextView) findViewById(R.id.chengyunrenname);
        chepaihao = (TextView) findViewById(R.id.chepaihao);
        huowuzhongliang = (TextView) findViewById(R.id.huowuzhongliang);
        starland = (TextView) findViewById(R.id.starland);
        endland = (TextView) findViewById(R.id.endland);
        yunfei = (TextView) findViewById(R.id.yunfei);

        // Tapping the header toggles the extra panel templl between GONE and VISIBLE; an INVISIBLE
        // panel matches neither branch and is left as it is.
        visibilill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (templl.getVisibility() == View.GONE) {
                    templl.setVisibility(View.VISIBLE);
                } else if (templl.getVisibility() == View.VISIBLE) {
                    templl.setVisibility(View.GONE);
                }
            }
        });            
        // With no connection nothing is fetched, the loading dialog is not shown and the fields
        // keep their layout defaults.
        if (UIHelper.isConnect(EvaluateDetailActivity.this)) {
            appcontext.ld.show();
            switch (type) {
                case 1:
                    // The request is asynchronous, so the bar setup below runs before the reply
                    // arrives; the pending reply fills only text fields and never changes these
                    // ratings.
                    getStayEvaluateDetail();
                    start_rating.setIsIndicator(false);
                    start_rating1.setIsIndicator(false);
                    // Bars start at 1 so the minimum check in addEvaluate passes unless the user
                    // drags a bar below 1.
                    start_rating.setRating(1);
                    start_rating1.setRating(1);

                    if (IndexFragment.code == 0) {
                        start_rating2.setIsIndicator(false);
                        start_rating2.setRating(1);
                    }
                    // Only pending mode gets a submit button, and it always goes through the
                    // confirmation dialog first.
                    initTitleMenu1(R.drawable.tijiao_icon, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showDialog();
                        }
                    });
                    break;
                case 2:
                    // Bars become read-only indicators; their values come from the server reply in
                    // getAlreadyEvaluateDetail.
                    getAlreadyEvaluateDetail();
                    start_rating.setIsIndicator(true);
                    start_rating1.setIsIndicator(true);
                    if (IndexFragment.code == 0) {
                        start_rating2.setIsIndicator(true);
                    }
                    break;
            }
        }
    }

    private void showDialog() {
        // On confirm, the loading dialog is shown before addEvaluate runs. addEvaluate dismisses
        // it itself, both when validation fails and when the request completes. Cancel just closes
        // the dialog and sends nothing.
        new AlertDialog.Builder(this)
                .setTitle("是否确定提交评价")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        appcontext.ld.show();
                        addEvaluate();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    /**
     * Fetches a finished evaluation by "id" and fills both the rating bars and the order fields
     * from the reply.
     */
    public void getAlreadyEvaluateDetail() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Id);
        ApiClient.Get(appcontext, Https.evaluatedetail, map,
                new RequestManager.RequestListener() {

                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onError(String response, String errmsg, int status) {
                        appcontext.ld.dismiss();
                    }

                    @Override
                    public void onSuccess(String response, String rawData, int status) {
                        try {
                            JSONObject jsonobj = new JSONObject(response);
                            // The reply's "bean" field is read as a string and parsed by Gson into
                            // the model.
                            AlreadyEvaluateDetailModel sed = new Gson().fromJson(jsonobj.getString("bean").toString(), AlreadyEvaluateDetailModel.class);
                            // The fields read match those sent by addEvaluate for the same code:
                            // ontime, speed and service for code 0, cargo and discharge for code
                            // 1.
                            if (IndexFragment.code == 0) {
                                start_rating.setRating(Float.valueOf(sed.getCarrierOntime()));   // 准时
                                start_rating1.setRating(Float.valueOf(sed.getCarrierSpeed()));   // 速度
                                start_rating2.setRating(Float.valueOf(sed.getCarrierService()));   // 态度
                            } else {
                                start_rating.setRating(Float.valueOf(sed.getShipperCargo()));   // 货物
                                start_rating1.setRating(Float.valueOf(sed.getShipperDischage()));   // 卸货
                            }

                            yundanhao.setText(getString(R.string.fk_danhao) + sed.getOrderNo());
                            //货物名称
                            String huowumingchengstr = "";
                            // Each cargo name gets a trailing comma, and the substring below drops
                            // the final one, so names A and B give "A,B".
                            for (int i = 0; i < sed.getOrderInfoFormList().size(); i++) {
                                huowumingchengstr += sed.getOrderInfoFormList().get(i).getOrderName() + ",";
                            }
                            huowumingcheng.setText("货物名称:" + huowumingchengstr.substring(0, huowumingchengstr.length() - 1));

                            //承运人名字
                            chengyunrenname.setText("承运人:" + sed.getCarrierName());

                            //车牌号
                            chepaihao.setText("车牌号:" + sed.getVehicleInfo().getPlateNumber());
                            //货物总量
                            double Order = 0;
                            double add = 0;
                            boolean isnum = false;
                            boolean isvolume = false;
                            // Each row is measured by count if orderNum is present and not "0",
                            // else by volume, else by weight. Order and add both accumulate, so the
                            // total is every row's original amount plus every row's new amount;
                            // rows {5,+1} and {3,+2} show 8 + 3 = 11.
                            for (int i = 0; i < sed.getOrderInfoFormList().size(); i++) {
                                if (sed.getOrderInfoFormList().get(i).getOrderNum() != null && !sed.getOrderInfoFormList().get(i).getOrderNum().equals("0") && !sed.getOrderInfoFormList().get(i).getOrderNum().equals("")) {
                                    Order += Double.parseDouble(sed.getOrderInfoFormList().get(i).getOrderNum());
                                    add += Double.parseDouble(sed.getOrderInfoFormList().get(i).getNewOrderNum());
                                    isnum = true;
                                } else if (sed.getOrderInfoFormList().get(i).getOrderVolume() != null && !sed.getOrderInfoFormList().get(i).getOrderVolume().equals("0") && !sed.getOrderInfoFormList().get(i).getOrderVolume().equals("")) {
                                    Order += Double.parseDouble(sed.getOrderInfoFormList().get(i).getOrderVolume());
                                    add += Double.parseDouble(sed.getOrderInfoFormList().get(i).getNewOrderVolume());
                                    isvolume = true;
                                } else {
                                    Order += Double.parseDouble(sed.getOrderInfoFormList().get(i).getOrderWeight());//原来运单重量
                                    add += Double.parseDouble(sed.getOrderInfoFormList().get(i).getNewOrderWeight());
                                }
                            }
                            // The label follows the first flag set in any row. If one row is
                            // counted by number, the count label is used even when other rows were
                            // summed by volume or weight. For example, a count row {5,+1} and a
                            // weight row {2,+0} show 8.0 under the count label.
                            if (isnum) {
                                huowuzhongliang.setText("货物数量(件):" + (Order + add));
                            } else if (isvolume) {
                                huowuzhongliang.setText("货物体积(m³):" + (Order + add));
                            } else {
                                huowuzhongliang.setText("货物重量(吨):" + (Order + add));
                            }

                            //起始地
                            starland.setText("起始地:" + sed.getStartAddress()
                                    + (StringUtils.isEmpty(sed.getStartAddressDetails()) ? "" : sed.getStartAddressDetails()));
                            //目的地
                            endland.setText("目的地:" + sed.getEndAddress()
                                    + (StringUtils.isEmpty(sed.getEndAddressDetails()) ? "" : sed.getEndAddressDetails()));
                            //运费
                            yunfei.setText("运费:" + sed.getFreightMoney());
                            // Dismissed only after every field has been set.
                            appcontext.ld.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the user's ratings for the order and, on a "200" reply, returns a result to the list
     * screen. Ratings are cast to int, so 2.5 stars is sent as "2". The user's id goes under
     * "shipperId" for code 0 and "carrierId" for code 1, taken from the user stored under "user".
     */
    public void addEvaluate() {
        User user = UIHelper.getUser("user", context);
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", Id);
        if (IndexFragment.code == 0) {
            // The cast truncates, so a bar at 0.5 counts as 0 and fails the check. On failure the
            // loading dialog is closed, a toast is shown and no request is made.
            if ((int) start_rating.getRating() < 1
                    || (int) start_rating1.getRating() < 1
                    || (int) start_rating2.getRating() < 1) {
                appcontext.ld.dismiss();
                UIHelper.ToastMessage(context, "请至少选择一个星级！");
                return;
            }
            map.put("carrierOntime", String.valueOf((int) start_rating.getRating()));   // 准时
            map.put("carrierSpeed", String.valueOf((int) start_rating1.getRating()));   // 速度
            map.put("carrierService", String.valueOf((int) start_rating2.getRating()));   // 态度
            map.put("shipperId", user.getUserId());
        } else if (IndexFragment.code == 1) {
            if ((int) start_rating.getRating() < 1
                    || (int) start_rating1.getRating() < 1) {
                appcontext.ld.dismiss();
                UIHelper.ToastMessage(context, "请至少选择一个星级！");
                return;
            }
            map.put("carrierId", user.getUserId());
            map.put("shipperCargo", String.valueOf((int) start_rating.getRating()));   // 货物
            map.put("shipperDischage", String.valueOf((int) start_rating1.getRating()));   // 卸货
        }
        // The parameters are passed to ApiClient.Get as a map of strings, including every rating.
        ApiClient.Get(context, Https.addevaluate, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String response, String errmsg, int status) {

                appcontext.ld.dismiss();
            }

            @Override
            public void onSuccess(String response, String rawData, int status) {
                try {
                    // Dismissed before parsing, so the dialog closes for any reply, including one
                    // that fails to parse.
                    appcontext.ld.dismiss();
                    JSONObject jsonobj = new JSONObject(response);
                    // Only code "200" closes the screen; any other code leaves it open with no
                    // message.
                    if (jsonobj.getString("code").equals("200")) {
                        // The "code" = "1" extra is the value
                        // EvaluateListActivity.onActivityResult checks before it switches pages
                        // and refreshes both lists.
                        Intent it = new Intent(EvaluateDetailActivity.this, EvaluateListActivity.class);
                        it.putExtra("code", "1");
                        EvaluateDetailActivity.this.setResult(RESULT_OK, it);
                        EvaluateDetailActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the pending order by "orderId" and fills only the text fields. The bars keep the
     * values set in initView.
     */
    public void getStayEvaluateDetail() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", Id);
        ApiClient.Get(context, Https.stayevaluatedetail, map,
                new RequestManager.RequestListener() {

                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onError(String response, String errmsg, int status) {
                        appcontext.ld.dismiss();
                    }

                    @Override
                    public void onSuccess(String response, String rawData, int status) {
                        try {
                            JSONObject jsonobj = new JSONObject(response);
                            StayEvaluateDetailModel sed = new Gson().fromJson(jsonobj.getString("bean").toString(), StayEvaluateDetailModel.class);
                            //货物名称
                            yundanhao.setText(getString(R.string.fk_danhao) + sed.getOrderNo());
                            String huowumingchengstr = "";
                            for (int i = 0; i < sed.getOrderInfoFormList().size(); i++) {
                                huowumingchengstr += sed.getOrderInfoFormList().get(i).getOrderName() + ",";
                            }
                            huowumingcheng.setText("货物名称:" + huowumingchengstr.substring(0, huowumingchengstr.length() - 1));
                            //承运人名字
                            chengyunrenname.setText("承运人:" + sed.getCarrierName());
                            //车牌号
                            chepaihao.setText("车牌号:" + sed.getVehicleInfo().getPlateNumber());
                            //货物总量
                            String huowumingzhongliangstr = "";
                            // Unlike the done view, weights are not summed: each row's weight is
                            // listed and comma-joined, so rows 2 and 3 show "2,3".
                            for (int i = 0; i < sed.getOrderInfoFormList().size(); i++) {
                                huowumingzhongliangstr += sed.getOrderInfoFormList().get(i).getOrderWeight() + ",";
                            }
                            huowuzhongliang.setText("货物重量:" + huowumingzhongliangstr.substring(0, huowumingzhongliangstr.length() - 1));
                            //起始地
                            starland.setText("起始地:" + sed.getStartAddress());
                            //目的地
                            endland.setText("目的地:" + sed.getEndAddress());
                            //运费
                            yunfei.setText("运费:" + sed.getFreightMoney());
                            appcontext.ld.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
