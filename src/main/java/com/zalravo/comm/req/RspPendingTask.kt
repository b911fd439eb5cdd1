package com.zalravo.comm.req

import android.text.TextUtils

/**
 * changGePendingTask
 */
data class RspPendingTask(
        var taskTitle: String = "",//任务描述文本
        var taskType: String = "",//任务类型
        var taskIndex: String = "",//跳转页面的指示标识 1: 个人中心-实名认证（会判断state的值，1审核中,2未提交,3修改,其他，完成）
        var taskCount: Int = 0,//id为4时,使用该字段； 用于显示未完成的货源订单数量
        var taskState: String = "",//id为4时,使用该字段；状态(1 同意 2拒绝 11待处理) 目前id为3 还有用到
        var taskValue: String = "",//任务完成状态描述文本
        var taskShow: Boolean = true,// 是否展示，true:展示，false:不展示
        var faceAuthState: String = "",// 司机人脸认证状态 :1 待提交；2 待审核（人脸认证审核编辑按钮灰显）;3 审核通过不再显示；4 审核驳回人脸认证审核编辑按钮正常显示
        var faceReason: String = "",// 司机人脸认证审核驳回说明
        var riskSubmit: String = ""
) {
    /**
     * Equality uses taskType alone, so two tasks with the same type compare equal. hashCode is
     * still the generated one over all fields, so hash sets and maps may not merge them.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is RspPendingTask) {
            TextUtils.equals(taskType, other.taskType)
        } else {
            // Any non-RspPendingTask falls back to reference equality, which is false.
            super.equals(other)
        }
    }

}
