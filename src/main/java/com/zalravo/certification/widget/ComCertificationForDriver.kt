/*
 * A ConstraintLayout card for a driver certification item. It inflates its own layout and fills
 * titles, images and visibility flags from XML attributes. Taps on four child views are reported
 * to a Listener together with the current licenseStatus. After construction, callers change the
 * card through chained setters, each of which finds a child by id, changes it and returns this. In
 * init, inflation must come before initAttrs and the click bindings, because both look up the
 * inflated children with findViewById.
 */
package com.zalravo.certification.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.utils.setGradientShape
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ScreenUtils
import com.zalravo.comm.utils.ex.setVisible

class ComCertificationForDriver @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Implementers receive the id of the tapped child (tvDoubt, tvGoFinish, llLogo3 or ivLogo3)
     * and the status string as it was at the moment of the tap.
     */
    abstract class Listener {
        abstract fun onClickChildView(viewId: Int, licenseStatus: String)
    }

    /**
     * While this is null, taps on the bound children do nothing.
     */
    var listener: Listener? = null
    /**
     * Starts as "3" and is changed only through setLicenseStatus. Every click callback reads it
     * at click time.
     */
    var licenseStatus: String = "3"

    init {
        // Passing this as the root attaches the inflated children directly to this layout, so
        // every later findViewById in the class can find them.
        LayoutInflater.from(context).inflate(R.layout.com_certification_for_driver_layout, this)

        initAttrs(attrs)
        // Each lambda reads listener and licenseStatus only when it runs, so values set after
        // construction take effect without rebinding.
        UtilRxView.clicks(findViewById<TextView>(R.id.tvDoubt), 1000L) {
            listener?.onClickChildView(R.id.tvDoubt, licenseStatus)
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tvGoFinish), 1000L) {
            listener?.onClickChildView(R.id.tvGoFinish, licenseStatus)
        }

        // The row llLogo3 and the image ivLogo3 are bound separately, and each reports its own id.
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.llLogo3), 1000L) {
            listener?.onClickChildView(R.id.llLogo3, licenseStatus)
        }
        UtilRxView.clicks(findViewById<ImageView>(R.id.ivLogo3), 1000L) {
            listener?.onClickChildView(R.id.ivLogo3, licenseStatus)
        }

        // setCl2Bg makes the same call on cl2 with 6 dp in both dp-sized arguments instead of 8
        // and 5.
        ShadowDrawable.setShadowDrawable(
            findViewById<ConstraintLayout>(R.id.cl2),
            Color.parseColor("#ffffff"),
            ScreenUtils.dpToPixels(context, 8),
            Color.parseColor("#405086fc"),
            ScreenUtils.dpToPixels(context, 5),
            0,
            0
        )

    }

    /**
     * When attrs is null, as in a plain constructor call from code, nothing is read and the
     * children keep what the layout file gives them.
     */
    private fun initAttrs(attrs: AttributeSet?) = attrs?.let {
        val obtainStyledAttributes = context.obtainStyledAttributes(
            it, R.styleable.ComCertificationForDriverAttrs
        )
        //是否必填
        val isItRequired = obtainStyledAttributes.getBoolean(
            R.styleable.ComCertificationForDriverAttrs_certification_required_fields, false
        )
        // The attribute defaults to false, so a card with no required flag shows "(非必填)".
        if (isItRequired) {
            findViewById<TextView>(R.id.tvIsItRequired).text = "(必填)"
        } else {
            findViewById<TextView>(R.id.tvIsItRequired).text = "(非必填)"
        }

        //上传描述1
        val title1 = obtainStyledAttributes.getString(
            R.styleable.ComCertificationForDriverAttrs_certification_required_title1
        )
        // getString returns null for an absent attribute, which leaves the title empty.
        findViewById<TextView>(R.id.tvTitle).text = title1

        //上传描述2
        val title2 = obtainStyledAttributes.getString(
            R.styleable.ComCertificationForDriverAttrs_certification_required_title2
        )
        findViewById<TextView>(R.id.tvTitle1).text = title2

        //上传描述3
        val title3 = obtainStyledAttributes.getString(
            R.styleable.ComCertificationForDriverAttrs_certification_required_title3
        )
        findViewById<TextView>(R.id.tvDescribe_car).text = title3

        //上传描述描述3
        val tvDescribe = obtainStyledAttributes.getString(
            R.styleable.ComCertificationForDriverAttrs_certification_required_title3
        )
        // This reads the same title3 attribute as tvDescribe_car above, so both views start with
        // the same XML text until setTvDescribe or setTvDescribeCar changes one of them.
        findViewById<TextView>(R.id.tvDescribe).text = tvDescribe

        //显示完善资料
        val showGoFinish = obtainStyledAttributes.getBoolean(
            R.styleable.ComCertificationForDriverAttrs_certification_show_finish, false
        )
        findViewById<TextView>(R.id.tvGoFinish).setVisible(showGoFinish)

        //显示审核错误信息
        val showErrorMsg = obtainStyledAttributes.getBoolean(
            R.styleable.ComCertificationForDriverAttrs_certification_show_error_msg, false
        )
        findViewById<TextView>(R.id.tvErrorMsg).setVisible(showErrorMsg)

        //显示logo3
        val showLogo3 = obtainStyledAttributes.getBoolean(
            R.styleable.ComCertificationForDriverAttrs_certification_show_logo3, true
        )
        // This flag defaults to true, unlike the other visibility flags, and it controls only
        // ivLogo3, not the llLogo3 row.
        findViewById<ImageView>(R.id.ivLogo3).setVisible(showLogo3)
        //显示？
        val showDoubt = obtainStyledAttributes.getBoolean(
            R.styleable.ComCertificationForDriverAttrs_certification_show_doubt, false
        )
        findViewById<TextView>(R.id.tvDoubt).setVisible(showDoubt)

        //设置logo1
        val showLogo1 = obtainStyledAttributes.getDrawable(
            R.styleable.ComCertificationForDriverAttrs_certification_show_logo1
        )
        // An absent drawable attribute yields null, which clears the background that ivLogo1 had
        // from the layout.
        findViewById<ImageView>(R.id.ivLogo1).background = showLogo1
        //设置logo2
        val showLogo2 = obtainStyledAttributes.getDrawable(
            R.styleable.ComCertificationForDriverAttrs_certification_show_logo2
        )
        findViewById<ImageView>(R.id.ivLogo2).background = showLogo2

        //显示ClTop1
        val showClTop1 = obtainStyledAttributes.getBoolean(
            R.styleable.ComCertificationForDriverAttrs_certification_show_cl_top, false
        )
        // One attribute drives both clTop1 and emptyView. The setters change them separately
        // through setClTop1Visible and setEmptyViewVisible.
        findViewById<ConstraintLayout>(R.id.clTop1).setVisible(showClTop1)
        findViewById<View>(R.id.emptyView).setVisible(showClTop1)


        // Recycle is called after the last read, because the TypedArray must not be used once it
        // has been recycled.
        obtainStyledAttributes.recycle()
        // Gives the let block a Unit result, so initAttrs returns Unit or null.
        Unit
    }

    /**
     * These properties look up the view again on each access and do not cache it.
     */
    val tvTitle : TextView
        get() = findViewById<TextView>(R.id.tvTitle)

    val tvTitle1 : TextView
        get() = findViewById<TextView>(R.id.tvTitle1)

    val tvDescribe : TextView
        get() = findViewById<TextView>(R.id.tvDescribe)

    val tvDescribeCar : TextView
        get() = findViewById<TextView>(R.id.tvDescribe_car)



    fun setCl2Bg(): ComCertificationForDriver {
        ShadowDrawable.setShadowDrawable(
            findViewById<ConstraintLayout>(R.id.cl2),
            Color.parseColor("#ffffff"),
            ScreenUtils.dpToPixels(context, 6),
            Color.parseColor("#405086fc"),
            ScreenUtils.dpToPixels(context, 6),
            0,
            0
        )
        return this
    }

    /**
     * 设置 背景颜色
     */
    fun setViewBg(): ComCertificationForDriver {
        // Draws a vertical gradient from color_FFF3EF at the top to white at the bottom, with
        // square corners and a border width of 0. strokeColor must be named because the radiusDP
        // and strokeDp arguments are skipped.
        findViewById<ConstraintLayout>(R.id.cl2).setGradientShape(
            ResUtil.getResColor(R.color.color_FFF3EF),
            ResUtil.getResColor(R.color.color_FFFFFF),
            GradientDrawable.Orientation.TOP_BOTTOM,
            strokeColor = ResUtil.getResColor(R.color.color_FFFFFF)
        )
        return this
    }

    /**
     * 设置 背景颜色
     */
    fun setViewBg2(): ComCertificationForDriver {
        // Replaces the cl2 background with a drawable resource.
        findViewById<ConstraintLayout>(R.id.cl2).setBackgroundResource(R.drawable.com_gradient_bg)
        return this
    }


    /**
     * 设置驾驶证状态
     */
    @JvmName("setLicenseStatus_2")
    fun setLicenseStatus(licenseStatus: String = "3"): ComCertificationForDriver {
        // Sets the value that the click lambdas read. The function carries a JvmName because the
        // property's own setter already has the JVM signature setLicenseStatus(String), and two
        // identical signatures would clash.
        this.licenseStatus = licenseStatus
        return this
    }

    /**
     * Sets the image as the view's background, the same slot that the logo1 XML attribute fills.
     */
    fun setImageV1(imgId: Int): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo1).setBackgroundResource(imgId)
        return this
    }

    fun setImageV2(imgId: Int): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo2).setBackgroundResource(imgId)
        return this
    }

    /**
     * Despite the numbering, this sets the background of ivStatus, not ivLogo3.
     */
    fun setImageV3(imgId: Int): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivStatus).setBackgroundResource(imgId)
        return this
    }

    fun setIvStatusVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivStatus).setVisible(visible)
        return this
    }

    /**
     * setClTop1Visible does not change emptyView, so matching the XML behaviour needs both
     * setters.
     */
    fun setEmptyViewVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<View>(R.id.emptyView).setVisible(visible)
        return this
    }

    fun setImgVisible1(visible: Boolean): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo1).setVisible(visible)
        return this
    }

    fun setImgVisible2(visible: Boolean): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo2).setVisible(visible)
        return this
    }

    fun setImgVisible3(visible: Boolean): ComCertificationForDriver {
        findViewById<ImageView>(R.id.ivLogo3).setVisible(visible)
        return this
    }
    fun setClTop1Visible(visible: Boolean): ComCertificationForDriver {
        findViewById<ConstraintLayout>(R.id.clTop1).setVisible(visible)
        return this
    }


    fun setTvExpireFlagVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<TextView>(R.id.tv_expireFlag).setVisible(visible)
        return this
    }

    fun setTvExpireFlagText(text: String): ComCertificationForDriver {
        findViewById<TextView>(R.id.tv_expireFlag).text = text
        return this
    }

    fun setTvExpireFlagColor(@ColorInt color: Int): ComCertificationForDriver {
        findViewById<TextView>(R.id.tv_expireFlag).setTextColor(color)
        return this
    }

    /**
     * For true, the view is shown through setVisible. For false, it is set to INVISIBLE directly,
     * so it stays in the layout and keeps its space.
     */
    fun setTvRightTextVisible(visible: Boolean): ComCertificationForDriver {
        if (visible) {
            findViewById<TextView>(R.id.tvRightText).setVisible(visible)
        } else {
            findViewById<TextView>(R.id.tvRightText).visibility = INVISIBLE
        }
        return this
    }

    fun setTvRightText(text: String): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvRightText).text = text
        return this
    }

    /**
     * 是否展示错误信息
     */
    fun setErrorMsgVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvErrorMsg).setVisible(visible)
        return this
    }

    /**
     * 是否展示完善信息
     */
    fun setGoFinishVisible(visible: Boolean): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvGoFinish).setVisible(visible)
        return this
    }

    /**
     * 是否展示？
     */
    fun setTvDoubt(visible: Boolean): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvDoubt).setVisible(visible)
        return this
    }
    /**
     * Returns the view itself, so callers can change more than its visibility.
     */
    fun getTvDoubt() : TextView{
        return findViewById<TextView>(R.id.tvDoubt)
    }



    /**
     * A null text leaves the label empty.
     */
    fun setTvIsItRequiredText(text: String?): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvIsItRequired).text = text
        return this
    }
    fun setTvTitle(text: String?): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvTitle).text = text
        return this
    }

    /**
     * A null text is replaced with "" before it is assigned.
     */
    fun setTvTitle1(text: String?) : ComCertificationForDriver {
        findViewById<TextView>(R.id.tvTitle1).text = text ?: ""
        return this
    }


    /**
     * A String argument chooses this overload; the CharSequence one below takes styled text, such
     * as spans, for the same view.
     */
    fun setTvDescribe(text: String): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvDescribe).text = (text)
        return this
    }

    fun setTvDescribe(text: CharSequence): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvDescribe).text = text
        return this
    }

    /**
     * The view is hidden when the text is empty; for example, "" hides it and "A" shows it.
     */
    fun setTvDescribeCar(text: String): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvDescribe_car).text = text
        findViewById<TextView>(R.id.tvDescribe_car).setVisible(!TextUtils.isEmpty(text))
        return this
    }

    /**
     * Sets only the text; its visibility is controlled separately by setErrorMsgVisible or the
     * show_error_msg attribute.
     */
    fun setTvErrorMsg(text: String): ComCertificationForDriver {
        findViewById<TextView>(R.id.tvErrorMsg).text = (text)
        return this
    }

}
