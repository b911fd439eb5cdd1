package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.user.drivermanager.carowner.bean.DriverListBean;

/**
 * 车老板的承运司机列表，按审核状态分页
 */
public class ReqDriverManager extends BaseNewRequest<BaseRsp<PageList<DriverListBean>>> {

    private String examineType;
    /**
     * Paging values are strings, so callers pass page number and size already formatted; none of
     * the three fields has a default here.
     */
    private String nowPage;
    private String pageSize;

    public ReqDriverManager() {
        super("mms-core-app/driver/queryCarrierBossDriverList");
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
