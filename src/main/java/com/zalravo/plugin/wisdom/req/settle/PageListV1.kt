/*
 * Adds a settleMoney summary to the shared paged list, starting non-null.
 */
package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.PageList

class PageListV1<E> : PageList<E>() {

    var summary: RspSettleV1? = RspSettleV1()

}
