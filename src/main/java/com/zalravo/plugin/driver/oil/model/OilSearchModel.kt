/*
 * Loads pages of oil stations together with the device's coordinates, and reads or clears the
 * user's station search history. A single ReqOilSearchStation is kept and changed by onRefreshUI
 * and onLoadMoreUI. Each call overwrites the page, name and label flag, while the coordinates
 * written by the last successful location fix stay in the request. onRefreshUI gets a fresh fix
 * from AMap before loading unless it is past page one and a latitude is already cached.
 * onLoadMoreUI never locates, so it depends on an earlier refresh. Both station lists report under
 * the same page event keys.
 */
package com.zalravo.plugin.driver.oil.model

import android.content.Context
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.plugin.driver.oil.entity.PageListOil
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem
import com.zalravo.plugin.driver.oil.model.request.ReqOilSearchHistory
import com.zalravo.plugin.driver.oil.model.request.ReqOilSearchStation
import com.zalravo.plugin.driver.oil.model.request.ReqQueryConsignorSpecialAcctStationList
import com.zalravo.plugin.driver.oil.model.request.RspOilSearchHistory

class OilSearchModel : BaseViewModel() {
    /**
     * Kept only so onCleared can stop the most recent location client.
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Shared across refresh and load-more calls; its mobileLat and mobileLng are set only in the
     * location callback.
     */
    private val request: ReqOilSearchStation = ReqOilSearchStation()

    /**
     * 刷新数据
     */
    fun onRefreshUI(context: Context?, nowPage: Int, oilName: String, labGroupFlag: String? = null) {
        request.nowPage = nowPage
        request.stationName = oilName
        request.labGroupFlag = labGroupFlag

        // For example, nowPage 2 after a successful fix loads at once with the cached coordinates,
        // while nowPage 1, or no fix yet, requests a new location. If context is null in that
        // case, nothing is loaded and no event is posted.
        if (!TextUtils.isEmpty(geoLat) && nowPage > 1) {
            loadData(request)
        } else if (context != null) {
            mLocationClient = LocationUtil.getSingleLocationClient(context, object : AMapLocationListener {
                override fun onLocationChanged(aMapLocation: AMapLocation?) {
                    if (aMapLocation != null && aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        geoLat = aMapLocation.latitude.toString()
                        geoLng = aMapLocation.longitude.toString()
                        request.mobileLat=(geoLat)
                        request.mobileLng=(geoLng)
                        loadData(request)
                    } else {
                        // A null location or any non-success error code ends the refresh with
                        // onPageListError, and no station request is sent.
                        setValue("onPageListError")
                    }
                }
            })
        }
    }

    /**
     * 更多数据
     */
    fun onLoadMoreUI(context: Context?, nowPage: Int, oilName: String, labGroupFlag: String? = null) {
        request.nowPage = nowPage
        request.stationName = oilName
        request.labGroupFlag = labGroupFlag

        // Sends whatever coordinates the shared request already holds.
        loadData(request)
    }

    override fun onCleared() {
        super.onCleared()
        if ( mLocationClient != null) {
            // Stopping the client here means no location callback reaches this model after it is
            // cleared.
            mLocationClient!!.stopLocation()
        }
    }

    /**
     * Cached from the last successful fix; a non-empty latitude lets later pages skip locating.
     */
    private var geoLat: String? = null
    private var geoLng: String? = null

    /**
     * 加载油站数据
     */
    private fun loadData(req: ReqOilSearchStation?) {
        execute(req, object : IResult<BaseRsp<PageListOil<EOilStationItem>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageListOil<EOilStationItem>>) {
                if (pageListBaseRsp.success()) {
                    val data: PageListOil<EOilStationItem>? = pageListBaseRsp.getData()
                    // A successful response with null data posts nothing. A business failure posts
                    // onPageError plus a toast, while a transport failure posts onPageListError,
                    // so the receiver gets different keys for the two cases.
                    if (data != null) {
                        setValue("onPageSuccess", data)
                    }
                } else {
                    setValue("onPageError")
                    showDialogToast(pageListBaseRsp.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
                setValue("onPageListError")
            }
        })
    }

    /**
     * 加载油站数据
     */
    fun getList(req: ReqQueryConsignorSpecialAcctStationList) {
        // Same result handling and event keys as loadData, so the receiver cannot tell which
        // request produced the page.
        execute(req, object : IResult<BaseRsp<PageListOil<EOilStationItem>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageListOil<EOilStationItem>>) {
                if (pageListBaseRsp.success()) {
                    val data: PageListOil<EOilStationItem>? = pageListBaseRsp.getData()
                    if (data != null) {
                        setValue("onPageSuccess", data)
                    }
                } else {
                    setValue("onPageError")
                    showDialogToast(pageListBaseRsp.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
                setValue("onPageListError")
            }
        })
    }

    /**
     * 获取油站历史搜索记录
     */
    fun searchHistory() {
        val req = ReqOilSearchHistory()
        // Type 1 reads the history, and deleteHistory sends type 2 through the same request class
        // to clear it. Only a non-null historyRecordList is posted, and failures are ignored.
        req.setType(1)
        execute(req, object : IResult<BaseRsp<RspOilSearchHistory?>> {

            override fun onSuccess(rsp: BaseRsp<RspOilSearchHistory?>) {
                if (rsp.success()) {
                    val rspOilSearchHistory: RspOilSearchHistory? = rsp.getData()
                    if (rspOilSearchHistory != null) {
                        val historyRecordList = rspOilSearchHistory.historyRecordList
                        if (historyRecordList != null) {
                            setValue("onQueryHistorySuccess", historyRecordList)
                        }
                    }
                }
            }

            override fun onFail(e: HandleException) {}
        })
    }

    /**
     * 用户清空历史纪录
     */
    fun deleteHistory() {
        val req = ReqOilSearchHistory()
        req.setType(2)
        execute(req) { baseRsp: BaseRsp<RspOilSearchHistory> ->
            if (baseRsp.success()) {
                // An empty onDeleteHistorySuccess event is posted so the receiver can clear its
                // shown list; a failure only shows the message as a toast.
                setValue("onDeleteHistorySuccess")
            } else {
                showDialogToast(baseRsp.getMsg())
            }
        }
    }
}
