/*
 * Receives result parameters for a route; RouterUtils stores one per path.
 */
package com.zalravo.comm.utils

interface RouterCallBack {
    fun callBack(params: Map<String, Any?>)
}
