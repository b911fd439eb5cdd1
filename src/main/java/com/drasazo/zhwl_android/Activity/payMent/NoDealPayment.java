/*
 * Holds one unpaid bill as a Serializable bean with plain getters and setters and no logic of its
 * own. Header values such as ids, order numbers and display amounts sit beside many per-charge
 * FinanceRdtForm entries and several fee totals. The list adapter fills a row from orderNumber,
 * title, nonAllMoney and payButton, and sends orderId, steamNo and nonAllMoney to the server. It
 * also passes the whole object to the detail screen as a Bundle extra, so every field it holds
 * must survive Java serialization.
 */
package com.drasazo.zhwl_android.Activity.payMent;

import java.io.Serializable;
import java.util.List;

/**
 * 未支付账单的model
 */
public class NoDealPayment implements Serializable {
    /**
     * Shown as the row's main text under the "all" view.
     */
    private String title;
    /**
     * Primitive, so it reads 0 until set. The adapter turns it into text with + "" for the query,
     * payment and detail-screen parameters.
     */
    private long orderId;
    /**
     * Shown as the row's order number. orderNo below is a separate field that the adapter never
     * reads.
     */
    private String orderNumber;
    private String orderMoney;
    private String createTime;//待支付订单的创建时间
    /**
     * Stored as formatted text, not as a number, so it needs no parsing to display.
     */
    private String allMoney;
    /**
     * Shown with "RMB" appended and also sent unchanged as the payment "money" parameter. If it is
     * never set, string concatenation shows it as "nullRMB".
     */
    private String nonAllMoney;
    /**
     * Controls whether the row's pay button is visible. The adapter clears it after a successful
     * payment so the button disappears.
     */
    private boolean payButton;
    /**
     * Sent as the steamNo query parameter when the unpaid items are fetched.
     */
    private String steamNo;  //物流公司
    private long cyrId;     //承运人id
    private long hzId;      //货主id
    private String orderNo;

    /**
     * Each charge entry below is a nullable FinanceRdtForm reference. Serializing this object only
     * works if FinanceRdtForm is Serializable, because non-null fields are written with it.
     */
    private FinanceRdtForm wayMoney_ab;     //往返运a
    private FinanceRdtForm wayMoney_c_20;   //往返运b 20

    private FinanceRdtForm wayMoney_c_80;   //往返运c 80
    private FinanceRdtForm refuseDelivery1;//拒绝派车a1
    private FinanceRdtForm refuseDelivery2;//拒绝派车a2
    private FinanceRdtForm delayShipment;
    private FinanceRdtForm back1;
    private FinanceRdtForm back2;
    private FinanceRdtForm fees_1;//空跑费
    private FinanceRdtForm fees_1_1;//改配空跑费
    /**
     * Holds several entries, unlike the single-entry fields around it. It stays null unless a
     * setter or deserialization fills it.
     */
    private List<FinanceRdtForm> fees_2;//其他空跑费
    private FinanceRdtForm insurance;//保险费
    private FinanceRdtForm deduct1;//司机私车油费
    private FinanceRdtForm deduct2;//司机私车过路费
    private FinanceRdtForm deduct3;//司机私车高速费
    private FinanceRdtForm deduct4;//所有费用维修费
    private FinanceRdtForm deduct5;//违章费用
    private FinanceRdtForm deduct6;//其它费用
    private FinanceRdtForm deduct7;//货车间调度费用
    private FinanceRdtForm tallage_hz;//关税
    private FinanceRdtForm tallage_cyr;//关税
    private FinanceRdtForm keep;//保管货

    private FinanceRdtForm fees_hz_1;//前程预收专票
    private FinanceRdtForm fees_hz_2;//前程预收普票
    private FinanceRdtForm fees_cyr_1;//承运人应付专票
    private FinanceRdtForm fees_cyr_2;//承运人应付普票
    /**
     * Holds several entries like fees_2. It has no comment, so its meaning is not stated here.
     */
    private List<FinanceRdtForm> deduct8;
    private FinanceRdtForm deduct12;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public FinanceRdtForm getFees_1_1() {
        return fees_1_1;
    }

    public void setFees_1_1(FinanceRdtForm fees_1_1) {
        this.fees_1_1 = fees_1_1;
    }

    public FinanceRdtForm getFees_hz_1() {
        return fees_hz_1;
    }

    public void setFees_hz_1(FinanceRdtForm fees_hz_1) {
        this.fees_hz_1 = fees_hz_1;
    }

    public FinanceRdtForm getFees_hz_2() {
        return fees_hz_2;
    }

    public void setFees_hz_2(FinanceRdtForm fees_hz_2) {
        this.fees_hz_2 = fees_hz_2;
    }

    public FinanceRdtForm getFees_cyr_1() {
        return fees_cyr_1;
    }

    public void setFees_cyr_1(FinanceRdtForm fees_cyr_1) {
        this.fees_cyr_1 = fees_cyr_1;
    }

    public FinanceRdtForm getFees_cyr_2() {
        return fees_cyr_2;
    }

    public void setFees_cyr_2(FinanceRdtForm fees_cyr_2) {
        this.fees_cyr_2 = fees_cyr_2;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    /**
     * Boxed Double, so it can be null. Unboxing it into a double while it is null throws a
     * NullPointerException.
     */
    private Double yunFei;
    private Double weiyueFei;
    private Double biangengbuchaFei;
    /**
     * Kept as String, while the combined biangengbuchaFei above is a Double. The two must be
     * converted before they can be compared.
     */
    private String biangengFei;
    private String buchaFei;
    /**
     * List of entries held next to the single weiyueFei total. Nothing here keeps the two
     * consistent with each other.
     */
    private List<FinanceRdtForm> weiyueFeiList;


    public String getBiangengFei() {
        return biangengFei;
    }

    public void setBiangengFei(String biangengFei) {
        this.biangengFei = biangengFei;
    }

    public String getBuchaFei() {
        return buchaFei;
    }

    public void setBuchaFei(String buchaFei) {
        this.buchaFei = buchaFei;
    }


    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<FinanceRdtForm> getWeiyueFeiList() {
        return weiyueFeiList;
    }

    public void setWeiyueFeiList(List<FinanceRdtForm> weiyueFeiList) {
        this.weiyueFeiList = weiyueFeiList;
    }

    /**
     * Stores the given entry in deduct12, the field that getDeduct12 returns.
     */
    public void setDeduct12(FinanceRdtForm deduct12) {
        this.deduct12 = deduct12;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public String getNonAllMoney() {
        return nonAllMoney;
    }

    public void setNonAllMoney(String nonAllMoney) {
        this.nonAllMoney = nonAllMoney;
    }

    /**
     * Named with "is" because the field is a primitive boolean, following the JavaBean rule for
     * boolean getters.
     */
    public boolean isPayButton() {
        return payButton;
    }

    public void setPayButton(boolean payButton) {
        this.payButton = payButton;
    }

    public String getSteamNo() {
        return steamNo;
    }

    public void setSteamNo(String steamNo) {
        this.steamNo = steamNo;
    }

    public long getCyrId() {
        return cyrId;
    }

    public void setCyrId(long cyrId) {
        this.cyrId = cyrId;
    }

    public long getHzId() {
        return hzId;
    }

    public void setHzId(long hzId) {
        this.hzId = hzId;
    }

    public FinanceRdtForm getWayMoney_ab() {
        return wayMoney_ab;
    }

    public void setWayMoney_ab(FinanceRdtForm wayMoney_ab) {
        this.wayMoney_ab = wayMoney_ab;
    }

    public FinanceRdtForm getWayMoney_c_20() {
        return wayMoney_c_20;
    }

    public void setWayMoney_c_20(FinanceRdtForm wayMoney_c_20) {
        this.wayMoney_c_20 = wayMoney_c_20;
    }

    public FinanceRdtForm getWayMoney_c_80() {
        return wayMoney_c_80;
    }

    public void setWayMoney_c_80(FinanceRdtForm wayMoney_c_80) {
        this.wayMoney_c_80 = wayMoney_c_80;
    }

    public FinanceRdtForm getRefuseDelivery1() {
        return refuseDelivery1;
    }

    public void setRefuseDelivery1(FinanceRdtForm refuseDelivery1) {
        this.refuseDelivery1 = refuseDelivery1;
    }

    public FinanceRdtForm getRefuseDelivery2() {
        return refuseDelivery2;
    }

    public void setRefuseDelivery2(FinanceRdtForm refuseDelivery2) {
        this.refuseDelivery2 = refuseDelivery2;
    }

    public FinanceRdtForm getDelayShipment() {
        return delayShipment;
    }

    public void setDelayShipment(FinanceRdtForm delayShipment) {
        this.delayShipment = delayShipment;
    }

    public FinanceRdtForm getBack1() {
        return back1;
    }

    public void setBack1(FinanceRdtForm back1) {
        this.back1 = back1;
    }

    public FinanceRdtForm getBack2() {
        return back2;
    }

    public void setBack2(FinanceRdtForm back2) {
        this.back2 = back2;
    }

    public FinanceRdtForm getFees_1() {
        return fees_1;
    }

    public void setFees_1(FinanceRdtForm fees_1) {
        this.fees_1 = fees_1;
    }

    public List<FinanceRdtForm> getFees_2() {
        return fees_2;
    }

    /**
     * Keeps the caller's list by reference. Later changes to that list are seen through getFees_2.
     */
    public void setFees_2(List<FinanceRdtForm> fees_2) {
        this.fees_2 = fees_2;
    }

    public FinanceRdtForm getInsurance() {
        return insurance;
    }

    public void setInsurance(FinanceRdtForm insurance) {
        this.insurance = insurance;
    }

    public FinanceRdtForm getDeduct1() {
        return deduct1;
    }

    public void setDeduct1(FinanceRdtForm deduct1) {
        this.deduct1 = deduct1;
    }

    public FinanceRdtForm getDeduct2() {
        return deduct2;
    }

    public void setDeduct2(FinanceRdtForm deduct2) {
        this.deduct2 = deduct2;
    }

    public FinanceRdtForm getDeduct3() {
        return deduct3;
    }

    public void setDeduct3(FinanceRdtForm deduct3) {
        this.deduct3 = deduct3;
    }

    public FinanceRdtForm getDeduct4() {
        return deduct4;
    }

    public void setDeduct4(FinanceRdtForm deduct4) {
        this.deduct4 = deduct4;
    }

    public FinanceRdtForm getDeduct5() {
        return deduct5;
    }

    public void setDeduct5(FinanceRdtForm deduct5) {
        this.deduct5 = deduct5;
    }

    public FinanceRdtForm getDeduct6() {
        return deduct6;
    }

    public void setDeduct6(FinanceRdtForm deduct6) {
        this.deduct6 = deduct6;
    }

    public FinanceRdtForm getDeduct7() {
        return deduct7;
    }

    public void setDeduct7(FinanceRdtForm deduct7) {
        this.deduct7 = deduct7;
    }


    /**
     * Stores the caller's list by reference, with no copy made.
     */
    public void setDeduct8(List<FinanceRdtForm> deduct8) {
        this.deduct8 = deduct8;
    }

    public List<FinanceRdtForm> getDeduct8() {
        return deduct8;
    }

    public FinanceRdtForm getDeduct12() {
        return deduct12;
    }

    public void setDeduct9(FinanceRdtForm deduct12) {
        this.deduct12 = deduct12;
    }


    public FinanceRdtForm getTallage_hz() {
        return tallage_hz;
    }

    public void setTallage_hz(FinanceRdtForm tallage_hz) {
        this.tallage_hz = tallage_hz;
    }

    public FinanceRdtForm getTallage_cyr() {
        return tallage_cyr;
    }

    public void setTallage_cyr(FinanceRdtForm tallage_cyr) {
        this.tallage_cyr = tallage_cyr;
    }

    public FinanceRdtForm getKeep() {
        return keep;
    }

    public void setKeep(FinanceRdtForm keep) {
        this.keep = keep;
    }

    /**
     * Can return null, so callers should check before doing arithmetic with it.
     */
    public Double getYunFei() {
        return yunFei;
    }

    public void setYunFei(Double yunFei) {
        this.yunFei = yunFei;
    }


    public Double getWeiyueFei() {
        return weiyueFei;
    }

    public void setWeiyueFei(Double weiyueFei) {
        this.weiyueFei = weiyueFei;
    }

    public Double getBiangengbuchaFei() {
        return biangengbuchaFei;
    }

    public void setBiangengbuchaFei(Double biangengbuchaFei) {
        this.biangengbuchaFei = biangengbuchaFei;
    }

    /**
     * This is the number the adapter shows as the row's order number, not orderNo.
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
