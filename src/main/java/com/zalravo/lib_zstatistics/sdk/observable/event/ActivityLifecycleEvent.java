/*
 * Turns an activity lifecycle callback into page-statistics events before the SDK runs its task.
 * The page id comes from the activity's class name. The configured main class gets app start and
 * exit events on create and destroy, and every other class gets a page event on create. For every
 * class, resume stores a timestamp under that page id and pause sends a time event for it.
 */
package com.zalravo.lib_zstatistics.sdk.observable.event;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAAppExitEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAAppStartEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAPageEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPATimeEvent;

public class ActivityLifecycleEvent implements Event {

  private final Class<?> tagClass;
  private final String className;
  private final Lifecycle.Event event;

  public ActivityLifecycleEvent(
      Activity activity,
      Lifecycle.Event event) {
    this.tagClass = activity.getClass();
    this.className = activity.getClass().getName();
    this.event = event;
  }

  @Override
  public boolean beforeTask(SDKCenter center) throws Exception {
    String pageId = center.getPageId(this.className);
    // ON_START, ON_STOP and ON_ANY send nothing, and the result always comes from the interface's
    // default beforeTask.
    switch (this.event) {
      case ON_CREATE: {
        if (TextUtils.equals(this.className, SDKCenter.getConfigMainClass())) {
          new OnVPAAppStartEvent(tagClass).send();
        } else {
          new OnVPAPageEvent(pageId).send();
        }
        break;
      }
      case ON_RESUME: {
        center.putViewPageTime(pageId, System.currentTimeMillis());
        break;
      }
      case ON_PAUSE: {
        new OnVPATimeEvent(pageId).send();
        break;
      }
      case ON_STOP: {
        break;
      }
      case ON_DESTROY: {
        if (TextUtils.equals(this.className, SDKCenter.getConfigMainClass())) {
          new OnVPAAppExitEvent(tagClass).send();
        }
        break;
      }
    }
    return Event.super.beforeTask(center);
  }
}
