// Stand-in for the mPaaS mini-program menu helper (com.mpaas.mriver.integration.view.menu): finds a menu item by id.
package com.mpaas.mriver.integration.view.menu;

import java.util.List;

public class TinyMenuUtils {
    public static TinyMenuItemData getItemDataById(List<TinyMenuItemData> list, String mid) {
        if (list == null || mid == null) {
            return null;
        }
        for (TinyMenuItemData item : list) {
            if (item != null && mid.equals(item.getMid())) {
                return item;
            }
        }
        return null;
    }
}
