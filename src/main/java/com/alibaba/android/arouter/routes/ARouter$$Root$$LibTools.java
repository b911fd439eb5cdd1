/*
 * Maps the group name "tools" to ARouter$$Group$$tools, whose loadInto adds the "/tools/router"
 * route when that group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$LibTools implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("tools", ARouter$$Group$$tools.class);
  }
}
