package com.zalravo.comm.data.entity;

import com.zalravo.location.PostELocation;

/**
 * A location fix kept on the device until it is uploaded.
 */
public class ELocation extends PostELocation {

    /**
     * Transient, so the local row id stays out of serialized forms; DaoMaster sets it.
     */
    private transient long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Leaves out deviceId and the row id.
        return "ELocation{userId='" + getUserId() + "', type=" + getType() + ", longitude='" + getLongitude()
                + "', latitude='" + getLatitude() + "', createdTime='" + getCreatedTime() + "'}";
    }
}
