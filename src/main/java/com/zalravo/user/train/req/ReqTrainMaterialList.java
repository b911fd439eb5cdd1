package com.zalravo.user.train.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.user.train.bean.SecurityCheckTrainBean;

/**
 * 安全培训资料列表
 */
public class ReqTrainMaterialList extends BaseNewRequest<BaseRsp<PageList<SecurityCheckTrainBean>>> {

    /**
     * Both stay 0 unless their setters are called; no default page or size is applied here.
     */
    private int currentPage;
    private int pageSize;

    public ReqTrainMaterialList() {
        super("ims-app/heavyTruck/trainMaterial/queryTrainMaterialList");
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
