/*
 * Pairs the inherited ResultData members with one EAppealDetail record.
 */
package com.zalravo.certificate.driver.bean;

import com.zalravo.comm.http.entity.ResultData;

public class EAppealDetailV1 extends ResultData {
    public EAppealDetail result;
}
