/*
 * Wraps a Banner carousel with a row of indicator views that marks the current page. update stores
 * the image list, hands it to the banner, rebuilds one indicator per image and highlights the
 * first. Page-change callbacks then move the highlight through changeBannerSelect, which uses
 * lastBannerSelect to reset the previous indicator. Clicks map the page index back into the stored
 * images list and go to onBannerClickListener. Images load through the private ImageLoader, which
 * joins the image base URL with each item's bannerImgNm.
 */
package com.zalravo.home.main.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.drasazo.zhwl_android.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoaderInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.home.main.model.rsp.RspBannerImageData

class HomeMainBannerView(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(context, attrs, defStyle) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    interface OnBannerClickListener {
        fun onClick(position: Int, item: RspBannerImageData)
    }

    private val banner: Banner
    private val bannerIndicator: LinearLayout
    /**
     * Index of the highlighted indicator child, or -1 when none is highlighted, so
     * changeBannerSelect knows whether there is an old one to shrink.
     */
    private var lastBannerSelect = -1
    private var images: List<RspBannerImageData> = ArrayList()

    var onBannerClickListener: OnBannerClickListener? = null

    /**
     * An index outside images throws from images[index]; it is caught and printed here, so the
     * listener is not called for it.
     */
    private val onBannerListener = OnBannerListener { index ->
        try {
            val data = images[index]
            onBannerClickListener?.onClick(index, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onBannerPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            changeBannerSelect(position)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.home_main_banner_include, this)
        banner = findViewById(R.id.banner)
        bannerIndicator = findViewById(R.id.view_indicator)
        //加载图片框架
        banner.setBannerStyle(0)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setImageLoader(ImageLoader())
                .setOnBannerListener(onBannerListener)
                .setOnPageChangeListener(onBannerPageChangeListener)
        // The banner starts on the empty list; real images arrive later through update, which
        // reuses the same images field.
        banner.setImages(images).start()
    }

    /**
     * Shrinks and greys the old indicator, then widens and colours the one at index and records
     * it. For example, moving from 0 to 2 resets child 0, highlights child 2 and stores 2. Any
     * exception, such as a null child when index is past the indicator count, is swallowed.
     * lastBannerSelect is only written at the end, so on a failure it keeps its old value.
     */
    private fun changeBannerSelect(index: Int) {
        try {
            if (lastBannerSelect != -1) {
                val childAt = bannerIndicator.getChildAt(lastBannerSelect)
                childAt.layoutParams.width =
                        ResUtil.getResDimensionPixelOffset(R.dimen.home_main_banner_indicator_un_select)
                childAt.setBackgroundResource(R.color.home_main_banner_indicator_un_select)
            }
            val childAt = bannerIndicator.getChildAt(index)
            childAt.layoutParams.width =
                    ResUtil.getResDimensionPixelOffset(R.dimen.home_main_banner_indicator_select)
            childAt.setBackgroundResource(R.color.home_main_banner_indicator_select)
            lastBannerSelect = index
        } catch (e: Exception) {
        }
    }

    /**
     * Banner passes each element of the list given to setImages or update as path. A path that is
     * not RspBannerImageData falls back to the bannerImgNm of a fresh default instance.
     */
    private class ImageLoader : ImageLoaderInterface<ImageView> {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            val data = path as? RspBannerImageData
            val bannerImgNm = (data ?: RspBannerImageData()).bannerImgNm
            val options = Options.creator().setPlaceholder(R.drawable.home_main_banner_place_holder)
                    .setError(R.drawable.home_main_banner_place_holder)
            // The same placeholder drawable is shown while loading and on error.
            imageView.loadUrl(
                    HttpURLConfig.getUrlImage() + bannerImgNm,
                    options
            )
        }

        override fun createImageView(context: Context): ImageView {
            return ImageView(context)
        }
    }


    /**
     * Null data is treated as an empty list, which leaves no indicators and no selection.
     */
    fun update(data: List<RspBannerImageData>?) {
        images = data ?: ArrayList()
        banner.update(images)
        bannerIndicator.removeAllViews()
        // the old indicator views are gone, so there is no previous selection to reset
        lastBannerSelect = -1

        // One indicator is inflated per image and attached to bannerIndicator, so child indices
        // line up with image indices for changeBannerSelect.
        for (i in 0 until images.size) {
            LayoutInflater.from(context).inflate(
                    R.layout.home_main_banner_indicator_view,
                    bannerIndicator,
                    true
            )
        }

        // Highlights the first indicator to match the banner's first page. An empty list skips
        // this, because child 0 would not exist.
        if (images.isNotEmpty()) {
            changeBannerSelect(0)
        }
    }
    
    fun startAutoPlay() {
        banner.startAutoPlay()
    }

    fun stopAutoPlay() {
        banner.stopAutoPlay()
    }
}
