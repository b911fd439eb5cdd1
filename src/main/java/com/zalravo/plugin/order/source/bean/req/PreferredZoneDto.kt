/*
 * Holds seven nullable strings, all defaulting to null, so an instance can be built with no
 * arguments.
 */
package com.zalravo.plugin.order.source.bean.req

data class PreferredZoneDto(
    var id: String? = null,
    var picUrl: String? = null,
    var picLinkUrl: String? = null,
    var picDesc: String? = null,
    var advertImg2: String? = null,
    var activityIdName: String? = null,
    var bannerPosition: String? = null,
)
