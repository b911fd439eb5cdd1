/*
 * Carries user id, access token, enterprise, endpoint or an error, all nullable.
 */
package com.zalravo.utils.netphone

data class TiCloudTokenInfo(
    val userId: String? = null,
    val accessToken: String? = null,
    val enterpriseId: String? = null,
    val endpoint: String? = null,
    val error: String? = null
)
