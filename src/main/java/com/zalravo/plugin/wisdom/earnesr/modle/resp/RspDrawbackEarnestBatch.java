package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 批量退还诚意金结果
 */
public class RspDrawbackEarnestBatch extends ResultData {

}
