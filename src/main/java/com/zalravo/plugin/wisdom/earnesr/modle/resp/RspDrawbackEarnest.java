/*
 * Empty reply type for ReqDrawbackEarnest; only the inherited ResultData members apply.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RspDrawbackEarnest extends ResultData {
}
