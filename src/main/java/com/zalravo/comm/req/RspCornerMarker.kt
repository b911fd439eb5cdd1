/*
 * Holds counts and an amount as strings, with helpers that turn the loading and unloading counts
 * into integers.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.ResultData

data class RspCornerMarker(var messageCount:String="",
                           var orderCount:String="",
                           var mCenterCount:String = "",
                           var loadingNum:String = "",
                           var unloadingNum:String = "",
                           var oilCardMoney:String = "") : ResultData(){
    /**
     * Text that is not a valid integer, such as "" or "3a", gives 0 instead of throwing.
     */
    fun formatLoadingNum():Int{
        return loadingNum.toIntOrNull() ?: 0
    }
    fun formatUnloadingNum():Int{
        return unloadingNum.toIntOrNull() ?: 0
    }
}
