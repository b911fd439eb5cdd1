/*
 * Shows one friend's profile and lets the user add or delete that friend. The screen first fills
 * from the JSON passed in the launch intent, then initData asks the view model for the full
 * detail. The @LiveDataMatch methods update the screen for fetch, add and delete results. The last
 * fetched detail is kept in rspFriendDetail, which both the add button and the add-success handler
 * read. The start helper builds the intent with all three extras and launches the screen for a
 * result.
 */
package com.zalravo.user.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.user.friend.entity.rsp.RspFriendDetail
import com.zalravo.user.friend.entity.rsp.formatTypeMsg
import com.zalravo.user.friend.model.UserFriendDetailModel

/**
 * 好友详情
 */
class UserFriendDetailActivity : BaseActivity<UserFriendDetailModel>(), View.OnClickListener {

  /**
   * If the parsed result is null, an empty EUserSimpleInfo is used instead, so later field reads
   * never need null checks.
   */
  private val userFriendData by lazy {
    JsonUtil.toJsonObject(
      intent.getStringExtra(
        EXTRA_USER_FRIEND_DATA_JSON
      ), EUserSimpleInfo::class.java
    )
      ?: EUserSimpleInfo()
  }

  /** 是否来自搜索添加好友 */
  private val isSearch4Add by lazy { intent.getBooleanExtra(EXTRA_IS_SEARCH_4_ADD_BOOLEAN, false) }
  /**
   * Decides whether the toolbar's right-side delete action starts out visible.
   */
  private val needDelete by lazy { intent.getBooleanExtra(EXTRA_NEED_DELETE_BOOLEAN, false) }

  /**
   * These lookups run on first access, which must come after the layout from getLayout is in
   * place.
   */
  private val appToolbar by lazy { findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber) }
  private val imgPhoto by lazy { findViewById<ImageView>(R.id.img_photo) }
  private val tvName by lazy { findViewById<TextView>(com.zalravo.comm.R.id.tv_name) }
  private val tvPhone by lazy { findViewById<TextView>(com.example.liblease.R.id.tv_phone) }
  private val tvIdNO by lazy { findViewById<TextView>(R.id.tv_id_no) }
  private val viewCarHead by lazy { findViewById<View>(R.id.view_car_head) }
  private val viewCarInfo by lazy { findViewById<View>(R.id.view_car_info) }
  private val tvCarInfoNo by lazy { findViewById<TextView>(R.id.tv_car_info_no) }
  private val tvCarInfoType by lazy { findViewById<TextView>(R.id.tv_car_info_type) }
  private val tvCarInfoState by lazy { findViewById<TextView>(R.id.tv_car_info_state) }
  private val tvCarInfoTime by lazy { findViewById<TextView>(R.id.tv_car_info_time) }
  private val btnAdd by lazy { findViewById<TextView>(com.zalravo.pluginreact.R.id.tv_add) }
  private val tvIsFriend by lazy { findViewById<TextView>(R.id.tv_is_friend) }

  /** 上次获取到的好友信息 */
  private var rspFriendDetail: RspFriendDetail? = null

  override fun getLayout() = R.layout.user_friend_detail_activity

  override fun bindView(bundle: Bundle?) {
    initView()
  }

  private fun initView() {

    ViewUtil.setVisible(appToolbar.tvRight, needDelete)
    // deleteFriend is called only when the user confirms, and it uses the userId from the intent
    // data.
    appToolbar.setRightOnClickListener {
      showDialog(
        DialogBuilder().setTitle("温馨提示").setMessageGravity("确认删除该好友吗?", Gravity.CENTER)
          .setOKTextColor("确定", com.zalravo.pluginreact.R.color.color_5086fc).setCancelText("取消")
          .setOkListener { di, _ ->
            di.dismiss()
            viewModel?.deleteFriend(userFriendData.userId)
          })
    }

    // 添加好友的时候，默认隐藏车辆信息，这里得到接口返回后会显示
    viewCarHead.visibility = View.GONE
    // The car section, add button and friend-status text stay hidden until the fetched detail
    // decides which of them to show.
    viewCarInfo.visibility = View.GONE
    btnAdd.visibility = View.GONE
    tvIsFriend.visibility = View.GONE

    val options = Options.creator().setPlaceholder(com.zalravo.ui.R.drawable.base_user_def)
      .setError(com.zalravo.ui.R.drawable.base_user_def).setCircle(true)
    // Renders the intent data right away so the screen is not blank while the detail request is
    // pending.
    loadUrl(imgPhoto, HttpURLConfig.getUrlImage(userFriendData.headUrl), options)
    tvName.text = userFriendData.customerName
    tvPhone.text = userFriendData.mobile
    tvIdNO.text = userFriendData.userName

    btnAdd.setOnClickListener(this)
  }

  override fun initData() {
    // The detail is fetched by the userId passed in the intent, which also drives the refetch
    // after a delete.
    viewModel?.friendDetail(userFriendData.userId)
  }

  override fun onClick(v: View) {
    if (v.id == com.zalravo.pluginreact.R.id.tv_add) {
      // Nothing happens if no detail has arrived yet; the add request uses the userId from the
      // fetched detail.
      rspFriendDetail?.let { viewModel?.addOrEditorFriend(it.userId) }
    }
  }

  @LiveDataMatch
  fun onFriendDetailSuccess(rspFriendDetail: RspFriendDetail?) {
    // The result is stored even when it is null, which turns the add button's click into a no-op.
    this.rspFriendDetail = rspFriendDetail
    rspFriendDetail?.apply {
      val options = Options.creator().setPlaceholder(com.zalravo.ui.R.drawable.base_user_def)
        .setError(com.zalravo.ui.R.drawable.base_user_def).setCircle(true)
      loadUrl(imgPhoto, HttpURLConfig.getUrlImage(rspFriendDetail.headUrl), options)
      tvName.text = rspFriendDetail.customerName
      tvPhone.text = rspFriendDetail.mobile
      tvIdNO.text = rspFriendDetail.userName
      with(rspFriendDetail.vehicleInfo) {
        // The car views are shown only for a non-empty vehicleId, and nothing here hides them
        // again once shown.
        if (vehicleId.isNotEmpty()) {
          viewCarHead.visibility = View.VISIBLE
          viewCarInfo.visibility = View.VISIBLE
          tvCarInfoNo.text = plateNumber
          tvCarInfoType.text = this.formatTypeMsg
          tvCarInfoState.text = vehicleStatus
          tvCarInfoTime.text = createdTime
        }
      }

      // State-based controls apply only when the screen was opened from search; otherwise the
      // toolbar and button stay as initView left them.
      if (isSearch4Add) {
        // "0" means verification is pending, "1" shows the delete action, and any other value
        // shows the add button.
        when (rspFriendDetail.state) {
          "0" -> {
            ViewUtil.setVisible(appToolbar.tvRight, false)
            btnAdd.visibility = View.GONE
            tvIsFriend.visibility = View.VISIBLE
            tvIsFriend.text = "待好友验证通过..."
          }

          "1" -> {
            ViewUtil.setVisible(appToolbar.tvRight, true)
            tvIsFriend.visibility = View.VISIBLE
            tvIsFriend.text = "已添加为好友"
          }

          else -> {
            ViewUtil.setVisible(appToolbar.tvRight, false)
            showAddFriendBtn()
          }
        }
      }
    }
  }

  @LiveDataMatch
  fun onAddOrEditorFriendSuccess() {
    showDialogToast("已添加，等待好友认证通过...")
    // Marks the request as pending locally and re-renders instead of refetching. For example,
    // state "2" becomes "0", which hides the add button and shows the pending text.
    rspFriendDetail?.state = "0"
    onFriendDetailSuccess(rspFriendDetail)
  }

  @LiveDataMatch
  fun onDeleteFriendSuccess() {
    // Tells the caller that a friend was removed, then refetches so the state section shows the
    // new relationship.
    setResult(RESULT_OK)
    ViewUtil.setVisible(appToolbar.tvRight, false)
    viewModel?.friendDetail(userFriendData.userId)
  }

  /**
   * 显示添加好友按钮
   */
  private fun showAddFriendBtn() {
    btnAdd.visibility = View.VISIBLE
  }


  companion object {

    /**
     * These extra keys are shared between start and the lazy readers above.
     */
    private const val EXTRA_USER_FRIEND_DATA_JSON = "extra_user_friend_data_json"
    private const val EXTRA_IS_SEARCH_4_ADD_BOOLEAN = "extra_is_search_4_add_boolean"
    private const val EXTRA_NEED_DELETE_BOOLEAN = "extra_need_delete_boolean"

    /**
     * @param isSearch4Add 是否来自搜索添加好友
     */
    @JvmStatic
    @JvmOverloads
    fun start(
      activity: Activity, friend: EUserSimpleInfo, isSearch4Add: Boolean = false,
      needDelete: Boolean = false, requestCode: Int = 0x44
    ) {
      // The friend is passed as JSON and read back by userFriendData; starting for a result lets
      // the caller receive RESULT_OK after a deletion.
      val intent = Intent(activity, UserFriendDetailActivity::class.java)
      intent.putExtra(EXTRA_USER_FRIEND_DATA_JSON, JsonUtil.toJson(friend))
      intent.putExtra(EXTRA_IS_SEARCH_4_ADD_BOOLEAN, isSearch4Add)
      intent.putExtra(EXTRA_NEED_DELETE_BOOLEAN, needDelete)
      activity.startActivityForResult(intent, requestCode)
    }

  }
}
