/*
 * Lets a carrier resubmit a vehicle certification whose audit was not passed, showing an upload
 * section only for each document the audit rejected. initData asks the view model for the user's
 * license record. onQueryUserLicenseSuccess then fills the plate and remark fields, builds one
 * papers fragment per rejected risk flag into ly_content, seeds req.vehicle from the server copy,
 * and loads the ownership proof sections. post() checks the plate fields, collects each fragment's
 * values into a map, copies them onto that ReqVehicle, resolves the ownership fields and submits.
 * Proof pictures travel through ImageSelector request codes, a per-type queue and
 * upLoadPicSuccess, one upload at a time. post() relies on req.vehicle and mVehicle, which are
 * only set once the license query has succeeded.
 */
package com.zalravo.certification.carrier.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Constant
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleTransportLicenseOcr
import com.zalravo.certificate.perfect.widget.VehiclePerfectOcrTipDialog
import com.zalravo.certificate.vehiclemanage.carrier.req.OssTempUrl
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBeanPicture
import com.zalravo.certificate.widget.CertificatAuthorizeDailog
import com.zalravo.certification.Flag
import com.zalravo.certification.PapersEnum
import com.zalravo.certification.carrier.fragment.CyrBaseVehicleFragment
import com.zalravo.certification.carrier.fragment.CyrBaseVehiclePapersFileFragment
import com.zalravo.certification.carrier.fragment.CyrVehiclePapersDoubleFileFragment
import com.zalravo.certification.carrier.fragment.DescTxtGetShowListener
import com.zalravo.certification.carrier.fragment.FileSuccessCallback
import com.zalravo.certification.carrier.fragment.PapersDoubleFileState
import com.zalravo.certification.carrier.fragment.PapersFileState
import com.zalravo.certification.carrier.model.CertificationVehicleModel
import com.zalravo.certification.carrier.req.QueryUserLicense
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.carrier.req.ReqQueryUserLicense
import com.zalravo.certification.carrier.req.ReqUserUpgradeSaveLicense
import com.zalravo.certification.carrier.req.ReqVehicle
import com.zalravo.certification.carrier.req.RspQualification
import com.zalravo.certification.carrier.req.RspQueryDictConfigV3
import com.zalravo.certification.carrier.req.RspVehicle
import com.zalravo.certification.carrier.req.RxBusFaceRecognition
import com.zalravo.certification.carrier.vehicle.model.CertificationAddNewVehicleModel
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.certification.widget.CommitmentExampleDialog
import com.zalravo.certification.widget.ExamptImageDialog
import com.zalravo.certification.widget.ProofMaterialItemView
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.StringUtilV1
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.libstyle.LanguageChangeUtil

import java.util.ArrayList
import java.util.LinkedHashMap

class CertificationVehicleAuditNotPassedActivity : BaseActivity<CertificationVehicleModel>() {

    /**
     * Filled only in onQueryUserLicenseSuccess, in the same order the fragments are added to
     * ly_content; post() walks this order and stops at the first fragment whose putParams returns
     * false.
     */
    private val fragments: MutableList<CyrBaseVehicleFragment<*>> = ArrayList()
    /**
     * onQueryUserLicenseSuccess fills type, userId, qualification and vehicle; post() takes
     * req.vehicle as the base object to change, but then sends a newly built
     * ReqUserUpgradeSaveLicense carrying only userId, "3" and that vehicle.
     */
    internal val req: ReqUserUpgradeSaveLicense = ReqUserUpgradeSaveLicense()
    /**
     * Server-side vehicle detail, null until the license query succeeds; post() falls back to it
     * for ownership fields and original proof URLs, and isProofMaterialsRejected reads its section
     * audit flags.
     */
    private var mVehicle: RspVehicle? = null
    /**
     * Ownership state as strings: ownFlag "1" means own vehicle and "0" means not own; ownRelation
     * is one of OWN_RELATION_VALUES; domesticRelationFlag is "1" or "0"; empty means not known.
     */
    private var ownFlag = ""
    private var ownRelation = ""
    private var domesticRelationFlag = ""
    /**
     * Cached full URL of the commitment example image; it stays empty until onGetOssTempUrlSuccess
     * handles a request made while commitmentExamplePending was true.
     */
    private var commitmentExampleUrl = ""
    /**
     * Tells onGetOssTempUrlSuccess whether the OSS URL it receives is meant for showing the
     * example dialog (true) or for downloading the template file (false).
     */
    private var commitmentExamplePending = false
    // 按证明类型排队、逐张上传的图片路径
    private val pendingProofPictures = linkedMapOf<String, MutableList<String>>()
    /**
     * Built once in initProofMaterialViews; selecting a value changes only ownRelation, never
     * ownFlag.
     */
    private var ownRelationPickView: OptionsPickerView<String>? = null
    /**
     * Snapshot of ownRelation and domesticRelationFlag taken on the first initProofMaterials call
     * only; isRelationChanged compares against it, and a null here means no snapshot has been
     * taken yet.
     */
    private var originOwnRelation: String? = null
    private var originDomesticRelationFlag: String? = null
    /**
     * One listener serves all six proof views; each callback receives the view, so the proof type
     * and request code come from proofTypeOf(view) and not from the callback.
     */
    private val proofMaterialListener = object : ProofMaterialItemView.Listener {
        override fun onIllustrate(view: ProofMaterialItemView) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle(view.titleText)
            dialogBuilder.setMessage(view.illustrateText)
            dialogBuilder.setOKText("我知道了")
            dialogBuilder.setHideCancel(true)
            showDialog(dialogBuilder)
        }

        // On the first tap no URL is cached yet, so the pending flag is set and the OSS URL is
        // fetched; onGetOssTempUrlSuccess then caches the URL and opens the dialog, and later taps
        // open the dialog at once.
        override fun onExampleTemplate(view: ProofMaterialItemView) {
            if (commitmentExampleUrl.isNotEmpty()) {
                showCommitmentExampleDialog(commitmentExampleUrl)
            } else {
                commitmentExamplePending = true
                downloadCommitmentTemplate()
            }
        }

        override fun onUploadPicture(view: ProofMaterialItemView) {
            // Floored at 1, so the selector always opens with at least one slot;
            // uploadProofPicture trims again with a floor of 0, so with maxCount 5 and validCount
            // 5 one picture can be picked but is then dropped.
            val remain = (view.maxCount - view.validCount()).coerceAtLeast(1)
            // The request code stands for the proof type; onActivityResult maps it back to the
            // same type.
            ImageSelector.open(this@CertificationVehicleAuditNotPassedActivity, remain, true,
                requestCodeOfProof(proofTypeOf(view)))
        }

        override fun onPreviewPicture(view: ProofMaterialItemView, index: Int) {
            // Stored URLs may be relative, so each one is run through fullImageUrl before it goes
            // to the preview list.
            ImagePreviewActivity.start(this@CertificationVehicleAuditNotPassedActivity,
                view.pictures.map { EImage(null, null, fullImageUrl(it.url)) }, index
            )
        }

        override fun onDeletePicture(view: ProofMaterialItemView, index: Int) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setMessage("确定删除当前图片吗?")
            // The picture is removed only after the user confirms. Refreshing afterwards matters
            // because isProofRejected also looks at each picture's riskAudit, so removing rejected
            // pictures can change visibility and editability.
            dialogBuilder.setOkListener { dialogInterface, which ->
                dialogInterface.dismiss()
                view.removePicture(index)
                refreshProofMaterials()
            }
            showDialog(dialogBuilder)
        }

    }


    override fun getLayout(): Int = R.layout.certification_vehicle_audit_not_passed_activity_new

    /**
     * Plate color and plate number start locked with their arrows hidden;
     * onQueryUserLicenseSuccess unlocks the color when the job card or transport license is
     * rejected, and the plate number when the vehicle license is rejected.
     */
    override fun bindView(bundle: Bundle?) {
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        initProofMaterialViews()
        findViewById<TextView>(R.id.tvSelectPlate).isEnabled = false
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV2), false)
        findViewById<TextView>(R.id.tvSelectPlateColor).isEnabled = false
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV1), false)
        findViewById<InputViewCheckV2>(R.id.inputVehicleType).setCanClick(false)
        findViewById<InputViewCheckV2>(R.id.inputType1).setCanClick(false)
        // Caps the remark at 200 characters, which matches the "/200" counter updated from the
        // text-change stream below.
        findViewById<EditText>(R.id.noteTv).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(200)
        )
        UtilRxView.textChanges(findViewById<EditText>(R.id.noteTv), 1000L) {
            findViewById<TextView>(R.id.sizeTv).text = "${it.length}/200"
        }
        bindClickEvent(findViewById<TextView>(R.id.tvSave))

    }

    /**
     * Sends clicks to the plate color picker, the plate number picker or submission; any other id
     * is ignored.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvSelectPlateColor -> {
                // The plate color dictionary is fetched fresh on every tap. If the call fails the
                // server message is shown as a toast; if records is null the dialog opens with an
                // empty list.
                viewModel?.execute(true, ReqQueryDictConfigV3("PLATE_COLOR")) {
                    if (it.success()) {
                        val data: RspQueryDictConfigV3? = it.data as RspQueryDictConfigV3?
                        val records = data?.records ?: ArrayList()
                        ChooseDialogV1.instance(records).setTitle("请选择车牌颜色")
                            .setFlatMap { it.value ?: "" }
                            .setClick { item, _ ->
                                findViewById<TextView>(R.id.tvSelectPlateColor).text =
                                    item.value
                            }
                            .show(supportFragmentManager)
                    } else {
                        showToast(it.msg)
                    }
                }
            }
            R.id.tvSelectPlate -> {
                selectPlateNumber()
            }

            R.id.tvSave -> {
                post()
            }
        }
    }

    private fun selectPlateNumber() {
        // Plate length passed to PlateNumberDialog: 8 characters for the green and yellow-green
        // plate values, otherwise 7. An empty or null color also gives 7, and the dialog gets true
        // only when the length is 8.
        val type = findViewById<TextView>(R.id.tvSelectPlateColor).text?.toString()?.run {
            when (this) {
                "绿牌", "黄绿牌" -> 8
                else -> 7
            }
        } ?: 7
        // Two columns, provinces first and letters second; onSelect accepts exactly two picks and
        // joins their names in that order to form the plate text.
        val dataList: MutableList<PlateNumberDialog.Build<String>> = ArrayList()
        val palteProvinceData = PlateNumberDialog.Build.getPalteProvinceData<String>()
        val letterData = PlateNumberDialog.Build.getPalteLetterData<String>()

        //添加省份
        dataList.add(palteProvinceData)
        //添加字母
        dataList.add(letterData)

        PlateNumberDialog(this, type == 8).setData(dataList).setISelect(object : PlateNumberDialog.ISelect<PlateNumberDialog.Build<String>> {
          override fun onSelect(it: ArrayList<PlateNumberDialog.Build<String>>) {
            if (it.isNotEmpty() == true && it.size == 2) {
                findViewById<TextView>(R.id.tvSelectPlate).text =
                    it.get(0)?.name!! + it.get(1)?.name!!
            }
          }
        }).show()
    }

    /**
     * Starts loading; the result arrives in onQueryUserLicenseSuccess, which builds the whole
     * editable form.
     */
    override fun initData() {
        viewModel?.queryUserLicense(ReqQueryUserLicense())
    }

    @LiveDataMatch(tag = "请求车辆信息")
    fun onQueryUserLicenseSuccess(data: QueryUserLicense?) {
        data?.run {
            // "3" is the same type that post() sends and that onUserUpgradeSaveLicenseSuccess puts
            // in its RxBus event.
            req.type = "3"
            req.userId = CommServer.getUserServer().login.userId
            req.qualification = this.qualification
            val plateNumber = this.vehicle?.plateNumber ?: ""
            findViewById<TextView>(R.id.tvSelectPlate).text = plateNumber
            findViewById<TextView>(R.id.tvSelectPlateColor).text = this.vehicle?.plateColor ?: ""
            findViewById<EditText>(R.id.noteTv).setText(this.vehicle?.remark ?: "")
            this.vehicle?.run {
                // vehicleFlag "1" checks option 1 and gets the weight question, otherwise option 2
                // and the temporary/oversized question. The answer comes from backup2 when the
                // flag is "1" and from backup1 otherwise; for example, flag "2" with backup1 "1"
                // checks option 1.
                findViewById<InputViewCheckV2>(R.id.inputVehicleType).setCheck(if (this.vehicleFlag == "1") 1 else 2)
                findViewById<InputViewCheckV2>(R.id.inputType1).setTitle(
                    if (this.vehicleFlag == "1") "总质量是否大于4.5吨" else "是否为临时/超牌车辆",
                    true
                )
                findViewById<InputViewCheckV2>(R.id.inputType1).setCheck(if ((if (this.vehicleFlag == "1") this.backup2 == "1" else this.backup1 == "1")) 1 else 2)
                // The job card section is shown when qualificateRiskAudit is "-1" or "2"; the
                // other sections below use isTrue() on their own audit flags.
                if (TextUtils.equals("-1", this.qualificateRiskAudit) || TextUtils.equals(
                        "2",
                        this.qualificateRiskAudit
                    )
                ) {
                    val fragment =
                        CyrVehiclePapersDoubleFileFragment()
                    fragment.mStates = (
                        PapersDoubleFileState(
                            PapersFileState(
                                PapersEnum.JOB_CARD,
                                false,
                                Constant.isTakePhote(),
                                signColor = true,
                                redAsterisk = true,
                                descTxtGetShowListener = object : DescTxtGetShowListener {
                                    override fun onShow(
                                        fragment: CyrBaseVehicleFragment<*>,
                                        tvDescribe: TextView
                                    ) {
                                        // The description is fetched each time the fragment asks
                                        // for it and falls back to a fixed label when memberName
                                        // is null; if the request fails, the description view is
                                        // not changed.
                                        viewModel?.execute(ReqUserBriefInfo()) {
                                            if (it.success()) {
                                                val userName =
                                                    (it.data as EUser?)?.memberName ?: "注册人"
                                                tvDescribe.text =
                                                    SpannableHepler("请上传  ")
                                                        .append(
                                                            SpannableHepler.Txt(
                                                                userName,
                                                                "#66B8FC"
                                                            )
                                                        )
                                                        .append("  本人从业资格证").builder()
                                                tvDescribe.visibility = View.VISIBLE
                                            }
                                        }
                                    }

                                },
                                toast = this.qualificateUrlAuditContent ?: "",
                                showTemplte = true,
                                onClickTemplte = View.OnClickListener {
                                    ExamptImageDialog().show(this@CertificationVehicleAuditNotPassedActivity)
                                },
                                onClickIntercept = object :
                                    ComCertificationUploadImgView.OnClickIntercept {
                                    // Uploading goes ahead directly when the cache entry "cyzgz_"
                                    // plus the user id holds "1"; otherwise the authorization
                                    // dialog is shown and next runs only when it reports which ==
                                    // 1.
                                    override fun intercept(next: Runnable) {
                                        val value: String? = AppCacheManager.getCache(
                                            "cyzgz_" + CommServer.getUserServer().login.userId,
                                            String::class.java, ""
                                        )
                                        if (TextUtils.equals("1", value)) {
                                            next.run()
                                        } else {
                                            CertificatAuthorizeDailog(
                                                this@CertificationVehicleAuditNotPassedActivity
                                            ) { dialog, which ->
                                                if (which == 1) next.run()
                                            }.show()
                                        }
                                    }
                                }
                            ),
                            modeType = data?.qualification?.isElectronicQualification ?: ""
                        )
                    )
                    fragments.add(fragment)
                    findViewById<TextView>(R.id.tvSelectPlateColor).isEnabled = true
                    ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV1), true)
                }
                if (this.vehicleLicenseRiskAudit.isTrue()) {
                    val fragment = CyrBaseVehiclePapersFileFragment()
                    fragment.mStates = (
                        PapersFileState(
                            if (TextUtils.equals("1", this.vehicleFlag))
                                PapersEnum.TRIVERPERMIT
                            else PapersEnum.TRIVERPERMIT2,
                            false,
                            Constant.isTakePhote(),
                            signColor = true,
                            redAsterisk = true,
                            toast = this.vehicleLicenseRiskAuditContent ?: "",
                            onFileSuccessCallback = object : FileSuccessCallback {
                                // After each upload the picture goes to license OCR with the
                                // vehicle flag and license type "1"; a good result fills the plate
                                // number, and a failed one opens the retake dialog tied to this
                                // same fragment.
                                override fun onPost(
                                    fileFragment: CyrBaseVehicleFragment<*>,
                                    picUrl: String
                                ) {
                                    viewModel.execute(
                                        true,
                                        ReqCheckVehicleLicenseOcr(
                                            picUrl,
                                            this@run.vehicleFlag,
                                            "1"
                                        )
                                    ) {
                                        if (it.success()) {
                                            onCheckVehicleOcrSuccess(data = it.data as CheckVehicleOcr?)
                                        } else {
                                            onCheckVehicleOcrFailed(fileFragment, "1")
                                        }
                                    }
                                }
                            }
                        )
                    )
                    fragments.add(fragment)
                    findViewById<TextView>(R.id.tvSelectPlate).isEnabled = true
                    ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV2), true)
                }
                if (this.annualVehicleLicenseRiskAudit.isTrue()) {
                    val fragment =
                        CyrVehiclePapersDoubleFileFragment()
                    fragment.mStates = (
                        PapersDoubleFileState(
                            PapersFileState(
                                PapersEnum.TRIVERPERMIT11,
                                false,
                                Constant.isTakePhote(),
                                signColor = true,
                                redAsterisk = true,
                                toast = this.annualVehicleLicenseRiskAuditContent ?: ""
                            ),
                            modeType = this.isElectronicAnnualVehicleLicense
                        )
                    )
                    fragments.add(fragment)
                }
                if (this.tractorVehicleLicenseRiskAudit.isTrue()) {
                    val fragment =
                        CyrVehiclePapersDoubleFileFragment()
                    fragment.mStates = (
                        PapersDoubleFileState(
                            PapersFileState(
                                PapersEnum.TRIVERPERMIT21,
                                false,
                                Constant.isTakePhote(),
                                signColor = true,
                                redAsterisk = true,
                                toast = this.tractorVehicleLicenseRiskAuditContent ?: ""
                            ),
                            modeType = this.isElectronicAnnualVehicleLicense
                        )
                    )
                    fragments.add(fragment)
                }
                if (this.vehicleBodyLicenseRiskAudit.isTrue()) {
                    val fragment = CyrBaseVehiclePapersFileFragment()
                    fragment.mStates = (
                        PapersFileState(
                            PapersEnum.TRAILER,
                            false,
                            Constant.isTakePhote(),
                            signColor = true,
                            redAsterisk = true,
                            toast = this.vehicleBodyLicenseRiskAuditContent ?: ""
                        )
                    )
                    fragments.add(fragment)
                }
                if (this.trailerVehicleLicenseRiskAudit.isTrue()) {
                    val fragment =
                        CyrVehiclePapersDoubleFileFragment()
                    fragment.mStates = (
                        PapersDoubleFileState(
                            PapersFileState(
                                PapersEnum.TRAILER1,
                                false,
                                Constant.isTakePhote(),
                                signColor = true,
                                redAsterisk = true,
                                toast = this.trailerVehicleLicenseRiskAuditContent ?: ""
                            ),
                            modeType = this.isElectronicTrailerVehicleLicense
                        )
                    )
                    fragments.add(fragment)
                }
                // Created before the transport license block so that block's OCR callback can
                // point at this permit fragment, while the later branches decide whether it is
                // added at all.
                val fragment = CyrBaseVehiclePapersFileFragment()
                if (this.transportLicenseRiskAudit.isTrue()) {
                    val eviroDoubleFileFragment1 =
                        CyrVehiclePapersDoubleFileFragment()
                    eviroDoubleFileFragment1.mStates = (
                        PapersDoubleFileState(
                            PapersFileState(
                                PapersEnum.ROADTRANSPORTPERMIT,
                                false,
                                Constant.isTakePhote(),
                                signColor = true,
                                redAsterisk = true,
                                descTxt = SpannableHepler("请上传")
                                    .append(SpannableHepler.Txt("在有效期内", "#FF602E"))
                                    .append("的道路运输证")
                                    .builder(),
                                onFileSuccessCallback = if (!TextUtils.equals(
                                        "1",
                                        this.transportPermissionRiskAudit
                                    )
                                ) createFileSuccessCallback(fragment) else null,
                                toast = this.transportLicenseRiskAuditContent ?: ""
                            ),
                            modeType = this.isElectronicTransportLicense
                        )
                    )
                    fragments.add(eviroDoubleFileFragment1)
                    findViewById<TextView>(R.id.tvSelectPlateColor).isEnabled = true
                    ViewUtil.setVisible(findViewById<ImageView>(R.id.ivDownV1), true)
                }
                // The permit section is added in two cases: when transportPermissionRiskAudit is
                // "2" it is required and shows the audit text; otherwise, when the transport
                // license is rejected, it is added without the red asterisk or toast. For example,
                // license rejected and permission "1" gives the second form.
                if (TextUtils.equals("2", this.transportPermissionRiskAudit)) {
                    fragment.mStates = (
                        PapersFileState(
                            PapersEnum.ROADTRANSPORTPERMITLICENSE,
                            false,
                            Constant.isTakePhote(),
                            signColor = true,
                            redAsterisk = true,
                            descTxt = SpannableHepler("要求上传与")
                                .append(SpannableHepler.Txt("业户名称", "#FF602E")).append("一致的")
                                .append(SpannableHepler.Txt("道路运输经营许可证", "#FF602E"))
                                .append("，请确认无误后再上传。").builder(),
                            toast = this.transportPermissionAuditContent ?: ""
                        )
                    )
                    fragments.add(fragment)
                } else {
                    if (this.transportLicenseRiskAudit.isTrue()) {
                        fragment.mStates = (
                            PapersFileState(
                                PapersEnum.ROADTRANSPORTPERMITLICENSE,
                                false,
                                Constant.isTakePhote(),
                                signColor = true,
                                descTxt = SpannableHepler("要求上传与")
                                    .append(SpannableHepler.Txt("业户名称", "#FF602E")).append("一致的")
                                    .append(SpannableHepler.Txt("道路运输经营许可证", "#FF602E"))
                                    .append("，请确认无误后再上传。").builder()
                            )
                        )
                        fragments.add(fragment)
                    }
                }
                // The template link puts the current time in _t, then adds backup1 and
                // vehicleFlag, starting with "?" when LanguageChangeUtil.getWebUl() is empty and
                // otherwise after that string with "&".
                if (this.personCarUrl1RiskAudit.isTrue()) {
                    val fragment1 = CyrBaseVehiclePapersFileFragment()
                    fragment1.mStates = (
                        PapersFileState(
                            if (this.vehicleFlag == "1")
                                PapersEnum.PERSON_CAR_1_1
                            else
                                PapersEnum.PERSON_CAR_1,
                            false,
                            Constant.isTakePhote(),
                            signColor = true,
                            redAsterisk = true,
                            descTxt = StringUtilV1.initSb1(plateNumber),
                            toast = this.personCarUrl1AuditContent ?: "",
                            showTemplte = true,
                            onClickTemplte = View.OnClickListener {
                                X5WebActivity.startNoTitleContentUI(
                                    this@CertificationVehicleAuditNotPassedActivity,
                                    HttpURLConfig.getWebUrl(
                                        "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/sampleTemplate"
                                    ) + (if (TextUtils.isEmpty(LanguageChangeUtil.getWebUl())) "?backup1=${this.backup1}&vehicleFlag=${this.vehicleFlag}" else LanguageChangeUtil.getWebUl() + "&backup1=${this.backup1}&vehicleFlag=${this.vehicleFlag}")
                                )
                            }
                        )
                    )
                    fragments.add(fragment1)
                }
                // Enum choice: backup1 "1" gives PERSON_CAR_3, otherwise vehicleFlag "1" gives
                // PERSON_CAR_2_1, else PERSON_CAR_2. The hint uses the body-license plate number
                // only when backup1 is not "1" and vehicleFlag is "2".
                if (this.personCarUrl2RiskAudit.isTrue()) {
                    val fragment1 = CyrBaseVehiclePapersFileFragment()
                    fragment1.mStates = (
                        PapersFileState(
                            if (TextUtils.equals(
                                    "1",
                                    this.backup1
                                )
                            ) PapersEnum.PERSON_CAR_3 else if (this.vehicleFlag == "1") PapersEnum.PERSON_CAR_2_1 else PapersEnum.PERSON_CAR_2,
                            false,
                            Constant.isTakePhote(),
                            signColor = true,
                            redAsterisk = true,
                            descTxt = if (TextUtils.equals(
                                    "1",
                                    this.backup1
                                )
                            ) StringUtilV1.initSb3(plateNumber) else if (TextUtils.equals(
                                    "2",
                                    this.vehicleFlag
                                )
                            ) StringUtilV1.initSb2(this.vehicleBodyLicensePlateNumber) else StringUtilV1.initSb2(
                                plateNumber
                            ),
                            toast = this.personCarUrl2AuditContent ?: ""
                        )
                    )
                    fragments.add(fragment1)
                }
                // Front and back are audited separately: a rejected side starts empty and
                // editable, and a passed side keeps its stored URL and is locked. For example,
                // front rejected and back passed gives fileUrl "", editFile true, fileUrl2 =
                // overloadPlateBackUrl and editFile2 false.
                if (this.overloadFrontRiskAudit.isTrue() || this.overloadBackRiskAudit.isTrue()) {
                    val frontImg =
                        if (this.overloadFrontRiskAudit.isTrue()) "" else this.overloadPlateFrontUrl
                            ?: ""
                    val backImg =
                        if (this.overloadBackRiskAudit.isTrue()) "" else this.overloadPlateBackUrl
                            ?: ""
                    val front =
                        this.overloadFrontRiskAudit.isTrue()
                    val backRisk =
                        this.overloadBackRiskAudit.isTrue()
                    val fragment1 = CyrBaseVehiclePapersFileFragment()
                    fragment1.mStates = (
                        PapersFileState(
                            PapersEnum.TEMPORARY,
                            false,
                            Constant.isTakePhote(),
                            fileUrl = frontImg,
                            fileUrl2 = backImg,
                            signColor = true,
                            editFile = front,
                            editFile2 = backRisk,
                            redAsterisk = true,
                            toast = this.overloadFrontRiskAuditContent + this.overloadBackRiskAuditContent
                        )
                    )
                    fragments.add(fragment1)
                }

                // Every fragment is added in a single transaction and committed once, so they
                // appear in list order inside ly_content.
                val transaction = supportFragmentManager.beginTransaction()
                fragments.forEach {
                    transaction.add(R.id.ly_content, it as Fragment)
                }
                transaction.commit()
                // Seeds the request from the server copy so that documents not rejected keep their
                // stored URLs; post() overwrites a field only when a fragment put the matching
                // key. The transport business number comes from transportLicenseNo.
                req.vehicle = ReqVehicle().apply {
                    vehicleId = this@run.vehicleId
                    vehicleFlag = this@run.vehicleFlag
                    plateColor = this@run.plateColor
                    this.plateNumber = plateNumber
                    backup1 = this@run.backup1
                    backup2 = this@run.backup2
                    vehicleLicenseUrl = this@run.vehicleLicenseUrl
                    annualVehicleLicenseUrl = this@run.annualVehicleLicenseUrl
                    tractorVehicleLicenseUrl = this@run.tractorVehicleLicenseUrl
                    trailerVehicleLicenseUrl = this@run.trailerVehicleLicenseUrl
                    vehicleBodyLicenseUrl = this@run.vehicleBodyLicenseUrl
                    transportLicenseUrl = this@run.transportLicenseUrl
                    transportBusinessNo = this@run.transportLicenseNo
                    transportPermissionLicenseUrl =
                        this@run.transportPermissionLicenseUrl
                    overloadPlateFrontUrl = this@run.overloadPlateFrontUrl
                    overloadPlateBackUrl = this@run.overloadPlateBackUrl
                    remark = this@run.remark
                    qualificatePicUrl = this@run.qualificatePicUrl
                    emissionStandard = this@run.emissionStandard
                    personCarUrl1 = this@run.personCarUrl1
                    personCarUrl2 = this@run.personCarUrl2
                    isElectronicQualification = this@run.isElectronicQualification
                    isElectronicAnnualVehicleLicense =
                        this@run.isElectronicAnnualVehicleLicense
                    isElectronicTransportLicense = this@run.isElectronicTransportLicense
                    isElectronicTrailerVehicleLicense =
                        this@run.isElectronicTrailerVehicleLicense
                    isElectronicTrailerTransportLicense =
                        this@run.isElectronicTrailerTransportLicense
                }

                // mVehicle must be set before initProofMaterials, because refreshProofMaterials
                // reads it through isProofMaterialsRejected.
                mVehicle = this
                initProofMaterials(this)
            }
        }
    }

    /**
     * fileFragment is the fragment that the recognised license number shows or hides; it can
     * differ from the fragment that produced the picture.
     */
    private fun createFileSuccessCallback(fileFragment: CyrBaseVehicleFragment<*>): FileSuccessCallback {
        // The fragment argument of onPost is not used; only picUrl is sent, using
        // CertificationAddNewVehicleModel instead of this screen's own model.
        return object : FileSuccessCallback {
            override fun onPost(
                fragment: CyrBaseVehicleFragment<*>,
                picUrl: String,
            ) {
                getViewModel(CertificationAddNewVehicleModel::class.java).checkVehicleTransportLicenseOcr(
                    ReqCheckVehicleTransportLicenseOcr(url = picUrl), LicenseNoListener(this@CertificationVehicleAuditNotPassedActivity, fileFragment)
                )
            }
        }
    }

    /**
     * Null data changes nothing. Otherwise the recognised plate replaces the text, and the neutral
     * background replaces any red error background post() may have set.
     */
    private fun onCheckVehicleOcrSuccess(data: CheckVehicleOcr?) {
        data?.let {
            findViewById<TextView>(R.id.tvSelectPlate).text = it.plateNumber
            findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
        }
    }

    /**
     * The image and label come from licenseType and, for "1", from the current vehicle type check
     * (1 means ordinary truck, otherwise tractor). OK clears the fragment's file and reopens its
     * camera with code 1001; cancel only closes the dialog.
     */
    private fun onCheckVehicleOcrFailed(fragment: CyrBaseVehicleFragment<*>, licenseType: String) {
        val vehicleType = when (licenseType) {
            "1" -> {
                if (findViewById<InputViewCheckV2>(R.id.inputVehicleType).check == 1) {
                    Pair(R.drawable.icon_com_driver_licenseocrtip_dialog_bg3, "普通货车")
                } else {
                    Pair(R.drawable.icon_com_driver_licenseocrtip_dialog_bg1, "牵引车/车头")
                }
            }
            else -> {
                Pair(R.drawable.icon_com_driver_licenseocrtip_dialog_bg2, "挂车")
            }
        }
        VehiclePerfectOcrTipDialog(this)
            .setTypeStr(vehicleType.second)
            .setImgSrc(vehicleType.first)
            .setCallback(object : VehiclePerfectOcrTipDialog.Callback { override fun cancleListener(dialog: Dialog?) { dialog?.dismiss() }; override fun okListener(dialog: Dialog?) { dialog?.dismiss(); fragment.clearFile(); fragment.openCamera(1001) } })
            .show()
    }

    /**
     * Checks run in this order: both plate fields empty marks both red, then color alone, then
     * number alone; each failure returns before any fragment is asked for params.
     */
    private fun post() {
        if (findViewById<TextView>(R.id.tvSelectPlateColor).text.toString()
                .trim().isEmpty() && findViewById<TextView>(R.id.tvSelectPlate).text.toString()
                .trim()
                .isEmpty()
        ) {
            findViewById<TextView>(R.id.tvSelectPlateColor).setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请输入正确的车牌号")
            return
        }
        if (findViewById<TextView>(R.id.tvSelectPlateColor).text.toString().trim().isEmpty()) {
            findViewById<TextView>(R.id.tvSelectPlateColor).setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请选择车牌颜色!")
            return
        }
        if (findViewById<TextView>(R.id.tvSelectPlate).text.toString().trim().isEmpty()) {
            findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_ff602e_stroke_ffe6de_solid_radius1)
            showToast("请输入正确的车牌号")
            return
        }
        // Keys are Flag names; a key with FLAG_ELECTRON appended holds the electronic mode and is
        // read only when its base key is present.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        fragments.forEach {
            if (!it.putParams(params)) return
        }
        // Falls back to an empty ReqVehicle when the license query never succeeded, in which case
        // only the values read in this method are sent.
        val vehicle = req.vehicle ?: ReqVehicle()
        vehicle.plateColor = findViewById<TextView>(R.id.tvSelectPlateColor).text.toString()
            .trim()
        vehicle.plateNumber = findViewById<TextView>(R.id.tvSelectPlate).text.toString()
            .trim()

        vehicle.remark = findViewById<EditText>(R.id.noteTv).text.toString().trim()
        // When the electronic flag is present, req.qualification is replaced by a new
        // RspQualification holding only that flag.
        params[Flag.CYR_JOB_CARD.name]?.run {
            vehicle.qualificatePicUrl = this as String?
            params[Flag.CYR_JOB_CARD.name + Flag.FLAG_ELECTRON]?.run {
                req.qualification = RspQualification()
                req.qualification?.isElectronicQualification = this as String?
            }
        }
        params[Flag.papers_triverpermit.name]?.run {
            vehicle.vehicleLicenseUrl = this as String?
        }
        params[Flag.papers_triverpermit1.name]?.run {
            vehicle.annualVehicleLicenseUrl = this as String?
            params[Flag.papers_triverpermit1.name + Flag.FLAG_ELECTRON]?.run {
                vehicle.isElectronicAnnualVehicleLicense = this as String?
            }
        }
        params[Flag.papers_triverpermit2.name]?.run {
            vehicle.tractorVehicleLicenseUrl = this as String?
            params[Flag.papers_triverpermit2.name + Flag.FLAG_ELECTRON]?.run {
                vehicle.isElectronicAnnualVehicleLicense = this as String?
            }
        }
        params[Flag.papers_roadtransportpermit.name]?.run {
            vehicle.transportLicenseUrl = this as String?
            params[Flag.papers_roadtransportpermit.name + Flag.FLAG_ELECTRON]?.run {
                vehicle.isElectronicTransportLicense = this as String?
            }
        }
        params[Flag.papers_roadtransportpermitlicense.name]?.run {
            vehicle.transportPermissionLicenseUrl = this as String?
        }
        params[Flag.papers_trailer.name]?.run {
            vehicle.vehicleBodyLicenseUrl = this as String?
        }
        params[Flag.papers_trailer1.name]?.run {
            vehicle.trailerVehicleLicenseUrl = this as String?
            params[Flag.papers_trailer1.name + Flag.FLAG_ELECTRON]?.run {
                vehicle.isElectronicTrailerVehicleLicense = this as String?
            }
        }
        // The temporary section stores a list with the front URL at index 0 and the back URL at
        // index 1; an empty list leaves both seeded URLs as they were.
        params[Flag.papers_temporary.name]?.run {
            (this as List<String?>).let {
                if (it.isNotEmpty()) {
                    vehicle.overloadPlateFrontUrl = it[0]
                    vehicle.overloadPlateBackUrl = it[1]
                }
            }
        }
        params[Flag.PERSON_CAR_1.name]?.run {
            vehicle.personCarUrl1 = this as String?
        }
        params[Flag.PERSON_CAR_2.name]?.run {
            vehicle.personCarUrl2 = this as String?
        }
        // Empty local ownership fields fall back to the detail copy. Then: empty ownFlag sends
        // relation and kinship as they are; ownFlag "0" keeps relation and blanks kinship; any
        // other flag blanks relation and keeps kinship. For example, ownFlag "1", relation "2",
        // kinship "0" sends "" and "0".
        val detail = mVehicle
        if (TextUtils.isEmpty(ownFlag)) {
            ownFlag = detail?.ownFlag ?: ""
        }
        if (TextUtils.isEmpty(ownRelation)) {
            ownRelation = detail?.ownRelation ?: ""
        }
        if (TextUtils.isEmpty(domesticRelationFlag)) {
            domesticRelationFlag = detail?.domesticRelationFlag ?: ""
        }
        vehicle.ownFlag = ownFlag
        if (TextUtils.isEmpty(ownFlag)) {
            vehicle.ownRelation = ownRelation
            vehicle.domesticRelationFlag = domesticRelationFlag
        } else if (isNotOwnVehicle()) {
            vehicle.ownRelation = ownRelation
            vehicle.domesticRelationFlag = ""
        } else {
            vehicle.ownRelation = ""
            vehicle.domesticRelationFlag = domesticRelationFlag
        }
        // Each proof field is the comma-joined URLs now shown in its view, or the server's
        // original string when the view holds none.
        vehicle.proofPictureUrl1 = getProofPictureUrls(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).pictures,
            detail?.proofPictureUrl1
        )
        vehicle.leaseProofPictureUrl = getProofPictureUrls(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).pictures,
            detail?.leaseProofPictureUrl
        )
        vehicle.carPurchaseProofPictureUrl = getProofPictureUrls(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).pictures,
            detail?.carPurchaseProofPictureUrl
        )
        vehicle.paymentProofPictureUrl = getProofPictureUrls(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).pictures,
            detail?.paymentProofPictureUrl
        )
        vehicle.domesticRelationUrl = getProofPictureUrls(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).pictures,
            detail?.domesticRelationUrl
        )
        vehicle.commitmentProofPictureUrl = getProofPictureUrls(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).pictures,
            detail?.commitmentProofPictureUrl
        )
        // Missing proof sections block submission only when some proof is rejected; otherwise
        // empty sections go through with the values resolved above.
        if (isProofMaterialsRejected()) {
            val missing = checkProofMaterials()
            if (missing.isNotEmpty()) {
                showDialogToast(missing)
                return
            }
        }
        // Success and failure come back through onUserUpgradeSaveLicenseSuccess and
        // onUserUpgradeSaveLicenseFailed.
        viewModel?.userUpgradeSaveLicense(
            ReqUserUpgradeSaveLicense(
                CommServer.getUserServer().login.userId,
                "3",
                vehicle = vehicle
            )
        )
    }

    @LiveDataMatch
    fun onUserUpgradeSaveLicenseFailed(msg: String) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setMessage(msg)
        dialogBuilder.setTitle("提示")
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKTextListener("我知道了") { dialog, which ->
            dialog.dismiss()
            this@CertificationVehicleAuditNotPassedActivity.finish()
            jumpPage(this@CertificationVehicleAuditNotPassedActivity)
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    fun onUserUpgradeSaveLicenseSuccess() {
        RxBusEventManager.postEvent(RxBusFaceRecognition(true, "", "3"))
        AMainServer.getPluginServer().sendEventBusToRN("event_certification_cyr_refresh_subscript", LinkedHashMap())
        finish()
    }

    /**
     * Wires the shared listener to all six proof views and builds the relation picker. Picker
     * index 0, 1 and 2 maps to "1", "2" and "4" through OWN_RELATION_VALUES; any other index falls
     * back to "1".
     */
    private fun initProofMaterialViews() {
        listOf(
            findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialLease),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation),
            findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment)
        ).forEach { it.listener = proofMaterialListener }

        ownRelationPickView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            ownRelation = OWN_RELATION_VALUES.getOrElse(options1) { "1" }
            refreshProofMaterials()
        }.setTitleText("请选择车辆所属关系")
            .setContentTextSize(20)
            .setDividerColor(Color.GRAY)
            .setSelectOptions(0)
            .isCenterLabel(false)
            .build<String>()
            .also { it?.setPicker(OWN_RELATION_LABELS) }

        // The relation row is only visible for vehicles that are not owned (see
        // refreshProofMaterials), so the picker can only be opened in that state.
        findViewById<LinearLayout>(R.id.llProofOwnRelation).setOnClickListener {
            ownRelationPickView?.show()
        }
    }

    /**
     * Each call overwrites the ownership fields with the server values, but the original snapshot
     * is taken only on the first call. Every section allows 5 pictures except payment, which
     * allows 10.
     */
    private fun initProofMaterials(detail: RspVehicle) {
        ownFlag = detail.ownFlag ?: ""
        ownRelation = detail.ownRelation ?: ""
        domesticRelationFlag = detail.domesticRelationFlag ?: ""
        // After this snapshot, isRelationChanged compares the user's picker choices against these
        // server values.
        if (originOwnRelation == null) {
            originOwnRelation = ownRelation
            originDomesticRelationFlag = domesticRelationFlag
        }
        findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).setData(
            title = "挂靠证明",
            pictureList = parseProofPictures(detail.proofPictureUrl1, detail.proofPictureRiskAudit),
            maxNum = 5,
            illustrate = ILLUSTRATE_AFFILIATED,
            auditText = detail.proofPictureRiskAuditText ?: "",
            riskAudit = detail.proofPictureRiskAudit ?: ""
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).setData(
            title = "租赁证明",
            pictureList = parseProofPictures(detail.leaseProofPictureUrl, detail.leaseProofPictureRiskAudit),
            maxNum = 5,
            illustrate = ILLUSTRATE_LEASE,
            auditText = detail.leaseProofPictureRiskAuditText ?: "",
            riskAudit = detail.leaseProofPictureRiskAudit ?: ""
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).setData(
            title = "购车证明",
            pictureList = parseProofPictures(detail.carPurchaseProofPictureUrl, detail.carPurchaseProofPictureRiskAudit),
            maxNum = 5,
            illustrate = ILLUSTRATE_CAR_PURCHASE,
            auditText = detail.carPurchaseProofPictureRiskAuditText ?: "",
            riskAudit = detail.carPurchaseProofPictureRiskAudit ?: ""
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).setData(
            title = "支付证明",
            pictureList = parseProofPictures(detail.paymentProofPictureUrl, detail.paymentProofPictureRiskAudit),
            maxNum = 10,
            illustrate = if (isLeaseRelation()) ILLUSTRATE_PAYMENT_LEASE else ILLUSTRATE_PAYMENT_AFFILIATED,
            auditText = detail.paymentProofPictureRiskAuditText ?: "",
            riskAudit = detail.paymentProofPictureRiskAudit ?: ""
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).setData(
            title = "亲属关系证明",
            pictureList = parseProofPictures(detail.domesticRelationUrl, detail.domesticRelationUrlRiskAudit),
            maxNum = 5,
            illustrate = "",
            auditText = detail.domesticRelationUrlRiskAuditText ?: "",
            riskAudit = detail.domesticRelationUrlRiskAudit ?: ""
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).setData(
            title = "承诺函",
            pictureList = parseProofPictures(detail.commitmentProofPictureUrl, detail.commitmentProofPictureRiskAudit),
            maxNum = 5,
            illustrate = "",
            auditText = detail.commitmentProofPictureRiskAuditText ?: "",
            riskAudit = detail.commitmentProofPictureRiskAudit ?: "",
            showExampleTemplate = true
        )
        refreshProofMaterials()
    }

    /**
     * Null or empty input gives no pictures. Otherwise the string is split on commas and empty
     * pieces are dropped; when the section audit counts as rejected, each picture's riskAudit is
     * set to "1". For example, "a,,b" gives two pictures.
     */
    private fun parseProofPictures(pictureUrl: String?, audit: String?): List<VehicleDetailsBeanPicture> {
        if (pictureUrl.isNullOrEmpty()) return emptyList()
        val rejected = ProofMaterialItemView.isRiskRejected(audit)
        return pictureUrl.split(",").filter { it.isNotEmpty() }
            .map { VehicleDetailsBeanPicture(it, if (rejected) "1" else null) }
    }

    /**
     * The whole proof block stays hidden unless some section is rejected. Non-owned vehicles show
     * the relation row and owned ones the kinship row; each section's visibility and the payment
     * hint then follow the relation, and editability is recomputed last.
     */
    private fun refreshProofMaterials() {
        val showProofMaterials = isProofMaterialsRejected()
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofMaterials), showProofMaterials)
        findViewById<TextView>(R.id.tvProofOwnFlag).text = getOwnFlagText()
        if (isNotOwnVehicle()) {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofOwnRelation), true)
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofKinship), false)
            findViewById<TextView>(R.id.tvProofOwnRelation).text = getOwnRelationText()
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofOwnRelation), false)
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llProofKinship), true)
            findViewById<TextView>(R.id.tvProofKinship).text = getKinshipText()
        }
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated), showAffiliatedProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialLease), showLeaseProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase), showCarPurchaseProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment), showPaymentProof())
        findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).setIllustrate(
            if (isLeaseRelation()) ILLUSTRATE_PAYMENT_LEASE else ILLUSTRATE_PAYMENT_AFFILIATED
        )
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation), showDomesticRelationProof())
        ViewUtil.setVisible(findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment), showCommitmentProof())
        refreshProofMaterialsEditable()
    }

    /**
     * Before the first snapshot the origins are null; TextUtils.equals(null, "") is false, so the
     * relation counts as changed.
     */
    private fun isRelationChanged(): Boolean {
        return !TextUtils.equals(originOwnRelation, ownRelation) ||
                !TextUtils.equals(originDomesticRelationFlag, domesticRelationFlag)
    }

    /**
     * A section can be edited when it is visible and either the relation changed or the section is
     * not passed. For example, switching relation "1" to "2" unlocks the lease and payment
     * sections even if they passed before.
     */
    private fun refreshProofMaterialsEditable() {
        val relationChanged = isRelationChanged()
        findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).editable = (
            showAffiliatedProof() && (relationChanged || !findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).isMaterialPassed())
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).editable = (
            showLeaseProof() && (relationChanged || !findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).isMaterialPassed())
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).editable = (
            showCarPurchaseProof() && (relationChanged || !findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).isMaterialPassed())
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).editable = (
            showPaymentProof() && (relationChanged || !findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).isMaterialPassed())
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).editable = (
            showDomesticRelationProof() && (relationChanged || !findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).isMaterialPassed())
        )
        findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).editable = (
            showCommitmentProof() && (relationChanged || !findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).isMaterialPassed())
        )
    }

    /**
     * ownFlag "0" means not owned; "1" and empty both count as owned for the predicates below.
     */
    private fun isNotOwnVehicle(): Boolean = TextUtils.equals("0", ownFlag)

    private fun isKinship(): Boolean = TextUtils.equals("1", domesticRelationFlag)

    /**
     * Relation "1" needs affiliation, car purchase and payment proof; "2" needs lease and payment
     * proof; "4" needs the commitment letter. All of these apply only when the vehicle is not
     * owned.
     */
    private fun isAffiliatedRelation(): Boolean = isNotOwnVehicle() && TextUtils.equals("1", ownRelation)

    private fun isLeaseRelation(): Boolean = isNotOwnVehicle() && TextUtils.equals("2", ownRelation)

    private fun showAffiliatedProof(): Boolean = isAffiliatedRelation()

    private fun showLeaseProof(): Boolean = isLeaseRelation()

    private fun showCarPurchaseProof(): Boolean = isAffiliatedRelation()

    private fun showPaymentProof(): Boolean = isAffiliatedRelation() || isLeaseRelation()

    /**
     * Kinship proof applies only to owned vehicles (ownFlag not "0") whose kinship flag is "1".
     */
    private fun showDomesticRelationProof(): Boolean = !isNotOwnVehicle() && isKinship()

    private fun showCommitmentProof(): Boolean = isNotOwnVehicle() && TextUtils.equals("4", ownRelation)

    /**
     * Only "1" and "0" have labels; any other value, including empty, shows blank text.
     */
    private fun getOwnFlagText(): String {
        return when (ownFlag) {
            "1" -> "自有车辆"
            "0" -> "非自有车辆"
            else -> ""
        }
    }

    /**
     * Finds the label at the same index as the value; a value not in OWN_RELATION_VALUES shows
     * blank.
     */
    private fun getOwnRelationText(): String {
        return OWN_RELATION_VALUES.indexOf(ownRelation).takeIf { it >= 0 }?.let {
            OWN_RELATION_LABELS[it]
        } ?: ""
    }

    private fun getKinshipText(): String {
        return when (domesticRelationFlag) {
            "1" -> "是"
            "0" -> "否"
            else -> ""
        }
    }

    /**
     * A section counts as rejected when its own audit flag is rejected or when any current picture
     * in it carries a rejected riskAudit.
     */
    private fun isProofRejected(audit: String?, pictures: List<VehicleDetailsBeanPicture>?): Boolean {
        if (ProofMaterialItemView.isRiskRejected(audit)) return true
        return pictures?.any { ProofMaterialItemView.isRiskRejected(it.riskAudit) } == true
    }

    /**
     * Uses the section flags from mVehicle together with the pictures now in each view; when
     * mVehicle is null, only the picture-level flags count.
     */
    private fun isProofMaterialsRejected(): Boolean {
        val detail = mVehicle
        return isProofRejected(detail?.proofPictureRiskAudit, findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).pictures) ||
                isProofRejected(detail?.leaseProofPictureRiskAudit, findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).pictures) ||
                isProofRejected(detail?.carPurchaseProofPictureRiskAudit, findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).pictures) ||
                isProofRejected(detail?.paymentProofPictureRiskAudit, findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).pictures) ||
                isProofRejected(detail?.domesticRelationUrlRiskAudit, findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).pictures) ||
                isProofRejected(detail?.commitmentProofPictureRiskAudit, findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).pictures)
    }

    /**
     * Returns the message for the first required section that has no valid picture, or "" when
     * nothing is missing. A non-owned vehicle whose relation is neither "1" nor "2" (including "4"
     * or empty) must have a commitment letter; an owned vehicle with kinship "1" needs kinship
     * proof.
     */
    private fun checkProofMaterials(): String {
        if (isNotOwnVehicle()) {
            when {
                isAffiliatedRelation() -> {
                    if (findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).validCount() == 0) return "挂靠证明不能为空"
                    if (findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).validCount() == 0) return "购车证明不能为空"
                    if (findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).validCount() == 0) return "支付证明不能为空"
                }
                isLeaseRelation() -> {
                    if (findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).validCount() == 0) return "租赁证明不能为空"
                    if (findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).validCount() == 0) return "支付证明不能为空"
                }
                else -> {
                    if (findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).validCount() == 0) return "承诺函不能为空"
                }
            }
        } else if (isKinship()) {
            if (findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).validCount() == 0) return "亲属关系证明不能为空"
        }
        return ""
    }

    /**
     * Pictures with empty URLs are skipped. For example, URLs a, "" and b give "a,b", while no
     * usable picture gives originalUrl, or "" when that is null.
     */
    private fun getProofPictureUrls(pictures: List<VehicleDetailsBeanPicture>, originalUrl: String?): String {
        val urls = pictures.filter { !it.url.isNullOrEmpty() }.joinToString(",") { it.url ?: "" }
        return if (urls.isNotEmpty()) urls else (originalUrl ?: "")
    }

    /**
     * Any URL starting with "http" (which includes "https") is used as is; relative and null
     * values go through HttpURLConfig.getUrlImage.
     */
    private fun fullImageUrl(url: String?): String {
        return if (url?.startsWith("http") == true) url else HttpURLConfig.getUrlImage(url)
    }

    /**
     * Any view id not listed falls through to the commitment type.
     */
    private fun proofTypeOf(view: ProofMaterialItemView): String {
        return when (view.id) {
            R.id.proofMaterialAffiliated -> PROOF_TYPE_AFFILIATED
            R.id.proofMaterialLease -> PROOF_TYPE_LEASE
            R.id.proofMaterialCarPurchase -> PROOF_TYPE_CAR_PURCHASE
            R.id.proofMaterialPayment -> PROOF_TYPE_PAYMENT
            R.id.proofMaterialDomesticRelation -> PROOF_TYPE_DOMESTIC
            else -> PROOF_TYPE_COMMITMENT
        }
    }

    private fun proofViewOf(proofType: String): ProofMaterialItemView {
        return when (proofType) {
            PROOF_TYPE_AFFILIATED -> findViewById(R.id.proofMaterialAffiliated)
            PROOF_TYPE_LEASE -> findViewById(R.id.proofMaterialLease)
            PROOF_TYPE_CAR_PURCHASE -> findViewById(R.id.proofMaterialCarPurchase)
            PROOF_TYPE_PAYMENT -> findViewById(R.id.proofMaterialPayment)
            PROOF_TYPE_DOMESTIC -> findViewById(R.id.proofMaterialDomesticRelation)
            else -> findViewById(R.id.proofMaterialCommitment)
        }
    }

    /**
     * These codes must stay in step with the cases in onActivityResult; an unknown type uses the
     * commitment code 263.
     */
    private fun requestCodeOfProof(proofType: String): Int {
        return when (proofType) {
            PROOF_TYPE_AFFILIATED -> 258
            PROOF_TYPE_LEASE -> 259
            PROOF_TYPE_CAR_PURCHASE -> 260
            PROOF_TYPE_PAYMENT -> 261
            PROOF_TYPE_DOMESTIC -> 262
            else -> 263
        }
    }

    /**
     * The same handler, onGetOssTempUrlSuccess, serves both showing the example and downloading;
     * commitmentExamplePending decides which one happens.
     */
    private fun downloadCommitmentTemplate() {
        viewModel?.getOssTempUrl("commitProofTemplate.png")
    }

    private fun showCommitmentExampleDialog(exampleUrl: String) {
        // The dialog's download button calls downloadCommitmentTemplate while the pending flag is
        // false, so that result goes to the file download branch.
        CommitmentExampleDialog().setExampleUrl(exampleUrl)
            .setOnDownloadClickListener { downloadCommitmentTemplate() }
            .show(this)
    }

    @LiveDataMatch
    fun onGetOssTempUrlSuccess(ossTempUrl: OssTempUrl?) {
        // An empty or missing URL shows an error toast and leaves the pending flag as it was, so
        // the next result is still treated as a request to show the example.
        val imgUrl = ossTempUrl?.data.orEmpty()
        if (imgUrl.isEmpty()) {
            showDialogToast("模板文件获取失败，请重试")
            return
        }
        val fullUrl = when {
            imgUrl.startsWith("http://") || imgUrl.startsWith("https://") -> imgUrl
            else -> "http://img.assets.example/" + imgUrl
        }
        if (commitmentExamplePending) {
            commitmentExamplePending = false
            commitmentExampleUrl = fullUrl
            showCommitmentExampleDialog(fullUrl)
        } else {
            viewModel?.downloadTemplateFile(fullUrl, COMMITMENT_TEMPLATE_FILE_NAME)
        }
    }

    @LiveDataMatch
    fun upLoadPicSuccess(viewType: String, picUrl: String) {
        when (viewType) {
            PROOF_TYPE_AFFILIATED -> {
                findViewById<ProofMaterialItemView>(R.id.proofMaterialAffiliated).addPicture(picUrl)
                refreshProofMaterials()
            }
            PROOF_TYPE_LEASE -> {
                findViewById<ProofMaterialItemView>(R.id.proofMaterialLease).addPicture(picUrl)
                refreshProofMaterials()
            }
            PROOF_TYPE_CAR_PURCHASE -> {
                findViewById<ProofMaterialItemView>(R.id.proofMaterialCarPurchase).addPicture(picUrl)
                refreshProofMaterials()
            }
            PROOF_TYPE_PAYMENT -> {
                findViewById<ProofMaterialItemView>(R.id.proofMaterialPayment).addPicture(picUrl)
                refreshProofMaterials()
            }
            PROOF_TYPE_DOMESTIC -> {
                findViewById<ProofMaterialItemView>(R.id.proofMaterialDomesticRelation).addPicture(picUrl)
                refreshProofMaterials()
            }
            PROOF_TYPE_COMMITMENT -> {
                findViewById<ProofMaterialItemView>(R.id.proofMaterialCommitment).addPicture(picUrl)
                refreshProofMaterials()
            }
        }
        // Each successful upload starts the next queued picture of the same type, so at most one
        // upload per type is in flight from this chain.
        uploadNextProofPicture(viewType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed selections return early and queue nothing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            258 -> uploadProofPicture(data, PROOF_TYPE_AFFILIATED)
            259 -> uploadProofPicture(data, PROOF_TYPE_LEASE)
            260 -> uploadProofPicture(data, PROOF_TYPE_CAR_PURCHASE)
            261 -> uploadProofPicture(data, PROOF_TYPE_PAYMENT)
            262 -> uploadProofPicture(data, PROOF_TYPE_DOMESTIC)
            263 -> uploadProofPicture(data, PROOF_TYPE_COMMITMENT)
        }
    }

    /**
     * The selection is cut down to the room left in the view, counting only pictures already in it
     * and not those still queued. For example, max 5, 3 valid and 4 selected queues 2.
     */
    private fun uploadProofPicture(data: Intent?, viewType: String) {
        val selectPicturePaths: List<String>? = ImageSelector.obtainPathResult(data)
        if (selectPicturePaths.isNullOrEmpty()) return
        val remain = proofViewOf(viewType).run { (maxCount - validCount()).coerceAtLeast(0) }
        if (remain <= 0) return
        pendingProofPictures.getOrPut(viewType) { ArrayList() }
            .addAll(selectPicturePaths.take(remain))
        uploadNextProofPicture(viewType)
    }

    /**
     * Takes the head of the queue for this type and uploads it without compression; the chain
     * continues only from upLoadPicSuccess or a new selection.
     */
    private fun uploadNextProofPicture(viewType: String) {
        val pendingList = pendingProofPictures[viewType]
        if (!pendingList.isNullOrEmpty()) {
            viewModel?.upLoadPicNoZip(pendingList.removeAt(0), viewType)
        }
    }

    companion object {
        /**
         * These keys are used for the upload queue, for the viewType sent with each upload, and to
         * match results in upLoadPicSuccess.
         */
        private const val PROOF_TYPE_AFFILIATED = "proof_affiliated"
        private const val PROOF_TYPE_LEASE = "proof_lease"
        private const val PROOF_TYPE_CAR_PURCHASE = "proof_car_purchase"
        private const val PROOF_TYPE_PAYMENT = "proof_payment"
        private const val PROOF_TYPE_DOMESTIC = "proof_domestic"
        private const val PROOF_TYPE_COMMITMENT = "proof_commitment"
        /**
         * Matched by index with OWN_RELATION_LABELS, so changing the order or length of one list
         * means changing the other.
         */
        private val OWN_RELATION_VALUES = listOf("1", "2", "4")
        private val OWN_RELATION_LABELS = listOf("挂靠关系", "租赁关系", "自主经营")
        private const val ILLUSTRATE_AFFILIATED = "证明中必须包括挂靠日期起止，车辆的车架号、车牌号、发动机号，以及司机姓名和身份证号，双方权利与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
        private const val ILLUSTRATE_LEASE = "证明中必须包括租赁起止日期，车辆的车架号、车牌号、发动机号，以及司机姓名和身份证号，双方权力与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
        private const val ILLUSTRATE_CAR_PURCHASE = "司机购车合同（如：司机购车贷款合同、或车辆买卖合同、或融资租赁合同、或售后回租合同），必须包括日期，车辆的车架号、车牌号、发动机号，以及司机姓名和身份证号，双方权利与义务，企业材料需要加盖公章，个体证明需签字加盖手印；"
        private const val ILLUSTRATE_PAYMENT_AFFILIATED = "司机支付的购买车辆全款转账记录、首付款和连续近三个月及以上的分期还款转账记录。以行驶证发证日期为准，购买不足三月的，提供行驶证发证日期以来的首付款和分期还款转账记录。"
        private const val ILLUSTRATE_PAYMENT_LEASE = "司机需提供租赁期限内最近一个月的租赁费支付凭证或微信电子转账凭证。"
        private const val COMMITMENT_TEMPLATE_FILE_NAME = "commitProofTemplate.png"

        /**
         * Starts this screen with no extras or flags; a null context starts nothing because of the
         * safe call.
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(
                context,
                CertificationVehicleAuditNotPassedActivity::class.java
            )
            context?.startActivity(intent)
        }

    }

}
