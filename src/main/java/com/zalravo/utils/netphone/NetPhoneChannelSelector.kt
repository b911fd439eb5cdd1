/*
 * Chooses the channel NetPhoneUtils should use from a dictionary switch fetched over the network.
 * selectLatest sends the request; on success readSwitch extracts the value and select maps it to a
 * channel, while a failed request or empty value goes to fallback. cached and lastValue are shared
 * across these calls, so an unchanged value returns the same instance without registering it
 * again.
 */
package com.zalravo.utils.netphone

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.RetrofitManager
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV4
import com.zalravo.certification.carrier.req.RspQueryDictConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.utils.NetPhoneUtils

/**
 * 根据字典配置 `INTERNET_TELEPHONE_SWITCH` 的值选择默认网络电话通道：
 * - 值 = "1" → TiCloud 通道 ([TiCloudChannel])
 * - 其他非空值 → 和利时通道 ([HollyPhoneChannel])
 * - 取数失败或无值 → 沿用已选通道，否则使用 [NetPhoneUtils.getChannel]
 *
 * 已选通道与对应的值以成员变量（[cached]、[lastValue]）持有；同一个值再次到来时直接复用
 * 原实例，仅当值发生变化时才创建新通道并注册。
 */
object NetPhoneChannelSelector {

    /** 字典 `INTERNET_TELEPHONE_SWITCH` 中对应 TiCloud 通道的值 */
    private const val TICLOUD_VALUE = "1"

    /** 已选中的通道 */
    @Volatile
    private var cached: NetPhoneUtils.NetPhoneChannel? = null

    /** 已选通道对应的字典值（值变化时据此替换实例） */
    @Volatile
    private var lastValue: String? = null

    /**
     * 拉取字典配置 `INTERNET_TELEPHONE_SWITCH` 并选择默认通道。
     *
     * - 取数成功且值 = "1" → [TiCloudChannel]
     * - 取数成功且值为其他非空值 → [HollyPhoneChannel]
     * - 取数失败或值为空 → [fallback]
     *
     * 值不变则复用已选通道实例，值变化才替换。
     *
     * @param onResult 选择完成后的回调，返回最终选中的通道。
     */
    fun selectLatest(onResult: (NetPhoneUtils.NetPhoneChannel?) -> Unit) {
        RetrofitManager
            .executeSigin(ReqQueryDictConfigV4("INTERNET_TELEPHONE_SWITCH").task,
                object : IResult<BaseRsp<RspQueryDictConfig>> {
                    override fun onFail(e: HandleException?) {
                        // 取数失败时兜底
                        onResult.invoke(fallback())
                    }

                    override fun onSuccess(rsp: BaseRsp<RspQueryDictConfig>) {
                        // When readSwitch returns null (unsuccessful response, missing data or
                        // blank description), the flow goes to fallback instead of select.
                        val value = readSwitch(rsp)
                        onResult.invoke(value?.let { select(it) } ?: fallback())
                    }
                })
    }

    /** 从字典返回的 description 中读取开关值；非成功、无数据或为空白时返回 null。 */
    internal fun readSwitch(rsp: BaseRsp<RspQueryDictConfig>): String? {
        if (!rsp.success()) return null
        return rsp.data?.description?.takeIf { it.isNotBlank() }
    }

    /** 按值选通道；与 [cached] 对比，相同复用、变化则替换并注册。 */
    internal fun select(value: String): NetPhoneUtils.NetPhoneChannel {
        val last = cached
        // Reuse needs both a cached channel and a matching value. For example, a second "1"
        // returns the same TiCloud instance, while "1" followed by "2" creates and registers a
        // Holly channel.
        if (last != null && lastValue == value) return last
        // Any value other than "1", such as "2" or "0", selects a Holly channel.
        val channel: NetPhoneUtils.NetPhoneChannel = if (value == TICLOUD_VALUE) {
            // TiCloud 通道，其余参数取默认值
            TiCloudChannel.createDefault("")
        } else {
            HollyPhoneChannel.createDefault()
        }
        // The value and channel are stored before registering, so a later identical value takes
        // the reuse path.
        lastValue = value
        cached = channel
        NetPhoneUtils.registerChannel(channel)
        return channel
    }

    /** 兜底：沿用已选中的通道，否则取 [NetPhoneUtils] 当前通道。 */
    internal fun fallback(): NetPhoneUtils.NetPhoneChannel? = cached ?: NetPhoneUtils.getChannel()
}
