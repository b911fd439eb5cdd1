/*
 * Response holding the list of banner entries.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.Collections;
import java.util.List;

public class RspBannerData extends ResultData {
    /**
     * Starts as an immutable empty list, so the getter gives an empty list rather than null until
     * the setter stores another reference, null included.
     */
    private List<RspBannerImageData> bannerDataArr = Collections.emptyList();

    public List<RspBannerImageData> getBannerDataArr() {
        return bannerDataArr;
    }

    public void setBannerDataArr(List<RspBannerImageData> bannerDataArr) {
        this.bannerDataArr = bannerDataArr;
    }
}
