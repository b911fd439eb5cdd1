/*
 * Holds default Mriver configuration key/value pairs as one process-wide map and pushes them into
 * the Mriver runtime. get() lazily builds the single instance, and apply() copies every entry with
 * Mriver.setConfig. LinkedHashMap keeps insertion order, so entries are applied in the order the
 * constructor puts them.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.config;

import android.os.Build;

import com.mpaas.mriver.api.integration.Mriver;

import java.util.LinkedHashMap;
import java.util.Map.Entry;

/**
 * 一些Mriver默认配置
 */
public class DefaultMriverConfigs extends LinkedHashMap<String, String> {

    private DefaultMriverConfigs() {
        // 体验版本显示调试选项
        put("mriver_show_debug_menu_all", "YES");
        // 增加启动 microApp 前判断是否体验版的逻辑
        put("mr_experience_required", "YES");

        // API 21/22 上开启 worker 初始化低版本兼容
        put("ta_worker_init_low_version_compat", Build.VERSION.SDK_INT == 22 || Build.VERSION.SDK_INT == 21 ? "YES" : "NO");

        // 是否支持 gzip 压缩
        put("mr_request_support_gzip", "YES");

        put("mriver_openlocation_hidden_default", "0");

        // 支持原生 file choose 弹窗
        put("mriver_support_chooseFile", "YES");

        // 状态栏支持设置
        put("ariver_supportStatusBar", "false");

        // 默认禁用保活
        put("enable_keep_alive", "NO");

        // 同一小程序保活最大进程个数
        put("mriver_keepalive_max", "2");

        // back 返回上一页
        put("enable_back_perform", "YES");

        // 显示右上角菜单及分享菜单项
        put("mr_showOptionMenu", "YES");
        put("mr_showShareMenuItem", "YES");

        // 开启地图适配配置
        put("mr_map_adapter_config", "YES");
    }

    /**
     * Double-checked locking: the outer test skips the lock once the map is built, and the inner
     * test stops two threads from both constructing it. The volatile field makes the filled map
     * visible to other threads.
     */
    public static DefaultMriverConfigs get() {
        if (sharedInstance == null) {
            synchronized (DefaultMriverConfigs.class) {
                if (sharedInstance == null) {
                    sharedInstance = new DefaultMriverConfigs();
                }
            }
        }
        return sharedInstance;
    }
    private static volatile DefaultMriverConfigs sharedInstance;
    public void apply() {
        for (Entry<String, String> entry : entrySet()) {
            Mriver.setConfig(entry.getKey(), entry.getValue());
        }
    }
}
