/*
 * Shows the signed-in user's profile and routes edits of the head picture, city, carrier
 * authentication and phone number. Each onResume asks the view model for the profile, and
 * onUserInfoSuccess fills the views and caches mUser and mRelation, which the click handlers then
 * read. Pickers and preview screens report back through onActivityResult, where the request code
 * picks the save call. A phone change can go through a risk-state check and face verification:
 * onAuthSuccess must store the credentials before liveImage runs, and faceReason from the risk
 * state is sent with the recognition request.
 */
package com.zalravo.user.info

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.gson.Gson
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.drasazo.zhwl_android.R
import com.drasazo.zhwl_android.databinding.UserInfoActivityBinding
import com.zalravo.certificate.CommVidioDetailActivity
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.role.AutoHelper
import com.zalravo.comm.data.role.CarrierStatus
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.data.role.ViewStatus
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.ShipAccountAbnormalDialog
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.livecard.FaceInfo
import com.zalravo.livecard.FaceVerifyManager
import com.zalravo.user.city.UserCityActivity
import com.zalravo.user.info.model.UserInfoModel
import com.zalravo.user.login.LoginFaceRecognitionFailureActivity
import com.zalravo.user.login.req.ReqFaceRecognitionForVideo
import com.zalravo.user.model.entity.ELocationCity
import com.zalravo.user.model.entity.ReqUpdateUseInfo
import com.zalravo.user.volunteer.req.RspQueryMemberRiskState
import com.zalravo.user.volunteer.req.RspVolunteerMedalInfo

/**
 * 个人信息
 */
class UserInfoActivity : BaseActivity<UserInfoModel>(), View.OnClickListener {


    /**
     * Stays null until the first onUserInfoSuccess, so the click handlers read it only through
     * safe calls.
     */
    private var mRelation: IRelation? = null

    private lateinit var binding: UserInfoActivityBinding
    private var mUser: EUser? = null
    /**
     * Face-verification credentials, filled by onAuthSuccess and read by liveImage when it starts
     * the verifier.
     */
    private var nonce = ""
    private var sign = ""
    private var faceId = ""
     /**
      * Set only when the risk state is "1"; otherwise it stays null and is passed to the
      * recognition request and the failure screen as it is.
      */
     var faceReason :String?=null
    var orderNo = ""
    private var userId = ""

    override fun getLayout(): Int = R.layout.user_info_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame instead of inflating a layout, so the
        // layout must already be attached when this runs; otherwise getChildAt(0) returns null.
        binding = UserInfoActivityBinding.bind(window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        UtilStatus.initStatus(this, -1)
        binding.ivHead.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
        binding.tvCity.setOnClickListener(this)
        binding.tvCarrierAuto.setOnClickListener(this)
        binding.tvIdentityAuto.setOnClickListener(this)
        binding.tvFaceAuto.setOnClickListener(this)
        binding.lyCode.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the profile each time the user returns from any of the edit
        // screens this activity opens.
        viewModel?.queryInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes: 1000 comes from the image selector, 1002 from the city picker, 10009 from
        // the head preview and 1 re-requests face info. A result that is not RESULT_OK is ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val files = ImageSelector.obtainPathResult(data)
            // Only the first selected path is saved; an empty or null result saves nothing.
            if (files != null && !files.isEmpty()) {
                viewModel?.saveHead(files[0])
            }
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val request = ReqUpdateUseInfo()
            // Expects the "City" extra to hold ELocationCity JSON; names and codes are each passed
            // as a province, city and area triple.
            val city = Gson().fromJson(data?.getStringExtra("City"), ELocationCity::class.java)
            request.setCityName(city.proNm, city.cityNm, city.areaNm)
            request.setCityCode(city.proCode, city.cityCode, city.areaCode)
            viewModel?.saveCity(request.buildCity())
        } else if (requestCode == 10009 && resultCode == Activity.RESULT_OK) {
            // The preview opened with code 10009 reports OK, and an empty path is then handed to
            // saveHead.
            viewModel?.saveHead("")
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel?.getFaceInfo()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivHead -> onClickHeader(v)
            R.id.ly_code -> MyQRCodeActivity.start(this)
            // A relation that is still null counts as not boss, so the authentication screen opens
            // before the profile has loaded.
            R.id.tvCarrierAuto -> if (mRelation?.isBoss != true) {
                UserAuthentActivity.start(this)
            }
            R.id.tvCity -> //城市
                UserCityActivity.start(this, 1002)
            R.id.tvFaceAuto -> {//实名认证
                mRelation?.isBoss
                return
            }
            R.id.tvPhone -> //修改手机号
                onClickPhone()
        }
    }

    private fun onClickPhone() {
        // Reads the relation from the login session rather than from the cached mUser, so it works
        // even before the profile query returns.
        val relation = CommServer.getUserServer().login.relation
        val runnable = Runnable {
            // Primary carriers, primary bosses and cys accounts go straight to the first
            // phone-edit step; all others go through a server query first.
            if (relation.isPrimaryCarrier
                    || relation.isPrimaryBoss
                    || relation.isCys) {
                UserEditPhoneOneActivity.start(this)
            } else {
                // With no mobile on record it calls querryDirector; otherwise it passes the
                // current mobile to queryPetroChinaAccount.
                if (TextUtils.isEmpty(mUser?.mobile)) {
                    viewModel?.querryDirector()
                } else {
                    viewModel?.queryPetroChinaAccount(mUser!!.mobile)
                }
            }
        }
        // Carriers must first confirm the warning dialog, and the flow runs only from its continue
        // callback; other roles run it at once.
        if (relation.isCarrier) {
            val dialog = ShipAccountAbnormalDialog.newPhoneChangeInstance()
            dialog.onContinueClick = { runnable.run() }
            dialog.show(this)
        } else {
            runnable.run()
        }
    }


    //查询会员风险状态  0否 1是
    @LiveDataMatch
    fun onQueryMemberRiskState(rspQueryMemberRiskState: RspQueryMemberRiskState) {
        // Risk state "1" means the member is flagged; any other value skips verification and opens
        // the second phone-edit step with the login mobile.
        if (TextUtils.equals("1",rspQueryMemberRiskState.riskState)){
             faceReason = rspQueryMemberRiskState.faceReason
            val riskSubmit = rspQueryMemberRiskState.riskSubmit
            // riskSubmit "1" opens the video detail screen with the reason, and "0" fetches fresh
            // face credentials. Any other value does nothing.
            when {
                riskSubmit == "1" -> {
                    CommVidioDetailActivity.start(this, faceReason, "4","0","")
                }
                riskSubmit == "0" -> {
                    viewModel?.getFaceInfo()
                }
            }
        }else{
            val login = CommServer.getUserServer().login
            UserEditPhoneTwoActivity.start(this, login.mobile, "", "1", "4", "")
        }
    }
    /**
     * Takes no data; it always opens the first phone-edit step.
     */
    @LiveDataMatch(tag = "风控开关是否打开")
    fun onHideInsuranceView() {
        UserEditPhoneOneActivity.start(this)
    }

    @LiveDataMatch
    fun onAuthSuccess(response: FaceInfo) {
        // Copies every credential from the FaceInfo before liveImage reads them, so they must be
        // set in this order.
        faceId = response.faceId
        orderNo = response.orderNo
        sign = response.sign
        nonce = response.nonceStr
        userId = response.userId
        liveImage()
    }

    private fun liveImage() {
        // Asks for camera and storage access; the verifier starts only from onHasPermission.
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), object : PermissionCallBack() {
            override fun onHasPermission() {
                FaceVerifyManager()
                        .setFaceId(faceId)
                        .setUserId(userId)
                        .setNonce(nonce)
                        .setSign(sign)
                        .setOrderNo(orderNo)
                        .startOcrDemo(this@UserInfoActivity, object : FaceVerifyManager.FaceVerifyListener {
                            // Success and failure send the same request, order number, type "4"
                            // and faceReason, so the server's reply handled in
                            // faceRecognitionSuccess decides the outcome.
                            override fun onLoginSuccess(wbFaceVerifyResult: WbFaceVerifyResult) {
                                viewModel?.faceRecognitionV2(ReqFaceRecognitionForVideo(orderNo,"4",faceReason))
                            }

                            override fun onLoginFailed(error: String, errorMsg: String) {
                                viewModel?.faceRecognitionV2(ReqFaceRecognitionForVideo(orderNo,"4",faceReason))
                            }
                        })
            }
        })
    }

    @LiveDataMatch
    fun onAuthFailed(string: String) {
        showDialogToast(string)
    }

    @LiveDataMatch
    fun faceRecognitionSuccess(ss: BaseRsp<FaceRegionBean>) {
        // A successful reply moves on to the second phone-edit step; otherwise the failure screen
        // opens with the stored faceReason.
        if (ss.success()) {
            val login = CommServer.getUserServer().login
            UserEditPhoneTwoActivity.start(this, login.mobile, "", "1", "4", "")
        }
        else{
            LoginFaceRecognitionFailureActivity.start(this,1,faceReason,"0","4","0")
        }

    }

    @LiveDataMatch
    fun faceRecognitionFailed(string: String) {
        showDialogToast(string)
    }


    private fun onClickHeader(v: View) {
        // Tapping the head does nothing until the profile has loaded.
        if (mUser == null) {
            return
        }
        // With no head picture it opens the selector for one image under code 1000; otherwise it
        // previews the current picture under code 10009.
        if (TextUtils.isEmpty(mUser!!.userHeadPic)) {
            ImageSelector.open(this, 1, true, 1000)
        } else {
            val image = EImage()
            image.imageId = mUser!!.userHeadPic
            ImagePreviewActivity.start(this, listOf(image), 0, true, 10009)
        }
    }

    @LiveDataMatch
    fun onUserInfoSuccess(eUser: EUser) {
        mUser = eUser
        if (TextUtils.isEmpty(mUser!!.userHeadPic)) {
            binding.ivHead.setImageResource(R.drawable.user_info_def)
        } else {
            ImgUtil.loadUrl(binding.ivHead, HttpURLConfig.getUrlImage(mUser!!.userHeadPic), Options.creator().setCircle(true).setError(R.drawable.user_info_def).setPlaceholder(R.drawable.user_info_def))
        }
        binding.tvName.setText(mUser!!.userName)
        // Keeps the first three and the characters at positions 7 to 10, so an 11-character number
        // abcdefghijk shows as abc****hijk. A shorter non-empty number makes substring throw.
        binding.tvPhone.setText(if (TextUtils.isEmpty(mUser!!.mobile)) "" else mUser!!.mobile.substring(0, 3) + "****" + mUser!!.mobile.substring(7, 11))
        binding.tvCity.setText(mUser!!.city)
        mRelation = mUser!!.relation
        // The role checks exclude each other in this order: cys accounts lose city editing, bosses
        // lose the arrow icons, and carriers get the QR-code row.
        if (mRelation!!.isCys) {
            binding.tvCity.setOnClickListener(null)
            binding.tvCity.setCompoundDrawables(null, null, null, null)
        } else if (mRelation!!.isBoss) {
            binding.tvCarrierAuto.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvFaceAuto.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else if (mRelation!!.isCarrier) {
            binding.lyCode.visibility = View.VISIBLE
        }
        // These helpers dereference mRelation, so they must run after it is assigned above.
        getAutohName(eUser)
        checkViewRank(eUser)
        hideUI(eUser)
    }

    private fun getAutohName(eUser: EUser) {
        val viewStatus = AutoHelper.checkViewStatus(eUser)
        binding.tvCarrierAuto.text = viewStatus.toString()
        // The button stays clickable unless the status is CHECK, PERSON1 or PERSON4.
        binding.tvCarrierAuto.isEnabled = viewStatus != ViewStatus.CHECK && viewStatus != ViewStatus.PERSON1 && viewStatus != ViewStatus.PERSON4
        // The first role that matches sets the label; an account with none of these roles keeps
        // the label as it was.
        if (mRelation!!.isShipper) {
            binding.tvRole.text = "货主认证"
        } else if (mRelation!!.isCarrier) {
            binding.tvRole.text = "个体司机认证"
        } else if (mRelation!!.isCys) {
            binding.tvRole.text = "物流企业认证"
        } else if (mRelation!!.isBoss) {
            binding.tvRole.text = "车老板认证"
        } else if (mRelation!!.isFran) {
            binding.tvRole.text = "加盟商认证"
        }
    }

    private fun hideUI(eUser: EUser) {
        // Child accounts cannot edit the phone, and only non-child accounts have the role and city
        // rows made visible.
        if (mRelation!!.isChildAccount) {
            binding.tvPhone.isEnabled = false
        } else {
            binding.lyRoleAuto.visibility = View.VISIBLE
            binding.lyCity.visibility = View.VISIBLE
        }
    }

    private fun checkViewRank(eUser: EUser) {
        val carrierStatus = AutoHelper.checkCarrierAutoStatus(eUser)
        // Status PERSON_0 hides the identity row; any other status shows it as passed.
        if (carrierStatus == CarrierStatus.PERSON_0) {//未实名
            binding.lyIdentityAuto.visibility = View.GONE
        } else {
            binding.lyIdentityAuto.visibility = View.VISIBLE
            binding.tvIdentityAuto.text = "已通过"
        }
        val examineType = mUser!!.examineType
        // examineType "3" hides the face-verification row; every other value, null included, shows
        // it.
        binding.lyFaceAuto.visibility = if (TextUtils.equals(examineType, "3")) View.GONE else View.VISIBLE
        // An empty status and status "2" both show a failure warning and keep the row clickable,
        // while "1" shows a pass and disables it. Other values leave the row unchanged.
        if (TextUtils.isEmpty(eUser.verifyStatus)) {//未实名
            binding.tvFaceAuto.setText("实名认证不通过")
            binding.tvFaceAuto.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_warning, 0, 0, 0)
            binding.tvFaceAuto.isEnabled = true
        } else {
            if (TextUtils.equals("1", eUser.verifyStatus)) {
                binding.tvFaceAuto.setText("实名认证通过")
                binding.tvFaceAuto.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvFaceAuto.isEnabled = false
            } else if (TextUtils.equals("2", eUser.verifyStatus)) {
                binding.tvFaceAuto.setText("实名认证不通过")
                binding.tvFaceAuto.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_warning, 0, 0, 0)
                binding.tvFaceAuto.isEnabled = true
            }
        }
    }

    @LiveDataMatch
    fun onReqVolunteerMedalInfo(data: RspVolunteerMedalInfo?) {
        if (data == null) {
            binding.lyVolunteer.visibility = View.GONE
        } else {
            // Only volunteer "1" shows the section; a null response or any other value hides it.
            if ("1" == data.volunteer) {
                binding.lyVolunteer.visibility = View.VISIBLE
                binding.volunteerCount.text = data.numOfTransport
                binding.volunteerDay.text = data.volunteerYears
                var count = 0
                try {
                    // A count that cannot be parsed stays 0 and so produces one grey icon; "3"
                    // adds three red icons.
                    count = data.numOfLove.toInt()
                } catch (e: java.lang.Exception) {
                }
                if (count > 0) {
                    for (index in 0 until count) {
                        binding.volunteerLl.addView(createVolunteerView(false))
                    }
                } else {
                    binding.volunteerLl.addView(createVolunteerView(true))
                }
            } else {
                binding.lyVolunteer.visibility = View.GONE
            }
        }
    }

    private fun createVolunteerView(def: Boolean): ImageView {
        val imageView = ImageView(this)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Spaces the icons 5dp apart in the row.
        layoutParams.rightMargin = ResUtil.dp2px(5f)
        imageView.layoutParams = layoutParams
        imageView.setImageResource(if (def) R.drawable.user_info_volunteer_grey_ic else R.drawable.user_info_volunteer_red_ic)
        return imageView
    }

    companion object {
        /**
         * Opens the screen without extras or a request code, so it returns no result.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
}
