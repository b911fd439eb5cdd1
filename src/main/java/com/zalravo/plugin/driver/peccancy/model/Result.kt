package com.zalravo.plugin.driver.peccancy.model

/**
 * The result part of JsonData: the list of supported provinces.
 */
internal data class Result(
	var data: List<Province> = emptyList()
)
