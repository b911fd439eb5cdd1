/*
 * Lets the user pick one vehicle for an order and hands it back to the caller as JSON. start packs
 * the current choice, order id, friend id and a flag into the intent and launches for a result.
 * bindView restores that choice and wires the grid, initData asks the view model for the vehicle
 * page data, and onQueryChangePageInfo fills the grid and marks the earlier choice again. Tapping
 * a car runs a transport check before selectCheck records it, and the commit button returns
 * selectItem through the launching intent, which obtainData decodes on the caller's side.
 */
package com.zalravo.plugin.order.changecarrier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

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
import com.zalravo.plugin.order.changecarrier.req.RspVehicleEmissionStandard;
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck;

/**
 *专门用来修改车辆
**/
public class OrderChangeCarrierChooseAllCarActivity extends BaseActivity<OrderChangeCarrierChangeModel> {

    private static final String EXTRA_SELECT_ITEM = "extra_select_item";
    private static final String EXTRA_FRIENDID = "extra_friendId";
    private static final String EXTRA_ORDERID = "extra_orderId";
    private static final String EXTRA_ISMINE = "extra_isMine";


    /**
     * The result comes back under the caller's requestCode, with the chosen vehicle under the same
     * extra key it was sent in.
     */
    public static void start(Activity activity, String orderId,String friendId, RspVehicleData select, int requestCode, Boolean isMine) {
        Intent intent = new Intent(activity, OrderChangeCarrierChooseAllCarActivity.class);
        intent.putExtra(EXTRA_SELECT_ITEM, JsonUtil.toJson(select));
        intent.putExtra(EXTRA_FRIENDID, friendId);
        intent.putExtra(EXTRA_ORDERID, orderId);
        intent.putExtra(EXTRA_ISMINE, isMine);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null for a null intent, otherwise the vehicle decoded from the select extra, which
     * after a commit is the newly chosen one.
     */
    public static RspVehicleData obtainData(Intent intent) {
        if (intent == null) {
            return null;
        }
        String extra = intent.getStringExtra(EXTRA_SELECT_ITEM);
        return JsonUtil.toJsonObject(extra, RspVehicleData.class);
    }


    private ChooseCarGirdView<RspVehicleData> registerChooseCarView;
    private RspVehicleData selectItem;
    private String standard = "";
    @Override
    protected int getLayout() {
        return R.layout.order_change_carrier_choose_all_car_activity;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Starts from the vehicle the caller passed in, so committing without a tap returns that
        // vehicle unchanged.
        selectItem = JsonUtil.toJsonObject(getIntent().getStringExtra(EXTRA_SELECT_ITEM), RspVehicleData.class);
        registerChooseCarView = findViewById(R.id.register_choose_car_view);

        registerChooseCarView.setListener(new ChooseCarGirdView.RegisterChooseCarViewListener<RspVehicleData>() {
            @Override
            public void onClickMore() {

            }

            @Override
            public void onSelectCar(RspVehicleData item) {

                // Only an isChoose of exactly "0" blocks the car; null or any other value goes on
                // to the check.
                if (TextUtils.equals("0",item.isChoose())){
                    showToast("当前车辆不可用！");
                    return;
                }

                ReqAssignVehicleTransportCheck reqAssignVehicleTransportCheck = new ReqAssignVehicleTransportCheck();
                reqAssignVehicleTransportCheck.setPlateNumber(item.getPlateNumber());
                getViewModel(OrderChangeCarrierChangeModel.class).assignVehicleTransportCheck(reqAssignVehicleTransportCheck, response -> {
                    // A transport flag of "1" shows the server message in a one-button dialog, and
                    // the car is selected only after it is dismissed with OK.
                    if (TextUtils.equals("1", response.getData().isTransportFlag())) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setMessage(response.getMsg());
                        dialogBuilder.setHideCancel(true);
                        dialogBuilder.setOKTextListener("我知道了", (dialog, which) -> {
                            dialog.dismiss();
                            selectCheck(item);
                        });
                        showDialog(dialogBuilder);
                    } else {
                        selectCheck(item);
                    }
                    return null;
                }, () -> {
                    selectCheck(item);
                    return null;
                });
            }
        });
        bindClickEvent(findViewById(R.id.btn_commit));

        findViewById(R.id.clVehicleInfo).setVisibility(View.VISIBLE);
        TextView tvVehicleInfo = findViewById(R.id.tvVehicleInfo);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString0 = new SpannableString("不显示报废期车辆与冻结车辆，可至");
        SpannableString spannableString = new SpannableString("车辆管理");
        // Only the middle segment gets the colour span, over its full length, so it stands out as
        // the pointer to the vehicle screen.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F75B1F")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString1 = new SpannableString("查看");

        spannableStringBuilder.append(spannableString0)
                .append(spannableString)
                .append(spannableString1);
        tvVehicleInfo.setText(spannableStringBuilder);
        TextView tvLookVehicle = findViewById(R.id.tvLookVehicle);
        tvLookVehicle.setOnClickListener(v -> {
            ELogin eLogin = CommServer.getUserServer().getLogin();
            if (eLogin != null) {
                IRelation iRelation = eLogin.getRelation();
                // Roles are tried in the order carrier, cys, boss, and the first match picks the
                // management screen; with no login or none of these roles the tap does nothing.
                if (iRelation.isCarrier()) {
                    //车辆管理
                    CarrierVehicleManagementActivity.start(this);
                } else if (iRelation.isCys()) {
                    //管理车辆
                    EnterPriseVehicleManagementActivityV1.start(this);
                } else if (iRelation.isBoss()) {
                    //车辆管理
                    CarOwnerVehicleManagementActivity.start(this);
                }
            }
        });

    }

    @Override
    protected void initData() {
        String friendId = getIntent().getStringExtra(EXTRA_FRIENDID);
        String orderId = getIntent().getStringExtra(EXTRA_ORDERID);
        isMine = getIntent().getBooleanExtra(EXTRA_ISMINE, false);
        // Results arrive through onQueryChangePageInfo rather than as a return value.
        getViewModel(OrderChangeCarrierChangeModel.class).queryChangePageInfo(orderId, friendId, 1);
    }

    @Override
    protected void onSingleClick(View v) {
        super.onSingleClick(v);
        if (v.getId() == R.id.btn_commit) {
            // With no vehicle chosen the prompt appears and nothing is returned to the caller.
            if (selectItem == null) {
                showDialogToast("请选择车辆");
                return;
            }
            // Reuses the launching intent, so the order and friend ids ride along and the select
            // extra is overwritten with the new choice.
            Intent intent = getIntent();
            intent.putExtra(EXTRA_SELECT_ITEM, JsonUtil.toJson(selectItem));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    Boolean isMine = false;
    IRelation relation = CommServer.getUserServer().getLogin().getRelation();
    /**
     * Single entry point for a pick: stores the vehicle for commit and marks it in the grid.
     */
    public void selectCheck(RspVehicleData item) {
        selectItem = item;
        registerChooseCarView.addSelectCar(item);

    }

    @LiveDataMatch
    public void onGetVehicleEmissionStandard(RspVehicleEmissionStandard data, RspVehicleData selectItem) {
        this.selectItem = selectItem;
    }

    @LiveDataMatch
    public void onQueryChangePageInfo(RspPageCar rspPageCar) {
        if (rspPageCar != null) {
            // The grid is refilled before the earlier choice is matched by vehicle id and marked
            // again; the loop stops at the first match.
            registerChooseCarView.setNewData(rspPageCar.getRootArray());
            registerChooseCarView.setFlatMap(RspVehicleData::getPlateNumber);
            if (selectItem != null) {
                for (RspVehicleData auditRecord : rspPageCar.getRootArray()) {
                    if (auditRecord.getVehicleId().equals(selectItem.getVehicleId())) {
                        registerChooseCarView.addSelectCar(auditRecord);
                        break;
                    }
                }
            }
            // The notice appears only when isNeedHandle is "1" and is not hidden again here.
            if (TextUtils.equals("1", rspPageCar.isNeedHandle())) {
                TextView tv_toast_text = findViewById(R.id.tv_toast_text);
                tv_toast_text.setVisibility(View.VISIBLE);
                tv_toast_text.setText("您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。");
            }
        }
    }
}
