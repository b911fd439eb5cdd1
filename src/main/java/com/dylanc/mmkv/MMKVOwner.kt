/*
 * Opens the MMKV instance for mmapID lazily, on first access of kv.
 */
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV

open class MMKVOwner(override val mmapID: String) : IMMKVOwner {
  override val kv by lazy { MMKV.mmkvWithID(mmapID) }
}
