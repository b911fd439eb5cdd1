/*
 * Holds per-waybill boolean flags, each saying whether one button or action is available, and
 * every flag starts false. Some flags have setters and some only getters. The package-private ones
 * can also be written directly by code in this package. isAll combines a fixed subset of the flags
 * into one yes/no answer.
 */
package com.zalravo.plugin.order.waybill.entity;

public class EWaybillButton {

    private boolean confirmDispatchOrder;//确认配单
    private boolean viewDispatchOrder ;//查看配单详情
    private boolean carrierReceivePicture;//承运商收货图片
    private boolean signContract;//电子签约
    /**
     * Package-private with a getter but no setter, so only code in this package writes it; isAll
     * checks it.
     */
    boolean grabOrder;//被抢单
    /**
     * Set to false explicitly, which is also the default for the other booleans here; isAll does
     * not check it.
     */
    private boolean negotiateFee=false;//协商费用按钮
    /**
     * 是否帮配
     */
    private boolean autoOrderDelist = false;
    /**
     * Like negotiateFee and autoOrderDelist, this flag has a setter but is not in isAll, so
     * setting it leaves isAll unchanged.
     */
    private boolean changeCar = false;//变更车牌

    //帮配
    private boolean beforehandHandle;//前期处理
    /**
     * notInterested can be set through setNotInterested, but contactConsignor below is exposed
     * only through isContactConsignor, as this class declares no setter for it.
     */
    private boolean notInterested;//暂不感兴趣
    private boolean contactConsignor;//联系货主

    /**
     * 已取货后申请预付款
     */
    private boolean applyAdvanceAfterDeliver;
    /***
     * 是否是调度高铁
     */
    private boolean excessPass;

    /**
     * Read through isReApplyAdvance and counted by isAll; this class declares no setter for it.
     */
    private boolean reApplyAdvance;

    /**
     * cancelPrice and cancelPremium are package-private and both feed isAll, so setting either one
     * makes isAll return true.
     */
    boolean cancelPrice;

    boolean cancelPremium;

    /**
     * cancelSignIn and signInEnterPark both have getters and setters, and isAll checks neither.
     */
    private boolean cancelSignIn;
    private boolean signInEnterPark;


    /**
     * 查询运费账单
     */
    private boolean  queryFreightFee;

    /**
     * 运力调度确认单据
     */
    private boolean uploadReceiptFile;

    public boolean isNegotiateFee() {
        return negotiateFee;
    }

    public void setNegotiateFee(boolean negotiateFee) {
        this.negotiateFee = negotiateFee;
    }

    public boolean isNotInterested() {
        return notInterested;
    }

    public void setNotInterested(boolean notInterested) {
        this.notInterested = notInterested;
    }

    public boolean isContactConsignor() {
        return contactConsignor;
    }

    public boolean isConfirmDispatchOrder() {
        return confirmDispatchOrder;
    }

    public void setConfirmDispatchOrder(boolean confirmDispatchOrder) {
        this.confirmDispatchOrder = confirmDispatchOrder;
    }

    public boolean isViewDispatchOrder() {
        return viewDispatchOrder;
    }

    public void setViewDispatchOrder(boolean viewDispatchOrder) {
        this.viewDispatchOrder = viewDispatchOrder;
    }


    /**
     * 高铁-地图
     */
    boolean trajectory;

    private boolean urgeFreight;
    private boolean navigationToLoading;
    private boolean navigationToUnLoading;

    public boolean isTrajectory() {
        return trajectory;
    }

    public boolean isUrgeFreight() {
        return urgeFreight;
    }

    public boolean isNavigationToLoading() {
        return navigationToLoading;
    }

    public boolean isNavigationToUnLoading() {
        return navigationToUnLoading;
    }

    public void setSignInEnterPark(boolean signInEnterPark) {
        this.signInEnterPark = signInEnterPark;
    }

    public void setCancelSignIn(boolean cancelSignIn) {
        this.cancelSignIn = cancelSignIn;
    }

    public boolean isSignInEnterPark() {
        return signInEnterPark;
    }

    public boolean isCancelSignIn() {
        return cancelSignIn;
    }


    /**
     * Reads cancelEnterPark, which is declared just below; Java lets a method use a field declared
     * later in the class.
     */
    public boolean isCancelEnterPark() {
        return cancelEnterPark;
    }

    private boolean cancelEnterPark;

    public boolean isUploadReceiptFile() {
        return uploadReceiptFile;
    }

    public boolean isAutoOrderDelist() {
        return autoOrderDelist;
    }

    public void setAutoOrderDelist(boolean autoOrderDelist) {
        this.autoOrderDelist = autoOrderDelist;
    }

    public boolean isChangeCar() {
        return changeCar;
    }

    public void setChangeCar(boolean changeCar) {
        this.changeCar = changeCar;
    }

    public void setExcessPass(boolean excessPass) {
        this.excessPass = excessPass;
    }

    public boolean isBeforehandHandle() {
        return beforehandHandle;
    }

    public void setBeforehandHandle(boolean beforehandHandle) {
        this.beforehandHandle = beforehandHandle;
    }

    public boolean isExcessPass() {
        return excessPass;
    }

    public boolean isCarrierReceivePicture() {
        return carrierReceivePicture;
    }

    /**
     * 是否处于预付款大额审查
     */
    private boolean advanceReminderExamine;

    public boolean isAdvanceReminderExamine() {
        return advanceReminderExamine;
    }

    public boolean isSignContract() {
        return signContract;
    }

    /**
     * Kept apart from signContract: this flag has a setter and signContract has only a getter, and
     * isAll checks neither.
     */
    private boolean dispatchSignContractButton;//电子签约

    public boolean isDispatchSignContractButton() {
        return dispatchSignContractButton;
    }

    public void setDispatchSignContractButton(boolean dispatchSignContractButton) {
        this.dispatchSignContractButton = dispatchSignContractButton;
    }

    /**
     * 重新装货
     */
    boolean reloading;
    /**
     * Package-private and read by isModifyPrice, but not in isAll, unlike reloading and carryAgain
     * declared around it.
     */
    boolean modifyPrice;//修改装货单价

    boolean carryAgain;

    public boolean isReloading() {
        return reloading;
    }

    public boolean isModifyPrice() {
        return modifyPrice;
    }

    public boolean isApplyAdvanceAfterDeliver() {
        return applyAdvanceAfterDeliver;
    }

    public boolean isApplyAdvance() {
        return applyAdvance;
    }

    /**
     * Declared after its getter isApplyAdvance; applyAdvance and modifyBackOrder are
     * package-private and both counted by isAll.
     */
    boolean applyAdvance;
    boolean modifyBackOrder;

    public boolean isModifyBackOrder() {
        return modifyBackOrder;
    }

    public boolean isCarryAgain() {
        return carryAgain;
    }

    public boolean isGrabOrder() {
        return grabOrder;
    }

    /**
     * The package-private flags from quotePrice through updateVehicle each have only a getter, and
     * isAll checks all of them.
     */
    boolean quotePrice;//报价
    boolean haveCancelPrice;//已撤销报价
    boolean reHangPrice;//重新挂牌报价
    boolean cancelCarrierChange;//承运商取消运力
    boolean changeTrs;//运力变更
    boolean deliverGoods;//发货
    boolean receiveGoods;//收货
    boolean breachApply;//违约申请
    boolean consignorNotPay;//货主未支付
    boolean evaluate;//评价
    boolean lookEvaluation;//查看评价
    boolean orderStatus;//违约处理流程查看
    boolean contactDriver;//联系司机
    boolean updateVehicle;//修改车辆

    /**
     * Unlike the flags just above it, assignCar is not in isAll, so it can be true while isAll
     * returns false.
     */
    boolean assignCar;//指派车辆

    /**
     * 待结算订单
     */
    private boolean cancelBtn;//撤销申请

    /**
     * 待结算订单
     */
    private boolean viewPayResultBtn;//查看结算结果

    /**
     * 待结算订单
     */
    private boolean rePayBtn;//重新打款

    /**
     * 结算审核不通过，则展示“申诉”按钮
     */
    private boolean deliveryAppeal;

    public boolean isQueryFreightFee() {
        return queryFreightFee;
    }

    public boolean isReApplyAdvance() {
        return reApplyAdvance;
    }

    public boolean isQuotePrice() {
        return quotePrice;
    }

    public boolean isHaveCancelPrice() {
        return haveCancelPrice;
    }

    public boolean isCancelPrice() {
        return cancelPrice;
    }

    public boolean isCancelPremium() {
        return cancelPremium;
    }

    public boolean isReHangPrice() {
        return reHangPrice;
    }

    public boolean isChangeTrs() {
        return changeTrs;
    }

    public boolean isCancelCarrierChange() {
        return cancelCarrierChange;
    }

    public boolean isDeliverGoods() {
        return deliverGoods;
    }

    public boolean isReceiveGoods() {
        return receiveGoods;
    }

    public boolean isBreachApply() {
        return breachApply;
    }

    public boolean isConsignorNotPay() {
        return consignorNotPay;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public boolean isLookEvaluation() {
        return lookEvaluation;
    }

    public boolean isOrderStatus() {
        return orderStatus;
    }

    public boolean isContactDriver() {
        return contactDriver;
    }

    public boolean isUpdateVehicle() {
        return updateVehicle;
    }

    public boolean isAssignCar() {
        return assignCar;
    }



    public boolean isDeliveryAppeal() {
        return deliveryAppeal;
    }

    public boolean isCancelBtn() {
        return cancelBtn;
    }

    public boolean isViewPayResultBtn() {
        return viewPayResultBtn;
    }

    public boolean isRePayBtn() {
        return rePayBtn;
    }

    /**
     * Short-circuit OR over the listed flags: it returns true at the first set flag and false only
     * when all of them are false. Example: an object with only deliveryAppeal set gives true,
     * while one with only confirmDispatchOrder and signContract set gives false, because those two
     * are not in the list. A newly added flag affects this result only if it is added to this
     * expression.
     */
    public boolean isAll(){
        return  (grabOrder
                ||reApplyAdvance
                ||quotePrice
                ||haveCancelPrice
                ||
                cancelPrice
                ||cancelPremium
                ||reHangPrice
                ||changeTrs
                ||deliverGoods
                ||receiveGoods
                ||breachApply
                ||consignorNotPay
                ||evaluate
                ||lookEvaluation
                ||orderStatus
                ||contactDriver
                ||trajectory
                ||updateVehicle
                ||carryAgain
                ||cancelCarrierChange
                ||modifyBackOrder
                ||applyAdvance
                ||reloading
                ||cancelBtn
                ||viewPayResultBtn
                ||rePayBtn
                ||deliveryAppeal);

    }
}
