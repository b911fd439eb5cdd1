package com.zalravo.lib_zshare.listener;

/**
 * Receives otherItem.itemText, or "OTHER" when ShareInfo has no otherItem.
 */
public interface OnOtherItemClickListener {

    void itemClick(String itemText);
}
