/*
 * Fills a route map with the five vehicle-management activity routes of the "vehiclemanage" group,
 * under the car owner, carrier and enterprise path prefixes. The appLibCertificate root table maps
 * this group name to this class, and loadInto adds all five entries to the map it is handed. Each
 * path keeps its case as the map key and is lowercased inside its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerAddcarSubmitSuccessActivity;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCanAddCarActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;

import java.util.Map;

public class ARouter$$Group$$vehiclemanage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The carowner and carrier keys differ in their second segment, so each prefix's screens stay
    // separate entries even where the last segments look alike.
    atlas.put("/vehiclemanage/carowner/CarOwnerAddcarSubmitSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, CarOwnerAddcarSubmitSuccessActivity.class, "/vehiclemanage/carowner/carowneraddcarsubmitsuccessactivity", "vehiclemanage", null, -1, -2147483648));
    atlas.put("/vehiclemanage/carowner/CarOwnerVehicleManagement", RouteMeta.build(RouteType.ACTIVITY, CarOwnerVehicleManagementActivity.class, "/vehiclemanage/carowner/carownervehiclemanagement", "vehiclemanage", null, -1, -2147483648));
    atlas.put("/vehiclemanage/carrier/CarrierCanAddCarActivity", RouteMeta.build(RouteType.ACTIVITY, CarrierCanAddCarActivity.class, "/vehiclemanage/carrier/carriercanaddcaractivity", "vehiclemanage", null, -1, -2147483648));
    atlas.put("/vehiclemanage/carrier/CarrierVehicleManagement", RouteMeta.build(RouteType.ACTIVITY, CarrierVehicleManagementActivity.class, "/vehiclemanage/carrier/carriervehiclemanagement", "vehiclemanage", null, -1, -2147483648));
    // The key ends in "EnterPriseVehicleManagement" while the target class is
    // EnterPriseVehicleManagementActivityV1, so callers reach that class only through this key,
    // not through a name built from the class.
    atlas.put("/vehiclemanage/enterprise/EnterPriseVehicleManagement", RouteMeta.build(RouteType.ACTIVITY, EnterPriseVehicleManagementActivityV1.class, "/vehiclemanage/enterprise/enterprisevehiclemanagement", "vehiclemanage", null, -1, -2147483648));
  }
}
