package com.zalravo.plugin.order.bill.entity;

import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认收货提交数据: each bill section's checkParams writes its input here before the model submits.
 */
public class BillUI {

    public String orderId;

    public String detailId;

    /**
     * 收货量
     */
    public String receiveWeight;

    /**
     * "1" when the user accepted the risk receipt, empty otherwise
     */
    public String riskReceiveFlag = "";

    /**
     * 收款方式 ReqDoConfirmReceive.PAY_TYPE_*
     */
    public String payType;

    /**
     * 收款银行卡, set only when payType is the bank type
     */
    public EBank eBank;

    /**
     * 扫码收货的二维码信息
     */
    public EQRBill eqrBill;

    /**
     * 系统对接(扫码)信息
     */
    public ESysDockBean dockBean;

    /**
     * 发货地 / 目的地行政区划代码, for the shipping-note report
     */
    public String despatchDisCode;

    public String deliverDisCode;

    /**
     * 是否弹窗提示
     */
    public boolean dialog;

    /**
     * Image lists of the file sections, keyed by the section flag's hashCode().
     */
    public Map<Integer, List<EWater>> images = new HashMap<>();

    public BillUI() {
    }

    public BillUI(String orderId, String detailId) {
        this.orderId = orderId;
        this.detailId = detailId;
    }

    /**
     * Images of the section whose flag is tag; null when that section stored none.
     */
    public List<EWater> getImages(String tag) {
        // tag must not be null; calling hashCode on null throws NullPointerException.
        return images.get(tag.hashCode());
    }
}
