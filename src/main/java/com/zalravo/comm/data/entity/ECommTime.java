package com.zalravo.comm.data.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * The server's current time.
 */
public class ECommTime extends ResultData {

    /**
     * Kept as the server's text; any parsing is left to the caller.
     */
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
