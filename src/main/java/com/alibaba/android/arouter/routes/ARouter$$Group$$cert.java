/*
 * Fills the route map with the six activity routes of the "cert" group. A role segment after /cert
 * (boss, carrier, comm, cyr, cys or user) sorts the paths, and each path maps to one activity
 * class with no parameter types and priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.certificate.driver.DriverEmploymentRiskActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;

import java.util.Map;

public class ARouter$$Group$$cert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two keys end in expiredCertificateManage but differ in the role segment (boss here, cys
    // below), so each one resolves to its own activity.
    atlas.put("/cert/boss/expiredCertificateManage", RouteMeta.build(RouteType.ACTIVITY, BossExpiredCertificateManagementActivity.class, "/cert/boss/expiredcertificatemanage", "cert", null, -1, -2147483648));
    atlas.put("/cert/carrier/carRiskV1", RouteMeta.build(RouteType.ACTIVITY, CarrierCarRiskActivityV1.class, "/cert/carrier/carriskv1", "cert", null, -1, -2147483648));
    atlas.put("/cert/comm/commVidioDetail", RouteMeta.build(RouteType.ACTIVITY, CommVidioDetailActivity.class, "/cert/comm/commvidiodetail", "cert", null, -1, -2147483648));
    atlas.put("/cert/cyr/employmentRisk", RouteMeta.build(RouteType.ACTIVITY, DriverEmploymentRiskActivity.class, "/cert/cyr/employmentrisk", "cert", null, -1, -2147483648));
    atlas.put("/cert/cys/expiredCertificateManage", RouteMeta.build(RouteType.ACTIVITY, CysExpiredCertificateManagementActivity.class, "/cert/cys/expiredcertificatemanage", "cert", null, -1, -2147483648));
    // This path is already all lower case, so the key and the stored path are the same string.
    atlas.put("/cert/user/authent", RouteMeta.build(RouteType.ACTIVITY, UserAuthentActivity.class, "/cert/user/authent", "cert", null, -1, -2147483648));
  }
}
