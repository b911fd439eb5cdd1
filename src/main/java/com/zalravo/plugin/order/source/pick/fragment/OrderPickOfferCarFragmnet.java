/*
 * Lets the user pick one of their vehicles when taking or bidding on an order, and hands the
 * choice to the host screen. A tap on the right-hand text asks OrderPickCarModel for vehicles. The
 * answer arrives in onQueryVehicleSuccess, which either selects the only usable vehicle
 * automatically, shows a choice dialog, or opens a full list screen whose result comes back
 * through onActivityResult. Every route ends in onSelectCarSuccess, which stores the vehicle in
 * selectEVehicle, tells the listeners, and starts a document-expiry check that
 * OrderPickDriverModel answers in queryCarrierOrderCarpoolingSuccess. The host later reads
 * selectEVehicle through the getVehicleInfo overloads, and setOrderId or
 * queryCarrierBossRelationList must run first so that queries carry the order id.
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
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.ex.StringUtil;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarDialog;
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

/**
 * 接单、竞价选择车辆
 */
public class OrderPickOfferCarFragmnet extends AbstractLifecycleFragment<OrderPickCarModel> {

    private View input_select_person;
    private BossNoCarToastDialog bossNoCarToastDialog;
    private String orderId;
    private TextView mTvLeft;
    private TextView mTvRight;
    private TextView tvOverLoad;
    private TextView tvTips;
    private OnOverLoadListener mCallback;
    private OnUserAndVehicleStates onUserAndVehicleStates;
    /**
     * Gate for opening the picker; the interface default returns true, so taps always query until
     * the host supplies its own rule.
     */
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
        putDisposable(UtilRxView.clicks(mTvRight, 1000, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                if (onEnableSlect.isOK()) {
                    // Passing true as isFirst allows the result handler to open a dialog or the
                    // list screen.
                    getViewModel(OrderPickCarModel.class).queryVehicle(orderId, true);
                }
            }
        }));
    }

    @RxBusEvent(from = "切换关联车老板")
    public void onSwitchUserBossSuccess(EBoss eBoss) {
        // A boss switch makes the earlier choice stale. Only the empty boss triggers a new query,
        // and it passes isFirst false, so no picker opens and only the single-vehicle auto-select
        // can apply.
        selectEVehicle = null;
        mTvRight.setText("");
        if (EBoss.EMPTY.equalsBoss(eBoss)) {
            getViewModel(OrderPickCarModel.class).queryVehicle(this.orderId, false);
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSelectCarCallback(OnOverLoadListener callback) {
        this.mCallback = callback;
    }

    public void queryCarrierBossRelationList(String orderId) {
        setOrderId(orderId);
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // Only carriers not linked to a boss are queried here, silently, so that a lone usable
        // vehicle gets preselected.
        if (eLogin.getRelation().isCarrier() && !eLogin.relevanceBoss()) {
            getViewModel(OrderPickCarModel.class).queryVehicle(orderId, false);
        }
    }


    @LiveDataMatch(tag = "选择车辆列表成功")
    public void onQueryVehicleSuccess(boolean isFirst, EVehiclePageList<EVehicle> data) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        IRelation relation = eLogin.getRelation();
        // For null or empty results, carriers linked to a boss get a dialog that is built once and
        // not shown twice; everyone else gets a toast.
        if (data == null || data.getRootArray() == null || data.getRootArray().isEmpty()) {
            if (relation.isCarrier() && eLogin.relevanceBoss()) {
                //关联车老板名下无车辆
                if (bossNoCarToastDialog == null) {
                    bossNoCarToastDialog = new BossNoCarToastDialog(getActivity());
                }
                if (!bossNoCarToastDialog.isShowing()) {
                    bossNoCarToastDialog.show(getActivity());
                }
            } else {
                showToast("暂未查询到相关车辆信息");
            }
        } else if (relation.isCarrier() && eLogin.relevanceBoss()==false && data.getRootArray().size() == 1 && data.getRootArray().get(0).isScrapOrFrozen() == false) {
            onSelectCarSuccess(true, data.getRootArray().get(0));
        } else {
            // With isFirst false and several vehicles, nothing happens and the current selection
            // stays.
            if (isFirst) {
                // Ten or more vehicles open the list screen with request code 1, which
                // onActivityResult matches; nine or fewer use the dialog.
                if (data.getRootArray().size() > 9) {
                    OrderCarListActivityV1.start(this, TextUtils.isEmpty(orderId) ? "" : orderId, TextUtils.isEmpty(data.getBossCarrierDelistState())?"":data.getBossCarrierDelistState(), 1);
                } else {
                    OrderCarrierChooseCarDialog
                            .instance(data.getRootArray(), true, true)
                            .setNoCheck(item -> {
                                return item.isScrapOrFrozen();
                            })
                            .setNoCheckTxt(item -> {
                                return item.getTextScrapOrFrozen();
                            })
                            .setSelectItem(selectEVehicle)
                            .setTitle("选择我的车辆")
                            .setChooseListener((item, dialog) -> {
                                dialog.dismiss();
                                onSelectCarSuccess(true, item);
                                return null;
                            }).setToastText(TextUtils.equals("1", data.getBossCarrierDelistState()) ? "您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。" : "")
                            .setFlatShowLogo(item -> {
                                return showExamineTypeIconV1(item);
                            })
                            .show(this);
                }
            }
        }
    }

    /**
     * True unless examineType is "1" and examineNewType is "4" together, and only for bosses or
     * users linked to a boss. For example, types "1" and "2" for a boss give true. The dialog uses
     * this to mark unreviewed vehicles, and selection uses it to show a reminder.
     */
    private boolean showExamineTypeIconV1(EVehicle item) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        return eLogin != null && (!TextUtils.equals(item.getExamineType(), "1") || !TextUtils.equals(item.getExamineNewType(), "4")) && (eLogin.getRelation().isBoss() || eLogin.relevanceBoss());
    }

    private EVehicle selectEVehicle;

    /**
     * Shared end point of the auto-select, dialog, list screen and event routes; a null item
     * changes nothing and sends no request.
     */
    private void onSelectCarSuccess(boolean isSetSelectItem, EVehicle item) {
        if (item != null) {
            if (showExamineTypeIconV1(item)) {
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage("您选择的车辆还未审核通过，请尽快提交审核，以免影响运费结算，谢谢！");
                builder.setTitle("友好提醒");
                builder.setHideCancel(true);
                builder.setOKText("知道了");
                showDialog(builder);
            }
            selectEVehicle = item;
            mTvRight.setText(item.getPlateNumber());
            // When true, setSelectCar applies the vehicle again after a delay and posts it as an
            // event. The event route passes false, so a vehicle that arrived as an event is not
            // posted again.
            if (isSetSelectItem) {
                setSelectCar(item);
            }
            // mCallback comes from onAttach or from setSelectCarCallback, whichever ran last.
            if (mCallback != null) {
                mCallback.onOverLoadListener(item);
            }
            if (onUserAndVehicleStates != null) {
                onUserAndVehicleStates.onSelectCar(item);
            }
        }
        if (item == null) {
            return;
        }
        // The expiry check runs for every non-null selection, whether or not the review reminder
        // was shown.
        ReqCheckDelistOrderDocumentExpire expire=new ReqCheckDelistOrderDocumentExpire();
        expire.setVehicleId(item.getVehicleId());
        getViewModel(OrderPickDriverModel.class).queryCarrierOrderCarpooling(expire);
    }

    @LiveDataMatch
    public void queryCarrierOrderCarpoolingSuccess(RspCheckDelistOrderDocumentExpire data){
        // A dialog appears only when vehicleDocumentExpire counts as true. It cannot be cancelled
        // and has a single button, so the user must acknowledge the server message.
        if (StringUtil.isTrue(data.vehicleDocumentExpire)) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(data.getResultMsg());
            builder.setGravity(Gravity.CENTER);
            builder.setCancelable(false);
            builder.setHideCancel(true);
            builder.setOKTextListener("我知道了", (dialog, which) -> {
                dialog.dismiss();
            });
            showDialog(builder);
        }
    }

    @RxBusEvent(from = "物流企业or车老板选择的司机配置的车辆")
    public void onSelectPerson(EVehicle item) {
        onSelectCarSuccess(false, item);
    }

    /**
     * Returns false and shows a toast when nothing is selected; uiPickData is left untouched in
     * that case.
     */
    public boolean getVehicleInfo(UIPickData uiPickData) {
        if (selectEVehicle == null) {
            showToast("请选择车辆");
            return false;
        }
        uiPickData.vehicle = selectEVehicle;
        return true;
    }

    public boolean getVehicleInfo(ReqCarrierDelistScatteredOrder request, String vehicleIdExt) {
        // A selected vehicle wins; vehicleIdExt is used only when nothing is selected, and the
        // call fails only if both are missing.
        if (selectEVehicle == null && TextUtils.isEmpty(vehicleIdExt)) {
            showToast("请选择车辆");
            return false;
        }
        if (selectEVehicle != null) {
            request.setVehicleId(selectEVehicle.getVehicleId());
        } else {
            request.setVehicleId(vehicleIdExt);
        }
        return true;
    }

    public EVehicle getVehicleInfo() {
        if (selectEVehicle == null) {
            showToast("请选择车辆");
            return null;
        }
        return selectEVehicle;
    }

    public void setSelectCar(EVehicle eVehicle) {
        // The assignment and the event run 500 ms later, so for that time selectEVehicle may still
        // hold the previous value.
        mTvRight.postDelayed(() -> {
            selectEVehicle = eVehicle;
            mTvRight.setText(eVehicle.getPlateNumber());
            postEvent(eVehicle);
        }, 500);
    }

    public void showVisibilityGone() {
        input_select_person.setVisibility(View.GONE);
    }

    public void setTvOverLoad(String orderLoadS) {
        // Does nothing without an order load, a selection, or a vehicle load. Both loads are
        // parsed with Double.valueOf, so non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(orderLoadS) && selectEVehicle != null) {
            String vehicleLoadS = selectEVehicle.getVehicleLoad();
            if (TextUtils.isEmpty(vehicleLoadS)) {
                return;
            }
            Double orderLoad = Double.valueOf(orderLoadS);
            Double vehicleLoad = Double.valueOf(vehicleLoadS);
            // Stops here on a zero vehicle load, so divide never receives a zero divisor.
            if (vehicleLoad == 0d) {
                return;
            }
            // Example: order 13 against vehicle 10 gives 3, and divide returns 30. Since 30 is not
            // above 30, the milder style is used; order 13.5 gives 35 and the stronger style.
            double num = orderLoad - vehicleLoad;
            if (num > 0) {
                tvOverLoad.setVisibility(View.VISIBLE);
                long overLoad = divide(num, vehicleLoad, 2);
                if (overLoad > 30) {
                    tvOverLoad.setText("超载" + overLoad + "%");
                    tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb4040));
                    tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff4f8_rtg);
                } else {
                    tvOverLoad.setText("超载" + overLoad + "%");
                    tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb6b40));
                    tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff3f1_rtg);
                }
            } else {
                tvOverLoad.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置提示是否显示
     */
    public void setTipsVisible(boolean tipsVisible) {
        if (tipsVisible) {
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }

    /**
     * Divides a by b, rounds half-up to scale decimals, then scales by 100 and rounds to a whole
     * percent. For example, 1 and 3 give 0.33 and then 33. The Double.toString detour keeps the
     * decimal digits as written instead of the binary expansion of the double. A zero b would
     * throw ArithmeticException.
     */
    public long divide(double a, double b, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(a));
        BigDecimal b2 = new BigDecimal(Double.toString(b));
        BigDecimal divide = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP);
        double doubleV = divide.doubleValue();
        return Math.round(doubleV * 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 pairs with the list screen launch; its JSON extra is parsed back into
            // an EVehicle.
            if (requestCode == 1) {
                String extra = data.getStringExtra("extra_select_item");
                onSelectCarSuccess(true, JsonUtil.toJsonObject(extra, EVehicle.class));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host activity that implements OnOverLoadListener becomes the callback. Any other
            // host causes a ClassCastException, which is logged while mCallback stays as it was.
            mCallback = (OnOverLoadListener) context;
        } catch (Exception e) {
            Log.e("SelectCar", e.getMessage());
        }
    }

    public void setPlantNumAndUnClick(String plantNum) {
        // Only the label changes; selectEVehicle keeps whatever was picked before, so
        // getVehicleInfo still reports that vehicle.
        mTvRight.setText(plantNum);
        mTvRight.setOnClickListener(null);
    }

    public void setOnUserAndVehicleStates(OnUserAndVehicleStates onUserAndVehicleStates) {
        this.onUserAndVehicleStates = onUserAndVehicleStates;
    }

    public void onClear() {
        // Resets only the selection and its label; the overload badge and the listeners are left
        // as they are.
        selectEVehicle = null;
        mTvRight.setText("");
    }

    public void setOnEnableSlect(OnEnableSlect onEnableSlect) {
        this.onEnableSlect = onEnableSlect;
    }

    /**
     * The default method lets a host override isOK only when it needs to block picking.
     */
    public interface OnEnableSlect {
        default boolean isOK() {
            return true;
        }
    }
}
