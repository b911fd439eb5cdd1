/*
 * Fills the banner library's slides: createImageView makes a plain ImageView per slide, then
 * displayImage loads a CertificationBannerItem's image name, resolved to a full URL, into it with
 * corners rounded by dip.
 */
package com.zalravo.certificate.driver

import android.content.Context
import android.widget.ImageView

import com.youth.banner.loader.ImageLoaderInterface
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options

class CertificationBannerImageLoader(private val defImg: Int, private val dip: Int = 0) :
    ImageLoaderInterface<ImageView> {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // Paths of any other type, and null or empty image names, leave the view unchanged.
        if (path is CertificationBannerItem) {
            val imgNm: String = path.bannerImgNm ?: return
            if (!imgNm.isEmpty()) {
                val options: Options = Options.creator().setRound(dip)
                imageView.loadUrl(HttpURLConfig.getUrlImage(imgNm), options)
            }
        }
    }

    override fun createImageView(context: Context): ImageView {
        return ImageView(context)
    }
}
