/*
 * Declares a marker annotation, kept at runtime, that is placed on the ZCollect.Builder with
 * methods.
 */
package com.zalravo.lib_zcollect.impls

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class PipeControllerDSL
