package com.zalravo.user.widget;

import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.ViewStatus;

/**
 * "我的"页头部的认证、选择车老板入口
 */
public interface ApproveListener {

    /**
     * @return true 时功能受限，不再往下处理
     */
    boolean functionLimit();

    void selectBoss();

    void gotoApprove(EUser user, ViewStatus viewStatus);
}
