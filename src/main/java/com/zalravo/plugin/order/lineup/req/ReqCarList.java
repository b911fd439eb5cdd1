/*
 * Vehicle lookup request for the findMyVehicleSelf path that takes its region codes from an
 * ELineUpWait and is typed to answer with PageList2 pages of ECarNumber. The constructor copies
 * five codes: delivery province, city and district, plus receive province and city. The getters
 * and setters let a caller read or replace any of those codes after construction.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.lineup.entity.ECarNumber;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;
import com.zalravo.plugin.order.lineup.model.PageList2;

public class ReqCarList extends LineUpBaseReq<BaseRsp<PageList2<ECarNumber>>> {
    String deliveryProvinceCode;

    String deliveryCityCode;

    String deliveryDistrictCode;

    String receiveProvinceCode;

    String receiveCityCode;

    /**
     * The codes are read once here, so later changes to eLineUpWait are not seen by this request;
     * a null argument throws NullPointerException after the path is passed to super but before any
     * code is copied.
     */
    public ReqCarList(ELineUpWait eLineUpWait) {
        super("/vteam-mms/vteam-member-api/vehicleSelf/findMyVehicleSelf");
        deliveryProvinceCode = eLineUpWait.getDeliveryProvinceCode();
        deliveryCityCode = eLineUpWait.getDeliveryCityCode();
        deliveryDistrictCode = eLineUpWait.getDeliveryDistrictCode();
        receiveProvinceCode = eLineUpWait.getReceiveProvinceCode();
        receiveCityCode = eLineUpWait.getReceiveCityCode();
    }

    public String getDeliveryProvinceCode() {
        return deliveryProvinceCode;
    }

    public void setDeliveryProvinceCode(String deliveryProvinceCode) {
        this.deliveryProvinceCode = deliveryProvinceCode;
    }

    public String getDeliveryCityCode() {
        return deliveryCityCode;
    }

    public void setDeliveryCityCode(String deliveryCityCode) {
        this.deliveryCityCode = deliveryCityCode;
    }

    public String getDeliveryDistrictCode() {
        return deliveryDistrictCode;
    }

    public void setDeliveryDistrictCode(String deliveryDistrictCode) {
        this.deliveryDistrictCode = deliveryDistrictCode;
    }

    public String getReceiveProvinceCode() {
        return receiveProvinceCode;
    }

    public void setReceiveProvinceCode(String receiveProvinceCode) {
        this.receiveProvinceCode = receiveProvinceCode;
    }

    public String getReceiveCityCode() {
        return receiveCityCode;
    }

    public void setReceiveCityCode(String receiveCityCode) {
        this.receiveCityCode = receiveCityCode;
    }
}
