// Stand-in for the ZX-ID device identifier SDK (com.zx.sdk.api): the identifiers of this device.
package com.zx.sdk.api;

import org.json.JSONObject;

public class ZXID {
    private final JSONObject aids;

    public ZXID(JSONObject aids) {
        this.aids = aids;
    }

    public JSONObject getAids() {
        return aids;
    }
}
