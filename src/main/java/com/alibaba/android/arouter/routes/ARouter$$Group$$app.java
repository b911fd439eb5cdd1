/*
 * Fills the route map passed in with the eleven activity routes of the "app" group, one put per
 * path. Each entry pairs a mixed-case lookup key with an activity class, a lower-cased copy of the
 * same path, the group name "app", no parameter types, priority -1 and an extra value that is the
 * same for every route. The method reads nothing from the map and no entry depends on another, so
 * any single line can be moved or removed without affecting the rest.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.home.penging.CountFreezeDealActivity;
import com.zalravo.user.account.AccountInfoActivity;
import com.zalravo.user.account.AccountRetrieveActivity;
import com.zalravo.user.activities.ActionWebActivity;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.carownerregister.EmploymentContractWebActivity;
import com.zalravo.user.drivermanager.carowner.DriverManagementActivity;
import com.zalravo.user.evaluate.EvaluateManagerActivity;
import com.zalravo.user.info.UserChangeSelfPhoneActivity;
import com.zalravo.user.info.UserComUsePhoneApplyActivity;
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Entries are added with put, so a key already present in atlas would be replaced. Every key
   * here is distinct, so the eleven calls add eleven entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals (/app/actionWeb) while the stored path is /app/actionweb. String
    // keys compare case-sensitively, so a caller must use the key's exact spelling.
    atlas.put("/app/actionWeb", RouteMeta.build(RouteType.ACTIVITY, ActionWebActivity.class, "/app/actionweb", "app", null, -1, -2147483648));
    atlas.put("/app/drivermanager/carowner/DriverManagementActivity", RouteMeta.build(RouteType.ACTIVITY, DriverManagementActivity.class, "/app/drivermanager/carowner/drivermanagementactivity", "app", null, -1, -2147483648));
    atlas.put("/app/evaluate/EmploymentContractWebActivity", RouteMeta.build(RouteType.ACTIVITY, EmploymentContractWebActivity.class, "/app/evaluate/employmentcontractwebactivity", "app", null, -1, -2147483648));
    atlas.put("/app/evaluate/EvaluateManagerActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateManagerActivity.class, "/app/evaluate/evaluatemanageractivity", "app", null, -1, -2147483648));
    atlas.put("/app/home/pending/CountFreezeDealActivity", RouteMeta.build(RouteType.ACTIVITY, CountFreezeDealActivity.class, "/app/home/pending/countfreezedealactivity", "app", null, -1, -2147483648));
    atlas.put("/app/loginFaceRecognitionFailure", RouteMeta.build(RouteType.ACTIVITY, LoginFaceRecognitionFailureActivity.class, "/app/loginfacerecognitionfailure", "app", null, -1, -2147483648));
    atlas.put("/app/user/account/AccountInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/app/user/account/accountinfoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/user/account/AccountRetrieveActivity", RouteMeta.build(RouteType.ACTIVITY, AccountRetrieveActivity.class, "/app/user/account/accountretrieveactivity", "app", null, -1, -2147483648));
    atlas.put("/app/user/carownerlist/CarOwnerListActivity", RouteMeta.build(RouteType.ACTIVITY, CarOwnerListActivity.class, "/app/user/carownerlist/carownerlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/user/info/UserChangeSelfPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UserChangeSelfPhoneActivity.class, "/app/user/info/userchangeselfphoneactivity", "app", null, -1, -2147483648));
    atlas.put("/app/user/info/UserComUsePhoneApplyActivity", RouteMeta.build(RouteType.ACTIVITY, UserComUsePhoneApplyActivity.class, "/app/user/info/usercomusephoneapplyactivity", "app", null, -1, -2147483648));
  }
}
