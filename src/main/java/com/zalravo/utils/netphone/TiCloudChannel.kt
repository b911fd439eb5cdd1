/*
 * Offers a network-phone channel that hands each call to a dedicated activity, plus factories that
 * build and register it. register only forwards its arguments to createDefault and passes the
 * result to NetPhoneUtils.registerChannel, so both share the same defaults. createDefault packs
 * the caller's data into a ChannelConfig, while the endpoint and enterprise id stay on the channel
 * instance. call passes that instance on, so the activity can read both and report back through
 * the result callback.
 */
package com.zalravo.utils.netphone

import android.Manifest
import android.app.Activity
import com.drasazo.zhwl_android.R
import com.zalravo.utils.NetPhoneUtils

class TiCloudChannel(
    override val config: NetPhoneUtils.ChannelConfig,
    internal val endpoint: String = DEFAULT_ENDPOINT,
    internal val enterpriseId: String = DEFAULT_ENTERPRISE_ID
) : NetPhoneUtils.NetPhoneChannel {
    override val name: String = "TiCloud"

    /**
     * Passes the channel itself rather than only its config, because endpoint and enterpriseId
     * live on the instance and not in ChannelConfig; the outcome comes back through result as a
     * success flag plus an optional message.
     */
    override fun call(activity: Activity, effective: NetPhoneUtils.EffectiveCall, result: (Boolean, String?) -> Unit) {
        TiCloudChannelActivity.start(activity, this, effective, result)
    }

    companion object {
        const val CALL_TYPE_USER_TO_SERVICE = 1

        const val DEFAULT_ENDPOINT = "https://rtc-api-sh.clink.cn"

        // 企业id
        const val DEFAULT_ENTERPRISE_ID = "YOUR_ENTERPRISE_ID"

        /**
         * JvmOverloads lets Java callers drop trailing arguments, so register("123") gets the
         * default endpoint, enterprise id and icon, empty strings and an empty map.
         */
        @JvmStatic
        @JvmOverloads
        fun register(
            // 服务号
            serviceNumber: String,
            // 端点
            endpoint: String = DEFAULT_ENDPOINT,
            // 企业id
            enterpriseId: String = DEFAULT_ENTERPRISE_ID,
            // 拨打的手机号码
            guestPhone: String = "",
            iconRes: Int = R.drawable.intenet_call,
            // 挂断的广播
            receiver: String = "",
            // 渠道对应的服务号
            serviceNumbers: Map<String, String> = emptyMap()
        ) {
            NetPhoneUtils.registerChannel(
                createDefault(
                    serviceNumber = serviceNumber,
                    endpoint = endpoint,
                    enterpriseId = enterpriseId,
                    guestPhone = guestPhone,
                    iconRes = iconRes,
                    receiver = receiver,
                    serviceNumbers = serviceNumbers
                )
            )
        }

        /**
         * Builds the channel without registering it; the config lists RECORD_AUDIO as its one
         * required permission.
         */
        @JvmStatic
        @JvmOverloads
        fun createDefault(
            // 服务号
            serviceNumber: String,
            // 端点
            endpoint: String = DEFAULT_ENDPOINT,
            // 企业id
            enterpriseId: String = DEFAULT_ENTERPRISE_ID,
            // 拨打的手机号码
            guestPhone: String = "",
            iconRes: Int = R.drawable.intenet_call,
            // 挂断的广播
            receiver: String = "",
            // 渠道对应的服务号
            serviceNumbers: Map<String, String> = emptyMap()
        ): TiCloudChannel {
            // The account field is always empty here; callers identify the line through
            // serviceNumber or the per-channel serviceNumbers map instead.
            return TiCloudChannel(
                config = NetPhoneUtils.ChannelConfig(
                    account = "",
                    serviceNumber = serviceNumber,
                    serviceNumbers = serviceNumbers,
                    guestPhone = guestPhone,
                    iconRes = iconRes,
                    receiver = receiver,
                    requiredPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
                ),
                endpoint = endpoint,
                enterpriseId = enterpriseId,
            )
        }
    }
}
