/*
 * Unwraps each SSE event into its data cast to RspTutorialEntranceEvent, so the source must
 * already carry only that payload type, as FilteredEventFlow ensures.
 */
package com.zalravo.home.main.view

import com.zalravo.comm.sse.model.RspTutorialEntranceEvent
import com.zalravo.comm.sse.model.SseEventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventDataFlow(
    private val source: Flow<SseEventData>
) : Flow<RspTutorialEntranceEvent> {
    override suspend fun collect(collector: FlowCollector<RspTutorialEntranceEvent>) {
        source.collect { event -> collector.emit(event.data as RspTutorialEntranceEvent) }
    }
}
