/*
 * Carries whether each action button of one waybill row is available, as Boolean flags read and
 * written through their own getters and setters. It also has one derived check,
 * isShowBiangengButton, which combines three of the flags with an order type supplied by the
 * caller. Every flag is a wrapper Boolean, so a flag that was never set stays null rather than
 * false. The class is Serializable and is held as a field of the Serializable row bean.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import java.io.Serializable;

/**
 * Getters return the stored wrapper as it is. A caller that writes if (button.getLook()) unboxes
 * it and gets a NullPointerException when the flag was never set, while Boolean.TRUE.equals, as
 * used in isShowBiangengButton, reads null as false.
 */
public class CysUCMyYundanListButtonBean implements Serializable{

    /**
     * No field has an initializer, so a freshly built instance has every flag null until its
     * setter runs.
     */
    private Boolean addGoodsIng; //加货中
    private Boolean backLook; //退单
    private Boolean byconfirmRelease; //包车确认放货
    private Boolean cancel; //取消运单
    private Boolean cancelDelisting; //取消挂网
    private Boolean cancelHangPrice; //取消挂网价
    private Boolean cancelRelease; //取消放货
    /**
     * One of the two in-progress flags that hide the change-vehicle button in
     * isShowBiangengButton, even when changeTrs is true.
     */
    private Boolean changeAccIng; //调度派车中
    private Boolean changeRoute; //变更路径
    /**
     * The only flag that must be true for the change-vehicle button to show, and the order type
     * passed in must also be 1.
     */
    private Boolean changeTrs; //变更车次
    /**
     * Same in-progress role as changeAccIng: a true value here hides the change-vehicle button.
     */
    private Boolean changeTrsIng; //变更中
    /**
     * chooseCarrier and chooseCys are separate fields with separate accessors, so setting one does
     * not change the other.
     */
    private Boolean chooseCarrier; //选择承运商
    private Boolean collection; //收款
    private Boolean confirmDelivery; //确认发货
    private Boolean confirmGoods; //卸货中-卸货完成
    private Boolean confirmPrice; //确认承运方价格
    private Boolean confirmRelease; //确认放货
    private Boolean delete; //删除
    private Boolean delisting; //运单下架
    private Boolean groupDelisting; //批量下架
    private Boolean hangPrice; //价格挂网
    private Boolean look; //查看
    private Boolean modify; //修改
    private Boolean openCover; //打开标签
    private Boolean reHangPrice; //重新挂网价格
    private Boolean reRelease; //再次放货
    private Boolean release; //放货
    private Boolean sendExpectFreight; //发送预计到达时间
    private Boolean sendMsgGoods; //发送提货信息-卸货中-发送提货信息
    private Boolean smartPairing; //智能配单
    private Boolean track; //追踪
    private Boolean unloadGoods; //卸货中-卸货中
    private Boolean waybillState; //运单状态
    private Boolean writeExpectFreight; //预计到达时间
    private Boolean artificialMatching;  //人工配车

    /**
     * Like every getter in this class, returns the wrapper unchanged, which may be null.
     */
    public Boolean getConfirmGoods() {
        return confirmGoods;
    }

    public void setConfirmGoods(Boolean confirmGoods) {
        this.confirmGoods = confirmGoods;
    }

    public Boolean getDelisting() {
        return delisting;
    }

    public void setDelisting(Boolean delisting) {
        this.delisting = delisting;
    }

    public Boolean getArtificialMatching() {
        return artificialMatching;
    }

    public void setArtificialMatching(Boolean artificialMatching) {
        this.artificialMatching = artificialMatching;
    }

    public Boolean getCollection() {
        return collection;
    }

    public void setCollection(Boolean collection) {
        this.collection = collection;
    }

    public Boolean getCancelHangPrice() {
        return cancelHangPrice;
    }

    public void setCancelHangPrice(Boolean cancelHangPrice) {
        this.cancelHangPrice = cancelHangPrice;
    }

    public Boolean getHangPrice() {
        return hangPrice;
    }

    public void setHangPrice(Boolean hangPrice) {
        this.hangPrice = hangPrice;
    }

    public Boolean getConfirmPrice() {
        return confirmPrice;
    }

    public void setConfirmPrice(Boolean confirmPrice) {
        this.confirmPrice = confirmPrice;
    }

    /**
     * Returns the raw in-progress flag; isShowBiangengButton reads the field directly rather than
     * going through this getter.
     */
    public Boolean getChangeTrsIng() {
        return changeTrsIng;
    }

    public void setChangeTrsIng(Boolean changeTrsIng) {
        this.changeTrsIng = changeTrsIng;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public Boolean getCancelDelisting() {
        return cancelDelisting;
    }

    public void setCancelDelisting(Boolean cancelDelisting) {
        this.cancelDelisting = cancelDelisting;
    }

    public Boolean getChooseCarrier() {
        return chooseCarrier;
    }

    public void setChooseCarrier(Boolean chooseCarrier) {
        this.chooseCarrier = chooseCarrier;
    }

    public Boolean getSmartPairing() {
        return smartPairing;
    }

    public void setSmartPairing(Boolean smartPairing) {
        this.smartPairing = smartPairing;
    }

    public Boolean getByconfirmRelease() {
        return byconfirmRelease;
    }

    public void setByconfirmRelease(Boolean byconfirmRelease) {
        this.byconfirmRelease = byconfirmRelease;
    }

    public Boolean getOpenCover() {
        return openCover;
    }

    public void setOpenCover(Boolean openCover) {
        this.openCover = openCover;
    }

    public Boolean getConfirmRelease() {
        return confirmRelease;
    }

    public void setConfirmRelease(Boolean confirmRelease) {
        this.confirmRelease = confirmRelease;
    }

    public Boolean getLook() {
        return look;
    }

    public void setLook(Boolean look) {
        this.look = look;
    }

    public Boolean getWriteExpectFreight() {
        return writeExpectFreight;
    }

    public void setWriteExpectFreight(Boolean writeExpectFreight) {
        this.writeExpectFreight = writeExpectFreight;
    }
    public Boolean getUnloadGoods() {
        return unloadGoods;
    }

    public void setUnloadGoods(Boolean unloadGoods) {
        this.unloadGoods = unloadGoods;
    }

    public Boolean getAddGoodsIng() {
        return addGoodsIng;
    }

    public void setAddGoodsIng(Boolean addGoodsIng) {
        this.addGoodsIng = addGoodsIng;
    }

    public Boolean getChangeRoute() {
        return changeRoute;
    }

    public void setChangeRoute(Boolean changeRoute) {
        this.changeRoute = changeRoute;
    }

    public Boolean getModify() {
        return modify;
    }

    public void setModify(Boolean modify) {
        this.modify = modify;
    }

    public Boolean getGroupDelisting() {
        return groupDelisting;
    }

    public void setGroupDelisting(Boolean groupDelisting) {
        this.groupDelisting = groupDelisting;
    }

    public Boolean getCancelRelease() {
        return cancelRelease;
    }

    public void setCancelRelease(Boolean cancelRelease) {
        this.cancelRelease = cancelRelease;
    }

    public Boolean getSendMsgGoods() {
        return sendMsgGoods;
    }

    public void setSendMsgGoods(Boolean sendMsgGoods) {
        this.sendMsgGoods = sendMsgGoods;
    }

    public Boolean getSendExpectFreight() {
        return sendExpectFreight;
    }

    public void setSendExpectFreight(Boolean sendExpectFreight) {
        this.sendExpectFreight = sendExpectFreight;
    }

    public Boolean getChangeTrs() {
        return changeTrs;
    }

    public void setChangeTrs(Boolean changeTrs) {
        this.changeTrs = changeTrs;
    }

    public Boolean getChangeAccIng() {
        return changeAccIng;
    }

    public void setChangeAccIng(Boolean changeAccIng) {
        this.changeAccIng = changeAccIng;
    }

    public Boolean getRelease() {
        return release;
    }

    public void setRelease(Boolean release) {
        this.release = release;
    }

    public Boolean getConfirmDelivery() {
        return confirmDelivery;
    }

    public void setConfirmDelivery(Boolean confirmDelivery) {
        this.confirmDelivery = confirmDelivery;
    }

    public Boolean getReHangPrice() {
        return reHangPrice;
    }

    public void setReHangPrice(Boolean reHangPrice) {
        this.reHangPrice = reHangPrice;
    }

    public Boolean getCancel() {
        return cancel;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    public Boolean getReRelease() {
        return reRelease;
    }

    public void setReRelease(Boolean reRelease) {
        this.reRelease = reRelease;
    }

    /**
     * Reads chooseCys, declared further down, not chooseCarrier.
     */
    public Boolean getChooseCys() {
        return chooseCys;
    }

    public void setChooseCys(Boolean chooseCys) {
        this.chooseCys = chooseCys;
    }

    public Boolean getTrack() {
        return track;
    }

    public void setTrack(Boolean track) {
        this.track = track;
    }

    public Boolean getWaybillState() {
        return waybillState;
    }

    public void setWaybillState(Boolean waybillState) {
        this.waybillState = waybillState;
    }

    public Boolean getBackLook() {
        return backLook;
    }

    public void setBackLook(Boolean backLook) {
        this.backLook = backLook;
    }

    /**
     * Declared after its accessors, which Java allows; like the other fields it starts as null.
     */
    private Boolean chooseCys;//选择承运商

    /**
     * Shows the change-vehicle button only when orderType is 1, changeTrs is true, and neither
     * changeTrsIng nor changeAccIng is true. A null flag is treated as false. The && short-circuits, so when orderType is not 1
     * the flags are never read.
     */
    public boolean isShowBiangengButton(long  orderType) { //是否显示变更车次按钮
        // Example: orderType 1, changeTrs true, changeTrsIng null and changeAccIng false give
        // true. The same flags with orderType 2 give false, and changeAccIng true gives false
        // whatever the other values are.
        return (orderType==1&&Boolean.TRUE.equals(changeTrs)&&!Boolean.TRUE.equals(changeTrsIng)&&!Boolean.TRUE.equals(changeAccIng));
    }



}
