/*
 * Shows a list of EImage entries as swipeable, zoomable pages and can hand an edited list back to
 * the caller. The companion start helpers serialize the list to JSON in an intent extra and launch
 * for a result. The activity parses that same extra lazily into a mutable list, and the inner
 * adapter inflates one page per entry, loading a local path or a remote URL. A page counter in the
 * title bar auto-hides after two seconds when there are several images. Optional deletion rewrites
 * the JSON extra and returns it, which callers read through onActivityResult.
 */
package com.zalravo.certification.carrier.activity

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

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.R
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
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Description: 图片预览Activity
 */
class ImagePreviewActivityV2 : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {

    companion object {

        /**
         * Used by the start overloads when the caller passes no request code.
         */
        private const val DEF_REQUEST_CODE = 68
        private const val EXTRA_EIMAGE_LIST = "extra_eimage_list"
        private const val EXTRA_INT_SELECT_INDEX_INT = "extra_int_select_index_int"
        private const val EXTRA_BOOLEAN_CAN_DELETE = "extra_boolean_can_delete"

        /**
         * A non-standard result code, so callers can tell a plain back-out apart from RESULT_OK,
         * which means the list was edited.
         */
        private const val FINISH_TASK_WITH_ACTIVITY = 2457

        /**
         * @param imageData      图片数据
         * @param index     图片下标
         * @param requestCode 请求码
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, imageData: List<EImage>, index: Int = 0,canDelete:Boolean ,requestCode: Int = DEF_REQUEST_CODE) {
            // With an empty list nothing is launched, so no result ever comes back for this call.
            if (imageData.isNullOrEmpty()) {
                return
            }
            val intent = makeIntent(context, imageData, index,canDelete)
            // Only an Activity can receive a result; from any other context the screen opens with
            // startActivity and requestCode is ignored.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * 查看图片
         *
         * @param imageData      图片数据
         * @param index     图片下标
         * @param canDelete true 可删除
         * @param requestCode 请求代码
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, imageData: List<EImage>, index: Int = 0, canDelete: Boolean = false, requestCode: Int = DEF_REQUEST_CODE) {
            if (imageData.isNullOrEmpty()) {
                return
            }
            activity.startActivityForResult(makeIntent(activity, imageData, index, canDelete), requestCode)
        }

        /**
         * 查看图片
         *
         * @param imageData      图片数据
         * @param index     图片下标
         * @param canDelete true 可删除
         * @param requestCode 请求代码
         */
        @JvmStatic
        @JvmOverloads
        fun start(fragment : Fragment, imageData: List<EImage>, index: Int = 0, canDelete: Boolean = false, requestCode: Int = DEF_REQUEST_CODE) {
            if (imageData.isNullOrEmpty()) {
                return
            }
            // fragment.context is null while the fragment is detached, which is why makeIntent
            // takes a nullable Context.
            fragment.startActivityForResult( makeIntent(fragment.context, imageData, index, canDelete), requestCode)
        }

        @JvmStatic
        fun onActivityResult(intent: Intent?): List<EImage> {
            val data = intent?.getStringExtra(EXTRA_EIMAGE_LIST)
            return if (data != null) {
                JsonUtil.toJsonArray(data, EImage::class.java) ?: ArrayList()
            } else {
                ArrayList()
            }
        }


        /**
         * The list travels as one JSON string and is parsed again on the other side with JsonUtil,
         * so EImage needs no Parcelable support.
         */
        private fun makeIntent(context: Context?, data: List<EImage>, selectIndex: Int, canDelete: Boolean): Intent {
            val intent = Intent(context, ImagePreviewActivityV2::class.java)
            intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_INT_SELECT_INDEX_INT, selectIndex)
            intent.putExtra(EXTRA_BOOLEAN_CAN_DELETE,canDelete)
            return intent
        }
    }

    private val viewTitle by lazy { findViewById<View>(R.id.view_title) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val btnBack by lazy { findViewById<ImageView>(R.id.btn_back) }
    private val pager by lazy { findViewById<ImagePreviewViewPager>(R.id.pager) }
    private val btnDelete by lazy { findViewById<ImageView>(R.id.btn_delete) }

    /**
     * Created along with the activity, but it reads data only through getCount and
     * instantiateItem, so the intent is first parsed once the pager is given this adapter.
     */
    private val viewAdapter = AdapterViewpager()

    /**
     * 标题显示消费
     */
    private var subscribe: Disposable? = null

    /**
     * Parsed once from the launch intent and then changed in place by deletions; the adapter's
     * page count and the counter text both read this list. It falls back to an empty list when the
     * extra is missing or parsing returns null.
     */
    private val data by lazy {
        intent.getStringExtra(EXTRA_EIMAGE_LIST)?.let {
            JsonUtil.toJsonArray(it, EImage::class.java)
        } ?: ArrayList()
    }

    /**
     * Not range-checked here; ViewPager clamps setCurrentItem to the valid page range.
     */
    private val selectIndex by lazy { intent.getIntExtra(EXTRA_INT_SELECT_INDEX_INT, 0) }

    private val canDelete by lazy { intent.getBooleanExtra(EXTRA_BOOLEAN_CAN_DELETE, false) }

    /**
     * Set on the first confirmed deletion, so that back no longer overwrites the RESULT_OK result
     * with the custom code.
     */
    private var deleted = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_image_preview_activity)
        StatusBarUtil.setColor(this, Color.BLACK)

        btnBack.setOnClickListener(this)

        // Must run before the title logic below, because it sets the first counter text and the
        // start page.
        initViewPager()

        //初始化删除按钮显示
        initDeleteBtn()

        //标题显示
        viewTitle.visibility = View.VISIBLE
        // The timer only starts when there are several images; with one image the title stays
        // visible and shows "1/1".
        if (data.size > 1) {
            //两秒后消失
            subscribe = Observable.just(1)
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewTitle.visibility = View.GONE }
            putDisposable(subscribe)

        }
    }

    private fun initViewPager() {
        pager.adapter = viewAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Counter is 1-based: page index 2 of 5 shows "3/5". Swiping with several images also
            // cancels the pending auto-hide and hides the title at once.
            override fun onPageSelected(position: Int) {
                tvTitle.text = "${position + 1}/${data.size}"
                if (data.size > 1) {
                    subscribe?.dispose()
                    viewTitle.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The listener is already registered, so setting a start page other than 0 fires
        // onPageSelected and replaces this text. For example, selectIndex 2 gives "3/n"; with
        // index 0 no callback fires and "1/n" stays.
        tvTitle.text = "1/${data.size}"
        pager.currentItem = selectIndex
    }

    /**
     * 删除按钮显示
     */
    private fun initDeleteBtn() {
        // Without deletion the button gets no click listener, so the btn_delete branch of onClick
        // can only run when canDelete is true.
        if (canDelete) {
            btnDelete.visibility = View.VISIBLE
            btnDelete.setOnClickListener(this)
        } else {
            btnDelete.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_back -> {
                // Back returns a custom result code rather than RESULT_OK when nothing was deleted,
                // so callers can tell a plain exit from a deletion.
                if (!deleted) setResult(FINISH_TASK_WITH_ACTIVITY)
                finish()
            }

            R.id.btn_delete -> {
                // The lambda handed to the dialog does the deletion; the pager position is read
                // inside it, not when the dialog opens.
                DeletePhotoDialog.instance {
                    // Index of the page being removed, captured before the list changes.
                    val curItem: Int = pager.currentItem
                    deleted = true
                    // Deleting the only image closes the screen at once; the result carries no
                    // data intent, so the caller's onActivityResult sees an empty list.
                    if (data!!.size == 1) { //只有一张时
                        ArrayList<EImage>().map { }
                        intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(ArrayList<EImage>()))
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else { //多张时
                        // For a page after the first, the pager moves back one page, and the
                        // counter is updated by the page-change callback.
                        if (curItem > 0) {
                            data.removeAt(curItem)
                            viewAdapter.notifyDataSetChanged()
                            pager.setCurrentItem(curItem - 1, false)
                            // The activity's own intent is reused to carry the result, and its
                            // list extra now holds the remaining images.
                            intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data))
                            setResult(Activity.RESULT_OK, intent)
                        } else {
                            // On the first page the pager stays at index 0, so no page-change
                            // callback fires and the counter is set by hand. For example, three
                            // images become two, and the counter shows "1/2".
                            data.removeAt(curItem)
                            viewAdapter.notifyDataSetChanged()
                            pager.setCurrentItem(0, false)
                            tvTitle.text = "1/${data.size}"
                            intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data))
                            setResult(Activity.RESULT_OK, intent)
                        }
                    }
                }.show(this)
            }
        }
    }

    /**
     * Pages are plain inflated views used directly as the page keys; getItemPosition forces every
     * page to be rebuilt after a deletion.
     */
    inner class AdapterViewpager : PagerAdapter() {

        override fun getCount(): Int {
            return data.size
        }

        // 加载item
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView: View = LayoutInflater.from(this@ImagePreviewActivityV2).inflate(R.layout.base_image_preview_pager_item, container, false)
            val photoView = itemView.findViewById<PhotoView>(R.id.photo_view)
            val errorView = itemView.findViewById<ImageView>(R.id.img_error)
            val progressDialog = itemView.findViewById<ProgressBar>(R.id.progressView1)
            // The entry is captured once, so a retry from the error icon reloads the same image
            // this page was built for.
            val imageData = data[position]
            // 加载图片
            loadImage(imageData, progressDialog, errorView, photoView)
            // Tapping the error icon runs the whole load again, including showing the progress bar
            // and hiding the error icon.
            errorView.setOnClickListener { loadImage(imageData, progressDialog, errorView, photoView) }
            // Taps on the page outside the loaded image toggle the title; after a remote load,
            // taps on the photo go through the attacher instead.
            itemView.setOnClickListener {
                changeTitleShow() // 标题显示与隐藏
            }
            // The PagerAdapter contract requires adding the view to the container here; the view
            // is returned as the key that isViewFromObject matches.
            container.addView(itemView)

            return itemView
        }

        /**
         * Description: 加载图片
         *
         * @param imageData      图片数据
         * @param progressDialog 进度条
         * @param errorView      加载错误
         * @param photoView      放大缩小view
         *
         */
        private fun loadImage(imageData: EImage, progressDialog: ProgressBar, errorView: ImageView, photoView: PhotoView) {
            progressDialog.visibility = View.VISIBLE
            progressDialog.progress = 0
            errorView.visibility = View.GONE
            // Source order: a local path first, then imageId turned into a URL by HttpBaseConfig,
            // then netUrl; with none of these an empty URL is passed to the loader.
            if (imageData.path.isNotEmpty()) {
                // Local files hide the progress bar at once without waiting for the load. They
                // also get no save-on-long-press, since initPhotoView runs only from
                // onResourceReady.
                photoView.loadFile(imageData.path)
                progressDialog.visibility = View.GONE
            } else {
                val url: String = when {
                    imageData.imageId.isNotEmpty() -> {
                        HttpBaseConfig.getUrlImage(imageData.imageId)
                    }
                    imageData.netUrl.isNotEmpty() -> {
                        imageData.netUrl
                    }
                    else -> {
                        ""
                    }
                }
                photoView.loadUrl(url, Options.creator().setPlaceholder(-1)
                        .setError(-1).setListener(object : Options.ImageLoadListener {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                errorView.visibility = View.VISIBLE
                                progressDialog.visibility = View.GONE
                                // Returning false from a Glide listener lets the request carry on
                                // with its normal target handling.
                                return false
                            }

                            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                progressDialog.visibility = View.GONE
                                // A new attacher is made on every successful load, so a retry
                                // replaces the earlier tap and long-press handlers on this view.
                                val photoViewAttacher = PhotoViewAttacher(photoView)
                                initPhotoView(photoView, photoViewAttacher, imageData)
                                return false
                            }
                        }))
            }
        }

        /**
         *
         * 长按保存事件处理
         */
        fun initPhotoView(imageView: PhotoView, photoViewAttacher: PhotoViewAttacher, imageData: EImage?) {
            //点击
            photoViewAttacher.setOnPhotoTapListener { view: ImageView?, x: Float, y: Float -> changeTitleShow() }
            //长按
            photoViewAttacher.setOnLongClickListener { view: View ->
                val texts = listOf("保存")
                val menuDialog = MenuDialogV2.instance(texts)
                menuDialog.setClick { s, i ->
                    if (s == "保存") {
                        PermissionUtil.checkPermissions(
                                this@ImagePreviewActivityV2,
                                "示例应用需申请文件存储权限以便您通过保存、下载实现文件本地保存服务。拒绝或取消授权不影响使用其他服务",
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : PermissionCallBack() {
                            override fun onHasPermission() {
                                // The bitmap is read from whatever the view shows when permission
                                // is granted, not when the menu opened.
                                val bitmap = (imageView.drawable as BitmapDrawable).bitmap
                                // The name comes from the current time in milliseconds, so
                                // repeated saves get different file names.
                                val fileName = "img_" + System.currentTimeMillis() + ".jpg"
                                // The save runs on an IO thread, and its boolean result comes back
                                // on the main thread for the toast.
                                Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
                                    emitter.onNext(saveBitmap(bitmap, fileName, this@ImagePreviewActivityV2))
                                    emitter.onComplete()
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : Observer<Boolean> {
                                            override fun onSubscribe(d: Disposable) {}
                                            override fun onNext(aBoolean: Boolean) {
                                                if (aBoolean) {
                                                    Toast.makeText(
                                                            this@ImagePreviewActivityV2,
                                                            "保存成功",
                                                            Toast.LENGTH_SHORT
                                                    ).show()
                                                } else {
                                                    Toast.makeText(
                                                            this@ImagePreviewActivityV2,
                                                            "保存失败",
                                                            Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                            }

                                            // saveBitmap catches its own exceptions and returns
                                            // false; this handles anything else thrown inside the
                                            // stream.
                                            override fun onError(e: Throwable) {
                                                Toast.makeText(
                                                        this@ImagePreviewActivityV2,
                                                        "保存失败",
                                                        Toast.LENGTH_SHORT
                                                ).show()
                                            }

                                            override fun onComplete() {}
                                        })
                            }
                        })
                    }
                }
                menuDialog.show(this@ImagePreviewActivityV2)
                // Returning false reports the long click as not consumed.
                false
            }
        }

        /**
         * Only removes the view; pages are never reused, since instantiateItem always inflates a
         * new one.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int { // 返回POSITION_NONE，使notifyDataSetChanged后所有页面重新创建
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    /**
     * Description: 显示与隐藏标题栏
     */
    private fun changeTitleShow() {
        // With a single image a tap does nothing, because the title stays shown for good in that
        // case.
        if (data.size > 1) {
            if (ViewUtil.isVisible(viewTitle)) {
                // A manual hide cancels the pending auto-hide; showing the title again starts no
                // new timer, so it stays until the next tap or swipe.
                subscribe?.dispose()
                viewTitle.visibility = View.GONE
            } else {
                viewTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 保存位图到本地
     *
     * @param bitmap
     * @param saveName
     */
    fun saveBitmap(bitmap: Bitmap, saveName: String, context: Context): Boolean {
        // An empty name returns false without touching storage.
        if (TextUtils.isEmpty(saveName)) {
            return false
        }
        return try {
            // Before Android 10 the file is written straight into a folder under the external
            // storage root, and the media scanner is asked to index it. From Android 10 on, a
            // MediaStore row is inserted under Pictures and written through its URI.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val path = Environment.getExternalStorageDirectory().absolutePath + "/demoapp" + "/"
                val file = File(path)
                if (!file.exists()) { //判断文件夹是否存在,如果不存在就创建文件夹
                    // mkdirs creates any missing parent folders too; its boolean result is not
                    // checked.
                    file.mkdirs() //创建文件夹
                }
                val imageFile = File(path + saveName)
                val foutput = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, foutput)
                foutput.flush()
                foutput.close()
                sendBroadcast(Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$path$saveName")
                ))
            } else {
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "$saveName.jpg")
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val contentResolver = context.contentResolver
                // If insert returns null, requireNonNull throws, and the catch below turns that
                // into false.
                val uri =
                        Objects.requireNonNull(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
                val outputStream = contentResolver.openOutputStream(uri!!)
                // use closes the stream even if compress throws; a null stream is skipped, so
                // nothing is written.
                outputStream.use {
                    if (it != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                }
                context.sendBroadcast(
                        Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                uri
                        )
                )
            }
            // Returned once the write path finishes without an exception; the boolean from
            // compress is not checked.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
