package com.tencent.qian.webview.model

/**
 * SDK 事件密封类
 *
 * 通过 [SignCallback.onEvent] 回调通知 H5 相关事件，覆盖：
 * - 页面流程：加载开始/完成
 * - 权限：权限检查结果
 * - 拦截信息：scheme 拦截、scheme 未匹配
 * - 网络质量：加载错误、HTTP 错误响应、SSL 证书错误
 * - 页面生命周期：WebView 渲染进程异常退出
 * - 下载行为：下载开始/失败
 * - SDK 内部：UA 注入失败
 *
 * 调用方可根据业务需求对相关事件进行监控、上报或 Toast 提示。
 *
 * 设计原则：纯事件类型，无任何 Android View 依赖，
 * 通过 [SignCallback.onEvent] 获取。
 */
sealed class SdkEvent {

    // ─── 页面生命周期 ───

    /** 页面开始加载 */
    data class PageStarted(val url: String) : SdkEvent()

    /** 页面加载完成 */
    data class PageFinished(val url: String) : SdkEvent()

    // ─── 权限相关 ───

    /** H5 请求的权限已被授予 */
    data class PermissionGranted(val permissions: List<String>) : SdkEvent()

    /** H5 请求的权限被拒绝 */
    data class PermissionDenied(val permissions: List<String>) : SdkEvent()

    // ─── URL 拦截 ───

    /** URL 的 scheme 被拦截 */
    data class SchemeIntercepted(
        val scheme: String,
        val url: String,
    ) : SdkEvent()

    /** URL 的 scheme 未匹配 */
    data class SchemeNotMatched(val url: String) : SdkEvent()

    // ─── 网络错误与服务端响应 ───

    /** WebView 加载资源失败 */
    data class LoadError(
        val url: String,
        val errorCode: Int,
        val description: String,
    ) : SdkEvent()

    /**
     * HTTP 错误响应通知
     */
    data class HttpError(
        val url: String,
        val statusCode: Int,
        val reasonPhrase: String,
    ) : SdkEvent()

    /** SSL/TLS 证书错误通知 */
    data class SslError(
        val url: String,
        val primaryError: Int,
    ) : SdkEvent()

    // ─── 高级交互 ───

    /** 文件下载已开启 */
    data class DownloadStart(
        val url: String,
        val mimeType: String,
        val contentDisposition: String,
    ) : SdkEvent()

    /** 文件下载失败 */
    data class DownloadFailed(
        val url: String,
        val reason: String,
    ) : SdkEvent()

    // ─── WebView 稳定性 ───

    /**
     * WebView 渲染进程异常退出通知
     *
     * @param didCrash true = 渲染进程崩溃（didCrash = true），false = 被系统回收
     * @param url 退出时正在加载的 URL
     */
    data class RenderProcessGone(
        val didCrash: Boolean,
        val url: String,
    ) : SdkEvent()

    // ─── SDK 内部错误 ───

    /**
     * UA 注入失败通知
     *
     * 当 SDK 无法正确设置 WebView 的 User-Agent 时触发。
     *
     * @param reason 失败原因描述
     */
    data class UserAgentInjectFailed(val reason: String) : SdkEvent()
}
