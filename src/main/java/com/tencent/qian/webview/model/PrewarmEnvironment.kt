/*
 * Maps each environment to its warmup manifest URL and quick host, and reverses that mapping from
 * a host or URL. environmentOfUrl takes the URL's host and passes it to environmentOfHost, which
 * compares it against knownQuickHostOf; an empty, unparsable or unknown input gives null.
 */
package com.tencent.qian.webview.model

import java.net.URI

/**
 * 预热环境枚举。
 *
 * 提供环境与 quick 域名、清单地址之间的映射。
 */
enum class PrewarmEnvironment {
    PROD,
    BETA,
    TEST;

    companion object {

        /** 环境 -> 清单地址。 */
        @JvmStatic
        fun manifestUrlOf(env: PrewarmEnvironment): String = when (env) {
            PROD -> "https://static.example/cdn/h5-std/warmup-manifest.json"
            BETA -> "https://static.example/cdn/h5-std-beta/warmup-manifest.json"
            TEST -> "https://static.example/cdn/h5-std-dev/warmup-manifest.json"
        }

        /** 环境 -> quick 域名。 */
        @JvmStatic
        fun knownQuickHostOf(env: PrewarmEnvironment): String = when (env) {
            PROD -> "quick.prod.example"
            BETA -> "quick.beta.example"
            TEST -> "quick.test.example"
        }

        @JvmStatic
        fun environmentOfHost(host: String?): PrewarmEnvironment? {
            if (host.isNullOrEmpty()) return null
            // Only the input is lowercased, so "QUICK.BETA.EXAMPLE" resolves to BETA.
            return when (host.lowercase()) {
                knownQuickHostOf(PROD) -> PROD
                knownQuickHostOf(BETA) -> BETA
                knownQuickHostOf(TEST) -> TEST
                else -> null
            }
        }

        @JvmStatic
        fun environmentOfUrl(url: String?): PrewarmEnvironment? {
            if (url.isNullOrEmpty()) return null
            // A malformed URL throws inside runCatching and becomes null, as does a URL with no
            // host.
            val host = runCatching { URI(url).host }.getOrNull()
            return environmentOfHost(host)
        }
    }
}
