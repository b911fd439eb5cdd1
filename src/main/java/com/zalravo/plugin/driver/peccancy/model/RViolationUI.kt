/*
 * Mutable data holder of four strings; lstype defaults to "02", the rest to empty.
 */
package com.zalravo.plugin.driver.peccancy.model

data class RViolationUI(
	var palte: String = "",
	var carCode: String = "",
	var carEngineCode: String = "",
	var lstype: String = "02"
)
