/*
 * Wraps an RspCornerMarker so it can be passed around as one event object.
 */
package com.zalravo.home.main.model.event

import com.zalravo.home.main.model.rsp.RspCornerMarker

class EventHomeBottomBarCount(var data: RspCornerMarker)
