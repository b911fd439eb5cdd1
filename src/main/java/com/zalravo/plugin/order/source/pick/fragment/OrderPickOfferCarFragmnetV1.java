/*
 * Lets the user pick the vehicle for an order and reports the choice to the host screen. A tap on
 * the right-hand text asks OrderPickCarModel for vehicles, and the result arrives in
 * onQueryVehicleSuccess. That method then warns that there are no vehicles, picks the only usable
 * one by itself, opens the full-screen list for more than nine vehicles, or shows a choice dialog.
 * Every pick goes through onSelectCarSuccess to a transport check, whose success or fail callback
 * ends in onSelectCar. onSelectCar stores selectEVehicle, notifies the listeners and starts a
 * document-expiry query on OrderPickDriverModel. The host reads the selection back through the
 * getVehicleInfo overloads and passes the order's total load to setTvOverLoad.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.ex.StringUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarDialog;
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck;
import com.zalravo.plugin.order.designation.req.RspAssignVehicleTransportCheck;
import com.zalravo.plugin.order.source.pick.OrderCarListActivityV1;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.cyr.BossNoCarToastDialog;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList;
import com.zalravo.plugin.order.source.pick.model.OrderPickCarModel;
import com.zalravo.plugin.order.source.pick.model.OrderPickDriverModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqCarrierDelistScatteredOrder;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckDelistOrderDocumentExpire;
import com.zalravo.plugin.order.source.pick.model.request.RspCheckDelistOrderDocumentExpire;

import java.math.BigDecimal;

public class OrderPickOfferCarFragmnetV1 extends AbstractLifecycleFragment<OrderPickCarModel> {
    private View input_select_person;
    private OnOverLoadListener mCallback;
    /**
     * The current selection, null when nothing is chosen. It is set in onSelectCar and
     * setSelectCar and cleared by onClear and by a boss switch. It is read by getVehicleInfo and
     * setTvOverLoad, and pre-checks the dialog's item.
     */
    private EVehicle selectEVehicle;
    private TextView mTvLeft, mTvRight,tvOverLoad,tvTips;
    private String orderId;
    private OnUserAndVehicleStates onUserAndVehicleStates;
    private BossNoCarToastDialog bossNoCarToastDialog;


    /**
     * Gate on the picker tap. The default returns true, so a tap always queries unless the host
     * installs its own gate through setOnEnableSlect.
     */
    public interface OnEnableSlect {
        default boolean isOK() {
            return true;
        }
    }

    private OnEnableSlect onEnableSlect = new OnEnableSlect() {
    };

    @Override
    public int getLayout() {
        return R.layout.order_picking_offer_car_fragment;
    }

    @Override
    public void initData(View view) {
        input_select_person = view.findViewById(R.id.input_select_person);
        mTvLeft = view.findViewById(R.id.tv_left);
        mTvRight = view.findViewById(R.id.tv_right);
        tvOverLoad = view.findViewById(R.id.tv_over_load);
        tvTips = view.findViewById(R.id.tv_tips);
        mTvLeft.setText("选择我的车辆");
        mTvRight.setHint("请选择");
        // The subscription goes through putDisposable, so it is tied to the fragment's
        // disposables. The true argument asks for the picker, while the background queries
        // elsewhere pass false.
        putDisposable(UtilRxView.clicks(mTvRight, 1000, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                if (onEnableSlect.isOK()) {
                    getViewModel(OrderPickCarModel.class).queryVehicle(orderId, true);
                }
            }
        }));
    }

    /**
     * 点击切换关联车老板
     */
    @RxBusEvent(from = "切换关联车老板")
    public void onSwitchUserBossSuccess(EBoss eBoss) {
        // Any boss switch drops the old selection. Only the EMPTY boss refetches, and it does so
        // with false, so only the single-vehicle auto-pick can follow and no picker opens.
        selectEVehicle = null;
        mTvRight.setText("");
        if (EBoss.EMPTY.equalsBoss(eBoss)) {
            getViewModel(OrderPickCarModel.class).queryVehicle(orderId, false);
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSelectCarCallback(OnOverLoadListener callback) {
        mCallback = callback;
    }

    /**
     * Stores orderId for later taps. Only a carrier with no linked boss gets this silent prefetch;
     * every other user waits for a tap.
     */
    public void queryCarrierBossRelationList(String orderId) {
        setOrderId(orderId);
        ELogin ELogin = CommServer.getUserServer().getLogin();
        if (ELogin.getRelation().isCarrier()) {
            if (!ELogin.relevanceBoss()) {
                getViewModel(OrderPickCarModel.class).queryVehicle(orderId, false);
            }
        }
    }

    @LiveDataMatch(tag = "选择车辆列表成功")
    public void onQueryVehicleSuccess(boolean showSelect, EVehiclePageList<EVehicle> eVehicleEVehiclePageList) {
        ELogin ELogin = CommServer.getUserServer().getLogin();
        IRelation relation = ELogin.getRelation();
        // A null page, a null list and an empty list are all treated the same way, as no vehicles.
        if (eVehicleEVehiclePageList == null || eVehicleEVehiclePageList.getRootArray() == null || eVehicleEVehiclePageList.getRootArray().isEmpty()) {
            if (relation.isCarrier() && ELogin.relevanceBoss()) {
                // The boss dialog is created once and reused, and the isShowing check keeps
                // repeated results from showing it twice.
                if (bossNoCarToastDialog == null) {
                    bossNoCarToastDialog = new BossNoCarToastDialog(getActivity());
                }
                if (!bossNoCarToastDialog.isShowing()) {
                    bossNoCarToastDialog.show(getActivity());
                }
            } else {
                // Users who are not a carrier linked to a boss get a dialog that offers vehicle
                // management. If the plugin server is null, the button only dismisses the dialog.
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("提示");
                builder.setMessage("无可用车辆，请先添加车辆！");
                builder.setGravity(Gravity.CENTER);
                builder.setCancelText("关闭");
                builder.setOKTextListener("添加车辆", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    AOrderServer pluginServer = AOrderServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.gotoVehicleManagement(getActivity());
                    }
                });
                showDialog(builder);
            }
        } else {
            // Auto-pick applies only to a carrier with no boss and exactly one vehicle that is not
            // scrapped or frozen, and it returns even when showSelect is true. Example: if the one
            // vehicle is frozen, the code falls through and the picker lists it as disabled.
            if (relation.isCarrier() && !ELogin.relevanceBoss()) {
                if (eVehicleEVehiclePageList.getRootArray().size() == 1) {//只有一辆可用车辆时默认选中
                    if (!eVehicleEVehiclePageList.getRootArray().get(0).isScrapOrFrozen()) {
                        //直接选择，车辆
                        onSelectCarSuccess(true, eVehicleEVehiclePageList.getRootArray().get(0));
                        return;
                    }
                }
            }
            // Silent queries end here without opening any picker.
            if (!showSelect) {
                return;
            }
            // Example: 10 vehicles open OrderCarListActivityV1 with request code 1, handled in
            // onActivityResult, while 9 or fewer use the dialog. An empty orderId or delist state
            // is passed as "".
            if (eVehicleEVehiclePageList.getRootArray().size() > 9) {//大于九条则跳转全屏的车辆
                OrderCarListActivityV1.start(this, TextUtils.isEmpty(orderId) ? "" : orderId, !TextUtils.isEmpty(eVehicleEVehiclePageList.getBossCarrierDelistState()) ? eVehicleEVehiclePageList.getBossCarrierDelistState() : "", 1);
            } else {
                // Scrapped or frozen vehicles cannot be checked and show their reason text, and
                // the current selection is pre-checked. A choice dismisses the dialog and runs the
                // transport check; the listener's lambda must return a value, hence null. The
                // warning toast is set only when the delist state is "1".
                OrderCarrierChooseCarDialog.instance(eVehicleEVehiclePageList.getRootArray(), true, true).setNoCheck((item) -> item.isScrapOrFrozen()).setNoCheckTxt((item) -> item.getTextScrapOrFrozen()).setSelectItem(selectEVehicle).setTitle("选择我的车辆")
                        .setChooseListener((t, r) -> {
                            r.dismiss();
                            onSelectCarSuccess(true, t);
                            return null;
                        }).setToastText(TextUtils.equals("1", eVehicleEVehiclePageList.getBossCarrierDelistState()) ? "您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。" : "")
                        .setFlatShowLogo((item) -> showExamineTypeIconV1(item)).show(this);
            }
        }
    }

    /**
     * True only when a login exists, the vehicle is not the pair examineType "1" with
     * examineNewType "4", and the user is a boss or is linked to one. The same test drives the
     * dialog logo and the unreviewed-vehicle warning in onSelectCar.
     */
    private boolean showExamineTypeIconV1(EVehicle item) {
        boolean visible = false;
        ELogin ELogin = CommServer.getUserServer().getLogin();
        if (ELogin != null) {
            if (!(TextUtils.equals(item.getExamineType(), "1") && TextUtils.equals(item.getExamineNewType(), "4"))) {
                IRelation relation = ELogin.getRelation();
                if (relation.isBoss() || ELogin.relevanceBoss()) {
                    visible = true;
                }
            }
        }
        return visible;
    }

    /**
     * Common entry for the auto-pick, the dialog, the list activity and the driver event. A null
     * vehicle is ignored, and canReSelect and the vehicle travel with the request so they come
     * back in the check callbacks.
     */
    private void onSelectCarSuccess(boolean canReSelect, EVehicle eVehicle) {
        if (eVehicle != null) {
            ReqAssignVehicleTransportCheck reqAssignVehicleTransportCheck = new ReqAssignVehicleTransportCheck();
            reqAssignVehicleTransportCheck.setPlateNumber(eVehicle.getPlateNumber());
            getViewModel(OrderPickCarModel.class).assignVehicleTransportCheckV1(reqAssignVehicleTransportCheck,canReSelect,eVehicle);
        }
    }

    /**
     * Only a true vehicleDocumentExpire shows a dialog, and the user cannot cancel it. The vehicle
     * stays selected either way.
     */
    @LiveDataMatch
    public void queryCarrierOrderCarpoolingSuccess(RspCheckDelistOrderDocumentExpire rspCheckDelistOrderDocumentExpire) {
        if (StringUtil.isTrue(rspCheckDelistOrderDocumentExpire.vehicleDocumentExpire)){//车辆证件过期
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(rspCheckDelistOrderDocumentExpire.getResultMsg());
            builder.setGravity(Gravity.CENTER);
            builder.setCancelable(false);
            builder.setHideCancel(true);
            builder.setOKTextListener("我知道了", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            showDialog(builder);
        }
    }

    /**
     * 物流企业OR车老板选择的司机配置的车辆
     */
    @RxBusEvent(from = "物流企业or车老板选择的司机配置的车辆")
    public void onSelectPerson(EVehicle eVehicle) {
        onSelectCarSuccess(false, eVehicle);
    }

    /**
     * Copies the selection into the pick data and returns true. If nothing is selected, it shows a
     * toast and returns false without touching addressBean.
     */
    public boolean getVehicleInfo(UIPickData addressBean) {
        if (selectEVehicle == null) {
            showToast("请选择车辆");
            return false;
        } else {
            addressBean.vehicle = selectEVehicle;
            return true;
        }
    }

    /**
     * The selection wins over vehicleId; vehicleId is used only when nothing is selected. The
     * method fails only when both are missing, and an empty vehicleId counts as missing.
     */
    public boolean getVehicleInfo(ReqCarrierDelistScatteredOrder reqCarrierDelistScatteredOrder, String vehicleId) {
        if (selectEVehicle == null && TextUtils.isEmpty(vehicleId)) {
            showToast("请选择车辆");
            return false;
        } else {
            if (selectEVehicle != null) {
                reqCarrierDelistScatteredOrder.setVehicleId(selectEVehicle.getVehicleId());
            } else {
                reqCarrierDelistScatteredOrder.setVehicleId(vehicleId);
            }
        }
        return true;
    }

    /**
     * Shows the toast before returning null, so callers only need the null check.
     */
    public EVehicle getVehicleInfo() {
        if (selectEVehicle == null) {
            showToast("请选择车辆");
            return null;
        }
        return selectEVehicle;
    }


    /**
     * Skips the transport check, the unreviewed warning, mCallback and the expiry query. It
     * applies the vehicle 500 ms later on mTvRight's queue and posts the vehicle as an event.
     */
    public void setSelectCar(EVehicle selectEVehicle) {
        mTvRight.postDelayed(new Runnable() {
            @Override
            public void run() {
                OrderPickOfferCarFragmnetV1.this.selectEVehicle = selectEVehicle;
                mTvRight.setText(selectEVehicle.getPlateNumber());
                postEvent(selectEVehicle);
            }
        }, 500);

    }


    public void showVisibilityGone() {
        input_select_person.setVisibility(View.GONE);
    }

    /**
     * 根据超载重量改变UI样式
     *
     * @param totalLoad 总装载重量
     */
    public void setTvOverLoad(String totalLoad) {
        // The label changes only when the total is non-empty, a vehicle is selected and its load
        // is non-empty and non-zero. The zero check keeps divide from dividing by zero, and an
        // early return leaves the label as it was. Example with a load of 30: a total of 39 gives
        // 9/30=0.30, which is 30%, not above 30, so orange; a total of 40 gives 10/30≈0.33, which
        // is 33%, so red.
        if (!TextUtils.isEmpty(totalLoad)) {
            if (selectEVehicle != null) {
                String vehicleLoad = selectEVehicle.getVehicleLoad();
                if (TextUtils.isEmpty(vehicleLoad)) {
                    return;
                }
                Double total = Double.valueOf(totalLoad);
                Double vehicle = Double.valueOf(vehicleLoad);
                if (vehicle == 0) {
                    return;
                }
                double overLoad = total - vehicle;
                if (overLoad > 0) {
                    tvOverLoad.setVisibility(View.VISIBLE);
                    long result = divide(overLoad, vehicle, 2);
                    if (result > 30) {//超过车载重量30%
                        tvOverLoad.setText("超载" + result + "%");
                        tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb4040));
                        tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff4f8_rtg);
                    } else {
                        tvOverLoad.setText("超载" + result + "%");
                        tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb6b40));
                        tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff3f1_rtg);
                    }
                } else {
                    tvOverLoad.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @param isCanSign 是否展示提示
     */
    public void setTipsVisible(boolean isCanSign) {
        if (isCanSign) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }


    /**
     * 相除并换算为百分比，四舍五入为整数。
     *
     * @param v     被除数
     * @param v1    除数
     * @param scale 相除结果保留的小数位数
     * @return 四舍五入后的百分比
     */
    public long divide(double v, double v1, int scale) {
        // Double.toString keeps the short decimal text, so 0.1 stays exact instead of taking the
        // binary double's long expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v));
        BigDecimal b2 = new BigDecimal(Double.toString(v1));
        // Rounds to two decimals, half up, before multiplying by 100. Example: 1/8=0.125 becomes
        // 0.13, which gives 13, and exact values below 0.005 give 0.
        return Math.round(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the OrderCarListActivityV1 start above, and the chosen vehicle
        // comes back as JSON under "extra_select_item".
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String selectVehicle = data.getStringExtra("extra_select_item");
            EVehicle eVehicle = JsonUtil.toJsonObject(selectVehicle, EVehicle.class);
            onSelectCarSuccess(true, eVehicle);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements OnOverLoadListener becomes the callback. Otherwise the
        // cast failure is logged and mCallback keeps its value, and a later setSelectCarCallback
        // replaces either one.
        try {
            mCallback = (OnOverLoadListener) context;
        } catch (Exception e) {
            Log.e("SelectCar", e.getMessage());
        }
    }

    /**
     * Shows a plate number without changing selectEVehicle, so getVehicleInfo still sees only a
     * real selection, and clears the text view's click listener.
     */
    public void setPlantNumAndUnClick(String plantNumber) {
        mTvRight.setText(plantNumber);
        mTvRight.setOnClickListener(null);
    }

    public void setOnUserAndVehicleStates(OnUserAndVehicleStates onUserAndVehicleStates) {
        this.onUserAndVehicleStates = onUserAndVehicleStates;
    }

    /**
     * 清空已选车辆
     */
    public void onClear() {
        selectEVehicle = null;
        mTvRight.setText("");
    }

    public void setOnEnableSlect(OnEnableSlect onEnableSlect) {
        this.onEnableSlect = onEnableSlect;
    }
    /**
     * When the transport flag is "1", the server message is shown and the vehicle is applied only
     * after OK. canReSelect is not used, and onSelectCar always gets false.
     */
    @LiveDataMatch
    public void onAssignVehicleTransportCheckSuccess(BaseRsp<RspAssignVehicleTransportCheck> baseRsp,boolean canReSelect, EVehicle eVehicle){
        if (TextUtils.equals("1",baseRsp.getData().isTransportFlag())) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(baseRsp.getMsg());
           builder.setHideCancel(true);
           builder.setOKTextListener("我知道了", (dialogInterface, i) -> {
                dialogInterface.dismiss();
               onSelectCar(eVehicle,false);
            });
            showDialog(builder);
        } else {
           onSelectCar(eVehicle,false);
        }
    }
    /**
     * A failed check still applies the vehicle, so the check never blocks a selection.
     */
    @LiveDataMatch
    public void onAssignVehicleTransportCheckFail(BaseRsp<RspAssignVehicleTransportCheck> baseRsp,boolean canReSelect, EVehicle eVehicle){
        onSelectCar(eVehicle,false);
    }

    /**
     * Warns when the vehicle is not reviewed but selects it anyway. It then updates the state and
     * the text and notifies mCallback and onUserAndVehicleStates before the expiry query, whose
     * result lands in queryCarrierOrderCarpoolingSuccess.
     */
    public  void onSelectCar(EVehicle  eVehicle,boolean canReSelect){
        if (showExamineTypeIconV1(eVehicle)) {
            DialogBuilder builder = new DialogBuilder();
            String showDialog = "您选择的车辆还未审核通过，请尽快提交审核，以免影响运费结算，谢谢！";
            builder.setMessage(showDialog);
            builder.setTitle("友好提醒");
            builder.setHideCancel(true);
            builder.setOKText("知道了");
            showDialog(builder);
        }
        selectEVehicle = eVehicle;
        mTvRight.setText(eVehicle.getPlateNumber());
        if (mCallback != null) {
            mCallback.onOverLoadListener(eVehicle);
        }
        if (onUserAndVehicleStates != null) {
            onUserAndVehicleStates.onSelectCar(eVehicle);
        }
        ReqCheckDelistOrderDocumentExpire reqCheckDelistOrderDocumentExpire = new ReqCheckDelistOrderDocumentExpire();
        reqCheckDelistOrderDocumentExpire.setVehicleId(eVehicle.getVehicleId());
        getViewModel(OrderPickDriverModel.class).queryCarrierOrderCarpooling(reqCheckDelistOrderDocumentExpire);
    }
}
