package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.carownerlist.bean.EmploymentContractInfoBean;

/**
 * 查询挂靠关系的劳动雇佣合同信息
 */
public class ReqQueryEmploymentContractInfo extends BaseNewRequest<BaseRsp<EmploymentContractInfoBean>> {

    private String relationId;
    private String userId;

    /**
     * Both relationId and userId start null. The constructor fixes only the path, so set both
     * before sending.
     */
    public ReqQueryEmploymentContractInfo() {
        super("mms-app/relation/queryEmploymentContractInfo");
    }

    public String getRelationId() {
        return relationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
