/*
 * Page of detail records, plus a totalMoney string returned with it.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.PageList

class ReqOilOrdNoLists<T>(val totalMoney: String) :PageList<T>()
