/*
 * Shows a list of images full screen in a swipeable pager and can hand an edited list back to the
 * caller. Callers launch it through the companion start helpers, which put the EImage list into
 * the intent as JSON along with a start index and button flags. The activity reads these extras
 * lazily and builds one page per image. Each page loads from a local path, from an image id
 * resolved through HttpBaseConfig, or from a network URL. Deleting a page writes the shrunken list
 * into the result, and onActivityResult and onEditView decode that result. A long press on a
 * loaded bitmap offers to save it to the device gallery on a background thread after a storage
 * permission check.
 */
package com.zalravo.certificate.driver

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.HttpBaseConfig
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.loadFile
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imageselector.DeletePhotoDialog
import com.zalravo.comm.utils.imageselector.ImagePreviewViewPager
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.MenuDialogV2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * 图片查看工具类
 */
class ImagePreviewActivityV1 : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    /**
     * The view fields are looked up on first access with findViewById, so they may only be touched
     * after setContentView has run in onCreate.
     */
    private val viewTitle: View by lazy { findViewById(R.id.view_title) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val btnBack: ImageView by lazy { findViewById(R.id.btn_back) }
    private val pager: ImagePreviewViewPager by lazy { findViewById(R.id.pager) }
    private val btnDelete: ImageView by lazy { findViewById(R.id.btn_delete) }
    private val tvEdit: TextView by lazy { findViewById(R.id.tv_edit) }
    private val tvCancel: TextView by lazy { findViewById(R.id.tv_cancel) }
    /**
     * Holds the two-second auto-hide timer for the title bar, so that a page change or a tap can
     * dispose it before it fires.
     */
    private var subscribe: Disposable? = null

    /**
     * Built with the activity, but it reads data only when the pager asks for the count or a page,
     * which happens after onCreate.
     */
    private val viewAdapter = AdapterViewpager()

    /**
     * Parsed once from the JSON extra, or an empty mutable list if the extra is missing. Deletions
     * mutate this list in place, so it is the single source for the pager pages and for the list
     * sent back as the result.
     */
    private val data: MutableList<EImage> by lazy {
        intent.getStringExtra(EXTRA_EIMAGE_LIST)?.let {
            JsonUtil.toJsonArray(
                it,
                EImage::class.java
            )
        } ?: arrayListOf()
    }
    /**
     * Index of the page shown first, defaulting to 0.
     */
    private val selectIndex: Int by lazy { intent.getIntExtra(EXTRA_INT_SELECT_INDEX_INT, 0) }
    /**
     * This flag and the two below default to false and only decide whether their buttons are shown
     * and get click listeners.
     */
    private val canDelete: Boolean by lazy {
        intent.getBooleanExtra(
            EXTRA_BOOLEAN_CAN_DELETE,
            false
        )
    }
    private val canEdit: Boolean by lazy {
        intent.getBooleanExtra(
            EXTRA_BOOLEAN_CAN_EDIT,
            false
        )
    }
    private val canCancel: Boolean by lazy {
        intent.getBooleanExtra(
            EXTRA_BOOLEAN_CAN_CANCEL,
            false
        )
    }

    /**
     * Calls setContentView before any init step, because every lazy view field needs the inflated
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_image_preview_activity_v1)
        StatusBarUtil.setColor(this, Color.BLACK)
        btnBack.setOnClickListener(this)
        initViewPager()
        initDeleteBtn()
        initEditBtn()
        initCancelBtn()
        viewTitle.visibility = View.VISIBLE
        // With more than one image, the title is shown for two seconds and then hidden on the main
        // thread. The timer is passed to putDisposable.
        if (data.size > 1) {
            subscribe =
                Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                        viewTitle.visibility = View.GONE
                    })
            putDisposable(subscribe)
        }
    }

    /**
     * Sets the adapter before setCurrentItem so that the requested index exists in the pager.
     */
    private fun initViewPager() {
        pager.adapter = viewAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The title is one-based: selecting index 1 of three images shows "2/3".
                tvTitle.setText("${position + 1}/${data.size}")
                // On lists with several images, any page change cancels the pending auto-hide and
                // hides the title at once.
                if (data.size > 1) {
                    subscribe?.dispose()
                    viewTitle.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Starts at "1/n". A nonzero selectIndex then moves the pager after the listener is
        // attached.
        tvTitle.setText("1/${data.size}")
        pager.setCurrentItem(selectIndex)
    }

    /**
     * The click listener is attached only when the button is visible. initEditBtn and
     * initCancelBtn follow the same pattern.
     */
    private fun initDeleteBtn() {
        if (canDelete) {
            btnDelete.visibility = View.VISIBLE
            btnDelete.setOnClickListener(this)
        } else {
            btnDelete.visibility = View.GONE
        }
    }

    private fun initEditBtn() {
        if (canEdit) {
            tvEdit.visibility = View.VISIBLE
            tvEdit.setOnClickListener(this)
        } else {
            tvEdit.visibility = View.GONE
        }
    }

    private fun initCancelBtn() {
        if (canCancel) {
            tvCancel.visibility = View.VISIBLE
            tvCancel.setOnClickListener(this)
        } else {
            tvCancel.visibility = View.GONE
        }
    }

    /**
     * Dispatches on view id. Only views whose init step registered this listener can reach the
     * delete, edit and cancel branches.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_delete -> {
                // Runs after the user confirms. If only one image is left, it returns an empty
                // list and closes. If the current index is above 0, it removes that image and
                // steps back one page. At index 0 it removes the image, stays at 0 and resets the
                // title. Example: with three images and index 2 shown, two remain and the pager
                // moves to index 1.
                DeletePhotoDialog.instance {
                    val currentItem = pager.currentItem
                    if (data.size == 1) {
                        // The list is written both into the activity's own intent and into a fresh
                        // result intent. The own intent matters because the edit button returns it
                        // as the result.
                        intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(ArrayList<EImage>()));
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(ArrayList<EImage>())))
                        finish()
                        return@instance
                    }

                    if (currentItem > 0) {
                        data.removeAt(currentItem)
                        // Because getItemPosition returns POSITION_NONE, this rebuilds every page,
                        // so the removed image does not linger.
                        viewAdapter.notifyDataSetChanged()
                        pager.setCurrentItem(currentItem - 1, false)

                        // No finish here, so the user can keep deleting. Each deletion overwrites
                        // the pending result with the current list.
                        intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data));
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data)))
                        return@instance
                    }
                    data.removeAt(currentItem)
                    viewAdapter.notifyDataSetChanged()
                    pager.setCurrentItem(0, false)
                    tvTitle.setText("1/${data.size}")

                    intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data));
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data)))
                }.show(this)

            }
            R.id.tv_edit -> {
                // Returns the activity's own intent, which still holds the list JSON (including
                // any deletions written into it above) plus the edit flag that onEditView reads.
                intent.putExtra(EXTRA_BOOLEAN_CAN_EDIT, true);
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

    /**
     * Toggles the title only when there are several images, so with a single image the title stays
     * shown. Hiding also disposes the timer so it cannot fire later.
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
     * Returns false for an empty name and, after printing the stack trace, for any exception. It
     * is called from an io-scheduler thread, not the main thread.
     */
    fun saveBitmap(bitmap: Bitmap, saveName: String, context: Context): Boolean {
        if (TextUtils.isEmpty(saveName)) {
            return false
        }
        return try {
            // Before Android Q, writes the file under a folder at the external storage root and
            // asks the media scanner to index its file URI. From Q on, it inserts a MediaStore row
            // under Pictures and streams the bitmap into it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val image = Environment.getExternalStorageDirectory().absolutePath + "/zczy/"
                val file = File(image)
                if (!file.exists()) {
                    file.mkdirs()
                }
                // The name is appended directly after the trailing slash of the folder path.
                val image2 = File(image + saveName)
                val outStream = FileOutputStream(image2)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                outStream.flush()
                outStream.close()
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$image$saveName")
                    )
                )
                true
            } else {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "$saveName.jpg")
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val resolver = context.contentResolver
                val insertUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                // requireNonNull throws if insert returned null, and the catch turns that into
                // false. use closes the stream even if compress throws.
                resolver.openOutputStream(Objects.requireNonNull(insertUri)).use { os ->
                    if (os != null) {
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            os
                        )
                    }
                }
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        insertUri
                    )
                )
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Builds one inflated page per image on demand. The page count always follows the current size
     * of data.
     */
    inner class AdapterViewpager() : PagerAdapter() {
        override fun getCount(): Int = data.size

        /**
         * instantiateItem returns the page's root view as its key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * A tap on the error icon retries the same load, and a tap anywhere on the page toggles
         * the title.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(this@ImagePreviewActivityV1)
                    .inflate(R.layout.base_image_preview_pager_item, container, false)
            val imageView: PhotoView = view.findViewById(R.id.photo_view)
            val imgError: ImageView = view.findViewById(R.id.img_error)
            val progressView: ProgressBar = view.findViewById(R.id.progressView1)
            val imageData = data[position]
            imgError.setOnClickListener {
                loadImage(imageData, progressView, imgError, imageView)
            }
            view.setOnClickListener {
                changeTitleShow()
            }
            loadImage(imageData, progressView, imgError, imageView)
            container.addView(view)
            return view
        }

        /**
         * Source priority is local path first, then imageId, then netUrl. A local file is handed
         * to loadFile and the progress bar is hidden at once, with no listener and no
         * PhotoViewAttacher.
         */
        private fun loadImage(
            imageData: EImage,
            progressDialog: ProgressBar,
            imgError: ImageView,
            imageView: PhotoView
        ) {
            progressDialog.visibility = View.VISIBLE
            progressDialog.progress = 0
            imgError.visibility = View.GONE
            if (imageData.path.length > 0) {
                imageView.loadFile(imageData.path)
                progressDialog.visibility = View.GONE
                return
            }
            // When both imageId and netUrl are empty, url is the empty string.
            val url = when {
                imageData.imageId.length > 0 -> {
                    HttpBaseConfig.getUrlImage(imageData.imageId)
                }
                imageData.netUrl.length > 0 -> imageData.netUrl
                else -> ""
            }
            // On failure, the listener shows the retry icon. On success, it attaches a
            // PhotoViewAttacher and installs the tap and long-press handlers, so saving is offered
            // only for bitmaps loaded through this listener.
            val options = Options.creator().setPlaceholder(-1).setError(-1)
                .setListener(object : Options.ImageLoadListener {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imgError.visibility = View.VISIBLE
                        progressDialog.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressDialog.visibility = View.GONE
                        PhotoViewAttacher(imageView).run {
                            initPhotoView(imageView, this, imageData)
                        }
                        return false
                    }

                })
            // The type is the text after the last dot. Example: "a/b.GIF" gives "GIF", which
            // matches after lowercasing. With no dot, lastIndexOf returns -1 and the whole URL is
            // compared.
            val typeImg = url.substring(url.lastIndexOf(".") + 1, url.length)
            if (TextUtils.equals(typeImg.lowercase(Locale.getDefault()), "gif")) {
                // GIFs go straight through Glide as animated drawables. On failure this only hides
                // the progress bar, without the retry icon, and no PhotoViewAttacher is attached,
                // so there is no long-press save.
                Glide.with(imageView)
                    .asGif()
                    .load(url)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressDialog.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressDialog.visibility = View.GONE
                            return false
                        }
                    })
                    .into(imageView)
            } else {
                imageView.loadUrl(url, options)
            }
        }

        /**
         * A tap toggles the title. A long press opens a one-entry menu. Choosing the entry
         * requests write permission, then takes the shown bitmap, saves it on an io thread and
         * shows a toast with the outcome on the main thread.
         */
        fun initPhotoView(
            imageView: PhotoView,
            attacher: PhotoViewAttacher,
            imageData: EImage
        ) {
            attacher.setOnPhotoTapListener { _, _, _ ->
                changeTitleShow()
            }
            attacher.setOnLongClickListener {
                val v = MenuDialogV2.instance(listOf("保存"))
                v.setClick { name, _ ->

                    if (name == "保存") {
                        PermissionUtil.checkPermissions(
                            this@ImagePreviewActivityV1,
                            "需要本地存储权限",
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            object : PermissionCallBack() {
                                override fun onHasPermission() {
                                    val bitmap = (imageView.drawable as BitmapDrawable).bitmap
                                    // The name comes from the current millisecond time, so
                                    // repeated saves get distinct names.
                                    val fileName = "img_${System.currentTimeMillis()}.jpg"
                                    // Emits exactly one success flag and completes. onError covers
                                    // anything thrown outside saveBitmap's own catch.
                                    Observable.create<Boolean> {
                                        val isSuccess =
                                            saveBitmap(bitmap, fileName, this@ImagePreviewActivityV1)
                                        it.onNext(isSuccess)
                                        it.onComplete()
                                    }.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : Observer<Boolean> {
                                            override fun onComplete() {}

                                            override fun onSubscribe(d: Disposable) {}

                                            override fun onNext(t: Boolean) {
                                                if (t) {
                                                    Toast.makeText(
                                                        this@ImagePreviewActivityV1,
                                                        "保存成功",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    Toast.makeText(
                                                        this@ImagePreviewActivityV1,
                                                        "保存失败",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }

                                            override fun onError(e: Throwable) {
                                                Toast.makeText(
                                                    this@ImagePreviewActivityV1,
                                                    "保存失败",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }

                                        })

                                }
                            }
                        )
                    }
                }
                v.show(this@ImagePreviewActivityV1)
                // Returning false leaves the long press unconsumed.
                false
            }
        }

        /**
         * Removes the page view, which is also the key returned by instantiateItem.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, keeping the
         * pages aligned with data after a deletion.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }

    companion object {

        /**
         * 获取编辑界面返回的图片
         */
        @JvmStatic
        fun onActivityResult(intent: Intent?): List<EImage> {
            // Returns an empty list when the intent is null or lacks the list extra.
            return intent?.getStringExtra(EXTRA_EIMAGE_LIST)?.let {
                JsonUtil.toJsonArray(
                    it,
                    EImage::class.java
                )
            } ?: arrayListOf()
        }

        /**
         * 是否点击了编辑
         */
        @JvmStatic
        fun onEditView(intent: Intent?): Boolean {
            // True only when the returned intent carries the edit flag, which the edit button
            // sets.
            return intent?.getBooleanExtra(EXTRA_BOOLEAN_CAN_EDIT, false) ?: false
        }

        /**
         * Plain startActivity with no result and deletion off. This launcher and the others below
         * ignore an empty list.
         */
        @JvmStatic
        fun start(
            context: Context,
            imageData: List<EImage>,
            position: Int = 0
        ) {
            if (imageData.isEmpty()) return
            context.startActivity(makeIntent(context, imageData, position, false))
        }

        /**
         * Starts for a result from the fragment, so the list sent back after deletions reaches
         * that fragment.
         */
        @JvmStatic
        fun start(
            fragment: Fragment,
            imageData: List<EImage>,
            position: Int = 0,
            canDelete: Boolean = false,
            requestCode: Int = DEF_REQUEST_CODE
        ) {
            if (imageData.isEmpty()) return
            fragment.startActivityForResult(
                makeIntent(fragment.context, imageData, position, canDelete),
                requestCode
            )
        }

        /**
         * The only launcher that sets the edit and cancel flags, which makes the edit and cancel
         * buttons visible.
         */
        @JvmStatic
        fun startV1(
            activity: Activity,
            imageData: List<EImage>,
            position: Int = 0,
            canDelete: Boolean = false,
            canEdit: Boolean = false,
            canCancel: Boolean = false,
            requestCode: Int = DEF_REQUEST_CODE
        ) {
            if (imageData.isEmpty()) return
            activity.startActivityForResult(
                makeIntent(activity, imageData, position, canDelete).apply {
                    putExtra(EXTRA_BOOLEAN_CAN_EDIT, canEdit)
                    putExtra(EXTRA_BOOLEAN_CAN_CANCEL, canCancel)
                },
                requestCode
            )
        }

        @JvmStatic
        fun start(
            activity: Activity,
            imageData: List<EImage>,
            position: Int = 0,
            canDelete: Boolean = false,
            requestCode: Int = DEF_REQUEST_CODE
        ) {
            if (imageData.isEmpty()) return
            activity.startActivityForResult(
                makeIntent(activity, imageData, position, canDelete),
                requestCode
            )
        }

        /**
         * Builds the shared launch intent. The list travels as JSON and is decoded in the data
         * field.
         */
        private fun makeIntent(
            context: Context?,
            imageData: List<EImage>,
            position: Int,
            canDelete: Boolean
        ) = Intent(context, ImagePreviewActivityV1::class.java).apply {
            putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(imageData))
            putExtra(EXTRA_INT_SELECT_INDEX_INT, position)
            putExtra(EXTRA_BOOLEAN_CAN_DELETE, canDelete)
        }

        /**
         * Request code used when a caller passes none.
         */
        private const val DEF_REQUEST_CODE = 68
        private const val EXTRA_EIMAGE_LIST = "extra_eimage_list"
        private const val EXTRA_INT_SELECT_INDEX_INT = "extra_int_select_index_int"
        private const val EXTRA_BOOLEAN_CAN_DELETE = "extra_boolean_can_delete"
        private const val EXTRA_BOOLEAN_CAN_EDIT = "extra_boolean_can_edit" //图片是否可编辑
        private const val EXTRA_BOOLEAN_CAN_CANCEL = "extra_boolean_can_cancel"//是否可取消
    }
}
