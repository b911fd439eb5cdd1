// Stand-in for Yalantis Context-Menu (com.yalantis.contextmenu): told which menu item was tapped.
package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

public interface OnMenuItemClickListener {
    void onMenuItemClick(View clickedView, int position);
}
