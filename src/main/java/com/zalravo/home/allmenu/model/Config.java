/*
 * Response payload that holds a single string value, read through getValue.
 */
package com.zalravo.home.allmenu.model;

import com.zalravo.comm.http.entity.ResultData;

public class Config extends ResultData {
    String value;

    public String getValue() {
        return value;
    }
}
