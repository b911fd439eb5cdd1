/*
 * Starts the dialog's show animation once, just before the view's first frame is drawn, when its
 * size is known.
 */
package com.tencent.cloud.apisign.core.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final ProtocolDialogFragment owner;
   public final View view;

   public PreDrawListener(ProtocolDialogFragment owner, View view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final boolean onPreDraw() {
      // Removing itself first keeps later frames from restarting the animation.
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      ProtocolDialogFragment.showWithAnimation(owner);
      // Returning true lets the current frame draw.
      return true;
   }
}
