/*
 * Response body with nullable despatch and deliver lists of AddRessData.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.ResultData

class QueryMultiAddressListData : ResultData() {
    var multiAddressDespatchList: MutableList<AddRessData>? = null
    var multiAddressDeliverList: MutableList<AddRessData>? = null
}
