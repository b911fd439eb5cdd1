package com.zalravo.tender

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/**
 * Builds a dynamic proxy of T whose handler ignores every call and returns null; T must be an
 * interface, since Proxy rejects classes.
 */
inline fun <reified T> noOpDelegate(): T {
    val noOpHandler = InvocationHandler { _, _, _ -> }
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), noOpHandler) as T
}
