/*
 * Shows one receipt order fetched by orderId and lets the user confirm receipt with a password,
 * reject it through CargoExceptionHandlerActivity, or upload or re-upload a receipt image.
 * onCreate calls initView, which reads the orderId and type extras and sets the title, visible
 * controls and click handlers for the mode. It then calls initData, which loads the order into
 * form and fills the views. form, FRONT_PAGE_TYPE, errortime and currentHuidanFileUrl are shared
 * by the click handlers and network callbacks, and the actions read form, so they depend on
 * loading having succeeded. Every finished action returns RESULT_OK with a "code" extra and closes
 * the screen.
 */
package com.drasazo.zhwl_android.Activity.GetCargo;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager.RequestListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.FullScreenImage.FullScreenImageActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.from.FormModel;
import com.drasazo.zhwl_android.Model.from.OrderInfoFormList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.ParserUtils.DateListener;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.WebViewActivity;
import com.drasazo.zhwl_android.njsteel.cys.fahuodialog.CargoExceptionHandlerActivity;
import com.drasazo.zhwl_android.utils.ZHWLGoodsAccessUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 收货单详情
 */
public class GetCargoDetailActivity extends AbstractImagePublishActivity {
    //页面状态，是收货单还是回单
    public static final String FRONT_PAGE_IS_WEIQUEREN = "F_WEIQUEREN";
    /**
     * The three values expected in the "type" extra. FRONT_PAGE_IS_WEIQUEREN, declared above,
     * gives the confirmable view with upload. FRONT_PAGE_IS_HUIDAN gives the read-only view with
     * the receipt image and re-upload. FRONT_PAGE_IS_MIMA gives the read-only confirmed view. Any
     * other value takes the same else branch as FRONT_PAGE_IS_WEIQUEREN in initView, but gets no
     * title and sends nothing after an image is picked.
     */
    public static final String FRONT_PAGE_IS_HUIDAN = "F_HUIDAN";
    public static final String FRONT_PAGE_IS_MIMA = "F_MIMA";
    /**
     * Read from the "type" extra in initView and compared with equals throughout, so the launching
     * Intent must carry it; a missing extra makes the first comparison throw.
     */
    String FRONT_PAGE_TYPE;//页面类型

    CargoDetailItemFragment itemfragment;

    TextView textview_confirmation;
    TextView textview_deiverNo;//收货单号
    TextView textview_orderNumor;
    TextView textview_time;
    TextView textview_orderName;
    TextView textview_orerTypeName;
    TextView textview_orderNum;
    TextView edittext_baseshd_cunchucangku;
    TextView edittext_baseshd_cangkudizhi;
    TextView edittext_baseshd_suozaicangwei;
    TextView textview_startAddress;
    TextView textview_endAddress;
    TextView textview_carryName;
    TextView textview_carryMobile;
    TextView textview_consigneeName;
    TextView textview_consigneephone;
    EditText edittext_add_count;
    EditText edittext_add_weight;
    EditText edittext_add_volume;
    TextView textview_orderWeight;
    TextView textview_orderVolume;

    TextView textView_yunfei;
    /*
      补差
       */
    TextView textView_peifu_type;//补差类型
    TextView textView_peifu_money;//补差
    TextView textView_peifu_xianchang;//现场付
    TextView textView_peifu_pingtai;//平台付

    LinearLayout lin;
    LinearLayout lin_yy;
    Button btn_dissent;//拒收
    Button btn_recipt;//收货
    Button btn_upload_huidan;//上传我的回单

    /**
     * Order model parsed in initData's success callback and null until then. The receipt button
     * checks it before acting, while the reject button passes it as it is and the upload tasks
     * call form.getOrderId() directly.
     */
    FormModel form;
    /**
     * Taken from the "orderId" extra and used for the detail request and the contract page URL;
     * the receipt and upload requests send form.getOrderId() instead.
     */
    String orderId;

    /**
     * Values of the "code" extra in the result Intent: COMPLETE_MIMA_TAG after a
     * password-confirmed receipt or an OK result from the exception screen, and
     * COMPLETE_CHUANHUIDAN_TAG after a successful upload or re-upload.
     */
    public static final String COMPLETE_MIMA_TAG = "c_mima";
    public static final String COMPLETE_CHUANHUIDAN_TAG = "c_huidan";
    /**
     * Equals 1, the same request code the reject button passes to startActivityForResult, so
     * onActivityResult reacts when CargoExceptionHandlerActivity returns.
     */
    public static final int resutlTag = 0x01;

    private final String TAG = "GetCargoDetailActivity";

    private TextView tv;

    private TextView tv_add;
    private AppContext appContext; // 全局Context

    /**
     * Base for the ids of the FrameLayouts created for order items after the first; initData
     * raises it by one per item, and the fragment tags read it before each rise.
     */
    private int itemid = 1598;

    /**
     * 收货单页面动态显示回单图片
     */
    private ImageView getcargodetail_dongtai_huidan_image;//回单图片控件
    private Button getcargodetail_dongtai_re_upload_button;//回单再上传按钮
    private LinearLayout getcargodetail_dongtai_show_huowu_info_LinearLayout;//货物信息显示部分Layout
    private LinearLayout getcargodetail_dongtai_huowu_huidan_info;//回单信息Layout
    private LinearLayout getcargodetail_dongtai_huowu_info;//货物信息隐藏Layout,从getcargodetail_dongtai_show_huowu_info_LinearLayout点击拉出

    /**
     * Target passed to selectImage by the upload button in the confirmable mode.
     */
    ImageView invisable_img_getcargo;//隐藏的ImageView，作为选图的目标

    /**
     * Holds either the server-relative image path from the loaded order or the local path of the
     * latest picked file. show_fullscreen_image_action passes whichever was set last, or null if
     * neither has been set.
     */
    private String currentHuidanFileUrl;//当前回单图片存储路径

    /**
     * Count of receipt attempts rejected with the wrong-password message during this activity's
     * life. It is sent as errorTime with each attempt, so the server sees the count before the
     * current try.
     */
    private int errortime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getcargodetail);
        lin_yy = (LinearLayout) findViewById(R.id.yychuli_xx1);
        initView();
        initData();
    }

    LinearLayout num_layout, weight_layout, volume_layout;

    /**
     * Binds every view and reads the intent extras, then picks the title, visible controls and
     * click handlers by FRONT_PAGE_TYPE. It also creates the loading dialog through
     * appContext.InitDialog, which initData needs before it calls show.
     */
    public void initView() {

        getcargodetail_dongtai_huowu_huidan_info = (LinearLayout) findViewById(R.id.getcargodetail_dongtai_huowu_huidan_info);
        getcargodetail_dongtai_huowu_info = (LinearLayout) findViewById(R.id.getcargodetail_dongtai_huowu_info);
        getcargodetail_dongtai_huidan_image = (ImageView) findViewById(R.id.getcargodetail_dongtai_huidan_image);
        getcargodetail_dongtai_re_upload_button = (Button) findViewById(R.id.getcargodetail_dongtai_re_upload_button);
        getcargodetail_dongtai_show_huowu_info_LinearLayout = (LinearLayout) findViewById(R.id.getcargodetail_dongtai_show_huowu_info_LinearLayout);

        textview_confirmation = (TextView) findViewById(R.id.textview_confirmation);
        lin = (LinearLayout) findViewById(R.id.lins);
        textview_deiverNo = (TextView) findViewById(R.id.textview_deiverNo);
        textview_time = (TextView) findViewById(R.id.textview_time);
        textview_orderName = (TextView) findViewById(R.id.textview_orderName);
        textview_orerTypeName = (TextView) findViewById(R.id.textview_orerTypeName);
        textview_orderNum = (TextView) findViewById(R.id.textview_orderNum);
        textview_startAddress = (TextView) findViewById(R.id.textview_startAddress);
        textview_endAddress = (TextView) findViewById(R.id.textview_endAddress);
        textview_carryName = (TextView) findViewById(R.id.textview_carryName);
        textview_carryMobile = (TextView) findViewById(R.id.textview_carryMobile);
        textview_orderNumor = (TextView) findViewById(R.id.textview_orderNumor);
        textview_consigneeName = (TextView) findViewById(R.id.textview_consigneeName);
        textview_consigneephone = (TextView) findViewById(R.id.textview_consigneephone);
        textView_yunfei = (TextView) findViewById(R.id.textview_yunfei);

        //补差
        textView_peifu_type = (TextView) findViewById(R.id.peifu_type);//补差类型
        textView_peifu_money = (TextView) findViewById(R.id.peifu_money);//补差
        textView_peifu_xianchang = (TextView) findViewById(R.id.peifu_xianchang);//现场付
        textView_peifu_pingtai = (TextView) findViewById(R.id.peifu_pingtai);//平台付

        tv_add = (TextView) findViewById(R.id.textview_add);

        tv = (TextView) findViewById(R.id.asd);
        btn_recipt = (Button) findViewById(R.id.btn_recipt);
        btn_dissent = (Button) findViewById(R.id.btn_dissent);
        btn_upload_huidan = (Button) findViewById(R.id.btn_upload_huidan);
        invisable_img_getcargo = (ImageView) findViewById(R.id.invisable_img_getcargo);

        edittext_add_count = (EditText) findViewById(R.id.edittext_add_count);
        edittext_add_weight = (EditText) findViewById(R.id.edittext_add_weight);
        edittext_add_volume = (EditText) findViewById(R.id.edittext_add_volume);

        textview_orderWeight = (TextView) findViewById(R.id.textview_orderWeight);
        textview_orderVolume = (TextView) findViewById(R.id.textview_orderVolume);
        num_layout = (LinearLayout) findViewById(R.id.num_layout);
        weight_layout = (LinearLayout) findViewById(R.id.weight_layout);
        volume_layout = (LinearLayout) findViewById(R.id.volume_layout);

        edittext_baseshd_cunchucangku = (TextView) findViewById(R.id.edittext_baseshd_cunchucangku);
        edittext_baseshd_cangkudizhi = (TextView) findViewById(R.id.edittext_baseshd_cangkudizhi);
        edittext_baseshd_suozaicangwei = (TextView) findViewById(R.id.edittext_baseshd_suozaicangwei);

        // The quantity fields only display the updated values from the server; with focus disabled
        // the user cannot type into them.
        edittext_add_count.setFocusable(false);
        edittext_add_weight.setFocusable(false);
        edittext_add_volume.setFocusable(false);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        FRONT_PAGE_TYPE = intent.getStringExtra("type");


        // Titles are set per mode; an unknown type leaves the default title.
        if (FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_WEIQUEREN)) {
            this.setTitle("收货单详情");
        } else if(FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_HUIDAN)) {
            this.setTitle("回单详情");
        } else if(FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_MIMA)) {
            this.setTitle("收货单详情");
        }

        appContext = (AppContext) this.getApplication();
        appContext.InitDialog(this);
        // Reject opens the exception-handling screen with the whole loaded form as a Serializable
        // extra, which is still null if loading has not finished or has failed. Request code 1
        // routes the answer to onActivityResult.
        btn_dissent.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetCargoDetailActivity.this, CargoExceptionHandlerActivity.class);
                Bundle exceptionBundle = new Bundle();
                exceptionBundle.putSerializable("exception_extra", form);
                intent.putExtras(exceptionBundle);
                startActivityForResult(intent, 1);
            }
        });

        btn_recipt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing happens until initData has filled form, because the request needs
                // form.getOrderId().
                if (form != null) {
                    // dialogspass asks for the receipt password and hands it back through the
                    // one-argument onReturnDate; the three-argument variant is left empty.
                    ParserUtils.dialogspass(GetCargoDetailActivity.this, "收货密码", new DateListener() {
                        @Override
                        public void onReturnDate(String str) {

                            if (!Httpapi.isNetConnect(GetCargoDetailActivity.this)) {
                                UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
                                return;
                            } else {
                                try {
                                    // The dialog is rebuilt for this activity before each attempt,
                                    // and failures while showing it are ignored so the request
                                    // still goes out.
                                    appContext.InitDialog(GetCargoDetailActivity.this);
                                    appContext.ld.show();
                                } catch (Exception e) {
                                }
                                User user = UIHelper.getUser("user", GetCargoDetailActivity.this);
                                Map<String, String> map = new HashMap<>();
                                map.put("orderId", form.getOrderId());
                                map.put("createBy", user.getUserId());
                                map.put("pasWord", str);
                                // state "2" and errorTime are sent with the order id, the stored
                                // user's id and the typed password. errortime holds the failures
                                // before this attempt, for example 2 after two wrong passwords.
                                map.put("state", "2");
                                map.put("errorTime", errortime + "");

                                ApiClient.Get(getApplicationContext(), Https.confirmaReceiptWayBill, map, new RequestListener() {

                                    @Override
                                    public void onSuccess(String response, String url, int actionId) {

                                        String success;
                                        String msg;
                                        if (response != null) {
                                            try {
                                                appContext.ld.dismiss();
                                                JSONObject object = new JSONObject(response);
                                                // This endpoint reports its outcome in a "success"
                                                // string field with a "msg" field, unlike the upload
                                                // endpoints, which use "code".
                                                success = object.getString("success");
                                                msg = object.getString("msg");

                                                // On success the caller gets RESULT_OK with
                                                // COMPLETE_MIMA_TAG and this screen closes.
                                                if (success.equals("true")) {
                                                    updateCYSSJHomeSatate();
                                                    UIHelper.ToastMessage(GetCargoDetailActivity.this, msg);
                                                    Intent intent = new Intent();
                                                    intent.putExtra("code", COMPLETE_MIMA_TAG);
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                } else {
                                                    // Only this exact server message counts as a wrong
                                                    // password; other failures show their message
                                                    // without touching the counter.
                                                    if(msg.equals("密码不正确，请重新输入！")){

                                                        errortime++;

                                                        // errortime only grows, so saveTimeError runs once,
                                                        // on the fifth counted failure. Five wrong entries
                                                        // raise it through 1, 2, 3, 4 and 5, and the call
                                                        // happens after the fifth; a sixth failure moves
                                                        // past 5 and skips it.
                                                        if(errortime==5){
                                                            ZHWLGoodsAccessUtils.saveTimeError(form.getOrderNo());
                                                        }

                                                    }

                                                    UIHelper.ToastMessage(GetCargoDetailActivity.this, msg);
                                                }
                                            } catch (Exception e) {

                                                // A malformed body or a missing field ends here: the
                                                // dialog is closed and nothing is shown to the user.
                                                Log.e(TAG, "" + e);
                                                appContext.ld.dismiss();
                                            }
                                        } else {
                                            // A null response closes the dialog without a message.
                                            appContext.ld.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onRequest() {

                                    }

                                    @Override
                                    public void onError(String errorMsg, String url, int actionId) {
                                        // A network failure only closes the dialog; the user sees
                                        // no message and errortime is unchanged.
                                        appContext.ld.dismiss();

                                    }
                                });
                            }
                        }

                        @Override
                        public void onReturnDate(String str, String str1, String str2) {

                        }


                    });
                }
            }

        });

        // MIMA mode shows a confirmed order without action buttons. HUIDAN mode does the same but
        // swaps the goods panel for the receipt-image panel, and tapping the goods header toggles
        // the goods details. Any other type keeps the buttons and wires upload to image selection.
        if (FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_MIMA)) {
            textview_confirmation.setText("已确认收货单");
            btn_recipt.setVisibility(View.GONE);
            btn_dissent.setVisibility(View.GONE);
            btn_upload_huidan.setVisibility(View.GONE);
            lin_yy.setVisibility(View.VISIBLE);
        } else if(FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_HUIDAN)){

            textview_confirmation.setText("已确认收货单");
            btn_recipt.setVisibility(View.GONE);
            btn_dissent.setVisibility(View.GONE);
            btn_upload_huidan.setVisibility(View.GONE);
            lin_yy.setVisibility(View.VISIBLE);
            // The goods details start collapsed in HUIDAN mode; the click listener below flips
            // them between VISIBLE and GONE.
            getcargodetail_dongtai_huowu_huidan_info.setVisibility(View.VISIBLE);
            getcargodetail_dongtai_huowu_info.setVisibility(View.GONE);

            getcargodetail_dongtai_show_huowu_info_LinearLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getcargodetail_dongtai_huowu_info.getVisibility() == View.VISIBLE) {
                        getcargodetail_dongtai_huowu_info.setVisibility(View.GONE);
                    } else {
                        getcargodetail_dongtai_huowu_info.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            textview_confirmation.setText("收货单确认");
            // Only this branch wires the upload button; in the other modes it is hidden and has no
            // listener.
            btn_upload_huidan.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {

                    selectImage(invisable_img_getcargo);
                }
            });
            lin_yy.setVisibility(View.GONE);
        }

        // The title-bar icon opens a web page with the order's contract details. The query string
        // is built by hand from orderId and the stored user's mac, signId and userId, and is
        // appended to Https.IP.
        initTitleMenu1(R.drawable.hetong_icon, new OnClickListener() {

            @Override
            public void onClick(View v) {
                User user = UIHelper.getUser("user", GetCargoDetailActivity.this);
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("mac", user.getMacAddress());
                params.put("signId", user.getSignId());
                params.put("userId", user.getUserId());
                params.put("orderId", orderId);

                String uuurl = "/app/mGoods/queryOrderDetail.xhtml?orderId=" + orderId + "&userId=" + user.getUserId() + "&mac=" + user.getMacAddress() + "&signId=" + user.getSignId() + "&orderId=" + orderId;
                Intent intent = new Intent(GetCargoDetailActivity.this, WebViewActivity.class);
                intent.putExtra("title", "合同详情");
                intent.putExtra("url", Https.IP + uuurl);
                Log.e(">>>>", Https.IP + "/app/mGoods/queryOrderDetail.xhtml?orderId=" + orderId);
                startActivity(intent);

            }
        });
    }

    /**
     * Fetches the order by orderId and fills the screen. Without a network it only shows a toast,
     * leaving form null. ReflectUtil.init maps the response into CommonHttpParam holding a
     * FormModel. Any exception in the callback is logged and closes the dialog, and the later
     * steps, such as the receipt image and the access check, are then left undone.
     */
    private void initData() {
        if (!Httpapi.isNetConnect(GetCargoDetailActivity.this)) {
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
            return;
        }
        try {
            appContext.ld.show();
        } catch (Exception e) {
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        ApiClient.Get(GetCargoDetailActivity.this, Https.CargoDetail, map, new RequestListener() {

            @Override
            public void onSuccess(String response, String url, int actionId) {
                try {
                    JSONObject object = new JSONObject(response);
                    CommonHttpParam formone = new CommonHttpParam<FormModel>();
                    CommonHttpParam<FormModel> basicinfo = (CommonHttpParam<FormModel>) ReflectUtil.init(object, formone.getClass(), new FormModel(), null);

                    form = basicinfo.getForm();

                    // Orders in state "2" or "4" lose all three action buttons, whichever mode the
                    // screen was opened in.
                    if ("2".equals(form.getOrderState()) || "4".equals(form.getOrderState())) {
                        btn_recipt.setVisibility(View.GONE);
                        btn_dissent.setVisibility(View.GONE);
                        btn_upload_huidan.setVisibility(View.GONE);
                    }

                    // The first item fills the fixed fields below, and each further item gets its
                    // own FrameLayout holding a CargoDetailItemFragment. With three items the
                    // containers get ids 1599 and 1600, the fragments get tags friend1598 and
                    // friend1599, and itemid ends at 1600.
                    if (form.getOrderInfoFormList().size() > 1) {
                        for (int i = 1; i < form.getOrderInfoFormList().size(); i++) {
                            RelativeLayout.LayoutParams rela = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            rela.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl1);
                            FrameLayout nofriend = new FrameLayout(GetCargoDetailActivity.this);
                            nofriend.setId(itemid + 1);
                            lin.addView(nofriend, rela);
                            initFriendCarfragment(nofriend.getId(), form.getOrderInfoFormList().get(i));
                            itemid += 1;
                        }
                    }

                    // get(0) is called without a size check, so an order with an empty item list
                    // throws into the catch below.
                    textview_deiverNo.setText(form.getOrderNo());
                    textView_yunfei.setText(form.getHangsPrice());
                    textview_time.setText(form.getrWayBillForm().getReceiptDate());
                    textview_orderName.setText(form.getOrderInfoFormList().get(0).getOrderName());
                    textview_orerTypeName.setText(form.getOrderInfoFormList().get(0).getOrerTypeName());
                    textview_orderNum.setText(form.getOrderInfoFormList().get(0).getOrderNum());
                    edittext_baseshd_cunchucangku.setText(form.getOrderInfoFormList().get(0).getWarehouseName());
                    edittext_baseshd_cangkudizhi.setText(form.getOrderInfoFormList().get(0).getWarehouseAddress());
                    edittext_baseshd_suozaicangwei.setText(form.getOrderInfoFormList().get(0).getWarehouseLocation());
                    // Addresses are shown as region and detail joined with no separator.
                    textview_startAddress.setText(form.getStartAddress() + form.getStartAddressDetails());
                    textview_endAddress.setText(form.getEndAddress() + form.getEndAddressDetails());
                    textview_carryName.setText(form.getDelistForm().getCarryName());
                    textview_carryMobile.setText(form.getDelistForm().getCarryMobile());
                    textview_consigneephone.setText(form.getConsigneephone());

                    textview_consigneeName.setText(form.getConsigneeName());

                    // A missing additional quote shows "无".
                    if (form.getAddQuote() != null) {
                        tv_add.setText(form.getAddQuote());
                    } else {
                        tv_add.setText("无");
                    }

                    // Each compensation field falls back to an empty string when null; when the
                    // whole damage bean is absent, the four views keep the text from the layout.
                    if(form.getDamageCargoBean()!=null){

                        if(form.getDamageCargoBean().getCompensateType()!=null){
                            textView_peifu_type.setText(form.getDamageCargoBean().getCompensateType());
                        }else{
                            textView_peifu_type.setText("");
                        }

                        if(form.getDamageCargoBean().getPaymentMoney()!=null){
                            textView_peifu_money.setText(form.getDamageCargoBean().getPaymentMoney());
                        }else{
                            textView_peifu_money.setText("");
                        }

                        if(form.getDamageCargoBean().getFieldPayMoneyStr()!=null){
                            textView_peifu_xianchang.setText(form.getDamageCargoBean().getFieldPayMoneyStr());
                        }else{
                            textView_peifu_xianchang.setText("");
                        }

                        if(form.getDamageCargoBean().getSysPayMoney()!=null){
                            textView_peifu_pingtai.setText(form.getDamageCargoBean().getSysPayMoney());
                        }else{
                            textView_peifu_pingtai.setText("");
                        }
                    }

                    // Each quantity row is hidden first and shown only when the first item's
                    // original value is present and parses above zero; the original value is then
                    // shown beside the updated one. A weight of "12.5" shows the weight row, while
                    // "0" or null keeps it hidden; a non-numeric value throws and ends the
                    // callback in the catch.
                    num_layout.setVisibility(View.GONE);
                    weight_layout.setVisibility(View.GONE);
                    volume_layout.setVisibility(View.GONE);
                    if (form.getOrderInfoFormList().get(0).getOrderNum() != null && Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderNum()) > 0) {
                        num_layout.setVisibility(View.VISIBLE);
                        textview_orderNum.setText(form.getOrderInfoFormList().get(0).getOrderNum());
                        edittext_add_count.setText(form.getOrderInfoFormList().get(0).getNewOrderNum());
                    }
                    if (form.getOrderInfoFormList().get(0).getOrderWeight() != null && Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderWeight()) > 0) {
                        weight_layout.setVisibility(View.VISIBLE);
                        textview_orderWeight.setText(form.getOrderInfoFormList().get(0).getOrderWeight());
                        edittext_add_weight.setText(form.getOrderInfoFormList().get(0).getNewOrderWeight());
                    }
                    if (form.getOrderInfoFormList().get(0).getOrderVolume() != null && Double.parseDouble(form.getOrderInfoFormList().get(0).getOrderVolume()) > 0) {
                        volume_layout.setVisibility(View.VISIBLE);
                        textview_orderVolume.setText(form.getOrderInfoFormList().get(0).getOrderVolume());
                        edittext_add_volume.setText(form.getOrderInfoFormList().get(0).getNewOrderVolume());
                    }

                    // In HUIDAN mode an existing image path is loaded from Https.imgIp and kept
                    // for full-screen viewing; an empty or null path leaves the image view
                    // unchanged.
                    if (FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_HUIDAN)) {//回单页面显示回单图片

                        String imgPath = form.getrWayBillForm().getImagePath();
                        if (imgPath != null && !imgPath.equals("")) {
                            currentHuidanFileUrl = imgPath;
                            Log.d("picpath", imgPath);
                            ImageLoader.getInstance().displayImage(Https.imgIp + form.getrWayBillForm().getImagePath(), getcargodetail_dongtai_huidan_image);
                        }
                        //后台已确认回单后不可再上传
                        boolean isHOutaiQueren = form.getrWayBillForm().getIsConfirmedHuidan();
                        // Re-upload is disabled once the confirmed flag is true. The click
                        // listener is attached either way, but a disabled button does not deliver
                        // clicks.
                        getcargodetail_dongtai_re_upload_button.setEnabled(!isHOutaiQueren);

                        getcargodetail_dongtai_re_upload_button.setOnClickListener(new OnClickListener() {
                            public void onClick(View view) {
                                selectImage(getcargodetail_dongtai_huidan_image);
                            }
                        });
                    }

                    // The dialog closes before the access check, which only changes the state of
                    // the buttons.
                    appContext.ld.dismiss();

                    // When ZHWLGoodsAccessUtils reports no access for this order number, the three
                    // action buttons are disabled and their backgrounds set to alpha 100 out of
                    // 255, so they look dimmed.
                    if(!ZHWLGoodsAccessUtils.isHaveAccess(form.getOrderNo())){
                        btn_dissent.setEnabled(false);
                        btn_recipt.setEnabled(false);
                        btn_upload_huidan.setEnabled(false);

                        btn_dissent.getBackground().setAlpha(100);
                        btn_recipt.getBackground().setAlpha(100);
                        btn_upload_huidan.getBackground().setAlpha(100);

                    }
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                    appContext.ld.dismiss();
                }

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
                // On request failure the dialog closes, the fields stay empty and form stays null.
                appContext.ld.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == resutlTag) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("code", COMPLETE_MIMA_TAG);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Adds one CargoDetailItemFragment for an extra order item into the container with the given
     * id. The item goes in as the Serializable "orderinfo" argument, and the tag reads the current
     * itemid, which initData has not yet raised.
     */
    private void initFriendCarfragment(int id, OrderInfoFormList order) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        CargoDetailItemFragment itemfragment = new CargoDetailItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderinfo", order);
        itemfragment.setArguments(bundle);
        fragmentTransaction.add(id, itemfragment, "friend" + itemid);
        fragmentTransaction.commit();
    }

    @Override
    public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath, Object actionBoundleData) {

        final String tmpHuidanFileId = resultString;
        currentHuidanFileUrl = resultFilePath;
        if (FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_HUIDAN)) {
            ImageLoader.getInstance().displayImage(Https.imgUrlWithId+tmpHuidanFileId, getcargodetail_dongtai_huidan_image);
        }

        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认要提交该回单吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_WEIQUEREN)) {
                            uploadHuidanHttpTask(tmpHuidanFileId);
                        } else if (FRONT_PAGE_TYPE.equals(FRONT_PAGE_IS_HUIDAN)) {
                            reUploadHuidanHttpTask(tmpHuidanFileId);
                        }

                    }
                })
                .setNegativeButton("取消", null)
                .show();

        Log.d("orderId：resultString", orderId + ":" + resultString);
    }

    /**
     * Sends the picked image id with form's order id to Https.Cargouppic. A "code" of "200" counts
     * as success: it calls updateCYSSJHomeSatate, returns COMPLETE_CHUANHUIDAN_TAG and finishes.
     * Any other code shows the server message and leaves the screen open.
     */
    private void uploadHuidanHttpTask(String huidanFileId) {
        showLoadingDialog();
        String orderId = this.form.getOrderId();
        Map<String, String> uppicIdMap = new HashMap<String, String>();
        uppicIdMap.put("orderId", orderId);
        uppicIdMap.put("imageId", huidanFileId);

        ApiClient.Get(GetCargoDetailActivity.this, Https.Cargouppic, uppicIdMap, new RequestListener() {
            @Override
            public void onError(String errorMsg, String url, int actionId) {
                // On request failure the generic error text from resources is shown and the dialog
                // is closed, so the user can pick and confirm again.
                UIHelper.ToastMessage(GetCargoDetailActivity.this, R.string.handler_intent_error);
                dismissLoadingDialog();
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, String url, int actionId) {
                String success;
                String msg;

                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        success = json.getString("code");
                        msg = json.getString("msg");

                        if (success.equals("200")) {
                            updateCYSSJHomeSatate();
                            UIHelper.ToastMessage(GetCargoDetailActivity.this, "回单提交成功");
                            Intent intent = new Intent();
                            intent.putExtra("code", COMPLETE_CHUANHUIDAN_TAG);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        else {
                            UIHelper.ToastMessage(GetCargoDetailActivity.this, msg);
                        }
                    }
                    catch (Exception e) {
                        UIHelper.ToastMessage(GetCargoDetailActivity.this, R.string.handler_intent_error);
                        dismissLoadingDialog();
                    }
                }
                else {
                    UIHelper.ToastMessage(GetCargoDetailActivity.this, R.string.handler_intent_error);
                }
                // Reached on every onSuccess path, so the loading dialog closes whether the upload
                // was accepted, refused or could not be parsed.
                dismissLoadingDialog();
            }

        });
    }

    /**
     * Same request and handling as uploadHuidanHttpTask, but it goes to Https.reCargouppic and
     * does not call updateCYSSJHomeSatate on success.
     */
    private void reUploadHuidanHttpTask(String huidanFileId) {
        showLoadingDialog();
        String orderId = this.form.getOrderId();
        Map<String, String> uppicIdMap = new HashMap<String, String>();
        uppicIdMap.put("orderId", orderId);
        uppicIdMap.put("imageId", huidanFileId);

        ApiClient.Get(GetCargoDetailActivity.this, Https.reCargouppic, uppicIdMap, new RequestListener() {
            @Override
            public void onError(String errorMsg, String url, int actionId) {
                UIHelper.ToastMessage(GetCargoDetailActivity.this, R.string.handler_intent_error);
                dismissLoadingDialog();
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, String url, int actionId) {
                String success;
                String msg;

                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        success = json.getString("code");
                        msg = json.getString("msg");

                        if (success.equals("200")) {
                            UIHelper.ToastMessage(GetCargoDetailActivity.this, "回单提交成功");
                            Intent intent = new Intent();
                            intent.putExtra("code", COMPLETE_CHUANHUIDAN_TAG);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        else {
                            UIHelper.ToastMessage(GetCargoDetailActivity.this, msg);
                        }
                    }
                    catch (Exception e) {
                        UIHelper.ToastMessage(GetCargoDetailActivity.this, R.string.handler_intent_error);
                        dismissLoadingDialog();
                    }
                }
                else {
                    UIHelper.ToastMessage(GetCargoDetailActivity.this, R.string.handler_intent_error);
                }
                // Reached on every onSuccess path, as in the first upload.
                dismissLoadingDialog();
            }

        });
    }

    @Override
    public void show_fullscreen_image_action(View imgView) {
        // 开启全屏查看
        Intent intent = new Intent(this, FullScreenImageActivity.class);
        intent.putExtra("image_filepath", currentHuidanFileUrl);
        startActivity(intent);
    }
}
