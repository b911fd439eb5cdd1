/*
 * Lists the users the current user has invited, with pull-to-refresh and paging. bindView
 * configures the refresh layout and then starts an automatic refresh. The layout calls back
 * onLoadUI with a page number, and the view model queries that page. The result returns through
 * queryInvitedUsersSuccess, which updates the total-count label and passes the page back to the
 * layout.
 */
package com.zalravo.user.invitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.cargo_owner.user.invitation.bean.MyInvitationBean
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.user.invitation.req.ReqInvitedUsers

class MyInvitationActivity : BaseActivity<InvitationModel>(), OnLoadingListener2 {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyInvitationActivity::class.java))
        }
    }

    val tvInvitationNumber by lazy { findViewById<TextView>(R.id.tv_user_invitation_number) }
    val swipeRefreshMoreLayout by lazy { findViewById<SwipeRefreshMoreLayout>(com.zalravo.ui.R.id.swipe_refresh_more_layout) }
    val invitationAdapter = MyInvitationAdapter()

    override fun bindView(bundle: Bundle?) {
        swipeRefreshMoreLayout.setAdapter(invitationAdapter, true)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        val view = CommEmptyView.creator(
            this, R.drawable.evalutate_no_information,
            "没有找到相关信息"
        )
        swipeRefreshMoreLayout.setEmptyView(view)
        // The listener must be set before onAutoRefresh, or the first load would have no one to
        // receive it.
        swipeRefreshMoreLayout.setOnLoadListener2(this)
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun getLayout(): Int {
        return R.layout.user_myinvitation_activity
    }

    override fun initData() {

    }

    /**
     * The layout supplies nowPage, so this method only builds the request for that page.
     */
    override fun onLoadUI(nowPage: Int) {
        viewModel?.queryInvitedUsers(ReqInvitedUsers().also {
            it.nowPage = nowPage
        })
    }

    @LiveDataMatch
    fun queryInvitedUsersSuccess(pageList: PageList<MyInvitationBean>?) {
        // A null page or a null totalSize both show a total of 0.
        tvInvitationNumber.text = pageList?.totalSize?.let {
            "会员总数：$it"
        } ?: "会员总数：0"
        // This is called on every result, including null, so the layout always receives the
        // outcome of its load.
        swipeRefreshMoreLayout.onRefreshCompale(pageList)
    }

}
