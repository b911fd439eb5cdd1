package com.zalravo.user.drivermanager.enterprise.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.user.drivermanager.enterprise.bean.EnterpriseDriver;

/**
 * 物流企业司机列表，可按手机号或姓名搜索
 */
public class ReqEnterPriseDriver extends BaseNewRequest<BaseRsp<PageList<EnterpriseDriver>>> {

    private String nowPage;
    private String pageSize;
    /**
     * One keyword, matched against both mobile and driver name.
     */
    private String mobileOrDriverName;
    /**
     * This request carries the login token itself as a body field.
     */
    private String ssoTokenId;

    public ReqEnterPriseDriver() {
        super("mms-core-app/driver/queryCysDriverList");
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMobileOrDriverName(String mobileOrDriverName) {
        this.mobileOrDriverName = mobileOrDriverName;
    }

    public void setSsoTokenId(String ssoTokenId) {
        this.ssoTokenId = ssoTokenId;
    }
}
