/*
 * Keeps a process-wide map from page name to ZCollect so other code can fetch, remove or clear the
 * pipe bound to a page.
 */
package com.zalravo.lib_zcollect.util

import com.zalravo.lib_zcollect.impls.ZCollect
import java.util.concurrent.ConcurrentHashMap

// 根据实例对象获取当前正在执行的管道
private var attachPipe: ConcurrentHashMap<String, ZCollect>? = null

// 获取某一页面绑定的数据
fun getAttatchPipeInstance(pageName: String): ZCollect? {
    return attachPipe?.get(pageName)
}

fun saveAttatchPipeInstance(pageName: String, ZCollect: ZCollect) {
    // The map is created on the first save. Saving again under the same page replaces the earlier
    // instance without clearing it.
    attachPipe ?: run { attachPipe = ConcurrentHashMap() }
    attachPipe?.put(pageName, ZCollect)
}

fun removeAttatchPipeInstance(pageName: String): ZCollect? {
    return removeAttatchPipeInstance(pageName, true)
}
fun removeAttatchPipeInstance(pageName: String, clear: Boolean): ZCollect? {
    // Returns null when no map exists yet or the page is not registered.
    val remove = attachPipe?.remove(pageName) ?: return null
    if (clear) remove.clear()
    return remove
}

// 清除绑定的数据
fun clearAttatchPipe() {
    // 先清理管道内部的数据
    attachPipe?.entries?.forEach {
        it.value.clear()
    }
    // 再清掉存储的数据
    attachPipe?.clear()
    // A later save creates a new map.
    attachPipe = null
}
