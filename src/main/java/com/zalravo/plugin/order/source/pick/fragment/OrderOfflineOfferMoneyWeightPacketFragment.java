/*
 * Collects an offline bid for a charter or heavy-cargo order: the price, the quote validity period
 * and, when the server asks for them, the expected arrival time and the vehicle load. A host calls
 * one of the public showUI overloads. That call sets the price label and unit, shows the block
 * price if there is one, and asks OrderOfflineModel for the validity options. The reply lands in
 * onQueryValidityTimeListSuccess, which stores it and decides whether the arrival/load section is
 * shown. Tapping the validity field opens a menu built from that stored reply, and the chosen key
 * is kept in dictKey; check() then validates everything in order and copies it into a UIPickData.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.comm.widget.pickerview.picker.TimePicker;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.offline.bean.TenderBidData;
import com.zalravo.plugin.order.source.pick.offline.model.OrderOfflineModel;
import com.zalravo.plugin.order.source.pick.offline.request.ReqTenderBidData;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Description: 报价 包车 重货 整车线下
 */
public class OrderOfflineOfferMoneyWeightPacketFragment extends AbstractLifecycleFragment<OrderOfflineModel>
        implements View.OnClickListener {
    private TextView tvMoneyLable, tvMoneyUnit, tvBidPriceTitle, tvBidPriceValue, tvValidity;
    private EditTextCloseView etMoneyInputPrice, et_input_car_load;
    //报价有效期
    private String dictKey = "";
    /**
     * Last validity reply from the view model; while it is null, a tap on the validity field
     * re-sends the query instead of opening the menu.
     */
    private TenderBidData mTenderBidData;
    //预计到厂时间、车辆载重
    private View ly_tms;
    private TextView tv_arrival_time;
    /**
     * Set by the showUI overloads; orderId is the key for every validity query, including the
     * retry in onClick.
     */
    private String orderId, cargoCategory, freightType;

    @Override
    public int getLayout() {
        return R.layout.order_offline_offer_money_weight_packet_fragment;
    }

    @Override
    public void initData(View view) {
        ly_tms = view.findViewById(R.id.ly_tms);
        et_input_car_load = view.findViewById(R.id.et_input_car_load);
        tv_arrival_time = view.findViewById(R.id.tv_arrival_time);
        tvMoneyLable = view.findViewById(R.id.tv_money_lable);
        tvMoneyUnit = view.findViewById(R.id.tv_money_unit);
        etMoneyInputPrice = view.findViewById(R.id.et_money_input_price);
        tvValidity = view.findViewById(R.id.tv_validate);
        tvBidPriceValue = view.findViewById(R.id.tvBidPriceValue);
        tvBidPriceTitle = view.findViewById(R.id.tvBidPriceTitle);
        tvValidity.setOnClickListener(this);
        tvBidPriceTitle.setOnClickListener(this);
        UtilTool.setEditTextInputSize(etMoneyInputPrice, 2);
        UtilTool.setEditTextInputSize(et_input_car_load, 4);

        tv_arrival_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens with the current time preselected.
                new TimePicker.Builder(getContext(), 31
                        , new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        // The picked date is stored as yyyy-MM-dd HH:mm:ss text, and check() reads
                        // that text back unchanged as arriveTime, so changing the pattern changes
                        // what is submitted.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = simpleDateFormat.format(date);
                        tv_arrival_time.setText(time);
                    }
                }).setSelectedDate(System.currentTimeMillis()).create().show();
            }
        });

    }

    /**
     * Chooses the price label and unit from two flags compared with the string "1": freightType
     * "1" means a unit price, per ton when cargoCategory is also "1" and per cubic metre
     * otherwise; any other freightType, including null, gives a flat charter price in yuan
     * whatever the category.
     */
    private void showUI(String cargoCategory, String freightType) {
        if (TextUtils.equals("1", cargoCategory)) {
            if (TextUtils.equals("1", freightType)) {
                tvMoneyUnit.setText("元/吨");
                tvMoneyLable.setText("单价");
            } else {
                tvMoneyUnit.setText("元");
                tvMoneyLable.setText("包车价");
            }
        } else {
            if (TextUtils.equals("1", freightType)) {
                tvMoneyUnit.setText("元/方");
                tvMoneyLable.setText("单价");
            } else {
                tvMoneyUnit.setText("元");
                tvMoneyLable.setText("包车价");
            }
        }
    }


    //请求成功
    @LiveDataMatch
    public void onQueryValidityTimeListSuccess(TenderBidData mTenderBidData) {
        this.mTenderBidData = mTenderBidData;
        // Only the exact string "1" shows the section; null or any other value hides it. Because
        // check() tests this visibility, it also decides whether arrival time and load are
        // required.
        if(TextUtils.equals("1",mTenderBidData.getIsDisplay())){
            ly_tms.setVisibility(View.VISIBLE);
        }else{
            ly_tms.setVisibility(View.GONE);
        }

    }

    private void showTimeListDialog(TenderBidData mTenderBidData) {
        List<TenderBidData.ValidityTime> expectValidityTimeList = mTenderBidData.getExpectValidityTimeList();
        // Without a list the tap does nothing and shows no message.
        if (expectValidityTimeList == null) {
            return;
        }

        // Each option is shown by its value text; picking one puts that text in tvValidity and its
        // dict key into the field that check() submits.
        MenuDialogV1.instance(expectValidityTimeList)
                .setFlatMap(new Function1<TenderBidData.ValidityTime, String>() {
                    @Override
                    public String invoke(TenderBidData.ValidityTime validityTime) {
                        return validityTime.getValue();
                    }
                })
                .setTitle("请选择时间范围")
                .setClick((validityTime, integer) -> {
                    String value = validityTime.getValue();
                    tvValidity.setText(value);
                    dictKey = validityTime.getDictKey();
                    // The null return satisfies the Kotlin callback's return type.
                    return null;
                })
                .show(this);
    }

    public void showUI(EGoods eGoods) {
        this.cargoCategory = eGoods.getCargoCategory();
        // A non-empty huge order id takes precedence over the plain order id as the key sent with
        // the validity query.
        this.orderId = TextUtils.isEmpty(eGoods.getHugeOrderId()) ? eGoods.getOrderId() : eGoods.getHugeOrderId();
        this.freightType = eGoods.getFreightType();
        showUI(eGoods.getCargoCategory(), freightType);
        String blockMoney = eGoods.getBlockMoney();
        // An empty or null block price hides both the title and the value.
        tvBidPriceTitle.setVisibility(TextUtils.isEmpty(blockMoney) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setVisibility(TextUtils.isEmpty(blockMoney) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setText(blockMoney + "元");
        // Each call sends a new validity query, and its reply replaces mTenderBidData.
        getViewModel().queryValidityTimeList(new ReqTenderBidData(orderId));
    }

    public void showUI(EWaybill eWaybill) {
        this.cargoCategory = eWaybill.getCargoCategory();
        // Same flow as the EGoods overload, but here a non-empty yard id takes precedence over the
        // waybill's order id.
        this.orderId = TextUtils.isEmpty(eWaybill.getYardId()) ? eWaybill.getOrderId() : eWaybill.getYardId();
        this.freightType = eWaybill.getFreightType();
        showUI(cargoCategory, freightType);
        String blockMoney = eWaybill.getBlockMoney();
        tvBidPriceTitle.setVisibility(TextUtils.isEmpty(blockMoney) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setVisibility(TextUtils.isEmpty(blockMoney) ? View.GONE : View.VISIBLE);
        tvBidPriceValue.setText(blockMoney + "元");
        getViewModel().queryValidityTimeList(new ReqTenderBidData(orderId));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_validate) {
            // Before any reply has arrived, the tap only re-sends the query; the user has to tap
            // again once the reply is stored to see the menu.
            if (mTenderBidData == null) {
                getViewModel().queryValidityTimeList(new ReqTenderBidData(orderId));
            } else {
                showTimeListDialog(mTenderBidData);
            }
        } else if (view.getId() == R.id.tvBidPriceTitle) {
            // Tapping the block-price title shows a single-button notice that the bid must not
            // exceed the block price.
            DialogBuilder dialog = new DialogBuilder();
            dialog.setTitle("提示");
            dialog.setHideCancel(true);
            dialog.setOKText("我知道了");
            dialog.setMessage("报价不能高于拦标价");
            dialog.setOkListener((di, i)->{
                di.dismiss();
            });
            showDialog(dialog);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Each field that
     * passes is written into pickData before later checks run, so a false result can leave
     * pickData partly filled. The price is only checked for being non-empty, not for its value.
     */
    public boolean check(UIPickData pickData) {
        String moneyPrice = etMoneyInputPrice.getText().toString();
        if (TextUtils.isEmpty(moneyPrice)) {
            showToast("请输入正确报价金额");
            return false;
        }
        pickData.carrierBidingMoney = moneyPrice;
        if (TextUtils.isEmpty(dictKey)) {
            showToast("请选择报价有效期！");
            return false;
        }
        pickData.expectValidityHours = dictKey;

        // Arrival time and vehicle load are required only while the section controlled by
        // onQueryValidityTimeListSuccess is visible.
        if(ly_tms.getVisibility()== View.VISIBLE){
            String arrivalTime = tv_arrival_time.getText().toString();
            if(TextUtils.isEmpty(arrivalTime)){
                showToast("请选择预计到厂时间！");
                return false;
            }else{
                pickData.arriveTime=arrivalTime;
            }

            String carLoad = et_input_car_load.getText().toString();
            if(TextUtils.isEmpty(carLoad)){
                showToast("请输入车辆载重！");
                return false;
            }else{
               // The load must parse to a positive number: "0" or "0.00" is rejected, while "12.5"
               // is accepted and stored as the typed text.
               if( Double.valueOf(carLoad)<=0){
                   showToast("请输入正确的车辆载重！");
                   return false;
               }else{
                   pickData.vehicleLoad=carLoad;
               }
            }

        }
        return true;
    }
}
