/*
 * Violation-query reply: status "0" marks success, otherwise msg is shown; result holds records.
 */
package com.zalravo.plugin.driver.peccancy.model

class JsonRecords() {
    var result: Result = Result()
    var status = ""
    var msg = ""
    class Result {
        var count = ""
        var totalprice = ""
        var totalscore = ""
        var list: List<RViolation> = emptyList()
    }
}
