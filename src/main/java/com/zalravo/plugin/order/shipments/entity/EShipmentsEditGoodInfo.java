/*
 * Response data for editing a shipment's goods: order, weight, freight and cargo fields, a goods
 * list, two image lists and string flags set by configuration. noCheckFile and perCarImageShow
 * turn those flags into yes/no decisions about required documents and sample images. The two empty
 * checks guard the image lists. Flags are compared with TextUtils.equals against literals, so null
 * or any unlisted value counts as not set.
 */
package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

import java.util.ArrayList;
import java.util.List;

public class EShipmentsEditGoodInfo extends ResultData {


    String orderId;
    String weight;
    String freightType;
    String cargoCategory;
//    0横放  1 竖放
   String shippingOrientationMargin;
    private List<EGoodInfo> rootArray;



    /**
     * Either image list may be null; call isPageImageJsonObjArrNoEmpty or isDeliverNoEmpty before
     * iterating.
     */
    ArrayList<EWater> pageImageJsonObjArr;

    ArrayList<EWater> deliverImageJsonObjArr;

    /**
     * Values "1" and "3" make noCheckFile return false.
     */
    private String settleBasisType;

    // 每车运单必传是否配置过滤 1 , 必拦截 2
    private String deliverTrackPersonImgFlag;
    /**
     * Has a getter but no setter here; a value of "1" turns on perCarImageShow.
     */
    String deliverPicConfig;
    /**
     * Both image objects have getters only; nothing in this class assigns them.
     */
    ShipmentsImgObj orderImgObj;
    ShipmentsImgObj peopleVehicleImgObj;
    public ShipmentsImgObj getOrderImgObj() {
        return orderImgObj;
    }

    public ShipmentsImgObj getPeopleVehicleImgObj() {
        return peopleVehicleImgObj;
    }

    public String getDeliverPicConfig() {
        return deliverPicConfig;
    }
    private String uploadInvoiceConfig;
    /**
     * Kept with accessors only; no method here reads it.
     */
    private String specifyFlag;

    public String getSpecifyFlag() {
        return specifyFlag;
    }

    public void setSpecifyFlag(String specifyFlag) {
        this.specifyFlag = specifyFlag;
    }

    public String getDeliverTrackPersonImgFlag() {
        return deliverTrackPersonImgFlag;
    }

    public void setDeliverTrackPersonImgFlag(String deliverTrackPersonImgFlag) {
        this.deliverTrackPersonImgFlag = deliverTrackPersonImgFlag;
    }

    /**
     * 是否必须要上传单据     开票规则==1||结算依据==1||结算依据==3
     *  @return {@code true}: 不需要<br>{@code false}: 需要
     */
    public boolean noCheckFile() {
        // A track-person flag of "1" forces upload before the other flags are looked at. Example:
        // flag "1", settleBasisType "2" and uploadInvoiceConfig null give false.
        if (TextUtils.equals("1", deliverTrackPersonImgFlag)) {
            return false;
        }
        // Otherwise upload is needed when the invoice config is "1" or the settle basis is "1" or
        // "3". Example: all null gives true; settleBasisType "3" gives false.
        return !TextUtils.equals("1", uploadInvoiceConfig) && !TextUtils.equals("1", settleBasisType) && !TextUtils.equals("3", settleBasisType);
    }


    /**
     * Either flag equal to "1" shows the images. Example: track flag "2" with deliverPicConfig "1"
     * gives true; both null give false.
     */
    public boolean perCarImageShow() {
//        + 每车必传过滤 = 1 : 采样图片显示; ` deliverPicConfig ` = 1必拦截 : 采样图片显示;

        return TextUtils.equals("1", deliverTrackPersonImgFlag) || TextUtils.equals("1", deliverPicConfig);
    }
    public String getUploadInvoiceConfig() {
        return uploadInvoiceConfig;
    }

    public void setUploadInvoiceConfig(String uploadInvoiceConfig) {
        this.uploadInvoiceConfig = uploadInvoiceConfig;
    }

    public String getSettleBasisType() {
        return settleBasisType;
    }

    public void setSettleBasisType(String settleBasisType) {
        this.settleBasisType = settleBasisType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    public void setCargoCategory(String cargoCategory) {
        this.cargoCategory = cargoCategory;
    }

    public String getShippingOrientationMargin() {
        return shippingOrientationMargin;
    }

    public void setShippingOrientationMargin(String shippingOrientationMargin) {
        this.shippingOrientationMargin = shippingOrientationMargin;
    }

    public ArrayList<EWater> getPageImageJsonObjArr() {
        return pageImageJsonObjArr;
    }

    public void setPageImageJsonObjArr(ArrayList<EWater> pageImageJsonObjArr) {
        this.pageImageJsonObjArr = pageImageJsonObjArr;
    }

    public ArrayList<EWater> getDeliverImageJsonObjArr() {
        return deliverImageJsonObjArr;
    }

    public void setDeliverImageJsonObjArr(ArrayList<EWater> deliverImageJsonObjArr) {
        this.deliverImageJsonObjArr = deliverImageJsonObjArr;
    }

    public List<EGoodInfo> getRootArray() {
        return rootArray;
    }

    public void setRootArray(List<EGoodInfo> rootArray) {
        this.rootArray = rootArray;
    }

    /**
     * Null and empty both count as empty, so callers need no separate null check.
     */
    public boolean isDeliverNoEmpty(){
         return deliverImageJsonObjArr!=null  && !deliverImageJsonObjArr.isEmpty();
    }


    public boolean isPageImageJsonObjArrNoEmpty(){
         return pageImageJsonObjArr!=null  && !pageImageJsonObjArr.isEmpty();
    }

}
