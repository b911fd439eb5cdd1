/*
 * Page of RspRecommendSourceItem entries plus sourceValidFlag, nullable with default 0, and
 * backupIntfFlag.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.PageList

class RspQueryRecommendSource(
    var sourceValidFlag: Int? = 0, // 0为推荐，1为兜底，2为未搜到数据
    var backupIntfFlag: String = ""
) : PageList<RspRecommendSourceItem>()
