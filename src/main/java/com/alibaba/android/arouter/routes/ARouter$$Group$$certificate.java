/*
 * Puts the fifteen activity routes of the "certificate" group into the route map passed in, one
 * put per path. Every key starts with /certificate, which matches the group argument. Deeper
 * segments such as cert, enterprise, perfect and zczy sort the routes into sub-areas but play no
 * part in lookup. Each RouteMeta carries the activity class, a lower-cased copy of the key, no
 * parameter types, priority -1 and an extra value shared by every route. Nothing is read from the
 * map, so a second call overwrites the same fifteen keys with freshly built entries that hold the
 * same values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.certificate.CertificateRoleChangeActivity;
import com.zalravo.certificate.CommVidioApplyActivity;
import com.zalravo.certificate.carowner.CarOwnerCertificationSubmitSuccessActivity;
import com.zalravo.certificate.carowner.risk.CarOwnerRiskCertificationActivity;
import com.zalravo.certificate.driver.DriverAdditionalInformationActivity;
import com.zalravo.certificate.driver.DriverCertificationSubmitSuccessActivity;
import com.zalravo.certificate.driver.DriverCertificationThroughActivity;
import com.zalravo.certificate.enterprises.EnterpriseCertificationActivity;
import com.zalravo.certificate.perfect.VehiclePerfectActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierAdditionalInformationActivity;
import com.zalravo.certification.boss.BossVehicleRistActivity;
import com.zalravo.certification.cys.CysVehicleCarRiskActivity;
import com.zalravo.overdue.boss.BossExpiredCertificateUpdateActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateUpdateActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateUpdateActivity;

import java.util.Map;

/**
 * The class name ends in certificate, the same string passed as the group argument on every line
 * below.
 */
public class ARouter$$Group$$certificate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two different activities sit under /certificate/cert/boss here, told apart only by the final
    // key segment.
    atlas.put("/certificate/cert/boss/BossVehicleRistActivity", RouteMeta.build(RouteType.ACTIVITY, BossVehicleRistActivity.class, "/certificate/cert/boss/bossvehicleristactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/cert/boss/CarOwnerRiskCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, CarOwnerRiskCertificationActivity.class, "/certificate/cert/boss/carownerriskcertificationactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/cert/carrier/CarrierAdditionalInformationActivity", RouteMeta.build(RouteType.ACTIVITY, CarrierAdditionalInformationActivity.class, "/certificate/cert/carrier/carrieradditionalinformationactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/cert/cys/CysVehicleCarRiskActivity", RouteMeta.build(RouteType.ACTIVITY, CysVehicleCarRiskActivity.class, "/certificate/cert/cys/cysvehiclecarriskactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/cert/driver/DriverCertificationThroughActivity", RouteMeta.build(RouteType.ACTIVITY, DriverCertificationThroughActivity.class, "/certificate/cert/driver/drivercertificationthroughactivity", "certificate", null, -1, -2147483648));
    // Three routes under /certificate/enterprise point at activities from three packages
    // (carowner, driver and enterprises). The path is free text and need not match the package of
    // its class.
    atlas.put("/certificate/enterprise/CarOwnerCertificationSubmitSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, CarOwnerCertificationSubmitSuccessActivity.class, "/certificate/enterprise/carownercertificationsubmitsuccessactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/enterprise/DriverCertificationSubmitSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, DriverCertificationSubmitSuccessActivity.class, "/certificate/enterprise/drivercertificationsubmitsuccessactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/enterprise/EnterpriseCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseCertificationActivity.class, "/certificate/enterprise/enterprisecertificationactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/perfect/VehiclePerfectActivity", RouteMeta.build(RouteType.ACTIVITY, VehiclePerfectActivity.class, "/certificate/perfect/vehicleperfectactivity", "certificate", null, -1, -2147483648));
    // The routes under /certificate/zczy keep the activity's simple class name as the last key
    // segment. Because the key is a plain string, renaming a class leaves its route unchanged, and
    // callers must keep using the written segment.
    atlas.put("/certificate/zczy/certificate/CertificateRoleChangeActivity", RouteMeta.build(RouteType.ACTIVITY, CertificateRoleChangeActivity.class, "/certificate/zczy/certificate/certificaterolechangeactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/zczy/certificate/CommVidioApplyActivity", RouteMeta.build(RouteType.ACTIVITY, CommVidioApplyActivity.class, "/certificate/zczy/certificate/commvidioapplyactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/zczy/certificate/DriverAdditionalInformationActivity", RouteMeta.build(RouteType.ACTIVITY, DriverAdditionalInformationActivity.class, "/certificate/zczy/certificate/driveradditionalinformationactivity", "certificate", null, -1, -2147483648));
    // The three overdue update routes differ only in their role prefix (Boss, Cyr or Cys), and
    // each reaches its own activity, so a caller picks the role by choosing the key.
    atlas.put("/certificate/zczy/overdue/BossExpiredCertificateUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, BossExpiredCertificateUpdateActivity.class, "/certificate/zczy/overdue/bossexpiredcertificateupdateactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/zczy/overdue/CyrExpiredCertificateUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, CyrExpiredCertificateUpdateActivity.class, "/certificate/zczy/overdue/cyrexpiredcertificateupdateactivity", "certificate", null, -1, -2147483648));
    atlas.put("/certificate/zczy/overdue/CysExpiredCertificateUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, CysExpiredCertificateUpdateActivity.class, "/certificate/zczy/overdue/cysexpiredcertificateupdateactivity", "certificate", null, -1, -2147483648));
  }
}
