/*
 * A card with one image and a text line, shown on a tinted gradient background. It keeps the URL
 * of the last image loaded through loadImg. Tapping the image reports that URL through mClick,
 * together with the taglook and tagEidt pair.
 */
package com.zalravo.certification.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.certificate.R
import com.zalravo.certification.utils.setGradientShape
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imgloader.ImgUtil

class CysFileInfoErrorView<T> : LinearLayout {

    var mData: T? = null


    var mClick: FileInfoErrorViewClick<T>? = null


    /**
     * This is kept at taglook + 100 only when taglook is assigned; the defaults 210 and 310 follow
     * the same offset.
     */
    var tagEidt: Int = 310
    var taglook = 210
        set(value) {
            field = value
            // If taglook is set to 500, tagEidt becomes 600.
            tagEidt = value + 100
        }


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.cys_vehicle_file_info_view, this)
        // The starting background runs from the FFF3EF tint at the top to white at the bottom;
        // setViewBg later swaps it for plain white.
        setGradientShape(
            ResUtil.getResColor(R.color.color_FFF3EF),
            ResUtil.getResColor(R.color.color_FFFFFF),
            GradientDrawable.Orientation.TOP_BOTTOM,
            0f,
            0f,
            ResUtil.getResColor(R.color.color_FFFFFF)
        )

        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_img), 1000) {
            // mUrl is whatever loadImg last stored, or "" after clear or before any load.
            mClick?.onClick(this, taglook, tagEidt, mUrl)
        }
    }

    fun getImageView() = findViewById<ImageView>(R.id.iv_img)


    fun setViewBg() {
        setGradientShape(
            ResUtil.getResColor(R.color.color_FFFFFF),
            ResUtil.getResColor(R.color.color_FFFFFF),
            GradientDrawable.Orientation.TOP_BOTTOM,
            0f,
            0f,
            ResUtil.getResColor(R.color.color_FFFFFF)
        )
    }


    fun getTextView() = findViewById<TextView>(R.id.tv_toast)

    var mUrl: String = ""

    fun clear() {
        mUrl = ""
        // Removing the drawable keeps the picture in line with the cleared mUrl.
        findViewById<ImageView>(R.id.iv_img).setImageDrawable(null)
    }

    /**
     * Click callbacks still report the earlier mUrl, or "" if none was set.
     */
    fun loadOldImg(url: String){
        // 只展示图片，不更新 mUrl
        ImgUtil.loadUrl(findViewById<ImageView>(R.id.iv_img), HttpURLConfig.getUrlImage(url))
    }

    fun loadImg(url: String) {
        // Saved before loading starts, so a tap right after this call reports the new URL.
        mUrl = url
        ImgUtil.loadUrl(findViewById<ImageView>(R.id.iv_img), HttpURLConfig.getUrlImage(url))
    }


    interface FileInfoErrorViewClick<T> {

        fun onClick(view: CysFileInfoErrorView<T>, taglook: Int, tagEidt: Int, url: String)
    }
}
