package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.utils.hidePhoneNum

//隐藏中间四位的司机电话
fun RspFriendData.hidePhoneNum(): String? = mobile.hidePhoneNum()
