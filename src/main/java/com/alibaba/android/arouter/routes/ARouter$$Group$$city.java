/*
 * Registers the single "city" route, the only route in these groups that declares typed parameters
 * for its activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.user.city.SelectCityActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$city implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap names five parameters, each paired with an ARouter type code. A new
    // map is built on every call.
    atlas.put("/city/select", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/city/select", "city", new HashMap<String, Integer>() {{put("selectHierarchy", 3); put("destinationTitle", 8); put("selectCities", 8); put("title", 8); put("showDestination", 0); }}, -1, -2147483648));
  }
}
