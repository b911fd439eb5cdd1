/*
 * Declares the wisdom module's contract: management, bills, recharge, reconciliation, bank cards
 * and password screens, plus the initHueSdk setup call, all left to a subclass. Callers get that
 * subclass through getPluginServer, which asks BaseServer for the object named by WISDOM_SERVER
 * and casts it. Apart from initHueSdk, every method takes a Context first.
 */
package com.zalravo.comm.pluginserver;

import android.content.Context;

public abstract class AWisdomServer extends BaseServer {

    /**
     * Lookup name handed to BaseServer.getPluginServer; it alone selects the wisdom
     * implementation.
     */
    private static final String WISDOM_SERVER = "com.zalravo.plugin.wisdom.WisdomPluginServer";

    public static AWisdomServer getPluginServer() {
        // A null result stays null after the cast, while an object of another type makes it throw
        // ClassCastException.
        return (AWisdomServer) BaseServer.getPluginServer(WISDOM_SERVER);
    }

    //启动智慧盈余管理界面
    public abstract void startWisdomManageActivity(Context context);

    //罚款缴纳
    public abstract void startWisdomBondListActivity(Context context);

    //账单清单
    public abstract void startWisdomEarnesrActivity(Context context);

    //充值
    public abstract void startWisdomEarnesrBuyActivity(Context context, String preOilInitAmt);

    //启动非现授信详情
    public abstract void startWisdomReconciliationActivity(Context context);

    //启动非现授信提运服务
    public abstract void startWisdomReconciliationActivity(Context context, String mps);

    //启动非现授信提运服务
    public abstract void startWisdomReconciliationRechargeActivityV1(Context context, String isGroupCustomAuth, String stationId);

    //启动智慧货源改版后的我的银行
    public abstract void startWisdomBankListActivity(Context context);

    //添加银行卡
    public abstract void openAddBank(Context context, String accountUserId);

    //启动智慧源改版后的油卡充值
    public abstract void startWisdomOilPreConsumptionActivity(Context context, String companyName);

    //智慧源成为网络货运合同签署
    public abstract void goApplyRelative(Context context, boolean flag);

    //智慧源去充值窗口
    public abstract void goRecharge(Context context);

    /**
     * 智慧源忘记密码
     */
    public abstract void forgetPwd(Context context, String xPwdFlag);

    /**
     * 初始化睿智融科
     */
    public abstract void initHueSdk();

    /**
     * 融资租赁充值索引界面
     */
    public abstract void openRentalRecharge(Context context);
}
