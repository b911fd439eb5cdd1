/*
 * Paged request for the integral records of one year and month, asking for ten rows per page and
 * answered with an EIntegralPage of EIntegral.
 */
package com.zalravo.user.integral;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqIntegral extends BaseNewRequest<BaseRsp<EIntegralPage<EIntegral>>> {

    int rows = 10;
    int page;
    String yearTime;
    String mouthTime;
    public ReqIntegral(int page, String yearTime, String mouthTime) {
        super("ims-app/integral/list");
        this.page = page;
        this.yearTime = yearTime;
        this.mouthTime = mouthTime;
    }


}
