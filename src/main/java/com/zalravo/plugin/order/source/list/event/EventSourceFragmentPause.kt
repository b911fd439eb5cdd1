/*
 * Declares no members, so an instance carries only its type.
 */
package com.zalravo.plugin.order.source.list.event

class EventSourceFragmentPause
