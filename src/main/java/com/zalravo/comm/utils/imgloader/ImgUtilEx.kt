package com.zalravo.comm.utils.imgloader

import android.view.View

/** Loads the image at [url] as the background of this view; [defRes] shows while loading and on failure. */
fun View.loadViewUrl(url: String?, defRes: Int) = ImgUtil.loadViewUrl(this, url, defRes)
