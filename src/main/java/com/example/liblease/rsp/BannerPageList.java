/*
 * ResultData response holding a list of banner entries of element type E, null until its setter
 * runs.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class BannerPageList<E> extends ResultData{
    private List<E> bannerDataArr;

    public List<E> getBannerDataArr() {
        return bannerDataArr;
    }

    public void setBannerDataArr(List<E> bannerDataArr) {
        this.bannerDataArr = bannerDataArr;
    }
}
