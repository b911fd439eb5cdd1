/*
 * Implements the AWisdomServer entry points by forwarding each request to a static launcher of one
 * screen in this module, passing the given Context along. Most methods hand their arguments
 * straight through. A few pass fixed values in place of some caller arguments, and initHueSdk does
 * nothing.
 */
package com.zalravo.plugin.wisdom;

import android.content.Context;

import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity;
import com.zalravo.plugin.wisdom.bank.WisdomFamilyAddBankApplyActivity;
import com.zalravo.plugin.wisdom.bond.WisdomBondListActivity;
import com.zalravo.plugin.wisdom.earnesr.WisdomEarnesrActivity;
import com.zalravo.plugin.wisdom.earnesr.WisdomEarnesrBuyActivity;
import com.zalravo.plugin.wisdom.home.WisdomManageActivity;
import com.zalravo.plugin.wisdom.home.WisdomRechargeActivity;
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity;
import com.zalravo.plugin.wisdom.preconsumption.WisdomOilPreConsumptionActivity;
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationActivity;
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationRechargeActivityV1;
import com.zalravo.plugin.wisdom.rental.RentalWisdomRechargeActivity;
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil;

public class WisdomPluginServer extends AWisdomServer {

    /**
     * Empty body, so calling this has no effect.
     */
    @Override
    public void initHueSdk() {
    }

    @Override
    public void openAddBank(Context activity, String bankType) {
        // bankType is not passed on; every call opens the flow from
        // WisdomAddBankUtil.addBankOnlyUser.
        WisdomAddBankUtil.addBankOnlyUser(activity);
    }

    @Override
    public void openRentalRecharge(Context context) {
        RentalWisdomRechargeActivity.startContentUI(context);
    }

    @Override
    public void goRecharge(Context context) {
        // The launcher's second argument is always false here.
        WisdomRechargeActivity.startContentUI(context, false);
    }

    @Override
    public void goApplyRelative(Context context, boolean first) {
        WisdomFamilyAddBankApplyActivity.startUI(context, first);
    }

    @Override
    public void forgetPwd(Context context, String type) {
        // type is not forwarded; the constant "2" is always passed to the mobile-check screen.
        WisdomCheckMobileActivity.startContentUI(context, "2");
    }

    @Override
    public void startWisdomEarnesrBuyActivity(Context context, String url) {
        WisdomEarnesrBuyActivity.startContentUI(context, url);
    }

    @Override
    public void startWisdomReconciliationActivity(Context context) {
        // Goes through the Kotlin companion-object launcher without a balance; the overload below
        // forwards rechargeBalance to the same screen.
        WisdomReconciliationActivity.Companion.jumpPage(context);
    }

    @Override
    public void startWisdomReconciliationActivity(Context context, String rechargeBalance) {
        WisdomReconciliationActivity.Companion.jumpPage(context, rechargeBalance);
    }

    @Override
    public void startWisdomEarnesrActivity(Context context) {
        WisdomEarnesrActivity.startContentUI(context);
    }

    @Override
    public void startWisdomBondListActivity(Context context) {
        // Opens the bond list with empty strings for both of the launcher's extra arguments.
        WisdomBondListActivity.jumpPage(context, "", "");
    }

    @Override
    public void startWisdomReconciliationRechargeActivityV1(Context context, String rechargeBalance, String msg) {
        // Only rechargeBalance comes from the caller; msg is not forwarded, and the other launcher
        // arguments are fixed empty strings and boolean flags.
        WisdomReconciliationRechargeActivityV1.startContentUI(context, rechargeBalance, "", false, "", true);
    }

    @Override
    public void startWisdomBankListActivity(Context context) {
        WisdomBankListActivity.startContentUI(context);
    }

    @Override
    public void startWisdomManageActivity(Context context) {
        WisdomManageActivity.startContentUI(context);
    }

    @Override
    public void startWisdomOilPreConsumptionActivity(Context context, String amount) {
        // amount is forwarded unchanged as the page's only extra argument.
        WisdomOilPreConsumptionActivity.jumpPage(context, amount);
    }
}
