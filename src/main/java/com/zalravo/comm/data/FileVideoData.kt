package com.zalravo.comm.data

/**
 * A picture or video tile (type "2" is a video); tempData marks the "add" placeholder tile.
 */
class FileVideoData(
    var url: String? = null,
    var type: String? = null,
    var tempData: Boolean = false
) {
    /**
     * Not set by the constructor; null until assigned.
     */
    var showUrl: String? = null
    var thumVideo: String? = null
}
