/*
 * Intercepts the system back press and dismisses the owning protocol dialog with its exit
 * animation instead of the default back handling.
 */
package com.tencent.cloud.apisign.core.ui;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
   public final ProtocolDialogFragment owner;

   public BackPressedCallback(ProtocolDialogFragment owner) {
      super(true);
      this.owner = owner;
   }

   @Override
   public final void handleOnBackPressed() {
      this.owner.dismissWithAnimation();
   }
}
