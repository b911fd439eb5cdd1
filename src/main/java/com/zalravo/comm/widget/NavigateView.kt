/*
 * Shows a banner with the start and end city, a loading or unloading label and a countdown to a
 * target time, and reports taps on its close icon and navigate button to a Listener. Each
 * constructor inflates the same layout, caches the child views and wires their clicks, so setData
 * and setListener can be called at any time after construction. setData hides the view when no
 * user is logged in. Otherwise it fills the texts, stores the type that onClick later passes to
 * onClickView, and starts the countdown from the parsed time minus the cached system time. The
 * view hides itself when the navigate button is tapped or the countdown ends, while the close icon
 * only notifies the listener.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.iwgang.countdownview.CountdownView
import com.zalravo.comm.CommServer
import com.zalravo.comm.R
import com.zalravo.comm.ui.refreshTimeSourceV1
import com.zalravo.comm.utils.ex.ViewUtil
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 导航栏
 */
class NavigateView : ConstraintLayout, View.OnClickListener {

    /**
     * Stays null until setListener is called; taps before that are ignored by the safe calls in
     * onClick.
     */
    private var listener: Listener? = null
    //1、装货或 2、卸货
    private var deliverOrReceiveType: String = "1"

    /**
     * Looked up once per constructor; findViewById returns null for an id the layout lacks, which
     * the safe calls below then skip.
     */
    private var ivClose: ImageView? = null
    private var tvStart: TextView? = null
    private var tvEnd: TextView? = null
    private var tvTimeTxt: TextView? = null
    private var tvCountDown: CountdownView? = null
    private var tvNavigate: TextView? = null

    /**
     * All three constructors run the same body, so a change to one must be repeated in the others.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.base_navigate_view, this)
        setBackgroundResource(R.drawable.base_navigate_view_bg)
        ivClose = findViewById(R.id.iv_close)
        tvStart = findViewById(R.id.tv_start)
        tvEnd = findViewById(R.id.tv_end)
        tvTimeTxt = findViewById(R.id.tv_time_txt)
        tvCountDown = findViewById(R.id.tv_count_down)
        tvNavigate = findViewById(R.id.tv_navigate)
        initClick()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.base_navigate_view, this)
        setBackgroundResource(R.drawable.base_navigate_view_bg)
        ivClose = findViewById(R.id.iv_close)
        tvStart = findViewById(R.id.tv_start)
        tvEnd = findViewById(R.id.tv_end)
        tvTimeTxt = findViewById(R.id.tv_time_txt)
        tvCountDown = findViewById(R.id.tv_count_down)
        tvNavigate = findViewById(R.id.tv_navigate)
        initClick()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.base_navigate_view, this)
        setBackgroundResource(R.drawable.base_navigate_view_bg)
        ivClose = findViewById(R.id.iv_close)
        tvStart = findViewById(R.id.tv_start)
        tvEnd = findViewById(R.id.tv_end)
        tvTimeTxt = findViewById(R.id.tv_time_txt)
        tvCountDown = findViewById(R.id.tv_count_down)
        tvNavigate = findViewById(R.id.tv_navigate)
        initClick()
    }

    private fun initClick() {
        ivClose?.setOnClickListener(this)
        tvNavigate?.setOnClickListener(this)
    }

    /**
     * Only the close icon and navigate button are registered, and both are handled here; closing
     * leaves visibility unchanged, while navigating hides the view after notifying.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.iv_close -> {
                listener?.onCloseView()
            }
            R.id.tv_navigate -> {
                // Passes the type stored by the latest setData, or "1" if setData has not run.
                listener?.onClickView(deliverOrReceiveType)
                ViewUtil.setVisible(this, false)
            }
        }

    }

    fun setData(data: RNavigation) {
        // The logged-out check runs before any field is touched, so texts and type from an earlier
        // call stay as they were.
        if (CommServer.getUserServer().login == null) {
            ViewUtil.setVisible(this, false)
            return
        } else ViewUtil.setVisible(this, true)
        tvStart?.text = data.deliverCityDis
        tvEnd?.text = data.receiveCityDis

        deliverOrReceiveType = data.deliverOrReceive
        tvNavigate?.run {
            // Any value other than "1" or "2" is still stored as the type, but the button and
            // label keep their previous text.
            when (data.deliverOrReceive) {
                "1" -> {
                    text = "去装货地"
                    tvTimeTxt?.text = "装货时间临近"
                }
                "2" -> {
                    text = "去卸货地"
                    tvTimeTxt?.text = "卸货时间临近"
                }
            }
        }
        val systemTime = CommServer.getCacheServer().systemTime
        // timeStr must be null, empty or in the yyyy-MM-dd HH:mm:ss form; any other text makes
        // dateToStamp throw ParseException out of setData after the texts are already set.
        val desTimeStamp = dateToStamp(data.timeStr)
        // An empty time string yields -1; the city names, type, label and button text are set but
        // the countdown is left untouched.
        if (desTimeStamp == -1L) {
            return
        }
        tvCountDown?.run {
            // Date.time is in milliseconds, so a target 90 seconds after systemTime gives 90000
            // when systemTime is also in milliseconds.
            refreshTimeSourceV1(desTimeStamp - systemTime)
            // Each setData replaces the end listener, so only the latest countdown's end hides the
            // view.
            setOnCountdownEndListener {
                ViewUtil.setVisible(this@NavigateView, false)
            }
        }
    }

    //转化时间戳
    @Throws(ParseException::class)
    fun dateToStamp(time: String?): Long {
        // -1L marks a null or empty input for setData to test.
        if (TextUtils.isEmpty(time)) return -1L
        // Parsed in the device's default time zone and locale.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simpleDateFormat.parse(time)
        return date.time
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Input to setData; deliverOrReceive selects the texts and the type handed back through
     * onClickView.
     */
    class RNavigation(
        var timeStr: String? = null,
        //1、装货或 2、卸货
        var deliverOrReceive: String = "1",
        var receivePlace: String? = null,
        var deliverCityDis: String? = null,//出发地
        var receiveCityDis: String? = null//目的地
    )

    /**
     * onClickView receives the type string from the latest setData.
     */
    interface Listener {
        fun onClickView(type: String)
        fun onCloseView()
    }

}
