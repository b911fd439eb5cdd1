package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 租车账户充值详情
 */
public class RspRentalRecargeDetail extends ResultData {

}
