/*
 * Wraps the score request in an Observable that emits the response data only on success with
 * non-null data.
 */
package com.zalravo.plugin.order.server

import com.zalravo.comm.http.entity.BaseRsp

import io.reactivex.Observable

class ShowScoreServer : IShowScoreServer {

    companion object {

        fun build(): IShowScoreServer = ShowScoreServer()
    }

    override fun addScore(req: ReqAddScore): Observable<RspScore> {
        return Observable.create<RspScore> {
            val rsp: BaseRsp<RspScore> = req.sendRequest()
            if (rsp.success()) {
                rsp.data?.let { data ->
                    it.onNext(data)
                }
            }
            // Completes on failure too, so subscribers get an empty stream, not an error.
            it.onComplete()
        }
    }

}
