/*
 * Contract for objects exposing an MMKV instance and its ID.
 */
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV

interface IMMKVOwner {

  val kv: MMKV

  val mmapID: String

}
