/*
 * Coupon id and name returned after a scan; both default to empty.
 */
package com.zalravo.user.info.req;

import com.zalravo.comm.http.entity.ResultData;

public class ReqReceiveCouponByScanData extends ResultData {
    String couponId = "";
    String couponName = "";
}
