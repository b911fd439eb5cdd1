/*
 * Backs the queue screens. It fetches paged lists of waiting and ended entries and their details,
 * joins or cancels a queue entry, loads cars and carrier persons to choose from, and picks orders.
 * Each result reaches the view through setValue under a string key such as "onPageSuccess",
 * "onAutoRefresh" or "onBossCarPerson". Requests go through the inherited execute, and callbacks
 * either toast the server message or raise a dialog. A one-shot location fix from lineLocation
 * fills longitude and latitude, which both join methods later send. Without an earlier successful
 * fix those two values go out as null. The location client is built once, reused, and destroyed in
 * onCleared.
 */
package com.zalravo.plugin.order.lineup.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Pair;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.plugin.order.lineup.entity.ECarNumber;
import com.zalravo.plugin.order.lineup.entity.EDetailListPage;
import com.zalravo.plugin.order.lineup.entity.ELineUpEnd;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;
import com.zalravo.plugin.order.lineup.entity.EOrderDetail;
import com.zalravo.plugin.order.lineup.entity.EPerson;
import com.zalravo.plugin.order.lineup.req.ReqAppEndlist;
import com.zalravo.plugin.order.lineup.req.ReqApplist;
import com.zalravo.plugin.order.lineup.req.ReqCancelQueue;
import com.zalravo.plugin.order.lineup.req.ReqCarList;
import com.zalravo.plugin.order.lineup.req.ReqDetailList;
import com.zalravo.plugin.order.lineup.req.ReqJoinQueue;
import com.zalravo.plugin.order.lineup.req.ReqOrderDetail;
import com.zalravo.plugin.order.lineup.req.ReqPersonPage;
import com.zalravo.plugin.order.lineup.req.ReqPick;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LineUpModel extends BaseViewModel {

    /**
     * Hold the last fix from lineLocation as text. They stay null until a fix with error code 0
     * arrives, and a later failed fix leaves the previous values in place.
     */
    String longitude;
    String latitude;

    /**
     * Created lazily by lineLocation and reused by later calls; released and set back to null in
     * onCleared.
     */
    AMapLocationClient mLocationClient;

    @Override
    protected void onCleared() {
        // Destroying the client ends location work when the view model goes away; setting it to
        // null means a later lineLocation would build a new client and listener.
        super.onCleared();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Starts a high-accuracy location request and sends "lineup" to the view once it finishes,
     * whether or not a fix came back. The options and listener are set only when the client is
     * first built, so repeat calls just restart the same client and report through the same
     * listener.
     */
    public void lineLocation(Context activity) {
        showLoading(true);
        if (mLocationClient == null) {
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // In once-location mode each startLocation delivers a single result, so the listener
            // fires once per call.
            mLocationOption.setOnceLocation(true);
            try {
                mLocationClient = new AMapLocationClient(activity);
            } catch (Exception e) {
                // The SDK refuses to build a client (e.g. privacy consent not given); "lineup" is
                // still sent, without coordinates.
                hideLoading();
                setValue("lineup");
                return;
            }
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    hideLoading();
                    // An error code of 0 marks a successful fix. On any other code the stored
                    // coordinates are kept as they were, and "lineup" is still sent so the view
                    // can carry on without them.
                    if (aMapLocation.getErrorCode() == 0) {
                        longitude = String.valueOf(aMapLocation.getLongitude());
                        latitude = String.valueOf(aMapLocation.getLatitude());
                    }
                    setValue("lineup");
                }
            });
        }
        mLocationClient.startLocation();
    }

    /**
     * Loads one page of waiting entries. A transport failure or a server refusal still sends
     * "onPageSuccess", with no data, so the list can end its refresh; only a successful response
     * carries the PageList.
     */
    public void pageWait(int pageNumber, String searchValue) {
        execute(
                new ReqApplist(pageNumber, searchValue),
                new IResult<BaseRsp<PageList<ELineUpWait>>>() {
                    @Override
                    public void onFail(HandleException e) {
                        showToast(e.getMsg());
                        setValue("onPageSuccess");
                    }

                    @Override
                    public void onSuccess(BaseRsp<PageList<ELineUpWait>> baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            setValue("onPageSuccess", baseRsp.getData());
                        } else {
                            showToast(baseRsp.getMsg());
                            setValue("onPageSuccess");
                        }
                    }
                }
        );
    }

    /**
     * Works like pageWait, but sends ReqAppEndlist for ended entries, with the same rule: data on
     * success, a bare "onPageSuccess" otherwise.
     */
    public void pageEnd(int pageNumber, String searchValue) {
        execute(
                new ReqAppEndlist(pageNumber, searchValue),
                new IResult<BaseRsp<PageList<ELineUpEnd>>>() {
                    @Override
                    public void onFail(HandleException e) {
                        showToast(e.getMsg());
                        setValue("onPageSuccess");
                    }

                    @Override
                    public void onSuccess(BaseRsp<PageList<ELineUpEnd>> baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            setValue("onPageSuccess", baseRsp.getData());
                        } else {
                            showToast(baseRsp.getMsg());
                            setValue("onPageSuccess");
                        }
                    }
                }
        );
    }

    /**
     * Loads a detail page for the entry given by Sul. The payload is an EDetailListPage rather
     * than a PageList, and both failure paths again send "onPageSuccess" without data.
     */
    public void pageDetailList(String Sul, int pageNumber, String searchValue) {
        execute(
                new ReqDetailList(Sul, pageNumber, searchValue),
                new IResult<BaseRsp<EDetailListPage>>() {
                    @Override
                    public void onFail(HandleException e) {
                        showToast(e.getMsg());
                        setValue("onPageSuccess");
                    }

                    @Override
                    public void onSuccess(BaseRsp<EDetailListPage> baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            setValue("onPageSuccess", baseRsp.getData());
                        } else {
                            showToast(baseRsp.getMsg());
                            setValue("onPageSuccess");
                        }
                    }
                }
        );
    }

    //取消排队
    public void cancelLineup(ELineUpWait eLineUpWait) {
        // The server message is toasted whether the cancel succeeded or was refused; only success
        // fires "onAutoRefresh" so the list reloads.
        execute(
                false,
                new ReqCancelQueue(eLineUpWait.getQueueMemberId()),
                new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> baseRsp) throws Exception {
                        showToast(baseRsp.getMsg());
                        if (baseRsp.success()) {
                            setValue("onAutoRefresh");
                        }
                    }
                }
        );
    }

    /**
     * Loads the cars for this entry and posts the item list under "onCyrCar"; on refusal only a
     * toast is shown and nothing is posted. The list is passed on as returned, so it is null if
     * the response had neither "rootArray" nor "list".
     */
    public void queryCyrCarList(ELineUpWait eLineUpWait) {
        execute(
                true,
                new ReqCarList(eLineUpWait),
                new IResultSuccess<BaseRsp<PageList2<ECarNumber>>>() {
                    @Override
                    public void onSuccess(BaseRsp<PageList2<ECarNumber>> result) throws Exception {
                        if (result.success()) {
                            setValue("onCyrCar", result.getData().getRootArray());
                        } else {
                            showToast(result.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * Builds a join request from the chosen car's plate and the entry's delivery and receive
     * province, city and district codes, then adds the coordinates kept from lineLocation.
     */
    public void lineupCyr(ELineUpWait eLineUpWait, ECarNumber eCarNumber) {
        ReqJoinQueue reqJoinQueue = new ReqJoinQueue();
        reqJoinQueue.setPlateNumber(eCarNumber.getPlateNumber());
        reqJoinQueue.setDeliveryDistrictCode(eLineUpWait.getDeliveryDistrictCode());
        reqJoinQueue.setDeliveryCityCode(eLineUpWait.getDeliveryCityCode());
        reqJoinQueue.setDeliveryProvinceCode(eLineUpWait.getDeliveryProvinceCode());
        reqJoinQueue.setReceiveDistrictCode(eLineUpWait.getReceiveDistrictCode());
        reqJoinQueue.setReceiveCityCode(eLineUpWait.getReceiveCityCode());
        reqJoinQueue.setReceiveProvinceCode(eLineUpWait.getReceiveProvinceCode());
        // These stay null unless lineLocation got a successful fix earlier in this view model's
        // life.
        reqJoinQueue.setMobileLon(longitude);
        reqJoinQueue.setMobileLat(latitude);
        execute(
                false,
                reqJoinQueue,
                new IResult<BaseRsp<ResultData>>() {
                    @Override
                    public void onFail(HandleException e) {
                        showToast(e.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseRsp<ResultData> result) throws Exception {
                        // On success the message is a toast followed by "onAutoRefresh"; a refusal
                        // is shown in a dialog and does not trigger a refresh.
                        if (result.success()) {
                            showToast(result.getMsg());
                            setValue("onAutoRefresh");
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * Runs the person lookup and then the car lookup in one observable, so the view gets both
     * lists together under "onBossCarPerson".
     */
    public void queryBossCarPersonList(ELineUpWait eLineUpWait) {
        execute(
                true,
                Observable.just(eLineUpWait).map(new Function<ELineUpWait, Pair<List<EPerson>, List<ECarNumber>>>() {
                    @Override
                    public Pair<List<EPerson>, List<ECarNumber>> apply(@NonNull ELineUpWait eLineUpWait) throws Exception {
                        List<EPerson> persionList = null;
                        List<ECarNumber> bossList = null;
                        // sendRequest runs synchronously here, which is why it sits inside map and
                        // not in the callback.
                        BaseRsp<PageList2<EPerson>> rsp = new ReqPersonPage(eLineUpWait).sendRequest();
                        if (rsp.success()) {
                            persionList = rsp.getData().getRootArray();
                            // Cars are only requested when at least one person came back. For
                            // example, if the person request fails, persionList stays null and
                            // bossList is never fetched, so both end up as empty lists.
                            if (persionList != null && !persionList.isEmpty()) {
                                BaseRsp<PageList2<ECarNumber>> rspObj = new ReqCarList(eLineUpWait).sendRequest();
                                if (rspObj.success()) {
                                    bossList = rspObj.getData().getRootArray();
                                }
                            }
                        }
                        // Null slots are replaced with empty lists, so neither slot of the Pair is
                        // ever null; the capacity of 1 is only an initial size.
                        if (persionList == null) {
                            persionList = new ArrayList<>(1);
                        }
                        if (bossList == null) {
                            bossList = new ArrayList<>(1);
                        }
                        return new Pair<List<EPerson>, List<ECarNumber>>(persionList, bossList);
                    }
                }),
                new IResultSuccess<Pair<List<EPerson>, List<ECarNumber>>>() {
                    @Override
                    public void onSuccess(Pair<List<EPerson>, List<ECarNumber>> result) throws Exception {
                        // The order is cars first (second), then persons (first), which is the
                        // reverse of the Pair's own order.
                        setValue("onBossCarPerson", result.second, result.first);
                    }
                }
        );
    }

    /**
     * Same as lineupCyr, except the request also carries the carrier id of the chosen person
     * together with the car's plate.
     */
    public void lineupBoss(ELineUpWait eLineUpWait, ECarNumber eCarNumber, EPerson ePerson) {
        ReqJoinQueue reqJoinQueue = new ReqJoinQueue();
        reqJoinQueue.setPlateNumber(eCarNumber.getPlateNumber());
        reqJoinQueue.setCarrierId(ePerson.getCarrierId());
        reqJoinQueue.setDeliveryDistrictCode(eLineUpWait.getDeliveryDistrictCode());
        reqJoinQueue.setDeliveryCityCode(eLineUpWait.getDeliveryCityCode());
        reqJoinQueue.setDeliveryProvinceCode(eLineUpWait.getDeliveryProvinceCode());
        reqJoinQueue.setReceiveDistrictCode(eLineUpWait.getReceiveDistrictCode());
        reqJoinQueue.setReceiveCityCode(eLineUpWait.getReceiveCityCode());
        reqJoinQueue.setReceiveProvinceCode(eLineUpWait.getReceiveProvinceCode());
        reqJoinQueue.setMobileLon(longitude);
        reqJoinQueue.setMobileLat(latitude);
        execute(
                false,
                reqJoinQueue,
                new IResult<BaseRsp<ResultData>>() {
                    @Override
                    public void onFail(HandleException e) {
                        showToast(e.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseRsp baseRsp) throws Exception {
                        if (baseRsp.success()) {
                            showToast(baseRsp.getMsg());
                            setValue("onAutoRefresh");
                        } else {
                            showDialogToast(baseRsp.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * Posts the order detail under "onInfo"; a refusal is shown in a dialog and nothing is posted.
     */
    public void queryOrderDetail(ReqOrderDetail reqOrderDetail) {
        execute(
                true,
                reqOrderDetail,
                new IResultSuccess<BaseRsp<EOrderDetail>>() {
                    @Override
                    public void onSuccess(BaseRsp<EOrderDetail> result) throws Exception {
                        if (result.success()) {
                            setValue("onInfo", result.getData());
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * On success the view receives the server's message under "onPickSuccess", not any response
     * data.
     */
    public void pickOrder(ReqPick reqPick) {
        execute(
                false,
                reqPick,
                new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp result) throws Exception {
                        if (result.success()) {
                            setValue("onPickSuccess", result.getMsg());
                        } else {
                            showDialogToast(result.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * When to is true, switches the host's menu to index 2 through the main plugin server.
     * Otherwise it opens the separate app by package name, and falls back to a browser download
     * page if that app is missing or has no launch intent.
     */
    public void gotoOrder(Activity activity, boolean to) {
        if (to) {
            AMainServer.getPluginServer().changeMenu(activity, 2);
        } else {
            String packageName = "com.zalravo.tms";
            if (checkPackInfo(packageName)) {
                //获取要启动的应用程序的意图
                Intent launchIntentForPackage = AppCacheManager.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    // Starts the other app in a new task, so it runs in its own task and not on
                    // this activity's stack.
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(launchIntentForPackage);
                } else {
                    // Installed but without a launch intent: this opens the same download page as
                    // the not-installed branch.
                    Intent it = new Intent(Intent.ACTION_VIEW);
                    it.setData(Uri.parse("https://www.app-download.example/app.html"));
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(it);
                }
            } else {
                Intent it = new Intent(Intent.ACTION_VIEW);
                it.setData(Uri.parse("https://www.app-download.example/app.html"));
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(it);
            }
        }
    }

    /**
     * 检查包名对应的应用是否已安装
     *
     * @return 存在返回true，反之
     */
    public static boolean checkPackInfo(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. The
        // catch leaves packageInfo null, so the method returns false instead of throwing.
        PackageInfo packageInfo = null;
        try {
            packageInfo = AppCacheManager.getApplication().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
