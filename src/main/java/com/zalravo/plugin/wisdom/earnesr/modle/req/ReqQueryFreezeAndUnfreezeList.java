package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryFreezeAndUnfreezeList;

/**
 * 诚意金冻结解冻记录
 */
public class ReqQueryFreezeAndUnfreezeList extends BaseWisdomRequest<BaseRsp<PageList<RspQueryFreezeAndUnfreezeList>>> {

    /**
     * Paging starts at 1 with a fixed size of 10. Only the page number can be set.
     */
    int nowPage = 1;
    int pageSize = 10;

    public ReqQueryFreezeAndUnfreezeList() {
        super("pps-app/earnestManage/queryFreezeAndUnfreezeList");
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }
}
