/*
 * Drives the fuel-card part of an order pick or offer form: it shows or hides the section, fills
 * ratio or fixed-amount fields from a fetched fuel configuration, and mirrors the user's choices
 * into a ReqClaimSharedHugeOrder working object. The host calls queryOrderConfig to start a
 * configuration query, and the view model answers through the @LiveDataMatch methods.
 * onQueryOrderConfigSuccess resets the widgets and hands off to showOilDeda or showOilOther,
 * depending on the card type. The selected vehicle in dataVehicle decides gas versus oil through
 * getFuelType and gates the follow-up queries. Before submitting, the host calls check, which
 * validates the inputs and then copies or clears the fuel fields of its own request.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryFuelTypeOilGasControl;
import com.zalravo.plugin.order.changecarrier.req.RspFuelTypeOilGas;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.source.pick.entity.EOilInfo;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.model.OrderPickOilModel;
import com.zalravo.plugin.order.waybill.cyr.entity.RxScanEntity;
import com.zalravo.plugin.order.waybill.model.request.ReqClaimSharedHugeOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment bound to OrderPickOilModel. It is also its own click listener, which is registered only
 * on the ratio field.
 */
public class OrderPickOfferOilFragmnetV1 extends AbstractLifecycleFragment<OrderPickOilModel> implements View.OnClickListener {

    private EditText etOilMoney;
    private TextView tvOilRatio;
    private TextView tvOilConfiguration;
    private TextView tvOilTip;
    private CheckBox cb_user;
    private View rlOilQuota;
    private View rlOilRatio;
    private RadioGroup radio_group_ratio_input;
    private LinearLayout ll_none_oil;
    /**
     * Latest fuel configuration, null until the first successful query. The click handler and the
     * checkbox listener return early while it is null, and check clears the request's fuel fields.
     */
    private volatile EOilInfo oilInfo;
    /**
     * Selected vehicle, set by setPickVehicleChange or onQueryExpectVehicleSuccess. While it is
     * null, getFuelType returns "" and the gas-control and forced-fuel queries are skipped.
     */
    private volatile EVehicle dataVehicle;
    private LinearLayout ll_oil_view;
    /**
     * Working copy of the fuel fields that the widgets edit. queryOrderConfig replaces it, and
     * check copies it into the caller's request.
     */
    private ReqClaimSharedHugeOrder uiPickOrOfferData = new ReqClaimSharedHugeOrder();
    private TextView tv_et_oil_money_title;
    private TextView tv_oil_ratio_title;
    /**
     * Receives checkOilListene with the current "fuel in use" state whenever the checkbox changes
     * or the section is shown or hidden.
     */
    private FAEventListener mListener = new FAEventListener() {
        @Override
        public void changeCysAndBoss(EBoss boss) {
            super.changeCysAndBoss(boss);
        }
    };
    /**
     * Starts true, so the first check that passes validation shows the confirmation dialog and
     * returns false. It is cleared only when that dialog is confirmed, so later checks go through.
     */
    private boolean isShowOilRuleTip = true;

    @Override
    public int getLayout() {
        return R.layout.order_offer_pickup_oil_v1_include;
    }

    /**
     * Binds the widgets and wires their listeners, then hides the whole section until a
     * configuration arrives.
     */
    @Override
    public void initData(View contentView) {
        tv_et_oil_money_title = contentView.findViewById(R.id.tv_et_oil_money_title);
        tv_oil_ratio_title = contentView.findViewById(R.id.tv_oil_ratio_title);
        cb_user = contentView.findViewById(R.id.cb_user);
        cb_user.setOnCheckedChangeListener(oil_group_user);
        radio_group_ratio_input = contentView.findViewById(R.id.radio_group_ratio_input);
        // Picking the ratio button sets calculation type "1" and shows only the ratio row; picking
        // the amount button sets "2" and shows only the amount row. clearCheck reports id -1,
        // which matches neither, so the type and rows are left as they were.
        radio_group_ratio_input.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.cb_oil_ratio == checkedId) {
                uiPickOrOfferData.setOilCalculateType("1");
                rlOilRatio.setVisibility(View.VISIBLE);
                rlOilQuota.setVisibility(View.GONE);
            } else if (R.id.cb_oil_money == checkedId) {
                uiPickOrOfferData.setOilCalculateType("2");
                rlOilRatio.setVisibility(View.GONE);
                rlOilQuota.setVisibility(View.VISIBLE);
            }
        });
        etOilMoney = contentView.findViewById(R.id.et_oil_money);
        tvOilRatio = contentView.findViewById(R.id.tv_oil_ratio);
        rlOilQuota = contentView.findViewById(R.id.rl_oil_quota);
        rlOilRatio = contentView.findViewById(R.id.rl_oil_ratio);
        tvOilConfiguration = contentView.findViewById(R.id.tv_oil_configuration);
        tvOilTip = contentView.findViewById(R.id.tv_oil_tip);
        ll_none_oil = contentView.findViewById(R.id.ll_none_oil);
        ll_oil_view = contentView.findViewById(R.id.ll_oil_view);
        // Tapping the ratio text opens the percentage picker in onClick.
        tvOilRatio.setOnClickListener(this);
        //默认隐藏，查询到是有配置加油是才显示出来
        showVisibilityGone();
        // Amount edits reach this callback through UtilRxView with a 1500 argument. The
        // subscription is registered with putDisposable so it is tied to the fragment's
        // disposables.
        putDisposable(UtilRxView.afterTextChangeEvents(etOilMoney, 1500, new IResultSuccess<CharSequence>() {
            @Override
            public void onSuccess(CharSequence s) throws Exception {
                // Empty text is ignored, so clearing the field leaves the previous credit in the
                // working object. Non-empty text blanks the ratio display, because ratio and
                // amount are alternatives.
                if (!TextUtils.isEmpty(s)) {
                    tvOilRatio.setText("");
                    tvOilRatio.setHint("请选择");
                    // The current gas/oil choice decides which credit is written: gas writes the
                    // gas credit, otherwise the oil credit.
                    if (uiPickOrOfferData.getBooleanGas()) {
                        uiPickOrOfferData.setGasFixedCredit(s.toString().trim());
                    } else {
                        uiPickOrOfferData.setOilFixedCredit(s.toString().trim());
                    }
                    queryAwardOilCardMoneyFun();
                }
            }
        }));
    }


    /**
     * Toggles the fuel-use details. It notifies mListener first so the host sees the new state
     * even when the method returns early below.
     */
    private CompoundButton.OnCheckedChangeListener oil_group_user = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mListener.checkOilListene(isChecked);
            if (isChecked) { //使用加油
                mRoot.findViewById(R.id.view_oil_info).setVisibility(View.VISIBLE);
                tvOilRatio.setEnabled(true);
                etOilMoney.setEnabled(true);
                // With no configuration yet, the inputs are enabled but nothing is prefilled.
                if (oilInfo == null) {
                    return;
                }
                // Forced configurations prefill nothing here; showOilOther and showOilDeda set
                // their values themselves.
                if (!oilInfo.force()) {
                    //1 如果不是强制加油，处理一个默认加油比例
                    String defaultOilCardRatio = oilInfo.getDefaultOilCardRatio();//默认比例
                    // Example: a default of "20" is stored as the gas or oil ratio, according to
                    // the current gas flag, and shown as "20%".
                    if (!TextUtils.isEmpty(oilInfo.getDefaultOilCardRatio())) {
                        if (uiPickOrOfferData.getBooleanGas()) {
                            uiPickOrOfferData.setSdGasCardRatio(defaultOilCardRatio);
                        } else {
                            uiPickOrOfferData.setSdOilCardRatio(defaultOilCardRatio);
                        }
                        tvOilRatio.setText(defaultOilCardRatio + "%");
                        queryAwardOilCardMoneyFun();
                    } else {
                        tvOilRatio.setHint("请选择");
                    }
                }
            } else {//不用加油
                // Unchecking clears only the widgets, not the working object; check then clears
                // the request's fuel fields because the box is unchecked.
                mRoot.findViewById(R.id.view_oil_info).setVisibility(View.GONE);
                tvOilRatio.setEnabled(false);
                etOilMoney.setEnabled(false);
                etOilMoney.setText("");
                tvOilRatio.setText("");
                etOilMoney.setHint("请输入");
                tvOilRatio.setHint("请选择");
                tvOilTip.setText("部分运费以油/气卡形式体现，加油时可享受优惠");
            }
        }
    };

    @Override
    public void onClick(View v) {
        UtilLog.e("OrderPickOfferOilFragmnet", "View onClick");
        // Chooses which percentage list to offer and sets the gas flag to match, before the dialog
        // opens. The flag therefore stays changed even if no item is picked.
        if (v.getId() == R.id.tv_oil_ratio) {//选择加油比例
            if (oilInfo == null) {
                return;
            }
            List<EOilInfo.OilPercent> list = new ArrayList();
            String title = "选择气品比例";
            List<EOilInfo.OilPercent> gasArray = oilInfo.getGasPercents();
            List<EOilInfo.OilPercent> oilArray = oilInfo.getOilPercents();
            // When both lists are non-empty, fuel type "1" picks the gas list. Any other value,
            // including "" with no vehicle, picks the oil list. When only one list has entries,
            // that list is used.
            if (gasArray != null && oilArray != null && gasArray.size() > 0 && oilArray.size() > 0) {
                //两个都有时，按燃料类型选择气品或油品
                if (TextUtils.equals("1", getFuelType())) {
                    uiPickOrOfferData.setBooleanGas(true);
                    list = gasArray;
                } else {
                    uiPickOrOfferData.setBooleanGas(false);
                    list = oilArray;
                    title = "选择油品比例";
                }
            } else if (oilArray != null && oilArray.size() > 0) {
                uiPickOrOfferData.setBooleanGas(false);
                list = oilArray;
                title = "选择油品比例";
            } else if (gasArray != null && gasArray.size() > 0) {
                uiPickOrOfferData.setBooleanGas(true);
                list = gasArray;
            }

            // If both lists are null or empty, list is still the initial empty ArrayList and no
            // dialog appears. Otherwise the amount is cleared first, since a ratio replaces it.
            if (list.size() > 0) {
                etOilMoney.setText("");
                etOilMoney.setHint("请输入");
                MenuDialogV1.instance(list)
                        .setFlatMap(oilPercent -> oilPercent.getValue() + "%")
                        .setTitle(title)
                        .setClick((oilPercent, integer) -> {
                            if (uiPickOrOfferData.getBooleanGas()) {
                                uiPickOrOfferData.setSdGasCardRatio(oilPercent.getValue());
                            } else {
                                uiPickOrOfferData.setSdOilCardRatio(oilPercent.getValue());
                            }
                            tvOilRatio.setText(oilPercent.getValue() + "%");
                            queryAwardOilCardMoneyFun();

                            return null;
                        }).show(this);
            }
        }
    }

    /**
     * 参数重置，重新查询油品配置
     */
    public void queryOrderConfig(ReqClaimSharedHugeOrder uiPickOrOfferData) {
        if (this.uiPickOrOfferData == null) {
            return;
        }
        this.uiPickOrOfferData = uiPickOrOfferData;
        if (this.uiPickOrOfferData.getHugeOrderId() == null) {
            return;
        }
        // The result arrives in onQueryOrderConfigSuccess.
        getViewModel(OrderPickOilModel.class).queryOrderConfig(this.uiPickOrOfferData.getHugeOrderId(), "", "");
    }

    /**
     * 选择车辆变化
     */
    public void setPickVehicleChange(EVehicle dataVehicle) {
        // Only stores the vehicle and sends no query. The new fuel type takes effect on the next
        // configuration result or picker tap.
        this.dataVehicle = dataVehicle;
    }

    /**
     * State "1" hides the input view and shows the no-fuel view; any other state does the reverse.
     * check treats a hidden input view as "no fuel", so state "1" makes check clear the request's
     * fuel fields.
     */
    @LiveDataMatch(tag = "")
    public void onQueryFuelTypeOilGasControlSuccess(RspFuelTypeOilGas result) {
        if (null == result) {
            return;
        }
        ll_oil_view.setVisibility(android.text.TextUtils.equals("1", result.getFuelTypeOilGasState()) ? View.GONE : View.VISIBLE);
        ll_none_oil.setVisibility(android.text.TextUtils.equals("1", result.getFuelTypeOilGasState()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the fuel map screen with the two points from the result, when the driver plugin server
     * is available.
     */
    @LiveDataMatch(tag = "查询启运地和目的地")
    public void queryOrderCoordinateSuccess(OrderCoordinate result) {
        ADriverServer pluginServer = ADriverServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openOilMapDetailActivity(getContext(), result.point1(), result.point2(), "");
        }
    }

    /**
     * Rebuilds the section from a fresh configuration. It copies six config values into the
     * working object, makes the section visible, resets every input, then lets the card-type
     * branch decide what stays visible. A null result changes nothing.
     */
    @LiveDataMatch(tag = "油品配置")
    public synchronized void onQueryOrderConfigSuccess(EOilInfo oilInfo) {
        if (oilInfo == null) {
            return;
        }
        this.oilInfo = oilInfo;
        uiPickOrOfferData.setSdOilCardFlag(oilInfo.getSdOilCardFlag());
        uiPickOrOfferData.setSdGasCardRatio(oilInfo.getSdGasCardRatio());
        uiPickOrOfferData.setSdOilCardRatio(oilInfo.getSdOilCardRatio());
        uiPickOrOfferData.setSdOilCardOfferRatio(oilInfo.getSdOilCardOfferRatio());
        uiPickOrOfferData.setOilFixedCredit(oilInfo.getOilFixedCredit());
        uiPickOrOfferData.setGasFixedCredit(oilInfo.getGasFixedCredit());
        // 到这里油卡能正常的展示
        showVisibilityVisible();
        radio_group_ratio_input.setVisibility(View.VISIBLE);
        // The listener is detached while unchecking, so the reset does not notify mListener or
        // toggle the detail views; it is reattached so later user taps work.
        cb_user.setOnCheckedChangeListener(null);
        cb_user.setChecked(false);
        cb_user.setOnCheckedChangeListener(oil_group_user);
        radio_group_ratio_input.clearCheck();
        tvOilRatio.setText("");
        etOilMoney.setText("");
        if (TextUtils.isEmpty(oilInfo.getOilcardCopywritin())) {
            tvOilConfiguration.setVisibility(View.GONE);
        } else {
            tvOilConfiguration.setText(oilInfo.getOilcardCopywritin());
        }
        //处理加油类型 1 气，2 油，
        String fuelType = getFuelType();
        // Card type "3" takes the locked path in showOilDeda; every other type goes through
        // showOilOther.
        if (TextUtils.equals(oilInfo.getOilCardType(), "3")) {
            showOilDeda(oilInfo, fuelType);
        } else {
            showOilOther(oilInfo, fuelType);
        }
        //没有车辆或车辆燃料类型时，不去查询油气管控
        if (dataVehicle == null || dataVehicle.getFuelTypeStr() == null) {
            return;
        }

        // The gas-control query result is handled by onQueryFuelTypeOilGasControlSuccess.
        ReqQueryFuelTypeOilGasControl data = new ReqQueryFuelTypeOilGasControl();
        data.setFuelType(dataVehicle.getFuelTypeStr());
        getViewModel(OrderPickOilModel.class).queryFuelTypeOilGasControl(data);
    }

    /**
     * Lays out the section for card types other than "3". The branch depends on whether fuel cards
     * are supported, whether fuel is forced, the calculation type and the vehicle's fuel type.
     */
    private void showOilOther(EOilInfo oilInfo, String fuelType) {
        // 以下非Deda 类型的处理方案
        if (!oilInfo.haveSupportSdOilCard()) {//如果不支持加油卡，显示没有
            showVisibilityGone();
        } else {//如果支持加油卡
            // The two mode buttons are relabelled for gas or oil in the branches below.
            RadioButton cb_oil_ratio = radio_group_ratio_input.findViewById(R.id.cb_oil_ratio);
            RadioButton cb_oil_money = radio_group_ratio_input.findViewById(R.id.cb_oil_money);
            //支持加油卡，是否是强制加油
            if (oilInfo.force()) {//你强制加油，给我展示出来
                // setChecked fires oil_group_user, which enables both inputs. The following two
                // lines must come after it so the forced values stay read-only.
                cb_user.setEnabled(false);
                cb_user.setChecked(true);
                tvOilRatio.setEnabled(false);
                etOilMoney.setEnabled(false);
                //强制加油的情况，加油计算类型 2 为固定额度，其余按比例
                if (TextUtils.equals(oilInfo.getOilCalculateType(), "2")) {
                    if (TextUtils.equals("1", fuelType) && (TextUtils.isEmpty(oilInfo.getGasFixedCredit()) || TextUtils.equals("0", oilInfo.getGasFixedCredit()))) {
                        //选择气品并且气品固定额度没数据
                        showVisibilityGone();
                        return;
                    } else if (TextUtils.equals("2", fuelType) && (TextUtils.isEmpty(oilInfo.getOilFixedCredit()) || TextUtils.equals("0", oilInfo.getOilFixedCredit()))) {
                        //选择油品并且油品固定额度没数据
                        showVisibilityGone();
                        return;
                    } else {
                        // Checking the amount button fires the radio listener, which already sets
                        // type "2" and shows the amount row. The radio group is then hidden so the
                        // mode cannot be changed.
                        radio_group_ratio_input.check(R.id.cb_oil_money);
                        radio_group_ratio_input.setVisibility(View.GONE);
                        uiPickOrOfferData.setOilCalculateType("2");
                        if (TextUtils.equals("1", fuelType)) {
                            cb_oil_money.setText("按固定额度兑换气品");
                            tv_et_oil_money_title.setText("兑换气品金额");
                            etOilMoney.setText(oilInfo.getGasFixedCredit());
                            uiPickOrOfferData.setBooleanGas(true);
                        } else if (TextUtils.equals("2", fuelType)) {
                            cb_oil_money.setText("按固定额度兑换油品");
                            tv_et_oil_money_title.setText("兑换油品金额");
                            etOilMoney.setText(oilInfo.getOilFixedCredit());
                            uiPickOrOfferData.setBooleanGas(false);
                        } else {
                            if (!TextUtils.isEmpty(oilInfo.getOilFixedCredit())) {
                                cb_oil_money.setText("按固定额度兑换油品");
                                tv_et_oil_money_title.setText("兑换油品金额");
                                etOilMoney.setText(oilInfo.getOilFixedCredit());
                                uiPickOrOfferData.setBooleanGas(false);
                            } else {
                                cb_oil_money.setText("按固定额度兑换气品");
                                tv_et_oil_money_title.setText("兑换气品金额");
                                etOilMoney.setText(oilInfo.getGasFixedCredit());
                                uiPickOrOfferData.setBooleanGas(true);
                            }
                        }

                    }
                } else {
                    // Forced ratio works the same way. Example: fuel "2" with oil ratio "15"
                    // selects ratio mode, shows "15%" and clears the gas flag. An oil ratio of "0"
                    // hides the section instead.
                    if (TextUtils.equals("1", fuelType) && (TextUtils.isEmpty(oilInfo.getSdGasCardRatio()) || TextUtils.equals("0", oilInfo.getSdGasCardRatio()))) {
                        //选择气品并且气品比例没数据
                        showVisibilityGone();
                        return;
                    } else if (TextUtils.equals("2", fuelType) && (TextUtils.isEmpty(oilInfo.getSdOilCardRatio()) || TextUtils.equals("0", oilInfo.getSdOilCardRatio()))) {
                        //选择油品并且油品比例没数据
                        showVisibilityGone();
                        return;
                    } else {
                        //默认选择按照比例来
                        radio_group_ratio_input.check(R.id.cb_oil_ratio);
                        radio_group_ratio_input.setVisibility(View.GONE);
                        uiPickOrOfferData.setOilCalculateType("1");
                        if (TextUtils.equals("1", fuelType)) {
                            cb_oil_ratio.setText("按比例兑换气品");
                            tv_oil_ratio_title.setText("兑换气品比例");
                            tvOilRatio.setText(oilInfo.getSdGasCardRatio() + "%");
                            uiPickOrOfferData.setBooleanGas(true);

                        } else if (TextUtils.equals("2", fuelType)) {
                            cb_oil_ratio.setText("按比例兑换油品");
                            tv_oil_ratio_title.setText("兑换油品比例");
                            tvOilRatio.setText(oilInfo.getSdOilCardRatio() + "%");
                            uiPickOrOfferData.setBooleanGas(false);
                        } else {
                            if (!TextUtils.isEmpty(oilInfo.getSdOilCardRatio())) {
                                cb_oil_ratio.setText("按比例兑换油品");
                                tv_oil_ratio_title.setText("兑换油品比例");
                                tvOilRatio.setText(oilInfo.getSdOilCardRatio() + "%");
                                uiPickOrOfferData.setBooleanGas(false);
                            } else {
                                cb_oil_ratio.setText("按比例兑换气品");
                                tv_oil_ratio_title.setText("兑换气品比例");
                                tvOilRatio.setText(oilInfo.getSdGasCardRatio() + "%");
                                uiPickOrOfferData.setBooleanGas(true);
                            }
                        }

                    }
                }

            } else {//强制加油没有，查看不强制是否有，

                // Non-forced: the oil ratio copied from the config is blanked, so a ratio is only
                // preset later by checkYesOil or by the checkbox default.
                uiPickOrOfferData.setSdOilCardRatio("");
                //选择气品并且没有气品比例，也不支持气品固定额度
                if (TextUtils.equals("1", fuelType) && oilInfo.haveGasListIsEmpty() && !TextUtils.equals("2", oilInfo.getGasFixedQuotaSwitch())) {
                    showVisibilityGone();
                    return;
                } else if (TextUtils.equals("2", fuelType) && oilInfo.haveOilListIsEmpty() && !TextUtils.equals("2", oilInfo.getOilFixedQuotaSwitch())) {
                    //选择油品并且没有油品比例，也不支持油品固定额度
                    showVisibilityGone();
                    return;
                } else {
                    cb_user.setEnabled(true);
                    tvOilRatio.setEnabled(true);
                    etOilMoney.setEnabled(true);
                    if (TextUtils.equals("1", fuelType)) {
                        cb_oil_ratio.setText("按比例兑换气品");
                        cb_oil_money.setText("按固定额度兑换气品");
                        tv_oil_ratio_title.setText("兑换气品比例");
                        tv_et_oil_money_title.setText("兑换气品金额");
                        uiPickOrOfferData.setBooleanGas(true);
                        // Unless the gas fixed-quota switch is "2", the mode is locked to ratio
                        // with the radio group hidden. Switch "2" leaves both modes for the user
                        // to choose.
                        if (!TextUtils.equals(oilInfo.getGasFixedQuotaSwitch(), "2")) {
                            radio_group_ratio_input.check(R.id.cb_oil_ratio);
                            radio_group_ratio_input.setVisibility(View.GONE);
                            uiPickOrOfferData.setOilCalculateType("1");
                        }
                    } else if (TextUtils.equals("2", fuelType)) {
                        cb_oil_ratio.setText("按比例兑换油品");
                        cb_oil_money.setText("按固定额度兑换油品");
                        tv_oil_ratio_title.setText("兑换油品比例");
                        tv_et_oil_money_title.setText("兑换油品金额");
                        uiPickOrOfferData.setBooleanGas(false);
                        if (!TextUtils.equals(oilInfo.getOilFixedQuotaSwitch(), "2")) {
                            radio_group_ratio_input.check(R.id.cb_oil_ratio);
                            radio_group_ratio_input.setVisibility(View.GONE);
                            uiPickOrOfferData.setOilCalculateType("1");
                        }
                    } else {
                        if (!oilInfo.haveOilListIsEmpty()) {
                            cb_oil_ratio.setText("按比例兑换油品");
                            cb_oil_money.setText("按固定额度兑换油品");
                            tv_oil_ratio_title.setText("兑换油品比例");
                            tv_et_oil_money_title.setText("兑换油品金额");
                            uiPickOrOfferData.setBooleanGas(false);
                        } else {
                            cb_oil_ratio.setText("按比例兑换气品");
                            cb_oil_money.setText("按固定额度兑换气品");
                            tv_oil_ratio_title.setText("兑换气品比例");
                            tv_et_oil_money_title.setText("兑换气品金额");
                            uiPickOrOfferData.setBooleanGas(true);
                        }
                    }
                }
                // queryStrongOilFlag may hide the section; checkYesOil still runs afterwards.
                queryStrongOilFlag(oilInfo);
                //判断是否推荐是否要加油
                checkYesOil(oilInfo, fuelType);
            }
            //展示加油提示
            queryAwardOilCardMoneyFun();
        }
    }

    /**
     * Preselects the recommended ratio, but only when the checkbox is enabled and unchecked, the
     * recommend flag is "1", and the recommended ratio for the vehicle's fuel is neither empty nor
     * "0".
     */
    private void checkYesOil(EOilInfo oilInfo, String fuelType) {

        //不可勾选、已勾选或不推荐加油时不处理
        if (!cb_user.isEnabled()) {
            return;
        }
        if (cb_user.isChecked()) {
            return;
        }
        if (!TextUtils.equals("1", oilInfo.getRecommendOilCardFlag())) {
            return;
        }

        //选择气品并且没有推荐气品比例
        if (TextUtils.equals("1", fuelType) && (TextUtils.isEmpty(oilInfo.getRecommendGasCardRatio()) || TextUtils.equals("0", oilInfo.getRecommendGasCardRatio()))) {
            return;
        }
        //选择油品并且没有推荐油品比例
        if (TextUtils.equals("2", fuelType) && (TextUtils.isEmpty(oilInfo.getRecommendOilCardRatio()) || TextUtils.equals("0", oilInfo.getRecommendOilCardRatio()))) {
            return;
        }
        //按推荐比例默认勾选加油
        cb_user.setChecked(true);
        // Checking the ratio button also triggers the radio listener, which shows the ratio row.
        radio_group_ratio_input.check(R.id.cb_oil_ratio);
        uiPickOrOfferData.setOilCalculateType("1");
        RadioButton cb_oil_ratio = radio_group_ratio_input.findViewById(R.id.cb_oil_ratio);
        if (TextUtils.equals("1", fuelType)) {
            cb_oil_ratio.setText("按比例兑换气品");
            tv_oil_ratio_title.setText("兑换气品比例");
            tvOilRatio.setText(oilInfo.getRecommendGasCardRatio() + "%");
            uiPickOrOfferData.setSdGasCardRatio(oilInfo.getRecommendGasCardRatio());
            uiPickOrOfferData.setBooleanGas(true);
        } else if (TextUtils.equals("2", fuelType)) {
            cb_oil_ratio.setText("按比例兑换油品");
            tv_oil_ratio_title.setText("兑换油品比例");
            tvOilRatio.setText(oilInfo.getRecommendOilCardRatio() + "%");
            uiPickOrOfferData.setSdOilCardRatio(oilInfo.getRecommendOilCardRatio());
            uiPickOrOfferData.setBooleanGas(false);
        } else {
            if (!TextUtils.isEmpty(oilInfo.getRecommendOilCardRatio())) {
                cb_oil_ratio.setText("按比例兑换油品");
                tv_oil_ratio_title.setText("兑换油品比例");
                tvOilRatio.setText(oilInfo.getRecommendOilCardRatio() + "%");
                uiPickOrOfferData.setSdOilCardRatio(oilInfo.getRecommendOilCardRatio());
                uiPickOrOfferData.setBooleanGas(false);
            } else {
                cb_oil_ratio.setText("按比例兑换气品");
                tv_oil_ratio_title.setText("兑换气品比例");
                tvOilRatio.setText(oilInfo.getRecommendGasCardRatio() + "%");
                uiPickOrOfferData.setSdGasCardRatio(oilInfo.getRecommendGasCardRatio());
                uiPickOrOfferData.setBooleanGas(true);
            }
        }
    }

    /**
     * 处理加油类型是Deda 类型的
     */
    private void showOilDeda(EOilInfo oilInfo, String fuelType) {
        cb_user.setEnabled(false);
        cb_user.setChecked(true);
        RadioButton cb_oil_ratio = radio_group_ratio_input.findViewById(R.id.cb_oil_ratio);
        RadioButton cb_oil_money = radio_group_ratio_input.findViewById(R.id.cb_oil_money);
        //oilcardOrGas  1 油卡  2 气卡
        if (TextUtils.equals("2", oilInfo.getOilCardOrGas())) {//不能展示油品
            if (TextUtils.equals(fuelType, "2")) {
                showVisibilityGone();
                return;
            } else {
                showVisibilityVisible();
                //气卡并且按比例展示
                radio_group_ratio_input.check(R.id.cb_oil_ratio);
                radio_group_ratio_input.setVisibility(View.GONE);
                cb_oil_ratio.setText("按比例兑换气品");
                tv_oil_ratio_title.setText("兑换气品比例");
                tvOilRatio.setEnabled(false);
                tvOilRatio.setCompoundDrawables(null, null, null, null);
                tvOilRatio.setText(oilInfo.getSdGasCardRatio() + "%");
                uiPickOrOfferData.setOilCalculateType("1");
                uiPickOrOfferData.setBooleanGas(true);
            }
        } else if (TextUtils.equals("1", oilInfo.getOilCardOrGas())) {
            showVisibilityVisible();
            String oilCalculateType = oilInfo.getOilCalculateType();
            // Ratio mode. Oil is used when the fuel is non-empty and not "1", or when the gas
            // ratio is "0". In that case it needs fuel "2" and a non-empty oil ratio, or the
            // section is hidden. Example: fuel "", gas ratio "0" gives hidden; fuel "1", gas ratio
            // "12" gives "12%" gas.
            if (TextUtils.equals("1", oilCalculateType)) {//按比例
                //按比例展示
                radio_group_ratio_input.check(R.id.cb_oil_ratio);
                radio_group_ratio_input.setVisibility(View.GONE);
                tvOilRatio.setEnabled(false);
                tvOilRatio.setCompoundDrawables(null, null, null, null);
                uiPickOrOfferData.setOilCalculateType("1");
                if ((!TextUtils.isEmpty(fuelType) && !TextUtils.equals("1", fuelType)) || TextUtils.equals("0", oilInfo.getSdGasCardRatio())) {
                    if (TextUtils.equals("2", fuelType) && !TextUtils.isEmpty(oilInfo.getSdOilCardRatio())) {//处理油品
                        cb_oil_ratio.setText("按比例兑换油品");
                        tv_oil_ratio_title.setText("兑换油品比例");
                        tvOilRatio.setText(oilInfo.getSdOilCardRatio() + "%");
                        uiPickOrOfferData.setBooleanGas(false);
                    } else {//没有对应的数据
                        showVisibilityGone();
                        return;
                    }
                } else {
                    cb_oil_ratio.setText("按比例兑换气品");
                    tv_oil_ratio_title.setText("兑换气品比例");
                    tvOilRatio.setText(oilInfo.getSdGasCardRatio() + "%");
                    uiPickOrOfferData.setBooleanGas(true);
                }

            } else if (TextUtils.equals("3", oilCalculateType)) {//额度锁定
                // Calculation type "3" uses the same gas-or-oil test. Oil gets a locked fixed
                // amount taken from the oil credit, and gas falls back to a locked ratio.
                if ((!TextUtils.isEmpty(fuelType) && !TextUtils.equals("1", fuelType)) || TextUtils.equals("0", oilInfo.getSdGasCardRatio())) {
                    //不是气品或气品比例为0
                    if (TextUtils.equals("2", fuelType) && !TextUtils.isEmpty(oilInfo.getOilFixedCredit())) {
                        //处理油品
                        radio_group_ratio_input.check(R.id.cb_oil_money);
                        radio_group_ratio_input.setVisibility(View.GONE);
                        cb_oil_money.setText("按固定额度兑换油品");
                        tv_et_oil_money_title.setText("兑换油品金额");
                        etOilMoney.setEnabled(false);
                        etOilMoney.setText(oilInfo.getOilFixedCredit());
                        uiPickOrOfferData.setOilCalculateType("2");
                        uiPickOrOfferData.setBooleanGas(false);
                    } else {
                        showVisibilityGone();
                        return;
                    }
                } else {
                    //气品锁定
                    radio_group_ratio_input.check(R.id.cb_oil_ratio);
                    radio_group_ratio_input.setVisibility(View.GONE);
                    cb_oil_ratio.setText("按比例兑换气品");
                    tv_oil_ratio_title.setText("兑换气品比例");
                    tvOilRatio.setEnabled(false);
                    tvOilRatio.setCompoundDrawables(null, null, null, null);
                    tvOilRatio.setText(oilInfo.getSdGasCardRatio() + "%");
                    uiPickOrOfferData.setOilCalculateType("1");
                    uiPickOrOfferData.setBooleanGas(true);
                }
            }
        }
        // Other card-or-gas or calculation values leave the inputs unset but still show the tip.
        queryAwardOilCardMoneyFun();
    }

    /**
     * 处理强加油金额展示问题
     */
    private void queryStrongOilFlag(EOilInfo oilInfo) {
        // 这里再根据车辆载重判断是否可以强加油
        if (oilInfo == null) {
            return;
        }
        if (dataVehicle == null) {
            return;
        }
        //有车老板，并且车辆不可自己加油的时候直接隐藏
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null && !TextUtils.isEmpty(login.getCarrierBossId()) && !TextUtils.equals(dataVehicle.getSelectOil(), "1")) {
            showVisibilityGone();
            return;
        }
        //如果是强制定量类型你车的载重量要小于加油配置里面的车辆载重量就让你强制加油
        if (TextUtils.equals("1", oilInfo.getStrongOilFlag())) {//强制加油
            // Empty loads count as 0; non-numeric text makes Double.valueOf throw
            // NumberFormatException. Example: vehicle load "8" against a configured load of "10"
            // gives 8 <= 10, so the query is sent; a load of "12" sends nothing.
            double v = !TextUtils.isEmpty(dataVehicle.getVehicleLoad()) ? Double.valueOf(dataVehicle.getVehicleLoad()) : 0;
            if (v <= (!TextUtils.isEmpty(oilInfo.getOilFlagLoad()) ? Double.valueOf(oilInfo.getOilFlagLoad()) : 0)) {
                getViewModel(OrderPickOilModel.class).queryStrongOilFlag(uiPickOrOfferData.getHugeOrderId());
            }
        }
    }

    /**
     * Reached either from the bus event or from the live-data tag. It stores the vehicle and
     * re-queries the configuration for the current order, so onQueryOrderConfigSuccess rebuilds
     * the section with the new fuel type. A null vehicle is ignored.
     */
    @RxBusEvent(from = "选择摘单车辆加油加气类型")
    @LiveDataMatch(tag = "取消报价之后重新报价,查询车辆")
    public void onQueryExpectVehicleSuccess(EVehicle eVehicle) {
        if (eVehicle != null) {
            dataVehicle = eVehicle;
            getViewModel(OrderPickOilModel.class).queryOrderConfig(uiPickOrOfferData.getHugeOrderId(), "", "");
        }
    }

    /**
     * Returns true when submission may go on, and false after showing a toast or the confirmation
     * dialog. No config, a hidden input view, a hidden section or no card support all clear the
     * request's fuel fields and pass.
     */
    public boolean check(ReqClaimSharedHugeOrder where) {
        if (oilInfo == null || ll_oil_view.getVisibility() != View.VISIBLE) {
            where.clearOil();
            return true;
        }
        if (mRoot.getVisibility() != View.VISIBLE) {
            where.clearOil();
            return true;
        }
        if (!oilInfo.haveSupportSdOilCard()) {
            where.clearOil();
            return true;
        }

        where.setSdOilCardFlag(oilInfo.getSdOilCardFlag());
        // Forced fuel needs the box checked, then the one-time confirmation, then copies the
        // working object into the request.
        if (oilInfo.force()) {//强制加油
            if (!cb_user.isChecked()) {
                showToast(uiPickOrOfferData.getBooleanGas() ? "请选择使用气卡" : "请选择使用油卡");
                return false;
            }
            if (!showOilRuleTip()) {
                return false;
            }
            where.setHaveSupportSdOilCard("1");
            where.copy(uiPickOrOfferData);
        } else {//不强制
            //判断是否选择加油
            if (!cb_user.isChecked()) {//不加油，清空加油数据
                where.clearOil();
                return true;
            } else {//处理基础数据异常检测
                // Non-forced with the box checked: an empty type means neither mode was picked,
                // for example when the radio group was left visible. Type "1" needs ratio text.
                if (TextUtils.isEmpty(uiPickOrOfferData.getOilCalculateType())) {
                    showToast("请选择油/气品比例或固定金额！");
                    return false;
                } else if (TextUtils.equals(uiPickOrOfferData.getOilCalculateType(), "1")) {
                    String message = uiPickOrOfferData.getBooleanGas() ? "请选择使用气品比例" : "请选择使用油品比例";
                    if (TextUtils.isEmpty(tvOilRatio.getText().toString().trim())) {
                        showToast(message);
                        return false;
                    }
                } else if (TextUtils.equals(uiPickOrOfferData.getOilCalculateType(), "2")) {//处理加油金额
                    // Type "2" rejects empty text and exactly "0". It then writes the amount to
                    // the gas or oil credit before copying, because the text listener ignores
                    // edits that end up empty.
                    if (TextUtils.isEmpty(etOilMoney.getText().toString().trim())) {
                        showToast("请输入额度");
                        return false;
                    }
                    if (TextUtils.equals(etOilMoney.getText().toString().trim(), "0")) {
                        showToast("固定额度必须为大于0的正整数，请重新录入");
                        return false;
                    }
                    String money = etOilMoney.getText().toString().trim();
                    if (uiPickOrOfferData.getBooleanGas()) {
                        uiPickOrOfferData.setGasFixedCredit(money);
                    } else {
                        uiPickOrOfferData.setOilFixedCredit(money);
                    }
                }
                // Even with valid input, the first attempt only shows the dialog and fails; the
                // user has to submit again after confirming.
                if (!showOilRuleTip()) {
                    return false;
                }
                where.setHaveSupportSdOilCard("1");
                where.copy(uiPickOrOfferData);
            }
        }

        return true;
    }


    /**
     * Hides the whole fragment root and reports fuel as unused. check then treats the section as
     * absent.
     */
    public void showVisibilityGone() {
        mListener.checkOilListene(false);
        mRoot.setVisibility(View.GONE);
    }

    /**
     * Reports the checkbox's real state, because a forced configuration may already have checked
     * it.
     */
    public void showVisibilityVisible() {
        mListener.checkOilListene(cb_user.isChecked());
        mRoot.setVisibility(View.VISIBLE);
    }


    /**
     * Only makes the tip visible and resets its fixed text; it sends no request.
     */
    private void queryAwardOilCardMoneyFun() {
        tvOilTip.setVisibility(View.VISIBLE);
        tvOilTip.setText("部分运费以油/气卡形式体现，加油时可享受优惠");
    }

    /**
     * 获取燃料类型
     *
     * @return 1 气，2 油
     */
    String getFuelType() {
        return dataVehicle == null ? "" : dataVehicle.getFuelType();
    }

    /**
     * Shows a non-cancelable dialog while the flag is set and returns false so the caller stops.
     * Confirming clears the flag, posts an RxScanEntity event and dismisses the dialog.
     */
    private boolean showOilRuleTip() {
        if (isShowOilRuleTip) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage("此运单部分运费将根据您选择的额度作为油品/气品金额结算，无法撤回，请确认。");
            builder.setOKTextListener("我知道了", new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialogInterface, int i) {
                    isShowOilRuleTip = false;
                    postEvent(new RxScanEntity());
                    dialogInterface.dismiss();
                }
            });
            builder.setCancelable(false);
            showDialog(builder);
            return false;
        }
        return true;
    }

}
