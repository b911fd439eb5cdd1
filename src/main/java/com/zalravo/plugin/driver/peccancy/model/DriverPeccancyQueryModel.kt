/*
 * Checks whether a plate's region is covered by the violation-query service, and shows a colored
 * HTML warning toast when it is not. handIsSupportLookBigCar stores the plate in lastPalte, then
 * runs the check on an io thread. getHttp fetches the list of covered regions once, parses it into
 * Province entries and caches it in supprtPalteList. The result string comes back to the main
 * thread, where only a nonempty string is shown. lastToast keeps the message last produced.
 */
package com.zalravo.plugin.driver.peccancy.model

import android.text.Html
import com.google.gson.Gson
import com.zalravo.comm.config.AppServer
import com.calvidor.lib.mvvm.service.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

class DriverPeccancyQueryModel : BaseViewModel() {

    private val client = OkHttpClient()
    private val Authorization = "YOUR_APPKEY"

    /**
     * Returns "" when the region is supported or the check fails, and the warning markup when a
     * region is not found. For plate "AB1" the prefix is "A" and the number is "B1".
     */
    fun handIsSupportLookBigCar(palte: String) {
        lastPalte = palte
        putDisposable(Observable
                .just(palte)
                .map {
                    try {
                        // A null list, or no province with this prefix, yields the warning. A
                        // failed HTTP reply yields an empty list, so it also ends in the warning.
                        getHttp()?.let {
                            // An empty plate makes substring throw, which is caught below and
                            // gives "".
                            var lsprefix = lastPalte.substring(0, 1)
                            it.firstOrNull { it.lsprefix == lsprefix }?.let {
                                // A province with an empty entry list counts as fully supported,
                                // so no toast is shown.
                                if (it.list.isEmpty()) "".apply { lastToast = "" }
                                else {
                                    var lsnum = lastPalte.substring(1)
                                    // The province must hold an entry whose lsnum equals the whole
                                    // rest of the plate, not just one character.
                                    if (it.list.firstOrNull { it.lsprefix == lsprefix && it.lsnum == lsnum } == null) {
                                        lastToast = "<font color=\"#FFD700\">该地区目前不支持违章查询</font>"
                                        "<font color=\"#FFD700\">该地区目前不支持违章查询</font>"
                                    } else "".apply { lastToast = "" }
                                }
                            } ?: "<font color=\"#FFD700\">该地区目前不支持违章查询</font>".apply { lastToast = "<font color=\"#FFD700\">该地区目前不支持违章查询</font>" }
                        } ?: "<font color=\"#FFD700\">该地区目前不支持违章查询</font>".apply { lastToast = "<font color=\"#FFD700\">该地区目前不支持违章查询</font>" }
                    } catch (e: Exception) {
                        // Any exception, whether from a short plate, the network or parsing,
                        // clears lastToast and returns "", so nothing is shown.
                        lastToast = ""
                        e.printStackTrace()
                        ""
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { s ->
                    if (s.isNotEmpty()) {
                        // Html.fromHtml turns the font tag into colored text for the toast.
                        showDialogToast(Html.fromHtml(s))
                    }
                })
    }

    private var supprtPalteList: List<Province>? = null

    private fun getHttp(): List<Province>? {

        // The list is cached only after a successful reply. A failed reply returns an empty list
        // without caching it, so the next check fetches again.
        if (supprtPalteList == null) {
            // 支持的所有省份
            val request = Request.Builder().url(AppServer.url("https://api.jisuapi.com/illegal/carorg?onlysupport=1&appkey=" + Authorization)).build()
            // execute blocks the thread, so this must run off the main thread.
            // handIsSupportLookBigCar does that through Schedulers.io.
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) return ArrayList(0)
            supprtPalteList = Gson().fromJson<JsonData>(response.body?.charStream(), JsonData::class.java).result.data
        }
        return supprtPalteList
    }

    private var lastPalte = ""
    private var lastToast = ""
}
