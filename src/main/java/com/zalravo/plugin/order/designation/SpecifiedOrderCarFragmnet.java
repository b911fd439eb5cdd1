/*
 * A fragment that lets the user pick one of their vehicles for an order. A click on the right-hand
 * text, throttled and gated by onEnableSlect, asks OrderPickCarModel for vehicles, and
 * onQueryVehicleSuccess handles the list. It shows an empty-list dialog, takes a carrier's single
 * usable vehicle directly, opens a list screen for ten or more vehicles, or shows a chooser
 * dialog. A pick from any of these goes through a transport check, and success and failure both
 * end in onSelectCar. onSelectCar stores the vehicle, updates the text, notifies both listeners
 * and starts a document-expiry check. setOrderId or queryCarrierBossRelationList must run before a
 * click so that the query carries the order id.
 */
package com.zalravo.plugin.order.designation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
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
import com.zalravo.plugin.order.source.pick.cyr.BossNoCarToastDialog;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList;
import com.zalravo.plugin.order.source.pick.fragment.OnOverLoadListener;
import com.zalravo.plugin.order.source.pick.fragment.OnUserAndVehicleStates;
import com.zalravo.plugin.order.source.pick.model.OrderPickCarModel;
import com.zalravo.plugin.order.source.pick.model.OrderPickDriverModel;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckDelistOrderDocumentExpire;
import com.zalravo.plugin.order.source.pick.model.request.RspCheckDelistOrderDocumentExpire;

import java.math.BigDecimal;

public class SpecifiedOrderCarFragmnet extends AbstractLifecycleFragment<OrderPickCarModel> {

    private View input_select_person;
    private TextView mTvLeft, mTvRight;

    /**
     * Set only in onSelectCar and cleared in onClear; getVehicleInfo, setTvOverLoad and the
     * chooser's preselection all read it.
     */
    private EVehicle selectEVehicle;
    /**
     * Can be set by setSelectCarCallback or by onAttach when the host activity implements the
     * listener, and whichever runs last wins.
     */
    private OnOverLoadListener mCallback;
    private OnUserAndVehicleStates onUserAndVehicleStates;
    private BossNoCarToastDialog bossNoCarToastDialog;
    /**
     * 车辆超载
     */
    private TextView tvOverLoad;
    private TextView tvTips;
    /**
     * 是否可用车列表
     */
    private OnEnableSlect onEnableSlect = new OnEnableSlect() {};
    /**
     * 订单号
     */
    private String orderId;

    @Override
    public int getLayout() {
        return R.layout.order_picking_specified_car_fragment;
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

        // Clicks within 1000 ms of each other are ignored, and the query passes true, unlike the
        // false passed by queryCarrierBossRelationList.
        putDisposable(UtilRxView.clicks(mTvRight, 1000, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                if (onEnableSlect.isOK()) {
                    getViewModel(OrderPickCarModel.class).queryVehicle(orderId,true);
                }
            }
        }));
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 设置选择车辆的回调监听
     */
    public void setSelectCarCallback(OnOverLoadListener listener) {
        mCallback = listener;
    }

    public void queryCarrierBossRelationList(String orderId) {
        // The id is stored even when no query follows, so later clicks still use it.
        setOrderId(orderId);
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // Only a carrier that is not linked to a boss queries vehicles here.
        if (eLogin.getRelation().isCarrier() && !eLogin.relevanceBoss()) {
            getViewModel(OrderPickCarModel.class).queryVehicle(orderId,false);
        }
    }


    @LiveDataMatch(tag = "选择车辆列表成功")
    public void onQueryVehicleSuccess(boolean showDialog,EVehiclePageList<EVehicle> data) {
        ELogin login = CommServer.getUserServer().getLogin();
        IRelation relation = login.getRelation();

        // A null result, a null list or an empty list all count as having no vehicles.
        if (data == null || data.getRootArray() == null || data.getRootArray().isEmpty()) {
            if (relation.isCarrier() && login.relevanceBoss()) {
                // The boss-linked dialog is created once, reused, and not shown again while it is
                // already showing.
                if (bossNoCarToastDialog == null) {
                    bossNoCarToastDialog = new BossNoCarToastDialog(getActivity());
                }
                if (!bossNoCarToastDialog.isShowing()) {
                    bossNoCarToastDialog.show(requireActivity());
                }
                return;
            }

            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("无可用车辆，请先添加车辆！");
            dialogBuilder.setCancelText("关闭");
            dialogBuilder.setGravity(Gravity.CENTER);
            dialogBuilder.setOKTextListener("添加车辆", (baseDialog, i) -> {
                baseDialog.dismiss();
                AOrderServer pluginServer = AOrderServer.getPluginServer();
                // Tapping "add vehicle" does nothing beyond closing the dialog when no plugin
                // server is registered.
                if (pluginServer != null) {
                    pluginServer.gotoVehicleManagement(getActivity());
                }
            });
            showDialog(dialogBuilder);
            return;
        }

        //只有一辆车，直接使用
        if (relation.isCarrier()&&!login.relevanceBoss() && data.getRootArray().size() == 1&&!data.getRootArray().get(0).isScrapOrFrozen()) {
            // This runs whatever the showDialog flag is. A carrier without a boss whose only
            // vehicle is scrapped or frozen falls through to the chooser instead.
            onSelectCarSuccess(true, data.getRootArray().get(0));
            return;
        }

        // When showDialog is false and no earlier branch returned, the result is dropped without
        // any UI.
        if (showDialog){
            // Ten or more vehicles open a separate list screen with request code 1, and its pick
            // comes back through onActivityResult. A null order id or delist state is sent as an
            // empty string.
            if (data.getRootArray().size()>9) {
                OrderCarListActivityV1.start(SpecifiedOrderCarFragmnet.this,TextUtils.isEmpty(orderId)?"":orderId,TextUtils.isEmpty(data.getBossCarrierDelistState())?"":data.getBossCarrierDelistState(),1);
                return;
            }

            // Scrapped or frozen vehicles appear but cannot be checked, and the current selection
            // is preselected. A delist state of "1" adds a warning text, and each row's logo flag
            // comes from showExamineTypeIconV1.
            OrderCarrierChooseCarDialog.Companion.instance(data.getRootArray(), true, true)
                    .setNoCheck(eVehicle -> eVehicle.isScrapOrFrozen())
                    .setNoCheckTxt(eVehicle -> eVehicle.getTextScrapOrFrozen())
                    .setSelectItem(selectEVehicle)
                    .setTitle("选择我的车辆")
                    .setChooseListener((eVehicle, userVehicleChooserDialog) -> {
                        userVehicleChooserDialog.dismiss();
                        onSelectCarSuccess(true, eVehicle);
                        return null;
                    })
                    .setToastText(TextUtils.equals("1", data.getBossCarrierDelistState()) ?"您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。":"")
                    .setFlatShowLogo(eVehicle -> showExamineTypeIconV1(eVehicle))
                    .show(this);
        }
    }


    /**
     * Returns true only for a logged-in boss or a boss-linked user. The exception is a vehicle
     * with examine type "1" and new examine type "4", which returns false. No login also gives
     * false.
     */
    private boolean showExamineTypeIconV1(EVehicle itemData) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin == null) {
            return false;
        }
        if (TextUtils.equals(itemData.getExamineType(), "1") && TextUtils.equals(itemData.getExamineNewType(), "4")) {
            return false;
        }
        return eLogin.getRelation().isBoss() || eLogin.relevanceBoss();
    }

    private void onSelectCarSuccess(boolean isCreatePlay, EVehicle eVehicle) {
        // A null vehicle, such as a failed JSON parse in onActivityResult, is ignored. Only the
        // plate number is sent, and the vehicle travels with the request so that the check's
        // callbacks can finish the selection.
        if (null != eVehicle) {
            ReqAssignVehicleTransportCheck reqAssignVehicleTransportCheck = new ReqAssignVehicleTransportCheck();
            reqAssignVehicleTransportCheck.setPlateNumber(eVehicle.getPlateNumber());
            getViewModel(OrderPickCarModel.class).assignVehicleTransportCheck(reqAssignVehicleTransportCheck, eVehicle);
        }
    }

    @LiveDataMatch
    public void queryCarrierOrderCarpoolingSuccess(RspCheckDelistOrderDocumentExpire rspCheckDelistOrderDocumentExpire) {
        // A notice is shown only when StringUtil.isTrue accepts vehicleDocumentExpire. It has no
        // cancel button and cannot be dismissed by back or by tapping outside, and it does not
        // undo the selection.
        if (StringUtil.isTrue(rspCheckDelistOrderDocumentExpire.vehicleDocumentExpire)) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(rspCheckDelistOrderDocumentExpire.getResultMsg());
            builder.setGravity(Gravity.CENTER);
            builder.setCancelable(false);
            builder.setHideCancel(true);
            builder.setOKTextListener("我知道了", (baseDialog, i) -> {
                baseDialog.dismiss();
            });
            showDialog(builder);
        }
    }


    /**
     * 返回选择的车辆信息
     */
    public EVehicle getVehicleInfo() {
        // Callers must handle null, because a missing selection only shows a toast.
        if (selectEVehicle == null) {
            showToast("请选择车辆");
            return null;
        }
        return selectEVehicle;
    }

    /**
     * 设置车辆超载比例
     */
    public void setTvOverLoad(String content) {
        // Any early return leaves the label unchanged. Non-numeric content or vehicle load makes
        // Double.valueOf throw NumberFormatException. For example, content "40" with vehicle load
        // "30" gives an excess of 10, and divide(10, 30, 2) gives 33, which is over 30 and so uses
        // the red style. Content "39" gives 30, which uses the orange style.
        if (TextUtils.isEmpty(content)) return;
        if (selectEVehicle == null) return;
        String vehicleLoad = selectEVehicle.getVehicleLoad();
        if (TextUtils.isEmpty(vehicleLoad)) return;
        Double load = Double.valueOf(content);
        Double vehicle = Double.valueOf(vehicleLoad);
        if (vehicle == 0) return;
        double othersub = load - vehicle;
        if (othersub > 0) {
            tvOverLoad.setVisibility(View.VISIBLE);
            // A zero vehicle load returns early above, so the divisor here is never zero.
            long ratio = divide(othersub, vehicle, 2);
            if (ratio > 30) {
                tvOverLoad.setText("超载" + ratio + "%");
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb4040));
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff4f8_rtg);
            } else {
                tvOverLoad.setText("超载" + ratio + "%");
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb6b40));
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff3f1_rtg);
            }
        } else {
            // Goods weight equal to or below the vehicle load hides the label.
            tvOverLoad.setVisibility(View.GONE);
        }
    }

    /**
     * 百分比 四舍五入
     *
     * @param v1      被除数
     * @param v2      除数
     * @param scale   小数位数
     */
    public long divide(double v1, double v2, int scale) {
        // Double.toString gives BigDecimal the short decimal form instead of the exact binary
        // value. The quotient is rounded half-up to scale places and then scaled to a whole
        // percent, so 1/3 becomes 0.33 and then 33. Math.round absorbs a product such as 32.999…
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return Math.round(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the list screen opened in onQueryVehicleSuccess, which returns
        // the pick as JSON under "extra_select_item".
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            onSelectCarSuccess(true,JsonUtil.toJsonObject(data.getStringExtra("extra_select_item"), EVehicle.class));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes the cast fail; the exception is logged
        // and mCallback keeps its earlier value.
        try {
            mCallback = (OnOverLoadListener) context;
        } catch (Exception e) {
            Log.e("SelectCar", e.getMessage());
        }
    }


    /**
     * 设置车牌号并禁止点击
     */
    public void setPlantNumAndUnClick(String plantNum) {
        // selectEVehicle is not changed, so getVehicleInfo still returns any earlier selection.
        mTvRight.setText(plantNum);
        mTvRight.setOnClickListener(null);
    }

    /**
     * 监听
     */
    public void setOnUserAndVehicleStates(OnUserAndVehicleStates onUserAndVehicleStates) {
        this.onUserAndVehicleStates = onUserAndVehicleStates;
    }

    /**
     * 初始化选择
     */
    public void onClear() {
        // The overload label is not hidden and no listener is told about the clearing.
        this.selectEVehicle = null;
        mTvRight.setText("");
    }

    /**
     * 不可选择 监听
     */
    public interface OnEnableSlect {

        /**
         * By default selection is always allowed, until the host supplies its own implementation.
         */
        default boolean isOK() {
            return true;
        }
    }

    public void setOnEnableSlect(OnEnableSlect onEnableSlect) {
        this.onEnableSlect = onEnableSlect;
    }

    @LiveDataMatch
    public void onAssignVehicleTransportCheckSuccess(BaseRsp<RspAssignVehicleTransportCheck> data,EVehicle eVehicle) {
        // When the flag is "1", the selection waits until the user taps OK on the message. Any
        // other value selects the vehicle immediately.
        if (TextUtils.equals("1", data.getData().isTransportFlag())){
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage(data.getMsg());
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setOKTextListener("我知道了", (baseDialog, i) -> {
                baseDialog.dismiss();
                onSelectCar(eVehicle);
            });
            showDialog(dialogBuilder);
        }else {
            onSelectCar(eVehicle);
        }
    }

    @LiveDataMatch
    public void onAssignVehicleTransportCheckFail(BaseRsp<RspAssignVehicleTransportCheck> data,EVehicle eVehicle) {
        // A failed check still selects the vehicle, so the check never blocks a selection.
        onSelectCar(eVehicle);
    }

    /**
     * 选择车辆
     */
    public void onSelectCar(EVehicle eVehicle) {
        // The review warning is informational only, and the selection below goes ahead either way.
        if (showExamineTypeIconV1(eVehicle)) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setMessage("您选择的车辆还未审核通过，请尽快提交审核，以免影响运费结算，谢谢！");
            dialogBuilder.setTitle("友好提醒");
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setOKText("知道了");
            showDialog(dialogBuilder);
        }
        // The selection is stored before the listeners are called, so any of them that calls
        // getVehicleInfo gets this vehicle.
        selectEVehicle = eVehicle;
        mTvRight.setText(eVehicle.getPlateNumber());
        if (mCallback != null) {
            mCallback.onOverLoadListener(eVehicle);
        }
        if (onUserAndVehicleStates != null) {
            onUserAndVehicleStates.onSelectCar(eVehicle);
        }

        // The expiry check goes through the driver model by vehicle id. Its response type matches
        // the one handled by queryCarrierOrderCarpoolingSuccess.
        ReqCheckDelistOrderDocumentExpire reqCheckDelistOrderDocumentExpire = new ReqCheckDelistOrderDocumentExpire();
        reqCheckDelistOrderDocumentExpire.setVehicleId(eVehicle.getVehicleId());
        getViewModel(OrderPickDriverModel.class).queryCarrierOrderCarpooling(reqCheckDelistOrderDocumentExpire);
    }
}
