package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * The whole area tree: provinces with their cities and counties as child lists.
 */
public class ReqQueryAreaTree extends BaseNewRequest<BaseRsp<PageList<ECity>>> {

    public ReqQueryAreaTree() {
        // No parameters are sent; the provinces come back in the PageList's rootArray.
        super("mms-app/area/queryAreaTree");
    }
}
