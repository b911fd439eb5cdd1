package com.zalravo.plugin.driver.peccancy.model

/**
 * Private to this file, so nothing outside it can build or read this wrapper.
 */
private data class Result(
	var data: List<Province> = emptyList()
)
