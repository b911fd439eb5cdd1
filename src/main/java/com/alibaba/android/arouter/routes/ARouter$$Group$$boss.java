/*
 * Registers the single route of the "boss" group, mapping one path to one activity class with no
 * declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.home.main.fragment.AddBossFaceFailActivity;

import java.util.Map;

public class ARouter$$Group$$boss implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing 2 belongs to the key and must appear in any path used to reach this activity.
    atlas.put("/boss/AddBossFaceFailActivity2", RouteMeta.build(RouteType.ACTIVITY, AddBossFaceFailActivity.class, "/boss/addbossfacefailactivity2", "boss", null, -1, -2147483648));
  }
}
