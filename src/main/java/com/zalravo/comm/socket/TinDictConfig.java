package com.zalravo.comm.socket;

import com.zalravo.comm.http.entity.ResultData;

/**
 * A dictionary switch: value "1" is on.
 */
public class TinDictConfig extends ResultData {

    /**
     * Has no setter here. Any value other than "1", null included, means off.
     */
    private String value;

    public String getValue() {
        return value;
    }
}
