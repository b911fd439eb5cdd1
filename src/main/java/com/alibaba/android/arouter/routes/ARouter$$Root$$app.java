/*
 * Maps five group names (app, boss, city, home and web) to their group classes. Each group's
 * routes enter the route map only when that group class's loadInto runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("boss", ARouter$$Group$$boss.class);
    routes.put("city", ARouter$$Group$$city.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
