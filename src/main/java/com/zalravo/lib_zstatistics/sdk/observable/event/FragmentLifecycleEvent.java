/*
 * Handles fragment lifecycle callbacks for view-time tracking only: on resume it stores the
 * current time under the page id taken from the fragment's class name, and on pause it sends a
 * time event for that same page id.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPATimeEvent;

public class FragmentLifecycleEvent implements Event {

  private final String className;
  private final Lifecycle.Event event;

  public FragmentLifecycleEvent(Fragment fragment, Lifecycle.Event event) {
    this.className = fragment.getClass().getName();
    this.event = event;
  }

  @Override
  public boolean beforeTask(SDKCenter center) throws Exception {
    String pageId = center.getPageId(this.className);
    // All other lifecycle events are ignored, so fragments never produce start, exit or page
    // events.
    switch (this.event) {
      case ON_RESUME: {
        center.putViewPageTime(pageId, System.currentTimeMillis());
        break;
      }
      case ON_PAUSE: {
        new OnVPATimeEvent(pageId).send();
        break;
      }
    }
    return Event.super.beforeTask(center);
  }
}
