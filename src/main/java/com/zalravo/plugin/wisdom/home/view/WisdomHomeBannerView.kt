/*
 * Shows a carousel of banner images that plays itself, with a row of indicator views that follows
 * the current page. `update()` replaces the image list, passes it to the Banner and rebuilds one
 * indicator child per image. When the Banner reports a page change, `changeBannerSelect` styles
 * the new indicator as selected and resets the one it last styled, which it tracks in
 * `lastBannerSelect`. Banner taps are mapped back to the stored `images` list and forwarded to
 * `onBannerClickListener`. The `init` block inflates the layout and configures the Banner before
 * `update()` or the auto-play controls can be used.
 */
package com.zalravo.plugin.wisdom.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoaderInterface
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rsp.home.RspBannerImage

class WisdomHomeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**条目点击回调*/
    var onBannerClickListener: OnBannerClickListener? = null

    /*上次选中的点*/
    private var lastBannerSelect = -1
    /*轮播图列表*/
    private var images: List<RspBannerImage> = mutableListOf()

    /*轮播条目点击回调*/
    private val onBannerListener = OnBannerListener { position ->
        try {
            // The position is used directly as an index into `images`. An out-of-range position
            // throws, the catch below prints it, and no callback fires.
            val resData = images[position]
            onBannerClickListener?.onClick(position, resData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*监听轮播条目改变*/
    private val onBannerPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            changeBannerSelect(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private fun changeBannerSelect(index: Int) {
        try {
            // With -1, which is the value after `update()`, there is nothing to restore and only
            // the new indicator is styled. Example: moving from page 1 to page 2 narrows and
            // recolors child 1, widens child 2, then stores 2.
            if (lastBannerSelect != -1) {
                val lastV = bannerIndicator.getChildAt(lastBannerSelect)
                lastV.layoutParams.width = ResUtil.getResDimensionPixelOffset(R.dimen.wisdom_banner_indicator_un_select)
                lastV.setBackgroundResource(R.color.wisdom_home_banner_indicator_un_select)
            }
            // A missing child at `index` makes the calls below throw. The catch prints the error,
            // and `lastBannerSelect` keeps its old value.
            val currentIndicator = bannerIndicator.getChildAt(index)
            currentIndicator.layoutParams.width = ResUtil.getResDimensionPixelOffset(R.dimen.wisdom_banner_indicator_select)
            currentIndicator.setBackgroundResource(R.color.wisdom_home_banner_indicator_select)
            lastBannerSelect = index
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnBannerClickListener {
        fun onClick(position: Int, item: RspBannerImage)
    }

    private val banner: Banner
    private val bannerIndicator: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.wisdom_home_banner_include, this)
        banner = findViewById(R.id.banner)
        bannerIndicator = findViewById(R.id.view_indicator)

        banner.apply {
            // The carousel is started with an empty list so it already runs before any data
            // arrives. Later `update()` calls replace the list.
            setBannerStyle(0)
            isAutoPlay(true)
            setDelayTime(5000)
            setImageLoader(ImageLoader())
            setOnBannerListener(onBannerListener)
            setOnPageChangeListener(onBannerPageChangeListener)
            setImages(mutableListOf<Any>())
            start()
        }
    }

    private class ImageLoader : ImageLoaderInterface<ImageView> {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            // Items that are not `RspBannerImage` fall back to a default instance. The same
            // drawable serves as placeholder and as error image, so the view always shows
            // something.
            val res = if (path is RspBannerImage) {
                path
            } else {
                RspBannerImage()
            }
            ImgUtil.loadRes(imageView, res.getResId(), Options.creator().setPlaceholder(R.drawable.wisdom_home_top_bg).setError(R.drawable.wisdom_home_top_bg))
        }

        override fun createImageView(context: Context): ImageView {
            return ImageView(context)
        }
    }

    fun update(data: List<RspBannerImage>?) {
        images = data ?: mutableListOf()
        banner.update(images)
        // Indicators are removed and then inflated again below, one per image, so child i lines up
        // with Banner page i, which `changeBannerSelect` relies on.
        bannerIndicator.removeAllViews()
        // the indicators were rebuilt, so none is selected yet
        lastBannerSelect = -1
        (0 until images.size).forEach { index ->
            LayoutInflater.from(getContext()).inflate(R.layout.wisdom_home_banner_indicator_view, bannerIndicator, true)
        }
        // An empty or null list leaves no indicators and nothing selected.
        if (images.isNotEmpty()) {
            changeBannerSelect(0)
        }
    }

    /**
     * Both methods only delegate to the Banner, so the host can pause and resume the automatic
     * page cycling.
     */
    fun startAutoPlay() {
        banner.startAutoPlay()
    }

    fun stopAutoPlay() {
        banner.stopAutoPlay()
    }
}
