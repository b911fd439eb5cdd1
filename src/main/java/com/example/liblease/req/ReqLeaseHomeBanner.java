/*
 * Request for the start banner under the ims-app path, typed to a BannerPageList of RspBanner.
 * bannerPosition is fixed at "2" and has no setter.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.BannerPageList;
import com.example.liblease.rsp.RspBanner;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqLeaseHomeBanner extends BaseLeaseRequest<BaseRsp<BannerPageList<RspBanner>>> {

    String bannerPosition = "2";

    public ReqLeaseHomeBanner() {
        super("ims-app/mms/appStart/getStartBanner");
    }

}
