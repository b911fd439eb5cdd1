package com.example.liblease.rsp;

/**
 * 挂车品牌（选择租车资料中的一项），字段与 ReqDoLease 的挂车字段对应
 */
public class RspLeaseBrandList {
    /**
     * There are no setters, so both values stay null unless the reply parser fills them.
     */
    private String trailerSeriesId;
    private String trailerSeriesNm;

    public String getTrailerSeriesId() {
        return trailerSeriesId;
    }

    public String getTrailerSeriesNm() {
        return trailerSeriesNm;
    }
}
