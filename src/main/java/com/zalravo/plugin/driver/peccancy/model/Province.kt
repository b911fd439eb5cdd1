/*
 * Covered province: its own prefix plus the entries matched against each plate.
 */
package com.zalravo.plugin.driver.peccancy.model

internal class Province(var list: List<RSupprtPalte> = emptyList()) : RSupprtPalte()
