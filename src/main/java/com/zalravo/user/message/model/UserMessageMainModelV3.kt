package com.zalravo.user.message.model

import android.text.TextUtils
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.user.message.entity.MessageMenuItem
import com.zalravo.user.message.entity.setRspAllMsgCountNew
import com.zalravo.user.message.entity.clearAllCount
import com.zalravo.user.message.model.req.ReqReadTipsByTypeV3
import com.zalravo.user.message.model.req.RspAllMsgCountNew

open class UserMessageMainModelV3 : BaseViewModel() {

    private val observer = object : ContentObserverListener() {
        override fun onChangeNew(selfChange: Boolean) {
            UriMatcherType.POPUP.getDataList(AppCacheManager.getApplication(), RspPendingTask::class.java).first { task ->
                task.taskType == "525" && task.taskShow
                        && !TextUtils.isEmpty(task.taskValue)
            }.apply {
                JsonUtil.toJsonArray(taskValue, RspAllMsgCountNew::class.java)?.let {
                    listData.setRspAllMsgCountNew(it[0])
                    setValue("onGetAllMsgCountSuccess")
                }
            }
        }
    }

    fun getAllMsgCount() {
        UriMatcherType.POPUP.registerContentObserverByQuery(AppCacheManager.getApplication(), observer)
        setValue("onGetAllMsgCountSuccess")
    }

    /**
     * 全部已读
     */
    fun readTipsByType() {
        execute(true, ReqReadTipsByTypeV3(allRead = "1")) { rsp ->
            if (rsp.success()) {
                listData.clearAllCount()
                setValue("onGetAllMsgCountSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        UriMatcherType.POPUP.unregisterContentObserver(AppCacheManager.getApplication(), observer)
    }

    val listData by lazy {
        mutableListOf(
            MessageMenuItem("异常提醒", informType = UserMessageType.异常提醒, resId = R.drawable.user_message_menu_1_v3, adapterType = 0),
            MessageMenuItem("资金信息", informType = UserMessageType.资金消息, resId = R.drawable.user_message_menu_2_v3, adapterType = 0),
            MessageMenuItem("活动奖励", informType = UserMessageType.活动奖励, resId = R.drawable.user_message_menu_3_v3, adapterType = 0),
            MessageMenuItem("变更消息", informType = UserMessageType.变更消息, resId = R.drawable.user_message_menu_4_v3, adapterType = 0),
            MessageMenuItem("账号信息", informType = UserMessageType.账号信息, resId = R.drawable.user_message_list_1_v3, adapterType = 1),
            MessageMenuItem("运单摘牌", informType = UserMessageType.运单摘牌, resId = R.drawable.user_message_list_3_v3, adapterType = 1),
            MessageMenuItem("运输信息", informType = UserMessageType.运输信息, resId = R.drawable.user_message_list_2_v3, adapterType = 1),
            MessageMenuItem("增值服务", informType = UserMessageType.增值服务, resId = R.drawable.user_message_list_6_v3, adapterType = 1),
            MessageMenuItem("回单消息", informType = UserMessageType.回单消息, resId = R.drawable.user_message_list_4_v13, adapterType = 1),
            MessageMenuItem("结算金额超限预警", informType = UserMessageType.结算金额超限预警, resId = R.drawable.user_message_list_2_v3, adapterType = 1),
            MessageMenuItem("议价消息", informType = UserMessageType.议价消息, resId = R.drawable.user_message_list_5_v3, adapterType = 1),
            MessageMenuItem("重卡租赁", informType = UserMessageType.重卡租赁, resId = R.drawable.user_message_list_7_v3, adapterType = 1),
            MessageMenuItem("应急物流", informType = UserMessageType.应急物流, resId = R.drawable.user_message_list_8_v3, adapterType = 1),
            MessageMenuItem("系统消息", informType = UserMessageType.系统消息_展示, resId = R.drawable.user_message_list_10_v3, adapterType = 1),
            MessageMenuItem("服务消息", informType = UserMessageType.服务消息, resId = R.drawable.user_message_list_11_v3, adapterType = 1),
            MessageMenuItem("其他消息", informType = UserMessageType.历史, resId = R.drawable.user_message_list_9_v3, adapterType = 1)
        )
    }
}
