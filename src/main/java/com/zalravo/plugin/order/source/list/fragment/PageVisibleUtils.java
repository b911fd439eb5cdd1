package com.zalravo.plugin.order.source.list.fragment;

import androidx.fragment.app.Fragment;

/**
 * 判断页面当前是否对用户可见（自身和所有父页面都已添加、未隐藏、处于可见状态）
 */
public class PageVisibleUtils {

    public static boolean isPageVisibleToUser(Fragment fragment) {
        Fragment current = fragment;
        // Any fragment up the parent chain that is not added, is hidden, has a false hint, or has
        // no shown view makes the result false. A null fragment gives true.
        while (current != null) {
            if (!current.isAdded() || current.isHidden() || !current.getUserVisibleHint()
                    || current.getView() == null || !current.getView().isShown()) {
                return false;
            }
            current = current.getParentFragment();
        }
        return true;
    }
}
