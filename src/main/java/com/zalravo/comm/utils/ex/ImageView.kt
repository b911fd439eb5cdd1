package com.zalravo.comm.utils.ex

import android.widget.ImageView
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options

fun ImageView?.loadUrl(url: String?, options: Options = Options.creator()) {
    // A null view is skipped; the url is passed on to ImgUtil even when it is null.
    this ?: return
    ImgUtil.loadUrl(this, url, options)
}

/** The same as [ImageView.loadUrl], for callers that pass the view first. */
@JvmName("loadUrlInto")
fun loadUrl(imageView: ImageView, url: String?, options: Options) = ImgUtil.loadUrl(imageView, url, options)

fun ImageView?.loadFile(path: String?) {
    // Nothing loads for a null view or a null path.
    if (this == null || path == null) return
    ImgUtil.loadFile(this, path)
}

fun ImageView?.loadRes(resId: Int) {
    this ?: return
    ImgUtil.loadRes(this, resId)
}

/** Loads the file again from disk, not from memory: the file at this path may have changed. */
fun ImageView.loadFileSkipMemoryCache(path: String?) {
    // A null path leaves the view as it is.
    path ?: return
    ImgUtil.loadFile(this, path, Options.creator().setSkipMemoryCache(true))
}
