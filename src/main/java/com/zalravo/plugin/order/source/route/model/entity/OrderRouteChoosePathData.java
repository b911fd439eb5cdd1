/*
 * Pairs a city entity with the name to display for it.
 */
package com.zalravo.plugin.order.source.route.model.entity;

import com.zalravo.comm.data.entity.ECity;

public class OrderRouteChoosePathData {
     public ECity eCity;
     public String showName;//热门城市有可能显示省份
}
