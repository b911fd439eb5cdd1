/*
 * Backs the oil station list and map screens: it keeps the device location current through
 * NowLocationHelper and uses it to fetch paged station lists, plus route-side stations, banners, a
 * third-party token, vehicle fuel type and order checks. Each result is published as a named
 * setValue event. Location is shared state: the constructor starts updates, onRefreshUI restarts
 * them for first pages or when no latitude is known, and both write geoLat and geoLng, which the
 * list request and queryOil read. Each method pairs its own success and error events, and
 * onCleared stops location updates.
 */
package com.zalravo.plugin.driver.oil.model;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.home.main.model.rsp.ListOilVehicle;
import com.zalravo.home.main.model.rsp.OilVehicle;
import com.zalravo.home.main.model.rsp.ReqOilStation;
import com.zalravo.home.main.model.rsp.ReqQueryUserVehicleList;
import com.zalravo.plugin.driver.oil.entity.PageListOil;
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem;
import com.zalravo.plugin.driver.oil.model.request.EOilStationItemV1;
import com.zalravo.plugin.driver.oil.model.request.ReqCheckOilIncome2;
import com.zalravo.plugin.driver.oil.model.request.ReqGetThirdPartersToken;
import com.zalravo.plugin.driver.oil.model.request.ReqHaveExistOilcardConsumeOrd;
import com.zalravo.plugin.driver.oil.model.request.ReqOilBannerData;
import com.zalravo.plugin.driver.oil.model.request.ReqOilMapV1;
import com.zalravo.plugin.driver.oil.model.request.ReqOilStationList;
import com.zalravo.plugin.driver.oil.model.request.ReqQueryAroundRouteStationList;
import com.zalravo.plugin.driver.oil.model.request.ReqQueryOilDiscountFrameList;
import com.zalravo.plugin.driver.oil.model.request.RespCheckOilIncome;
import com.zalravo.plugin.driver.oil.model.request.RspThirdPartersToken;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class OilModel extends BaseViewModel {

    /**
     * Started in the constructor, restarted by onRefreshUI and destroyed in onCleared.
     */
    NowLocationHelper mLocationClient;
    /**
     * Empty strings mean no fix yet; only state 200 callbacks write them, and address is written
     * only by onRefreshUI's callbacks.
     */
    String geoLat = "", geoLng = "", address = "";

    public OilModel() {
        // Location starts as soon as the model is built, so coordinates may be ready before the
        // first refresh.
        mLocationClient = new NowLocationHelper(AppCacheManager.getApplication());
        mLocationClient.start(new NowLocationHelper.LocationListener() {
            @Override
            public void onLocation(int state, NowLocationHelper.ELocation location) {
                // Only state 200 updates the coordinates; any other state keeps the last values,
                // which are empty before any fix.
                if (200 == state) {
                    geoLat = location.latitude;
                    geoLng = location.longitude;
                }
            }

            @Override
            public void onLooperLocation(int state, NowLocationHelper.ELocation location) {
                if (200 == state) {
                    geoLat = location.latitude;
                    geoLng = location.longitude;
                }
            }
        });
    }

    public void onRefreshUI(ReqOilStationList requestOilStationList, boolean needLoading) {

        // 没有定位或加载第一页时，先重新定位再加载
        if (TextUtils.isEmpty(geoLat) || requestOilStationList.getNowPage() <= 1) {
            // A new listener is passed to start, so the list is loaded from this callback once the
            // fresh fix arrives rather than with older coordinates.
            mLocationClient.start(new NowLocationHelper.LocationListener() {
                @Override
                public void onLocation(int state, NowLocationHelper.ELocation location) {
                    if (200 == state) {
                        geoLat = location.latitude;
                        geoLng = location.longitude;
                        address = location.address;
                        // With sort type 2 and both coordinates empty, no list is requested and
                        // observers only get onLocationEmpty; other sort types load even with
                        // empty coordinates.
                        if (requestOilStationList.getSortType() == 2 && TextUtils.isEmpty(geoLat) && TextUtils.isEmpty(geoLng)) {
                            setValue("onLocationEmpty", true);
                        } else {
                            requestOilStationList.setMobileLat(geoLat);
                            requestOilStationList.setMobileLng(geoLng);
                            loadData(requestOilStationList, needLoading);
                        }
                    } else {
                        // A failed fix sends onPageList with no data, then onLocationEmpty true,
                        // and no request is made.
                        setValue("onPageList");
                        setValue("onLocationEmpty", true);
                    }
                }

                @Override
                public void onLooperLocation(int state, NowLocationHelper.ELocation location) {
                    if (200 == state) {
                        geoLat = location.latitude;
                        geoLng = location.longitude;
                        address = location.address;
                    }
                }
            });
        } else {
            // Later pages reuse the cached fix, so paging does not wait for location.
            requestOilStationList.setMobileLat(geoLat);
            requestOilStationList.setMobileLng(geoLng);
            loadData(requestOilStationList, needLoading);
        }
    }

    public void onRefreshUIV1(ReqQueryAroundRouteStationList reqOilMapV1) {

        loadDataV1(reqOilMapV1);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    private void loadData(ReqOilStationList requestOilStationList, boolean needLoading) {
        // Observers learn whether the request carries no latitude before the result arrives; e.g.
        // a load with empty coordinates sends true.
        setValue("onLocationEmpty", TextUtils.isEmpty(requestOilStationList.getMobileLat()));
        IResult listener = new IResult<BaseRsp<PageListOil<EOilStationItem>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onPageListError");
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageListOil<EOilStationItem>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onPageList", rsp.getData());
                } else {
                    setValue("onPageList");
                    showToast(rsp.getMsg());
                }
            }
        };

        // The mapping step sends the list request and, for page 1 only, a discount frame request,
        // so the list event waits for both.
        Observable observable = Observable.just(requestOilStationList).map(new Function<ReqOilStationList, BaseRsp<PageListOil<EOilStationItem>>>() {
            @Override
            public BaseRsp<PageListOil<EOilStationItem>> apply(ReqOilStationList reqQueryStationList) throws Exception {
                /**
                 正常列表
                 */
                BaseRsp<PageListOil<EOilStationItem>> response = reqQueryStationList.sendRequest();
                /**
                 第一页加上加油卷卡片
                  */
                if (reqQueryStationList.getNowPage() == 1 && response.success() && response.getData() != null
                        && response.getData().getRootArray() != null) {
                    ReqQueryOilDiscountFrameList request = new ReqQueryOilDiscountFrameList();
                    BaseRsp<PageListOil<EOilStationItem>> rspOilFrame = request.sendRequest();
                    // If the frame request fails, the station response is returned unchanged.
                    if (rspOilFrame.success()) {
                        if (rspOilFrame.getData().getRootArray() != null) {
                            for (EOilStationItem oilStationItem : rspOilFrame.getData().getRootArray()) {
                                oilStationItem.setShowViewTip("1");
                            }
                            // The frames are put in front of the stations; this only runs when the
                            // main response has a data root array.
                            response.getData().getRootArray().addAll(0,rspOilFrame.getData().getRootArray());
                        }
                    }
                }
                return response;
            }
        });
        // needLoading only picks the execute overload; the request chain is the same either way.
        if (needLoading) {
            execute(true, observable, listener);
        } else {
            execute(observable, listener);
        }

    }

    private void loadDataV1(ReqQueryAroundRouteStationList request) {
        // Both a thrown failure and an unsuccessful response send the same error event, followed
        // by a toast.
        execute(request, new IResult<BaseRsp<PageListOil<EOilStationItem>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("queryAroundRouteStationListError");
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageListOil<EOilStationItem>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("queryAroundRouteStationListSuccess", rsp.getData());
                } else {
                    setValue("queryAroundRouteStationListError");
                    showToast(rsp.getMsg());
                }
            }
        });
    }

    public void loadDataV2(ReqOilMapV1 requestOilStationList) {
        // As in loadDataV1, thrown failures and unsuccessful responses both send the V2 error
        // event and a toast.
        execute(requestOilStationList, new IResult<BaseRsp<PageList<EOilStationItemV1>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("queryOilStationAroundErrorV2");
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<EOilStationItemV1>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("queryOilStationAroundSuccessV2", rsp.getData());
                } else {
                    setValue("queryOilStationAroundErrorV2");
                    showToast(rsp.getMsg());
                }
            }
        });
    }


    /**
     * Returns an empty string until the first state 200 fix.
     */
    public String getGeoLat() {
        return geoLat;
    }

    public String getAddress() {
        return address;
    }

    public String getGeoLng() {
        return geoLng;
    }

    public void queryOilBanner() {
        // Only a successful response publishes; no failure handling is given here.
        execute(new ReqOilBannerData(), (IResultSuccessNoFail<BaseRsp>) listBaseRsp -> {
            if (listBaseRsp.success()) {
                setValue("showBanner", listBaseRsp.getData());
            }
        });
    }

    /**
     * 获取第三方 token
     */
    public void getThirdPartersToken(String merchantCode) {
        execute(new ReqGetThirdPartersToken(merchantCode), new IResult<BaseRsp<RspThirdPartersToken>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspThirdPartersToken> rsp) throws Exception {
                // A successful response with no data or an empty token counts as a failure and
                // shows the response message.
                if (rsp.success() && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getToken())) {
                    setValue("onGetThirdPartersTokenSuccess", rsp.getData().getToken());
                } else {
                    showToast(rsp.getMsg());
                }
            }
        });
    }

    public void queryOil() {

        // 开关开启时查询营销加油站
        if(AppCacheManager.getCache("VOICE_OPEN_STATUS_MARKETING_OIL", Boolean.class, true)){
            execute(new ReqOilStation(this.geoLng, this.geoLat, "2"),
                    (IResultSuccessNoFail<BaseRsp>) rspBaseRsp -> {
                        if (rspBaseRsp.success()) {
                            setValue("onOilStation", rspBaseRsp.getData());
                        }
                    });
        }

        // 判断是否显示：智慧加油入口

        execute(new ReqCheckOilIncome2(), new IResultSuccess<BaseRsp<RespCheckOilIncome>>() {
            @Override
            public void onSuccess(BaseRsp<RespCheckOilIncome> rsp) throws Exception {
                // onShowZSYView is true only when the request succeeds and stationCount is above
                // zero; every other response sends false.
                if (rsp.success() ) {
                    if (rsp.getData().getStationCount() > 0) {
                        setValue("onShowZSYView", true);
                    }else{
                        setValue("onShowZSYView", false);
                    }
                } else {
                    setValue("onShowZSYView", false);
                }
            }
        });

        execute(new ReqQueryUserVehicleList(), new IResultSuccessNoFail<BaseRsp<ListOilVehicle>>() {
            @Override
            public void onSuccess(BaseRsp<ListOilVehicle> listBaseRsp) throws Exception {
                // Nothing is published when the request fails or carries no vehicle list.
                if (listBaseRsp.success() && listBaseRsp.getData() != null && listBaseRsp.getData().getData() != null) {
                    List<OilVehicle> oilVehicleList = listBaseRsp.getData().getData();
                    // Only a list of exactly one vehicle maps its fuel type: "柴油" gives "0#",
                    // "天然气" gives "LNG", anything else gives "能源类型". An empty list or a list of
                    // several vehicles also gives "能源类型"; e.g. two diesel vehicles still yield
                    // "能源类型".
                    if (!oilVehicleList.isEmpty() && oilVehicleList.size() == 1) {
                        switch (oilVehicleList.get(0).getFuelType()) {
                            case "柴油":
                                setValue("onOliUserVehicle", "0#");
                                break;
                            case "天然气":
                                setValue("onOliUserVehicle", "LNG");
                                break;
                            default:
                                setValue("onOliUserVehicle", "能源类型");
                        }
                    }else {
                        setValue("onOliUserVehicle", "能源类型");
                    }
                }
            }
        });
    }

    //查询账户是否有加油卡消费订单
    public void consume() {
        // Publishes the response data on success and toasts the response message otherwise.
        execute(new ReqHaveExistOilcardConsumeOrd(), rsp -> {
            if (rsp.success()) {
                setValue("haveExistOilcardConsumeOrdSuccess", rsp.getData());
            } else {
                showToast(rsp.getMsg());
            }
        });
    }
}
