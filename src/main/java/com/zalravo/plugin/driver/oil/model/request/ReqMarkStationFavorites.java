/*
 * Marks a station as a favorite by sending its id to the markStationFavorites path. The setter
 * lets one instance be reused for another station.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.driver.BaseDriverRequest;

public class ReqMarkStationFavorites extends BaseDriverRequest<BaseRsp<ResultData>> {
    String stationId;

    public ReqMarkStationFavorites(String stationId) {
        super("oilcard-app/oilcard/markStationFavorites");
        this.stationId = stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }
}
