/*
 * Wraps the SDK phone manager as a NetPhoneUtils.NetPhoneChannel. call looks up a service number
 * from the config for the requested line, builds a parameter map and passes it to the SDK manager
 * taken from the activity's application, then reports the outcome through the callback. Callers
 * normally use the companion's createDefault or register, which build the ChannelConfig from fixed
 * defaults.
 */
package com.zalravo.utils.netphone

import android.app.Activity
import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager2
import com.drasazo.zhwl_android.R
import com.zalravo.utils.NetPhoneUtils

/**
 * 和利时（CaltaVex PJSIP）网络电话通道实现。
 *
 * 将和利时 SDK 的调用封装为 [NetPhoneUtils.NetPhoneChannel] 接口，可通过
 * [NetPhoneUtils.registerChannel] 注册为当前通道：
 * ```
 * HollyPhoneChannel.register()   // 以默认配置注册
 * ```
 */
class HollyPhoneChannel(override val config: NetPhoneUtils.ChannelConfig) :
    NetPhoneUtils.NetPhoneChannel {

    override val name: String = "HollyPhone"

    // 按 Activity 的 Application 获取 SDK 实例
    private fun manager(activity: Activity): HollyPhoneManager2 =
        HollyPhoneManager2.getInstance(activity.application)

    /** 按生效参数发起通话；号码为空时使用配置的游客号码 */
    override fun call(
        activity: Activity,
        effective: NetPhoneUtils.EffectiveCall,
        result: (Boolean, String?) -> Unit
    ) {
        // The config picks the service number for the call's line; if the result is blank, the
        // call fails here with a message and the SDK is never reached.
        val serviceNumber = config.resolveServiceNumber(effective.line)
        if (serviceNumber.isBlank()) {
            val msg = "Holly 通道未配置生效服务号(ChannelConfig.serviceNumber), 无法拨号"
            result.invoke(false, msg)
            return
        }
        // A null or blank phoneNum on the effective call is replaced by the configured guest
        // number, so the map always carries a phoneNum entry.
        var params = mapOf<String, String>(
            "account" to config.account,
            "serviceNumber" to serviceNumber,
            "phoneNum" to (effective.phoneNum.takeIf { it.isNullOrBlank().not() } ?: config.guestPhone)
        )
        try {
            manager(activity).callServiceNumber(
                params,
                config.iconRes,
                config.receiver
            )
            // Success here only means callServiceNumber returned without throwing.
            result.invoke(true, null)
        } catch (e: Exception) {
            // Any exception from the SDK becomes a failure carrying its message, which may be
            // null.
            result.invoke(false, e.message)
        }
    }

    companion object {

        /** 默认服务号。 */
        private const val SERVICE_NUMBER = "9500000666"

        /** 默认账号。 */
        private const val ACCOUNT = "zczy"

        /** 默认游客号码。 */
        private const val GUEST_PHONE = "05270000000"

        /** 默认广播接收器。 */
        private const val DEFAULT_RECEIVER = "com.zalravo.onlinecall.MyBroadcastReceiver"

        /**
         * 默认按线路划分的服务号配置（线路 line -> 服务号）：
         * line = "2" 对应 9500000888、line = "3" 对应 9500000999。
         */
        private val SERVICE_NUMBER_LINES: Map<String, String> = mapOf(
            "2" to "9500000888",
            "3" to "9500000999"
        )

        /**
         * 以默认配置创建和利时通道并注册到 [NetPhoneUtils]。
         */
        @JvmStatic
        @JvmOverloads
        fun register(
            iconRes: Int = R.drawable.intenet_call,
            receiver: String = DEFAULT_RECEIVER
        ) {
            // Each call builds a new channel instance before registering it.
            NetPhoneUtils.registerChannel(createDefault(iconRes, receiver))
        }

        /**
         * 创建默认配置的和利时通道。
         *
         * 默认：服务号 [SERVICE_NUMBER]，账号 [ACCOUNT]，游客号码 [GUEST_PHONE]，
         * 线路服务号 [SERVICE_NUMBER_LINES]。
         */
        @JvmStatic
        @JvmOverloads
        fun createDefault(
            iconRes: Int = R.drawable.intenet_call,
            receiver: String = DEFAULT_RECEIVER,
            serviceNumbers: Map<String, String> = SERVICE_NUMBER_LINES
        ): HollyPhoneChannel {
            // Account, default service number and guest phone come from fixed constants; only the
            // icon, the receiver and the per-line map can be overridden.
            return HollyPhoneChannel(
                NetPhoneUtils.ChannelConfig(ACCOUNT, SERVICE_NUMBER, serviceNumbers, GUEST_PHONE, iconRes, receiver)
            )
        }
    }
}
