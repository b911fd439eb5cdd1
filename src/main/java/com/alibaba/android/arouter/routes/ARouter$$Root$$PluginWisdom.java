/*
 * Maps the group name "wisdom" to ARouter$$Group$$wisdom, which adds its eight activity routes
 * when that group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PluginWisdom implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("wisdom", ARouter$$Group$$wisdom.class);
  }
}
