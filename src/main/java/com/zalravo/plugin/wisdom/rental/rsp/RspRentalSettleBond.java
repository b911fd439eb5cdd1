package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 租车账户冻结记录
 */
public class RspRentalSettleBond extends ResultData {

}
