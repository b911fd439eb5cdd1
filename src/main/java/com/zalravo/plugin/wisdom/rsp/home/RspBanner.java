package com.zalravo.plugin.wisdom.rsp.home;

import com.zalravo.comm.http.entity.ResultData;

import java.util.Collections;
import java.util.List;

/**
 * 智运轮播图
 */
public class RspBanner extends ResultData {

    /**
     * Defaults to an immutable empty list, so calling add on the default throws.
     */
    private List<RspBannerImage> bannerDataArr = Collections.emptyList();

    public List<RspBannerImage> getBannerDataArr() {
        return bannerDataArr;
    }
}
