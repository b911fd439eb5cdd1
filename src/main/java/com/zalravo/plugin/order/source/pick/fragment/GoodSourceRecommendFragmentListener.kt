/*
 * This is the callback the fragment calls after a non-empty recommendation list has been loaded.
 */
package com.zalravo.plugin.order.source.pick.fragment

import com.zalravo.comm.req.RspQueryRecommendSource

interface GoodSourceRecommendFragmentListener {
    fun onLoaded(data: RspQueryRecommendSource?)
}
