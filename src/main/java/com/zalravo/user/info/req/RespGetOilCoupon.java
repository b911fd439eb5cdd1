/*
 * Reply body for the coupon query: a list of OilCouponData held in rootArray.
 */
package com.zalravo.user.info.req;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.driver.oil.entity.OilCouponData;

import java.util.ArrayList;

public class RespGetOilCoupon extends ResultData {
    public ArrayList<OilCouponData> rootArray;
}
