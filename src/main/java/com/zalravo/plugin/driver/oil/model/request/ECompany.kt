/*
 * toString returns only companyName, so displays show just the name.
 */
package com.zalravo.plugin.driver.oil.model.request

data class ECompany ( var companyCode: String, var companyName: String, var defaultFlag: String) {
    override fun toString(): String {
        return companyName
    }
}
