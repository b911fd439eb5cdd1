/*
 * Passes through only SSE events whose event name equals eventType and whose data is an
 * RspTutorialEntranceEvent, dropping the rest; each collect starts a fresh collection of source
 * and filters it again.
 */
package com.zalravo.home.main.view

import com.zalravo.comm.sse.model.RspTutorialEntranceEvent
import com.zalravo.comm.sse.model.SseEventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//过滤事件类型的自定义 Flow
class FilteredEventFlow(
    private val source: Flow<SseEventData>,
    private val eventType: String
) : Flow<SseEventData> {
    override suspend fun collect(collector: FlowCollector<SseEventData>) {
        source.collect { event ->
            if (event.event == eventType && event.data is RspTutorialEntranceEvent) { // 过滤事件类型与数据类型
                collector.emit(event)
            }
        }
    }
}
