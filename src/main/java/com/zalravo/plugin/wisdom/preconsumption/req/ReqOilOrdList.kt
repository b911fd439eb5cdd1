/*
 * Request for one page of the oil-card ledger, filtered by card, query type, user code and month
 * fields, with the query path given to the supertype. Unset filters stay null; paging defaults to
 * page 1 of 10 rows, the same defaults as the freeze request.
 */
package com.zalravo.plugin.wisdom.preconsumption.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqOilOrdList(
        /**
         * 油卡类型
         */
        var oilcardType: String?=null,
        var bookNo: String?=null,
        /**
         *查询类型
         */
        var operType: String?=null,
        /**
         * 查询的用户代码
         */
        var operateCode: String?=null,
        /**
         * 年月
         */
        var createDate: String?=null,
        /**
         *开始年月
         */
        var createDateS: String?=null,
        /**
         *结束年月
         */
        var createDateE: String?=null,
        /**
         * 页码
         */
        var nowPage: Int = 1,
        /**
         *页容量
         */
        var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<ReqOilOrdLists<EOilOrdRecord>>>("oilcard-app/oilcard/queryOrdList")
