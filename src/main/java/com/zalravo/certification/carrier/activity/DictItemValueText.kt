/*
 * Maps a dictionary config item to its display text, giving an empty string when value is null.
 */
package com.zalravo.certification.carrier.activity

import com.zalravo.certification.carrier.req.RspQueryDictConfigV4

internal object DictItemValueText : (RspQueryDictConfigV4) -> String {
    override fun invoke(item: RspQueryDictConfigV4): String {
        return item.value ?: ""
    }
}
