/*
 * Carries a nullable list of PatternDictConfig entries as a ResultData result.
 */
package com.zalravo.libstyle

import com.zalravo.comm.http.entity.ResultData

class Records (
    var records: List<PatternDictConfig>?
) : ResultData()
