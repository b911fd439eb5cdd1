/*
 * Request with no parameters for queryVipContractState. Its reply is read through
 * RspQueryVipContractState.shouldShowButton.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 查询VIP合同状态
 */
public class ReqQueryVipContractState extends BaseNewRequest<BaseRsp<RspQueryVipContractState>> {

    public ReqQueryVipContractState() {
        super("mms-app/platformContractCapacity/queryVipContractState");
    }

}
