/*
 * Maps four group names, cert, certificate, certification and vehiclemanage, to their group
 * classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$appLibCertificate implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cert", ARouter$$Group$$cert.class);
    routes.put("certificate", ARouter$$Group$$certificate.class);
    routes.put("certification", ARouter$$Group$$certification.class);
    // The key "vehiclemanage" matches the group string in every RouteMeta of
    // ARouter$$Group$$vehiclemanage.
    routes.put("vehiclemanage", ARouter$$Group$$vehiclemanage.class);
  }
}
