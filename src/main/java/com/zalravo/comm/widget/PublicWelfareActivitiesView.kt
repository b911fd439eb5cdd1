/*
 * Shows a charity-star promotion, made of a text with the star count and a theme image, and opens
 * web pages when its views are tapped. Each constructor inflates the layout, binds the four views
 * and registers click handlers with UtilRxView.clicks. The text and image open the publicWelfare
 * page, and welfareView2 opens the ruleSpecification page through the no-title entry point.
 * setData hides the view, then runs the Observable from getBenefitStarInfo through
 * RetrofitManager.executeSigin. When a result arrives, the text and image are filled and the view
 * is shown; a failure shows a toast and leaves the view hidden. The view keeps no request state of
 * its own, so each setData call starts a fresh request.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.RetrofitManager
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.comm.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.req.ReqGetBenefitStarInfo
import com.zalravo.comm.req.RspGetBenefitStarInfo
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.x5.X5WebActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

// 运投 公益活动--- 相关情况
class PublicWelfareActivitiesView : ConstraintLayout {
    /**
     * Assigned in every constructor before any handler or setData can read them.
     */
    lateinit var welfareView1 : TextView
    lateinit var welfareView2 : TextView
    lateinit var welfareView3 : TextView
    lateinit var welfareView4 : ImageView
    var clicks: (() -> Unit) = {}
    /**
     * All three constructors run the same body, so a change to one must be repeated in the others.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.public_welfare_activities_view, this)
        welfareView1 = findViewById<TextView>(R.id.welfareView1)
        welfareView2 = findViewById<TextView>(R.id.welfareView2)
        welfareView3 = findViewById<TextView>(R.id.welfareView3)
        welfareView4 = findViewById<ImageView>(R.id.welfareView4)
        // The _t query value is the current time in milliseconds, so each tap builds a different
        // URL; the part after # names the page to open.
        UtilRxView.clicks(welfareView3, 1200L) {

            X5WebActivity.startContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare")
            )
        }
        // The image opens the same page as welfareView3.
        UtilRxView.clicks(welfareView4, 1200L) {
            X5WebActivity.startContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare")
            )
        }
        // welfareView2 opens the rule page through startNoTitleContentUI instead of
        // startContentUI.
        UtilRxView.clicks(welfareView2, 1200L) {
            X5WebActivity.startNoTitleContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/ruleSpecification")
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.public_welfare_activities_view, this)
        welfareView1 = findViewById<TextView>(R.id.welfareView1)
        welfareView2 = findViewById<TextView>(R.id.welfareView2)
        welfareView3 = findViewById<TextView>(R.id.welfareView3)
        welfareView4 = findViewById<ImageView>(R.id.welfareView4)
        UtilRxView.clicks(welfareView3, 1200L) {

            X5WebActivity.startContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare")
            )
        }
        UtilRxView.clicks(welfareView4, 1200L) {
            X5WebActivity.startContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare")
            )
        }
        UtilRxView.clicks(welfareView2, 1200L) {
            X5WebActivity.startNoTitleContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/ruleSpecification")
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.public_welfare_activities_view, this)
        welfareView1 = findViewById<TextView>(R.id.welfareView1)
        welfareView2 = findViewById<TextView>(R.id.welfareView2)
        welfareView3 = findViewById<TextView>(R.id.welfareView3)
        welfareView4 = findViewById<ImageView>(R.id.welfareView4)
        UtilRxView.clicks(welfareView3, 1200L) {
            X5WebActivity.startContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare")
            )
        }
        UtilRxView.clicks(welfareView4, 1200L) {
            X5WebActivity.startContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/publicWelfare")
            )
        }
        UtilRxView.clicks(welfareView2, 1200L) {
            X5WebActivity.startNoTitleContentUI(
                context,
                HttpURLConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/ruleSpecification")
            )
        }
    }


    fun setData(starNode : String, orderNo : String?){
        // Hiding first keeps content from an earlier call from showing while this request is
        // pending.
        ViewUtil.setVisible(this, false)
        RetrofitManager.executeSigin(getBenefitStarInfo(starNode,orderNo),object :IResult<RspGetBenefitStarInfo>{
            override fun onSuccess(t: RspGetBenefitStarInfo) {
                // A giftType of "2" gives the "already received, go donate" text, and any other
                // value, null included, gives the "waiting to be claimed" text. For example,
                // giftType "2" and starNum 3 give "您已获得3个公益星,去捐献".
                welfareView3.text = if (TextUtils.equals("2",t.giftType))"您已获得${t.starNum}个公益星,去捐献"
                else "您有${t.starNum}个公益星待领取"
                // themeUrl is passed through getUrlImage before loading.
                ImgUtil.loadUrl(welfareView4,HttpURLConfig.getUrlImage(t.themeUrl))
                ViewUtil.setVisible(this@PublicWelfareActivitiesView,true)
            }

            override fun onFail(e: HandleException?) {
                // A null exception or message gives an empty toast text; the view stays hidden
                // because setData hid it first.
                ViewUtil.showToast(this@PublicWelfareActivitiesView,e?.msg?:"")
            }

        })
    }

    /**
     * sendRequest runs synchronously inside create, so it runs on whichever thread executeSigin
     * subscribes on.
     */
    private fun getBenefitStarInfo(starNode : String, orderNo : String?): Observable<RspGetBenefitStarInfo> {
        return Observable.create { e: ObservableEmitter<RspGetBenefitStarInfo> ->
            val rspGetBenefitStarInfo: BaseRsp<RspGetBenefitStarInfo> = ReqGetBenefitStarInfo(starNode,orderNo).sendRequest()
            // An exception thrown by sendRequest inside create is delivered by RxJava as onError.
            if (rspGetBenefitStarInfo.success()) {
                // A successful response with null data still emits a default
                // RspGetBenefitStarInfo, so onSuccess runs with its default fields.
                val data = rspGetBenefitStarInfo.data ?: RspGetBenefitStarInfo()
                e.onNext(data)
            }
            // On an unsuccessful response the stream completes with no value and no error is
            // emitted here.
            e.onComplete()
        }
    }
}
