/*
 * Turns a serialized goods record and a chosen action into a navigation request for one of many
 * React-hosted order pages. A caller fills an instance through the chained setters and then calls
 * start. start rejects a repeat within one second using a timestamp kept in AppCacheManager, looks
 * up the logged-in user's relation in an Rx chain run by RetrofitManager, and in onSuccess parses
 * data into EGoods. The page is chosen by the tender flag, then the relation role, then whether
 * action is pick, then goods source, source id, set id and mode type. Every branch that navigates
 * builds a similar parameter map and routes through RouterUtils.skipRouter with the same path.
 */
package com.zalravo.plugin.order.source.pick;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EGoods;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.zlog.ZLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Fields are read inside the asynchronous onSuccess callback, not when start is called. A setter
 * called after start but before that callback runs therefore changes what is sent.
 */
public class PickSourceTools {

    /**
     * Scene codes are stored in scene and forwarded unchanged as the scene parameter; nothing in
     * this class branches on them.
     */
    public static final int SCENE_SOURCE = 1;
    public static final int SCENE_WAYBILL = 2;
    public static final String NORMAL_OFFER = "0";
    public static final String OFFLINE_OFFER = "1";

    /**
     * Action codes compared against action. Only ACTION_PICK is tested in routing, so any other
     * value, including the offer variants and null, falls into the non-pick branches.
     * ACTION_OFFER_CANCLE_AGAIN also clears a cache entry at the top of start.
     */
    public static final String ACTION_PICK = "pick";
    public static final String ACTION_OFFER = "offer";
    public static final String ACTION_OFFER_CANCLE_AGAIN = "offer_cancle_again";
    public static final String ACTION_OFFER_AGAIN = "offer_again";

    /**
     * Keys of the inner parameter map that is serialized to JSON. KEY_DATA's value matches the
     * outer map key under which that JSON string is stored at the tager.put calls.
     */
    public static final String KEY_SCENE = "scene";
    public static final String KEY_ACTION = "action";
    public static final String KEY_DATA = "data";

    /** 跳转参数中的专享单标记键 */
    public static final String KEY_PREMIUM_BID_ENTRY = "premiumBidEntry";

    /**
     * Raw JSON text of the goods. It is parsed into EGoods for routing and also forwarded
     * unchanged as the data parameter, so the target page receives the original string rather than
     * the parsed object.
     */
    public String data;
    public String action;
    /**
     * Defaults to 0 if inScene is never called, and 0 is then sent as the scene parameter.
     */
    public int scene;
    /**
     * Overwritten in start from the shared pickButton cache entry before it is compared, so a
     * value assigned here by a caller has no effect on the one-second check.
     */
    public Long lastClickTime=0l;
    /**
     * Sent as the scan parameter, as a boolean, in every branch that navigates.
     */
    public boolean isScan=false;
    //撤单方式
    public String delistMethod;
    //派车方式
    public String dispatchOrder;
    //查询单号码
    public String orderQueryType;

    /** 为 true 时，跳转参数中附带 {@code premiumBidEntry=1} */
    public boolean premiumBidEntry = false;

    /**
     * Chainable. At send time a null or empty value is replaced by an empty string, so the
     * delistMethod key is present in every navigating branch's parameters.
     */
    public PickSourceTools setDelistMethod(String delistMethod) {
        this.delistMethod = delistMethod;
        return this;
    }
    /**
     * Chainable. The ternary at send time is written the other way round from delistMethod's but
     * has the same effect: null or empty becomes an empty string.
     */
    public PickSourceTools setDispatchOrder(String dispatchOrder) {
        this.dispatchOrder = dispatchOrder;
        return this;
    }

    public PickSourceTools setScan(boolean scan) {
        isScan = scan;
        return this;
    }

    public PickSourceTools setOrderQueryType(String orderQueryType) {
        this.orderQueryType = orderQueryType;
        return this;
    }

    /**
     * Chainable. The integer is forwarded as is, with no check against SCENE_SOURCE or
     * SCENE_WAYBILL.
     */
    public PickSourceTools inScene(int scene) {
        this.scene = scene;
        return this;
    }

    /**
     * Chainable. The string is not parsed or checked here; parsing happens in onSuccess after the
     * relation lookup.
     */
    public PickSourceTools setData(String data) {
        this.data = data;
        return this;
    }

    /**
     * Chainable. The value is compared with TextUtils.equals, so only the exact string pick
     * selects the pick branches.
     */
    public PickSourceTools setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Chainable. When true, each branch that calls appendPremiumBidEntry adds the flag to its
     * parameters.
     */
    public PickSourceTools setPremiumBidEntry(boolean premiumBidEntry) {
        this.premiumBidEntry = premiumBidEntry;
        return this;
    }

    /**
     * Adds the flag key with the string 1 only when premiumBidEntry is true. When it is false the
     * key is absent, so a receiver sees no key at all rather than a false value.
     */
    private void appendPremiumBidEntry(Map<String, Object> args) {
        if (premiumBidEntry) {
            args.put(KEY_PREMIUM_BID_ENTRY, "1");
        }
    }

    /**
     * Package-private and defaulting to an empty string, so the shareUserId parameter is present
     * even when setShareUserId is never called. Passing null to the setter stores null, which then
     * goes into the map as is.
     */
    String shareUserId ="";

    public PickSourceTools setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
        return this;
    }

    /**
     * Returns null when the one-second check suppresses the click. Otherwise it returns the
     * Disposable from RetrofitManager.executeSigin, which a caller can keep to dispose the pending
     * lookup; callers therefore need to handle a null return.
     */
    public Disposable start(Context context) {
        // Runs before the repeat-click check, so even a suppressed repeat click with this action
        // writes an empty string into the zczy_startpage cache entry.
        if (TextUtils.equals(ACTION_OFFER_CANCLE_AGAIN, action)) {
            AppCacheManager.putCache("zczy_startpage", "");
        }
        // 防止 1 秒内重复点击
        lastClickTime = AppCacheManager.getCache("pickButton",Long.class,0l);
        // The timestamp lives in AppCacheManager under pickButton, with a default of 0. The guard
        // therefore spans all instances, and the first call always passes. Example: if the last
        // accepted click was at 5000 ms, a click at 5800 ms gives 800 < 1000 and returns null,
        // while a click at 6200 ms gives 1200 and proceeds.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return null;
        }
        // Only accepted clicks are stored, so the window is measured from the last click that got
        // through. Example: with clicks at 5000, 5800 and 6100 ms, the second is rejected (800),
        // and the third passes (1100) because 5800 was never written.
        AppCacheManager.putCache("pickButton", System.currentTimeMillis());

         // Observable.just emits the context once. throttleFirst passes the first item of each
         // 1000 ms window, and map swaps the context for the user's relation. executeSigin runs
         // this chain with the IResult below, and its Disposable is what start returns.
         return RetrofitManager.executeSigin(Observable.just(context).throttleFirst(1000, TimeUnit.MILLISECONDS).map(new Function<Context, IRelation>() {
            @Override
            public IRelation apply(Context context) throws Exception {
                // Ignores the emitted context and reads the relation of the current login from
                // CommServer. This relation is the role later tested with isCys, isBoss and
                // isCarrier.
                return CommServer.getUserServer().getLogin().getRelation();
            }
        }),new IResult<IRelation>(){

            // Picks one target page from the relation and the parsed goods, then navigates to it.
            // The relation is the only value produced by the chain; all other inputs are instance
            // fields read at this moment.
            @Override
            public void onSuccess(IRelation iRelation) throws Exception {
                EGoods eGoods = null;
                if (data != null) {
                    // EGoods supplies only the routing fields read below: tender flag, goods
                    // source, source id, set id and mode type.
                    eGoods = JsonUtil.toJsonObject(data, EGoods.class);
                }
                // Logs the raw goods JSON before any branch is chosen, so the log shows the input
                // even when no role matches and nothing navigates.
                ZLog.i("PickSourceTools","货源:"+data);
                    // The tender flag is tested before the role. Goods with flag 1 therefore
                    // always take the offline pages, whatever their goods source, set id or mode
                    // type.
                    boolean isOfflineTransaction = TextUtils.equals(eGoods.getTenderFlag(), "1");
                    if (isOfflineTransaction) {
                        // In the offline case, a pick goes to GrabOrdersPage for every role; the
                        // role is consulted only for other actions.
                        if(TextUtils.equals(ACTION_PICK, action)){ // 抢单
                            // tager is the outer router map holding the page name and the JSON
                            // string, and params is the inner map. This branch sends neither
                            // action nor scene, unlike the offline offer branches below.
                            Map<String, Object> tager = new HashMap<>();
                            tager.put("page", "GrabOrdersPage");
                            Map<String, Object> params = new HashMap<>();
                            params.put("data", data);
                            params.put("scan",isScan);
                            params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                            params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                            appendPremiumBidEntry(params);
                            params.put("shareUserId",shareUserId);
                            // params is serialized to a JSON string and nested under the data key.
                            // The goods JSON therefore ends up as a string value inside another
                            // JSON string.
                            tager.put("data", JsonUtil.toJson(params));
                            // Every navigating branch uses this same router path and differs only
                            // in the page value and the parameters it puts.
                            RouterUtils.skipRouter("zczy://driver/react/page", tager);
                        }else if (iRelation.isCys()) {
                            //线下交易报价货源
                            Map<String, Object> tager = new HashMap<>();
                            // Relation checks run in the order isCys, isBoss, then anything else.
                            // A relation for which both isCys and isBoss are true therefore gets
                            // the Cys page.
                            tager.put("page", "OrderOfflineCysOfferPage");
                            Map<String, Object> params = new HashMap<>();
                            params.put(KEY_DATA, data);
                            params.put(KEY_ACTION, action);
                            params.put(KEY_SCENE, scene);
                            params.put("scan", isScan);
                            params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                            params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                            appendPremiumBidEntry(params);
                            params.put("shareUserId",shareUserId);
                            tager.put("data", JsonUtil.toJson(params));
                            RouterUtils.skipRouter("zczy://driver/react/page", tager);

                        } else if (iRelation.isBoss()) {
                            Map<String, Object> tager = new HashMap<>();
                            tager.put("page", "OrderOfflineBossOfferPage");
                            Map<String, Object> params = new HashMap<>();
                            params.put(KEY_DATA, data);
                            params.put(KEY_ACTION, action);
                            params.put(KEY_SCENE, scene);
                            params.put("scan",isScan);
                            params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                            params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                            appendPremiumBidEntry(params);
                            params.put("shareUserId",shareUserId);
                            tager.put("data", JsonUtil.toJson(params));
                            RouterUtils.skipRouter("zczy://driver/react/page", tager);

                        } else {
                            Map<String, Object> tager = new HashMap<>();
                            // Offline offers for any relation that is neither Cys nor Boss land
                            // here, including one that is not a carrier either. The non-offline
                            // path below has no such fallback.
                            tager.put("page", "OrderCyrOfflineOfferPage");
                            Map<String, Object> params = new HashMap<>();
                            params.put(KEY_DATA, data);
                            params.put(KEY_ACTION, action);
                            params.put(KEY_SCENE, scene);
                            params.put("scan",isScan);
                            params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                            params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                            appendPremiumBidEntry(params);
                            params.put("shareUserId",shareUserId);
                            tager.put("data", JsonUtil.toJson(params));
                            RouterUtils.skipRouter("zczy://driver/react/page", tager);

                        }
                    } else if (iRelation.isCys()) {
                        // For non-offline goods, the role is tested first, then pick versus
                        // non-pick within each role, then the goods source for picks. Goods source
                        // values 1, 2 and 4 have dedicated pages; any other value, including null,
                        // takes the last else.
                        if(TextUtils.equals(ACTION_PICK, action)){
                            // 承运商抢单
                            if (TextUtils.equals("1", eGoods.getGoodsSource())) {
                                // 订舱货源
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderCysContainerPickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            } else if (TextUtils.equals("2", eGoods.getGoodsSource())) {
                                // 零散货源假摘单
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderCysZeroAssumePickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            } else if ("4".equals(eGoods.getGoodsSource())) { // 专线预付款
                                // 专线预付款
                                Map<String, Object> tager = new HashMap<>();
                                // Uses "4".equals instead of TextUtils.equals; both return false
                                // for a null goods source, so the fallthrough behaves the same.
                                tager.put("page", "OrderCysMultiPickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);
                            } else {
                                // 普通货源抢单
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderCysPickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);
                            }
                        }else{
                            // 承运商报价
                            Map<String, Object> tager = new HashMap<>();
                            // Any non-pick action for a Cys relation comes here. Unlike the Boss
                            // and carrier offer paths, this one does not look at set id or mode
                            // type.
                            tager.put("page", "OrderCysOfferPage");
                            Map<String, Object> params = new HashMap<>();
                            params.put(KEY_DATA, data);
                            params.put(KEY_ACTION, action);
                            params.put(KEY_SCENE, scene);
                            params.put("scan", isScan);
                            params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                            params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                            // This branch does not call appendPremiumBidEntry, so
                            // setPremiumBidEntry has no effect on OrderCysOfferPage.
                            params.put("shareUserId",shareUserId);
                            tager.put("data", JsonUtil.toJson(params));
                            RouterUtils.skipRouter("zczy://driver/react/page", tager);

                        }

                    } else if (iRelation.isBoss()) {
                        // Same goods-source split as the Cys pick path, with Boss pages; only the
                        // final else adds extra checks.
                        if(TextUtils.equals(ACTION_PICK, action)){
                            // 货主抢单
                            if (TextUtils.equals("1", eGoods.getGoodsSource())) {
                                // 订舱货源
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderBossContainerPickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            } else if (TextUtils.equals("2", eGoods.getGoodsSource())) { // 零散货源假摘单
                                // 零散货源假摘单
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderBossZeroAssumePickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            } else if ("4".equals(eGoods.getGoodsSource())) {
                                // 专线预付款
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderBossMultiPickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);
                            } else {
                                Map<String, Object> tager = new HashMap<>();
                                // A non-empty source id outranks mode type. Example: goods with a
                                // source id and mode type 1 go to the TMS page, not the invoice
                                // page.
                                if (!TextUtils.isEmpty(eGoods.getSourceId())) {
                                    // Tms抢单
                                    tager.put("page", "OrderBossPickingTMSPage");
                                } else if (TextUtils.equals("1", eGoods.getModeType())) {
                                    // 开票抢单
                                    tager.put("page", "OrderBossPickingInvoicePage");
                                } else {
                                    // 普通抢单
                                    tager.put("page", "OrderBossPickingPage");
                                }
                                        // This parameter block is shared by the three page choices
                                        // above, so only the page value differs between them.
                                        Map<String, Object> params = new HashMap<>();
                                        params.put(KEY_DATA, data);
                                        params.put(KEY_ACTION, action);
                                        params.put(KEY_SCENE, scene);
                                        params.put("scan", isScan);
                                        params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                        params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                        appendPremiumBidEntry(params);
                                        params.put("shareUserId",shareUserId);
                                        tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            }
                        }else{
                            // 货主报价

                            /** 分发模式报价 */
                            if(!TextUtils.isEmpty(eGoods.getSetId())){
                                // A non-empty set id is checked before mode type, so goods with a
                                // set id never reach the invoice offer page.
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderBossReferralOfferPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            }else{
                                Map<String, Object> tager = new HashMap<>();
                                // Mode type is compared as the string 1; any other value,
                                // including null, selects the plain offer page.
                                if(TextUtils.equals("1", eGoods.getModeType())){
                                    //开票报价货源
                                    tager.put("page", "OrderBossOfferInvoicePage");
                                }else{
                                    //普通报价货源
                                    tager.put("page", "OrderBossOfferPage");
                                }
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            }
                        }


                    } else if (iRelation.isCarrier()) {
                        // Reached only when the relation is neither Cys nor Boss. If isCarrier is
                        // also false, no branch matches and onSuccess returns without navigating
                        // or showing anything.
                        if(TextUtils.equals(ACTION_PICK, action)){
                            // 车辆抢单
                            if (TextUtils.equals("1", eGoods.getGoodsSource())) {
                                // 订舱货源
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderCyrContainerPickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            } else if (TextUtils.equals("2", eGoods.getGoodsSource())) {
                                // 零散货源假摘单
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderCyrZeroAssumePickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            } else if ("4".equals(eGoods.getGoodsSource())) { // 专线预付款
                                // 专线预付款
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderCyrMultiPickingPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);
                            } else {
                                Map<String, Object> tager = new HashMap<>();
                                // Same precedence as the Boss pick path: source id first, then
                                // mode type 1, then the plain picking page.
                                if (!TextUtils.isEmpty(eGoods.getSourceId())) {
                                    // Tms抢单
                                    tager.put("page", "OrderCyrPickingTMSPage");
                                } else if (TextUtils.equals("1", eGoods.getModeType())) {
                                    // 开票抢单
                                    tager.put("page", "OrderCyrPickingInvoicePage");
                                } else {
                                    // 普通抢单
                                    tager.put("page", "OrderCyrPickingPage");
                                }

                                // One parameter block follows the page choice, so a parameter
                                // added here reaches all three carrier picking pages.
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            }
                        }else{
                            // 车辆报价
                            /** 分发模式报价 */
                            if(!TextUtils.isEmpty(eGoods.getSetId())){
                                Map<String, Object> tager = new HashMap<>();
                                tager.put("page", "OrderCyrReferralOfferPage");
                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                // Here shareUserId is put before the premium flag rather than
                                // after; a HashMap does not keep insertion order, so the resulting
                                // map is the same.
                                params.put("shareUserId",shareUserId);
                                appendPremiumBidEntry(params);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);
                            }else{
                                Map<String, Object> tager = new HashMap<>();
                                // The arguments are in the opposite order to the Boss check, which
                                // TextUtils.equals treats the same way.
                                if(TextUtils.equals(eGoods.getModeType(), "1")){
                                    // 开票报价
                                    tager.put("page", "OrderCyrOfferInvoicePage");
                                }else{
                                    // 普通报价
                                    tager.put("page", "OrderCyrOfferPage");
                                }

                                Map<String, Object> params = new HashMap<>();
                                params.put(KEY_DATA, data);
                                params.put(KEY_ACTION, action);
                                params.put(KEY_SCENE, scene);
                                params.put("scan", isScan);
                                params.put("delistMethod", TextUtils.isEmpty(delistMethod)?"":delistMethod);
                                params.put("dispatchOrder", !TextUtils.isEmpty(dispatchOrder)?dispatchOrder:"");
                                appendPremiumBidEntry(params);
                                params.put("shareUserId",shareUserId);
                                tager.put("data", JsonUtil.toJson(params));
                                RouterUtils.skipRouter("zczy://driver/react/page", tager);

                            }
                        }
                    }
            }

            // Shows the failure message as a long toast on the context given to start, then logs
            // the exception message. No page is opened, and the pickButton timestamp written
            // earlier stays set, so another click within one second is still suppressed.
            @Override
            public void onFail(HandleException ex) {
                Toast.makeText(context, ex.getMsg(), Toast.LENGTH_LONG).show();
                ZLog.i("摘单异常",ex.getMessage());
            }
        });
    }

}
