/*
 * Queries a page of oil stations, filtered by merchant, distance, position, fuel values, source
 * and two flags, with a sort type and page number. Each filter is a plain field with a setter.
 * setCode switches the request between the full station list path and the favorites path, so the
 * same instance can serve both lists.
 */
package com.zalravo.plugin.driver.oil.model.request;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.PageListOil;

public class ReqOilStationList extends BaseDriverRequest<BaseRsp<PageListOil<EOilStationItem>>> {
    String merchantId;
    String geoDistance;
    String mobileLat;
    String mobileLng;
    String oilFuelValues;
    /**
     * Fixed at 10 per page, and no setter changes it.
     */
    int pageSize = 10;
    int sortType;
    int nowPage;
    String stationSource;
    String selectedStationFlag;
    String labGroupFlag;

    /**
     * Starts on the full-list path, which setCode may swap later.
     */
    public ReqOilStationList() {
        super("oilcard-app/oilcard/queryStationList");
    }

    // 代码 "100" 查询收藏的加油站，否则查询全部加油站
    @Override
    public void setCode(String code) {
        // TextUtils.equals accepts null, so a null code falls to the else branch and resets the
        // full-list path. The code value is not passed on to the superclass and only chooses the
        // path.
        if (TextUtils.equals("100", code)) {
            setPath("oilcard-app/oilcard/queryFavoritesStationList");
        } else {
            setPath("oilcard-app/oilcard/queryStationList");
        }
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setGeoDistance(String geoDistance) {
        this.geoDistance = geoDistance;
    }

    public int getSortType() {
        return sortType;
    }

    /**
     * The page number is sent as given. Nothing in this class advances it, so callers step it
     * between pages.
     */
    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getGeoDistance() {
        return geoDistance;
    }

    public String getMobileLng() {
        return mobileLng;
    }

    public String getMobileLat() {
        return mobileLat;
    }

    public void setMobileLng(String mobileLng) {
        this.mobileLng = mobileLng;
    }

    public void setMobileLat(String mobileLat) {
        this.mobileLat = mobileLat;
    }

    public void setOilFuelValues(String oilFuelValues) {
        this.oilFuelValues = oilFuelValues;
    }

    public int getNowPage() {
        return nowPage;
    }

    public String getOilFuelValues() {
        return oilFuelValues;
    }

    public void setStationSource(String stationSource) {
        this.stationSource = stationSource;
    }

    public String getStationSource() {
        return stationSource;
    }

    public void setSelectedStationFlag(String selectedStationFlag) {
        this.selectedStationFlag = selectedStationFlag;
    }

    public String getSelectedStationFlag() {
        return selectedStationFlag;
    }

    public String getLabGroupFlag() {
        return labGroupFlag;
    }

    public void setLabGroupFlag(String labGroupFlag) {
        this.labGroupFlag = labGroupFlag;
    }

}
