/*
 * Registers four activity routes of the "certification" group in the route map passed in. Every
 * entry uses the group name certification, no parameter types and priority -1. The activities come
 * from two packages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.certificate.driver.DriverCertificationAddtionalActivtiy;
import com.zalravo.certification.carrier.activity.CertificationAuthenticationFinalJudgmentNoPassActivity;
import com.zalravo.certification.carrier.activity.CertificationVehicleAuditNotPassedActivity;
import com.zalravo.certification.carrier.activity.SilentProtocolWeActivity;

import java.util.Map;

public class ARouter$$Group$$certification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key sits directly under /certification/carrier, while the next two add an /activity
    // segment. A key must be used exactly as written, because no segment is inferred from the
    // class package.
    atlas.put("/certification/carrier/DriverCertificationAddtionalActivtiy", RouteMeta.build(RouteType.ACTIVITY, DriverCertificationAddtionalActivtiy.class, "/certification/carrier/drivercertificationaddtionalactivtiy", "certification", null, -1, -2147483648));
    atlas.put("/certification/carrier/activity/CertificationVehicleAuditNotPassedActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationVehicleAuditNotPassedActivity.class, "/certification/carrier/activity/certificationvehicleauditnotpassedactivity", "certification", null, -1, -2147483648));
    atlas.put("/certification/carrier/activity/SilentProtocolWeActivity", RouteMeta.build(RouteType.ACTIVITY, SilentProtocolWeActivity.class, "/certification/carrier/activity/silentprotocolweactivity", "certification", null, -1, -2147483648));
    // The word final is joined straight onto the class name with no slash. The route is therefore
    // one segment, finalCertificationAuthenticationFinalJudgmentNoPassActivity, under
    // /certification/carrier.
    atlas.put("/certification/carrier/finalCertificationAuthenticationFinalJudgmentNoPassActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationAuthenticationFinalJudgmentNoPassActivity.class, "/certification/carrier/finalcertificationauthenticationfinaljudgmentnopassactivity", "certification", null, -1, -2147483648));
  }
}
