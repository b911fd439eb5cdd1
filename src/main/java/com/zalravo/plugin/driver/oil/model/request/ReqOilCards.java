/*
 * Fetches oil-card details for a position, optionally narrowed to a merchant or station, from the
 * "oil" host. The handData flag is chosen per request. After the base parser builds the response,
 * the flag decides whether parseResult also calls handData() on the payload.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EQilList;

import java.io.Reader;
import java.lang.reflect.Type;

public class ReqOilCards extends BaseDriverRequest<BaseRsp<EQilList>> {

    String mobileLng;
    String mobileLat;
    String merchantId;
    String stationId;
    /**
     * Transient, so serializers that honor the modifier leave it out of the request body. It only
     * steers how the response is parsed.
     */
    transient boolean handData;


    public boolean isHandData() {
        return handData;
    }

    public String getMobileLng() {
        return mobileLng;
    }

    public String getMobileLat() {
        return mobileLat;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setHandData(boolean handData) {
        this.handData = handData;
    }

    public void setMobileLng(String mobileLng) {
        this.mobileLng = mobileLng;
    }

    public void setMobileLat(String mobileLat) {
        this.mobileLat = mobileLat;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public ReqOilCards(boolean handData) {
        super("oilcard-app/oilcard/queryOilCardsDetail");
        this.handData = handData;
    }

    @Override
    public BaseRsp<EQilList> parseResult(Reader reader, Type cType) {
        BaseRsp<EQilList> baseRsp = super.parseResult(reader, cType);
        // Runs only when the flag is set and the response succeeded. getData() is dereferenced
        // here, so a successful response is expected to carry data.
        if (handData && baseRsp.success()) {
            baseRsp.getData().handData();
        }
        return baseRsp;
    }

    @Override
    public String getUrl(String host) {
        return super.getUrl("oil");
    }
}
