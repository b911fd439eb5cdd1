/*
 * On every scroll, recomputes the content view's scroll layout. The first time the content is
 * scrolled down from the top, it also marks the swipe hint dismissed and refreshes it, only once.
 */
package com.tencent.cloud.apisign.core.ui;

import android.view.ViewTreeObserver;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
   public final ProtocolContentView owner;

   public ScrollChangedListener(ProtocolContentView owner) {
      this.owner = owner;
   }

   @Override
   public final void onScrollChanged() {
      if(!this.owner.hintDismissed && this.owner.contentScroll.getScrollY() > 0) {
         this.owner.hintDismissed = true;
         this.owner.updateSwipeHint();
      }

      this.owner.updateScrollLayout();
   }
}
