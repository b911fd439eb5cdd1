/*
 * Holds a membership flag string and two separate lists of EVehicle, each with a getter and
 * setter. The setters keep the given list reference, and a list stays null if it is never set.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class EResList extends ResultData {
    private String isVipContractCapacity; //是否会员平台化
    /**
     * rootArray1 and rootArray2 are independent; nothing here merges or compares them.
     */
    private List<EVehicle> rootArray1;
    private List<EVehicle> rootArray2;

    public String getIsVipContractCapacity() {
        return isVipContractCapacity;
    }

    public void setIsVipContractCapacity(String isVipContractCapacity) {
        this.isVipContractCapacity = isVipContractCapacity;
    }

    public List<EVehicle> getRootArray1() {
        return rootArray1;
    }

    public void setRootArray1(List<EVehicle> rootArray1) {
        this.rootArray1 = rootArray1;
    }

    public List<EVehicle> getRootArray2() {
        return rootArray2;
    }

    public void setRootArray2(List<EVehicle> rootArray2) {
        this.rootArray2 = rootArray2;
    }
}
