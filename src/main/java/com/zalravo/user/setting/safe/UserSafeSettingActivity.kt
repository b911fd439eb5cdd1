/*
 * Runs the account-security screen, which offers two password-change entries, linking or unlinking
 * WeChat, and account deletion. Each action calls UserSetModel, and the results come back into the
 * @LiveDataMatch methods below. initData reads the login and then asks for user info, a guide
 * video path and, for some roles, whether the delete button may show. onQueryUserInfo fills the
 * user, isBangWeiXi and mobile fields that the WeChat and deletion flows read later. Every
 * deletion path that succeeds finishes the screen and calls onLoseToken on the application.
 */
package com.zalravo.user.setting.safe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.drasazo.zhwl_android.databinding.UserSetSafeActivityBinding
import com.drasazo.zhwl_android.wxapi.RxWXLoginResultData
import com.zalravo.comm.CommServer
import com.zalravo.comm.ZczyApplication
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.ShipAccountAbnormalDialog
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.home.main.dialog.X5VideoWebNoToolBarActivity
import com.zalravo.user.login.UserBindAccountActivity
import com.zalravo.user.login.entity.WxAuthSession
import com.zalravo.user.setting.UserEditPasswordctivity
import com.zalravo.user.setting.model.ReqDeleteSeniorCarrier
import com.zalravo.user.setting.model.ReqDisplayDeleteUserButton
import com.zalravo.user.setting.model.ReqGetVideoPath
import com.zalravo.user.setting.model.RespGetVideoPath
import com.zalravo.user.setting.model.RspDeleteSeniorCarrier
import com.zalravo.user.setting.model.UserSetModel
import com.zalravo.user.setting.widget.UserLogoutDialog

/**
 * 此处为安全设置
 * 包含：修改登陆密码，修改支付密码，绑定微信、解绑微信，注销账号
 * 【绑定微信】账号未和微信绑定时发起微信授权
 * 【解绑微信】账号已绑定时弹窗确认解除关联
 */
class UserSafeSettingActivity : BaseActivity<UserSetModel>(), View.OnClickListener {
    /**
     * Set in bindView, and every other method reaches views only through it, so bindView must run
     * before anything touches the views.
     */
    private lateinit var binding: UserSetSafeActivityBinding

    override fun getLayout(): Int = R.layout.user_set_safe_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which relies on the layout from getLayout
        // already being placed there before bindView runs.
        binding = UserSetSafeActivityBinding.bind(
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        )

        UtilStatus.initStatus(this, -1)
        binding.tvPassWord.setOnClickListener(this)
        binding.tvPhonePassWord.setOnClickListener(this)
        binding.tvBindState.setOnClickListener(this)
        binding.tvLogoutAccount.setOnClickListener(this)

        //默认隐藏视频教程按钮
        binding.ivVideoGuide.setVisibility(View.GONE)
        binding.rlGuide.setVisibility(View.GONE)
    }

    override fun initData() {
        // The login is read once here. Every later flow returns early if it is null, so without a
        // login there is no video guide, no delete button and no deletion.
        login = CommServer.getUserServer().getLogin()
        // The result lands in onQueryUserInfo, which sets the fields the WeChat and deletion flows
        // need.
        viewModel?.queryUserInfo()

        setupVideoGuide()
        setupLogoutButton()
    }

    private fun setupVideoGuide() {
        val currentLogin = login ?: return

        // The reply arrives in ongetVideoPathSuccess, which decides whether the guide views
        // appear.
        viewModel?.getVideoPath(createVideoPathRequest(currentLogin))
    }

    private fun createVideoPathRequest(currentLogin: ELogin): ReqGetVideoPath {

        return ReqGetVideoPath().apply {
            showPosition = 3
            // The first matching role wins: carrier gives 2, then boss gives 10, and anything else
            // gives 3. A login flagged as both carrier and boss gets 2.
            targetScope = when {
                currentLogin.relation.isCarrier -> 2
                currentLogin.relation.isBoss -> 10
                else -> 3
            }
        }
    }

    private fun setupLogoutButton() {
        val currentLogin = login ?: return
        val isPrimaryUser = isPrimaryUser(currentLogin.relation)

        // Primary users and senior CYS see the button at once. Everyone else sees it only if
        // onDisplayDeleteUserButtonSuccess receives "1". Nothing here hides the button.
        when {
            isPrimaryUser -> {
                binding.tvLogoutAccount.setVisibility(View.VISIBLE)
            }

            currentLogin.relation.isSeniorCYS -> {
                binding.tvLogoutAccount.setVisibility(View.VISIBLE)
            }

            else -> {
                viewModel?.displayDeleteUserButton(ReqDisplayDeleteUserButton())
            }
        }
    }

    private fun isPrimaryUser(relation: IRelation): Boolean {
        // True when any one of the three primary flags is set.
        return relation.isPrimaryCarrier || relation.isPrimaryCys || relation.isPrimaryBoss
    }

    override fun onClick(v: View) {
        when (v.id) {
            /**
             * 修改密码
             */
            R.id.tvPassWord -> UserEditPasswordctivity.startUI(this)
            /**
             * 修改手机密码
             */
            R.id.tvPhonePassWord -> UserEditSafePasswordctivity.startUI(this)
            /**
             * 微信绑定（ 和 解绑 )
             */
            R.id.tv_bind_state -> handleWeChatBinding()

            /**
             * 注销账号
             */
            R.id.tvLogoutAccount -> handleAccountLogout()
        }
    }

    private fun handleWeChatBinding() {
        // Only the exact string "0" counts as unbound. Until onQueryUserInfo sets isBangWeiXi it
        // is null, so a tap in that window opens the unbind dialog.
        if (TextUtils.equals(isBangWeiXi, BIND_STATUS_UNBOUND)) {
            // Authorization comes back as the RxBus event handled in weiXinAuthorSuccess.
            viewModel?.weChatLogin(this)
        } else {
            showUnbindWeChatDialog()
        }
    }

    private fun showUnbindWeChatDialog() {
        DialogBuilder().apply {
            setTitle("解除关联")
            setCancelText("取消")
            setOKText("解除关联")
            setMessage("确定要解除账号与微信的关联吗？\n解除关联后将无法使用微信登录此账号")
            setOkListener { di, _ ->
                viewModel?.getWxLogoutStatus()
                di.dismiss()
            }
        }.let { showDialog(it) }
    }


    private fun handleAccountLogout() {
        val currentLogin = login ?: return
        val isPrimaryUser = isPrimaryUser(currentLogin.relation)

        // Uses the same role split as setupLogoutButton. The tag only picks a branch later inside
        // showLogoutComDialog.
        when {
            isPrimaryUser -> showLogoutComDialog(LOGOUT_TAG_PRIMARY)
            currentLogin.relation.isSeniorCYS -> showLogoutComDialog(LOGOUT_TAG_SENIOR)
            else -> showSeniorUserLogoutDialog()
        }
    }

    private fun showSeniorUserLogoutDialog() {
        // 高级用户需要特殊处理
        user?.let {
            UserLogoutDialog()
                .setUserInfo(it)
                .setNextStepListener(object : UserLogoutDialog.SelectUserListener {
                    override fun next() {
                        // The outcome arrives in onDeleteSeniorCarrierSuccess or
                        // onDeleteSeniorCarrierFail.
                        viewModel?.deleteSeniorCarrier(ReqDeleteSeniorCarrier())
                    }
                })
                .show(this)
        }
    }

    // 账号注销弹窗
    private fun showLogoutComDialog(type: String) {
        DialogBuilder().apply {
            setTitle("注销账号")
            setCancelText("取消")
            setOKTextColor("坚持注销账号", com.example.liblease.R.color.color_da3400)
            setMessageGravity("是否确定注销账号，\n注销之后该手机将无法登陆！", Gravity.CENTER)
            setOkListener { di, _ ->
                di.dismiss()
                // Only LOGOUT_TAG_PRIMARY is compared, so any other tag takes the senior notice
                // path.
                if (TextUtils.equals(LOGOUT_TAG_PRIMARY, type)) {
                    viewModel?.onLogoutAccount()
                } else {
                    handleSeniorUserLogoutConfirm()
                }
            }
        }.let { showDialog(it) }
    }

    /**
     * Makes no view-model call. Dismissing the notice closes the screen and calls onLoseToken with
     * empty strings.
     */
    private fun handleSeniorUserLogoutConfirm() {
        DialogBuilder().apply {
            setTitle("提示")
            setHideCancel(true)
            setMessageGravity("您的账号已提交注销申请，7天内再次登录将取消注销申请", Gravity.CENTER)
            setOkListener { di, _ ->
                di.dismiss()
                finish()
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
            }
        }.let { showDialog(it) }
    }

    @LiveDataMatch
    fun ongetVideoPathSuccess(respGetVideoPath: RespGetVideoPath?) {
        if (isValidVideoPath(respGetVideoPath)) {
            // The !! holds because isValidVideoPath has just checked that data is non-null.
            setupVideoGuideViews(respGetVideoPath!!)
        } else {
            hideVideoGuide()
        }
    }

    private fun isValidVideoPath(respGetVideoPath: RespGetVideoPath?): Boolean {
        // Valid only when data exists and its content is non-empty. The content itself is not used
        // further; the video URL is built from the role.
        return respGetVideoPath?.data != null &&
                !TextUtils.isEmpty(respGetVideoPath.data.content)
    }

    private fun setupVideoGuideViews(respGetVideoPath: RespGetVideoPath) {
        binding.ivVideoGuide.setVisibility(View.VISIBLE)
        binding.rlGuide.setVisibility(View.VISIBLE)

        // The icon is always shown from here on, and only the rlGuide popup depends on the cached
        // flag.
        updateGuideVisibility()
        setupVideoClickListener()

        // 删除按钮事件
        binding.ivGuideDelete.setOnClickListener {
            hideGuideAndSaveState()
        }
        binding.rlGuide.setOnClickListener {
            hideGuideAndSaveState()
        }
    }

    private fun updateGuideVisibility() {
        val showGuide =
            AppCacheManager.getCache(CACHE_KEY_CHANGEPWD_SHOW_POPUP, String::class.java, "1")
        binding.rlGuide.setVisibility(if ("1" == showGuide) View.VISIBLE else View.GONE)
    }

    private fun setupVideoClickListener() {
        binding.ivVideoGuide.setOnClickListener {
            val videoUrl = buildVideoUrl(getVideoType())
            X5VideoWebNoToolBarActivity.startContentUI(this, videoUrl)
        }
    }

    private fun getVideoType(): String {
        // Maps carrier to "2", boss to "10" and cys to "3", checked in that order. Any other role,
        // or no login, gives "2".
        return login?.relation?.let { relation ->
            when {
                relation.isCarrier -> "2"
                relation.isBoss -> "10"
                relation.isCys -> "3"
                else -> "2"
            }
        } ?: "2"
    }

    private fun buildVideoUrl(videoType: String): String {
        val url =
            HttpURLConfig.getUrl("form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#videoDetail?type=${videoType}&id=3&isNative=1")
        return url
    }

    private fun hideGuideAndSaveState() {
        binding.rlGuide.setVisibility(View.GONE)
        // The flag is stored in the cache, so the popup stays hidden on later visits. The video
        // icon stays visible.
        AppCacheManager.putCache(CACHE_KEY_CHANGEPWD_SHOW_POPUP, "0")
    }

    private fun hideVideoGuide() {
        binding.ivVideoGuide.setVisibility(View.GONE)
        binding.rlGuide.setVisibility(View.GONE)
    }

    @LiveDataMatch
    fun onDisplayDeleteUserButtonSuccess(isShow: String?) {
        //1-显示注销按钮
        if (TextUtils.equals(isShow, "1")) binding.tvLogoutAccount.setVisibility(View.VISIBLE)
    }

    @LiveDataMatch
    fun onDeleteSeniorCarrierSuccess(okText: String?) {
        DialogBuilder().apply {
            setTitle("温馨提示")
            setHideCancel(true)
            // The server's text is shown exactly as received.
            setMessageGravity(okText, Gravity.CENTER)
            setOKTextColor("我知道了", com.zalravo.pluginreact.R.color.color_5086fc)
            setOkListener { di, _ ->
                di.dismiss()
                finish()
                (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
            }
        }.let { showDialog(it) }
    }

    //注销失败，跳转不允许注销原因页面
    @LiveDataMatch
    fun onDeleteSeniorCarrierFail(data: RspDeleteSeniorCarrier?) {
        // A null result is ignored and the screen stays open.
        data?.let {
            UserNotAllowLogoutReasonActivity.start(this@UserSafeSettingActivity, it)
        }
    }

    @LiveDataMatch
    fun onLogoutAccountSuccess() {
        // Finishes first and then drops the token, the same order as the other deletion endings.
        finish()
        (AppCacheManager.getApplication() as ZczyApplication).onLoseToken("", "")
    }

    @LiveDataMatch
    fun onLogoutAccountError(msg: String?) {
        val errorMsg = msg ?: ""
        // A null message becomes an empty string. ShipAccountAbnormalDialog gets the first chance
        // to handle it, and the generic tip shows only when that returns false.
        if (!ShipAccountAbnormalDialog.showIfMatch(this, errorMsg)) {
            showLogoutAccountTipDialog(errorMsg)
        }
    }

    private fun showLogoutAccountTipDialog(error: String?) {
        DialogBuilder().apply {
            setTitle("温馨提示")
            setHideCancel(true)
            setMessageGravity(error, Gravity.CENTER)
            setOKTextColor("我知道了", com.zalravo.pluginreact.R.color.color_5086fc)
            setOkListener { di, _ -> di.dismiss() }
        }.let { showDialog(it) }
    }

    @LiveDataMatch
    fun onWxLogoutStatus() {
        // Updates the label at once. The new query then refreshes isBangWeiXi, so the next tap
        // starts the binding flow.
        binding.tvBindState.setText("未关联")
        viewModel?.queryUserInfo()
    }

    @LiveDataMatch
    fun onQueryUserInfo(user: EUser?) {
        // The field is stored even when null, which turns the senior deletion dialog into a no-op.
        this.user = user
        user?.let {
            updateUserInfo(it)
        }
    }

    private fun updateUserInfo(user: EUser) {
        //处理微信关联状态
        isBangWeiXi = user.isBangWeiXi
        // mobile is kept for getWxOauthSession and UserBindAccountActivity.
        mobile = user.mobile

        updateWeChatBindingStatus(user)
    }

    private fun updateWeChatBindingStatus(user: EUser) {
        // Any value other than "0", including null, shows the account as linked along with the
        // nickname.
        val isUnbound: Boolean = TextUtils.equals(isBangWeiXi, BIND_STATUS_UNBOUND)
        if (isUnbound) {
            binding.tvBindState.setText("未关联")
            binding.tvBindWeiXin.setText("")
        } else {
            binding.tvBindState.setText("已关联")
            binding.tvBindWeiXin.setText(user.nickName)
        }
    }

    @RxBusEvent(from = "微信登录成功")
    fun weiXinAuthorSuccess(resultData: RxWXLoginResultData) {
        // When query is false, only a toast is shown and no session is requested.
        if (resultData.query) {
            // The resulting session arrives in onReqWxAuthSession.
            viewModel?.getWxOauthSession(resultData.code, mobile)
        } else {
            showToast("授权失败")
        }
    }

    @LiveDataMatch
    fun onReqWxAuthSession(session: WxAuthSession?) {
        // A null session ends the binding flow silently.
        session ?: return
        UserBindAccountActivity.start(this@UserSafeSettingActivity, session.openId, mobile)
    }

    @RxBusEvent(from = "绑定微信，验证手机号")
    fun onBindSuccess(content: String?) {
        // Only this exact text triggers the refresh. Any other content from that event is ignored.
        if (TextUtils.equals(content, "绑定微信成功")) {
            viewModel?.queryUserInfo()
        }
    }


    companion object {

        /**
         * Tags passed to showLogoutComDialog to choose which branch runs after confirmation.
         */
        private const val LOGOUT_TAG_PRIMARY = "1"
        private const val LOGOUT_TAG_SENIOR = "2"
        /**
         * Stores "1" to show the guide popup or "0" once the user has dismissed it.
         */
        private const val CACHE_KEY_CHANGEPWD_SHOW_POPUP = "changepwd_show_popu"

        private const val BIND_STATUS_UNBOUND: String = "0"//未绑定

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserSafeSettingActivity::class.java))
        }
    }

    /**
     * Both are null until initData and onQueryUserInfo set them.
     */
    private var user: EUser? = null
    private var login: ELogin? = null

    //是否绑定微信，0为未绑定
    private var isBangWeiXi: String? = null
    /**
     * Null until the user query returns, so an early WeChat authorization sends a null mobile.
     */
    private var mobile: String? = null

}
