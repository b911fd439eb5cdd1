/*
 * Holds a warmup manifest and parses it from JSON text, split by bizType. parse needs a top-level
 * hosts array; without one, or on any parse exception, it returns null. Other fields fall back: a
 * missing version or warmupUrl becomes an empty string, missing assets become an empty list, and
 * bizTypes entries that are not objects are skipped.
 */
package com.tencent.qian.webview.prewarm

import org.json.JSONObject

/**
 * 服务端下发的预热清单（按 bizType 切分）。
 *
 * 结构对齐 manifest.json 的 `bizTypes` 节点；版本号用于检测清单切换。
 *
 * @property hosts 需要预热的 host 列表。
 * @property bizTypes 业务类型 → 单业务预热描述。
 * @property menuBizTypes 菜单业务类型列表；字段缺失时为 null。
 */
data class WarmupManifest(
    val version: String,
    val hosts: List<String>,
    val bizTypes: Map<String, WarmupBizType>,
    val menuBizTypes: List<String>?,
) {
    companion object {
        /**
         * 把 manifest JSON 文本解析为轻量数据类。任何解析错误或缺少 `hosts` 都返回 null，保证调用方不会拿到破损数据。
         */
        fun parse(json: String): WarmupManifest? = runCatching {
            val root = JSONObject(json)
            val version = root.optString("version", "")
            // Because runCatching is inline, this is a non-local return that exits parse directly
            // with null.
            val hostsArray = root.optJSONArray("hosts") ?: return null
            val hosts = ArrayList<String>(hostsArray.length())
            // optString turns non-string items into their string form instead of failing.
            for (i in 0 until hostsArray.length()) hosts.add(hostsArray.optString(i))

            val bizTypesNode = root.optJSONObject("bizTypes")
            val bizTypes = HashMap<String, WarmupBizType>()
            if (bizTypesNode != null) {
                val keys = bizTypesNode.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Entries whose value is not a JSON object are skipped rather than failing the
                    // whole manifest.
                    val node = bizTypesNode.optJSONObject(key) ?: continue
                    val warmupUrl = node.optString("warmupUrl", "")
                    val assetsArray = node.optJSONArray("assets")
                    val assets = ArrayList<String>(assetsArray?.length() ?: 0)
                    if (assetsArray != null) {
                        for (i in 0 until assetsArray.length()) assets.add(assetsArray.optString(i))
                    }
                    bizTypes[key] = WarmupBizType(warmupUrl = warmupUrl, assets = assets)
                }
            }

            // 字段缺失 → null；字段存在但空数组 → 空 list
            val menuBizTypesArray = root.optJSONArray("menuBizTypes")
            val menuBizTypes: List<String>? = menuBizTypesArray?.let { arr ->
                List(arr.length()) { arr.optString(it) }
            }
            // bizTypes is empty, not null, when the node is absent.
            WarmupManifest(
                version = version,
                hosts = hosts,
                bizTypes = bizTypes,
                menuBizTypes = menuBizTypes,
            )
        }.getOrNull()
    }
}
