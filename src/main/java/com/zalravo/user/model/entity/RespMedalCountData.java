/*
 * Carries the owned medal count as a public int, which is 0 when the value is never set.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class RespMedalCountData  extends ResultData {
    /** 拥有勋章数量 */
    public int medalNum;
}
