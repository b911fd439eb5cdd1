/*
 * Fetches, as a page list, the oil types offered at a station for a given merchant, from the "oil"
 * host.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EOilsType;

public class ReqOilType extends BaseDriverRequest<BaseRsp<PageList<EOilsType>>> {

    //    stationId	String 站点ID
    private String stationId;
    //    merchantId	String 商户ID
    private String merchantId;

    public ReqOilType(String stationId, String merchantId) {
        super("oilcard-app/oilcard/queryOilTypes");
        this.stationId = stationId;
        this.merchantId = merchantId;
    }

    /**
     * Whatever host is passed in, "oil" is the one sent to the base class.
     */
    @Override
    public String getUrl(String host) {
        return super.getUrl("oil");
    }
}
