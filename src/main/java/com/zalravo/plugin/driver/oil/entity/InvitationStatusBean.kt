/*
 * Response result holding nullable invitation and card status strings.
 */
package com.zalravo.plugin.driver.oil.entity

import com.zalravo.comm.http.entity.ResultData

class InvitationStatusBean : ResultData() {
   var invitationStatus: String? = null
   var cardStatus: String? = null
}
