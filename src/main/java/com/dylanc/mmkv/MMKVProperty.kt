/*
 * Property delegate that routes reads and writes through caller-supplied decode and encode
 * lambdas, each applied to a storage key.
 */
package com.dylanc.mmkv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVProperty<V>(private val decode: String.() -> V,
  private val encode: Pair<String, V>.() -> Boolean,
  var key: String? = null) : ReadWriteProperty<IMMKVOwner, V> {

  override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V {
    // A null key falls back to the property name, so a delegated property named token reads key
    // "token".
    return (key ?: property.name).decode()
  }

  override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
    ((key ?: property.name) to value).encode()
  }

}
