/*
 * Response entity holding a settleBasisType string, kept as text. A getter and setter let callers
 * read or replace it.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class SettleBean extends ResultData {

    private String settleBasisType;

    public String getSettleBasisType() {
        return settleBasisType;
    }

    public void setSettleBasisType(String settleBasisType) {
        this.settleBasisType = settleBasisType;
    }
}
