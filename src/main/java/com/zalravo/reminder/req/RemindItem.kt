/*
 * A plain holder pairing a reminder title and type code with an optional count string.
 */
package com.zalravo.reminder.req

class RemindItem {
    var size: String? = null
    var title: String = ""
    var type: String = ""

    constructor(size: String? = null, title: String = "", type: String = "") {
        this.size = size
        this.title = title
        this.type = type
    }
}
