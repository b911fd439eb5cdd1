/*
 * Paged company lookup by name that defaults to page 1 with 20 rows per page; each row is a
 * RespCompanyInfo.
 */
package com.zalravo.certificate.enterprises.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryCompanyInfo(
    var companyName: String? = "",
    var pageSize: Int? = 20,
    var pageNum: Int? = 1,
) : BaseNewRequest<BaseRsp<PageList<RespCompanyInfo>>>("mms-app/custMerge/queryCompanyInfo")
