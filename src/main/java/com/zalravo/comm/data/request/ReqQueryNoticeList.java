package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.EInform;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * The notice for one page: the flag of the page asking is "1".
 */
public class ReqQueryNoticeList extends BaseNewRequest<BaseRsp<EInform>> {

    /**
     * Each page has its own flag; set "1" on the asking page and leave the others null.
     */
    private String homePage;
    private String orderPage;
    private String cargoPage;
    private String discountOilPage;

    public ReqQueryNoticeList() {
        super("mms-app/notice/queryNoticeList");
    }

    /**
     * The flag is the string "1", not a boolean.
     */
    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setOrderPage(String orderPage) {
        this.orderPage = orderPage;
    }

    public void setCargoPage(String cargoPage) {
        this.cargoPage = cargoPage;
    }

    public void setDiscountOilPage(String discountOilPage) {
        this.discountOilPage = discountOilPage;
    }
}
