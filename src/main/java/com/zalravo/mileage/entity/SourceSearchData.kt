/*
 * Holds search filters: start and end address lists, a cargo name and a start and end time, each
 * empty by default.
 */
package com.zalravo.mileage.entity

import com.zalravo.comm.data.entity.ECityAddress

/**
 * Times are plain strings, and nothing here checks their format or their order.
 */
data class SourceSearchData(var startAddressList: List<ECityAddress> = ArrayList<ECityAddress>(),
                            var endAddressList: List<ECityAddress> = ArrayList<ECityAddress>(),
                            var cargoName: String = "",
                            var startTime: String = "",
                            var endTime: String = "")
