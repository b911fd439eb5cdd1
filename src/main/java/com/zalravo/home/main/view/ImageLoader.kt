/*
 * Loads banner images for the banner library: each item becomes banner data, its image name is
 * resolved to a URL, and the image goes into a plain ImageView rounded by dip, with the
 * skin-themed defImg drawable on error.
 */
package com.zalravo.home.main.view

import android.content.Context
import android.widget.ImageView
import com.youth.banner.loader.ImageLoaderInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.home.main.model.rsp.RspBannerImageData
import com.zalravo.libstyle.ZczySkinManager

open class ImageLoader(private val defImg: Int, var dip: Int) :
    ImageLoaderInterface<ImageView> {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        val options = Options.creator()
            .setRound(dip)
            .setError(ZczySkinManager.get().zczySkinType.getDrawable(context, defImg))
        // A path that is not RspBannerImageData falls back to an empty instance instead of failing
        // the cast.
        val rspBannerImageData = path as? RspBannerImageData ?: RspBannerImageData()
        imageView.loadUrl(HttpURLConfig.getUrlImage(rspBannerImageData.bannerImgNm), options)
    }

    override fun createImageView(context: Context): ImageView {
        return ImageView(context)
    }

}
