/*
 * Runs the order-source list requests and publishes each outcome under a string key through
 * setValue, with a dialog toast on errors. Most methods fill a request, pass it to execute with an
 * IResult callback, and branch on baseRsp.success(). Six list queries all publish to
 * "onGetNetInfoSuccess", each with its own response type, so whichever response arrives last is
 * the value on that key. The list queries, including the ask-price query, publish null on failure.
 * The run-line and preferred-zone queries publish only on success. queryVehicleInfo instead uses
 * RxJava to join three dictionary requests into one SourceOfGoodsSearchData and shows a loading
 * indicator while they run.
 */
package com.zalravo.plugin.order.source.list.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.CargoLayerOne
import com.zalravo.plugin.order.source.bean.req.ReqAppPreferredZone
import com.zalravo.plugin.order.source.bean.req.ReqAutoDelistOrderSourceList
import com.zalravo.plugin.order.source.bean.req.ReqQueryBatchGoodsSource
import com.zalravo.plugin.order.source.bean.req.ReqQueryBestOrderSource
import com.zalravo.plugin.order.source.bean.req.ReqQueryCargoLayerOneClassInfo
import com.zalravo.plugin.order.source.bean.req.ReqQueryOrderSourceOfAll
import com.zalravo.plugin.order.source.bean.req.ReqQueryOrderSourceOfPriority
import com.zalravo.plugin.order.source.bean.req.ReqQuerySourceOfGoods
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleTypeDict
import com.zalravo.plugin.order.source.bean.req.ReqUserCommonRunLineInfo
import com.zalravo.plugin.order.source.bean.req.ReqUserCommonRunLineItem
import com.zalravo.plugin.order.source.bean.req.RspAppPreferredZone
import com.zalravo.plugin.order.source.bean.req.RspQueryBatchGoodsSource
import com.zalravo.plugin.order.source.bean.req.RspQueryBestOrderSource
import com.zalravo.plugin.order.source.bean.req.RspQueryOrderSourceOfAll
import com.zalravo.plugin.order.source.bean.req.RspQueryOrderSourceOfPriority
import com.zalravo.plugin.order.source.bean.req.RspQuerySourceOfGoods
import com.zalravo.plugin.order.source.bean.req.RspUserCommonRunLineInfo
import com.zalravo.plugin.order.source.bean.req.setFilterData
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel
import com.zalravo.plugin.order.source.list.req.ReqAskPriceList
import com.zalravo.plugin.order.source.list.req.RespAskPriceList
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Calls helpers such as execute, setValue, showDialogToast, showLoading, hideLoading and
 * putDisposable without a qualifier. It is open, so it can be subclassed.
 */
open class OrderMainListModel : OrderListCommViewModel() {

    /**
     * Publishes the page list under "queryAskPriceListSuccess". Both failure paths push null, so
     * observers of this key get a value on every outcome and must read null as failure.
     */
    fun queryAskPriceList(req: ReqAskPriceList) {
        execute(req, object : IResult<BaseRsp<PageList<RespAskPriceList>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RespAskPriceList>>) {
                // A response that arrived but reports failure lands in this else branch, not in
                // onFail, so both paths have to publish and toast on their own.
                if (baseRsp.success()) {
                    setValue("queryAskPriceListSuccess", baseRsp.data)
                } else {
                    setValue("queryAskPriceListSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryAskPriceListSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 根据车辆 信息 获取信息
     * @param req ReqQuerySourceOfGoods
     * @param filterSearchData FilterSearchData
     */
    fun querySourceOfGoods(req: ReqQuerySourceOfGoods, filterSearchData: FilterSearchData) {
        // Copies the user's filter selections onto the request. It has to run before execute so
        // the request is sent with those filters.
        req.setFilterData(filterSearchData)
        execute(req, object : IResult<BaseRsp<RspQuerySourceOfGoods>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQuerySourceOfGoods>) {
                if (baseRsp.success())
                    // Five other methods also write this key, each with a different payload type
                    // (for example RspQueryBatchGoodsSource or RspQueryBestOrderSource), so an
                    // observer must check which type it received.
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 货源-整车零担
     */
    fun queryBatchGoodsSource(
        req: ReqQueryBatchGoodsSource,
        filterSearchData: FilterSearchData
    ) {
        req.setFilterData(filterSearchData)
        execute(req, object : IResult<BaseRsp<RspQueryBatchGoodsSource>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryBatchGoodsSource>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }


    /**
     * 货源-整车零担
     */
    fun queryAutoDelistOrderSourceList(req: ReqAutoDelistOrderSourceList, filterSearchData: FilterSearchData){
        // Takes a different request type but expects the same RspQueryBatchGoodsSource response
        // and publishes to the same key as queryBatchGoodsSource, so observers cannot tell the two
        // apart by payload.
        req.setFilterData(filterSearchData)
        execute(req, object : IResult<BaseRsp<RspQueryBatchGoodsSource>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryBatchGoodsSource>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     *  优质数据
     */
    fun queryFineGoodsSource(
            req: ReqQueryOrderSourceOfPriority,
            filterSearchData: FilterSearchData,
    ) {
        // Like the other list queries, this applies the filters first, then publishes data or null
        // on "onGetNetInfoSuccess" and toasts any error message.
        req.setFilterData(filterSearchData)
        execute(req, object : IResult<BaseRsp<RspQueryOrderSourceOfPriority>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryOrderSourceOfPriority>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     *  所有数据
     */
    fun queryAllGoodsSource(
            req: ReqQueryOrderSourceOfAll,
            filterSearchData: FilterSearchData,
    ) {
        // Same flow as queryFineGoodsSource, but the result arrives as RspQueryOrderSourceOfAll on
        // the shared key.
        req.setFilterData(filterSearchData)
        execute(req, object : IResult<BaseRsp<RspQueryOrderSourceOfAll>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryOrderSourceOfAll>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 最佳数据
     */
    fun queryBestOrderSource(
            req: ReqQueryBestOrderSource,
            filterSearchData: FilterSearchData,
    ) {
        // A logged-out user sends no request at all. The else branch still writes the key, so
        // observers get a result either way.
        if (CommServer.getUserServer().isLogin) {
            req.setFilterData(filterSearchData)
            execute(req, object : IResult<BaseRsp<RspQueryBestOrderSource>> {
                override fun onSuccess(baseRsp: BaseRsp<RspQueryBestOrderSource>) {
                    if (baseRsp.success()) {
                        setValue("onGetNetInfoSuccess", baseRsp.data)
                    } else {
                        // Uses the one-argument setValue form here, where the sibling methods pass
                        // null explicitly.
                        setValue("onGetNetInfoSuccess")
                        showDialogToast(baseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("onGetNetInfoSuccess")
                    showDialogToast(e.msg)
                }
            })
        } else {
            setValue("onGetNetInfoSuccess")
        }
    }

    /**
     * Sends the length, type and cargo dictionary requests at the same time on io threads. zip
     * pairs their emissions into one SourceOfGoodsSearchData. If any stream errors, the whole zip
     * goes to onError. A response whose success() is false does not error; it only leaves that
     * list with its blank entry.
     */
    fun queryVehicleInfo() {
        val zip = Observable.zip(
            ReqQueryVehicleLengthDict(0).task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            ReqQueryVehicleTypeDict().task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            ReqQueryCargoLayerOneClassInfo().task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ) { t1, t2, t3 ->
            // each list starts with a blank default entry
            val lengths = mutableListOf(RspDeliverBeanInfo())
            // Example: a successful length response with five entries in rootArray gives six
            // lengths, the blank one first. A failed response, or null data or rootArray, leaves
            // only the blank entry.
            if (t1.success()) {
                lengths.addAll(t1.data?.rootArray ?: emptyList())
            }
            val types = mutableListOf(RspDeliverBeanInfo())
            if (t2.success()) {
                types.addAll(t2.data?.rootArray ?: emptyList())
            }
            val cargos = mutableListOf(CargoLayerOne())
            if (t3.success()) {
                cargos.addAll(t3.data?.rootArray ?: emptyList())
            }
            // This object is what onNext receives and publishes under "queryVehicleListSuccess".
            SourceOfGoodsSearchData(
                lengths,
                types,
                cargos
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Loading is shown when the subscription starts. onNext and onError hide it, while
        // onComplete leaves it alone.
        zip.doOnSubscribe {
            showLoading(true)
        }.subscribe(object : Observer<SourceOfGoodsSearchData> {
            override fun onSubscribe(d: Disposable) {
                putDisposable(d)
            }

            override fun onNext(t: SourceOfGoodsSearchData) {
                setValue("queryVehicleListSuccess", t)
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


    /**
     * Turns each start and end address into a ReqUserCommonRunLineItem, keeping input order; an
     * empty list gives an empty list. Failures only toast, so "onGetUserCommonRunLineInfoSuccess"
     * is written on success alone and never receives null.
     */
    fun getUserCommonRunLineInfo(
            startData: List<ECityAddress>,
            endCity: List<ECityAddress>
    ) {
        val reqUserCommonRunLineInfo = ReqUserCommonRunLineInfo()

        reqUserCommonRunLineInfo.runlineListStart = startData.map {
            return@map ReqUserCommonRunLineItem(it)
        } as MutableList<ReqUserCommonRunLineItem>
        reqUserCommonRunLineInfo.runlineListEnd = endCity.map {
            return@map ReqUserCommonRunLineItem(it)
        } as MutableList<ReqUserCommonRunLineItem>
        execute(reqUserCommonRunLineInfo, object : IResult<BaseRsp<RspUserCommonRunLineInfo>> {
            override fun onSuccess(baseRsp: BaseRsp<RspUserCommonRunLineInfo>) {
                if (baseRsp.success()) {
                    setValue("onGetUserCommonRunLineInfoSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Sends a request with no parameters. The result goes to "onQueryAppPreferredZoneSuccess" only
     * on success; any failure only shows a toast.
     */
    fun queryAppPreferredZone(){
        execute(ReqAppPreferredZone(), object : IResult<BaseRsp<RspAppPreferredZone>> {
            override fun onSuccess(baseRsp: BaseRsp<RspAppPreferredZone>) {
                if (baseRsp.success())
                    setValue("onQueryAppPreferredZoneSuccess", baseRsp.data)
                else
                    showDialogToast(baseRsp.msg)
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }
}
