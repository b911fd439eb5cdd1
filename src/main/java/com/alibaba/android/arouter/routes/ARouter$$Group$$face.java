/*
 * Registers one route, /face/recognition, for an activity from a package outside the others routed
 * here, with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.liblease.FaceRecognitionActivity;

import java.util.Map;

public class ARouter$$Group$$face implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path are identical here because the path has no capitals.
    atlas.put("/face/recognition", RouteMeta.build(RouteType.ACTIVITY, FaceRecognitionActivity.class, "/face/recognition", "face", null, -1, -2147483648));
  }
}
