/*
 * On each global layout pass, marks the owning content view's body as no longer rendering, then
 * recomputes its scroll layout, in that order.
 */
package com.tencent.cloud.apisign.core.ui;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ProtocolContentView owner;

   public GlobalLayoutListener(ProtocolContentView owner) {
      this.owner = owner;
   }

   @Override
   public final void onGlobalLayout() {
      this.owner.bodyRendering = false;
      this.owner.updateScrollLayout();
   }
}
