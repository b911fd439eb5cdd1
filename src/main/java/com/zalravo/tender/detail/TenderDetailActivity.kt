/*
 * Shows one tender notice and drives the user's next step in bidding. The view model feeds three
 * LiveData streams: the detail fills the section widgets and picks the bottom button's label, the
 * notice detail controls the announcement dialog and the toolbar's right action, and the file list
 * opens a menu of tender documents. The bottom button opens the apply, apply-detail or offer
 * screen according to buttonType. Apply and offer success events re-query the detail through the
 * same call as initData, so the screen follows the server state.
 */
package com.zalravo.tender.detail

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.event.RxBusEvent
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.tender.TenderBiddingRouteSearchActivity
import com.zalravo.tender.apply.TenderApplyActivity
import com.zalravo.tender.apply.TenderApplyDetailActivity
import com.zalravo.tender.detail.widget.TenderDetailAQualificationView
import com.zalravo.tender.detail.widget.TenderDetailBOverview
import com.zalravo.tender.detail.widget.TenderDetailCRegistrationTime
import com.zalravo.tender.detail.widget.TenderDetailChooseBidTime
import com.zalravo.tender.detail.widget.TenderDetailDQuotesTime
import com.zalravo.tender.detail.widget.TenderDetailEEvaluationTime
import com.zalravo.tender.detail.widget.TenderDetailFIntroduction
import com.zalravo.tender.detail.widget.TenderDetailFIntroductionContent
import com.zalravo.tender.detail.widget.TenderDetailGCertificationMaterial
import com.zalravo.tender.detail.widget.TenderDetailHVehicle
import com.zalravo.tender.detail.widget.TenderDetailIBondMoney
import com.zalravo.tender.detail.widget.TenderDetailJContact
import com.zalravo.tender.event.EventTenderApplySuccess
import com.zalravo.tender.event.EventTenderOfferSuccess
import com.zalravo.tender.list.RspTenderNoticeDetail
import com.zalravo.tender.list.notice.TenderNoticeActivity
import com.zalravo.tender.list.showNotice
import com.zalravo.tender.list.showNoticeList
import com.zalravo.tender.offer.TenderOfferActivity
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.bidNumV1
import com.zalravo.tender.req.bidSelectionStatusV1
import com.zalravo.tender.req.inquiryPriceFlagV1
import com.zalravo.tender.req.isChangeFlagV1
import java.io.File
import java.util.Locale

/**
 * Both the screen and its later refreshes are keyed by the "noticeCode" intent extra. The
 * noticeCode field instead mirrors the most recent non-null detail.
 */
open class TenderDetailActivity : BaseActivity<TenderDetailViewModel>() {

    /**
     * Holds the notice code of the last non-null detail. The route-search jump and the
     * announcement URL read it, so before the first detail arrives they see the initial value.
     */
    private var noticeCode: String? = ""

    /**
     * Only registers observers and click listeners, and loads no data. Each later detail, file or
     * notice-detail post re-runs the matching block, so every widget is set again on every post.
     */
    override fun bindView(bundle: Bundle?) {
        // Starts hidden. Only the noticeDetail observer below shows it, when showNoticeList() is
        // true.
        findViewById<AppToolber>(R.id.appToolbarV1).tvRight.visibility = View.GONE
        viewModel?.detailData?.observe(this) { detail ->
            detail ?: let {
                findViewById<NestedScrollView>(R.id.root_detail).setVisible(false)
                findViewById<TextView>(R.id.btn_commit).setVisible(false)
                return@observe
            }
            findViewById<AppToolber>(R.id.appToolbarV1).setRightOnClickListener {
                // Reads the intent extra, not the noticeCode field, so it opens the notice list
                // for the code the screen was started with.
                TenderNoticeActivity.start(this, intent.getStringExtra("noticeCode") ?: "")
            }
            // Must run before the overview and introduction-content listeners are used, because
            // both read this field when clicked.
            this.noticeCode = detail.noticeCode
            findViewById<NestedScrollView>(R.id.root_detail).setVisible(true)
            findViewById<TextView>(R.id.btn_commit).setVisible(true)
            findViewById<TextView>(R.id.tv_title).text = detail.noticeName
            findViewById<TenderDetailAQualificationView>(R.id.qualification_view).setData(detail)
            findViewById<TenderDetailBOverview>(R.id.overview_view).setData(detail)
            // A new listener object is set on every detail post, which replaces the old one rather
            // than adding to it.
            findViewById<TenderDetailBOverview>(R.id.overview_view).listener = object :
                TenderDetailBOverview.OnClickDetailListener {
                override fun onClickDetail() {
                    TenderBiddingRouteSearchActivity.jumpPage(
                        this@TenderDetailActivity,
                        noticeCode ?: "",
                        showCheckView = false,
                        requestCode = 0x21
                    )
                }
            }
            findViewById<TenderDetailCRegistrationTime>(R.id.registrant_time).setData(detail)
            findViewById<TenderDetailDQuotesTime>(R.id.quotes_time).setData(detail)
            findViewById<TenderDetailEEvaluationTime>(R.id.evaluation_time).setData(detail)
            findViewById<TenderDetailChooseBidTime>(R.id.choose_bid_time).setData(detail)
            findViewById<TenderDetailFIntroduction>(R.id.introduction).setData(detail)
            findViewById<TenderDetailFIntroductionContent>(R.id.introduction_content).setData(detail)
            findViewById<TenderDetailGCertificationMaterial>(R.id.certification_material).setData(
                detail
            )
            findViewById<TenderDetailHVehicle>(R.id.vehicle).setData(detail)
            findViewById<TenderDetailIBondMoney>(R.id.bond_money).setData(detail)
            findViewById<TenderDetailJContact>(R.id.contact).setData(detail)
            // Only buttonStatus "0" makes the button clickable. Status "1" shows a start time and
            // any other status shows an end time in the labels below.
            findViewById<TextView>(R.id.btn_commit).isEnabled = detail.buttonStatus == "0"
            // With an empty selection status, buttonType picks the commit label. Otherwise the
            // commit button is hidden and only the selection-status label shows.
            if (detail.bidSelectionStatusV1().isEmpty()) {
                findViewById<TextView>(R.id.btnSelectionStatus).text = ""
                findViewById<TextView>(R.id.btnSelectionStatus).setVisible(false)
                // Status "2" hides the button but still sets its text, so the label is ready if a
                // later post changes the status.
                findViewById<TextView>(R.id.btn_commit).setVisible(detail.buttonStatus != "2")
                findViewById<TextView>(R.id.btn_commit).text = when (detail.buttonType) {
                    "1" -> { //  1|报名 2|第一轮报价 3|第二轮报价 4|第三轮报价 5|评标 6|查看评标结果 7|查看报名 8|重新报名
                        if (detail.buttonStatus == "1") {
                            "报名(开始时间  ${detail.signStartTimeStr})"
                        } else {
                            "报名(结束时间  ${detail.signEndTimeStr})"
                        }
                    }
                    "2" -> {
                        // When either flag holds, the round is labelled as a single quote rather
                        // than a first round. Example: buttonType "2", buttonStatus "0", neither
                        // flag set and no change flag gives "第一轮报价(结束时间 …)" with
                        // firstExpectEndTimeStr.
                        if (detail.inquiryPriceFlagV1() || detail.bidNumV1()) {
                            if (detail.buttonStatus == "1") {
                                "报价(开始时间  ${detail.firstExpectStartTimeStr})"
                            } else {
                                // The change flag only alters the end-time label, marking the
                                // quote as an adjustment. It has no effect on the start-time
                                // label.
                                if (detail.isChangeFlagV1()) {
                                    "调整报价(结束时间  ${detail.firstExpectEndTimeStr})"
                                } else {
                                    "报价(结束时间  ${detail.firstExpectEndTimeStr})"
                                }
                            }
                        } else {
                            if (detail.buttonStatus == "1") {
                                "第一轮报价(开始时间  ${detail.firstExpectStartTimeStr})"
                            } else {
                                if (detail.isChangeFlagV1()) {
                                    "调整第一轮报价(结束时间  ${detail.firstExpectEndTimeStr})"
                                } else {
                                    "第一轮报价(结束时间  ${detail.firstExpectEndTimeStr})"
                                }
                            }
                        }
                    }
                    "3" -> "第二轮报价(开始时间  ${detail.secondExpectStartTimeStr})".let {
                        // The receiver string of let is not used. The result depends only on
                        // buttonStatus and the change flag, using the second-round times.
                        if (detail.buttonStatus != "1") {
                            if (detail.isChangeFlagV1()) {
                                "调整第二轮报价(结束时间  ${detail.secondExpectEndTimeStr})"
                            } else {
                                "第二轮报价(结束时间  ${detail.secondExpectEndTimeStr})"
                            }
                        } else {
                            "第二轮报价(开始时间  ${detail.secondExpectStartTimeStr})"
                        }
                    }
                    "4" -> "第三轮报价(开始时间  ${detail.thirdExpectStartTimeStr})".let {
                        // Same pattern as the second round, using the third-round start and end
                        // times.
                        if (detail.buttonStatus != "1") {
                            if (detail.isChangeFlagV1()) {
                                "调整第三轮报价(结束时间  ${detail.thirdExpectEndTimeStr})"
                            } else {
                                "第三轮报价(结束时间  ${detail.thirdExpectEndTimeStr})"
                            }
                        } else {
                            "第三轮报价(开始时间  ${detail.thirdExpectStartTimeStr})"
                        }
                    }
                    "5" -> {
                        // Both outcomes give the same label, so buttonStatus does not change this
                        // text.
                        if (detail.buttonStatus == "1") "评标" else "评标"
                    }
                    "6" -> "查看评标结果"
                    "7" -> "查看报名"
                    "8" -> {
                        // Re-apply uses the same sign-up start and end times as the first
                        // application.
                        if (detail.buttonStatus == "1") {
                            "重新报名(开始时间  ${detail.signStartTimeStr})"
                        } else {
                            "重新报名(结束时间  ${detail.signEndTimeStr})"
                        }
                    }
                    else -> let {
                        // An unknown buttonType hides the button and clears its text, even when
                        // the status check above made it visible.
                        findViewById<TextView>(R.id.btn_commit).setVisible(false)
                        ""
                    }
                }
            } else {
                findViewById<TextView>(R.id.btnSelectionStatus).setVisible(true)
                findViewById<TextView>(R.id.btn_commit).setVisible(false)
                // Switches on the bidSelectionStatus field itself, while the branch above tested
                // bidSelectionStatusV1(). Odd codes are waiting states showing a start time, and
                // even codes are in-progress states showing an end time.
                findViewById<TextView>(R.id.btnSelectionStatus).text = when (detail.bidSelectionStatus) {
                    "1" -> {
                        //第一轮等待择标
                        "等待择标(开始时间${detail.firstChooseStartTimeStr})"
                    }
                    "2" -> {
                        //第一轮择标中
                        "择标中(结束时间${detail.firstChooseEndTimeStr})"
                    }
                    "3" -> {
                        //第二轮等待择标
                        "等待择标(开始时间${detail.secondChooseStartTimeStr})"
                    }
                    "4" -> {
                        //第二轮择标中
                        "择标中(结束时间${detail.secondChooseEndTimeStr})"
                    }
                    "5" -> {
                        //第三轮等待择标
                        "等待择标(开始时间${detail.thirdChooseStartTimeStr})"
                    }
                    "6" -> {
                        //第三轮择标中
                        "择标中(结束时间${detail.thirdChooseEndTimeStr})"
                    }
                    "7" -> {
                        //等待评标
                        "等待评标(开始时间${detail.selectBidStartTimeStr})"
                    }
                    "8" -> {
                        //评标中
                        if(detail.inquiryPriceFlagV1()){
                            "评标"
                        }else{
                            // Only the non-inquiry case shows a time. It uses the same start and
                            // end rule on buttonStatus as the commit button.
                            if (detail.buttonStatus == "1") "评标(开始时间${detail.selectBidStartTimeStr})" else "评标(结束时间${detail.selectBidEndTimeStr})"
                        }
                    }
                    else -> null
                }.let {
                    // An unmatched status gives null, which hides the label. The elvis below then
                    // turns null into empty text.
                    if (null == it) findViewById<TextView>(R.id.btnSelectionStatus).setVisible(false)
                    it
                } ?: ""
            }
        }
        // Each non-null value is treated as a file path and handed to the external viewer. A null
        // post is ignored.
        viewModel?.noticeIntroductionFile?.observe(this) {
            it?.let { url ->
                openFileWithWPS(url)
            }
        }
        viewModel?.noticeIntroductionFiles?.observe(this) {
            // Inside apply, this is the posted file list. The menu is built from it, and each
            // entry's label is its pictureUrl.
            it?.apply {
                MenuDialogV1.instance(this)
                    .setFlatMap {
                        it.pictureUrl
                    }
                    .setClick { beans, _ ->
                        val urlImage =
                            HttpURLConfig.getUrlImage(beans.pictureUrl)
                        // The extension test ignores case and runs on the full URL. A matching
                        // entry opens the in-app image preview, and anything else goes through the
                        // storage-permission flow and loadFile.
                        if (urlImage.endsWith(".pnG", true) || urlImage.endsWith(
                                ".jpg",
                                true
                            )
                            || urlImage.endsWith(".jpge", true)
                        ) {
                            // Previews a one-image list starting at index 0. The netUrl is
                            // computed the same way as urlImage.
                            ImagePreviewActivity.start(this@TenderDetailActivity, listOf(
                                EImage().apply {
                                    netUrl = HttpURLConfig.getUrlImage(beans.pictureUrl)
                                }
                            ), 0)
                        } else {
                            // The text explains the storage request to the user. It is passed to
                            // PermissionUtil together with the two storage permissions.
                            val desc =
                                "示例物流需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务"
                            PermissionUtil.checkPermissions(
                                this@TenderDetailActivity, desc,
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                object : PermissionCallBack() {
                                    // Only when the permissions are held is loadFile called, with
                                    // both the full URL and the raw pictureUrl.
                                    override fun onHasPermission() {
                                        viewModel?.loadFile(urlImage, beans.pictureUrl)
                                    }
                                })
                        }
                    }
                    .show(this@TenderDetailActivity)
            }
        }
        // Only asks the view model for the document list. The menu opens later, when
        // noticeIntroductionFiles is posted.
        findViewById<TenderDetailFIntroduction>(R.id.introduction).listener = {
            //查看招标文件
            viewModel?.queryNoticeFiles()
        }
        // The current system time from the cache server goes into the _t query parameter, so each
        // open asks for a different URL. The noticeCode field selects the notice shown in the web
        // page.
        findViewById<TenderDetailFIntroductionContent>(R.id.introduction_content).listener = {
            //查看公告内容
            val systemTime = CommServer.getCacheServer().getSystemTime()
            X5WebActivity.startContentUI(
                this@TenderDetailActivity, "公告内容",
                "${HttpURLConfig.getWebUrl()}/form_h5/bidding/index.html?_t=$systemTime#/biddingNotice?noticeCode=$noticeCode"
            )
        }
        // Maps buttonType to a destination. Types "5" and "6" open the offer screen with the same
        // arguments, and "1" and "8" both open the apply screen.
        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            // Reads the latest posted detail when clicked, not one captured at bind time. It
            // returns if none has arrived.
            val detail = viewModel?.detailData?.value ?: return@setOnClickListener
            // Repeats the enabled check against that latest detail, so a click uses the same rule
            // that enabled the button.
            if (detail.buttonStatus != "0") return@setOnClickListener
            when (detail.buttonType) {
                "1" -> {  //1|报名
                    TenderApplyActivity.start(
                        this@TenderDetailActivity, detail.noticeCode,
                        detail.signUpId ?: ""
                    )
                }
                "2" -> { //2|第一轮报价
                    // Quote rounds pass their own buttonType as the second argument and an empty
                    // last argument.
                    TenderOfferActivity.start(
                        this@TenderDetailActivity,
                        detail.noticeCode,
                        "2",
                        ""
                    )
                }
                "3" -> { //3|第二轮报价
                    TenderOfferActivity.start(
                        this@TenderDetailActivity,
                        detail.noticeCode,
                        "3",
                        ""
                    )
                }
                "4" -> { //4|第三轮报价
                    TenderOfferActivity.start(
                        this@TenderDetailActivity,
                        detail.noticeCode,
                        "4",
                        ""
                    )
                }
                "5" -> { //5|评标
                    TenderOfferActivity.start(
                        this@TenderDetailActivity,
                        detail.noticeCode,
                        "5",
                        "1"
                    )
                }
                "6" -> { //6|查看评标结果
                    TenderOfferActivity.start(
                        this@TenderDetailActivity,
                        detail.noticeCode,
                        "5",
                        "1"
                    )
                }
                "7" -> { //7|查看报名
                    TenderApplyDetailActivity.start(
                        this@TenderDetailActivity,
                        detail.noticeCode,
                        detail.signUpId ?: ""
                    )
                }
                "8" -> { //8|重新报名
                    // Re-apply opens the same apply screen as a first application, passing any
                    // existing signUpId.
                    TenderApplyActivity.start(
                        this@TenderDetailActivity, detail.noticeCode,
                        detail.signUpId ?: ""
                    )
                }
            }
        }
        // Runs independently of detailData. It can open the announcement dialog and sets the
        // toolbar's right action on every post.
        viewModel?.noticeDetail?.observe(this) { detail ->
            detail ?: return@observe
            if (detail.showNotice()) {
                TenderNoticeDialogActivity.startContentUI(
                    this@TenderDetailActivity,
                    detail.extraNoticeDetail,
                    detail.id
                )
            }
            if (detail.showNoticeList()) {
                findViewById<AppToolber>(R.id.appToolbarV1).tvRight.visibility = View.VISIBLE
            } else {
                findViewById<AppToolber>(R.id.appToolbarV1).tvRight.visibility = View.GONE
            }
        }
    }

    /**
     * Re-queries the sign-up detail for the notice code in the intent, so the button state matches
     * the completed application.
     */
    @RxBusEvent(from = "")
    open fun onEventTenderApplySuccess(event: EventTenderApplySuccess) {
        viewModel?.querySignUpDetail(intent.getStringExtra("noticeCode"))
    }

    /**
     * Same refresh after a quote is submitted.
     */
    @RxBusEvent(from = "")
    open fun onEventTenderOfferSuccess(event: EventTenderOfferSuccess) {
        viewModel?.querySignUpDetail(intent.getStringExtra("noticeCode"))
    }

    /**
     * Requests both the sign-up detail and the notice detail for the extra's code. Their results
     * arrive through the observers set in bindView.
     */
    override fun initData() {
        viewModel?.querySignUpDetail(intent.getStringExtra("noticeCode"))
        viewModel?.queryNoticeDetail(intent.getStringExtra("noticeCode"), "")
    }

    /**
     * Opens the file at filePath in an external viewer. It first targets a fixed package, and if
     * that app is missing it drops the package so any app can handle the intent.
     */
    open fun openFileWithWPS(filePath: String) {
        // Any other failure is only printed. That includes a path FileProvider cannot map, which
        // throws IllegalArgumentException, and a retry that also finds no app.
        try {
            val intent = Intent()
            // The intent starts a separate task for the viewer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            val mimeType = getMimeType(filePath)
            // A file:// uri may not leave the app from Android 7, so the viewer gets a content uri
            // from the app's FileProvider and the right to read it.
            intent.setDataAndType(FileProvider.getUriForFile(this, getString(R.string.file_authority), File(filePath)), mimeType)
            // The grant lets the receiving app open the content uri it was given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("cn.wps.moffice_eng")
            intent.addCategory(Intent.CATEGORY_DEFAULT)

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // With no package set, the system picks any activity that accepts ACTION_VIEW for
                // this type.
                intent.setPackage(null)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun getMimeType(fileName: String): String {
        val extensionIndex = fileName.lastIndexOf('.')
        if (extensionIndex > 0) {
            val extension = fileName.substring(extensionIndex + 1).lowercase(Locale.getDefault())
            return when (extension) {
                "doc", "docx" -> "application/msword"
                "xls", "xlsx" -> "application/vnd.ms-excel"
                "ppt", "pptx" -> "application/vnd.ms-powerpoint"
                "pdf" -> "application/pdf"
                "txt" -> "text/plain"
                else -> "*/*"
            }
        }
        // Reached when the name has no usable dot.
        return "*/*"
    }

    /**
     * Supplies the layout that holds every view id looked up in bindView.
     */
    override fun getLayout(): Int = R.layout.tender_detail_activity

    companion object {

        @JvmStatic
        fun start(context: Context?, noticeCode: String, showNotice: Boolean) {
            context ?: return
            val intent = Intent(context, TenderDetailActivity::class.java).apply {
                putExtra("noticeCode", noticeCode)
                // Stored under "showNotice" alongside the notice code.
                putExtra("showNotice", showNotice)
            }
            context.startActivity(intent)
        }
    }
}
