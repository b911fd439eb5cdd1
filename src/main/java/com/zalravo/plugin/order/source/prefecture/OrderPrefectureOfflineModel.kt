/*
 * Loads pages of goods for the offline prefecture list and the dictionaries for its filter panel,
 * and publishes each result to the view under a string key through setValue. Both list queries
 * publish under "onQueryOffLineList": data.data on success, or null on a business failure or
 * exception, with a dialog toast of the message in those failure cases. queryVehicleInfo runs
 * three dictionary requests concurrently, merges them into one SourceOfGoodsSearchData, and
 * publishes it under "queryVehicleListSuccess2". It keeps the loading indicator shown while it
 * waits.
 */
package com.zalravo.plugin.order.source.prefecture

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.CargoLayerOne
import com.zalravo.plugin.order.source.bean.req.ReqQueryCargoLayerOneClassInfo
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleTypeDict
import com.zalravo.plugin.order.source.bean.req.RspQueryCargoLayerOneClassInfo
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleTypeDict
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData
import com.zalravo.plugin.order.source.prefecture.req.ReqQueryBigCarrierTenderOrderList
import com.zalravo.plugin.order.source.prefecture.req.ReqQueryBossCarrierTenderOrderList
import com.zalravo.plugin.order.source.prefecture.req.ReqQuerySeniorCarrierTenderOrderList
import com.zalravo.plugin.order.source.prefecture.req.ReqQuerySourceOfTenderGoods
import com.zalravo.plugin.order.source.prefecture.req.setFilterData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderPrefectureOfflineModel: BaseViewModel() {

    /**
     * Writes filterSearchData into req before sending it. Both failure paths publish null under
     * the same key, so the observer receives a value on every outcome.
     */
    fun queryOffLineList(req: ReqQuerySourceOfTenderGoods, filterSearchData: FilterSearchData) {
        req.setFilterData(filterSearchData)
        execute(req, object : IResult<BaseRsp<PageList<EGoods>?>> {
            override fun onSuccess(data: BaseRsp<PageList<EGoods>?>) {
                if (data.success()) {
                    setValue("onQueryOffLineList", data.data)
                } else {
                    setValue("onQueryOffLineList", null)
                    showDialogToast(data.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryOffLineList", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Chooses the request type from the logged-in user's relation flags. isSeniorCYS is checked
     * before isSeniorBoss, and a user with neither flag gets ReqQuerySeniorCarrierTenderOrderList.
     * Only nowPage and the coordinates of req are carried into the new request.
     */
    fun queryTenderOrderList(nowPage: Int, req: ReqQuerySourceOfTenderGoods, filterSearchData: FilterSearchData) {
        val userInfo = CommServer.getUserServer().login
        req.setFilterData(filterSearchData)
        val reqData=if(userInfo.relation.isSeniorCYS){
            ReqQueryBigCarrierTenderOrderList(nowPage,
                currentLat = req.currentLat,
                currentLng = req.currentLng)
        }else if(userInfo.relation.isSeniorBoss){
            ReqQueryBossCarrierTenderOrderList(nowPage,
                currentLat = req.currentLat,
                currentLng = req.currentLng)
        }else{
            ReqQuerySeniorCarrierTenderOrderList(nowPage,
                currentLat = req.currentLat,
                currentLng = req.currentLng)
        }
        // Results share the "onQueryOffLineList" key with queryOffLineList, so one observer
        // receives pages from both list sources.
        execute(reqData,object :IResult<BaseRsp<PageList<EGoods>?>>{
            override fun onSuccess(data: BaseRsp<PageList<EGoods>?>) {
                if (data.success()) {
                    setValue("onQueryOffLineList", data.data)
                } else {
                    setValue("onQueryOffLineList", null)
                    showDialogToast(data.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryOffLineList", null)
                showDialogToast(e.msg)
            }

        })
    }

    fun queryVehicleInfo(){
        // Each dictionary request subscribes on the io scheduler, so the three run concurrently
        // rather than one after another.
        val m1 = ReqQueryVehicleLengthDict().task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val m2 = ReqQueryVehicleTypeDict().task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val m3 = ReqQueryCargoLayerOneClassInfo().task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // zip emits only after all three sources have emitted, and it pairs their first responses.
        // An error from any source goes to onError, and then no data is published.
        Observable.zip(m1,m2, m3) { rsp1: BaseRsp<RspQueryVehicleLengthDict>, rsp2: BaseRsp<RspQueryVehicleTypeDict>, rsp3: BaseRsp<RspQueryCargoLayerOneClassInfo> ->
            val lengthData =  mutableListOf( RspDeliverBeanInfo())
            val typeData = mutableListOf(RspDeliverBeanInfo())
            val gratyData =  mutableListOf(CargoLayerOne())
            if (rsp1.success()) {
                lengthData += rsp1.data?.rootArray ?: listOf()
            }
            if (rsp2.success()) {
                typeData += rsp2.data?.rootArray ?: listOf()
            }
            if (rsp3.success()) {
                gratyData += rsp3.data?.rootArray ?: listOf()
            }
            SourceOfGoodsSearchData(
                lengths = lengthData,
                types = typeData,
                cargos = gratyData)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showLoading(true)
        }.subscribe(object : Observer<SourceOfGoodsSearchData>{
            override fun onSubscribe(d: Disposable) {
                putDisposable(d)

            }

            // hideLoading is called in both onNext and onError because onComplete does nothing,
            // and this balances the showLoading call in doOnSubscribe.
            override fun onNext(t: SourceOfGoodsSearchData) {
                setValue("queryVehicleListSuccess2", t)
                hideLoading()

            }

            override fun onError(e: Throwable) {
                showDialogToast(e.message)
                hideLoading()

            }

            override fun onComplete() {

            }

        })
    }

}
