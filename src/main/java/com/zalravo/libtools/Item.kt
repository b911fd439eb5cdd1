/*
 * Pairs a tool entry's title with the drawable resource id that the adapter displays.
 */
package com.zalravo.libtools

class Item(var title: String = "", var value: Int = -1)
