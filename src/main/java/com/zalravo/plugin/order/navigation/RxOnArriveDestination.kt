/*
 * Serializable object that carries a single flag string.
 */
package com.zalravo.plugin.order.navigation

import java.io.Serializable

class RxOnArriveDestination : Serializable {
    var flag: String = ""
}
