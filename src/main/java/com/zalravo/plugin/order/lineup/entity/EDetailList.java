/*
 * Holds one queue entry as strings: position, status code, member and task ids, plate, carrier and
 * queue time. Display code can read either the raw status or the label from getStatusTxt.
 */
package com.zalravo.plugin.order.lineup.entity;

public class EDetailList {

    String position;
    /**
     * Status holds a numeric code in string form, such as "0", and getStatusTxt relies on that
     * form.
     */
    String status;
    String queueMemberId;
    String taskId;

    String plateNumber;
    String carrierName;
    String queueTime;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getQueueTime() {
        return queueTime;
    }

    public void setQueueTime(String queueTime) {
        this.queueTime = queueTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQueueMemberId() {
        return queueMemberId;
    }

    public void setQueueMemberId(String queueMemberId) {
        this.queueMemberId = queueMemberId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     * Maps the code to a Chinese label: "-1" cancelled, "0" queueing, "1" waiting to be grabbed,
     * "2" grabbed and "3" waiting to queue. Any other code, such as "4" or "", yields an empty
     * string. A String switch calls hashCode first, so a null status throws NullPointerException.
     */
    public String getStatusTxt() {
        switch (this.status) {
            case "-1":
                return "已取消";
            case "0":
                return "排队中";
            case "1":
                return "待抢单";
            case "2":
                return "已抢单";
            case "3":
                return "待排队";
            default:
                return "";
        }
    }
}
