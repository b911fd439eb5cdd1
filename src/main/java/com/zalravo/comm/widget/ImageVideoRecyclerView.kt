/*
 * Shows picked images and videos in a grid, with a trailing placeholder item that acts as an add
 * button while editing is on. Items are FileVideoData held in the inner adapter. The placeholder
 * is the item with tempData set: addEmpty keeps it last, addData removes it before appending new
 * items, and getData filters it out. Taps and delete-icon clicks go to an OnItemClick listener,
 * whose default look opens a video player or an image preview. Video rows without a cached
 * thumbnail get one extracted off the main thread by saveBitmap, stored in thumVideo, and then
 * re-bound.
 */
package com.zalravo.comm.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.hms.framework.common.IoUtils
import com.luck.lib.camerax.video.VideoPlay
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.videoplayer.VideoPlayActivity
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.zlog.ZLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class ImageVideoRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle), BaseQuickAdapter.OnItemClickListener {

    /**
     * When true, the placeholder is kept and each real item shows a delete icon; when false,
     * neither appears.
     */
    private var delete = true
    /**
     * Used only to decide whether a placeholder fits and to compute how many more items select may
     * request.
     */
    private var mMaxSize = 5
    private var mRowSize = 4
    /**
     * Used to post the error image on the UI thread and as the fallback cache directory for
     * thumbnails; when null, the error image is never set.
     */
    var mActivity: Activity? = null
    private var onItemClick: OnItemClick? = null

    private val mRefreshAdapter = ImageShowEditAdapter()

    init {
        with(mRefreshAdapter) {
            adapter = this
            this.onItemClickListener = this@ImageVideoRecyclerView
        }
        // The span count starts from mRowSize here; a later rowSize passed to show() updates the
        // columns of this layout manager.
        layoutManager = GridLayoutManager(context, mRowSize)
        // delete is still true at this point, so the grid starts out holding only the placeholder.
        addEmpty(true)
    }

    fun show(delete: Boolean, maxSize: Int, rowSize: Int, onItemClick: OnItemClick?) {
        this.delete = delete
        this.mMaxSize = maxSize
        this.mRowSize = rowSize
        this.onItemClick = onItemClick
        (layoutManager as? GridLayoutManager)?.spanCount = rowSize
        // Turning editing off drops the trailing placeholder; turning it on does not add one back,
        // which waits for the next deleteImage or addData.
        if (!delete && mRefreshAdapter.data.lastOrNull()?.tempData == true) mRefreshAdapter.remove(mRefreshAdapter.data.size - 1)
    }

    fun show(delete: Boolean, rowSize: Int, onItemClick: OnItemClick?) {
        this.delete = delete
        this.mRowSize = rowSize
        this.onItemClick = onItemClick
        (layoutManager as? GridLayoutManager)?.spanCount = rowSize
        // Same placeholder handling as the other overload, but mMaxSize is left unchanged.
        if (!delete && mRefreshAdapter.data.lastOrNull()?.tempData == true) mRefreshAdapter.remove(mRefreshAdapter.data.size - 1)
    }

    fun setMax(max: Int) {
        this.mMaxSize = max
    }

    fun setDelete(delete: Boolean) {
        this.delete = delete
    }

    /**
     * Appends a placeholder only in edit mode, and only when the last item is real and there is
     * room. With mMaxSize 5, four real items give size 4 < 5, so a placeholder is added; five real
     * items get none; an empty list becomes a list holding just the placeholder.
     */
    private fun addEmpty(ntify: Boolean) {
        if (!delete) return
        val size = mRefreshAdapter.data.size
        when {
            size == 0 -> mRefreshAdapter.setNewData(mutableListOf<FileVideoData>().apply { add(FileVideoData(tempData = true)) })
            !mRefreshAdapter.data.last().tempData && size < mMaxSize -> mRefreshAdapter.addData(FileVideoData(tempData = true))
            else -> return
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        mRefreshAdapter.data[position].let {
            if (it.tempData) {
                // The placeholder is last, so its position equals the number of real items; with
                // mMaxSize 5 and 2 items, position 2 asks for 3 more.
                onItemClick?.select(context, mMaxSize - position, "1")
            } else {
                // showUrl wins over url whenever it is neither null nor empty.
                onItemClick?.look(context, if (it.showUrl.isNullOrEmpty()) it.url else it.showUrl, it.type)
            }
        }
    }

    interface OnItemClick {
        fun select(context: Context?, size: Int, type: String?) {}
        fun delete(context: Context?, position: Int) {}
        /**
         * Type "2" is treated as video and opened in VideoPlayActivity through the videoUri extra;
         * any other type opens a one-image preview, with a null file passed as an empty URL.
         */
        fun look(context: Context?, file: String?, type: String?) {
            if (TextUtils.equals("2", type)) {
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtra("videoUri", file)
                context?.startActivity(intent)
            } else {
                context?.let {
                    ImagePreviewActivity.start(it, arrayOf(EImage(netUrl = file ?: "")).toMutableList())
                }
            }
        }
    }

    /**
     * Removes a row and re-adds the placeholder if the list now has room or is empty.
     */
    fun deleteImage(position: Int) {
        mRefreshAdapter.remove(position)
        addEmpty(true)
    }

    fun addData(pickerEntities: List<FileVideoData>?) {
        if (pickerEntities == null || pickerEntities.isEmpty()) {
            return
        }
        //删除临时图片
        if (mRefreshAdapter.data.lastOrNull()?.tempData == true) mRefreshAdapter.remove(mRefreshAdapter.data.size - 1)
        // The placeholder was removed just above, so new items land before it. No cap against
        // mMaxSize is applied here, and if the total reaches it, no placeholder is re-added.
        mRefreshAdapter.addData(pickerEntities)
        if (delete) {
            addEmpty(false)
        }
        mRefreshAdapter.notifyDataSetChanged()
    }

    /**
     * Returns a fresh list of only the real items, so callers never see the placeholder.
     */
    fun getData(): MutableList<FileVideoData> {
        val list = mutableListOf<FileVideoData>()
        mRefreshAdapter.data.forEach {
            if (!it.tempData) {
                list.add(it)
            }
        }
        return list
    }

    fun getDataStr(): String {
        val list = getData()
        // Returns an empty string when there are no real items; otherwise CollectionUtil joins the
        // type of each real item.
        return if (list.isEmpty()) "" else CollectionUtil.toCommaString(list) { t -> t.type }
    }

    inner class ImageShowEditAdapter : BaseQuickAdapter<FileVideoData, BaseViewHolder>(R.layout.item_show_image) {

        override fun convert(helper: BaseViewHolder, imageData: FileVideoData) {
            // The delete and play icons are hidden first because a recycled holder may still show
            // them from a previous item.
            helper.setGone(R.id.iv_delete, false)
            val iv_image = helper.getView<ImageView>(R.id.iv_image)
            helper.setGone(R.id.ivPlay, false)
            when {
                imageData.tempData -> {
                    helper.setGone(R.id.iv_delete, false)
                    iv_image.setImageResource(R.drawable.base_video_icon_1)
                }
                else -> {
                    helper.setGone(R.id.iv_delete, delete)
                    // The same resolved path feeds both thumbnail extraction and direct image
                    // loading.
                    val imagePath = HttpURLConfig.getUrlImage(if (TextUtils.isEmpty(imageData.showUrl)) imageData.url else imageData.showUrl)
                    // 类型 "2" 为视频
                    if (TextUtils.equals("2", imageData.type)) {
                        helper.setGone(R.id.ivPlay, true)
                        if (TextUtils.isEmpty(imageData.thumVideo)) {
                            // On success the path is saved on the item and the whole list is
                            // re-bound, so this row then takes the loadFile branch instead of
                            // extracting again.
                            translateOssVideoThumbnail(mActivity, imagePath, { filePath ->
                                imageData.thumVideo = filePath
                                notifyDataSetChanged()
                            }, {
                                this@ImageVideoRecyclerView.mActivity?.runOnUiThread { iv_image.setImageResource(R.drawable.video_photo_error) }
                            })
                        } else {
                            ImgUtil.loadFile(iv_image, imageData.thumVideo)
                        }
                    } else {
                        ImgUtil.loadViewUrl(iv_image, imagePath)
                    }
                }
            }
            val iv_delete = helper.getView<View>(R.id.iv_delete)
            val layoutPosition = helper.layoutPosition
            // layoutPosition is captured at bind time. With a listener set, only the listener is
            // told and nothing is removed here, so the caller must call deleteImage itself.
            iv_delete.setOnClickListener {
                onItemClick?.let {
                    it.delete(context, layoutPosition)
                } ?: deleteImage(layoutPosition)
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
    }

    @SuppressLint("CheckResult")
    private fun translateOssVideoThumbnail(activity: Activity?, videoUrl: String, onSuccessBlock: (filePath: String) -> Unit, onErrorBlock: () -> Unit) {
        // Extraction and file writing run on the io scheduler; the result is handled on the main
        // thread, where an empty path means failure.
        Observable.just(videoUrl)
                .map { saveBitmap(activity, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isNullOrEmpty()) onErrorBlock() else onSuccessBlock(it)
                }
    }

    /**
     * 获取网络视频的预览图
     */
    private fun saveBitmap(activity: Activity?, videoUrl: String): String {
        // Prefers the app-wide file cache and falls back to a videoThum folder under the
        // activity's cache directory.
        var fileCacheDir = AppCacheManager.getFileCache()
        if (fileCacheDir == null || !fileCacheDir.exists()) { // 创建文件夹
            fileCacheDir = File(activity?.cacheDir, "videoThum")
            if (!fileCacheDir.exists()) {
                fileCacheDir.mkdirs()
            }
        }
        // The name comes from the URL's hashCode, so the same URL reuses one file; a negative hash
        // simply gives a name like JPEG_VIDEOTHUM_-42.jpg.
        val fileName = String.format("JPEG_VIDEOTHUM_%s.jpg", videoUrl.hashCode())
        val jpegName = File(fileCacheDir, fileName)
        // A thumbnail already on disk is returned without fetching the video.
        if (jpegName.exists()) {
            return jpegName.absolutePath
        }
        val bitmap = VideoPlay.getWebVideoThumbnail(videoUrl)
        var fos: FileOutputStream? = null
        try {
            val folder = jpegName.parentFile // 创建文件夹
            if (!folder.exists()) {
                folder.mkdirs()
            }
            fos = FileOutputStream(jpegName) // 创建文件输出流对象
            // Written as JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos) // 将bitmap压缩成文件弄到输出流中
            fos.flush()
            fos.close()
            return jpegName.absolutePath
        } catch (e: Exception) {
            // Any failure is logged and falls through to return an empty string, which the caller
            // treats as an error.
            ZLog.e("视频获取预览图异常", e)
        } finally {
            if (fos != null) {
                // closeSecure runs even after the explicit close on success, and it also covers
                // the path where an exception skipped that close.
                IoUtils.closeSecure(fos)
            }
        }
        return ""
    }

}
