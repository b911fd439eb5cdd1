package com.zalravo.comm.sse.model

/**
 * records may be null, so readers must handle its absence.
 */
class PatternDictConfigEvent(
    var records: List<PatternDictConfig>?,
)
