package com.zalravo.user.widget;

/**
 * "我的"页菜单项点击
 */
public interface OnItemClickListener {
    /**
     * Receives the tapped item; handling is chosen by its type.
     */
    void onItemClick(MenuItem item);
}
