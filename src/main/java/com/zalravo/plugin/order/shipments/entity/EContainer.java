package com.zalravo.plugin.order.shipments.entity;

import java.io.Serializable;

/**
 * 集装箱: number and per-box weight shown in the container picker.
 */
public class EContainer implements Serializable {

    /**
     * 箱号
     */
    public String containerNo;
    /**
     * 单箱重量
     */
    public String containerUnitWeight;

    /**
     * The class is Serializable so containers can travel in an Intent; the weight stays as
     * received text.
     */
    public String getContainerNo() {
        return containerNo;
    }

    public String getContainerUnitWeight() {
        return containerUnitWeight;
    }
}
