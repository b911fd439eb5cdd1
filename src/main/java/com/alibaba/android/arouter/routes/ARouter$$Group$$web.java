/*
 * Maps the one path "/web/page" to X5WebNoToolBarActivity, the only route of the "web" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.user.x5web.X5WebNoToolBarActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is already lowercase, so it equals the path stored in the RouteMeta.
    atlas.put("/web/page", RouteMeta.build(RouteType.ACTIVITY, X5WebNoToolBarActivity.class, "/web/page", "web", null, -1, -2147483648));
  }
}
