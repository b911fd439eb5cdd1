/*
 * Holds the settings of one pipe step: its name, timeout, cancel flag, start callback and blocking
 * mode, all read by ZCollect when it polls the step.
 */
package com.zalravo.lib_zcollect.impls

class PipeController {
    // 该管道名称
    var controlName: String? = null
    // 该管道等待时间，默认无限等待。
    var timeout: Long = -1
    // 该管道是否有效
    var invalid: Boolean = false
    // 该管道执行开始回调
    var strike: Strike? = null
    // 该管道堵塞模式，默认true。可调用attach(controlName, strike)唤醒。
    var chokeMode: Boolean = true

    interface Strike {

        fun strike()

    }

}
