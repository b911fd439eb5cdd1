/*
 * Carries no data, so only its type distinguishes this event.
 */
package com.zalravo.plugin.order.source.route.event

class RxAddRunLineSuccess
