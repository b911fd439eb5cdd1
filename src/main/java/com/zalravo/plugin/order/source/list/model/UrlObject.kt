/*
 * Holds one nullable file URL, which stays null until it is assigned.
 */
package com.zalravo.plugin.order.source.list.model

class UrlObject {
    var fileUrl: String? = null
}
