/*
 * Backs the reconciliation list screen. It loads the pending list and the list under filing,
 * fetches the filing view for one pack, and checks the statement version. Each call goes through
 * BaseViewModel.execute and hands its result to setValue under a named key for the screen to
 * observe. The two list loaders emit an error key on both a rejected response and a failed call.
 * Errors in the filing view use a local single-button dialog whose view listener opens online
 * service.
 */
package com.zalravo.plugin.wisdom.reconciliation.model

import android.content.Context
import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementShow
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryStatementingList
import com.zalravo.plugin.wisdom.reconciliation.req.ReqReconciliationV2
import com.zalravo.plugin.wisdom.reconciliation.req.ReqStatementCheckVersion
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementingList
import com.zalravo.plugin.wisdom.reconciliation.req.RspReconciliationV2

/**
 * @Description 对账页面
 */
class WisdomReconciliationModelV2 : BaseViewModel() {

    /**
     * 查询待对账列表
     * @param req 参数
     */

    fun queryList(req: ReqReconciliationV2) {
        // A rejected response and a failed call both toast the message and then emit onListError
        // with no value, so observers hear about either kind of failure.
        execute(req, object : IResult<BaseRsp<PageList<RspReconciliationV2>?>> {
            override fun onSuccess(b: BaseRsp<PageList<RspReconciliationV2>?>) {
                if (b.success()) {
                    setValue("onListSuccess", b.data)
                } else {
                    showDialogToast(b.msg)
                    setValue("onListError")
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
                setValue("onListError")
            }
        })
    }

    /**
     * 查询正在备案列表
     *
     */
    fun queryStatementingList(req: ReqQueryStatementingList) {
        // Mirrors queryList, with its own success and error keys.
        execute(req, object : IResult<BaseRsp<PageList<RspQueryStatementingList>?>> {
            override fun onSuccess(b: BaseRsp<PageList<RspQueryStatementingList>?>) {
                when {
                    b.success() -> {
                        setValue("queryStatementingListSuccess", b.data)
                    }
                    else -> {
                        showDialogToast(b.msg)
                        setValue("queryStatementingListError")
                    }
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
                setValue("queryStatementingListError")
            }
        })
    }

    /**
     * 运费备案查询页面展示
     */
    fun againStatementShow(req: ReqAgainStatementShow, context: Context?) {
        execute(req, object : IResult<BaseRsp<RspConfirmStatement>> {
            override fun onSuccess(b: BaseRsp<RspConfirmStatement>) {
                if (b.success()) {
                    // Stamps the request's packId onto the result before emitting; when data is
                    // null nothing is stamped and null is emitted.
                    b.data?.packId = req.packId
                    setValue("onAgainStatementShowSuccess", b.data)
                } else {
                    showDealErrorMsg(b.msg, context)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }

        })
    }

    /**
     * 检查版本
     */
    fun statementCheckVersion() {
        // The trailing lambda is the callback. resultMsg is emitted only when resultCode in data
        // equals 500; null data or any other code emits nothing.
        execute(ReqStatementCheckVersion()) {
            if (TextUtils.equals("500", it.data?.resultCode)) {
                setValue("statementCheckVersion", it.data?.resultMsg)
            }
        }
    }

    /**
     * 异常信息处理
     */
    private fun showDealErrorMsg(msg: String?, context: Context?) {
        // Same single-button dialog as in the cash model: cancel hidden, 知道了 as the only button,
        // and the view listener opening online service.
        val message = msg.dealErrorMsg()

        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(message)
        builder.setHideCancel(true)
        builder.setViewListener { dialog, _ ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        builder.setOKText("知道了")
        showDialog(builder)
    }
}
