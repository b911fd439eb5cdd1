/*
 * Shows one or two image slots in a certification form; an empty slot starts a photo pick or
 * camera capture when clicked, and a filled slot opens a preview of the image it holds. Titles,
 * descriptions, a red asterisk, a warning icon and a list of rejection reasons sit around the
 * slots. Each slot keeps its current EImage in eImage or eImage2, and the tempDatFlag on that
 * object decides which path a click takes. setUrl, setImgRes and the onActivityResult methods fill
 * a slot, and setStencilImg empties it. When no Listener is set, the view starts ImageSelector or
 * ImagePreviewActivityV2 itself with its request codes, so the host screen must pass results back
 * through onActivityResult_2 or onActivityResult2; most setters return the view for chaining.
 */
package com.zalravo.certification.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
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
import com.zalravo.certification.utils.setGradientShape
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ScreenUtils
import com.zalravo.comm.utils.ex.loadFile
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * 认证核实页面
 * 使用场景：作为一个Item添加到任意页面使用，主要用于添加照片功能，共有两张照片展示
 */
class ComCertificationUploadImgView : ConstraintLayout {

    /**
     * When true, an empty slot opens the camera through ImageSelector.takePhoto instead of the
     * gallery picker. It is read by both slot click handlers and by openUploadV1 at click time.
     */
    private var isTakePhoto = false //是否时拍照
    /**
     * When set, it takes over both the pick and the preview action of the first slot. When null,
     * the view starts ImageSelector or ImagePreviewActivityV2 itself.
     */
    private var listener: Listener? = null //监听
    /**
     * Receives clicks on tvTitle3.
     */
    private var listener1: Listener1? = null //监听
    /**
     * Plays the same role as listener, but for the second slot.
     */
    private var listener2: ComCertificationUploadImgView.Listener? = null
    /**
     * Receives clicks on the template tag image img_templte_tag.
     */
    private var listener3: ComCertificationUploadImgView.Listener1? = null
    /**
     * Wraps the first slot's click action. When set, the action runs only if the interceptor calls
     * the Runnable it is handed.
     */
    private var onClickIntercept:OnClickIntercept? = null
    /**
     * Wraps the second slot's click action in the same way.
     */
    private var onClickIntercept2:OnClickIntercept? = null
    /**
     * Start index handed to ImagePreviewActivityV2. The list handed with it always holds a single
     * image.
     */
    private var position = 0

    /**
     * Lists the rejection reasons. It is filled only by setErrorMsg.
     */
    private val mAdapter = ReasonForRejectionAdapter()

    /**
     * A label a caller attaches with setViewType and reads back; the view itself never reads it.
     * The getter is renamed on the JVM so it does not clash with getViewType().
     */
    var viewType:String = ""
        @JvmName("viewTypeProperty") get
        private set
    /**
     * A caller label of the same kind, written through setUrlType or urlType and read through
     * getUrlType.
     */
    private var viewUrlType:String = ""


    /**
     * Image of the first slot; eImage2 is the image of the second. A fresh EImage with tempDatFlag
     * true marks a slot as empty, so a click picks a photo instead of previewing.
     */
    private var eImage = EImage(tempDatFlag = true)
    private var eImage2 = EImage(tempDatFlag = true)

    /**
     * Number of images the gallery picker is asked for, so each slot takes one picked image.
     */
    private val maxCount = 1

    companion object {
        /**
         * Default request code for the preview screen of both slots.
         */
        private const val DELETE_REQUEST_CODE: Int = 129
        /**
         * Default request code for picking in both slots.
         */
        private const val REQUEST_CODE: Int = 145
    }


    /**
     * Both pick codes start at REQUEST_CODE. Unless setImgRequestCode2 changes the second one, a
     * result with code 145 passes the check in both onActivityResult_2 and onActivityResult2.
     */
    private var M_REQUEST_CODE: Int = REQUEST_CODE
    private var M_REQUEST_CODE_2: Int = REQUEST_CODE
    /**
     * The preview codes of both slots also start equal. This view never reads a result for them
     * itself.
     */
    private var M_DELETE_REQUEST_CODE = DELETE_REQUEST_CODE
    private var M_DELETE_REQUEST_CODE_2 = DELETE_REQUEST_CODE

    /**
     * Master switch for deletion. A slot's delete icon shows only when canDelete and that slot's
     * own flag (canDelete1 or canDelete2) are both true. The same pair tells the preview screen
     * whether deletion is allowed.
     */
    private var canDelete:Boolean = true
    private var canDelete1:Boolean = true
    private var canDelete2:Boolean = true

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The layout is inflated first because initAttrs and the click wiring below look up child
     * views with findViewById.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.com_certification_upload_img_layout, this)
        initAttrs(attrs)

        // The rejection reasons are shown as a vertical list with 1 dp spacing between rows.
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(context)
            it.addItemDecoration(SpaceItemDecoration(ScreenUtils.dpToPixels(context, 1)))
        }
        // The click action is built as a Runnable so that onClickIntercept can defer it or drop
        // it. For an empty slot, the listener, if set, gets onSelectPhoto; otherwise the camera or
        // gallery opens with M_REQUEST_CODE. For a filled slot, the listener gets onPreviewPhoto;
        // otherwise the preview screen opens.
        UtilRxView.clicks(findViewById<ImageView>(R.id.ivMainImg), 1000L) {
            val runnable = Runnable {
                if (eImage.tempDatFlag) {
                    if (isTakePhoto) {
                        if (listener != null) {
                            listener?.onSelectPhoto()
                        } else {
                            ImageSelector.takePhoto(context, M_REQUEST_CODE)
                        }
                    } else {
                        if (listener != null) {
                            listener?.onSelectPhoto()
                        } else {
                            ImageSelector.open(context, maxCount, true, M_REQUEST_CODE)
                        }
                    }
                } else {
                    if (listener != null) {
                        listener?.onPreviewPhoto()
                    } else {
                        // The expression "if(canDelete) canDelete1 else canDelete" equals
                        // canDelete && canDelete1. For example, canDelete false gives false
                        // whatever canDelete1 holds, and true with true gives true.
                        ImagePreviewActivityV2.start(context, listOf(eImage), position, if(canDelete) canDelete1 else canDelete, M_DELETE_REQUEST_CODE)
                    }
                }
            }

            if (onClickIntercept != null) {
                onClickIntercept?.intercept(runnable)
            } else {
                runnable.run()
            }
        }

        // Mirrors the first slot, using eImage2, listener2, M_REQUEST_CODE_2,
        // M_DELETE_REQUEST_CODE_2 and onClickIntercept2.
        UtilRxView.clicks(findViewById<ImageView>(R.id.ivMainImg2), 1000L) {
            var runnable = Runnable {
                if (eImage2.tempDatFlag) {
                    if (isTakePhoto) {
                        if (listener2 != null) {
                            listener2?.onSelectPhoto()
                        } else {
                            ImageSelector.takePhoto(context, M_REQUEST_CODE_2)
                        }
                    } else {
                        if (listener2 != null) {
                            listener2?.onSelectPhoto()
                        } else {
                            ImageSelector.open(context, maxCount, true, M_REQUEST_CODE_2)
                        }
                    }
                } else {
                    if (listener2 != null) {
                        listener2?.onPreviewPhoto()
                    } else {

                        ImagePreviewActivityV2.start(context, listOf(eImage2), position,  if(canDelete) canDelete2 else canDelete, M_DELETE_REQUEST_CODE_2)
                    }
                }
            }
            if(onClickIntercept2 != null){
                onClickIntercept2?.intercept(runnable)
            }else{
                runnable.run()
            }
        }
        // Clicks on tvTitle3 go to listener1, and clicks on the template tag go to listener3.
        // Nothing happens when the matching listener is null.
        UtilRxView.clicks(findViewById<TextView>(R.id.tvTitle3), 1000L) {
            listener1?.onClickView(findViewById<TextView>(R.id.tvTitle3))
        }

        UtilRxView.clicks(findViewById<ImageView>(R.id.img_templte_tag), 1000L) {
            listener3?.onClickView(findViewById<ImageView>(R.id.img_templte_tag))
        }

        // The delete icons only reset their slot locally; no listener is told about it.
        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_del_1), 1000L) {
            setStencilImg()

        }
        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_del_2), 1000L) {
            setStencilImg2()
        }
    }

    /**
     * Runs only for views inflated from XML with attributes. Views built in code keep the layout's
     * own defaults for every item set here.
     */
    private fun initAttrs(attrs: AttributeSet?) {

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComCertificationUploadImgViewAttrs)
            //红色*
            val showRedAsterisk = typedArray.getBoolean(R.styleable.ComCertificationUploadImgViewAttrs_show_red_asterisk, false)
            val itemView = findViewById<TextView>(R.id.tvRedAsterisk)
            ViewUtil.setVisible(itemView, showRedAsterisk)
            //驳回背景
            val showRedWarn = typedArray.getBoolean(R.styleable.ComCertificationUploadImgViewAttrs_show_red_warn, false)
            val itemView2 = findViewById<ImageView>(R.id.ivWarn)
            ViewUtil.setVisible(itemView2, showRedWarn)


            // getString returns null when the attribute is absent, which clears the title text.
            findViewById<TextView>(R.id.tvTitle1)
                .text = typedArray.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_title_1)

            findViewById<TextView>(R.id.tvTitle2)
                .text = typedArray.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_title_2)

            // The stencils become backgrounds. A loaded image in the foreground covers them, and
            // clearing the foreground with setStencilImg shows them again.
            val getStencilImg = typedArray.getDrawable(R.styleable.ComCertificationUploadImgViewAttrs_show_stencil_img)

            val getStencilImg2 = typedArray.getDrawable(R.styleable.ComCertificationUploadImgViewAttrs_show_stencil_img2)

            findViewById<ImageView>(R.id.ivMainImg).background = getStencilImg
            findViewById<ImageView>(R.id.ivMainImg2).background = getStencilImg2

            val tvDesc1 = typedArray.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_desc_1)
            // A description, and likewise the third title, is hidden when its attribute is absent
            // or empty.
            if (tvDesc1.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvDesc1).let {
                    ViewUtil.setVisible(it, false)
                    it.text = ""
                }
            } else {
                findViewById<TextView>(R.id.tvDesc1).let {
                    ViewUtil.setVisible(it, true)
                    it.text = tvDesc1
                }
            }

            val tvDesc2 = typedArray.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_desc_2)
            if (tvDesc2.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvDesc2).let {
                    ViewUtil.setVisible(it, false)
                    it.text = ""
                }
            } else {
                findViewById<TextView>(R.id.tvDesc2).let {
                    ViewUtil.setVisible(it, true)
                    it.text = tvDesc2
                }
            }

            val tvTitle3 = typedArray.getString(R.styleable.ComCertificationUploadImgViewAttrs_tv_title_3)
            if (tvTitle3.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvTitle3).let {
                    ViewUtil.setVisible(it, false)
                    it.text = ""
                }
            } else {
                findViewById<TextView>(R.id.tvTitle3).let {
                    ViewUtil.setVisible(it, true)
                    it.text = tvTitle3
                }
            }

            // With attributes present, the second slot stays hidden unless visible_img2 is true.
            // The orientation attribute defaults to 0, which is LinearLayout.HORIZONTAL.
            setStencilImg2Visible(typedArray.getBoolean(R.styleable.ComCertificationUploadImgViewAttrs_visible_img2, false))
            setUploadImageLayoutOrientation(typedArray.getInteger(R.styleable.ComCertificationUploadImgViewAttrs_upload_image_orientation, 0))
        }
    }


    /**
     * Starts the first slot's pick flow directly, without checking tempDatFlag and without
     * onClickIntercept, so it picks even when the slot already holds an image.
     */
    fun openUploadV1() {
        if (isTakePhoto) {
            if (listener != null) {
                listener?.onSelectPhoto()
            } else {
                ImageSelector.takePhoto(context, M_REQUEST_CODE)
            }
        } else {
            if (listener != null) {
                listener?.onSelectPhoto()
            } else {
                ImageSelector.open(context, maxCount, true, M_REQUEST_CODE)
            }
        }
    }

    /**
     * An empty text hides the description; setDescV2 and setDescV3 behave the same way.
     */
    fun setDescV1(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvDesc1).let {
            it.text = sb
            ViewUtil.setVisible(it, sb.isNotEmpty())
        }
    }

    /**
     * Toggles tvDesc2 without touching its text. It does not return the view.
     */
    fun  setVisible2(isVisible:Boolean) {
        findViewById<TextView>(R.id.tvDesc2).let {

            ViewUtil.setVisible(it,isVisible)
        }
    }

    fun setDescV2(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvDesc2).let {
            it.text = sb
            ViewUtil.setVisible(it, sb.isNotEmpty())
        }
    }
    fun setDescV3(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvDesc3).let {
            it.text = sb
            ViewUtil.setVisible(it, sb.isNotEmpty())
        }
    }
    fun setTemplteVisible(isVisible:Boolean) = apply {
        findViewById<ImageView>(R.id.img_templte_tag).visibility = if(isVisible) VISIBLE else GONE;
    }
    fun showRedAsterisk(state: Boolean) = apply {
        findViewById<TextView>(R.id.tvRedAsterisk).let {
            ViewUtil.setVisible(it, state)
        }
    }

    fun setTvTitle1(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvTitle1).let {
            it.text = sb
            ViewUtil.setVisible(it, sb.isNotEmpty())
        }
    }

    fun setTvTitle2(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvTitle2).let {
            it.text = sb
            ViewUtil.setVisible(it, sb.isNotEmpty())
        }
    }

    /**
     * Unlike setTvTitle1, this shows tvTitle3 even when the text is empty.
     */
    fun setTvTitle3(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvTitle3).let {
            it.text = sb
            ViewUtil.setVisible(it, true)
        }
    }

    /**
     * bg is a drawable or color resource id and is applied as the title's background.
     */
    fun setTvTitle3(sb: CharSequence,bg:Int) = apply {
        findViewById<TextView>(R.id.tvTitle3).let {
            it.text = sb
            it.setBackgroundResource(bg)
            ViewUtil.setVisible(it, true)
        }
    }

    //设置错误提示
    fun setErrorMsg(data: List<String>?) = apply {
        // A null list leaves the current reasons untouched, and empty strings are dropped. For
        // example, ["", "Blurry"] shows one row and the icon, while [""] empties the list and
        // hides the icon.
        data?.filter { it.isNotEmpty() }?.let {
            mAdapter.setNewData(it)
            findViewById<TextView>(R.id.tv_toast_icon).visibility = if(it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun setTakePhoto(isTake: Boolean) = apply {
        // Takes effect on the next slot click or openUploadV1 call.
        isTakePhoto = isTake
    }

    fun setViewBg() = apply {
        // Paints a top-to-bottom gradient from color_FFF3EF to color_FFFFFF. setViewBg2 below uses
        // white at both ends, which gives a plain white fill.
        findViewById<LinearLayout>(R.id.comCertificationUploadImgViewBg)?.also { linearLayout: LinearLayout ->
            linearLayout.setGradientShape(
                startColor = ResUtil.getResColor(R.color.color_FFF3EF),
                endColor = ResUtil.getResColor(R.color.color_FFFFFF),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                strokeColor = ResUtil.getResColor(R.color.color_FFFFFF)
            )
        }
    }

    fun setDescV1Bg(
        startColor: Int, endColor: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        radiusDP: Float = 0f, strokeDp: Float = 0f, strokeColor: Int) = apply {
        findViewById<TextView>(R.id.tvDesc1)?.also {
            it.setGradientShape(startColor, endColor, orientation, radiusDP, strokeDp, strokeColor)
        }
    }

    fun setTvDesc1Padding(left: Int, top: Int, right: Int, bottom: Int) = apply {
        findViewById<TextView>(R.id.tvDesc1)?.also {
            it.setPadding(left, top, right, bottom)
        }
    }
    /**
     * Replaces tvDesc1's layout params with new WRAP_CONTENT LinearLayout params, so any earlier
     * size or weight on it is lost. The margins are applied as the given pixel values.
     */
    fun setTvDesc1Margin(start: Int, top: Int, end: Int, bottom: Int) = apply {

        findViewById<TextView>(R.id.tvDesc1)?.let {
            val layoutParams= LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.marginStart = start
            layoutParams.marginEnd = end
            layoutParams.topMargin = top
            layoutParams.bottomMargin = bottom
            it.layoutParams = layoutParams
        }
    }

    fun setViewBg2() = apply {
        findViewById<LinearLayout>(R.id.comCertificationUploadImgViewBg)?.also { linearLayout: LinearLayout ->
            linearLayout.setGradientShape(
                startColor = ResUtil.getResColor(R.color.color_FFFFFF),
                endColor = ResUtil.getResColor(R.color.color_FFFFFF),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                strokeColor = ResUtil.getResColor(R.color.color_FFFFFF)
            )
        }
    }

    fun setUrl(url: String) = apply {

        // An empty url resets the slot through setStencilImg.
        if (url.isNullOrEmpty()) {
            setStencilImg()
        } else {
            // Only netUrl on the current eImage changes and tempDatFlag is kept. If eImage is
            // still the empty placeholder, a later click therefore takes the pick path.
            eImage.netUrl = url
            findViewById<ImageView>(R.id.ivMainImg).loadUrl(HttpURLConfig.getUrlImage(eImage.netUrl))
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), canDelete && canDelete1)
        }


    }

    fun setUrl2(url: String) = apply {
        // An empty url resets the second slot through setStencilImg2.
        if (url.isNullOrEmpty()) {
            setStencilImg2()
        } else {
            eImage2.netUrl = url
            findViewById<ImageView>(R.id.ivMainImg2).loadUrl(HttpURLConfig.getUrlImage(eImage2.netUrl))
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2), canDelete && canDelete2)
        }

    }

    //设置图片资源
    fun setImgRes(eImage: EImage) = apply {
        // Replaces the stored object, so its tempDatFlag now decides what a click on this slot
        // does.
        this.eImage = eImage
        // The source is chosen in the order path, then imageId, then netUrl. For example, path ""
        // with imageId "x1" loads getUrlImage("x1"); getUrl still reports only netUrl.
        when {
            eImage.path.isNotEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg).loadFile(eImage.path)
                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), canDelete && canDelete1)
            }

            eImage.imageId.isNotEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg).loadUrl(HttpURLConfig.getUrlImage(eImage.imageId))
                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), canDelete && canDelete1)

            }

            eImage.netUrl.isNotEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg).loadUrl(HttpURLConfig.getUrlImage(eImage.netUrl))
                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), canDelete && canDelete1)

            }

            else -> {

                // With no source, only the delete icon is hidden. The ImageView is not cleared
                // here.
                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), false)

            }
        }

    }

    //设置图片资源
    fun setImgRes2(eImage: EImage) = apply {
        // Same selection as setImgRes, applied to the second slot.
        eImage2 = eImage
        when {
            eImage.path.isNotEmpty() -> {

                findViewById<ImageView>(R.id.ivMainImg2).loadFile(eImage.path)

                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2), canDelete && canDelete2)

            }

            eImage.imageId.isNotEmpty() -> {

                findViewById<ImageView>(R.id.ivMainImg2).loadUrl(HttpURLConfig.getUrlImage(eImage.imageId))
                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2), canDelete && canDelete2)


            }

            eImage.netUrl.isNotEmpty() -> {


                findViewById<ImageView>(R.id.ivMainImg2).loadUrl(HttpURLConfig.getUrlImage(eImage.netUrl))
                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2), canDelete && canDelete2)


            }

            else -> {

                ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2), false)
            }
        }

    }

    fun  setCanDelete(canDelete:Boolean) = apply {
        // setCanDelete(false) hides both icons at once. setCanDelete(true) shows none; the icons
        // return on the next setUrl or setImgRes call.
        this.canDelete = canDelete
        if(!canDelete){
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1),false)
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2),false)
        }
    }

    fun setViewType(viewType:String) = apply {
        this.viewType = viewType
    }

    fun setUrlType(viewUrlType:String) = apply {
        this.viewUrlType = viewUrlType
    }

    @Deprecated("废弃")
    fun setIvMainImgScaleType(scaleType: ImageView.ScaleType) = apply {
        findViewById<ImageView>(R.id.ivMainImg).scaleType = scaleType
    }

    fun setListener(listener: Listener) = apply { this.listener = listener }

    fun setListener2(listener: Listener) = apply { this.listener2 = listener }

    fun setListener3(listener:Listener1) = apply {
        listener3 = listener
    }

    fun setonClickIntercept(listener:OnClickIntercept) = apply { this.onClickIntercept = listener }

    fun setonClickIntercept2(listener:OnClickIntercept) = apply { this.onClickIntercept2 = listener }

    fun setListener1(listener: Listener1) = apply { this.listener1 = listener }

    /**
     * A request code must be set before the click that starts the picker, since the picker is
     * launched with the current value. The result handler also compares against the current value.
     */
    fun setImgRequestCode(requestCode: Int) = apply { M_REQUEST_CODE = requestCode }

    fun setImgDeleteRequestCode(requestCode: Int) = apply { M_DELETE_REQUEST_CODE = requestCode }

    fun setImgRequestCode2(requestCode: Int) = apply { M_REQUEST_CODE_2 = requestCode }

    fun setImgDeleteRequestCode2(requestCode: Int) = apply { M_DELETE_REQUEST_CODE_2 = requestCode }

    fun setIvMainImgAddHeight(height:Int) = apply {
        val params = findViewById<ImageView>(R.id.ivMainImg).layoutParams
        // The height is taken as pixels and applies to ivMainImg only.
        params.height = height
        findViewById<ImageView>(R.id.ivMainImg).layoutParams = params
    }

    /**
     * Both slots switch to wrap-content height and stretch their image with FIT_XY.
     */
    fun setStencilImgAdaptive() = apply {
        val params  = findViewById<ImageView>(R.id.ivMainImg).layoutParams
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        findViewById<ImageView>(R.id.ivMainImg).layoutParams = params
        findViewById<ImageView>(R.id.ivMainImg).scaleType = ImageView.ScaleType.FIT_XY
        val params2  = findViewById<ImageView>(R.id.ivMainImg2).layoutParams
        params2.height = LinearLayout.LayoutParams.WRAP_CONTENT
        findViewById<ImageView>(R.id.ivMainImg2).layoutParams = params2
        findViewById<ImageView>(R.id.ivMainImg2).scaleType = ImageView.ScaleType.FIT_XY

    }
    fun setStencilImg() = apply {
        // Clearing the foreground lets the background stencil show. eImage is reset to the empty
        // placeholder so the next click picks, and the delete icon is hidden.
        findViewById<ImageView>(R.id.ivMainImg).setImageDrawable(null)
        eImage = EImage(tempDatFlag = true)

        ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), false)
    }

    @Deprecated("废弃，使用setStencilImg")
    fun setStencilImg(isDelete: Boolean = false) = apply {
        setStencilImg()
    }

    fun setStencilImg(imgId: Int) = apply {
        // A non-positive id is ignored entirely, and the slot is then not cleared either.
        if (imgId <= 0)
            return@apply
        findViewById<ImageView>(R.id.ivMainImg).setBackgroundResource(imgId)
        setStencilImg()
    }

    fun setStencilImg2() = apply {
        // Clears the second slot's image and resets eImage2 to the empty placeholder.
        findViewById<ImageView>(R.id.ivMainImg2).setImageDrawable(null)
        eImage2 = EImage(tempDatFlag = true)
    }

    @Deprecated("废弃，使用setStencilImg2")
    fun setStencilImg2(isDelete: Boolean = false) = apply {
        setStencilImg2()
    }

    fun setStencilImg2(imgId: Int) = apply {
        if (imgId <= 0)
            return@apply
        findViewById<ImageView>(R.id.ivMainImg2).setBackgroundResource(imgId)
        setStencilImg2()
    }

    fun setStencilImg2Visible(isVisible: Boolean) = apply {
        // llImg1 and llImg2 are the containers of the two slots; hiding one hides its image and
        // any overlays.
        findViewById<ConstraintLayout>(R.id.llImg2).let {
            ViewUtil.setVisible(it, isVisible)
        }
    }

    fun setStencilImgVisible(isVisible: Boolean) = apply {
        findViewById<ConstraintLayout>(R.id.llImg1).let {
            ViewUtil.setVisible(it, isVisible)
        }
    }
    /**
     * 只显示左图或右图的驳回操作
     *
     * @param showLeft true 显示左图，右图隐藏；false 左图隐藏，显示右图
     * @param errorImgRes 左图错误背景图
     * @param errorImgRes2 右图错误背景图
     */
    fun setSingleRejectedImage(showLeft: Boolean, errorImgRes: Int = 0, errorImgRes2: Int = 0): ComCertificationUploadImgView {
        // The hidden slot uses INVISIBLE, so it keeps its space in the row. An error background
        // replaces the stencil only when the resource id is non-zero.
        if (showLeft) {
            findViewById<ConstraintLayout>(R.id.llImg1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.llImg2).visibility = View.INVISIBLE
            if (errorImgRes != 0) {
                findViewById<ImageView>(R.id.ivMainImg).setBackgroundResource(errorImgRes)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.llImg1).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.llImg2).visibility = View.VISIBLE
            if (errorImgRes2 != 0) {
                findViewById<ImageView>(R.id.ivMainImg2).setBackgroundResource(errorImgRes2)
            }
        }
        return this
    }
    /**
     * 只在左图位置显示驳回操作，并清空两张图片
     *
     * @param showLeft true 左图使用errorImgRes背景；false 左图使用errorImgRes2背景，右图均隐藏
     * @param errorImgRes 左图错误背景图
     * @param errorImgRes2 右图错误背景图，显示在左图位置
     */
    fun setSingleRejectedImageWithSwap(showLeft: Boolean, errorImgRes: Int = 0, errorImgRes2: Int = 0): ComCertificationUploadImgView {
        // Both branches show only the first slot and clear both images; they differ only in which
        // resource goes onto ivMainImg. Only netUrl is cleared: path, imageId and tempDatFlag
        // stay, so getUrl returns "" while a click may still preview.
        if (showLeft) {
            findViewById<ConstraintLayout>(R.id.llImg1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.llImg2).visibility = View.INVISIBLE
            eImage.netUrl = ""
            eImage2.netUrl = ""
            findViewById<ImageView>(R.id.ivMainImg).setImageDrawable(null)
            findViewById<ImageView>(R.id.ivMainImg2).setImageDrawable(null)
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), false)
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2), false)
            if (errorImgRes != 0) {
                findViewById<ImageView>(R.id.ivMainImg).setBackgroundResource(errorImgRes)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.llImg1).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.llImg2).visibility = View.INVISIBLE
            eImage.netUrl = ""
            eImage2.netUrl = ""
            findViewById<ImageView>(R.id.ivMainImg).setImageDrawable(null)
            findViewById<ImageView>(R.id.ivMainImg2).setImageDrawable(null)
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_1), false)
            ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_del_2), false)
            if (errorImgRes2 != 0) {
                findViewById<ImageView>(R.id.ivMainImg).setBackgroundResource(errorImgRes2)
            }
        }
        return this
    }



    /**
     * llImg2's params must be LinearLayout.LayoutParams, or the cast throws ClassCastException.
     * For example, orientation 1 (vertical) gives topMargin 10 dp and leftMargin 0, while 0 gives
     * leftMargin 10 dp.
     */
    private fun setUploadImageLayoutOrientation(orientation: Int) = apply {
        findViewById<LinearLayout>(R.id.ll_upload_image).orientation = orientation
        (findViewById<ConstraintLayout>(R.id.llImg2).layoutParams as LinearLayout.LayoutParams).also {
            if (orientation == LinearLayout.HORIZONTAL) {
                it.leftMargin = ScreenUtils.dpToPixels(context, 10)
                it.topMargin = 0
            } else {
                it.leftMargin = 0
                it.topMargin = ScreenUtils.dpToPixels(context, 10)
            }
        }.also {
            findViewById<ConstraintLayout>(R.id.llImg2).layoutParams = it
        }
    }

    /**
     * Only positive values are applied, and fractions are dropped before the dp conversion. For
     * example, left 12.7 becomes 12 dp, and 0 keeps the current margin.
     */
    fun setUploadImageLayoutMargin(left: Float, top: Float, right: Float, bottom: Float) = apply {
        (findViewById<LinearLayout>(R.id.ll_upload_image).layoutParams as LinearLayout.LayoutParams).also {
            if (left > 0) {
                it.leftMargin = ScreenUtils.dpToPixels(context, left.toInt())
            }
            if (top > 0) {
                it.topMargin = ScreenUtils.dpToPixels(context, top.toInt())
            }
            if (right > 0) {
                it.rightMargin = ScreenUtils.dpToPixels(context, right.toInt())
            }
            if (bottom > 0) {
                it.bottomMargin = ScreenUtils.dpToPixels(context, bottom.toInt())
            }
        }
    }


    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?) = apply {
        // Only RESULT_OK with M_REQUEST_CODE is handled. Empty paths are dropped, and the first
        // remaining path becomes the slot image; with none left, nothing changes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == M_REQUEST_CODE) {
                val eImageList = ImageSelector.obtainPathResult(data)?.filter { !TextUtils.isEmpty(it) }
                    ?.map { EImage(it) }
                    ?: arrayListOf()
                if (eImageList.isNotEmpty()) {
                    setImgRes(eImageList[0])
                }
            }
        }
    }

    // A screen hands its pick result for the first image here as it does to onActivityResult_2.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResult_2(requestCode, resultCode, data)
    }

    //选择照片返回
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) = apply {
        // Handles RESULT_OK with M_REQUEST_CODE_2 for the second slot. Every returned path, empty
        // or not, is wrapped in an EImage, and the first one is used.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == M_REQUEST_CODE_2) {
                val eImageList = ImageSelector.obtainPathResult(data)
                    ?.map { EImage(it) }
                    ?: arrayListOf()
                if (eImageList.isNotEmpty()) {
                    setImgRes2(eImageList[0])
                }
            }
        }
    }

    fun setIvWarn(isShow: Boolean?) = apply {
        // A null value counts as false and hides the icon.
        findViewById<ImageView>(R.id.ivWarn)?.let { ViewUtil.setVisible(it, isShow ?: false) }
    }

    /**
     * Returns netUrl only, never path or imageId.
     */
    fun getUrl2(): String {
        return eImage2.netUrl
    }

    /**
     * Returns the stored object itself, not a copy made here.
     */
    fun getEImg2(): EImage {
        return eImage2
    }

    fun getViewType():String{
        return viewType
    }
    fun getUrlType():String{
        return viewUrlType
    }

    fun getUrl(): String {
        return eImage.netUrl
    }

    fun getTvTitle1(): TextView {
        return findViewById<TextView>(R.id.tvTitle1)
    }

    fun getTitle1(): String {
        return findViewById<TextView>(R.id.tvTitle1).text.toString()
    }

    fun getTvDesc1():TextView {
        return findViewById(R.id.tvDesc1)
    }

    fun getIvMainImg(): ImageView{
        return findViewById(R.id.ivMainImg)
    }

    fun getEImg():EImage = eImage

    // Kotlin callers read these as properties, others call the getters above; both forms work.
    val url: String @JvmName("urlProperty") get() = getUrl()
    val url2: String @JvmName("url2Property") get() = getUrl2()
    val eImg: EImage @JvmName("eImgProperty") get() = eImage
    val eImg2: EImage @JvmName("eImg2Property") get() = eImage2
    /**
     * Reads and writes viewUrlType through getUrlType and setUrlType.
     */
    var urlType: String
        @JvmName("urlTypeProperty") get() = getUrlType()
        @JvmName("urlTypeProperty") set(value) { setUrlType(value) }
    val tvTitle1: TextView @JvmName("tvTitle1Property") get() = getTvTitle1()
    /**
     * The body is empty, so calling it changes nothing.
     */
    @Deprecated("废弃，无功能操作")
    fun setImgResList() = apply {

    }

    /**
     * Each row shows one reason string in tvRejectReason; a null holder or item leaves the row
     * unchanged.
     */
    class ReasonForRejectionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.reason_for_reject_item) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            if (helper != null && item != null) {
                helper.setText(R.id.tvRejectReason, item)
            }
        }
    }

    interface Listener1{
        fun onClickView(view: View)
    }

    /**
     * A subclass must implement both methods. onSelectPhoto is called for an empty slot and
     * onPreviewPhoto for a filled one.
     */
    abstract class Listener{
        abstract fun onSelectPhoto()
        abstract fun onPreviewPhoto()
    }

    /**
     * The interceptor receives the slot action as next. Calling next.run() performs it; not
     * calling it drops that click.
     */
    interface OnClickIntercept {
        fun intercept(next:Runnable)
    }
}
