/*
 * Groups six nullable string fields, all null by default, so a caller may set any of them and
 * leave the rest absent.
 */
package com.zalravo.certification.carrier.req

class RspReplenish(
        var personCarUrl: String? = null,
        var personCarRiskAudit: String? = null,
        var personCarRiskAuditContent: String? = null,
        var qualificateUrl: String? = null,
        var licenseStatus: String? = null,
        var personCarText: String? = null
)
