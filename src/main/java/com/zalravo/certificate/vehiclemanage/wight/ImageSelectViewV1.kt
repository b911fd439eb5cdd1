/*
 * Shows a list of EImage items as a non-scrolling grid and, while editing is on and fewer than
 * maxCount images are held, adds one extra "add photo" cell at the end. imgList is the backing
 * data, and every change to it or to canSelect goes through showAdapterData, which rebuilds the
 * adapter's list. One touch listener routes taps. A tap on the add cell asks the Listener to pick
 * photos, with the number of slots left. Other taps ask it to preview, and a delete tap removes
 * the image from imgList and redraws the grid.
 */
package com.zalravo.certificate.vehiclemanage.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalravo.certificate.R
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.HttpBaseConfig
import com.zalravo.comm.utils.ex.loadFile
import com.zalravo.comm.utils.ex.loadRes
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.ViewUtil
import java.util.Locale

class ImageSelectViewV1 : RecyclerView {

    companion object {
        private const val DEF_MAX_COUNT = 9
        private const val DEF_SPAN_COUNT = 4

        const val REQUEST_CODE_V1 = 146
        const val REQUEST_CODE_V2 = 147
        const val REQUEST_CODE_V3 = 148
        const val REQUEST_CODE_V4 = 149
    }

    /**
     * Starts at -1, so the first tap is always far enough from it to pass the 500 ms check.
     */
    private var lastTime:Long = -1

    var listener: Listener? = null
    /**
     * The add cell is hidden once imgList reaches this size, but the setSelectData methods can
     * still add past it.
     */
    var maxCount: Int = DEF_MAX_COUNT

    /**
     * Read only when the layout manager is built in init, so it takes effect only through the XML
     * attribute.
     */
    private var spanCount: Int = DEF_SPAN_COUNT

    /**
     * Redraws at once, which shows or hides the delete buttons and the add cell.
     */
    var canSelect: Boolean = true
        set(value) {
            field = value
            showAdapterData()
        }

    /**
     * Keeps the caller's list itself rather than a copy, so later deletes and additions here also
     * change that list.
     */
    var imgList: ArrayList<EImage> = arrayListOf()
        set(value) {
            field = value
            showAdapterData()
        }

    private val imgAdapter: ImageSelectorViewAdapter = ImageSelectorViewAdapter()

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.ImageSelectView)
            maxCount = a.getInteger(R.styleable.ImageSelectView_maxCount, DEF_MAX_COUNT)
            spanCount = a.getInteger(R.styleable.ImageSelectView_spanCount, DEF_SPAN_COUNT)
            canSelect = a.getBoolean(R.styleable.ImageSelectView_canSelect, true)
            a.recycle()
        }
        // Built after the attributes are read, so an XML spanCount sets the number of columns.
        layoutManager = GridLayoutManager(context, spanCount)
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER

        addOnItemTouchListener(imgTouchListener)
        adapter = imgAdapter
        showAdapterData()
    }

    private fun showAdapterData() {
        // Copies the list so the add cell never enters imgList. For example, with maxCount 9,
        // three images and canSelect true, the adapter gets 4 items and the last is the add cell.
        val list = ArrayList(imgList)
        if (list.size < maxCount && canSelect) list.add(EImage().apply { tempDatFlag = true })
        imgAdapter.setNewData(list)
    }

    /**
     * Leaves out any add-cell marker, so callers get only real images.
     */
    fun getSelectData(): List<EImage> {
        val collection = mutableListOf<EImage>()
        imgList.forEach {
            if (!it.tempDatFlag) collection.add(it)
        }
        return collection
    }

    /**
     * Appends to the current images; a null or empty list changes nothing and skips the redraw.
     */
    fun setSelectData(urls: List<EImage>?) {
        urls?.let {
            if (it.isNotEmpty()) {
                imgList.addAll(it)
                showAdapterData()
            }
        }
    }

    /**
     * Replaces the contents in place; a null or empty list leaves the current images untouched
     * rather than clearing them.
     */
    fun setSelectNewData(urls: List<EImage>?) {
        urls?.let {
            if (it.isNotEmpty()) {
                imgList.clear()
                imgList.addAll(it)
                showAdapterData()
            }
        }
    }


    /**
     * Makes one item from a server image id, with its full URL built by HttpBaseConfig.
     */
    fun setSelectData(imageId: String?) {
        imageId?.let {
            imgList.add(EImage().apply {
                this.imageId = imageId
                this.netUrl = HttpBaseConfig.getUrlImage(imageId)
            })
            showAdapterData()
        }
    }

    fun setRequestCode(requestCodeV2: Int) {


    }

    abstract class Listener {
        abstract fun onSelectPhoto(size: Int)
        abstract fun onPreviewPhoto(position: Int, data: List<EImage>)
    }

    private inner class ImageSelectorViewAdapter : BaseQuickAdapter<EImage, BaseViewHolder>(R.layout.base_selector_view_item_v1) {
        @SuppressLint("ResourceType")
        override fun convert(helper: BaseViewHolder, item: EImage) {
            var img_phone = helper.getView<ImageView>(R.id.img_phone)

            var img_delete = helper.getView<ImageView>(R.id.img_delete)
            // The badge is shown only for pictureType "13" or "200", and "200" gets the
            // carrier-pass drawable instead.
            helper.setGone(R.id.iv_platform, TextUtils.equals("13", item.pictureType) || TextUtils.equals("200", item.pictureType))
            helper.setImageResource(R.id.iv_platform,
                    if (TextUtils.equals("200",item.pictureType)) R.drawable.certification_carrier_pass else R.drawable.platform_icon)

            if (!TextUtils.isEmpty(item.bgColor)) {
                // Color.parseColor throws IllegalArgumentException if bgColor is not a colour
                // string it can read.
                helper.setBackgroundColor(R.id.viewRed, Color.parseColor(item.bgColor))
                ViewUtil.setVisible(helper.getView<View>(R.id.viewRed), true)
            } else {
                ViewUtil.setVisible(helper.getView<View>(R.id.viewRed), false)

            }

            if (canSelect) {
                img_delete.visibility = View.VISIBLE
                helper.addOnClickListener(R.id.img_delete)
                // Picks a source in this order: local file path, then server image id, then
                // netUrl, then the add-cell icon, then a default placeholder.
                if (item.path.isNotEmpty()) {
                    img_phone.loadFile(item.path)
                } else if (item.imageId.isNotEmpty()) {
                    // Takes the text after the last dot, or the whole id if there is none, so
                    // "x.GIF" gives "gif" and loads as an animated image.
                    val suffix = item.imageId.substring(item.imageId.lastIndexOf(".") + 1, item.imageId.length).lowercase(Locale.getDefault())
                    if (TextUtils.equals(suffix, "gif")) {
                        Glide.with(img_phone).asGif().load(HttpBaseConfig.getUrlImage(item.imageId)).into(img_phone)
                    } else {
                        img_phone.loadUrl(HttpBaseConfig.getUrlImage(item.imageId))
                    }
                } else if (item.netUrl.isNotEmpty()) {
                    img_phone.loadUrl(item.netUrl)
                } else if (item.tempDatFlag) {
                    img_phone.loadRes(R.drawable.base_selector_view_photo_2)
                    // The add cell cannot be deleted, so its delete button is hidden.
                    img_delete.visibility = View.GONE
                } else {
                    img_phone.loadRes(R.drawable.base_img_placeholder_defualt)
                }
            } else {
                // In read-only mode, no cell gets a delete button or the add icon.
                img_delete.visibility = View.GONE
                if (item.path.isNotEmpty()) {
                    img_phone.loadFile(item.path)
                } else if (item.imageId.isNotEmpty()) {
                    val suffix = item.imageId.substring(item.imageId.lastIndexOf(".") + 1, item.imageId.length).lowercase(Locale.getDefault())
                    if (TextUtils.equals(suffix, "gif")) {
                        Glide.with(img_phone).asGif().load(HttpBaseConfig.getUrlImage(item.imageId)).into(img_phone)
                    } else {
                        img_phone.loadUrl(HttpBaseConfig.getUrlImage(item.imageId))
                    }
                } else if (item.netUrl.isNotEmpty()) {
                    img_phone.loadUrl(item.netUrl)
                } else {
                    img_phone.loadRes(R.drawable.base_img_placeholder_defualt)
                }
            }
        }
    }

    private val imgTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // ignore taps that follow the previous one within 500 ms
            val time=System.currentTimeMillis()
            // lastTime is updated even on an ignored tap, so taps at 0, 400 and 800 ms count only
            // the first.
            if(time-lastTime<500)
            {
                lastTime=time
                return
            }
            lastTime=time
            // If the item is not an EImage, a blank one is used, and the tap is handled as a
            // preview.
            val image = adapter.getItem(position) as? EImage ?: EImage()
            if (image.tempDatFlag) {
                // Passes the slots left, for example 9 - 3 = 6.
                listener?.onSelectPhoto(maxCount - imgList.size)
            } else {
                // The add cell is always last, so adapter positions of real images match their
                // index in this list.
                listener?.onPreviewPhoto(position, getSelectData())
            }
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            if (view.id == R.id.img_delete) {
                try {
                    // The adapter position equals the imgList index because the add cell comes
                    // last. An out-of-range index is caught and logged, and the grid is still
                    // redrawn.
                    imgList.removeAt(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                showAdapterData()
            }
        }
    }

}
