/*
 * Response payload that adds a single relation id, with a getter only, to ResultData's fields.
 */
package com.zalravo.user.carownerlist.bean;

import com.zalravo.comm.http.entity.ResultData;

public class BossRelationBean extends ResultData {
    private String relationId;

    public String getRelationId() {
        return relationId;
    }
}
