/*
 * Registers eight activity routes for the "wisdom" group. The PluginWisdom root table maps the
 * group name to this class. When the router loads that group, loadInto puts each route into the
 * map it receives. Each route is keyed by its mixed-case path, while the RouteMeta keeps a
 * lowercased copy.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalravo.plugin.wisdom.bank.WisdomAddPersonBankActivity;
import com.zalravo.plugin.wisdom.bank.WisdomAddPublicBankActivity;
import com.zalravo.plugin.wisdom.earnesr.WisdomEarnesrBuyActivity;
import com.zalravo.plugin.wisdom.home.WisdomPaymentCashierActivity;
import com.zalravo.plugin.wisdom.home.WisdomRechargeActivity;
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity;
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationActivity;
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationRechargeActivityV1;

import java.util.Map;

public class ARouter$$Group$$wisdom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry here uses RouteType.ACTIVITY, no parameter-type map, priority -1 and extra
    // Integer.MIN_VALUE.
    atlas.put("/wisdom/WisdomCheckMobileActivity", RouteMeta.build(RouteType.ACTIVITY, WisdomCheckMobileActivity.class, "/wisdom/wisdomcheckmobileactivity", "wisdom", null, -1, -2147483648));
    atlas.put("/wisdom/WisdomPaymentCashierActivity", RouteMeta.build(RouteType.ACTIVITY, WisdomPaymentCashierActivity.class, "/wisdom/wisdompaymentcashieractivity", "wisdom", null, -1, -2147483648));
    // Short keys such as "/wisdom/addBank" do not follow the class names, so
    // WisdomAddPersonBankActivity is reached only through this exact key.
    atlas.put("/wisdom/addBank", RouteMeta.build(RouteType.ACTIVITY, WisdomAddPersonBankActivity.class, "/wisdom/addbank", "wisdom", null, -1, -2147483648));
    atlas.put("/wisdom/addPublicBank", RouteMeta.build(RouteType.ACTIVITY, WisdomAddPublicBankActivity.class, "/wisdom/addpublicbank", "wisdom", null, -1, -2147483648));
    atlas.put("/wisdom/earnesrBuy", RouteMeta.build(RouteType.ACTIVITY, WisdomEarnesrBuyActivity.class, "/wisdom/earnesrbuy", "wisdom", null, -1, -2147483648));
    // The "/v1" suffix is part of the key. This entry and "/wisdom/wisdomRecharge" are therefore
    // separate entries that open different classes.
    atlas.put("/wisdom/reconciliationRecharge/v1", RouteMeta.build(RouteType.ACTIVITY, WisdomReconciliationRechargeActivityV1.class, "/wisdom/reconciliationrecharge/v1", "wisdom", null, -1, -2147483648));
    atlas.put("/wisdom/wisdomRecharge", RouteMeta.build(RouteType.ACTIVITY, WisdomRechargeActivity.class, "/wisdom/wisdomrecharge", "wisdom", null, -1, -2147483648));
    atlas.put("/wisdom/wisdomReconciliation", RouteMeta.build(RouteType.ACTIVITY, WisdomReconciliationActivity.class, "/wisdom/wisdomreconciliation", "wisdom", null, -1, -2147483648));
  }
}
