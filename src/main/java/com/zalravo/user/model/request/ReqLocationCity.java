/*
 * Request for the getAreaCodeByAddress path that replies with a BaseRsp of ELocationCity. Its one
 * field, addressTxt, is filled either from a raw string or from an AMapLocation.
 */
package com.zalravo.user.model.request;

import com.amap.api.location.AMapLocation;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.ELocationCity;

public class ReqLocationCity extends BaseNewRequest<BaseRsp<ELocationCity>> {


    public ReqLocationCity() {
        super("mms-app/area/getAreaCodeByAddress");
    }

    String addressTxt;

    public void setAddressTxt(AMapLocation location) {
        // Joins province, city and district with '@', so province P, city C and district D give
        // "P@C@D". A null part shows up as the text "null".
        addressTxt =location.getProvince()+"@"+location.getCity()+"@"+location.getDistrict();
    }

    public void setAddressTxt(String addressTxt) {
        this.addressTxt = addressTxt;
    }
}
