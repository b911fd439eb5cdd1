/*
 * Page of credit records extended with four summary figures. Each figure is kept as a string and
 * defaults to empty.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.PageList

class RspCreditPageList<E> :PageList<E>(){
    /** 货运合约履约率 */
    var keep_promise_rate = ""

    /** 近一月司机违约次数 */
    var driver_breach_cnt_1m= ""

    /** 近一月定单下架的单数 */
    var delist_num_1m= ""
    /** 近12月成交订单 */
    var succ_order_cnt_12m= ""
}
