/*
 * Registers one route, "/tools/router", pointing at RouterTestPage as an activity in the "tools"
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.libtools.RouterTestPage;

import java.util.Map;

public class ARouter$$Group$$tools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path coincide because "/tools/router" is already lowercase.
    atlas.put("/tools/router", RouteMeta.build(RouteType.ACTIVITY, RouterTestPage.class, "/tools/router", "tools", null, -1, -2147483648));
  }
}
