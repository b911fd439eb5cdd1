/*
 * A paged product list response that also carries an area description.
 */
package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.PageList

class ProductPageList(var areaDesc: String? = null) : PageList<RspProductList>()
