/*
 * Covered-region reply; getHttp reads result.data as its Province list.
 */
package com.zalravo.plugin.driver.peccancy.model

internal data class JsonData(var result: Result = Result())
