/*
 * Routes a dial request from an activity to a network-phone channel. call checks the activity and
 * derives a RegisterType from the current login. The resolver then turns role and scene into an
 * EffectiveCall holding the user's mobile and the requested line. NetPhoneChannelSelector is asked
 * for the latest channel, and that channel goes with the EffectiveCall to Engine.dispatch. An
 * AtomicBoolean shared by all callers blocks overlapping lookups from the compare-and-set until
 * the selector answers. callPhoneLine wraps call for the SERVER_PHONE scene and shows a fallback
 * dialog on failure.
 */
package com.zalravo.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.onlinecall.OnLineCallActivity
import com.zalravo.utils.netphone.NetPhoneChannelSelector
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 网络电话门面
 *
 * 使用说明：
 * 1) 通过 `NetPhoneUtils.registerChannel(...)` 注册渠道类。
 * 2) 拨号入口调用 `NetPhoneUtils.callPhoneLine(activity, line)` 或 `NetPhoneUtils.call(...)`。
 * 3) 渠道配置（账号/接入号/图标等）由对应渠道类的 `config` 返回。
 * 4) 业务层只需传入场景与 `line`，内部自动：
 *    - 获取用户 RegisterType
 *    - 由 EffectiveResolver 计算生效类型与最终线路
 *    - 通过 NetPhoneChannelSelector 选择最新渠道并拨号
 */
object NetPhoneUtils {
    /** 渠道配置：由各渠道内部定义并返回 */
    data class ChannelConfig(
        val account: String,
        val serviceNumber: String,
        val serviceNumbers: Map<String, String> = emptyMap(),
        val guestPhone: String = "",
        val iconRes: Int = 0,
        val receiver: String = "",
        val requiredPermissions: Array<String> = emptyArray(),
    ) {
        /** 按线路取接入号，未配置或为空时使用默认接入号 */
        fun resolveServiceNumber(line: String?): String =
            line?.let { serviceNumbers[it]?.takeIf { v -> v.isNotBlank() } } ?: serviceNumber
    }

    /**
     * 渠道抽象
     * - `config` 由各渠道自己返回；
     * - 上层根据角色+场景获得最终生效调用（EffectiveCall），渠道仅负责执行 `call(...)`。
     */
    interface NetPhoneChannel {
        val name: String
        val config: ChannelConfig
        fun call(activity: Activity, effective: EffectiveCall, result: (Boolean, String?) -> Unit)
    }

    /** 用户注册类型（根据登录信息计算） */
    enum class RegisterType {
        CARRIER,          // 承运商
        CARRIER_MERCHANT, // 货源商
        BOSS,             // 总经理
        FRANCHISEE,       // 加盟商
        VISITOR;          // 游客
        companion object {
            @JvmStatic
            fun of(login: ELogin?): RegisterType {
                // A missing login, or a login without a relation, yields VISITOR.
                val rel = login?.relation ?: return VISITOR
                // Flags are tested in this order and the first true one wins, so a relation marked
                // both isCys and isBoss becomes CARRIER_MERCHANT; no flag set gives VISITOR.
                return when {
                    rel.isCys -> CARRIER_MERCHANT
                    rel.isBoss -> BOSS
                    rel.isFran -> FRANCHISEE
                    rel.isCarrier -> CARRIER
                    else -> VISITOR
                }
            }
        }
    }


    /** 调用生效类型：由解析器根据角色+场景确定，后续统一按该类型执行 */
    enum class EffectiveType {
        SERVER_SERVICE,
        CARRIER_CONSULT,
        MERCHANT_CONSULT,
        DISPATCH_CONSULT,
    }

    enum class Scene {
        SERVER_PHONE,
        SOURCE_CONSULT,
        DISPATCH_CONSULT,
        DEFAULT,
    }

    /** 外部入口请求 */
    data class CallRequest(
        val scene: Scene = Scene.DEFAULT,
        val line: String? = null,
    )

    /** 生效调用（执行数据） */
    data class EffectiveCall(
        val effectiveType: EffectiveType,
        val phoneNum: String,
        val line: String? = null,
    )

    /**
     * 生效解析器：根据注册类型 + 外部请求，决定最终生效调用。
     */
    interface EffectiveResolver {
        fun resolve(registerType: RegisterType, request: CallRequest): EffectiveCall
    }

    /** 默认生效解析器 */
    class DefaultEffectiveResolver : EffectiveResolver {
        /**
         * BOSS and FRANCHISEE share CARRIER_CONSULT with CARRIER; only VISITOR falls back to
         * SERVER_SERVICE.
         */
        private fun defaultTypeOf(type: RegisterType): EffectiveType = when (type) {
            RegisterType.CARRIER -> EffectiveType.CARRIER_CONSULT
            RegisterType.CARRIER_MERCHANT -> EffectiveType.MERCHANT_CONSULT
            RegisterType.BOSS, RegisterType.FRANCHISEE -> EffectiveType.CARRIER_CONSULT
            RegisterType.VISITOR -> EffectiveType.SERVER_SERVICE
        }

        override fun resolve(registerType: RegisterType, request: CallRequest): EffectiveCall {
            // Only DISPATCH_CONSULT overrides the role; every other scene takes the role default,
            // so a VISITOR calling with SOURCE_CONSULT gets SERVER_SERVICE.
            val eff = when (request.scene) {
                Scene.SERVER_PHONE,
                Scene.SOURCE_CONSULT,
                Scene.DEFAULT -> defaultTypeOf(registerType)

                Scene.DISPATCH_CONSULT -> EffectiveType.DISPATCH_CONSULT
            }
            // The number comes from the current login, not from the request; a null server, null
            // login or blank mobile becomes an empty string, so phoneNum is never null.
            val rawPhone = CommServer.getUserServer()?.login?.mobile
            val phone = if (rawPhone.isNullOrBlank()) "" else rawPhone
            return EffectiveCall(
                eff,
                phone,
                request.line,
            )
        }
    }

    /**
     * Volatile makes a channel registered on one thread visible to readers on others; each
     * registration replaces the previous one.
     */
    @Volatile
    private var channel: NetPhoneChannel? = null

    private val effectiveResolver: EffectiveResolver = DefaultEffectiveResolver()

    /**
     * True while a channel lookup is pending; it is shared by every call, so only one lookup runs
     * at a time.
     */
    private val dialing = AtomicBoolean(false)

    /** 注册渠道类（覆盖旧实现） */
    @JvmStatic
    fun registerChannel(newChannel: NetPhoneChannel) {
        channel = newChannel
    }

    /** 获取当前渠道 */
    @JvmStatic
    fun getChannel(): NetPhoneChannel? = channel

    @JvmStatic
    fun callPhoneLine(activity: Activity?, delistShowPhoneChannel: String?) {
        // Success is ignored; any failure, including the busy or invalid-activity cases, opens the
        // network-error dialog.
        call(activity, request = CallRequest(Scene.SERVER_PHONE, delistShowPhoneChannel)) { re, _ ->
            if (!re) {
                showNetworkErrorDialog(activity)
            }
        }
    }

    /** 网络异常提示弹层 */
    @JvmStatic
    fun showNetworkErrorDialog(activity: Activity?) {
        // Without an activity no dialog can be built, so nothing happens.
        if (activity == null) return
        AlertDialog.Builder(activity)
            .setTitle("网络异常")
            .setMessage("很抱歉，当前网络异常，为了帮您更快捷的解决问题，您可以联系在线客服或400人工客服！")
            .setNegativeButton("人工电话客服") { di, _ ->
                di.dismiss()
                PhoneUtil.callPhone(activity, "400-000-0000")
            }
            .setPositiveButton("在线客服") { di, _ ->
                di.dismiss()
                OnLineCallActivity.start(activity, "")
            }
            .show()
    }

    /**
     * 拨号入口：自动计算注册类型、生效类型，并执行渠道选择与拨号。
     * 上层仅需提供场景与可选线路（line）。
     */
    @JvmStatic
    fun call(
        activity: Activity?,
        request: CallRequest,
        result: ((Boolean, String?) -> Unit)? = null
    ) {
        // These checks run before the dialing flag is touched, so a rejected activity never leaves
        // the flag set.
        if (activity == null) {
            result?.invoke(false, "activity is null");return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            result?.invoke(false, "activity is invalid");return
        }

        val registerType = RegisterType.of(CommServer.getUserServer()?.login)
        val ee = effectiveResolver.resolve(registerType, request)

        // compareAndSet lets one caller through; a second call made before the selector answers
        // fails at once with a please-wait message.
        if (!dialing.compareAndSet(false, true)) {
            result?.invoke(false, "正在为您接通，请稍候");return
        }

        NetPhoneChannelSelector.selectLatest { latest ->
            dialing.set(false)
            // A null selection ends the call as a failure whose message names the resolved
            // EffectiveType.
            if (latest == null) {
                result?.invoke(
                    false,
                    "未获取到最新线路配置, 生效类型=${ee.effectiveType}"
                );return@selectLatest
            }
            Engine.dispatch(activity, latest, ee, result)
        }
    }
}
