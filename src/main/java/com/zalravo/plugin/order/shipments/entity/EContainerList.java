/*
 * Pairs a container number with the cargo weight for that container, both kept as strings behind
 * plain getters and setters.
 */
package com.zalravo.plugin.order.shipments.entity;

public class EContainerList {

    /**集装箱编号*/
    private String containerListNo;

    /**集装箱对应的货源重量*/
    private String containerListWeight;

    public String getContainerListNo() {
        return containerListNo;
    }

    public void setContainerListNo(String containerListNo) {
        this.containerListNo = containerListNo;
    }

    public String getContainerListWeight() {
        return containerListWeight;
    }

    public void setContainerListWeight(String containerListWeight) {
        this.containerListWeight = containerListWeight;
    }
}
