/*
 * Serves the add-route screen: it saves a new or edited route and fetches the vehicle length and
 * vehicle type dictionaries. The two lookups run as separate requests on the io scheduler and are
 * combined in two ways: queryVehicleInfo merges them and hands each result to the view under its
 * own key, while queryVehicleInfoDialog zips them into one SourceOfGoodsSearchData. Both register
 * their subscription with putDisposable and pair showLoading with hideLoading.
 */
package com.zalravo.plugin.order.source.route.model

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.ReqQueryVehicleTypeDict
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleLengthDict
import com.zalravo.plugin.order.source.bean.req.RspQueryVehicleTypeDict
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunline
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * <p>
 * 描述：添加线路Vm
 */
class OrderRouteAddModel : BaseViewModel() {

    /**
     * 新增/编辑路线
     * @param req
     */
    fun addOrEditRunline(req: ReqAddOrEditRunline) {
        // On success the server message, not the data, goes to onAddOrEditRunline; any returned
        // score object is then posted on the event bus, and a null body skips the post.
        execute(true, req) { rsp ->
            if (rsp.success()) {
                setValue("onAddOrEditRunline", rsp.msg)
                val data1 = rsp.data
                if (data1 != null) {
                    RxBusEventManager.postEvent(data1)
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 获取车长、车型信息
     */
    fun queryVehicleInfo() {
        // Loading is shown before subscribing here, whereas the dialog variant shows it from
        // doOnSubscribe.
        showLoading(true)
        val observable1 = ReqQueryVehicleLengthDict().task
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observable2 = ReqQueryVehicleTypeDict().task
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // mergeDelayError passes each response on as it arrives and holds back an error until both
        // sources finish, so one failing lookup does not cut off the other, and loading is hidden
        // once in onError or onComplete.
        Observable.mergeDelayError(observable1, observable2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<BaseRsp<out ResultData?>> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: BaseRsp<out ResultData?>) {
                    if (t.success()) {
                        val data = t.data
                        // The data type tells the two responses apart; a null body or one of any
                        // other type is dropped without notice.
                        if (data is RspQueryVehicleLengthDict) {
                            setValue("onQueryVehicleLength", t.data)
                        } else if (data is RspQueryVehicleTypeDict) {
                            setValue("onQueryVehicleType", t.data)
                        }
                    } else {
                        showToast(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
    }

    /**
     * 获取车长、车型信息
     */
    fun queryVehicleInfoDialog() {
        val observable1 = ReqQueryVehicleLengthDict().task
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observable2 = ReqQueryVehicleTypeDict().task
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // zip waits for one response from each source and pairs them; if either request errors,
        // the zipped stream errors and no data reaches the view.
        Observable.zip(
            observable1,
            observable2
        ) { l: BaseRsp<RspQueryVehicleLengthDict>, t: BaseRsp<RspQueryVehicleTypeDict> ->
            val lengthList: MutableList<RspDeliverBeanInfo> = mutableListOf(
                RspDeliverBeanInfo()
            )
            // Each list starts with one blank RspDeliverBeanInfo ahead of the server entries, so
            // it is never empty: three lengths from the server give four items, and a failed or
            // empty reply leaves only the blank one.
            val typeList: MutableList<RspDeliverBeanInfo> = mutableListOf(
                RspDeliverBeanInfo()
            )
            if (l.success()) {
                val lengthInfo = l.data as RspQueryVehicleLengthDict?
                val list = lengthInfo?.rootArray
                    ?: ArrayList()
                lengthList.addAll(list)
            }
            if (t.success()) {
                val typeInfo = t.data as RspQueryVehicleTypeDict?
                val list = typeInfo?.rootArray
                    ?: ArrayList()
                typeList.addAll(list)
            }
            val info = SourceOfGoodsSearchData(lengthList, typeList)
            info
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { l -> showLoading(true) }
            .subscribe(object : Observer<SourceOfGoodsSearchData?> {
                override fun onSubscribe(d: Disposable) {
                    putDisposable(d)
                }

                override fun onNext(t: SourceOfGoodsSearchData) {
                    setValue("queryVehicleInfo", t)
                    // Loading is hidden here rather than in onComplete, which is left empty.
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    showDialogToast(e.message)
                    hideLoading()
                }

                override fun onComplete() {}
            })
    }

}
