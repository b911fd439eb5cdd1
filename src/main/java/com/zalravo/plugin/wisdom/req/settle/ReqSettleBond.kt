package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/**
 * 冻结金额记录；路径按新旧版本切换（freezeOrdList / freezeList）
 */
class ReqSettleBond(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseWisdomRequest<BaseRsp<PageList<RspSettleBond>>>("pps-app/account/freezeList")
