/*
 * Response body for the track request, holding stop records and trajectory points as two lists
 * behind plain getters and setters.
 */
package com.zalravo.connectedcarservices.model.req;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class TrailPathResp extends ResultData {

    /**
     * Both lists stay null until a setter assigns them, and the getters hand back the stored list
     * itself.
     */
    private List<StopList> stopList;

    private List<TrajectoryLocationList> trajectoryLocationList;

    public List<StopList> getStopList() {
        return stopList;
    }

    public void setStopList(List<StopList> stopList) {
        this.stopList = stopList;
    }

    public List<TrajectoryLocationList> getTrajectoryLocationList() {
        return trajectoryLocationList;
    }

    public void setTrajectoryLocationList(List<TrajectoryLocationList> trajectoryLocationList) {
        this.trajectoryLocationList = trajectoryLocationList;
    }
}
