/*
 * Holds a credit limit and an interest-rate range as nullable strings, which must be parsed before
 * they can be compared as numbers.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.ResultData

data class ProductRateConfig(var maxCreditAmount:String?,                       //可授信金额，元
                             var  minInterestRate:String?,                      //最低利率Apr，兼容千分利和折扣
                             var  maxInterestRate:String?): ResultData()
