/*
 * Holds one reward task's detail response as plain fields with getters and setters: summary
 * strings, the task steps in taskList, and coupon data in actCounponInfo. TaskListBean carries a
 * step's state and title, while ActCounponInfo wraps a list of CouponSimleDtoListBean entries.
 * Only CouponSimleDtoListBean.getCouponType computes anything, turning a coupon type id into a
 * display label; every other member stores or returns a value as given.
 */
package com.zalravo.user.reward.bean;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * Every field here is a String or a list, so values such as receiveNum and couponAllMoney stay as
 * text, and any arithmetic on them needs the caller to parse them first.
 */
public class RewardTaskDetails extends ResultData {
    private String btnPick;
    private String grantType;
    private String taskAllState;
    private String receiveNum;
    private String activityTimeStr;
    private String couponAllMoney;
    private String rules;
    private String taskId;
    /**
     * Null until setTaskList is called, so callers iterating the steps must check for null.
     */
    private List<TaskListBean> taskList;
    private ActCounponInfo actCounponInfo;
    private String activityIdName;

    public ActCounponInfo getActCounponInfo() {
        return actCounponInfo;
    }

    public void setActCounponInfo(ActCounponInfo actCounponInfo) {
        this.actCounponInfo = actCounponInfo;
    }

    public void setActivityIdName(String activityIdName) {
        this.activityIdName = activityIdName;
    }

    public String getActivityIdName() {
        return activityIdName;
    }

    public String getBtnPick() {
        return btnPick;
    }

    public void setBtnPick(String btnPick) {
        this.btnPick = btnPick;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getTaskAllState() {
        return taskAllState;
    }

    public void setTaskAllState(String taskAllState) {
        this.taskAllState = taskAllState;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getActivityTimeStr() {
        return activityTimeStr;
    }

    public void setActivityTimeStr(String activityTimeStr) {
        this.activityTimeStr = activityTimeStr;
    }

    public String getCouponAllMoney() {
        return couponAllMoney;
    }

    public void setCouponAllMoney(String couponAllMoney) {
        this.couponAllMoney = couponAllMoney;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * Static nested class, so it can be created without a RewardTaskDetails instance, unlike
     * ActCounponInfo below.
     */
    public static class TaskListBean {
        private String taskNodeState;
        private String title;

        public String getTaskNodeState() {
            return taskNodeState;
        }

        public void setTaskNodeState(String taskNodeState) {
            this.taskNodeState = taskNodeState;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Inner (non-static) class, so each instance is tied to an enclosing RewardTaskDetails, and
     * its own inner CouponSimleDtoListBean is tied to an ActCounponInfo; their constructors take
     * the enclosing object as a hidden argument.
     */
    public class ActCounponInfo {
        private List<CouponSimleDtoListBean> couponSimleDtoList;

        public void setCouponSimleDtoList(List<CouponSimleDtoListBean> couponSimleDtoList) {
            this.couponSimleDtoList = couponSimleDtoList;
        }

        public List<CouponSimleDtoListBean> getCouponSimleDtoList() {
            return couponSimleDtoList;
        }

        public class CouponSimleDtoListBean {
            private String couponTypeId;
            /**
             * Per-coupon amount, separate from the outer class's couponAllMoney field of the same
             * name.
             */
            private String couponAllMoney;
            private String couponTimeStr;

            public void setCouponTypeId(String couponTypeId) {
                this.couponTypeId = couponTypeId;
            }

            public void setCouponAllMoney(String couponAllMoney) {
                this.couponAllMoney = couponAllMoney;
            }

            public void setCouponTimeStr(String couponTimeStr) {
                this.couponTimeStr = couponTimeStr;
            }

            public String getCouponTypeId() {
                return couponTypeId;
            }

            public String getCouponAllMoney() {
                return couponAllMoney;
            }

            public String getCouponTimeStr() {
                return couponTimeStr;
            }

            /**
             * Compares couponTypeId as a string against "1" through "7", each giving a fixed
             * label, so "3" gives the third label while " 3" or "8" match no case and return the
             * empty string. couponTypeId must be non-null, because a switch on a null String
             * throws NullPointerException before any case is checked.
             */
            public String getCouponType() {
                String couponTypeTxt = "";
                switch (couponTypeId) {
                    case "1":
                        couponTypeTxt = "增值券";
                        break;
                    case "2":
                        couponTypeTxt = "抵用券";
                        break;
                    case "3":
                        couponTypeTxt = "满赠券";
                        break;
                    case "4":
                        couponTypeTxt = "满减券";
                        break;
                    case "5":
                        couponTypeTxt = "油气券";
                        break;
                    case "6":
                        couponTypeTxt = "保证金优惠券";
                        break;
                    case "7":
                        couponTypeTxt = "服务费优惠券";
                        break;
                }
                return couponTypeTxt;
            }
        }
    }
}
