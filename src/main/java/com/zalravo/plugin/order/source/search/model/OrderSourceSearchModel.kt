/*
 * Runs the goods-source searches for a list screen and loads the vehicle and cargo dictionaries
 * for its filters, posting every result through setValue keys. query picks one of three search
 * paths by type. The regular and batch paths each run one mapped Observable that pages through the
 * main results first and then continues into nearby results, using totalPage as the offset between
 * the two. The car-pool path sends a single request with no nearby fallback. Paged searches must
 * be called with page 1 first, because only that call (or a page within the main results)
 * refreshes totalPage for the pages after it.
 */
package com.zalravo.plugin.order.source.search.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.CargoLayerOne
import com.zalravo.plugin.order.source.bean.req.ReqQueryBatchGoodsSourceV1
import com.zalravo.plugin.order.source.bean.req.ReqQueryCargoLayerOneClassInfo
import com.zalravo.plugin.order.source.bean.req.ReqQueryNearbySourceOfGoods
import com.zalravo.plugin.order.source.bean.req.ReqQuerySourceOfGoods
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleTypeDict
import com.zalravo.plugin.order.source.bean.req.RspQueryCargoLayerOneClassInfo
import com.zalravo.plugin.order.source.bean.req.RspQuerySourceOfGoods
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleTypeDict
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.search.entity.OrderSourceSearchData
import com.zalravo.plugin.order.source.search.entity.toReqQueryBatchGoodsSource
import com.zalravo.plugin.order.source.search.entity.toReqQueryNearbySourceOfGoods
import com.zalravo.plugin.order.source.search.entity.toReqQuerySourceOfGoods

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class OrderSourceSearchModel : OrderListCommViewModel() {

    /**
     * Main-result page count from the last successful page request of the regular or batch path.
     * It is stored before one extra page is added to the response. Both paths share it, so a batch
     * page is offset by a count a regular search set, and the reverse. It stays 0 until such a
     * response arrives.
     */
    private var totalPage = 0

    /**
     * Types other than 1, 2 and 3 send nothing and post nothing.
     */
    fun query(
        data: OrderSourceSearchData,
        nowPage: Int,
        type: Int,
        currentLng: String,
        currentLat: String
    ) {
        when (type) {
            //常规
            1 -> {
                // Passes a page request and a nearby request built from the same filters. Which
                // one is sent depends on nowPage and totalPage.
                querySourceOfGoods(
                    nowPage,
                    data.toReqQuerySourceOfGoods(nowPage, currentLng, currentLat, ""),
                    data.toReqQueryNearbySourceOfGoods(nowPage, currentLng, currentLat)
                )
            }
            //拼货
            2 -> {
                queryBatchGoodsSource(
                    nowPage,
                    data.toReqQueryBatchGoodsSource(nowPage, currentLng, currentLat),
                    data.toReqQueryNearbySourceOfGoods(nowPage, currentLng, currentLat)
                )
            }
            //拼车
            3 -> {
                // Uses the same request builder with "2" as its last argument and sends it alone,
                // without the nearby fallback.
                querySourceOfGoods(data.toReqQuerySourceOfGoods(nowPage, currentLng, currentLat, "2"))
            }
        }
    }


    /**
     * Produces one response for the page: either main results, or nearby results renumbered to
     * follow them. A failed or unsuccessful request, or any exception thrown inside the map,
     * becomes an empty BaseRsp. In that case onSuccess posts null data rather than onFail being
     * called.
     */
    private fun querySourceOfGoods(
        nowPage: Int,
        reqQuerySourceOfGoods: ReqQuerySourceOfGoods,
        reqQueryNearbySourceOfGoods: ReqQueryNearbySourceOfGoods,

        ) {
        execute(Observable.just(
            reqQuerySourceOfGoods
        ).map {
            try {
                // Page 1 always goes to the main request. Later pages beyond totalPage map onto
                // nearby pages: with totalPage 3, the UI's page 4 becomes nearby page 1 and page 5
                // becomes nearby page 2.
                if (nowPage != 1 && nowPage > totalPage) {
                    //超出货源总页数后查询附近货源
                    reqQueryNearbySourceOfGoods.nowPage = nowPage - totalPage
                    reqQueryNearbySourceOfGoods.sendRequest()
                        ?.takeIf { rsp -> rsp.success() }
                        ?.apply {
                            // Shifts the nearby numbers into the combined numbering. With
                            // totalPage 3, nearby page 1 is reported as page 4, and a nearby total
                            // of 2 is reported as 5.
                            data?.apply {
                                this.nowPage = this@OrderSourceSearchModel.totalPage + this.nowPage
                            }
                            data?.apply {
                                this.totalPage = this@OrderSourceSearchModel.totalPage + this.totalPage
                            }
                            if (data?.rootArray?.isNotEmpty() == true) {
                                data?.rootArray?.forEach {
                                    it.isNearBy = true
                                }
                                // Only the first nearby page, combined page totalPage + 1, sets
                                // isNearByFirstItem on its first item; later nearby pages leave it
                                // unset.
                                if (this@OrderSourceSearchModel.totalPage != 0 &&
                                    data?.nowPage == this@OrderSourceSearchModel.totalPage + 1
                                ) {
                                    data?.rootArray?.get(0)?.apply {
                                        this.isNearByFirstItem = true
                                    }
                                }
                            }
                        }
                } else {
                    // Handles page 1 or a page within the main results. totalPage is refreshed
                    // from this response before anything else.
                    reqQuerySourceOfGoods.sendRequest()
                        ?.takeIf { rsp -> rsp.success() }
                        ?.let { rsp ->
                            totalPage = rsp.data?.totalPage ?: 0
                            // When there are no main results, the header is shown and the nearby
                            // request is sent at once at the requested page, with its items marked
                            // as nearby. Its response is returned in place of the empty main one.
                            if (totalPage == 0) {
                                showHeaderView(true)
                                reqQueryNearbySourceOfGoods.sendRequest()
                                    ?.takeIf { nearbyRsp -> nearbyRsp.success() }
                                    ?.apply {
                                        data?.apply {
                                            this.totalPage =
                                                this@OrderSourceSearchModel.totalPage + this.totalPage
                                        }
                                        if (data?.rootArray?.isNotEmpty() == true) {
                                            data?.rootArray?.forEach {
                                                it.isNearBy = true
                                            }
                                            // With no main pages, the nearby page numbers need no
                                            // shift, so nearby page 1 alone carries the first-item
                                            // flag.
                                            if (data?.nowPage == 1) {
                                                data?.rootArray?.get(0)?.apply {
                                                    this.isNearByFirstItem = true
                                                }
                                            }
                                        }
                                    }
                            } else {
                                // When main results exist, the reported total gets one extra page,
                                // so the UI keeps paging past the last main page and reaches the
                                // nearby branch above. With 3 main pages the UI sees 4, while the
                                // field keeps 3.
                                showHeaderView(false)
                                rsp.data?.apply {
                                    this.totalPage = this.totalPage + 1
                                }
                                rsp
                            }
                        }
                }
            } catch (e: Exception) {
                null
            } ?: BaseRsp<RspQuerySourceOfGoods>()
        }, object : IResult<BaseRsp<RspQuerySourceOfGoods>> {
            // Posts only the data. A null here means the request failed, was unsuccessful or
            // threw.
            override fun onSuccess(t: BaseRsp<RspQuerySourceOfGoods>) {
                setValue("onGetNetInfoSuccess", t.data)
            }

            // A failure posts the same key with no value.
            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess")
            }
        })
    }

    //是否显示头部
    fun showHeaderView(show:Boolean){
        // Wraps the flag in an Observable so it is posted through execute like the other results,
        // even when called from inside a query's map.
        execute<Boolean>(Observable.just(
            show
        )){
            setValue("onShowHeadView",it)
        }
    }

    /**
     * Unlike the paged paths, an unsuccessful response or a failure posts null and shows its
     * message as a dialog toast.
     */
    private fun querySourceOfGoods(
        reqQuerySourceOfGoods: ReqQuerySourceOfGoods
    ) {
        execute(reqQuerySourceOfGoods, object : IResult<BaseRsp<RspQuerySourceOfGoods>> {
            override fun onSuccess(t: BaseRsp<RspQuerySourceOfGoods>) {
                if (t.success()) {
                    setValue("onGetCarPoolNetInfoSuccess", t.data)
                } else {
                    setValue("onGetCarPoolNetInfoSuccess",null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetCarPoolNetInfoSuccess",null)
                showDialogToast(e.msg)
            }
        })

    }

    /**
     * Uses the same paging and nearby fallback as the paged querySourceOfGoods, but sends the
     * batch request for main pages and posts under its own key. It shares totalPage with that
     * method.
     */
    private fun queryBatchGoodsSource(
        nowPage: Int,
        reqQueryBatchGoodsSource: ReqQueryBatchGoodsSourceV1,
        reqQueryNearbySourceOfGoods: ReqQueryNearbySourceOfGoods
    ) {
        execute(Observable.just(
            reqQueryBatchGoodsSource
        ).map {
            try {
                if (nowPage != 1 && nowPage > totalPage) {
                    //超出货源总页数后查询附近货源
                    reqQueryNearbySourceOfGoods.nowPage = nowPage - totalPage
                    reqQueryNearbySourceOfGoods.sendRequest()
                        ?.takeIf { rsp -> rsp.success() }
                        ?.apply {
                            data?.apply {
                                this.nowPage = this@OrderSourceSearchModel.totalPage + this.nowPage
                            }
                            data?.apply {
                                this.totalPage = this@OrderSourceSearchModel.totalPage + this.totalPage
                            }
                            if (data?.rootArray?.isNotEmpty() == true) {
                                data?.rootArray?.forEach {
                                    it.isNearBy = true
                                }
                                if (this@OrderSourceSearchModel.totalPage != 0 &&
                                    data?.nowPage == this@OrderSourceSearchModel.totalPage + 1
                                ) {
                                    data?.rootArray?.get(0)?.apply {
                                        this.isNearByFirstItem = true
                                    }
                                }
                            }
                        }
                } else {
                    reqQueryBatchGoodsSource.sendRequest()
                        ?.takeIf { rsp -> rsp.success() }
                        ?.let { rsp ->
                            totalPage = rsp.data?.totalPage ?: 0
                            if (totalPage == 0) {
                                showHeaderView(true)
                                reqQueryNearbySourceOfGoods.sendRequest()
                                    ?.takeIf { nearbyRsp -> nearbyRsp.success() }
                                    ?.apply {
                                        data?.apply {
                                            this.totalPage =
                                                this@OrderSourceSearchModel.totalPage + this.totalPage
                                        }
                                        if (data?.rootArray?.isNotEmpty() == true) {
                                            data?.rootArray?.forEach {
                                                it.isNearBy = true
                                            }
                                            if (data?.nowPage == 1) {
                                                data?.rootArray?.get(0)?.apply {
                                                    this.isNearByFirstItem = true
                                                }
                                            }
                                        }
                                    }
                            } else {
                                showHeaderView(false)
                                rsp.data?.apply {
                                    this.totalPage = this.totalPage + 1
                                }
                                rsp
                            }
                        }
                }
            } catch (e: Exception) {
                null
            } ?: BaseRsp<RspQuerySourceOfGoods>()
        }, object : IResult<BaseRsp<RspQuerySourceOfGoods>> {
            override fun onSuccess(t: BaseRsp<RspQuerySourceOfGoods>) {
                setValue("onGetNetInfoBatchSuccess", t.data)
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoBatchSuccess")
            }
        }
        )
    }

    /**
     * Requests the vehicle length, vehicle type and first-level cargo dictionaries in parallel and
     * posts them together as one SourceOfGoodsSearchData.
     */
    fun queryVehicleInfo() {

        val queryVehicleLengthObservalbe = ReqQueryVehicleLengthDict()
            .task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val queryVehicleTypeObservable =
            ReqQueryVehicleTypeDict().task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val queryCargoLayerOneClassInfo =
            ReqQueryCargoLayerOneClassInfo().task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        // zip waits for one response from each request. An error from any of them skips onNext and
        // goes to onError, so nothing is posted.
        Observable.zip(
            queryVehicleLengthObservalbe,
            queryVehicleTypeObservable,
            queryCargoLayerOneClassInfo,
            Function3<BaseRsp<*>, BaseRsp<*>, BaseRsp<*>, SourceOfGoodsSearchData> { t1, t2, t3 ->
                //初始化数据
                val vehicleLengthList = mutableListOf<RspDeliverBeanInfo>(RspDeliverBeanInfo())
                val vehicleTypeList = mutableListOf<RspDeliverBeanInfo>(RspDeliverBeanInfo())
                val cargoLayerOneList = mutableListOf<CargoLayerOne>(CargoLayerOne())
                // Each list above starts with one default-constructed entry, so its first element
                // is that entry and the list is never empty, even when its request is
                // unsuccessful.
                if (t1.success()) {
                    // data is cast to the response type expected for this request; a null
                    // rootArray adds nothing.
                    vehicleLengthList.addAll((t1.data as RspQueryVehicleLengthDict?)?.rootArray
                        ?: listOf())
                }
                if (t2.success()) {
                    vehicleTypeList.addAll((t2.data as RspQueryVehicleTypeDict?)?.rootArray
                        ?: listOf())
                }
                if (t3.success()) {
                    cargoLayerOneList.addAll((t3.data as RspQueryCargoLayerOneClassInfo?)?.rootArray
                        ?: listOf())
                }
                SourceOfGoodsSearchData(
                    lengths = vehicleLengthList,
                    types = vehicleTypeList,
                    cargos = cargoLayerOneList
                )
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading indicator is shown on subscribe and hidden in both onNext and
                // onError; onComplete does nothing.
                showLoading(true)
            }
            .subscribe(object : Observer<SourceOfGoodsSearchData> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: SourceOfGoodsSearchData) {
                    setValue("queryVehicleListSuccess", t)
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    // e.message may be null here.
                    showDialogToast(e.message)
                    hideLoading()
                }

                override fun onComplete() {
                }
            })
    }
}
