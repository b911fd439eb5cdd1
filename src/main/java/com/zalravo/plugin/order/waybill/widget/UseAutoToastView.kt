/*
 * Shows a certificate warning banner that starts hidden and, when tapped, opens the
 * expired-certificate screen for the logged-in user's role. Two content observers read
 * RspPendingTask lists from two URIs and set both the banner's visibility and showType.
 * registerContentObserver adds these observers, and onDetachedFromWindow removes them. showType is
 * the state the observers share with the click handler: 0 opens the role's screen with no extra
 * argument, and any other value passes 1. The host sets queryType, which only chooses which
 * statistics click event is recorded.
 */
package com.zalravo.plugin.order.waybill.widget

import android.content.Context
import android.database.ContentObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.comm.CommServer
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.plugin.order.R

class UseAutoToastView : LinearLayout {

    /**
     * 进行跳转页面类型的标记
     */
    var showType = 0;

    /**
     * 查询的类型，1-全部，4-待装货，5-待卸货，11-待结算
     */
    var queryType = "";

    /**
     * Inflates the layout, fills tv_content with a three-part message, hides the view and installs
     * the click handler. The two other constructors repeat this body word for word, so a change
     * here must be copied into both.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.use_auto_toast_view, this);
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // The middle span is coloured #FF602E and the two plain spans around it keep the
        // TextView's own colour, so the full text reads: 您的证件存在异常请及时处理，以免影响业务或运费结算.
        tvContent.text = SpannableHepler("您的")
                .append(SpannableHepler.Txt("证件存在异常请及时处理", "#FF602E"))
                .append("，以免影响业务或运费结算")
                .builder();
        // The view stays hidden until an observer finds a matching task, so it never shows before
        // registerContentObserver has been called and data has arrived.
        visibility = View.GONE
        setOnClickListener {
            // If no user is logged in, no page opens, but the statistics event below is still
            // recorded.
            val msg = CommServer.getUserServer().login
            if (msg != null) {
                val relation = msg.relation
                if (showType == 0) {
                    // The role checks run in order boss, carrier, Cys, so a relation with several
                    // flags set opens only the first matching screen. A relation with none of the
                    // flags opens nothing.
                    if (relation.isBoss) {
                        BossExpiredCertificateManagementActivity.jumpPage(context)
                    } else if (relation.isCarrier) {
                        CyrExpiredCertificateManagementActivity.jumpPage(context)
                    } else if (relation.isCys) {
                        CysExpiredCertificateManagementActivity.jumpPage(context)
                    }
                } else {
                    if (relation.isBoss) {
                        BossExpiredCertificateManagementActivity.jumpPage(context, 1)
                    } else if (relation.isCarrier) {
                        CyrExpiredCertificateManagementActivity.jumpPage(context, 1)
                    } else if (relation.isCys) {
                        CysExpiredCertificateManagementActivity.jumpPage(context, 1)
                    }
                }
            }
            //统计
            when (queryType) {
                "1" -> {
                    ZStatistics.onViewClick("ydlb_qb", "ydlb_qb_qcl")
                }
                "11" -> {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_qcl")
                }
                "4" -> {
                    ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_qcl")
                }
                "5" -> {
                    ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_qcl")
                }
            }
        }
    }

    /**
     * Same setup as the one-argument constructor. Layout inflation uses this path.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.use_auto_toast_view, this);
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = SpannableHepler("您的")
                .append(SpannableHepler.Txt("证件存在异常请及时处理", "#FF602E"))
                .append("，以免影响业务或运费结算")
                .builder();
        visibility = View.GONE
        setOnClickListener {
            val msg = CommServer.getUserServer().login
            if (msg != null) {
                val relation = msg.relation
                if (showType == 0) {
                    if (relation.isBoss) {
                        BossExpiredCertificateManagementActivity.jumpPage(context)
                    } else if (relation.isCarrier) {
                        CyrExpiredCertificateManagementActivity.jumpPage(context)
                    } else if (relation.isCys) {
                        CysExpiredCertificateManagementActivity.jumpPage(context)
                    }
                } else {
                    if (relation.isBoss) {
                        BossExpiredCertificateManagementActivity.jumpPage(context, 1)
                    } else if (relation.isCarrier) {
                        CyrExpiredCertificateManagementActivity.jumpPage(context, 1)
                    } else if (relation.isCys) {
                        CysExpiredCertificateManagementActivity.jumpPage(context, 1)
                    }
                }
            }
            //统计
            when (queryType) {
                "1" -> {
                    ZStatistics.onViewClick("ydlb_qb", "ydlb_qb_qcl")
                }
                "11" -> {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_qcl")
                }
                "4" -> {
                    ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_qcl")
                }
                "5" -> {
                    ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_qcl")
                }
            }
        }
    }

    /**
     * Same setup as the one-argument constructor, with a default style attribute passed to
     * LinearLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.use_auto_toast_view, this);
        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = SpannableHepler("您的")
                .append(SpannableHepler.Txt("证件存在异常请及时处理", "#FF602E"))
                .append("，以免影响业务或运费结算")
                .builder();
        visibility = View.GONE
        setOnClickListener {
            val msg = CommServer.getUserServer().login
            if (msg != null) {
                val relation = msg.relation
                if (showType == 0) {
                    if (relation.isBoss) {
                        BossExpiredCertificateManagementActivity.jumpPage(context)
                    } else if (relation.isCarrier) {
                        CyrExpiredCertificateManagementActivity.jumpPage(context)
                    } else if (relation.isCys) {
                        CysExpiredCertificateManagementActivity.jumpPage(context)
                    }
                } else {
                    if (relation.isBoss) {
                        BossExpiredCertificateManagementActivity.jumpPage(context, 1)
                    } else if (relation.isCarrier) {
                        CyrExpiredCertificateManagementActivity.jumpPage(context, 1)
                    } else if (relation.isCys) {
                        CysExpiredCertificateManagementActivity.jumpPage(context, 1)
                    }
                }
            }
            //统计
            when (queryType) {
                "1" -> {
                    ZStatistics.onViewClick("ydlb_qb", "ydlb_qb_qcl")
                }
                "11" -> {
                    ZStatistics.onViewClick("ydlb_djs", "ydlb_djs_qcl")
                }
                "4" -> {
                    ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_qcl")
                }
                "5" -> {
                    ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_qcl")
                }
            }
        }
    }

    /**
     * Must be called by the owner after construction, because nothing in the view registers the
     * observers by itself. Both URIs feed the same visibility and showType, so whichever observer
     * fires last decides what is shown.
     */
    fun registerContentObserver() {
        UriMatcherType.HandleCountAdd.registerContentObserverByQuery(context, observable)
        UriMatcherType.CornerMessageAdd.registerContentObserverByQuery(context, observable2)
    }

    /**
     * Unregisters both observers when the view leaves the window, so they no longer change a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UriMatcherType.HandleCountAdd.unregisterContentObserver(context, observable)
        UriMatcherType.CornerMessageAdd.unregisterContentObserver(context, observable2)
    }

    /**
     * Reacts to changes on the HandleCountAdd URI. These property initializers run during
     * construction, before any constructor body, so both observers exist by the time
     * registerContentObserver can be called.
     */
    private val observable: ContentObserver = object : ContentObserverListener() {

        override fun onChangeNew(selfChange: Boolean) {
            val tasks = UriMatcherType.HandleCountAdd.getDataList(context, RspPendingTask::class.java)
            // A null or empty list hides the banner and sets showType to -1.
            if (tasks.isNullOrEmpty()) {
                visibility = View.GONE
                showType = -1
                return
            }
            var show = false;
            // Each task that is shown and has a count above 0 overwrites showType, so the last
            // match in list order wins. Example: [216 shown count 2, 217 shown count 1] ends with
            // showType 1 and the banner visible.
            for (data in tasks) {
                if (data.taskType == "216" && data.taskShow && data.taskCount > 0) {
                    showType = 0;
                    show = true;
                } else if (data.taskType == "217" && data.taskShow && data.taskCount > 0) {
                    showType = 1;
                    show = true;
                }
            }
            // If no task matched, the banner is hidden but showType keeps its previous value.
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
    /**
     * Same logic as the first observer, but it reads the CornerMessageAdd URI and matches task
     * types 63 and 64.
     */
    private val observable2: ContentObserver = object : ContentObserverListener() {

        override fun onChangeNew(selfChange: Boolean) {
            val tasks = UriMatcherType.CornerMessageAdd.getDataList(context, RspPendingTask::class.java)
            if (tasks.isNullOrEmpty()) {
                visibility = View.GONE
                showType = -1
                return
            }
            var show = false;
            // As before, the last qualifying task in the list decides showType. Example: [64 shown
            // count 3, 63 shown count 0] gives showType 1, because the 63 entry fails the count
            // test.
            for (data in tasks) {
                if (data.taskType == "63" && data.taskShow && data.taskCount > 0) {
                    showType = 0;
                    show = true;
                } else if (data.taskType == "64" && data.taskShow && data.taskCount > 0) {
                    showType = 1;
                    show = true;
                }
            }
            // Whichever observer fires last overrides the other's visibility, even if the other
            // observer still has matching tasks.
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
