package com.tencent.qian.webview.internal

import androidx.core.content.FileProvider

/**
 * SDK 内部使用的 FileProvider 子类。
 */
internal class QianFileProvider : FileProvider()
