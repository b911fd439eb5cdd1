/*
 * Callback for log compression that reports either a successful zip or that compression was
 * closed.
 */
package com.zalravo.lib_network_monitor.compress;

/**
 *<p>
 *   压缩接口服务日志的回调
 */

public interface ZipLogFileCallback {

    void zipLogSuccess();

    void closeLogCompress();
}
