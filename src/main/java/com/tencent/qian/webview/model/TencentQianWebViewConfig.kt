package com.tencent.qian.webview.model

import com.tencent.qian.webview.filechooser.FileChooserLauncher

/**
 * WebView 配置
 *
 * 所有参数均给出默认值，可按需修改。
 */
data class TencentQianWebViewConfig(
    /** 是否显示顶部导航栏 */
    val showTopBar: Boolean = true,

    /** 顶部导航栏标题 */
    val topBarTitle: String = "",

    /** 顶部导航栏背景颜色，可为 null */
    val topBarBackgroundColor: Int? = null,

    /** 顶部导航栏标题文字颜色，可为 null */
    val topBarTextColor: Int? = null,

    /** 是否显示顶部栏关闭按钮 */
    val showCloseButton: Boolean = true,

    /** 状态栏前景图标风格；默认深色图标 */
    val statusBarStyle: StatusBarStyle = StatusBarStyle.DARK_CONTENT,

    /** 是否注入 User-Agent 标记 */
    val injectUserAgent: Boolean = true,

    /** User-Agent 追加内容 */
    val userAgentExtra: String = "",

    /** 混合内容策略；默认不允许 */
    val allowMixedContent: MixedContentPolicy = MixedContentPolicy.NEVER,

    /**
     * 是否在关闭前弹出确认对话框
     *
     * 文案由 [confirmCloseTitle] 和 [confirmCloseMessage] 自定义
     */
    val confirmBeforeClose: Boolean = false,

    /** 关闭确认对话框标题 */
    val confirmCloseTitle: String = "",

    /** 关闭确认对话框正文 */
    val confirmCloseMessage: String = "",

    /**
     * 需要拦截并交给系统处理的外部 Scheme 列表
     *
     * 默认拦截微信和支付宝，支持按需增删
     */
    val externalSchemes: List<String> = listOf(
        "weixin",
        "alipays",
    ),

    /**
     * 兼容性测试页 URL，可为 null。
     */
    val compatibilityTestUrl: String? = null,

    /**
     * JS alert / confirm / prompt 对话框样式，默认 [JsDialogStyle.MATERIAL]
     */
    val jsDialogStyle: JsDialogStyle = JsDialogStyle.MATERIAL,

    /**
     * 是否为下载请求携带 Cookie；默认 false
     */
    val downloadWithCookies: Boolean = false,

    /**
     * 人脸等前置相机采集的 legacy fallback MIME 列表。
     *
     * 默认与 FileChooserLauncher 保持一致。
     */
    val legacyFaceCaptureMimeTypes: List<String> =
        FileChooserLauncher.DEFAULT_LEGACY_FACE_CAPTURE_MIME_TYPES,

    /**
     * 相机采集策略，默认 [CameraCaptureBehavior.PREFER_FRONT]。
     */
    val cameraCaptureBehavior: CameraCaptureBehavior = CameraCaptureBehavior.PREFER_FRONT,
) {
    companion object {
        /**
         * 兼容性测试页默认地址。
         */
        const val DEFAULT_COMPATIBILITY_TEST_URL =
            "https://compat.example/compatibilityTest"

        /** 默认配置实例 */
        @JvmField
        val DEFAULT = TencentQianWebViewConfig()
    }

    /** 状态栏前景图标风格 */
    enum class StatusBarStyle {
        /** 浅色前景（深色状态栏背景） */
        LIGHT_CONTENT,
        /** 深色前景（亮色状态栏背景） */
        DARK_CONTENT
    }

    /** WebView 混合内容策略 */
    enum class MixedContentPolicy {
        /** 禁止 HTTP 资源在 HTTPS 页面中加载 */
        NEVER,
        /** 允许 HTTP 资源在 HTTPS 页面中加载 */
        ALWAYS,
        /** 兼容模式 */
        COMPATIBILITY
    }

    /** JS alert / confirm / prompt 对话框样式 */
    enum class JsDialogStyle {
        /** 系统对话框 */
        SYSTEM,
        /** 内置对话框 */
        MATERIAL
    }

    /** 相机采集策略 */
    enum class CameraCaptureBehavior {
        /** 尽量请求前置相机 */
        PREFER_FRONT,
        /** 尽量请求后置相机 */
        PREFER_BACK,
        /** 使用系统默认行为 */
        SYSTEM_DEFAULT,
        /** 禁用 */
        DISABLED
    }
}
