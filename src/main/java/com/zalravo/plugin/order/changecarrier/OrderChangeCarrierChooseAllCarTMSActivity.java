/*
 * Lets the user pick one vehicle for a carrier change and returns it to the caller as JSON. start
 * passes the order, friend and consignor ids plus any earlier choice; initData asks the view model
 * for the first page of vehicles, and onQueryChangePageInfo fills the grid and re-highlights the
 * earlier choice. Tapping a vehicle runs a transport check before selectCheck records it in
 * selectItem. The confirm button puts selectItem back under the same extra key, which is the key
 * obtainData reads.
 */
package com.zalravo.plugin.order.changecarrier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierChangeModel;
import com.zalravo.plugin.order.changecarrier.req.RspPageCar;
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData;
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck;

/**
 * 更换承运商-选择车辆
 */
public class OrderChangeCarrierChooseAllCarTMSActivity extends BaseActivity<OrderChangeCarrierChangeModel> {


    private ChooseCarGirdView<RspVehicleData> registerChooseCarView;

    /**
     * Holds the vehicle that confirm will return; it starts as the caller's earlier choice and is
     * replaced only through selectCheck.
     */
    private RspVehicleData selectItem; // 选中的车辆

    /**
     * One key serves both directions: the earlier choice going in and the confirmed choice coming
     * back.
     */
    private static final String EXTRA_SELECT_ITEM = "extra_select_item";
    private static final String EXTRA_FRIENDID = "extra_friendId";
    private static final String EXTRA_ORDERID = "extra_orderId";

    private  Boolean isMine=false;
    private  final static String EXTRA_ISMINE="extra_isMine";

    private String consignorUserId = "";


    /**
     * The earlier choice travels as JSON, and a null selectItem is passed straight to
     * JsonUtil.toJson. The consignor id uses a plain key that initData reads back by the same
     * literal.
     */
    public static void start(Activity activity, String orderId,  String friendId, RspVehicleData selectItem,int requestCode,Boolean isMine,String consignorUserId) {
        Intent intent = new Intent(activity, OrderChangeCarrierChooseAllCarTMSActivity.class);
        intent.putExtra(EXTRA_SELECT_ITEM, JsonUtil.toJson(selectItem));
        intent.putExtra(EXTRA_FRIENDID, friendId);
        intent.putExtra(EXTRA_ORDERID, orderId);
        intent.putExtra(EXTRA_ISMINE, isMine);
        intent.putExtra("consignorUserId", consignorUserId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Gives null for a null result intent; otherwise it parses the EXTRA_SELECT_ITEM JSON written
     * by onSingleClick.
     */
    public static RspVehicleData obtainData(Intent data) {
        if (data == null) {
            return null;
        }
        return JsonUtil.toJsonObject(data.getStringExtra(EXTRA_SELECT_ITEM), RspVehicleData.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.order_change_carrier_choose_all_car_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Restored before any list arrives, so onQueryChangePageInfo can match it by vehicle id.
        selectItem = JsonUtil.toJsonObject(getIntent().getStringExtra(EXTRA_SELECT_ITEM), RspVehicleData.class);
        registerChooseCarView = findViewById(R.id.register_choose_car_view);
        registerChooseCarView.setListener(new ChooseCarGirdView.RegisterChooseCarViewListener<RspVehicleData>() {
            @Override
            public void onSelectCar(RspVehicleData rspQueryVehicle) {
                // A vehicle whose isChoose value is "0" is refused before any request is made.
                if (TextUtils.equals("0",rspQueryVehicle.isChoose())){//0-禁用
                    showToast("当前车辆不可用！");
                    return;
                }

                ReqAssignVehicleTransportCheck reqAssignVehicleTransportCheck=new ReqAssignVehicleTransportCheck();
                reqAssignVehicleTransportCheck.setPlateNumber(rspQueryVehicle.getPlateNumber());
                // Checked by plate number only. When transportFlag is "1", the server message is
                // shown and the vehicle is recorded only after the user taps OK; otherwise it is
                // recorded at once.
                getViewModel(OrderChangeCarrierChangeModel.class).assignVehicleTransportCheck(reqAssignVehicleTransportCheck, rspAssignVehicleTransportCheckBaseRsp -> {
                    if (TextUtils.equals("1",rspAssignVehicleTransportCheckBaseRsp.getData().isTransportFlag())){
                        //弹出窗口
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setMessage(rspAssignVehicleTransportCheckBaseRsp.getMsg());
                        builder.setHideCancel(true);
                        builder.setOKTextListener("我知道了", (dialog, which) -> {
                            dialog.dismiss();
                            selectCheck(rspQueryVehicle);
                        });
                        showDialog(builder);
                        return null;
                    }else {
                        selectCheck(rspQueryVehicle);
                    }

                    return null;
                }, () -> {
                    selectCheck(rspQueryVehicle);
                    return null;
                });
            }

            @Override
            public void onClickMore() {
            }
        });

        bindClickEvent(findViewById(R.id.btn_commit));

        ConstraintLayout clVehicleInfo = findViewById(R.id.clVehicleInfo);
        clVehicleInfo.setVisibility(View.VISIBLE);
        TextView tvVehicleInfo = findViewById(R.id.tvVehicleInfo);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spanString = new SpannableString("不显示报废期车辆与冻结车辆，可至");
        //设置跳转字体颜色
        SpannableString secondSpan = new SpannableString("车辆管理");
        // Colours only the middle segment (indexes 0 to 4 of that 4-character span), so the full
        // hint reads as plain text, orange text, plain text.
        secondSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#F75B1F")), 0, secondSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString thirdSpan = new SpannableString("查看");
        builder.append(spanString).append(secondSpan).append(thirdSpan);
        tvVehicleInfo.setText(builder);

        TextView tvLookVehicle = findViewById(R.id.tvLookVehicle);
        tvLookVehicle.setOnClickListener(v -> {
            // Opens the vehicle management screen for the first role that matches, in the order
            // carrier, enterprise, car owner. With no login, or none of these roles, the tap does
            // nothing.
            ELogin eLogin = CommServer.getUserServer().getLogin();
            if (eLogin != null) {
                IRelation eUserRole = eLogin.getRelation();
                if (eUserRole.isCarrier()) { // 承运商
                    CarrierVehicleManagementActivity.start(this);
                    return;
                } else if (eUserRole.isCys()) { // 企业
                    EnterPriseVehicleManagementActivityV1.start(this);
                    return;
                } else if (eUserRole.isBoss()) { // 车老板
                    CarOwnerVehicleManagementActivity.start(this);
                    return;
                }
            }
        });
    }

    @Override
    protected void initData() {

        String friendId = getIntent().getStringExtra(EXTRA_FRIENDID);
        String orderId = getIntent().getStringExtra(EXTRA_ORDERID);
        isMine = getIntent().getBooleanExtra(EXTRA_ISMINE, false);
        consignorUserId=getIntent().getStringExtra("consignorUserId");

        // Always asks for page 1; onClickMore is empty, so no later page is requested.
        getViewModel(OrderChangeCarrierChangeModel.class).queryChangePageInfoTMS(orderId,friendId, consignorUserId, 1);
    }

    @Override
    protected void onSingleClick(View v) {
        super.onSingleClick(v);
        if (v.getId() == R.id.btn_commit) {
            // 确定
            if (selectItem == null) {
                showDialogToast("请选择车辆");
                return;
            }
            // Reuses the launching intent, so the result keeps all incoming extras, with only the
            // selected item replaced.
            Intent intent = getIntent();
            intent.putExtra(EXTRA_SELECT_ITEM, JsonUtil.toJson(selectItem));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Records the choice without any check; callers must run the availability and transport checks
     * first.
     */
    public void selectCheck(RspVehicleData rspQueryVehicle) {
        this.selectItem = rspQueryVehicle;
    }

    @LiveDataMatch
    public void onQueryChangePageInfo(RspPageCar rspQueryChoiceCarrier){
        if (rspQueryChoiceCarrier!=null){
            // The grid is refilled and labelled by plate number before the earlier choice is
            // highlighted, so the highlight applies to the new data.
            registerChooseCarView.setNewData(rspQueryChoiceCarrier.getRootArray());
            registerChooseCarView.setFlatMap(item->item.getPlateNumber());
            if (selectItem!=null){
                for (RspVehicleData entity:rspQueryChoiceCarrier.getRootArray()
                ) {
                    // Compares ids by equals on the list item and stops at the first match, so at
                    // most one vehicle is highlighted.
                    if (entity.getVehicleId().equals(selectItem.getVehicleId())){
                        registerChooseCarView.addSelectCar(entity);
                        break;
                    }
                }
            }
            // Only the value "1" reveals the monthly-limit warning; other values leave the text
            // view as the layout defines it.
            if (TextUtils.equals("1",rspQueryChoiceCarrier.isNeedHandle())){
                TextView view = findViewById(R.id.tv_toast_text);
                view.setVisibility(View.VISIBLE);
                view.setText("您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。");
            }
        }
    }
}
