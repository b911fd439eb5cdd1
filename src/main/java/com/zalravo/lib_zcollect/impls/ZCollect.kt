/*
 * Runs a queue of PipeController steps one at a time. next() polls the head into blockNode and
 * then does one of three things: it runs the node's strike, it waits out the node's timeout on a
 * coroutine, or it parks until attach() or cancel() names the node. attach() delivers a strike at
 * once when the name matches the parked node, otherwise it stores the strike on the queued
 * controller so next() runs it when that controller arrives. Builder fills the queue, starts the
 * first step inside create() and can register the instance under a page name.
 */
package com.zalravo.lib_zcollect.impls

import android.util.Log
import com.zalravo.lib_zcollect.util.saveAttatchPipeInstance
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * poll() consumes the queue as steps run, so each controller becomes blockNode at most once.
 */
class ZCollect(private var pipeControllerList: ConcurrentLinkedQueue<PipeController>?) {

    private var debugMode = false // 调试用的开关

    private var currentJob: Job? = null // 管道超时用的Job

    /**
     * Controller most recently polled by next(). It is null before the first next(), after the
     * queue runs out and after clear().
     */
    private var blockNode: PipeController? = null

    @Synchronized
    fun attach(controlName: String, strike: PipeController.Strike) {
        if (debugMode) {
            log("WinAttachPipe attach $controlName")
        }
        // 判断是否可以直接唤醒当前管道
        if (tryWakeUp(controlName, strike)) {
            if (debugMode) {
                log("WinAttachPipe blockNode wakeup")
            }
        } else if (pipeControllerList?.isEmpty() != true) {
            // 如果不能唤醒当前管道则找出需要唤醒的管道
            pipeControllerList?.forEach {
                if (it.controlName == controlName) {
                    // next() runs a stored strike as soon as it reaches this controller, ahead of
                    // any timeout set on it.
                    it.strike = strike
                    return@attach
                }
            }
        }
    }

    /**
     * The strike is called but not saved on blockNode, so it runs only once, here.
     */
    private fun tryWakeUp(controlId: String, strike: PipeController.Strike): Boolean {
        // 判定是否是当前正在执行的管道
        if (isCurrentNode(controlId)) {
            // 取消当前任务
            currentJob?.cancel()
            // 执行回调
            strike.strike()
            // 如果当前管道是非堵塞模式，则往下移动。
            if (blockNode?.chokeMode == false) {
                next()
            }
            return true
        }
        return false
    }

    /**
     * 判定当前管道是否是该传入管道
     */
    private fun isCurrentNode(controlId: String): Boolean {
        blockNode?.also {
            if (it.controlName == controlId) {
                return true
            }
        }
        return false
    }

    @Synchronized
    fun next() {
        // 取消当前任务
        currentJob?.cancel()
        // 获取下一个管道
        blockNode = pipeControllerList?.poll()
        if (debugMode) {
            log("WinAttachPipe next ${blockNode?.controlName}")
        }

        blockNode?.also {
            // 判定当前管道是否失效
            if (it.invalid) {
                if (debugMode) {
                    log("WinAttachPipe invalid ${it.controlName}")
                }
                next()
                return
            }
            // 执行管道
            when {
                // A strike wins over timeout. With neither set (timeout <= 0, such as the default
                // -1) the node stays parked until attach(), cancel() or next().
                it.strike != null -> {
                    it.strike?.strike()
                    if (!it.chokeMode) {
                        next()
                    }
                }
                // 配置了timeout则到了等待时间后的下一步
                it.timeout > 0 -> {
                    // Example: timeout 3000 with no strike advances after 3000 ms, unless next()
                    // or attach() cancels this job first. The advance runs on the main dispatcher.
                    currentJob = GlobalScope.launch {
                        delay(it.timeout)
                        if (debugMode) {
                            log("WinAttachPipe timeout ${it.controlName}")
                        }
                        withContext(Dispatchers.Main) {
                            next()
                        }
                    }
                }
            }
        } ?: clear() //全部都执行完了
    }

    /**
     * Only the first queued controller with this name is marked, and only if it has not been
     * polled yet. If the name is the current node, next() moves past it instead.
     */
    fun cancel(controlId: String) {
        if (debugMode) {
            log("WinAttachPipe cancel $controlId")
        }
        if (pipeControllerList?.isEmpty() != true) {
            // 找出需要取消的管道
            pipeControllerList?.find { it.controlName == controlId }?.invalid = true
        }
        // 判定是否是当前正在执行的管道
        if (isCurrentNode(controlId)) {
            if (debugMode) {
                log("WinAttachPipe cancel next $controlId")
            }
            // 执行下一步
            next()
        }
    }

    /**
     * After this the queue is empty, so a later next() polls null and ends up back here.
     */
    fun clear() {
        if (debugMode) {
            log("WinAttachPipe clear")
        }
        blockNode = null
        currentJob?.cancel()
        pipeControllerList?.clear()
    }

    internal fun log(content: String?) {
        content?.also {
            Log.e("WinAttachPipe", it)
        }

    }

    class Builder(private var pageName: String?) {

        private val pipeList = ConcurrentLinkedQueue<PipeController>()

        @PipeControllerDSL
        fun with(pipeController: PipeController): Builder {
            pipeList.offer(pipeController)
            return this
        }

        @PipeControllerDSL
        fun with(pipeControllers: List<PipeController>): Builder {
            pipeControllers.forEach {
                pipeList.offer(it)
            }
            return this
        }

        /**
         * next() runs before registration, so the first step, and its strike if one is already
         * set, executes inside create().
         */
        fun create(): ZCollect {
            return ZCollect(pipeList).also {
                it.next()
                if (!pageName.isNullOrBlank()) {
                    saveAttatchPipeInstance(pageName!!, it)
                }
            }
        }

    }

}
