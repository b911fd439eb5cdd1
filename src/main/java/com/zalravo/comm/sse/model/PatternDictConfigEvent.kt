/*
 * Carries a nullable, reassignable list of PatternDictConfig records.
 */
package com.zalravo.comm.sse.model

import com.zalravo.libstyle.PatternDictConfig

class PatternDictConfigEvent(
    var records: List<PatternDictConfig>?,
)
