/*
 * Shows the fuel-card part of an order pick or offer (whether to use a card, ratio or fixed
 * amount, oil or gas) and gathers the user's choice into a UIPickData. The host calls
 * queryOrderConfig with its data and a listener. The view model then loads the configuration,
 * sometimes after first loading the expected vehicle, and onQueryOrderConfigSuccess copies it into
 * the shared data and lays out the controls through showOilDeda or showOilOther. The ratio menu,
 * the amount field and the use/don't-use radio write back into that same data object and request a
 * reward estimate, which onRewardGasdRatioSuccess displays. At submit the host calls check to
 * validate the input and then copy or clear the oil fields.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.entity.EOilInfo;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;
import com.zalravo.plugin.order.source.pick.event.MoneyWeightEvent;
import com.zalravo.plugin.order.source.pick.model.request.RewarGasdRatio;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument OrderPickOilModel is what getViewModel() returns. The click listener is
 * attached only to the ratio field, which opens the ratio menu.
 */
public class OrderPickOfferOilFragmnet extends AbstractLifecycleFragment<OrderPickOilModel> implements View.OnClickListener {

    private TextView tv_et_oil_money_title;
    private TextView tv_oil_ratio_title;
    private EditText etOilMoney;
    private TextView tvOilRatio;
    private View rlOilQuota;
    private View rlOilRatio;
    private TextView tvOilConfiguration;
    /**
     * Yes/no choice for using the card (rb_yes / rb_no), handled by oil_group_user.
     */
    RadioGroup radio_group_user;
    /**
     * Choice between exchanging by ratio (cb_oil_ratio, calculate type "1") and by fixed amount
     * (cb_oil_money, calculate type "2").
     */
    RadioGroup radio_group_ratio_input;
    private TextView tvOilTip;

    /**
     * Working data for the whole fragment. queryOrderConfig and showOrderOfflineBossOffer replace
     * it with the caller's object, so every later write goes straight into the caller's instance.
     * getBooleanGas on it decides whether the gas or the oil ratio and credit fields are written.
     */
    private UIPickData uiPickOrOfferData = new UIPickData();
    /**
     * Placeholder until queryOrderConfig installs the host's listener. It must not be null,
     * because initData already calls showVisibilityGone, which notifies it.
     */
    private FAEventListener mListener = new FAEventListener() {
        @Override
        public void changeCysAndBoss(EBoss boss) {
            super.changeCysAndBoss(boss);
        }
    };


    @Override
    public int getLayout() {
        return R.layout.order_offer_pickup_oil_include;
    }

    @Override
    public void initData(View view) {
        tv_et_oil_money_title = view.findViewById(R.id.tv_et_oil_money_title);
        tv_oil_ratio_title = view.findViewById(R.id.tv_oil_ratio_title);
        radio_group_user = view.findViewById(R.id.radio_group_user);
        radio_group_user.setOnCheckedChangeListener(oil_group_user);
        radio_group_ratio_input = view.findViewById(R.id.radio_group_ratio_input);
        // Ratio mode shows the ratio row and hides the fixed-amount row, and fixed mode does the
        // reverse. clearCheck delivers an id that matches neither branch, so clearing the group
        // leaves both rows and the stored calculate type as they were.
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
        etOilMoney = view.findViewById(R.id.et_oil_money);
        tvOilRatio = view.findViewById(R.id.tv_oil_ratio);
        rlOilQuota = view.findViewById(R.id.rl_oil_quota);
        rlOilRatio = view.findViewById(R.id.rl_oil_ratio);
        tvOilConfiguration = view.findViewById(R.id.tv_oil_configuration);
        tvOilTip = view.findViewById(R.id.tv_oil_tip);

        tvOilRatio.setOnClickListener(this);
        showVisibilityGone();

        // Watches the fixed-amount field through UtilRxView with a 1500 argument. The subscription
        // is registered with putDisposable. Empty text is ignored, so clearing the field (as
        // onClick does) causes no write and no request.
        putDisposable(UtilRxView.afterTextChangeEvents(etOilMoney, 1500, new IResultSuccess<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) throws Exception {
                // Ratio and fixed amount are alternatives, so typing an amount blanks the chosen
                // ratio before the amount is stored and a new estimate is requested.
                if (!TextUtils.isEmpty(charSequence)) {
                    tvOilRatio.setText("");
                    tvOilRatio.setHint("请选择");

                    // The current gas/oil choice decides which credit is written: gas writes the
                    // gas credit, otherwise the oil credit.
                    if (uiPickOrOfferData.getBooleanGas()) {
                        uiPickOrOfferData.setGasFixedCredit(charSequence.toString().trim());
                    } else {
                        uiPickOrOfferData.setOilFixedCredit(charSequence.toString().trim());
                    }
                    queryAwardOilCardMoneyFun();
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {
        UtilLog.e("OrderPickOfferOilFragmnet", "View onClick");
        if (v.getId() == R.id.tv_oil_ratio) {
            // No configuration yet, so there is nothing to offer.
            if (oilInfo == null) {
                return;
            }
            List<EOilInfo.OilPercent> beans = new ArrayList<>();
            String title = "选择气品比例";
            List<EOilInfo.OilPercent> gasPercents = oilInfo.getGasPercents();//获取天然气信息
            List<EOilInfo.OilPercent> oilPercents = oilInfo.getOilPercents();//获取油品信息

            // When both lists are non-empty, fuel type "1" selects gas. Any other value, including
            // "" when no vehicle is set, selects oil. When only one list is filled it is used
            // whatever the fuel type. When neither is, beans stays empty and no menu opens.
            if (null != gasPercents && null != oilPercents && gasPercents.size() > 0 && oilPercents.size() > 0) {

                if (TextUtils.equals("1", getFuelType())) {
                    uiPickOrOfferData.setBooleanGas(true);
                    beans = gasPercents;
                } else {
                    uiPickOrOfferData.setBooleanGas(false);
                    title = "选择油品比例";
                    beans = oilPercents;
                }

            } else if (null != oilPercents && oilPercents.size() > 0) {
                uiPickOrOfferData.setBooleanGas(false);
                title = "选择油品比例";
                beans = oilPercents;
            } else if (null != gasPercents && gasPercents.size() > 0) {
                uiPickOrOfferData.setBooleanGas(true);
                beans = gasPercents;
            }

            if (beans.size() > 0) {
                // Picking a ratio wipes any typed amount. Because the watcher ignores empty text,
                // this does not trigger an extra estimate.
                etOilMoney.setText("");
                etOilMoney.setHint("请输入");
                // Each item is shown as its value plus "%", e.g. "10" becomes "10%". The click
                // stores the raw value in the gas or oil ratio according to the flag set above and
                // refreshes the estimate. The null return is only the lambda's result.
                MenuDialogV1.instance(beans)
                        .setFlatMap(oilPercent -> oilPercent.getValue() + "%")
                        .setTitle(title)
                        .setClick((EOilInfo.OilPercent oilPercent, Integer integer) -> {
                            if (uiPickOrOfferData.getBooleanGas()) {
                                uiPickOrOfferData.setSdGasCardRatio(oilPercent.getValue());
                            } else {
                                uiPickOrOfferData.setSdOilCardRatio(oilPercent.getValue());
                            }
                            tvOilRatio.setText(oilPercent.getValue() + "%");
                            queryAwardOilCardMoneyFun();
                            return null;
                        })
                        .show(OrderPickOfferOilFragmnet.this);
            }
        }
    }

    /**
     * Set only by onQueryOrderConfigSuccess. While it is null, onClick, oil_group_user, check and
     * OnMoneyWeightEvent all treat the configuration as not loaded.
     */
    private volatile EOilInfo oilInfo;

    /**
     * Source of getFuelType. It also decides whether oil_group_user shows its notice dialog and
     * whether queryStrongOilFlag does anything.
     */
    private volatile EVehicle dataVehicle;

    /**
     * The listener is replaced even when uiPickData is null, but nothing is loaded then. For the
     * "offer_cancle_again" action the expected vehicle is loaded first, and its success handler
     * then requests the configuration. This gives getFuelType a vehicle before the layout is
     * built.
     */
    public void queryOrderConfig(UIPickData uiPickData, FAEventListener iOilListener) {
        mListener = iOilListener;
        if (uiPickData != null) {
            this.uiPickOrOfferData = uiPickData;
            if (TextUtils.equals("offer_cancle_again", this.uiPickOrOfferData.action)) {
                getViewModel().queryExpectVehicle(uiPickData.orderId);
            } else {
                getViewModel().queryOrderConfig(uiPickData.orderId);
            }
        }
    }

    /**
     * Only stores the vehicle. The layout is not rebuilt, so a new fuel type takes effect at the
     * next configuration load or ratio-menu click.
     */
    public void setPickVehicleChange(EVehicle dataVehicle) {
        this.dataVehicle = dataVehicle;
    }

    /**
     * 展现车老板线下拉单数据
     */
    public void showOrderOfflineBossOffer(UIPickData data) {
        // Only swaps the working data object. No request is made and no view changes.
        if (data != null) {
            this.uiPickOrOfferData = data;
        }
    }

    @LiveDataMatch(tag = "油品配置")
    public synchronized void onQueryOrderConfigSuccess(EOilInfo eOilInfo) {
        if (eOilInfo == null) {
            return;
        }
        oilInfo = eOilInfo;
        uiPickOrOfferData.setSdOilCardFlag(eOilInfo.getSdOilCardFlag());
        uiPickOrOfferData.setSdGasCardRatio(eOilInfo.getSdGasCardRatio());
        uiPickOrOfferData.setSdOilCardRatio(eOilInfo.getSdOilCardRatio());
        uiPickOrOfferData.setSdOilCardOfferRatio(eOilInfo.getSdOilCardOfferRatio());
        uiPickOrOfferData.setOilFixedCredit(eOilInfo.getOilFixedCredit());
        uiPickOrOfferData.setGasFixedCredit(eOilInfo.getGasFixedCredit());
        // Shown first; the branch methods hide the module again when the configuration does not
        // fit the vehicle's fuel.
        showVisibilityVisible();
        radio_group_user.setVisibility(View.VISIBLE);
        radio_group_ratio_input.setVisibility(View.VISIBLE);
        // The user-choice listener is detached around clearCheck so that resetting does not notify
        // the host, hide the info view or open the notice dialog. It is reattached afterwards so
        // later checks behave normally.
        radio_group_user.setOnCheckedChangeListener(null);
        radio_group_user.clearCheck();
        radio_group_user.setOnCheckedChangeListener(oil_group_user);
        radio_group_ratio_input.clearCheck();

        // Clears values left from an earlier load; the branch methods fill in new ones where they
        // apply.
        tvOilRatio.setText("");
        etOilMoney.setText("");
        if (TextUtils.isEmpty(eOilInfo.getOilcardCopywritin())) {
            tvOilConfiguration.setVisibility(View.GONE);
        } else {
            tvOilConfiguration.setText(eOilInfo.getOilcardCopywritin());
        }
        // "" when no vehicle is known, which the branch methods treat as unknown fuel.
        String fuelType = getFuelType();
        if (TextUtils.equals(eOilInfo.getOilCardType(), "3")) {
            showOilDeda(eOilInfo, fuelType);
        } else {
            showOilOther(eOilInfo, fuelType);
        }

    }


    /**
     * Without card support the module is hidden. In forced mode the card is always used and the
     * inputs are read-only, with the values taken from the configuration. Otherwise the user
     * chooses the ratio or amount for the fuel picked here. Both supported paths end by requesting
     * an estimate unless they hid the module.
     */
    private void showOilOther(EOilInfo eOilInfo, String fuelType) {
        if (eOilInfo.haveSupportSdOilCard()) {
            RadioButton cb_oil_ratio = radio_group_ratio_input.findViewById(R.id.cb_oil_ratio);
            RadioButton cb_oil_money = radio_group_ratio_input.findViewById(R.id.cb_oil_money);
            if (eOilInfo.force()) {
                // Checking rb_yes runs oil_group_user, which notifies the host, shows the info
                // view and enables both inputs, then stops because force() is true. The disabling
                // on the next lines has to come after this call or the inputs would stay editable.
                radio_group_user.check(R.id.rb_yes);//默认使用
                radio_group_user.setVisibility(View.GONE);
                tvOilRatio.setEnabled(false);
                etOilMoney.setEnabled(false);
                if (TextUtils.equals(eOilInfo.getOilCalculateType(), "2")) {//按固定额度兑换，直接展示固定额度输入框
                    // A known fuel whose fixed amount is empty or "0" has nothing to offer, e.g.
                    // fuel type "1" with gas credit "0" hides the module.
                    if (TextUtils.equals("1", fuelType) && (TextUtils.isEmpty(eOilInfo.getGasFixedCredit()) || TextUtils.equals("0", eOilInfo.getGasFixedCredit()))) {
                        showVisibilityGone();
                        return;
                    }
                    if (TextUtils.equals("2", fuelType) && (TextUtils.isEmpty(eOilInfo.getOilFixedCredit()) || TextUtils.equals("0", eOilInfo.getOilFixedCredit()))) {
                        showVisibilityGone();
                        return;
                    }
                    // Checking cb_oil_money makes the mode listener show the amount row and set
                    // calculate type "2". The explicit setter below repeats this so the value does
                    // not depend on that listener.
                    radio_group_ratio_input.check(R.id.cb_oil_money);//默认按固定额度兑换
                    radio_group_ratio_input.setVisibility(View.GONE);
                    uiPickOrOfferData.setOilCalculateType("2");
                    if (TextUtils.equals("1", fuelType)) {
                        cb_oil_money.setText("按固定额度兑换气品");
                        tv_et_oil_money_title.setText("兑换气品金额");
                        etOilMoney.setText(eOilInfo.getGasFixedCredit());
                        uiPickOrOfferData.setBooleanGas(true);
                    } else if (TextUtils.equals("2", fuelType)) {
                        cb_oil_money.setText("按固定额度兑换油品");
                        tv_et_oil_money_title.setText("兑换油品金额");
                        etOilMoney.setText(eOilInfo.getOilFixedCredit());
                        uiPickOrOfferData.setBooleanGas(false);
                    } else {
                        //燃料类型未知时，有油品额度则展示油品，否则展示气品
                        if (!TextUtils.isEmpty(eOilInfo.getOilFixedCredit())) {
                            cb_oil_money.setText("按固定额度兑换油品");
                            tv_et_oil_money_title.setText("兑换油品金额");
                            etOilMoney.setText(eOilInfo.getOilFixedCredit());

                            uiPickOrOfferData.setBooleanGas(false);
                        } else {
                            cb_oil_money.setText("按固定额度兑换气品");
                            tv_et_oil_money_title.setText("兑换气品金额");
                            etOilMoney.setText(eOilInfo.getGasFixedCredit());

                            uiPickOrOfferData.setBooleanGas(true);
                        }
                    }
                } else {//按比例兑换，直接展示默认比例信息
                    // Same rule for ratios: a known fuel whose ratio is empty or "0" hides the
                    // module.
                    if (TextUtils.equals("1", fuelType) && (TextUtils.isEmpty(eOilInfo.getSdGasCardRatio()) || TextUtils.equals("0", eOilInfo.getSdGasCardRatio()))) {
                        showVisibilityGone();
                        return;
                    }
                    if (TextUtils.equals("2", fuelType) && (TextUtils.isEmpty(eOilInfo.getSdOilCardRatio()) || TextUtils.equals("0", eOilInfo.getSdOilCardRatio()))) {
                        showVisibilityGone();
                        return;
                    }
                    radio_group_ratio_input.check(R.id.cb_oil_ratio);//默认按比例兑换
                    radio_group_ratio_input.setVisibility(View.GONE);
                    uiPickOrOfferData.setOilCalculateType("1");
                    if (TextUtils.equals("1", fuelType)) {
                        cb_oil_ratio.setText("按比例兑换气品");
                        tv_oil_ratio_title.setText("兑换气品比例");
                        // The configured ratio is shown with "%" appended, e.g. "5" becomes "5%".
                        // The ratio field is disabled, so the menu cannot change it.
                        tvOilRatio.setText(eOilInfo.getSdGasCardRatio() + "%");

                        uiPickOrOfferData.setBooleanGas(true);
                    } else if (TextUtils.equals("2", fuelType)) {
                        cb_oil_ratio.setText("按比例兑换油品");
                        tv_oil_ratio_title.setText("兑换油品比例");
                        tvOilRatio.setText(eOilInfo.getSdOilCardRatio() + "%");

                        uiPickOrOfferData.setBooleanGas(false);
                    } else {
                        if (!TextUtils.isEmpty(eOilInfo.getSdOilCardRatio())) {
                            cb_oil_ratio.setText("按比例兑换油品");
                            tv_oil_ratio_title.setText("兑换油品比例");
                            tvOilRatio.setText(eOilInfo.getSdOilCardRatio() + "%");

                            uiPickOrOfferData.setBooleanGas(false);
                        } else {
                            cb_oil_ratio.setText("按比例兑换气品");
                            tv_oil_ratio_title.setText("兑换气品比例");
                            tvOilRatio.setText(eOilInfo.getSdGasCardRatio() + "%");

                            uiPickOrOfferData.setBooleanGas(true);
                        }
                    }
                }

            } else {//不强制使用时
                // Blanking the oil ratio makes the user pick one from the menu instead of
                // submitting the configured value.
                uiPickOrOfferData.setSdOilCardRatio("");//初始化油卡比例
                // A known fuel with no selectable ratios hides the module, e.g. fuel "1" with an
                // empty gas list.
                if (TextUtils.equals("1", fuelType) && (eOilInfo.getGasPercents() == null || eOilInfo.getGasPercents().isEmpty())) {
                    showVisibilityGone();
                    return;
                }
                if (TextUtils.equals("2", fuelType) && (eOilInfo.getOilPercents() == null || eOilInfo.getOilPercents().isEmpty())) {
                    showVisibilityGone();
                    return;
                }
                tvOilRatio.setEnabled(true);
                etOilMoney.setEnabled(true);
                //1表示按比例优先，2表示按固定额度优先；非固定额度优先时默认按比例兑换
                if (!TextUtils.equals(eOilInfo.getFixedQuotaSwitch(), "2")) {
                    radio_group_ratio_input.check(R.id.cb_oil_ratio);//默认按比例兑换
                    radio_group_ratio_input.setVisibility(View.GONE);
                    uiPickOrOfferData.setOilCalculateType("1");
                }
                // Only labels and the gas flag are set here; no value is prefilled, so the user
                // still has to choose.
                if (TextUtils.equals("1", fuelType)) {
                    cb_oil_ratio.setText("按比例兑换气品");
                    cb_oil_money.setText("按固定额度兑换气品");
                    tv_oil_ratio_title.setText("兑换气品比例");
                    tv_et_oil_money_title.setText("兑换气品金额");

                    uiPickOrOfferData.setBooleanGas(true);
                } else if (TextUtils.equals("2", fuelType)) {
                    cb_oil_ratio.setText("按比例兑换油品");
                    cb_oil_money.setText("按固定额度兑换油品");
                    tv_oil_ratio_title.setText("兑换油品比例");
                    tv_et_oil_money_title.setText("兑换油品金额");

                    uiPickOrOfferData.setBooleanGas(false);
                } else {
                    if (null != eOilInfo.getOilPercents() && eOilInfo.getOilPercents().size() > 0) {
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
                // May hide the module again for a boss-linked login whose vehicle has not opted
                // into the card.
                queryStrongOilFlag(eOilInfo);
            }
            // Runs for both forced and optional layouts once they were not hidden.
            queryAwardOilCardMoneyFun();
        } else {
            showVisibilityGone();
        }
    }

    /**
     * Always marks the card as used and hides that choice. This runs oil_group_user: unless
     * force() is true, it also applies the default ratio and, when a vehicle is set, shows the
     * notice dialog. The fields set afterwards then override it.
     */
    private void showOilDeda(EOilInfo eOilInfo, String fuelType) {
        radio_group_user.check(R.id.rb_yes);//默认使用
        radio_group_user.setVisibility(View.GONE);
        RadioButton cb_oil_ratio = radio_group_ratio_input.findViewById(R.id.cb_oil_ratio);
        RadioButton cb_oil_money = radio_group_ratio_input.findViewById(R.id.cb_oil_money);
        // Gas-only card: an oil vehicle ("2") gets nothing. Any other fuel gets the configured gas
        // ratio, read-only and with the drop-down icon removed.
        if (TextUtils.equals("2", eOilInfo.getOilCardOrGas())) {// 1油 2气 3油气混兑,
            if (TextUtils.equals(fuelType, "2")) {
                showVisibilityGone();
                return;
            } else {
                showVisibilityVisible();
                radio_group_ratio_input.check(R.id.cb_oil_ratio);
                radio_group_ratio_input.setVisibility(View.GONE);
                cb_oil_ratio.setText("按比例兑换气品");
                tv_oil_ratio_title.setText("兑换气品比例");
                tvOilRatio.setEnabled(false);
                tvOilRatio.setCompoundDrawables(null, null, null, null);
                tvOilRatio.setText(eOilInfo.getSdGasCardRatio() + "%");

                uiPickOrOfferData.setOilCalculateType("1");
                uiPickOrOfferData.setBooleanGas(true);//气品
            }
        } else if (TextUtils.equals("1", eOilInfo.getOilCardOrGas())) {// 1油 2气 3油气混兑
            showVisibilityVisible();
            // Calculate type "1" shows a read-only ratio. "3" shows a gas ratio or a read-only oil
            // fixed amount. Any other value adds no layout but still requests an estimate.
            String oilCalculateType = eOilInfo.getOilCalculateType();
            if (TextUtils.equals("1", oilCalculateType)) {
                radio_group_ratio_input.check(R.id.cb_oil_ratio);
                radio_group_ratio_input.setVisibility(View.GONE);
                tvOilRatio.setEnabled(false);
                tvOilRatio.setCompoundDrawables(null, null, null, null);//隐藏下拉图标

                uiPickOrOfferData.setOilCalculateType("1");

                // Unknown or gas fuel is preferred whenever the gas ratio is not "0". An oil
                // vehicle falls to the oil ratio, and otherwise the module is hidden.
                if ((TextUtils.isEmpty(fuelType) || TextUtils.equals("1", fuelType)) && !TextUtils.equals("0", eOilInfo.getSdGasCardRatio())) {//空或者气体时，如果有气体比例，优先展示气体比例
                    cb_oil_ratio.setText("按比例兑换气品");
                    tv_oil_ratio_title.setText("兑换气品比例");
                    tvOilRatio.setText(eOilInfo.getSdGasCardRatio() + "%");

                    uiPickOrOfferData.setBooleanGas(true);//气品
                } else if (TextUtils.equals("2", fuelType) && !TextUtils.isEmpty(eOilInfo.getSdOilCardRatio())) {//油时，按比例兑换油品
                    cb_oil_ratio.setText("按比例兑换油品");
                    tv_oil_ratio_title.setText("兑换油品比例");
                    tvOilRatio.setText(eOilInfo.getSdOilCardRatio() + "%");

                    uiPickOrOfferData.setBooleanGas(false);//油品
                } else {
                    showVisibilityGone();
                    return;
                }
            } else if (TextUtils.equals("3", oilCalculateType)) {
                if ((TextUtils.isEmpty(fuelType) || TextUtils.equals("1", fuelType)) && !TextUtils.equals("0", eOilInfo.getSdGasCardRatio())) {//空或者气体时，如果有气体比例，优先展示气体比例
                    radio_group_ratio_input.check(R.id.cb_oil_ratio);
                    radio_group_ratio_input.setVisibility(View.GONE);
                    cb_oil_ratio.setText("按比例兑换气品");
                    tv_oil_ratio_title.setText("兑换气品比例");
                    tvOilRatio.setEnabled(false);
                    tvOilRatio.setCompoundDrawables(null, null, null, null);
                    tvOilRatio.setText(eOilInfo.getSdGasCardRatio() + "%");
                    uiPickOrOfferData.setOilCalculateType("1");
                    uiPickOrOfferData.setBooleanGas(true);//气品
                } else if (TextUtils.equals("2", fuelType) && !TextUtils.isEmpty(eOilInfo.getOilFixedCredit())) {//油
                    radio_group_ratio_input.check(R.id.cb_oil_money);//按固定额度兑换
                    radio_group_ratio_input.setVisibility(View.GONE);
                    cb_oil_money.setText("按固定额度兑换油品");
                    tv_et_oil_money_title.setText("兑换油品金额");
                    etOilMoney.setEnabled(false);
                    etOilMoney.setText(eOilInfo.getOilFixedCredit());
                    uiPickOrOfferData.setOilCalculateType("2");
                    uiPickOrOfferData.setBooleanGas(false);//油品
                } else {
                    showVisibilityGone();
                    return;
                }
            }
        }
        // Reached by every layout that did not hide the module, including card types other than
        // "1" and "2", where only the card-use check was applied.
        queryAwardOilCardMoneyFun();//展示完数据，触发预计可获得奖励的请求
    }

    /**
     * Reports the yes/no state to the host before anything else. Yes shows the info view and
     * enables the inputs; a forced configuration stops there because its values are already fixed.
     * No hides the info view, disables and blanks both inputs, and puts back the placeholder
     * reward tip.
     */
    private RadioGroup.OnCheckedChangeListener oil_group_user = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            mListener.checkOilListene(R.id.rb_yes == checkedId);
            if (R.id.rb_yes == checkedId) {
                mRoot.findViewById(R.id.view_oil_info).setVisibility(View.VISIBLE);

                tvOilRatio.setEnabled(true);
                etOilMoney.setEnabled(true);
                if (oilInfo == null) {
                    return;
                }
                if (oilInfo.force()) {
                    return;
                }

                // An optional oil setup starts from the default ratio, e.g. "10" shows "10%", is
                // stored as the oil ratio and triggers an estimate. Gas only gets the prompt hint
                // and must be picked from the menu.
                String sdOilCardRatio = oilInfo.getDefaultOilCardRatio();
                if (!sdOilCardRatio.isEmpty()) {
                    if (uiPickOrOfferData.getBooleanGas()) {
                        tvOilRatio.setHint("请选择");
                    } else {
                        tvOilRatio.setText(sdOilCardRatio + "%");
                        uiPickOrOfferData.setSdOilCardRatio(sdOilCardRatio);
                        queryAwardOilCardMoneyFun();
                    }
                } else {
                    tvOilRatio.setHint("请选择");
                }

                // The confirmation notice is shown only once a vehicle is known, i.e. on the
                // pick/offer path with a vehicle selected.
                if (null != dataVehicle) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setMessage("此运单部分运费将根据您选择的额度作为油品/汽品金额结算,无法撤回,请确认");
                    builder.setOKText("我知道了");
                    builder.setHideCancel(true);
                    builder.setCancelable(false);
                    showDialog(builder);
                }
            } else if (R.id.rb_no == checkedId) {
                mRoot.findViewById(R.id.view_oil_info).setVisibility(View.GONE);

                tvOilRatio.setEnabled(false);
                etOilMoney.setEnabled(false);
                etOilMoney.setText("");
                tvOilRatio.setText("");

                etOilMoney.setHint("请输入");
                tvOilRatio.setHint("请选择");

                tvOilTip.setText(Html.fromHtml("预计可获得</font><font color=\"#fb6b40\">X%(柴油)/X%(天然气)</font>奖励(以实际到账奖励为准)"));
            }
        }
    };

    @RxBusEvent(from = "选择摘单车辆加油加气类型")
    @LiveDataMatch(tag = "取消报价之后重新报价,查询车辆")
    public void onQueryExpectVehicleSuccess(EVehicle eVehicle) {
        if (eVehicle != null) {
            dataVehicle = eVehicle;
            getViewModel().queryOrderConfig(uiPickOrOfferData.orderId);
        }
    }


    /**
     * 查询是否为强混 1是强混 其他不是
     */
    private void queryStrongOilFlag(EOilInfo eOilInfo) {
        // Nothing happens without a vehicle. A login that carries a carrier boss id hides the
        // module unless the vehicle's select-oil value is "1". With strong flag "1", empty loads
        // count as 0 and the load is compared with the configured threshold, e.g. vehicle "30"
        // against threshold "32" triggers the strong-oil query, while "35" does not.
        if (eOilInfo == null) {
            return;
        }
        if (dataVehicle != null) {
            ELogin eLogin = CommServer.getUserServer().getLogin();
            if (eLogin != null && !TextUtils.isEmpty(eLogin.getCarrierBossId()) && !TextUtils.equals(dataVehicle.getSelectOil(), "1")) {
                showVisibilityGone();
                return;
            }

            if (TextUtils.equals("1", eOilInfo.getStrongOilFlag())) {
                double vehicleLoad = !TextUtils.isEmpty(dataVehicle.getVehicleLoad()) ? Double.valueOf(dataVehicle.getVehicleLoad()) : 0;
                double oilFlagLoad = !TextUtils.isEmpty(eOilInfo.getOilFlagLoad()) ? Double.valueOf(eOilInfo.getOilFlagLoad()) : 0;
                if (vehicleLoad <= oilFlagLoad) {
                    getViewModel().queryStrongOilFlag(uiPickOrOfferData.orderId);
                }
            }
        }
    }

    /**
     * Returns false only after a toast, when input is missing. Otherwise it returns true having
     * either copied the working data into data or cleared its oil fields. No configuration, a
     * hidden module or a card that is not supported all clear the fields. Forced mode requires the
     * use choice to be yes. Optional mode with yes checks the mode's input, and with no it clears
     * the fields.
     */
    public boolean check(UIPickData data) {
        //油品配置为空时，把油的信息置空，不再使用
        if (oilInfo == null) {
            data.clearOil();
            return true;
        }
        //油的模块显示关闭，把油的信息置空，不再使用
        if (mRoot.getVisibility() != View.VISIBLE) {
            data.clearOil();
            return true;
        }
        if (oilInfo.haveSupportSdOilCard()) {
            data.setSdOilCardFlag(oilInfo.getSdOilCardFlag());
            if (oilInfo.force()) {
                if (radio_group_user.getCheckedRadioButtonId() != R.id.rb_yes) {
                    showToast(uiPickOrOfferData.getBooleanGas() ? "请选择使用气卡" : "请选择使用油卡");
                    return false;
                }
                data.haveSupportSdOilCard = true;
                data.copy(uiPickOrOfferData);
            } else {
                if (radio_group_user.getCheckedRadioButtonId() == R.id.rb_yes) {
                    // Ratio mode needs text in the ratio field and amount mode needs a non-empty
                    // amount other than "0". Any other calculate type passes unchecked and is
                    // copied as is.
                    if (TextUtils.equals(uiPickOrOfferData.getOilCalculateType(), "1")) {//按比例
                        String tips = uiPickOrOfferData.getBooleanGas() ? "请选择使用气品比例" : "请选择使用油品比例";
                        if (TextUtils.isEmpty(tvOilRatio.getText().toString().trim())) {
                            showToast(tips);
                            return false;
                        }
                    } else if (TextUtils.equals(uiPickOrOfferData.getOilCalculateType(), "2")) {//按额度
                        if (TextUtils.isEmpty(etOilMoney.getText().toString().trim())) {
                            showToast("请输入额度");
                            return false;
                        }
                        if (TextUtils.equals(etOilMoney.getText().toString().trim(), "0")) {
                            showToast("固定额度必须为大于0的正整数，请重新录入");
                            return false;
                        }
                        // Writes the field's current text into the gas or oil credit so the copied
                        // data matches what is on screen.
                        String money = etOilMoney.getText().toString().trim();
                        if (uiPickOrOfferData.getBooleanGas()) {
                            uiPickOrOfferData.setGasFixedCredit(money);
                        } else {
                            uiPickOrOfferData.setOilFixedCredit(money);
                        }
                    }
                    data.haveSupportSdOilCard = true;
                    data.copy(uiPickOrOfferData);
                } else {
                    data.clearOil();
                }
            }
        } else {
            data.clearOil();
        }
        return true;
    }

    /**
     * Tells the host the card is not in use, then hides the whole module.
     */
    public void showVisibilityGone() {
        mListener.checkOilListene(false);
        mRoot.setVisibility(View.GONE);
    }

    /**
     * Tells the host whether rb_yes is checked, which is false right after the reset in
     * onQueryOrderConfigSuccess, then shows the module.
     */
    public void showVisibilityVisible() {
        mListener.checkOilListene(radio_group_user.getCheckedRadioButtonId() == R.id.rb_yes);
        mRoot.setVisibility(View.VISIBLE);
    }

    /**
     * 批量货输入吨位和价格
     */
    @RxBusEvent(from = "批量货输入吨位和价格")
    public void OnMoneyWeightEvent(MoneyWeightEvent moneyWeightEvent) {
        // Batch weight and price change the expected reward, so the estimate is requested again
        // once the oil configuration is known; until then the values are only stored.
        uiPickOrOfferData.bacthWeight = moneyWeightEvent.getHeavy();
        // Stored even before configuration loads; queryAwardOilCardMoneyFun reads these fields.
        uiPickOrOfferData.carrierBidingMoney = moneyWeightEvent.getCarrierBidingMoney();
        if (oilInfo != null) {
            queryAwardOilCardMoneyFun();
        }
    }

    /**
     * 请求预计可获得奖励
     */
    private void queryAwardOilCardMoneyFun() {
        // Reads oilInfo without a check, so it relies on the configuration having been loaded. For
        // market orders ("1") it shows the placeholder tip and asks for an estimate only once a
        // batch weight is set. Other orders get a fixed text and no request.
        if (TextUtils.equals(oilInfo.isOrderMarket(), "1")) {
            tvOilTip.setText(Html.fromHtml("预计可获得</font><font color=\"#fb6b40\">X%(柴油)/X%(天然气)</font>奖励(以实际到账奖励为准)"));
            if (!TextUtils.isEmpty(uiPickOrOfferData.bacthWeight)) {
                getViewModel().queryAwardOilCardMoneyFun(getFuelType(), uiPickOrOfferData);
            }
        }else{
            tvOilTip.setText("部分运费以油/气卡形式体现，加油时可享受优惠");
        }
    }

    /**
     * 展示预计可获得奖励比例
     */
    @LiveDataMatch
    public void onRewardGasdRatioSuccess(RewarGasdRatio rewarGasdRatio) {
        // A null response leaves the placeholder. The ratio is inserted as returned, e.g. "3" with
        // the gas flag set gives "3%(天然气)", and the oil case is labelled 柴油.
        if (rewarGasdRatio != null) {
            String ratio = rewarGasdRatio.getRewarGasdRatio();
            if (uiPickOrOfferData.getBooleanGas()) {
                tvOilTip.setText(Html.fromHtml("预计可获得</font><font color=\"#fb6b40\">" + ratio + "%(天然气)</font>奖励(以实际到账奖励为准)"));
            } else {
                tvOilTip.setText(Html.fromHtml("预计可获得</font><font color=\"#fb6b40\">" + ratio + "%(柴油)</font>奖励(以实际到账奖励为准)"));
            }
        }
    }

    /**
     * 返回油品类型
     */
    String getFuelType() {
        // "" when no vehicle is known. Elsewhere "1" is handled as gas and "2" as oil, and ""
        // counts as unknown fuel.
        if (dataVehicle == null) {
            return "";
        } else {
            return dataVehicle.getFuelType();
        }
    }

}
