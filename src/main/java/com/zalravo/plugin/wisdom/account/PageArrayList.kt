/*
 * Carries a read-only list of any element type as a ResultData result.
 */
package com.zalravo.plugin.wisdom.account

import com.zalravo.comm.http.entity.ResultData

data class PageArrayList<E>(var arrayList: List<E>) : ResultData()
