/*
 * Registers the single route of its group, mapping "/pickWeather/RouteWeatherActivity" to
 * RouteWeatherActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.plugin.order.pickWeather.RouteWeatherActivity;

import java.util.Map;

public class ARouter$$Group$$pickWeather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string passed here is "pickweather" in lowercase, while the root table registers
    // this class under "pickWeather".
    atlas.put("/pickWeather/RouteWeatherActivity", RouteMeta.build(RouteType.ACTIVITY, RouteWeatherActivity.class, "/pickweather/routeweatheractivity", "pickweather", null, -1, -2147483648));
  }
}
