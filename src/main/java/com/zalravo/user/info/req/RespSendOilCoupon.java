/*
 * Empty reply body; only what ResultData itself declares is read.
 */
package com.zalravo.user.info.req;

import com.zalravo.comm.http.entity.ResultData;

public class RespSendOilCoupon extends ResultData {
}
