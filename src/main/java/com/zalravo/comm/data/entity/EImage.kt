package com.zalravo.comm.data.entity

/**
 * A picture for the image grids: a local path, a server image id or a full address, whichever is
 * set; tempDatFlag marks the "add" placeholder tile.
 */
class EImage(
    imageId: String? = "",
    path: String? = "",
    netUrl: String? = "",
    var tempDatFlag: Boolean = false,
    errMsg: String? = "",
    pictureType: String? = "",
    bgColor: String? = ""
) {
    /**
     * Null arguments become empty strings, so isEmpty and the other checks need no null test.
     */
    var imageId: String = imageId ?: ""
    var path: String = path ?: ""
    var netUrl: String = netUrl ?: ""
    var errMsg: String = errMsg ?: ""
    var pictureType: String = pictureType ?: ""
    var bgColor: String = bgColor ?: ""

    /** A picture the user picked on the device: its local path, as the pickers hand it back. */
    constructor(path: String) : this(imageId = "", path = path)

    /**
     * Empty when none of id, path or address is set; the other fields do not count.
     */
    fun isEmpty(): Boolean = imageId.isEmpty() && path.isEmpty() && netUrl.isEmpty()

    fun isNotEmpty(): Boolean = !isEmpty()
}
