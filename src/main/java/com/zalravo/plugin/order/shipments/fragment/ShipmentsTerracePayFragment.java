/*
 * Drives the freight prepayment section of a shipment form. It shows whether prepayment is allowed
 * and offers an on/off choice, a prepayment-way menu and a coupon picker, then shows the estimated
 * service fee with any coupon deduction. setData must run before initData, because initData
 * dereferences advanceInfo and shipmentsEGoodInfo directly. The radio listener, way menu, coupon
 * activity result and view-model callbacks all rewrite the shared fields serverMoney,
 * userCouponIds and advanceWay. checkParams later copies those fields into ShipmentUI, and
 * switching prepayment on or off is reported through OpenCloseListenter.
 */
package com.zalravo.plugin.order.shipments.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.wbtech.ums.UmsAgent;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.utils.NumUtil;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.shipments.ShipmentsCouponActivity;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.entity.EAdvanceServiceMoney;
import com.zalravo.plugin.order.shipments.entity.EAdvanceType;
import com.zalravo.plugin.order.shipments.entity.RxUserPayMent;
import com.zalravo.plugin.order.shipments.entity.ShipmentUI;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;
import com.zalravo.plugin.order.shipments.model.ShipmentsTerracePaymentModel;
import com.zalravo.plugin.order.shipments.view.RedTextView;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

import java.util.List;

public class ShipmentsTerracePayFragment extends ShipmentsBaseFragment<ShipmentsTerracePaymentModel> implements View.OnClickListener {
    /**
     * Callback to the host: setEnableCheck(true) calls openFragment with the negation of
     * advanceInfo.checkNoPeopleCarImg(), and switching off calls colseFragment.
     */
    public interface OpenCloseListenter{
        void openFragment( boolean isOpen);
        void colseFragment();
    }
    /**
     * Layout mode read in initData. 1 forces prepayment with the way taken from the goods info and
     * hides the yes/no buttons. 2 uses the alternate layout, also hides yes/no, but still picks a
     * way from advanceInfo. Any other value shows the regular layout.
     */
    private int senceAdvance;
    /**
     * Type string of the chosen prepayment way; "2" hides the fee, coupon and hint views and makes
     * checkParams send empty coupon fields.
     */
    private String advanceWay;
    private EAdvanceInfo advanceInfo;
    /**
     * Chosen coupon id. Empty means none is chosen, and checkParams then sends advanceInfo's
     * coupon amount type and money instead.
     */
    private String userCouponIds;
    /**
     * Decimal text of the estimated fee, parsed with Double.parseDouble in several places; it
     * stays empty until setEnableCheck(true) or the fee callback fills it.
     */
    private String serverMoney;
    private String userId = "";
    private ShipmentsEGoodInfo shipmentsEGoodInfo;
    private OpenCloseListenter openCloseListenter;

    public static ShipmentsTerracePayFragment newFragment() {
        return new ShipmentsTerracePayFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.order_shipments_terrace_payment_check_fragment;
    }

    private TextView tv_no_prepay_on;
    private TextView tv_no_prepay_msg;
    private TextView tv_paly_prepay_ratio;
    private TextView tvPacket;//红包
    private RadioGroup rbOpen;
    private View cl_play_ui;
    private RedTextView tvPaymentMoney;//显示服务费金额
    private TextView tvFavourable;//优惠提示部分
    private TextView tvAdvanceType;//显示预付方式
    private View ll_coupon;//优惠券总布局
    private View ll_play_type;//支付方式选择布局
    /**
     * When equal to "2", initData queries for a coupon already attached to the order, and
     * onHasCouponInfoSuccess receives the result.
     */
    private String advanceState;

    /**
     * Binds views, builds the ratio text, then picks a layout branch. For senceAdvance 1 or 2,
     * tvPaymentMoney and tvFavourable are rebound to the "2" variants, so every later update goes
     * to whichever pair is on screen.
     */
    @Override
    public void initData(View view) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            userId = login.getUserId();
        }
        tv_no_prepay_on = view.findViewById(R.id.tv_no_prepay_on);
        tv_no_prepay_msg = view.findViewById(R.id.tv_no_prepay_msg);
        tv_paly_prepay_ratio = view.findViewById(R.id.tv_paly_prepay_ratio);
        tvPacket = view.findViewById(R.id.tv_packet);
        cl_play_ui = view.findViewById(R.id.cl_play_ui);
        ll_coupon = view.findViewById(R.id.ll_coupon);
        tvPaymentMoney = view.findViewById(R.id.tv_payment_money);
        tvFavourable = view.findViewById(R.id.tv_favourable);
        rbOpen = view.findViewById(R.id.rb_list);
        tvAdvanceType = view.findViewById(R.id.tv_play_type);
        ll_play_type = view.findViewById(R.id.ll_play_type);

        tvAdvanceType.setOnClickListener(this);
        tvPacket.setOnClickListener(this);
        tv_no_prepay_on.setOnClickListener(this);
        if(TextUtils.equals("2",advanceState)){//获取优惠券信息
            getViewModel().queryDeliverOrderCoupon(shipmentsEGoodInfo.getOrderId());
        }
        SpannableString span;
        // Advance type "4" gets a different wording of the ratio text; the percentage comes from
        // the goods info in both cases.
        if (TextUtils.equals("4", advanceInfo.getAdvanceType())) {
            span = new SpannableString(" 选择预付，装货后车老板将提前收到预计" + shipmentsEGoodInfo.getAdvanceRatio() + "%运费");
        } else {
            span = new SpannableString(" 选择预付，装货后将提前收到预计" + shipmentsEGoodInfo.getAdvanceRatio() + "%运费");
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.order_shipment_prepaly_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // The image span covers index 0, the leading space in the text, so the icon takes its
        // place ahead of the words.
        span.setSpan(imageSpan, 0, 1, 1);
        tv_paly_prepay_ratio.setText(span);

        if (advanceInfo.isAdvance()) { // 可以预付
            tv_paly_prepay_ratio.setVisibility(View.VISIBLE);
            if(TextUtils.equals("2", advanceInfo.getAdvanceType())){//显示预付方式选择
                ll_play_type.setVisibility(View.VISIBLE);
            }else{
                ll_play_type.setVisibility(View.GONE);
            }

            // Prepayment is forced here. Way "2" from the goods info hides the whole fee block and
            // the coupon row.
            if(senceAdvance ==1){
                view.findViewById(R.id.cl_run2).setVisibility(View.VISIBLE);
                view.findViewById(R.id.cl_run).setVisibility(View.GONE);
                tvPaymentMoney = view.findViewById(R.id.tv_payment_money2);
                tvFavourable = view.findViewById(R.id.tv_favourable2);

                view.findViewById(R.id.rb_yeas).setVisibility(View.GONE);
                view.findViewById(R.id.rb_no).setVisibility(View.GONE);
                ll_play_type.setVisibility(View.GONE);

                advanceWay = shipmentsEGoodInfo.getAdvanceWay();
                // The listener is attached before check() so that checking yes fires it and runs
                // setEnableCheck(true). mCheckedId starts at 0, which differs from the button id,
                // so this first call is not skipped.
                rbOpen.setOnCheckedChangeListener(palyCheckedChangeListener);
                rbOpen.check(R.id.rb_yeas);

                if(TextUtils.equals("2",shipmentsEGoodInfo.getAdvanceWay())){
                    view.findViewById(R.id.cl_run2).setVisibility(View.GONE);
                    tvPaymentMoney.setVisibility(View.GONE);
                    tvFavourable.setVisibility(View.GONE);
                    ll_coupon.setVisibility(View.GONE);
                }
            }else {
                if(senceAdvance ==2){
                    view.findViewById(R.id.cl_run2).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.cl_run).setVisibility(View.GONE);
                    tvPaymentMoney = view.findViewById(R.id.tv_payment_money2);
                    tvFavourable = view.findViewById(R.id.tv_favourable2);

                    view.findViewById(R.id.rb_yeas).setVisibility(View.GONE);
                    view.findViewById(R.id.rb_no).setVisibility(View.GONE);
                }else{
                    view.findViewById(R.id.cl_run).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.cl_run2).setVisibility(View.GONE);
                }


                rbOpen.setOnCheckedChangeListener(palyCheckedChangeListener);
                rbOpen.check(R.id.rb_yeas);

                // With one way it is taken as is. Otherwise type "1" wins wherever it appears,
                // else the last type "3" seen. If neither exists, selectData stays null and
                // setSelectAdvanceType does nothing.
                List<EAdvanceType> advanceTypeList = advanceInfo.getAdvanceWay();
                if (advanceTypeList != null && !advanceTypeList.isEmpty()) {
                    EAdvanceType selectData = null;
                    if (advanceTypeList.size() == 1) {
                        selectData = advanceTypeList.get(0);
                    } else {
                        // 优先类型1，否则取最后一个类型3
                        EAdvanceType alibankData = null;
                        for (EAdvanceType advanceType : advanceTypeList) {
                            if (TextUtils.equals("1", advanceType.getType())) {
                                selectData = advanceType;
                                break;
                            } else {
                                if (TextUtils.equals("3", advanceType.getType())) {
                                    alibankData = advanceType;
                                }
                            }
                            if (alibankData != null) {
                                selectData = alibankData;
                            }
                        }
                    }
                    // Passing true shows the way and posts it, but returns before the fee is
                    // refreshed, since setEnableCheck has just loaded it.
                    setSelectAdvanceType(true,selectData);
                }
            }
        } else {//不可以预付
            // No listener is attached on this path, so checking no here shows no dialog;
            // setEnableCheck(false) is called directly and closes the section through the
            // callback.
            view.findViewById(R.id.rb_yeas).setEnabled(false);
            view.findViewById(R.id.rb_no).setEnabled(false);
            rbOpen.check(R.id.rb_no);
            setEnableCheck(false);
            if (!TextUtils.isEmpty(advanceInfo.getNoAdvanceReason())) {
                // With code "1149" the radio group and ratio text stay as they are and the reason
                // is not shown; any other code replaces them with the reason toggle.
                if(!"1149".equals(advanceInfo.getNoAdvanceCode())){
                    rbOpen.setVisibility(View.GONE);
                    tv_no_prepay_msg.setText(advanceInfo.getNoAdvanceReason());
                    tv_paly_prepay_ratio.setVisibility(View.GONE);
                    tv_no_prepay_on.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Stores the inputs that initData reads; it must be called before the view is created.
     */
    public void setData(int senceAdvance, String advanceState,ShipmentsEGoodInfo shipmentsEGoodInfo, EAdvanceInfo advanceInfo,OpenCloseListenter openCloseListenter) {
        this.senceAdvance = senceAdvance;
        this.advanceInfo = advanceInfo;
        this.advanceState = advanceState;
        this.shipmentsEGoodInfo = shipmentsEGoodInfo;
        this.openCloseListenter = openCloseListenter;
    }

    /**
     * Id of the last change handled. A repeat id returns early, so the same choice never runs
     * twice.
     */
    int mCheckedId;
    private RadioGroup.OnCheckedChangeListener palyCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (mCheckedId == checkedId) {
                return;
            }
            mCheckedId = checkedId;
            // Logs an analytics event with the user id on every real change.
            UmsAgent.onEvent(getActivity(), "send_detail_prepay", userId);
            if (checkedId == R.id.rb_yeas) {
                setEnableCheck(true);
            } else {
                // Choosing no does not switch off at once; the dialog cannot be dismissed by
                // cancelling. Its cancel button commits the off state. Its OK button checks yes
                // again, which re-enters the listener with a new id and re-runs
                // setEnableCheck(true).
                DialogBuilder dialog = new DialogBuilder();
                dialog.setCancelable(false);
                dialog.setTitle("提示");
                dialog.setMessage(Html.fromHtml("放弃使用运费预付服务,将<font color =\"#DA3400\" >无法收到预付运费</font>"));
                dialog.setCancelText("放弃使用");
                dialog.setOKText("继续使用");
                dialog.setCancelListener((dialog1, which) -> {
                    dialog1.dismiss();
                    setEnableCheck(false);
                });
                dialog.setOkListener((dialog1, which) -> {
                    dialog1.dismiss();
                    rbOpen.check(R.id.rb_yeas);
                });
                showDialog(dialog);
            }
        }
    };

    /**
     * Shows or hides the prepayment views. When switching on, it loads the fee from advanceInfo
     * only if serverMoney is still empty, so a fee from the way-"3" query is kept. It then fills
     * in the coupon state.
     */
    private void setEnableCheck(boolean isCheck) {
        cl_play_ui.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        tvPaymentMoney.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        setShowFavourable(isCheck);
        if (isCheck) {
            if (TextUtils.isEmpty(serverMoney)) {
                serverMoney = advanceInfo.getNewAdvanceServiceMoney();
                tvPaymentMoney.setText("服务费预估金额" + serverMoney + "元");
            }
            openCloseListenter.openFragment(!advanceInfo.checkNoPeopleCarImg());
            if(TextUtils.equals("4",advanceInfo.getAdvanceType())){//类型4不显示优惠券
                ll_coupon.setVisibility(View.GONE);
            }else {
                if (advanceInfo.isCouponShow()) {
                    tvFavourable.setText(advanceInfo.getCouponContext());
                }
                if (!TextUtils.isEmpty(advanceInfo.getUserCouponId())) {
                    // The shown deduction is capped at the fee: with a fee of 3.0 and a discount
                    // of 5.0 the text is -￥3.0元.
                    double xMoney = getDiscountMoney();
                    double serviceFee = 0;
                    try {
                        if (!TextUtils.isEmpty(serverMoney)) {
                            serviceFee = Double.parseDouble(serverMoney);
                        }
                    } catch (Exception e) {
                    }
                    tvPacket.setText("-￥" + ((serviceFee > xMoney) ? xMoney : serviceFee) + "元");
                    // A coupon preset in advanceInfo is adopted and the hint hidden; without one,
                    // the selection is cleared and the available coupon count is requested.
                    userCouponIds = advanceInfo.getUserCouponId();
                    setShowFavourable(false);
                } else {
                    userCouponIds = "";
                    getViewModel().getUseCouponSize(shipmentsEGoodInfo.getOrderId(),serverMoney);
                }
                showHanderPaymentMoney();
            }
            // Runs after the coupon branch so that way "2" hides views that branch may have just
            // shown.
            if(TextUtils.equals("2",advanceWay)){
                tvPaymentMoney.setVisibility(View.GONE);
                ll_coupon.setVisibility(View.GONE);
                tvFavourable.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(advanceWay)){
                // After one second, the current way is posted again as a new EAdvanceType that
                // carries only its type.
                ll_coupon.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EAdvanceType e = new EAdvanceType();
                        e.setType(advanceWay);
                        postEvent(e);
                    }
                },1000);
            }

        } else {
            openCloseListenter.colseFragment();
        }
    }

    @Override
    public void onClick(View v) {
        // A pick from the menu calls setSelectAdvanceType with isInit false, so the fee is
        // refreshed for the new way.
        if (v == tvAdvanceType) {
            List<EAdvanceType> advanceTypeList = advanceInfo.getAdvanceWay();
            if (advanceTypeList != null) {
                MenuDialogV1.instance(advanceTypeList)
                        .setTitle("请选择")
                        .setClick((eAdvanceType, integer) -> {
                            setSelectAdvanceType(false,advanceTypeList.get(integer));
                            return null;
                        }).show(getActivity());
            }
        } else if (v == tvPacket) {
            UmsAgent.onEvent(getContext(), "send_detail_PrepayCoupon", userId);
            // Request code 1000 is the one onActivityResult checks; the current fee and coupon ids
            // are handed to the coupon screen.
            ShipmentsCouponActivity.startContentUI(ShipmentsTerracePayFragment.this,shipmentsEGoodInfo.getOrderId(),serverMoney,userCouponIds,1000);
        }else if (v == tv_no_prepay_on) {
            // Tapping the reason label toggles the reason message.
            tv_no_prepay_msg.setVisibility(tv_no_prepay_msg.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * A null selection is ignored. Otherwise the choice is posted after one second and advanceWay
     * and the label are set. Way "2" hides the fee and coupon views; other ways show them and show
     * the hint only if no coupon is chosen.
     */
    private void setSelectAdvanceType(boolean isInit, EAdvanceType selectData) {
        if(selectData == null){
            return;
        }

        ll_coupon.postDelayed(new Runnable() {
            @Override
            public void run() {
            postEvent(selectData);
            }
        },1000);
        this.advanceWay = selectData.getType();
        tvAdvanceType.setText(selectData.getDesc());
        if(TextUtils.equals("2",advanceWay)){
            tvPaymentMoney.setVisibility(View.GONE);
            ll_coupon.setVisibility(View.GONE);
            tvFavourable.setVisibility(View.GONE);
        }else{
            tvPaymentMoney.setVisibility(View.VISIBLE);
            ll_coupon.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(userCouponIds)) {
                setShowFavourable(true);
            }
            if(isInit){
                return;
            }
            // Type "3" asks the view model for a new fee, which arrives in
            // opeTenrracePaymentDialog. Other types restore the fee from advanceInfo.
            if(TextUtils.equals("3",advanceWay)){
                getViewModel().queryNewAdvanceServiceMoney(shipmentsEGoodInfo.getOrderId(),shipmentsEGoodInfo.getDetailId(),advanceWay);
            }else{
                serverMoney = advanceInfo.getNewAdvanceServiceMoney();
                tvPaymentMoney.setText("服务费预估金额" + serverMoney + "元");
                // The coupon is reset only when there is no preset coupon or the current selection
                // is the preset one, so a different coupon picked by the user is kept.
                if (TextUtils.isEmpty(advanceInfo.getUserCouponId()) ||
                        TextUtils.equals(advanceInfo.getUserCouponId(),userCouponIds)) {
                    userCouponIds = "";
                    getViewModel().getUseCouponSize(shipmentsEGoodInfo.getOrderId(),serverMoney);
                }
            }
            showHanderPaymentMoney();
        }
    }

    /**
     * Fills the prepayment fields of shipmentUI. isAdvanceButtonOn is "1" for on and "2" for off.
     * It returns false only when the way menu is visible and no way has been chosen.
     */
    @Override
    public boolean checkParams(ShipmentUI shipmentUI) {
        if(senceAdvance == 1){//不用选择预付选项
            if(TextUtils.equals("2",shipmentsEGoodInfo.getAdvanceWay())){
                shipmentUI.userCouponIds = "";
                shipmentUI.couponAmountType = "";
                shipmentUI.couponMoney = "";
            }else{
                if(TextUtils.isEmpty(userCouponIds)){
                    shipmentUI.userCouponIds = "";
                    shipmentUI.couponAmountType = advanceInfo.getCouponAmountType();
                    shipmentUI.couponMoney = advanceInfo.getCouponMoney();
                }else{
                    shipmentUI.userCouponIds = userCouponIds;
                }
            }
            shipmentUI.advanceWay = advanceWay;
            shipmentUI.isAdvanceButtonOn = "1";
        }else if (rbOpen.getCheckedRadioButtonId() == R.id.rb_yeas) {
            if (TextUtils.isEmpty(userCouponIds)) {
                shipmentUI.userCouponIds = "";
                shipmentUI.couponAmountType = advanceInfo.getCouponAmountType();
                shipmentUI.couponMoney = advanceInfo.getCouponMoney();
            } else {
                shipmentUI.userCouponIds = userCouponIds;
            }
            // isShown also checks ancestor visibility, so a way is required only when the menu is
            // actually on screen.
            if (ll_play_type.isShown()) {
                if (TextUtils.isEmpty(advanceWay)) {
                    showToast("请选择预付方式");
                    return false;
                }
                if (TextUtils.equals("2", advanceWay)) {
                    shipmentUI.userCouponIds = "";
                    shipmentUI.couponAmountType = "";
                    shipmentUI.couponMoney = "";
                }
            }
            shipmentUI.advanceWay = advanceWay;
            shipmentUI.isAdvanceButtonOn = "1";
        } else {
            shipmentUI.advanceWay = "";
            shipmentUI.isAdvanceButtonOn = "2";
        }
        return true;
    }

    /**
     * A count of zero or below shows the no-coupon text; otherwise it shows the number available.
     */
    @LiveDataMatch(tag = "优惠券可用数量")
    public void onCouponSizeSuccess(int couponSize){
        tvPacket.setText(couponSize <= 0 ? "无可用红包" : couponSize+"张可用");
    }
    /**
     * Adopts a coupon returned for the order. An empty discount amount counts as 0, and the shown
     * deduction is capped at the fee as elsewhere.
     */
    @LiveDataMatch(tag = "预付驳回带出抵用券")
    public void onHasCouponInfoSuccess(EPickUserCoupon couponInfoData){
        if(!TextUtils.isEmpty(couponInfoData.getUserCouponId())){
            userCouponIds = couponInfoData.getUserCouponId();
            Double xMoney = TextUtils.isEmpty(couponInfoData.getDiscountAmount()) ? 0 :Double.valueOf(couponInfoData.getDiscountAmount());
            Double serviceFee = 0.0;
            if (!TextUtils.isEmpty(serverMoney)) {
                serviceFee = Double.parseDouble(serverMoney);
            }
            tvPacket.setText("-￥" + ((serviceFee > xMoney) ? xMoney : serviceFee) + "元");
        }
    }
    /**
     * An empty ID extra means the coupon was cleared, so the count is fetched again and the hint
     * shown. Otherwise the MONEY extra, capped at the fee, is shown and the hint hidden.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1000 ){
            userCouponIds = data.getStringExtra("ID");
            if(TextUtils.isEmpty(userCouponIds)){
                getViewModel().getUseCouponSize(shipmentsEGoodInfo.getOrderId(),serverMoney);
                setShowFavourable(true);
            }else{
                Double xMoney = data.getDoubleExtra("MONEY",0);
                Double serviceFee = 0.0;
                if (!TextUtils.isEmpty(serverMoney)) {
                    serviceFee = Double.parseDouble(serverMoney);
                }
                tvPacket.setText("-￥" + ((serviceFee > xMoney) ? xMoney : serviceFee) + "元");
                setShowFavourable(false);
            }
            showHanderPaymentMoney();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * The hint is visible only when it is requested and advanceInfo.isCouponShow() is true.
     */
    private void setShowFavourable(boolean isFavourable){
        int show = 0;
        if(isFavourable){
            if(advanceInfo.isCouponShow()){
                show = 1;
            }else{
                show = 0;
            }
        }else{
            show = 0;
        }
        tvFavourable.setVisibility(show == 1 ? View.VISIBLE : View.GONE);
    }
    /**
     * 获取运费预付优惠券抵用金额
     */
    private double getDiscountMoney(){
        // Discount type "0" treats the ratio as tenths: a fee of 20 and ratio 8 give 20 × (1 −
        // 0.8) = 4.0. A ratio of 10 or 100 becomes 0, which yields the whole fee. Type "1" is a
        // fixed amount; any parse failure or other type returns 0.
        if ("0".equals(advanceInfo.getDiscountType())) {
            try {
                double money  = Double.parseDouble(serverMoney);
                double ratio = Double.parseDouble(advanceInfo.getDiscountRatio());
                if(ratio ==10 || ratio==100){
                    ratio = 0;
                }
                return NumUtil.halfup(NumUtil.mul(money, 1 - NumUtil.div(ratio, 10, 2)));
            } catch (Exception e) {
            }
        } else if ("1".equals(advanceInfo.getDiscountType())) {
            try {
                return Double.parseDouble(advanceInfo.getCouponUnitMoney());
            } catch (Exception e) {
            }
        }
        return 0;
    }
    /**
     * Receives the fee queried for way "3". It replaces serverMoney and the label, then applies
     * the same coupon reset rule as setSelectAdvanceType.
     */
    @LiveDataMatch(tag = "预付服务费提示")
    public void opeTenrracePaymentDialog(EAdvanceServiceMoney eAdvanceServiceMoney) {
        serverMoney = eAdvanceServiceMoney.getRealAdvanceServiceMoney();
        tvPaymentMoney.setText("服务费预估金额" + serverMoney + "元");
        if (TextUtils.isEmpty(advanceInfo.getUserCouponId()) ||
                TextUtils.equals(advanceInfo.getUserCouponId(),userCouponIds)) {
            userCouponIds = "";
            getViewModel().getUseCouponSize(shipmentsEGoodInfo.getOrderId(),serverMoney);
        }
        showHanderPaymentMoney();
    }
    /**
     * Reads the hint's current visibility, so it must run after setShowFavourable. With the hint
     * shown and a coupon amount type other than "3", it posts RxUserPayMent(true) after 500 ms and
     * shows the payable amount. Otherwise it posts false at once and shows the fee alone.
     */
    private void showHanderPaymentMoney() {
        if (tvFavourable.getVisibility()==View.VISIBLE && !TextUtils.equals("3",advanceInfo.getCouponAmountType())){
            tvFavourable.postDelayed(()->postEvent(new RxUserPayMent(true)),500);
            try {
                double waybill = TextUtils.isEmpty(serverMoney) ? 0 : Double.parseDouble(serverMoney);//服务费
                // A zero fee or a missing coupon amount shows only the fee, with no payable
                // amount.
                if (waybill <= 0 || TextUtils.isEmpty(advanceInfo.getCouponMoney())){//无优惠金额则只显示服务费
                    tvPaymentMoney.setNoText("服务费预估金额￥" + serverMoney);
                    return;
                }
                double couponMoney = Double.parseDouble(advanceInfo.getCouponMoney());//优惠券金额
                if (couponMoney<=0) {
                    tvPaymentMoney.setNoText("服务费预估金额￥" + serverMoney);
                } else {
                    double payMoney;
                    if (TextUtils.equals("2",advanceInfo.getCouponAmountType())){//折扣
                        if(couponMoney ==10 || couponMoney==100){
                            couponMoney = 0;
                        }
                        // For a discount coupon, couponMoney acts as a ratio over 10, and the
                        // deduction is subtracted from the fee. For example, a fee of 50 and
                        // couponMoney 8 give 50 − 50 × (1 − 0.8) = 40.0. A value of 10 or 100
                        // becomes 0, so the whole fee is deducted, as in getDiscountMoney.
                        payMoney = NumUtil.halfup(waybill - NumUtil.mul(waybill, 1 - NumUtil.div(couponMoney, 10, 2)));
                    }else{//否则为 满减
                        // A full reduction is subtracted directly: a fee of 50 with a coupon of 60
                        // gives −10, which is clamped to 0 below.
                        payMoney = NumUtil.halfup(waybill - couponMoney);
                    }
                    if(payMoney<0){
                        payMoney = 0;
                    }
                    // Index 7 is the ￥ right after the seven-character prefix, and the end index
                    // serverMoney.length()+8 covers the fee digits. A fee of "50" passes the range
                    // 7 to 10.
                    tvPaymentMoney.setShowText("服务费预估金额￥" + serverMoney +" ￥"+payMoney,7,serverMoney.length()+7+1);
                }
            } catch (Exception e) {
                // Any parse failure falls back to showing the fee alone.
                tvPaymentMoney.setNoText("服务费预估金额￥" + serverMoney);
            }
        }else{
            postEvent(new RxUserPayMent(false));
            tvPaymentMoney.setNoText("服务费预估金额" + serverMoney + "元");
        }
    }


}
