/*
 * Registers the eleven routes of the "order" group, each mapping a path string to an activity
 * class through RouteMeta.build. The PluginOrder root table maps the group name "order" to this
 * class. When the router loads that group, it calls loadInto, which fills the route map passed in.
 * Each map key keeps its mixed case, while the path argument given to RouteMeta.build is the same
 * string in lowercase. Every entry uses the ACTIVITY route type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.plugin.order.express.OrderExpressEntryActivity;
import com.zalravo.plugin.order.offlinezone.OfflineZoneWebDetailActivity;
import com.zalravo.plugin.order.source.SelectOrderSourceListPage;
import com.zalravo.plugin.order.source.detail.OrderSourceBatchDetailActivity;
import com.zalravo.plugin.order.source.detail.OrderSourceSetDetailActivity;
import com.zalravo.plugin.order.source.exclusive.SourceBroadcastHistoryActivity;
import com.zalravo.plugin.order.source.exclusive.SourceExclusiveActivity;
import com.zalravo.plugin.order.waybill.WaybillCodeActivity;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;
import com.zalravo.plugin.order.waybill.cyr.ShipmentsSafeActivity;
import com.zalravo.plugin.order.waybill.cyr.WebRiskActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  /**
   * Entries are added with Map.put, so a key already present in atlas is replaced. A key matches
   * only its exact string: "/order/source/setDetail" is a key here, but "/order/source/setdetail"
   * is not.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null passes no parameter-type map. The last two arguments, -1 and -2147483648
    // (Integer.MIN_VALUE), are the priority and extra values, and they are the same in every entry
    // of this file.
    atlas.put("/order/driver/OrderExpressEntryActivity", RouteMeta.build(RouteType.ACTIVITY, OrderExpressEntryActivity.class, "/order/driver/orderexpressentryactivity", "order", null, -1, -2147483648));
    atlas.put("/order/offlinezone/offlineZoneWebDetail", RouteMeta.build(RouteType.ACTIVITY, OfflineZoneWebDetailActivity.class, "/order/offlinezone/offlinezonewebdetail", "order", null, -1, -2147483648));
    // The key and the lowercased path are identical here because "/order/shipments/safe" has no
    // capital letters.
    atlas.put("/order/shipments/safe", RouteMeta.build(RouteType.ACTIVITY, ShipmentsSafeActivity.class, "/order/shipments/safe", "order", null, -1, -2147483648));
    atlas.put("/order/source/SelectOrderSourceListPage", RouteMeta.build(RouteType.ACTIVITY, SelectOrderSourceListPage.class, "/order/source/selectordersourcelistpage", "order", null, -1, -2147483648));
    atlas.put("/order/source/broadcastHistory", RouteMeta.build(RouteType.ACTIVITY, SourceBroadcastHistoryActivity.class, "/order/source/broadcasthistory", "order", null, -1, -2147483648));
    atlas.put("/order/source/detail/OrderSourceBatchDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSourceBatchDetailActivity.class, "/order/source/detail/ordersourcebatchdetailactivity", "order", null, -1, -2147483648));
    atlas.put("/order/source/exclusive", RouteMeta.build(RouteType.ACTIVITY, SourceExclusiveActivity.class, "/order/source/exclusive", "order", null, -1, -2147483648));
    atlas.put("/order/source/setDetail", RouteMeta.build(RouteType.ACTIVITY, OrderSourceSetDetailActivity.class, "/order/source/setdetail", "order", null, -1, -2147483648));
    // The key segment "cyr" comes from the class's package name, so this route and
    // ShipmentsSafeActivity share a package but not a path prefix.
    atlas.put("/order/waybill/cyr/WebRiskActivity", RouteMeta.build(RouteType.ACTIVITY, WebRiskActivity.class, "/order/waybill/cyr/webriskactivity", "order", null, -1, -2147483648));
    atlas.put("/order/waybill/wayBillCode", RouteMeta.build(RouteType.ACTIVITY, WaybillCodeActivity.class, "/order/waybill/waybillcode", "order", null, -1, -2147483648));
    atlas.put("/order/waybill/waybillCommDetail", RouteMeta.build(RouteType.ACTIVITY, WaybillCommDetailActivity.class, "/order/waybill/waybillcommdetail", "order", null, -1, -2147483648));
  }
}
