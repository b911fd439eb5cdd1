/*
 * Shows a full-screen, swipeable preview of a list of EImage. Callers open it through one of the
 * start overloads, which pass the list as JSON in the intent. Each pager page loads its image from
 * a local path, an image id or a network URL. After a successful network load, tapping the photo
 * toggles the title bar and a long press offers to save the image to the gallery. When deletion is
 * enabled, each delete rewrites the list extra on the activity's own intent and sets it as the
 * result, which callers read back with onActivityResult. With more than one image, the title bar
 * hides after two seconds; subscribe is disposed when the user pages or hides the title by hand.
 */
package com.zalravo.comm.utils.imageselector

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.HttpBaseConfig
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.loadFile
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.MenuDialogV2
import com.zalravo.ui.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class ImagePreviewActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    companion object {
        //需要返回的数据列表时使用的requestCode
        private const val DEF_REQUEST_CODE = 68

        /**
         * These keys are shared by makeIntent, the lazy readers and onActivityResult; the list key
         * carries both the input list and the returned list.
         */
        private const val EXTRA_EIMAGE_LIST = "extra_eimage_list"
        private const val EXTRA_INT_SELECT_INDEX_INT = "extra_int_select_index_int"
        private const val EXTRA_BOOLEAN_CAN_DELETE = "extra_boolean_can_delete"

        /**
         * 仅仅查看图片的跳转,不需要返回任何数据
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, imageData: List<EImage>, selectIndex: Int = 0) {
            // An empty list opens nothing, so the pager never starts with zero pages.
            if (imageData.isEmpty()) {
                return
            }
            val intent = makeIntent(context, imageData, selectIndex, false)
            context.startActivity(intent)
        }

        /**
         * 带返回数据的图片查看Activity 跳转
         *
         * @param fragment    启动查看图片的fragment
         * @param imageData   图片数据的集合
         * @param selectIndex 选中的第几个图片
         * @param canDelete   是否允许删除
         * @param requestCode 返回的requestCode
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            fragment: Fragment, imageData: List<EImage>, selectIndex: Int = 0,
            canDelete: Boolean = false, requestCode: Int = DEF_REQUEST_CODE
        ) {
            if (imageData.isEmpty()) {
                return
            }
            val intent = makeIntent(fragment.context, imageData, selectIndex, canDelete)
            // The result comes back to this fragment under requestCode, which defaults to
            // DEF_REQUEST_CODE.
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * 带返回数据的图片查看Activity 跳转
         *
         * @param activity    启动查看图片的activity
         * @param imageData   图片数据的集合
         * @param selectIndex 选中的第几个图片
         * @param canDelete   是否允许删除
         * @param requestCode 返回的requestCode
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: Activity, imageData: List<EImage>, selectIndex: Int = 0,
            canDelete: Boolean = false, requestCode: Int = DEF_REQUEST_CODE
        ) {
            if (imageData.isEmpty()) {
                return
            }
            val intent = makeIntent(activity, imageData, selectIndex, canDelete)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun onActivityResult(intent: Intent?): List<EImage> {
            // Parses the list the delete handler put on the result intent; a null intent, or one
            // without the extra, yields an empty list.
            return intent?.getStringExtra(EXTRA_EIMAGE_LIST)?.let { JsonUtil.toJsonArray(it, EImage::class.java) }
                ?: kotlin.run { arrayListOf() }
        }

        private fun makeIntent(
            context: Context?, imageData: List<EImage>,
            selectIndex: Int, canDelete: Boolean
        ): Intent {
            return Intent(context, ImagePreviewActivity::class.java).apply {
                // The list travels as a JSON string and is parsed back into EImage objects by
                // JsonUtil on the receiving side.
                putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(imageData))
                putExtra(EXTRA_INT_SELECT_INDEX_INT, selectIndex)
                putExtra(EXTRA_BOOLEAN_CAN_DELETE, canDelete)
            }
        }
    }

    private val viewTitle by lazy { findViewById<View>(R.id.view_title) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val btnBack by lazy { findViewById<ImageView>(R.id.btn_back) }
    private val pager by lazy { findViewById<ImagePreviewViewPager>(R.id.pager) }
    private val btnDelete by lazy { findViewById<ImageView>(R.id.btn_delete) }

    /**
     * The adapter reads data only through getCount and instantiateItem, so the intent is parsed
     * when the pager first asks for pages.
     */
    private val viewAdapter = AdapterViewpager()
    /**
     * Parsed from the intent once, on first access, and then changed in place by deletes; later
     * writes to the same extra are not read back into it.
     */
    private val data: MutableList<EImage> by lazy {
        intent.getStringExtra(EXTRA_EIMAGE_LIST)?.let { JsonUtil.toJsonArray(it, EImage::class.java) } ?: arrayListOf()
    }
    private val selectIndex by lazy { intent.getIntExtra(EXTRA_INT_SELECT_INDEX_INT, 0) }
    private val canDelete by lazy { intent.getBooleanExtra(EXTRA_BOOLEAN_CAN_DELETE, false) }

    /**
     * Handle to the two-second hide timer, kept so that paging or a manual hide can cancel it
     * before it fires.
     */
    private var subscribe: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_image_preview_activity)
        UtilStatus.initStatus(this, -1)
        btnBack.setOnClickListener(this)
        //初始化view pager
        initViewPager()
        //设置删除按钮
        initDeleteBtn()
        //初始化title显示
        viewTitle.visibility = View.VISIBLE

        // With a single image the title with its "1/1" count stays visible; changeTitleShow also
        // ignores taps in that case.
        if (data.size > 1) {
            subscribe = Observable.just(1)
                .delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewTitle.visibility = View.GONE }.apply { putDisposable(this) }
        }
    }

    private fun initViewPager() {
        pager.adapter = viewAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position 2 of 5 pages shows "3/5"; turning a page also hides the title at once
                // when there are several images.
                tvTitle.text = (position + 1).toString() + "/" + data.size
                if (data.size > 1) {
                    subscribe?.dispose()
                    viewTitle.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // With selectIndex 0 the current item does not change, so no onPageSelected call follows
        // and this text stands; any other index fires onPageSelected, which rewrites it.
        tvTitle.text = "1/" + data.size
        // ViewPager clamps an index outside 0 until count-1 to that range.
        pager.currentItem = selectIndex
    }

    private fun initDeleteBtn() {
        if (canDelete) {
            btnDelete.visibility = View.VISIBLE
            btnDelete.setOnClickListener(this)
        } else {
            btnDelete.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
            // The lambda given to DeletePhotoDialog.instance holds the removal steps for the page
            // currently shown.
            R.id.btn_delete -> DeletePhotoDialog.instance {
                val position = pager.currentItem
                // Deleting the only image writes an empty list and closes the preview.
                if (data.size == 1) {
                    arrayListOf<EImage>().map { }
                    intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(arrayListOf<EImage>()))
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // With 4 images, deleting index 2 leaves 3 and moves to index 1; that page
                    // change fires onPageSelected, which sets "2/3".
                    if (position > 0) {
                        data.removeAt(position)
                        // Because getItemPosition returns POSITION_NONE, this rebuilds every page,
                        // so no view of the removed image is reused.
                        viewAdapter.notifyDataSetChanged()
                        pager.setCurrentItem(position - 1, false)
                        intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data))
                        setResult(Activity.RESULT_OK, intent)
                    } else {
                        // Deleting index 0 keeps the current item at 0, so no page-change callback
                        // fires and the title must be set here.
                        data.removeAt(position)
                        viewAdapter.notifyDataSetChanged()
                        pager.setCurrentItem(0, false)
                        tvTitle.text = "1/" + data.size
                        // The shortened list is written back onto this activity's intent and
                        // returned as the result, so the caller always receives the list after the
                        // latest delete.
                        intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data))
                        setResult(Activity.RESULT_OK, intent)
                    }
                }
            }.show(this)
        }
    }

    /**
     * Toggles the title bar when there are several images; hiding it also cancels the pending
     * timer, and showing it again does not restart the timer.
     */
    private fun changeTitleShow() {
        if (data.size > 1) {
            if (ViewUtil.isVisible(viewTitle)) {
                subscribe?.dispose()
                viewTitle.visibility = View.GONE
            } else {
                viewTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns true once the image is written, false for an empty name or for any exception thrown
     * while saving.
     */
    fun saveBitmap(bitmap: Bitmap, saveName: String, context: Context): Boolean {
        if (TextUtils.isEmpty(saveName))
            return false

        return try {
            // Below Android Q the image is written as a PNG file into a folder on external
            // storage, and a media-scanner broadcast asks for that file to be indexed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val savePath = Environment.getExternalStorageDirectory().absolutePath + "/zczy/"
                val fileFolder = File(savePath)
                if (!fileFolder.exists()) {
                    fileFolder.mkdirs()
                }
                val file = File(savePath + saveName)
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                val uri = Uri.parse("file://$savePath$saveName")
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            } else {
                // On Q and above, a MediaStore row in the Pictures directory is inserted first,
                // and the image is streamed into the Uri that the insert returns.
                val contentValues = ContentValues()
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    saveName + ".jpg"
                )
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                val contentResolver = context.contentResolver
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // If insert returns a null Uri, requireNonNull throws, and the catch below turns
                // that into false.
                Objects.requireNonNull(uri)?.let {
                    contentResolver.openOutputStream(it).use { outputStream ->
                        if (outputStream != null) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        }
                    }
                }
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                )
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    inner class AdapterViewpager : PagerAdapter() {
        /**
         * Counts the live list, so deletions shrink the pager after notifyDataSetChanged.
         */
        override fun getCount(): Int = data.size
        override fun isViewFromObject(view: View, objectKey: Any): Boolean = view === objectKey
        /**
         * Marks every existing page as gone on each data change, forcing instantiateItem to run
         * again for the visible positions.
         */
        override fun getItemPosition(objectKey: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater.from(this@ImagePreviewActivity)
                .inflate(R.layout.base_image_preview_pager_item, container, false)
            val photoView = itemView.findViewById<PhotoView>(R.id.photo_view)
            val imgError = itemView.findViewById<ImageView>(R.id.img_error)
            val progressDialog = itemView.findViewById<ProgressBar>(R.id.progressView1)
            // The item is captured here so the retry click reloads the same image.
            val imageData = data[position]
            //点击错误图重新加载图片
            imgError.setOnClickListener { loadImage(imageData, progressDialog, imgError, photoView) }
            // A tap on the page outside the photo's own handlers also toggles the title.
            itemView.setOnClickListener { changeTitleShow() }
            loadImage(imageData, progressDialog, imgError, photoView)
            container.addView(itemView)
            return itemView
        }

        private fun loadImage(imageData: EImage, progressDialog: ProgressBar, errorView: ImageView, photoView: PhotoView) {
            progressDialog.visibility = View.VISIBLE
            progressDialog.progress = 0
            errorView.visibility = View.GONE
            // Sources are tried in order: local path first, then image id, then network URL, and
            // an empty string when none is set.
            val imagePath = when {
                imageData.path.isNotEmpty() -> {
                    // A local file is loaded without a listener, so initPhotoView, with its tap
                    // and long-press handlers, is never attached for local images.
                    photoView.loadFile(imageData.path)
                    progressDialog.visibility = View.GONE
                    return
                }
                // The image id is turned into a URL by HttpBaseConfig.getUrlImage.
                imageData.imageId.isNotEmpty() -> HttpBaseConfig.getUrlImage(imageData.imageId)
                imageData.netUrl.isNotEmpty() -> imageData.netUrl
                else -> ""
            }

            val loadListener = object : Options.ImageLoadListener {
                override fun onLoadSuccess() {
                    progressDialog.visibility = View.GONE
                    errorView.visibility = View.GONE
                    // Tap and long-press handlers are attached only after a network image loads
                    // successfully.
                    initPhotoView(photoView, photoView.attacher, imageData)
                }

                override fun onLoadFailed() {
                    progressDialog.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
            }
            val options = Options.creator()
                .setPlaceholder(-1)
                .setError(-1)
                .setListener(loadListener)
            photoView.loadUrl(imagePath, options)
        }

        fun initPhotoView(imageView: PhotoView, attacher: PhotoViewAttacher, imageData: EImage) {
            // A tap on the photo toggles the title bar, just as a tap on the page does.
            attacher.setOnPhotoTapListener { _, _, _ -> changeTitleShow() }
            attacher.setOnLongClickListener {
                // The menu has a single entry, so index 0 is the save action.
                val list = listOf("保存")
                val menuDialog = MenuDialogV2.instance(list)
                menuDialog.setClick { _, position ->
                    when (position) {
                        0 -> {
                            // The drawing cache holds what the view currently draws, so the saved
                            // bitmap matches the on-screen image at its current zoom; the cache is
                            // turned off again after saving.
                            imageView.isDrawingCacheEnabled = true
                            val bitmap = imageView.drawingCache
                            if (bitmap != null) {
                                // The current time in milliseconds serves as the file name, so
                                // each save gets a fresh name.
                                val saveBoolean = saveBitmap(bitmap, System.currentTimeMillis().toString(), this@ImagePreviewActivity)
                                Toast.makeText(this@ImagePreviewActivity, "保存${if (saveBoolean) "成功" else "失败"}", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@ImagePreviewActivity, "保存失败", Toast.LENGTH_SHORT).show()
                            }
                            imageView.isDrawingCacheEnabled = false
                        }
                    }
                }
                menuDialog.show(this@ImagePreviewActivity)
                // Returning false leaves the long click unconsumed.
                false
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, objectKey: Any) {
            // The page's item key is its root view, which instantiateItem returned, so it can be
            // removed from the container directly.
            container.removeView(objectKey as View)
        }
    }
}
