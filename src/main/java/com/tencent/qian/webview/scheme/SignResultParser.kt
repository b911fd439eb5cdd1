/*
 * Turns qianapp URLs into SignResult values. parse returns SignResult.EMPTY for null, non-qianapp
 * or over-long input. Otherwise it splits the text after the prefix at the first '?'. The part
 * before becomes customPath with slashes trimmed, and the query is decoded into an
 * insertion-ordered map. Four reserved keys fill named fields, and every other key goes to extras
 * in first-seen order.
 */
package com.tencent.qian.webview.scheme

import com.tencent.qian.webview.model.SignResult
import java.net.URLDecoder
import kotlin.jvm.JvmStatic

/**
 * `qianapp://...?flowId=...&action=...&result=...&from=...` 的解析器。
 *
 * 精简约束：
 *  1. 仅接受 scheme 为 `qianapp` 的 URL；
 *  2. 单次解析最多处理 [MAX_URL_LENGTH] 字符，超长直接判定为非法；
 *  3. 保留字段 `flowId / action / result / from` 之外的 query 参数会放进 [SignResult.rest]；
 *  4. 未出现的字段统一为空字符串，不抛异常。
 */
internal object SignResultParser {

    private const val SCHEME = "qianapp"

    private const val SCHEME_PREFIX = SCHEME + "://"

    /** 单 URL 长度上限。 */
    private const val MAX_URL_LENGTH = 8 * 1024

    private val RECOGNIZED_KEYS = setOf("flowId", "action", "result", "from")

    @JvmStatic
    fun isQianAppScheme(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.startsWith(SCHEME_PREFIX, ignoreCase = true)
    }

    /**
     * @param url 原始 scheme 字符串；为空或不匹配 scheme 时返回 [SignResult.EMPTY]。
     */
    @JvmStatic
    fun parse(url: String?): SignResult {
        if (url.isNullOrEmpty() || !isQianAppScheme(url) || url.length > MAX_URL_LENGTH) {
            return SignResult.EMPTY
        }
        // The prefix always has the same length, so stripping by length works whatever case the
        // scheme was written in.
        val remainder = url.substring(SCHEME_PREFIX.length)
        val (hostAndPath, queryString) = splitOnce(remainder, '?')
        val action = hostAndPath.trim('/')
        val params = parseQuery(queryString)
        val flowId = params["flowId"].orEmpty()
        val verb = params["action"].orEmpty()
        val result = params["result"].orEmpty()
        val from = params["from"].orEmpty()
        val rest = LinkedHashMap<String, String>()
        for ((k, v) in params) if (k !in RECOGNIZED_KEYS) rest[k] = v
        return SignResult(
            rawUrl = url,
            customPath = action,
            flowId = flowId,
            action = verb,
            result = result,
            from = from,
            extras = rest
        )
    }

    private fun splitOnce(input: String, delimiter: Char): Pair<String, String> {
        val idx = input.indexOf(delimiter)
        // Only the first delimiter splits, e.g. a=b=c gives key a and value b=c; without a
        // delimiter the second part is empty.
        return if (idx < 0) input to "" else input.substring(0, idx) to input.substring(idx + 1)
    }

    /**
     * 精简版 form-urlencoded 解析：
     * - 按 `&` 切分参数，单个参数最多在第一个 `=` 处切成 key/value；
     * - 空 key 或 decode 失败的 key 跳过；
     * - value decode 失败（如 `%2`）回退空串。
     */
    private fun parseQuery(query: String): LinkedHashMap<String, String> {
        val out = LinkedHashMap<String, String>()
        if (query.isEmpty()) return out
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val (rawKey, rawValue) = splitOnce(pair, '=')
            val key = decodeOrNull(rawKey) ?: continue
            // The first occurrence wins: in x=1&x=2, x stays 1.
            if (key.isEmpty() || out.containsKey(key)) continue
            out[key] = decodeOrNull(rawValue).orEmpty()
        }
        return out
    }

    /**
     * URLDecoder also turns '+' into a space, so a+b decodes to "a b".
     */
    private fun decodeOrNull(raw: String): String? = try {
        URLDecoder.decode(raw, "UTF-8")
    } catch (ignored: IllegalArgumentException) {
        null
    } catch (ignored: Exception) {
        null
    }
}
