/*
 * Generic ResultData subclass that carries an optional list in data, which stays null until it is
 * assigned.
 */
package com.zalravo.certificate.request

import com.zalravo.comm.http.entity.ResultData

open class DataList<E> : ResultData() {
    var data: List<E>? = null
}
