/*
 * Sends a plate and vehicle identifiers to the violation-query service and publishes the parsed
 * records under "onQuerySuccess". query shows loading and runs getHttpViolationList on an io
 * thread. On the main thread it then hides loading, and either toasts an error and posts null, or
 * posts the JsonRecords.Result.
 */
package com.zalravo.plugin.driver.peccancy.model

import android.annotation.SuppressLint
import com.google.gson.GsonBuilder
import com.zalravo.comm.config.AppServer
import com.calvidor.lib.mvvm.service.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class DriverPeccancyResultModel : BaseViewModel() {

    private val client = OkHttpClient()
    private val Authorization = "YOUR_APPKEY"

    @SuppressLint("CheckResult")
    fun query(req: RViolationUI) {
        showLoading(true)
        putDisposable(Observable
                .just(req)
                .map {
                    // RxJava's map may not give null, so the answer goes on in a list, empty on any
                    // failure.
                    try {
                        listOfNotNull(getHttpViolationList(req))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList()
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { hideLoading() }
                .subscribe { records ->
                    val it = records.firstOrNull()
                    // An empty list means an HTTP failure or an exception, and gets a fixed error
                    // toast. A status other than "0" shows the server's msg instead. Both paths
                    // post null, so observers always get a value.
                    if (it == null) {
                        showDialogToast("服务器出错")
                        setValue("onQuerySuccess", null)
                    } else if (it.status != "0") {
                        showDialogToast(it.msg)
                        setValue("onQuerySuccess", null)
                    } else {
                        setValue("onQuerySuccess", it.result)
                    }
                })
    }

    /**
     * Blocking call: the first plate character is sent as lsprefix and the rest as lsnum. A plate
     * of "AB1" sends "A" and "B1". An empty plate throws here, and query catches it.
     */
    fun getHttpViolationList(req: RViolationUI): JsonRecords? {
        var body = FormBody.Builder()
                .add("appkey", Authorization)
                .add("lsprefix", req.palte.substring(0, 1))
                .add("lsnum", req.palte.substring(1))
                .add("engineno", req.carEngineCode)
                .add("frameno", req.carCode)
                .add("lstype", req.lstype)
                .build()
        val request = Request.Builder().url(AppServer.url("https://api.jisuapi.com/illegal/query")).post(body).build()
        val response = client.newCall(request).execute()
        // Returning null on a non-success code lets query's listOfNotNull turn it into an empty
        // list.
        if (response == null || !response.isSuccessful) return null
        val jsonData = response.body!!.string()
        // The reply is parsed through ResultDeserializer, registered for JsonRecords.
        return GsonBuilder().registerTypeAdapter(JsonRecords::class.java, ResultDeserializer())
                .create().fromJson(jsonData, JsonRecords::class.java)
    }

}
