/*
 * Holds one network diagnosis record: whether the network was available, plus the API, scene, RPC
 * id and extra key-value info it relates to.
 */
package com.alipay.mobile.common.transport.ext.diagnose.inner;

import java.util.Map;

public class NetworkStateInfo {

    private boolean networkAvailable;
    private String api;
    private String scene;
    private String rpcId;
    /**
     * Stays null until setExtInfo stores the given map by reference, and toString does not print
     * it.
     */
    private Map<String,String> extInfo;

    public void setNetworkAvailable(boolean available) {
        this.networkAvailable = available;
    }

    public NetworkStateInfo(boolean available) {
        this.networkAvailable = available;
    }

    public NetworkStateInfo(boolean available, String api) {
        this.networkAvailable = available;
        this.api = api;
    }

    /**
     * API and RPC id can be set only through the constructors, while scene and extInfo can be set
     * only through their setters.
     */
    public NetworkStateInfo(boolean available, String api, String rpcId) {
        this.networkAvailable = available;
        this.api = api;
        this.rpcId = rpcId;
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public String getAPI() {
        return api;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public String getRpcId() {
        return rpcId;
    }

    @Override
    public String toString() {
        return "NetworkStateInfo{" +
                "networkAvailable=" + networkAvailable +
                ", API='" + api + '\'' +
                ", scene='" + scene + '\'' +
                ", rpcId='" + rpcId + '\'' +
                '}';
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }
}
