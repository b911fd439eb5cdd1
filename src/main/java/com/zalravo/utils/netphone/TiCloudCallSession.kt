package com.zalravo.utils.netphone

import com.zalravo.utils.NetPhoneUtils

/**
 * TiCloud 通道的一次呼叫会话（通道、生效参数与结果回调）
 */
class TiCloudCallSession(
   val channel: TiCloudChannel,
   val effective: NetPhoneUtils.EffectiveCall,
   val result: ((Boolean, String?) -> Unit)?
)
