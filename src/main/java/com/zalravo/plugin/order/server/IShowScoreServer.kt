/*
 * Contract for awarding score points and streaming the resulting score.
 */
package com.zalravo.plugin.order.server

import io.reactivex.Observable

interface IShowScoreServer {

    fun addScore(req: ReqAddScore): Observable<RspScore>
}
