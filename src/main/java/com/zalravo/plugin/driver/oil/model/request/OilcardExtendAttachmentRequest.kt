/*
 * Carries one attachment's file name and path, both nullable and mutable.
 */
package com.zalravo.plugin.driver.oil.model.request

data class OilcardExtendAttachmentRequest(
  var fileName: String? = null,
  var filePath: String? = null
)
