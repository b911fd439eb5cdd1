package com.tencent.qian.webview.model

/**
 * 签名回调（SDK → 集成方）
 *
 * 通用的签署结果回调，集成方实现此接口处理签署结果，
 * 并可通过 [onEvent] 接收 SDK 事件通知。
 */
interface SignCallback {
    /**
     * 签署结果回调
     *
     * @param result 签署操作结果
     */
    fun onSignResult(result: SignResult)

    /**
     * 事件通知，默认空实现
     */
    fun onEvent(event: SdkEvent) {}
}
