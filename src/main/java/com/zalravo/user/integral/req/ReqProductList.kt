package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *@description: 商城商品列表
 */
class ReqProductList(
     var rows: Int = 100,
     var page: Int = 1,
     var areaFlag: Int = 1
) : BaseNewRequest<BaseRsp<ProductPageList>>("ims-app/shop/queryProductList")
