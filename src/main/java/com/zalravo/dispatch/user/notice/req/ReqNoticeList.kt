/*
 * Paged request for the personal news list path, page 1 with 10 items by default, answered as a
 * PageList of RspNoticeList.
 */
package com.zalravo.dispatch.user.notice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqNoticeList(
    var pageNum: Int? = 1, //页码
    var pageSize: Int? = 10 //每页数量
) : BaseNewRequest<BaseRsp<PageList<RspNoticeList>>>("/ims-app/newsRelease/queryPersonalNewsList")
