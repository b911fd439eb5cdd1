/*
 * Filters a list of users handed over through the memory cache and keeps a short search history.
 * The user list is read once, the first time a search runs. Each search first records its text in
 * a persisted history of at most five entries, newest first, then publishes the matching users
 * under onSearchPeopleSuccess.
 */
package com.zalravo.user.friend.model

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.utils.json.JsonUtil
import io.reactivex.Flowable

class UserFriendSearchModel : BaseViewModel() {

    // One-shot list handed over through the memory cache; it is removed once read
    private val searchData : List<EUserSimpleInfo> by lazy {
        val cache = AppCacheManager.getCache("MEMORY_EXTRA_SEARCH_FRIEND", String::class.java, "")
        AppCacheManager.removeCache("MEMORY_EXTRA_SEARCH_FRIEND")
        // A null parse result becomes an empty list, so later searches match nothing rather than
        // failing.
        JsonUtil.toJsonArray(cache, EUserSimpleInfo::class.java) ?: emptyList()
    }

    fun getHistoryData() : List<String> {
        return JsonUtil.toJsonArray(AppCacheManager.getCache("SP_SEARCH_FRIEND_HISTORY", String::class.java, ""), String::class.java) ?: emptyList()
    }

    private fun saveHistoryData(text: String) {
        val list = getHistoryData().toMutableList()
        list.remove(text)
        list.add(0,text)
        // Example: with history a,b,c,d,e, the text f gives f,a,b,c,d,e, which is trimmed to
        // f,a,b,c,d. The text c gives c,a,b,d,e with no trim.
        val toSave = if (list.size > 5) {
            list.subList(0,5)
        }else {
            list
        }
        AppCacheManager.putCache("SP_SEARCH_FRIEND_HISTORY", JsonUtil.toJson(toSave))
    }

    fun removeHistory(str: String) {
        val list = getHistoryData().toMutableList()
        list.remove(str)
        AppCacheManager.putCache("SP_SEARCH_FRIEND_HISTORY", JsonUtil.toJson(list))
    }

    fun clearHistory() {
        AppCacheManager.putCache("SP_SEARCH_FRIEND_HISTORY", JsonUtil.toJson(emptyList<String>()))
    }

    fun filterPeople(str: String){
        saveHistoryData(str)
        val iResult = object : IResult<List<EUserSimpleInfo>> {
            override fun onSuccess(list: List<EUserSimpleInfo>) {
                setValue("onSearchPeopleSuccess",  list)
            }

            override fun onFail(e: HandleException) {
                setValue("onSearchPeopleSuccess", null)
            }

        }
        execute(Flowable.just(searchData).map {
            val result = mutableListOf<EUserSimpleInfo>()
            // Keeps a user when the text is a case-sensitive substring of either userName or
            // mobile.
            it.forEach {info->
                if (info.userName.contains(str) || info.mobile.contains(str)) {
                    result.add(info)
                }
            }
            return@map result
        }, iResult)
    }
}
