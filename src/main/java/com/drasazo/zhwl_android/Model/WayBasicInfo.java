/*
 * Gathers the basic data of one waybill: order and waybill numbers, route and dates, the vehicle
 * owner's name and phone, freight type, several money and quote amounts, actual weight, volume and
 * newOrderNum, receipt status, and the load and urgency flags. It also holds references to three
 * sub-forms: a receipt form, a DWayBillForm and a vehicle assignment form. Serializing an instance
 * therefore writes those objects too. All values are strings or object references with plain
 * accessors; nothing is computed, parsed or checked here.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 *  运单基本信息
 */
public class WayBasicInfo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after compatible
	 * changes such as adding a field; it has to be changed by hand if a change should make old
	 * streams unreadable.
	 */
	private static final long serialVersionUID = 2437769439978195699L;
	/**
	 * Static, so it is not written with an instance.
	 */
	private static final String TAG = WayBasicInfo.class.getSimpleName();
	private String freightType;//计费类型（体积、重量）
	private String carriageLengthName;//车长限制
	/**
	 * The money values here (cargoMoney, freightMoney, realFreightMoney, addQuote) are strings, so
	 * sums or comparisons between them need parsing, and a null or non-numeric value is passed
	 * through unchanged.
	 */
	private String cargoMoney;//获取车主金额
    private String ownerName;//车主真实姓名
    private String ownerMoblie;//车主电话
    private String startDate;//发车日期
    private String endDate;//到车日期
    private String startAddress;//出发地地址
    private String endAddress;//目的地地址
    private String startAddressDetails;//出发地详细地址
    private String endAddressDetails;//目的地详细地址
    private String freightMoney;//运费
    private String realFreightMoney;//实际支付的运费
    private String orderNo;//物流单号
    private String addQuote;//调后的总价格(物流公司价格)
    private String newOrderWeight;//实际的物品的重量
    private String newOrderVolume;//实际物品的体积
    /**
     * Kept apart from orderNo; the two numbers are independent fields, and neither setter touches
     * the other.
     */
    private String wayBillNo;
    private String carmobile;
    private String newOrderNum;
    /**
     * The receipt signing and confirmation statuses are stored as given; this class defines no
     * allowed values for them.
     */
    private String receiptStart;//回单签收状态
    private String receiptEnd;//回单确认状态
    /**
     * Only Y and N are listed, but the setter accepts any string, including null or lowercase
     * text, so a reader that tests equality with "Y" treats every other value as not collecting.
     */
    private String isLoad;//是否集货 Y:集货 N:不集货
    private String isUrgent;//是否紧急 Y:加急 N:不加急

    public String getStartAddressDetails() {
        return startAddressDetails;
    }

    public void setStartAddressDetails(String startAddressDetails) {
        this.startAddressDetails = startAddressDetails;
    }

    public String getEndAddressDetails() {
        return endAddressDetails;
    }

    public void setEndAddressDetails(String endAddressDetails) {
        this.endAddressDetails = endAddressDetails;
    }

    public String getReceiptStart() {
        return receiptStart;
    }

    public void setReceiptStart(String receiptStart) {
        this.receiptStart = receiptStart;
    }

    public String getReceiptEnd() {
        return receiptEnd;
    }

    public void setReceiptEnd(String receiptEnd) {
        this.receiptEnd = receiptEnd;
    }

    public String getIsLoad() {
        return isLoad;
    }

    public void setIsLoad(String isLoad) {
        this.isLoad = isLoad;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getCarriageLengthName() {
        return carriageLengthName;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public void setCarriageLengthName(String carriageLengthName) {
        this.carriageLengthName = carriageLengthName;
    }

    public String getCargoMoney() {
        return cargoMoney;
    }

    public void setCargoMoney(String cargoMoney) {
        this.cargoMoney = cargoMoney;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerMoblie() {
        return ownerMoblie;
    }

    public void setOwnerMoblie(String ownerMoblie) {
        this.ownerMoblie = ownerMoblie;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getRealFreightMoney() {
        return realFreightMoney;
    }

    public void setRealFreightMoney(String realFreightMoney) {
        this.realFreightMoney = realFreightMoney;
    }

    public String getAddQuote() {
        return addQuote;
    }

    public void setAddQuote(String addQuote) {
        this.addQuote = addQuote;
    }

    public String getNewOrderWeight() {
        return newOrderWeight;
    }

    public void setNewOrderWeight(String newOrderWeight) {
        this.newOrderWeight = newOrderWeight;
    }

    public String getNewOrderVolume() {
        return newOrderVolume;
    }

    public void setNewOrderVolume(String newOrderVolume) {
        this.newOrderVolume = newOrderVolume;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarmobile() {
        return carmobile;
    }

    public void setCarmobile(String carmobile) {
        this.carmobile = carmobile;
    }

    public String getNewOrderNum() {
        return newOrderNum;
    }

    public void setNewOrderNum(String newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    /**
     * Declared mid-class, which Java allows. All three references start null, so a waybill can be
     * serialized without them. Any non-null one is serialized along with this object and must
     * itself be Serializable, as RWayBillForm and WayDelistForm are.
     */
    private RWayBillForm rWayBillForm;
    private DWayBillForm dWayBillForm;
    private WayDelistForm delistForm;

    /**
     * The accessor names keep the lowercase r and d of the field names (getrWayBillForm,
     * getdWayBillForm), so renaming them changes the names every caller uses.
     */
    public RWayBillForm getrWayBillForm() {
		return rWayBillForm;
	}

	public void setrWayBillForm(RWayBillForm rWayBillForm) {
		this.rWayBillForm = rWayBillForm;
	}

	public DWayBillForm getdWayBillForm() {
        return dWayBillForm;
    }

    public void setdWayBillForm(DWayBillForm dWayBillForm) {
        this.dWayBillForm = dWayBillForm;
    }

    /**
     * Returns the held reference, so edits to the returned form change what this waybill holds.
     */
    public WayDelistForm getDelistForm() {
        return delistForm;
    }

    public void setDelistForm(WayDelistForm delistForm) {
        this.delistForm = delistForm;
    }

}
