/*
 * Lets a user resubmit certification images after a final review rejects them. initData starts a
 * license query, and onQueryUserLicenseSuccess stores the result in mData, seeds req with the URLs
 * already on file and shows only the upload panels whose risk-audit flag is set, along with their
 * error texts. Camera and delete results arrive in onActivityResult, which updates the panel and
 * uploads the picture through the view model. upLoadPicSuccess then writes the returned URL back
 * into the panel slot. On commit, onSingleClick checks the required slots against the mData flags,
 * fills req and submits it, and the success callback opens the success screen.
 */
package com.zalravo.certification.carrier.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.DriverCertificationSubmitSuccessActivity
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certification.carrier.model.CertificationAuthenticationModel
import com.zalravo.certification.carrier.req.QueryUserLicense
import com.zalravo.certification.carrier.req.ReqIdCard
import com.zalravo.certification.carrier.req.ReqQueryUserLicense
import com.zalravo.certification.carrier.req.RspIdCard
import com.zalravo.certification.carrier.req.RxBusFaceRecognition
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libstyle.LanguageChangeUtil
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import kotlinx.android.synthetic.main.certification_authentication_final_judgment_no_pass_activity.*

class CertificationAuthenticationFinalJudgmentNoPassActivity  : BaseActivity<CertificationAuthenticationModel>() {

    // Each pick code and its matching delete code belong to one image slot of one panel: V3/V4 are
    // the two slots of comCertificationUploadImgView1, and V2/V5 are the two slots of
    // comCertificationUploadImgView2. onActivityResult branches on these values, so they must not
    // collide with other request codes this activity receives.
    companion object{
        /*删除身份证正面照片*/
        private const val REQUEST_CODE_DELETE_V3 = 131
        /*删除身份证反面照片*/
        private const val REQUEST_CODE_DELETE_V4 = 132
        /*删除人车合影照片*/
        private const val REQUEST_CODE_DELETE_V2 = 130
        /*删除相机返回数据*/
        private const val REQUEST_CODE_DELETE_V5 = 133
        /*拍照*/
        private const val REQUEST_CODE_V3 = 147
        /*拍照*/
        private const val REQUEST_CODE_V4 = 148
        /*人车合影照片*/
        private const val REQUEST_CODE_V2 = 146
        /*相机返回数据*/
        private const val REQUEST_CODE_V5 = 149
        /**
         * The intent carries no extras, because the screen loads its own data in initData. A null
         * context starts nothing, since startActivity is called through a safe call.
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, CertificationAuthenticationFinalJudgmentNoPassActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.certification_authentication_final_judgment_no_pass_activity

    // One request object is kept for the activity's whole life. The query callback seeds it with
    // the server's existing URLs, and each commit overwrites only the fields it validates, so any
    // other field still holds the seeded value. A field set during a commit that later fails a
    // check also stays set for the next attempt.
    val req = ReqUpdateMemberInfo()

    override fun initData() {
        // The result of this query is delivered to onQueryUserLicenseSuccess, and only that
        // callback fills mData and reconfigures the panels.
        getViewModel()?.queryUserLicense(ReqQueryUserLicense())
        addLanguageChange()
    }
    fun addLanguageChange(){
        LanguageLinster().putTxt(tvCommit, LanguageTxt.CYR_R)
                .putTxt(comCertificationUploadImgView2.getTvTitle1(), LanguageTxt.CYR_S)
                .putTxt(comCertificationUploadImgView1.tvTitle1, LanguageTxt.CYR_Q)
                        .showOnlyOne()
    }
    // These settings are the defaults shown before the query returns; onQueryUserLicenseSuccess
    // resets and reconfigures panel 1 again. Each viewType is set to the panel's view id as a
    // string, and upLoadPicSuccess compares that string to decide which panel gets the uploaded
    // URL.
    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(tvCommit)
        comCertificationUploadImgView1.setTvTitle1("身份证照片")
                .showRedAsterisk(true)
                .setTvTitle2("")
                .setViewType(String.format("%s",comCertificationUploadImgView1.id))
                .setImgRequestCode(REQUEST_CODE_V3)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3)
                .setStencilImg2Visible(true)
                .setDescV1("拍摄身份证正反面，避免反光，确认文字内容清晰可见")
                .setDescV2("身份证人像面")
                .setDescV3("身份证国徽面")
                .setImgRequestCode2(REQUEST_CODE_V4)
                .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V4)
                .setTvTitle3("如何查询电子版？")
                .setListener3(object : ComCertificationUploadImgView.Listener1{
                    override fun onClickView(view: View) {
                        // The _t value is the current time in milliseconds, so each open produces
                        // a different URL. The type parameter is fixed at 3.
                        X5WebActivity.startContentUI(
                                this@CertificationAuthenticationFinalJudgmentNoPassActivity,
                                "如何查询电子版",
                                HttpURLConfig.getWebUrl(String.format("/form_h5/h5_mobile/index.html?_t=%s#/imageDisplay?type=%s", System.currentTimeMillis(),3))
                        )
                    }

                })
        comCertificationUploadImgView2.setViewType(String.format("%s",comCertificationUploadImgView2.id))
                .setImgRequestCode(REQUEST_CODE_V2)
                .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V2)
                .setImgRequestCode2(REQUEST_CODE_V5)
                .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V5)
                .setTemplteVisible(true)
                .setStencilImgAdaptive()
                .setListener3(object : ComCertificationUploadImgView.Listener1{
                    override fun onClickView(view: View) {
                        val webUrl = HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=${System.currentTimeMillis()}#/sampleTemplate")
                        // If there is no language suffix, backup1 and vehicleFlag begin the query
                        // with "?". Otherwise the suffix is appended first and both parameters
                        // follow with "&". When mData or its vehicle is still null, the string
                        // templates insert the literal text "null", for example
                        // backup1=null&vehicleFlag=null.
                        val u = if(TextUtils.isEmpty(LanguageChangeUtil.getWebUl())){
                            "$webUrl?backup1=${mData?.vehicle?.backup1}&vehicleFlag=${mData?.vehicle?.vehicleFlag}"
                        }else{
                            "$webUrl${LanguageChangeUtil.getWebUl()}&backup1=${mData?.vehicle?.backup1}&vehicleFlag=${mData?.vehicle?.vehicleFlag}"
                        }
                        X5WebActivity.startNoTitleContentUI(this@CertificationAuthenticationFinalJudgmentNoPassActivity, u)
                    }

                })
        tv_phone.setOnClickListener {
                /*拨打专属客服*/
                AMainServer.getPluginServer()?.showLineServerPhone(this)
            }
        // Opens the authentication help page with type=3 and a time-based _t, titled with the help
        // text.
        tv_wt.setOnClickListener {
            X5WebActivity.start(
                this,
                HttpURLConfig.getWebUrl("/form_h5/order/index.html?_t=${System.currentTimeMillis()}#/idAuthentication?type=3"),
                "认证帮助"
            )
        }
    }

    // Only the commit button is handled. Which checks run depends on mData's risk-audit flags, not
    // on what is visible. Any missing required image shows a toast and returns without submitting,
    // but URLs assigned to req before that point remain in req.
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when(v.id){
            R.id.tvCommit ->{
               // Both flags are read from mData, which is null until the query succeeds. The three
               // branches below match the three panel layouts built in onQueryUserLicenseSuccess.
               val isFrontCard = StringUtil.isTrue(mData?.idCard?.frontIdCardRiskAudit)
               val isNegativeCard = StringUtil.isTrue(mData?.idCard?.negativeIdCardRiskAudit)
               // When both sides are flagged, panel 1 shows two slots: url holds the portrait side
               // (set via REQUEST_CODE_V3) and url2 holds the emblem side (set via
               // REQUEST_CODE_V4).
               if (isFrontCard && isNegativeCard){
                   /*校验身份证正反面*/
                   if (TextUtils.isEmpty(comCertificationUploadImgView1.url)){
                      showToast("请上传身份证正面照片！")
                       return
                   }
                   req.frontIdCardUrl = comCertificationUploadImgView1.url
                   if (TextUtils.isEmpty(comCertificationUploadImgView1.url2)){
                       showToast("请上传身份证反面照片！")
                       return
                   }
                   req.negativeIdCardUrl = comCertificationUploadImgView1.url2
               }else if(isFrontCard){
                   /*校验身份证正面*/
                   if (TextUtils.isEmpty(comCertificationUploadImgView1.url)){
                       showToast("请上传身份证正面照片！")
                       return
                   }
                   req.frontIdCardUrl = comCertificationUploadImgView1.url
               }else if (isNegativeCard){
                   /*校验身份证反面*/
                   if (TextUtils.isEmpty(comCertificationUploadImgView1.url)){
                       showToast("请上传身份证反面照片！")
                       return
                   }
                   // In the emblem-only layout, panel 1 shows just its first slot, so the emblem
                   // photo is taken with REQUEST_CODE_V3 and stored in url.
                   req.negativeIdCardUrl = comCertificationUploadImgView1.url
               }
                // The first slot is required. A second photo is optional and is joined with a
                // comma, for example "a.jpg" and "b.jpg" become "a.jpg,b.jpg". If this flag is
                // false, req.personCarUrl keeps the seeded value.
                if (StringUtil.isTrue(mData?.replenish?.personCarRiskAudit)){
                    /*校验人车合影*/
                    if (TextUtils.isEmpty(comCertificationUploadImgView2.url)){
                        showToast("请上传人车合影照片！")
                        return
                    }else if (!TextUtils.isEmpty(comCertificationUploadImgView2.url2)){
                        req.personCarUrl = "${comCertificationUploadImgView2.url},${comCertificationUploadImgView2.url2}"
                    }else{
                        req.personCarUrl = comCertificationUploadImgView2.url
                    }
                }
                /*修改驾驶员信息*/
               getViewModel()?.updateSeniorMemberInfo(req)
            }
        }
    }

    /**
     * 驾驶员认证成功
     */
    @LiveDataMatch
    fun updateSeniorMemberInfoSuccess(){
        // finish() removes this screen, so going back from the success page does not return to the
        // upload form.
        DriverCertificationSubmitSuccessActivity.start(this)
        finish()
    }


    // Written only by onQueryUserLicenseSuccess. It is read by the commit checks and by panel 2's
    // template link.
    private var mData : QueryUserLicense? = null
    @LiveDataMatch(tag = "请求身份信息")
    fun onQueryUserLicenseSuccess(data : QueryUserLicense?){
        // Resets panel 1 to a neutral two-slot state before the branches below, because each
        // branch changes only some properties. Titles are cleared here and set again only in
        // branches that show the panel.
        comCertificationUploadImgView1.setViewBg2().setTvTitle1("").setTvTitle2("").showRedAsterisk(true)
            .setViewType(String.format("%s", comCertificationUploadImgView1.id))
            .setDescV1("拍摄身份证正反面，避免反光，确认文字内容清晰可见")
            .setDescV2("身份证人像面")
            .setDescV3("身份证国徽面")
            .setImgRequestCode(REQUEST_CODE_V3)
            .setImgDeleteRequestCode(REQUEST_CODE_DELETE_V3)
            .setImgRequestCode2(REQUEST_CODE_V4)
            .setImgDeleteRequestCode2(REQUEST_CODE_DELETE_V4)

        mData = data
        // Existing URLs are copied into req only when they are non-empty, so a blank server value
        // never replaces something already in req.
        data?.idCard?.let {
            if (!TextUtils.isEmpty(it.frontIdCardUrl)){
                req.frontIdCardUrl = it.frontIdCardUrl?:""
            }
            if (!TextUtils.isEmpty(it.negativeIdCardUrl)){
                req.negativeIdCardUrl = it.negativeIdCardUrl?:""
            }
            if (StringUtil.isTrue(it.frontIdCardRiskAudit) && StringUtil.isTrue(it.negativeIdCardRiskAudit)){
                // The error list is built from the emblem-side texts followed by the portrait-side
                // texts. For example, "a;b" and "c" give [a, b, c]. Splitting an empty string or a
                // trailing ";" produces an empty entry.
                val negativeIdCardRiskAuditContents =it.negativeIdCardRiskAuditContent?.split(";".toRegex())?.toMutableList()?: mutableListOf()
                val frontIdCardRiskAuditContents =it.frontIdCardRiskAuditContent?.split(";".toRegex())?.toMutableList()?: mutableListOf()
                negativeIdCardRiskAuditContents.addAll(frontIdCardRiskAuditContents)
                comCertificationUploadImgView1.setTvTitle1("身份证照片")
                    .setDescV1("拍摄身份证正反面，避免反光，确认文字内容清晰可见")
                    .setDescV2("身份证人像面")
                    .setDescV3("身份证国徽面")
                    .setStencilImg2Visible(true)
                    .setErrorMsg(negativeIdCardRiskAuditContents)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_4_error)
                    .setStencilImg2(R.drawable.certification_driver_license_template_diagram_5_error)
                    .setVisible(true)
            }else if(StringUtil.isTrue(it.frontIdCardRiskAudit)){
                val frontIdCardRiskAuditContents =it.frontIdCardRiskAuditContent?.split(";".toRegex())?.toMutableList()?: mutableListOf()
                // Portrait side only: the second slot is hidden, so only url is used, and commit
                // checks only url.
                comCertificationUploadImgView1.setViewBg()
                    .setTvTitle1("身份证照片")
                    .setStencilImg2Visible(false)
                    .setDescV1("拍摄身份证人像面，避免反光，确认文字内容清晰可见")
                    .setDescV2("身份证人像面")
                    .setDescV3("")
                    .setErrorMsg(frontIdCardRiskAuditContents)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_1_error)
                    .setVisible(true)
            }else if (StringUtil.isTrue(it.negativeIdCardRiskAudit)){
                val negativeIdCardRiskAuditContents =it.negativeIdCardRiskAuditContent?.split(";".toRegex())?.toMutableList()?: mutableListOf()
                // Emblem side only: this also uses the first slot, with emblem-side texts and its
                // own stencil. That is why a pick here comes back on REQUEST_CODE_V3 and lands in
                // url.
                comCertificationUploadImgView1.setViewBg()
                    .setTvTitle1("身份证照片")
                    .setStencilImg2Visible(false)
                    .setDescV1("拍摄身份证国徽面，避免反光，确认文字内容清晰可见")
                    .setDescV2("身份证国徽面")
                    .setDescV3("")
                    .setErrorMsg(negativeIdCardRiskAuditContents)
                    .setStencilImg(R.drawable.certification_driver_license_template_diagram_3_error)
                    .setVisible(true)
            }else{
                /*默认状态，无需上传，隐藏view*/
                comCertificationUploadImgView1.setVisible(false)
            }
        }
        // The person-and-vehicle panel stays visible only when personCarRiskAudit is true;
        // otherwise it is hidden. This matches the commit check on the same flag.
        data?.replenish?.let {
            // This branch runs only when personCarUrl is present, so req.personCarUrl is seeded
            // with the existing URL.
            if(!TextUtils.isEmpty(it.personCarUrl)){
                req.personCarUrl = it.personCarUrl?:""
            }
            // Deleting is enabled on this panel. The red third title opens vehicle management, the
            // first description shows personCarText in red, and the ";"-separated audit texts
            // become the error list.
            if  (StringUtil.isTrue(it.personCarRiskAudit)){
                /*人车合影*/
                comCertificationUploadImgView2.setCanDelete(true)
                    .showRedAsterisk(true)
                    .setViewType(String.format("%s", comCertificationUploadImgView2.id))
                    .setTvTitle3(SpannableHepler().append(SpannableHepler.Txt("新车去添加 >","#E91212")).builder())
                    .setListener1(object :ComCertificationUploadImgView.Listener1{
                        override fun onClickView(view: View) {
                            CarrierVehicleManagementActivity.start(this@CertificationAuthenticationFinalJudgmentNoPassActivity)
                        }
                    })
                    .setDescV1(SpannableHepler().append(SpannableHepler.Txt(it.personCarText,"#E91212")).builder())
                    .setErrorMsg(it.personCarRiskAuditContent?.split(";".toRegex())?.toMutableList()?: mutableListOf())
                    .setVisible(true)
            }else{
                /*默认状态，无需上传，隐藏view*/
                comCertificationUploadImgView2.setVisible(false)
            }
        }
    }

    /**
     * 保存图片成功
     */
    @LiveDataMatch
    fun upLoadPicSuccess(viewType:String, picUrl:String){
        // A result whose viewType matches neither panel is ignored. urlType is set in
        // onActivityResult just before the upload starts: "1" writes to url, and any other value
        // writes to url2.
        when {
            viewType == comCertificationUploadImgView1.viewType -> {
                if (comCertificationUploadImgView1.urlType == "1") {
                    comCertificationUploadImgView1.setUrl(picUrl)
                } else {
                    comCertificationUploadImgView1.setUrl2(picUrl)
                }
            }
            viewType == comCertificationUploadImgView2.viewType -> {
                if (comCertificationUploadImgView2.urlType == "1") {
                    comCertificationUploadImgView2.setUrl(picUrl)
                } else {
                    comCertificationUploadImgView2.setUrl2(picUrl)
                }
            }
        }
    }


    // Results other than RESULT_OK are passed to super and then ignored. Each pick branch loads
    // the image into the panel, records the target slot in urlType, then uploads the file path
    // using the panel's viewType. Each delete branch only resets the stencil and does not touch
    // req.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(Activity.RESULT_OK == resultCode){
            when(requestCode){
                REQUEST_CODE_V2 ->{
                    //人车合影
                    comCertificationUploadImgView2.onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                    viewModel?.upLoadPic(comCertificationUploadImgView2.getEImg().path,comCertificationUploadImgView2.viewType)
                    // The second person-and-vehicle slot appears only after a first photo is
                    // taken. Deleting the first photo via REQUEST_CODE_DELETE_V2 hides the second
                    // slot again.
                    comCertificationUploadImgView2.setStencilImg2Visible(true)
                }
                REQUEST_CODE_V3 ->{
                    //身份证正面
                    comCertificationUploadImgView1.onActivityResult_2(requestCode, resultCode, data).setUrlType("1")
                    viewModel?.upLoadPic(comCertificationUploadImgView1.getEImg().path,comCertificationUploadImgView1.viewType)
                }
                REQUEST_CODE_V4->{
                    //身份证反面
                    comCertificationUploadImgView1.onActivityResult2(requestCode, resultCode, data).setUrlType("2")
                    viewModel?.upLoadPic(comCertificationUploadImgView1.getEImg2().path,comCertificationUploadImgView1.viewType)
                }
                REQUEST_CODE_DELETE_V2 ->{
                    //删除人车合影
                    comCertificationUploadImgView2.setStencilImg().setStencilImg2Visible(false)
                }
                REQUEST_CODE_DELETE_V3->{
                    //删除身份证正面
                    comCertificationUploadImgView1.setStencilImg().setUrlType("1")
                }
                REQUEST_CODE_DELETE_V4 -> {
                    //删除身份证反面
                    comCertificationUploadImgView1.setStencilImg2().setUrlType("2")
                }
                REQUEST_CODE_DELETE_V5->{
                    //删除相机返回数据
                    comCertificationUploadImgView2.setStencilImg2()
                }
                REQUEST_CODE_V5 ->{
                    //人车合影
                        comCertificationUploadImgView2.onActivityResult2(requestCode, resultCode, data).setUrlType("2")
                        viewModel?.upLoadPic(comCertificationUploadImgView2.getEImg2().path,comCertificationUploadImgView2.viewType)
                }
            }
        }
    }

    // Reads the ID fields from the saved-license response, including null ones, into an RspIdCard.
    // It posts that in an RxBusFaceRecognition event with a true flag and viewType "1", then
    // closes the screen. The fields are passed through unchanged.
    @LiveDataMatch
    fun onUserUpgradeSaveLicenseSuccessV1(data : ReqIdCard?){
        val haveIdCardNoFlag = data?.haveIdCardNoFlag
        val idCardNo = data?.idCardNo
        val idCardName = data?.idCardName
        val frontIdCardUrl = data?.frontIdCardUrl
        val negativeIdCardUrl = data?.negativeIdCardUrl
        val idCardEffectDate = data?.idCardEffectDate
        RxBusEventManager.postEvent(RxBusFaceRecognition(true, viewType = "1", mRspIdCard = RspIdCard(idCardNo= idCardNo, idCardName= idCardName, frontIdCardUrl= frontIdCardUrl,negativeIdCardUrl= negativeIdCardUrl,idCardEffectDate= idCardEffectDate, haveIdCardNoFlag = haveIdCardNoFlag)))
        finish()
    }
}
