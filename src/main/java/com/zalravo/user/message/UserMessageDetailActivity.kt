/*
 * Shows the detail of one user message. The activity reads a message id and an optional inform
 * type from its launch intent and asks the view model to load the detail. On the success callback
 * it fills in the time, may append a customer-service sentence, and picks a detail fragment by the
 * template id. That fragment gets the whole detail as JSON in its arguments and replaces the
 * content container. When that sentence is appended, a posted task later walks the fragment's
 * views and makes the 在线客服 keyword a clickable link that opens online chat.
 */
package com.zalravo.user.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.AppMainContext
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.onlinecall.OnLineCallActivity
import com.zalravo.user.message.fragment.CustomerSatisfactionFragment
import com.zalravo.user.message.fragment.MessageAuditFailDetailFragment
import com.zalravo.user.message.fragment.MessageCarFrozenDetailFragment
import com.zalravo.user.message.fragment.MessageDetailBossRelevanceCarrierFragment
import com.zalravo.user.message.fragment.MessageDetailBossUnBundleFragment
import com.zalravo.user.message.fragment.MessageDetailCarAuditFragment
import com.zalravo.user.message.fragment.MessageDetailCargoInfoFragment
import com.zalravo.user.message.fragment.MessageDetailCarrierPayFragment
import com.zalravo.user.message.fragment.MessageDetailEmergencyFragment
import com.zalravo.user.message.fragment.MessageDetailHeavyRenewalFragment
import com.zalravo.user.message.fragment.MessageDetailHeavyTruckFragment
import com.zalravo.user.message.fragment.MessageDetailLoadPayFragment
import com.zalravo.user.message.fragment.MessageDetailLookFileFragment
import com.zalravo.user.message.fragment.MessageDetailLookFragment
import com.zalravo.user.message.fragment.MessageDetailOilCardFragment
import com.zalravo.user.message.fragment.MessageDetailOrderInfoFragment
import com.zalravo.user.message.fragment.MessageDetailOrderModifyFragment
import com.zalravo.user.message.fragment.MessageDetailOrderViolateFragment
import com.zalravo.user.message.fragment.MessageDetailWisdomFragment
import com.zalravo.user.message.fragment.MessageEmployFragment
import com.zalravo.user.message.fragment.MessageJoinUnionDetailFragment
import com.zalravo.user.message.fragment.MessageMonitoringExceptionsInTransitFragment1
import com.zalravo.user.message.fragment.MessageMonitoringExceptionsInTransitFragment2
import com.zalravo.user.message.fragment.MessageOrderExceptionDetailFragment
import com.zalravo.user.message.fragment.MessageVeteranAndPartyMemberDetailFragment
import com.zalravo.user.message.model.MessageType
import com.zalravo.user.message.model.UserMessageDetailModel
import com.zalravo.user.message.model.UserMessageType
import com.zalravo.user.message.model.req.ReadTipsInfo
import com.zalravo.user.message.model.rsp.RspTipsDetail

/**
 * 消息详情页面
 */
class UserMessageDetailActivity : AbstractLifecycleActivity<UserMessageDetailModel>() {

    /**
     * The first two keys are intent extras for this activity; DATA, MESSAGE_TYPE and HIDE_DETAIL
     * are argument keys that the detail fragments receive from createFragment.
     */
    companion object {
        const val EXTRA_MESSAGE_ID_STRING = "extra_message_id_string"
        const val EXTRA_INFORM_TYPE_INT = "extra_inform_type_int"
        const val DATA = "data"
        const val MESSAGE_TYPE = "messageType"
        const val HIDE_DETAIL = "hideDetail"

        @JvmStatic
        fun start(context: Context?, messageId: String) {
            // A null context makes the call a silent no-op.
            if (context == null) return
            context.startActivity(Intent(context, UserMessageDetailActivity::class.java)
                    .putExtra(EXTRA_MESSAGE_ID_STRING, messageId))
        }
        @JvmStatic
        fun start(context: Context?, messageId: String, informType: Int) {
            if (context == null) return
            context.startActivity(Intent(context, UserMessageDetailActivity::class.java)
                .putExtra(EXTRA_MESSAGE_ID_STRING, messageId)
                .putExtra(EXTRA_INFORM_TYPE_INT, informType))
        }
        @JvmStatic
        fun start(fragment: Fragment, messageId: String) {
            // No inform type is passed here, so listInformType falls back to -1.
            fragment.startActivity(Intent(fragment.context, UserMessageDetailActivity::class.java)
                    .putExtra(EXTRA_MESSAGE_ID_STRING, messageId))
        }
    }

    private val listInformType by lazy {
        // -1 when the extra is absent, so isAbnormalMessage is false for launches without an
        // inform type.
        intent.getIntExtra(EXTRA_INFORM_TYPE_INT, -1)
    }
    private val messageId by lazy {
        // Falls back to an empty id when the extra is missing; that id is still sent to
        // toTipsDetail.
        intent.getStringExtra(EXTRA_MESSAGE_ID_STRING) ?: ""
    }
    /**
     * Null until onToTipsDetailSuccess runs, so a voice-button tap before loading passes null
     * content to readText.
     */
    var data: RspTipsDetail? = null

    private val tvTime by lazy { findViewById<TextView> (R.id.tv_time)}
    private val btnVoice by lazy { findViewById<ImageView> (R.id.btn_voice)}

    /**
     * Set only by appendKefuIfAbnormal, which runs before matchingFragment reads it.
     */
    private var needKefuClickable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_message_detail_activity)
        // Must follow setContentView, because the lazy view fields call findViewById on first use.
        initData()
    }

    private fun initData() {
        UtilStatus.initStatus(this, -1)
        btnVoice.setOnClickListener { AppMainContext.readText(this, data?.informAppContent) }
        // The loaded detail comes back through onToTipsDetailSuccess; a null viewModel means
        // nothing is requested.
        viewModel?.toTipsDetail(messageId)
    }

    /**
     * The order matters: the sentence is appended before matchingFragment serializes the detail to
     * JSON, so the fragment shows it, and needKefuClickable is set before matchingFragment checks
     * it.
     */
    @LiveDataMatch
    fun onToTipsDetailSuccess(data: RspTipsDetail) {
        this.data = data
        tvTime.text = data.createTime
        appendKefuIfAbnormal(data)
        matchingFragment(data)
    }

    /**
     * Mutates the detail in place, so the voice button also reads the appended sentence aloud.
     */
    private fun appendKefuIfAbnormal(data: RspTipsDetail) {
        if (!isAbnormalMessage(data)) return
        needKefuClickable = true
        data.informAppContent = data.informAppContent + "如有疑问，请联系在线客服。"
    }

    /**
     * The result depends only on the inform type from the intent; nothing in the detail is
     * checked.
     */
    private fun isAbnormalMessage(data: RspTipsDetail): Boolean {
        return listInformType == UserMessageType.异常提醒.type
    }

    @LiveDataMatch
    fun onReadTipsInfoSuccess(data: ReadTipsInfo) {
        // The score dialog is shown only when integralNumber is non-empty, and only if
        // getPluginServer returns a server.
        if (!TextUtils.isEmpty(data.integralNumber)) {
            AMainServer.getPluginServer()?.showScoreDialog(this, btnVoice, data.integralNumber
            )
        }
    }


    /**
     * 根据消息模板ID匹配对应的消息详情Fragment
     */
    private fun matchingFragment(data: RspTipsDetail) {
        // Branches are tested top to bottom and the first match wins. For example, "272" selects
        // MessageMonitoringExceptionsInTransitFragment1. An unmatched id with msgFileType "2" gets
        // MessageDetailLookFileFragment, and any other unmatched id gets
        // MessageDetailLookFragment.
        val informTemplateId = data.informTemplateId
        (if ("339" == informTemplateId || "4" == informTemplateId) {
            createFragment(data, MessageAuditFailDetailFragment::class.java)
        } else if (MessageType.MESSAGE_VEHICLE_AUDIT.contains(informTemplateId)) {
            createFragment(data, MessageDetailCarAuditFragment::class.java)
        } else if (MessageType.APPLY.contains(informTemplateId)) {
            createFragment(data, MessageDetailOrderViolateFragment::class.java)
        } else if (MessageType.CARRIER.contains(informTemplateId)) {
            createFragment(data, MessageDetailOrderInfoFragment::class.java)
        } else if (MessageType.GOODS_DETAILS.contains(informTemplateId)) {
            createFragment(data, MessageDetailCargoInfoFragment::class.java)
        } else if (MessageType.CARGO_TRANSPORT_BATCH.contains(informTemplateId)) {
            createFragment(data, MessageDetailCargoInfoFragment::class.java)
        } else if (MessageType.CYS_BATCH_CAR.contains(informTemplateId)) {
            createFragment(data, MessageDetailCargoInfoFragment::class.java)
        } else if (MessageType.CARGO_TRANSPORT_CAR.contains(informTemplateId)) {
            createFragment(data, MessageDetailCargoInfoFragment::class.java)
        } else if (MessageType.CYS_CAR.contains(informTemplateId)) {
            createFragment(data, MessageDetailCargoInfoFragment::class.java)
        } else if (MessageType.LOAD_PAY_EXAMINE.contains(informTemplateId)) {
            createFragment(data, MessageDetailLoadPayFragment::class.java)
        } else if (MessageType.CARRIER_PAY.contains(informTemplateId)) {
            createFragment(data, MessageDetailCarrierPayFragment::class.java)
        } else if (MessageType.CARRIER_CHANGE_ORDER.contains(informTemplateId)) {
            createFragment(data, MessageDetailOrderModifyFragment::class.java)
        } else if (MessageType.HEAVY_TRUCK_MONEY.contains(informTemplateId)) {
            createFragment(data, MessageDetailHeavyTruckFragment::class.java)
        } else if (MessageType.HEAVY_TRUCK_RENEWAL.contains(informTemplateId)) {
            createFragment(data, MessageDetailHeavyRenewalFragment::class.java)
        } else if (MessageType.HEAVY_TRUCK_LOOK.contains(informTemplateId)) {
            createFragment(data, MessageDetailHeavyTruckFragment::class.java)
        } else if (MessageType.ORDER_EXCEPCTION.contains(informTemplateId)) {
            createFragment(data, MessageOrderExceptionDetailFragment::class.java)
        } else if (MessageType.BOSS_CARRIER.contains(informTemplateId)) {
            createFragment(data, MessageDetailBossRelevanceCarrierFragment::class.java)
        } else if (MessageType.OIL_CORD.contains(informTemplateId)) {
            createFragment(data, MessageDetailOilCardFragment::class.java)
        } else if ("183" == informTemplateId) {
            createFragment(data, MessageDetailEmergencyFragment::class.java)
        } else if ("223" == informTemplateId) {
            createFragment(data, MessageDetailBossUnBundleFragment::class.java)
        } else if ("254" == informTemplateId) {
            createFragment(data, MessageDetailWisdomFragment::class.java)
        } else if (listOf("270", "272", "273", "275").contains(informTemplateId)) {
            createFragment(data, MessageMonitoringExceptionsInTransitFragment1::class.java)
        } else if ("271" == informTemplateId) {
            createFragment(data, MessageMonitoringExceptionsInTransitFragment2::class.java)
        } else if ("195" == informTemplateId) {
            createFragment(data, CustomerSatisfactionFragment::class.java)
        } else if ("351" == informTemplateId) {
            createFragment(data, MessageCarFrozenDetailFragment::class.java)
        } else if ("379" == informTemplateId || "378" == informTemplateId) {
            createFragment(data, MessageJoinUnionDetailFragment::class.java)
        } else if (listOf("364", "365", "373", "826", "827").contains(informTemplateId)) {
            createFragment(data, MessageEmployFragment::class.java)
        } else if (informTemplateId == "475" || informTemplateId == "477") {
            // Both 475 and 477 pass messageType "475" with hideDetail true; the other uses of this
            // fragment pass false and their own id.
            createFragment(true, "475", data, MessageVeteranAndPartyMemberDetailFragment::class.java)
        } else if (informTemplateId == "610") {
            createFragment(false, "610", data, MessageVeteranAndPartyMemberDetailFragment::class.java)
        } else if (informTemplateId == "478") {
            createFragment(false, "478", data, MessageVeteranAndPartyMemberDetailFragment::class.java)
        } else if (informTemplateId == "221") {
            createFragment(false, "221", data, MessageVeteranAndPartyMemberDetailFragment::class.java)
        } else if ("992" == informTemplateId) {
            createFragment(data, MessageDetailLookFragment::class.java)
        } else if (TextUtils.equals("2",data.msgFileType)) {
            createFragment(data, MessageDetailLookFileFragment::class.java)
        } else {
            createFragment(data, MessageDetailLookFragment::class.java)
        }).let {
            // replace swaps out any fragment already in fy_content. commit only schedules the
            // transaction, so the new fragment has no view yet when this returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fy_content, it)
                .commit()
        }
        if (needKefuClickable) {
            // Posted rather than run inline because the fragment's views do not exist until the
            // scheduled transaction has run.
            findViewById<View> (R.id.fy_content).post {
                applyKefuClickableSpan()
            }
        }
    }

    /**
     * Fragment.instantiate creates the fragment by class name, so cls must name a Fragment
     * subclass with a public no-argument constructor; T itself is not bounded.
     */
    fun<T> createFragment(detail: RspTipsDetail, cls : Class<T>) : Fragment {
        return Bundle().apply {
            putString(DATA, JsonUtil.toJson(detail))
        }.let { bundle ->
            Fragment.instantiate(this, cls.name, bundle)
        }
    }

    /**
     * Same as the two-argument form, plus the hide flag and message-type arguments read by
     * MessageVeteranAndPartyMemberDetailFragment.
     */
    fun<T> createFragment(hideDetail : Boolean, messageType : String, detail: RspTipsDetail, cls : Class<T>) : Fragment {
        return Bundle().apply {
            putString(DATA, JsonUtil.toJson(detail))
            putBoolean(HIDE_DETAIL, hideDetail)
            putString(MESSAGE_TYPE, messageType)
        }.let { bundle ->
            Fragment.instantiate(this, cls.name, bundle)
        }
    }

    private fun applyKefuClickableSpan() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fy_content)
        // Returns quietly if no fragment is in the container or its view has not been created.
        val view = currentFragment?.view ?: return
        applyKefuToView(view)
    }

    /**
     * Depth-first walk. Each TextView found, including subclasses, is checked for the keyword;
     * other leaf views are ignored.
     */
    private fun applyKefuToView(root: View) {
        if (root is TextView) {
            applyKefuToTextView(root)
        } else if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                applyKefuToView(root.getChildAt(i))
            }
        }
    }

    private fun applyKefuToTextView(tv: TextView) {
        // Only the first occurrence of the keyword is linked. Rebuilding from toString drops any
        // spans already on the text.
        val text = tv.text ?: return
        val str = text.toString()
        val keyword = "在线客服"
        // For text ending "请联系在线客服。", index points at the keyword's first character and the span
        // covers the keyword's 4 characters.
        val index = str.indexOf(keyword)
        if (index < 0) return
        val spannable = SpannableString(str)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                OnLineCallActivity.start(this@UserMessageDetailActivity, "")
            }
            override fun updateDrawState(ds: TextPaint) {
                // The link has no underline and uses a fixed colour instead of the default link
                // style.
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#FF5086FC")
            }
        }, index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so
        // onClick would never fire.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spannable
    }

}
