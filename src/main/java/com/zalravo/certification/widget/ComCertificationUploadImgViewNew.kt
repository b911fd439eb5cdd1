/*
 * Provides a compound upload card for one certificate photo with two modes, paper and electronic.
 * Each mode has its own EImage slot and its own image view, and modeType decides which slot every
 * getter, setter and reset touches. Tapping an empty slot opens the camera or ImageSelector, and
 * tapping a filled slot opens a preview, unless a Listener is set, in which case the Listener
 * takes both taps; an OnClickIntercept can gate either tap. The host must forward activity results
 * to onActivityResult_2, which loads the first picked path into the current slot. Rejection
 * reasons appear in a RecyclerView through ReasonForRejectionAdapter, and most setters return the
 * view so calls can be chained.
 */
package com.zalravo.certification.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.carrier.activity.ImagePreviewActivityV2
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ScreenUtils
import com.zalravo.comm.utils.ex.loadFile
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.comm.x5.X5WebActivity

/**
 * Inflates its own layout into itself, so it can be declared in XML with the attributes read by
 * initAttrs or built in code, where attrs is null and the layout defaults stay.
 */
class ComCertificationUploadImgViewNew : ConstraintLayout {


    companion object {
        /**
         * Default code passed to the preview screen; setImgDeleteRequestCode replaces it per
         * instance.
         */
        private const val DELETE_REQUEST_CODE = 129
        /**
         * Default code for the camera or picker; onActivityResult_2 matches results against the
         * per-instance copy, so two of these views on one screen need distinct codes set through
         * setImgRequestCode.
         */
        private const val REQUEST_CODE = 145
    }

    /**
     * When true an empty slot opens the camera, when false it opens ImageSelector.open;
     * setTakePhoto sets it.
     */
    private var isTakePhoto: Boolean = false
    /**
     * Stored by setType and sent as the type query value of the help page URL; stays 0 if setType
     * is never called.
     */
    private var type: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * With no primary constructor, the property initializers below run right after the super call
     * and before this body, so mAdapter and both EImage slots already exist when the body uses
     * them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.com_certification_upload_img_layout_new, this)

        initAttrs(attrs)
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            // Gap between reason rows is 1 dp, converted to pixels for the current screen density.
            addItemDecoration(SpaceItemDecoration(ScreenUtils.dpToPixels(context, 1)))
        }
        // The runnable reads the paper slot at tap time: tempDatFlag true means no photo yet, so
        // one is taken or picked; otherwise the single image is previewed with canDelete and the
        // delete request code.
        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_mainImg), 1000L) {
            val runnable = Runnable {
                if (eImage.tempDatFlag) {
                    if (isTakePhoto) {
                        // onSelectPhoto returns Unit, which is non-null, so the ImageSelector
                        // fallback after the elvis runs only when no Listener is set.
                        listener?.onSelectPhoto() ?: ImageSelector.takePhoto(context, M_REQUEST_CODE)
                    } else {
                        listener?.onSelectPhoto() ?: ImageSelector.open(context, 1, true, M_REQUEST_CODE)
                    }
                } else {
                    // Preview receives a one-item list and starts at index 0.
                    listener?.onPreviewPhoto()
                        ?: ImagePreviewActivityV2.start(context, listOf(eImage), 0, canDelete, M_DELETE_REQUEST_CODE)
                }
            }
            // an interceptor decides whether the click goes on
            if (onClickIntercept != null) {
                // The interceptor gets the pending action and must call run itself for the tap to
                // take effect; if it never does, the tap is dropped.
                onClickIntercept?.intercept(runnable)
            } else {
                runnable.run()
            }
        }
        // Same flow for the electronic slot. It also uses M_REQUEST_CODE, so its result comes back
        // through the same branch of onActivityResult_2 and lands in whichever slot modeType
        // selects at that moment.
        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_dz_mainImg), 1000L) {
            val runnable = Runnable {
                if (eDZImage.tempDatFlag) {
                    if (isTakePhoto) {
                        listener?.onSelectPhoto() ?: ImageSelector.takePhoto(context, M_REQUEST_CODE)
                    } else {
                        listener?.onSelectPhoto() ?: ImageSelector.open(context, 1, true, M_REQUEST_CODE)
                    }
                } else {
                    listener?.onPreviewPhoto()
                        ?: ImagePreviewActivityV2.start(context, listOf(eDZImage), 0, canDelete, M_DELETE_REQUEST_CODE)
                }
            }
            if (onClickIntercept != null) {
                onClickIntercept?.intercept(runnable)
            } else {
                runnable.run()
            }
        }

        // Forwards taps on the third title to listener1; with none set the tap does nothing.
        UtilRxView.clicks(findViewById<TextView>(R.id.tvTitle3), 1000L) {
            listener1?.onClickView(findViewById<TextView>(R.id.tvTitle3))
        }

        // Taps on the template icon go to listener3, which is set by setListener3.
        UtilRxView.clicks(findViewById<ImageView>(R.id.img_templte_tag), 1000L) {
            listener3?.onClickView(findViewById<ImageView>(R.id.img_templte_tag))
        }

        // Both delete icons call setStencilImg(), which resets the slot chosen by modeType, not by
        // which icon was tapped.
        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_del_1), 1000L) {
            setStencilImg()
        }
        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_del_dz_1), 1000L) {
            setStencilImg()
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_dz_line), 1000L) {
            // The current time fills _t so each open yields a distinct URL, and type is the value
            // last passed to setType.
            val url = String.format("/form_h5/h5_mobile/index.html?_t=%s#/imageDisplay?type=%s", System.currentTimeMillis(), type)
            // HttpURLConfig.getWebUrl turns the relative path into the full address before the web
            // screen opens.
            X5WebActivity.startContentUI(context, "如何查询电子版", HttpURLConfig.getWebUrl(url))
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_zz), 1000L) {
            // The two mode tabs switch between paper and electronic; setCanDelete turns their
            // enabled state on or off.
            setModeType("0")
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_dz), 1000L) {
            setModeType("1")
        }
    }

    /**
     * Holds the rejection reason strings; only the setErrorMsg overloads replace its data.
     */
    private val mAdapter = ReasonForRejectionAdapter()
    /**
     * The getter is renamed on the JVM because the explicit getViewType() would otherwise clash
     * with the generated getter signature; the same applies to modeType and getModeType().
     */
    var viewType: String = ""
        @JvmName("viewTypeProperty") get
        private set
    /**
     * A fresh EImage with tempDatFlag true marks a slot as empty, so a tap starts selection
     * instead of preview; setStencilImg restores this state.
     */
    private var eImage: EImage = EImage(tempDatFlag = true)
    private var eDZImage: EImage = EImage(tempDatFlag = true)

    /**
     * When set, replaces the built-in picker and preview for the main-image taps and for
     * openUploadV1.
     */
    private var listener: Listener? = null
    private var listener1: Listener1? = null
    private var listener2: Listener? = null
    private var listener3: Listener1? = null
    private var onClickIntercept: OnClickIntercept? = null

    /**
     * Per-instance codes start from the companion defaults and can be changed by the setters
     * below.
     */
    private var M_REQUEST_CODE = REQUEST_CODE
    private var M_REQUEST_CODE_2 = REQUEST_CODE
    private var M_DELETE_REQUEST_CODE = DELETE_REQUEST_CODE
    private var M_DELETE_REQUEST_CODE_2 = DELETE_REQUEST_CODE
    /**
     * Gates the delete icons shown by setUrl and setImgRes and is passed to the preview screen;
     * changing it does not update icons already shown.
     */
    private var canDelete: Boolean = true
    /**
     * Only "1" selects the electronic slot; setModeType maps any other value, null included, to
     * "0".
     */
    var modeType: String = "0" //0 纸质版 1电子版
        @JvmName("modeTypeProperty") get
        private set

    /**
     * Reads attributes only for XML inflation. Titles 1 and 2 are assigned even when missing,
     * giving empty text, while desc 1, desc 2 and title 3 are hidden when empty. Stencils go into
     * the background, so a loaded photo drawn as image content covers them, and clearing that
     * content shows them again.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ComCertificationUploadImgViewAttrs
            )
            val showRedAsterisk = a.getBoolean(R.styleable.ComCertificationUploadImgViewAttrs_show_red_asterisk, false)
            findViewById<TextView>(R.id.tvRedAsterisk).setVisible(showRedAsterisk)
            val showRedWarn = a.getBoolean(R.styleable.ComCertificationUploadImgViewAttrs_show_red_warn, false)
            findViewById<ImageView>(R.id.ivWarn).setVisible(showRedWarn)
            val tvTitle1 = a.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_title_1)
            findViewById<TextView>(R.id.tvTitle1).text = tvTitle1
            val title2 = a.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_title_2)
            findViewById<TextView>(R.id.tvTitle2).text = title2
            val imgShow = a.getDrawable(R.styleable.ComCertificationUploadImgViewAttrs_show_stencil_img)
            val imgShowDZ = a.getDrawable(R.styleable.ComCertificationUploadImgViewAttrs_show_stencil_img_dz)
            findViewById<ImageView>(R.id.iv_mainImg).background = imgShow
            findViewById<ImageView>(R.id.iv_dz_mainImg).background = imgShowDZ
            val desc1 = a.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_desc_1)
            if (TextUtils.isEmpty(desc1)) {
                findViewById<TextView>(R.id.tvDesc1).setVisible(false)
                findViewById<TextView>(R.id.tvDesc1).text = ""
            } else {
                findViewById<TextView>(R.id.tvDesc1).setVisible(true)
                findViewById<TextView>(R.id.tvDesc1).text = desc1
            }
            val desc2 = a.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_desc_2)
            if (TextUtils.isEmpty(desc2)) {
                findViewById<TextView>(R.id.tvDesc2).setVisible(false)
                findViewById<TextView>(R.id.tvDesc2).text = ""
            } else {
                findViewById<TextView>(R.id.tvDesc2).setVisible(true)
                findViewById<TextView>(R.id.tvDesc2).text = desc2
            }
            val tvTitle3 = a.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_title_3)
            if (TextUtils.isEmpty(tvTitle3)) {
                findViewById<TextView>(R.id.tvTitle3).setVisible(false)
                findViewById<TextView>(R.id.tvTitle3).text = ""
            } else {
                findViewById<TextView>(R.id.tvTitle3).setVisible(true)
                findViewById<TextView>(R.id.tvTitle3).text = tvTitle3
            }
        }
    }


    /**
     * Starts selection the same way as a tap on an empty slot, but skips the tempDatFlag check and
     * the interceptor.
     */
    fun openUploadV1() {
        if (isTakePhoto) {
            listener?.onSelectPhoto() ?: ImageSelector.takePhoto(context, M_REQUEST_CODE)
        } else {
            listener?.onSelectPhoto() ?: ImageSelector.open(context, 1, true, M_REQUEST_CODE)
        }
    }

    /**
     * 控制提示语显示与隐藏方法
     */
    fun setVisible2(visible: Boolean) {
        // Only toggles visibility; the text set earlier is kept.
        findViewById<TextView>(R.id.tvDesc2).setVisible(visible)
    }

    /**
     * 控制模板图标显示与隐藏
     */
    fun setTemplteVisible(visible: Boolean): ComCertificationUploadImgViewNew {
        // Uses GONE, so the hidden icon takes no layout space.
        findViewById<ImageView>(R.id.img_templte_tag).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Empty text hides the line and non-empty text shows it, so setDescV1("") hides tvDesc1;
     * setDescV2 and both title setters follow the same rule.
     */
    fun setDescV1(sb: CharSequence): ComCertificationUploadImgViewNew {
        findViewById<TextView>(R.id.tvDesc1).text = sb
        findViewById<TextView>(R.id.tvDesc1).setVisible(sb.isNotEmpty())
        return this
    }

    /**
     * 控制必要性是否显示与隐藏
     */
    fun showRedAsterisk(visible: Boolean): ComCertificationUploadImgViewNew {
        findViewById<TextView>(R.id.tvRedAsterisk).setVisible(visible)
        return this
    }

    fun setDescV2(sb: CharSequence): ComCertificationUploadImgViewNew {
        findViewById<TextView>(R.id.tvDesc2).text = sb
        findViewById<TextView>(R.id.tvDesc2).setVisible(sb.isNotEmpty())
        return this
    }

    fun setTvTitle1(sb: CharSequence): ComCertificationUploadImgViewNew {
        findViewById<TextView>(R.id.tvTitle1).text = sb
        findViewById<TextView>(R.id.tvTitle1).setVisible(sb.isNotEmpty())
        return this
    }

    fun setTvTitle2(sb: CharSequence): ComCertificationUploadImgViewNew {
        findViewById<TextView>(R.id.tvTitle2).text = sb
        findViewById<TextView>(R.id.tvTitle2).setVisible(sb.isNotEmpty())
        return this
    }

    /**
     * 设置提示文字
     */
    fun setErrorMsg(data: List<String>?): ComCertificationUploadImgViewNew {
        if (data != null) {
            val data2 = data.filter { it.isNotEmpty() }
            mAdapter.setNewData(data2)
            findViewById<TextView>(R.id.tv_toast_icon).visibility = if (data2.isEmpty()) View.GONE else View.VISIBLE
        }
        return this
    }

    /**
     * 设置提示文字
     */
    fun setErrorMsg(data: Array<String>): ComCertificationUploadImgViewNew {
        mAdapter.setNewData(data.toMutableList())
        findViewById<TextView>(R.id.tv_toast_icon).visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    /**
     * Writes only netUrl of the current slot without loading an image; with modeType "0",
     * canDelete true and url "", iv_del_1 is hidden.
     */
    fun setUrl(url: String): ComCertificationUploadImgViewNew {
        if (modeType == "1") {
            eDZImage.netUrl = url
            findViewById<ImageView>(R.id.iv_del_dz_1).setVisible(canDelete && url.isNotEmpty())
        } else {
            eImage.netUrl = url
            findViewById<ImageView>(R.id.iv_del_1).setVisible(canDelete && url.isNotEmpty())
        }
        return this
    }

    fun setTakePhoto(isTake: Boolean): ComCertificationUploadImgViewNew {
        this.isTakePhoto = isTake
        return this
    }

    fun getUrl(): String {
        // Reads from the slot picked by modeType, so switching mode changes the returned value.
        return if (modeType == "1") eDZImage.netUrl else eImage.netUrl
    }

    fun getTvTitle1(): TextView {
        return findViewById(R.id.tvTitle1)
    }

    /**
     * Returns the slot object itself, not a copy, so changes made by the caller affect this view's
     * state.
     */
    fun getEImg(): EImage {
        return if (modeType == "1") eDZImage else eImage
    }

    // Kotlin callers read these as properties, others call the getters; both forms work.
    val url: String @JvmName("urlProperty") get() = getUrl()
    val eImg: EImage @JvmName("eImgProperty") get() = getEImg()

    /**
     * Stores the given object in the current slot and loads it. If path, imageId and netUrl are
     * all empty, the delete icon is hidden but the previously drawn image is not cleared.
     */
    fun setImgRes(eImage: EImage): ComCertificationUploadImgViewNew {
        if (modeType == "1") {
            eDZImage = eImage
            // A local path wins over imageId, which wins over netUrl; an EImage with both path and
            // netUrl set is loaded from the file. imageId and netUrl both pass through
            // HttpURLConfig.getUrlImage.
            if (eImage.path.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_dz_mainImg).loadFile(eImage.path)
                findViewById<ImageView>(R.id.iv_del_dz_1).setVisible(canDelete)
            } else if (eImage.imageId.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_dz_mainImg).loadUrl(HttpURLConfig.getUrlImage(eImage.imageId))
                findViewById<ImageView>(R.id.iv_del_dz_1).setVisible(canDelete)
            } else if (eImage.netUrl.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_dz_mainImg).loadUrl(HttpURLConfig.getUrlImage(eImage.netUrl))
                findViewById<ImageView>(R.id.iv_del_dz_1).setVisible(canDelete)
            } else {
                findViewById<ImageView>(R.id.iv_del_dz_1).setVisible(false)
            }
        } else {
            this.eImage = eImage
            if (eImage.path.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_mainImg).loadFile(eImage.path)
                findViewById<ImageView>(R.id.iv_del_1).setVisible(canDelete)
            } else if (eImage.imageId.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_mainImg).loadUrl(HttpURLConfig.getUrlImage(eImage.imageId))
                findViewById<ImageView>(R.id.iv_del_1).setVisible(canDelete)
            } else if (eImage.netUrl.isNotEmpty()) {
                findViewById<ImageView>(R.id.iv_mainImg).loadUrl(HttpURLConfig.getUrlImage(eImage.netUrl))
                findViewById<ImageView>(R.id.iv_del_1).setVisible(canDelete)
            } else {
                findViewById<ImageView>(R.id.iv_del_1).setVisible(false)
            }
        }
        return this
    }

    /**
     * Any value other than "1" selects paper mode. The chosen tab gets one colour and background
     * pair and the other tab the other pair, and only that mode's upload area is visible. Slot
     * contents are kept, so switching back shows the earlier image.
     */
    fun setModeType(modeType: String?): ComCertificationUploadImgViewNew {
        if (modeType == "1") {
            this.modeType = "1"
            findViewById<TextView>(R.id.tv_zz).setTextColor(Color.parseColor("#ff666666"))
            findViewById<TextView>(R.id.tv_zz).setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
            findViewById<TextView>(R.id.tv_dz).setTextColor(Color.parseColor("#ff5086fc"))
            findViewById<TextView>(R.id.tv_dz).setBackgroundResource(R.drawable.base_corners_top_bg_note2)
            findViewById<ConstraintLayout>(R.id.ll_upload_image).setVisible(false)
            findViewById<LinearLayout>(R.id.ly_dz).setVisible(true)
        } else {
            findViewById<TextView>(R.id.tv_dz).setTextColor(Color.parseColor("#ff666666"))
            findViewById<TextView>(R.id.tv_dz).setBackgroundResource(R.drawable.base_file_eff0f3_radius4)
            findViewById<TextView>(R.id.tv_zz).setTextColor(Color.parseColor("#ff5086fc"))
            findViewById<TextView>(R.id.tv_zz).setBackgroundResource(R.drawable.base_corners_top_bg_note2)
            this.modeType = "0"
            findViewById<ConstraintLayout>(R.id.ll_upload_image).setVisible(true)
            findViewById<LinearLayout>(R.id.ly_dz).setVisible(false)
        }
        return this
    }

    fun getModeType(): String {
        return modeType
    }

    /**
     * Also disables both mode tabs when false, so the mode can no longer be changed from them.
     */
    fun setCanDelete(canDelete: Boolean): ComCertificationUploadImgViewNew {
        this.canDelete = canDelete
        findViewById<TextView>(R.id.tv_zz).isEnabled = canDelete
        findViewById<TextView>(R.id.tv_dz).isEnabled = canDelete
        return this
    }

    fun setViewType(viewType: String): ComCertificationUploadImgViewNew {
        this.viewType = viewType
        return this
    }

    fun getViewType() = viewType

    fun setListener(listener: Listener): ComCertificationUploadImgViewNew {
        this.listener = listener
        return this
    }

    fun setListener1(listener: Listener1): ComCertificationUploadImgViewNew {
        this.listener1 = listener
        return this
    }

    fun setListener3(listener: Listener1): ComCertificationUploadImgViewNew {
        this.listener3 = listener
        return this
    }

    /**
     * Replaces any earlier interceptor; it applies to both main-image taps.
     */
    fun setonClickIntercept(listener: OnClickIntercept): ComCertificationUploadImgViewNew {
        this.onClickIntercept = listener
        return this
    }

    /**
     * Must match the code the host forwards to onActivityResult_2, or picked images are ignored.
     */
    fun setImgRequestCode(requestCode: Int): ComCertificationUploadImgViewNew {
        this.M_REQUEST_CODE = requestCode
        return this
    }

    /**
     * Passed to the preview screen; onActivityResult_2 does not act on this code.
     */
    fun setImgDeleteRequestCode(requestCode: Int): ComCertificationUploadImgViewNew {
        this.M_DELETE_REQUEST_CODE = requestCode
        return this
    }

    fun setImgRequestCode2(requestCode: Int): ComCertificationUploadImgViewNew {
        this.M_REQUEST_CODE_2 = requestCode
        return this
    }

    fun setImgDeleteRequestCode2(requestCode: Int): ComCertificationUploadImgViewNew {
        this.M_DELETE_REQUEST_CODE_2 = requestCode
        return this
    }

    /**
     * Values 1, 2, 4 and 5 set the electronic-mode hint text; any other value is still stored for
     * the help URL but leaves the hint unchanged.
     */
    fun setType(type: Int): ComCertificationUploadImgViewNew {
        this.type = type
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tv_dz_toast).text = "您可以在道路运政一网通办小程序上查询驾驶证电子版"
            }

            2 -> {
                findViewById<TextView>(R.id.tv_dz_toast).text = "您可以在道路运政一网通办小程序上查询从业资格证电子版"
            }

            4 -> {
                findViewById<TextView>(R.id.tv_dz_toast).text = "您可以在道路运政一网通办小程序上查询道路运输证电子版"
            }

            5 -> {
                findViewById<TextView>(R.id.tv_dz_toast).text = "您可以在交警12123APP上查询驾驶证电子版正页"
            }

        }

        return this
    }

    /**
     * Sets both stencils and then resets only the current mode's slot; the other slot keeps its
     * image.
     */
    fun setStencilImg(imgId: Int, imgIdDZ: Int): ComCertificationUploadImgViewNew {
        findViewById<ImageView>(R.id.iv_dz_mainImg).setBackgroundResource(imgIdDZ)
        findViewById<ImageView>(R.id.iv_mainImg).setBackgroundResource(imgId)
        setStencilImg()
        return this
    }

    /**
     * Clears the image content of the current slot so its stencil background shows, replaces the
     * slot with an empty EImage and hides its delete icon.
     */
    fun setStencilImg(): ComCertificationUploadImgViewNew {
        if (modeType == "1") {
            findViewById<ImageView>(R.id.iv_dz_mainImg).setImageDrawable(null)
            eDZImage = EImage(tempDatFlag = true)
            findViewById<ImageView>(R.id.iv_del_dz_1).setVisible(false)
        } else {
            findViewById<ImageView>(R.id.iv_mainImg).setImageDrawable(null)
            eImage = EImage(tempDatFlag = true)
            findViewById<ImageView>(R.id.iv_del_1).setVisible(false)
        }
        return this
    }

    /**
     * A null argument hides the warning icon.
     */
    fun setIvWarn(isShow: Boolean?): ComCertificationUploadImgViewNew {
        findViewById<ImageView>(R.id.ivWarn).setVisible(isShow ?: false)
        return this
    }


    /**
     * Acts only on RESULT_OK with the picker code. Empty paths are dropped and the first remaining
     * one fills the current slot; for ["", "/a.jpg"], EImage("/a.jpg") is loaded. A null result or
     * no usable path leaves the slot unchanged.
     */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): ComCertificationUploadImgViewNew {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == M_REQUEST_CODE) {
                val mImages = ImageSelector
                    .obtainPathResult(data)
                    ?.filter { !TextUtils.isEmpty(it) }
                    ?.map {
                        EImage(it)
                    }
                    ?: ArrayList()
                if (mImages.isNotEmpty()) {
                    setImgRes(mImages[0])
                }
            }
        }
        return this
    }

    /**
     * Binds each reason string to tvRejectReason in one row; a null holder or item leaves the row
     * as it is.
     */
    class ReasonForRejectionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.reason_for_reject_item) {
        override fun convert(helper: BaseViewHolder?, eImage: String?) {
            if (helper != null && eImage != null) {
                helper.setText(R.id.tvRejectReason, eImage)

            }
        }
    }

    /**
     * Implementing both methods takes over the tap handling, and the built-in camera, picker and
     * preview are then not started.
     */
    abstract class Listener {
        abstract fun onSelectPhoto()
        abstract fun onPreviewPhoto()
    }

    /**
     * Receives the action a main-image tap would run; calling run continues it, and not calling it
     * cancels it.
     */
    abstract class OnClickIntercept {
        abstract fun intercept(next: Runnable)
    }

    /**
     * Used for taps on the third title and on the template icon, each through its own setter.
     */
    interface Listener1 {
        fun onClickView(view: View)
    }
}
