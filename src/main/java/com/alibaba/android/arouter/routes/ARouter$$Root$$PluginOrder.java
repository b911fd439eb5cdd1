/*
 * Maps three group names, changecarrier, order and pickWeather, to their group classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PluginOrder implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("changecarrier", ARouter$$Group$$changecarrier.class);
    routes.put("order", ARouter$$Group$$order.class);
    // The key "pickWeather" keeps its capital W, while that group's RouteMeta entries carry the
    // group string "pickweather".
    routes.put("pickWeather", ARouter$$Group$$pickWeather.class);
  }
}
