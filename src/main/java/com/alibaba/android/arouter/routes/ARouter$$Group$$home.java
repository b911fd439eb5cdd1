/*
 * Registers the six activity routes of the "home" group into the route map passed in. Every key
 * sits directly under /home with no deeper segments, and each one names a single activity with no
 * declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.user.carownerregister.RegisterAddCarSuccessActivity;
import com.zalravo.user.exception.TrajectoryProveInfoDetailsActivity;
import com.zalravo.user.exception.TrajectoryProveInfoSubmitActivity;
import com.zalravo.user.exception.WaybillProveInfoDetailsActivity;
import com.zalravo.user.exception.WaybillProveInfoSubmitActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the others in this group, this key ends in OnLineCallPage rather than the activity
    // class name, so callers must use Page, not Activity.
    atlas.put("/home/OnLineCallPage", RouteMeta.build(RouteType.ACTIVITY, OnLineCallActivity.class, "/home/onlinecallpage", "home", null, -1, -2147483648));
    atlas.put("/home/RegisterAddCarSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterAddCarSuccessActivity.class, "/home/registeraddcarsuccessactivity", "home", null, -1, -2147483648));
    // The four proof routes pair a Details and a Submit activity for each of Trajectory and
    // Waybill. The choice of key alone selects which screen opens.
    atlas.put("/home/TrajectoryProveInfoDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TrajectoryProveInfoDetailsActivity.class, "/home/trajectoryproveinfodetailsactivity", "home", null, -1, -2147483648));
    atlas.put("/home/TrajectoryProveInfoSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, TrajectoryProveInfoSubmitActivity.class, "/home/trajectoryproveinfosubmitactivity", "home", null, -1, -2147483648));
    atlas.put("/home/WaybillProveInfoDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WaybillProveInfoDetailsActivity.class, "/home/waybillproveinfodetailsactivity", "home", null, -1, -2147483648));
    atlas.put("/home/WaybillProveInfoSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, WaybillProveInfoSubmitActivity.class, "/home/waybillproveinfosubmitactivity", "home", null, -1, -2147483648));
  }
}
