package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;
import com.zalravo.plugin.order.lineup.entity.EPerson;
import com.zalravo.plugin.order.lineup.model.PageList2;

/**
 * 物流企业查询可排队的司机（按线路起止地）
 */
public class ReqPersonPage extends LineUpBaseReq<BaseRsp<PageList2<EPerson>>> {

    int nowPage = 1;
    int pageSize = 1000;
    String deliveryProvinceCode;
    String deliveryCityCode;
    String deliveryDistrictCode;
    String receiveProvinceCode;
    String receiveCityCode;

    public ReqPersonPage(ELineUpWait eLineUpWait) {
        super("/vteam-mms/vteam-member-api/carrier/findCarrierPage");
        deliveryProvinceCode = eLineUpWait.getDeliveryProvinceCode();
        deliveryCityCode = eLineUpWait.getDeliveryCityCode();
        deliveryDistrictCode = eLineUpWait.getDeliveryDistrictCode();
        receiveProvinceCode = eLineUpWait.getReceiveProvinceCode();
        receiveCityCode = eLineUpWait.getReceiveCityCode();
    }
}
