/*
 * Registers the two activity routes of the "changecarrier" group, each mapping a path to an
 * order-change activity with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.plugin.order.changecarrier.OrderChangeSignAffiliationActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeSignETCActivity;

import java.util.Map;

public class ARouter$$Group$$changecarrier implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/changecarrier/OrderChangeSignAffiliationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderChangeSignAffiliationActivity.class, "/changecarrier/orderchangesignaffiliationactivity", "changecarrier", null, -1, -2147483648));
    // ETC is upper case in the key but becomes etc in the stored lower-cased path. The map matches
    // only the key form.
    atlas.put("/changecarrier/OrderChangeSignETCActivity", RouteMeta.build(RouteType.ACTIVITY, OrderChangeSignETCActivity.class, "/changecarrier/orderchangesignetcactivity", "changecarrier", null, -1, -2147483648));
  }
}
