/*
 * Counterpart of the favorites request: it sends a station id to the markStationNotFavorites path
 * to clear the mark. Its setter allows the instance to be reused.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.driver.BaseDriverRequest;

public class ReqMarkStationNotFavorites extends BaseDriverRequest<BaseRsp<ResultData>> {

    String stationId;

    public ReqMarkStationNotFavorites(String stationId) {
        super("oilcard-app/oilcard/markStationNotFavorites");
        this.stationId = stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }
}
