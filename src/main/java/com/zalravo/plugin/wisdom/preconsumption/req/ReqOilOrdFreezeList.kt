/*
 * Request for one page of frozen-funds entries on a single card, with the freeze-list path given
 * to its supertype. Paging starts at page 1 with 10 entries per page, and bookNo and the date
 * fields stay null unless set.
 */
package com.zalravo.plugin.wisdom.preconsumption.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqOilOrdFreezeList(
        /**
         * 想要查询的油卡
         */
        var bookNo: String?=null,

        /**
         * 页码
         */
        var nowPage: Int = 1,
        /**
         *页容量
         */
        var pageSize: Int = 10,
        /**
         *年月
         */
         var createDate: String?=null,
        /**
         *开始年月
         */
         var createDateS: String?=null,
        /**
         *结束年月
         */
         var createDateE: String?=null
) : BaseNewRequest<BaseRsp<ReqOilOrdFreezeLists<EOilOrdFreezeRecord>>>("oilcard-app/oilcard/queryOilcardFreezeList")
