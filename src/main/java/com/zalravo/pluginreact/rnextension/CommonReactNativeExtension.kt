/*
 * Dispatches named calls from React Native JavaScript to native Android behaviour. `run` switches
 * on the method name, reads arguments from the ReadableMap, and then starts a screen, posts an
 * RxBus event, or does async work whose outcome is resolved on the Promise. Every outcome in this
 * class is resolved, never rejected, and a "code" field separates success ("200" or 200) from
 * failure ("-1" or -1); several branches never touch the promise. Background work (thumbnail
 * extraction, delayed events) runs on Schedulers.io and moves to the main thread before resolving
 * or posting. The private helpers each back one branch: upload, launching or checking another app,
 * URI routing, pinyin index tags, cached video thumbnails and file sizes.
 */
package com.zalravo.pluginreact.rnextension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.core.LatLonPoint
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.huawei.hms.framework.common.IoUtils
import com.luck.lib.camerax.video.VideoPlay
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.utils.UtilTool
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qian.webview.TencentQianWebView
import com.tencent.qian.webview.model.SignCallback
import com.tencent.qian.webview.model.SignResult
import com.tencent.qian.webview.model.TencentQianWebViewConfig
import com.zalravo.certificate.CommVidioPlayActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.entity.FileData
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.ADriverServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.tencent.GaoDeMapActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.utils.RouterCallBack
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.TimePickerUtilV1
import com.zalravo.comm.utils.WxShareUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.widget.indexbar.helper.IIndexBarDataHelper
import com.zalravo.comm.widget.indexbar.helper.IndexBarDataHelperImpl
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zshare.ZShare
import com.zalravo.lib_zshare.share.ShareConstants
import com.zalravo.lib_zshare.share.ShareInfo
import com.zalravo.lib_zshare.share.ShareManager
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.pluginreact.R
import com.zalravo.pluginreact.ReactNativeActivity
import com.zalravo.pluginreact.ReactNativeExtension
import com.zalravo.pluginreact.action.UIChooseContactAction
import com.zalravo.zlog.ZLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Holds no fields, so each call to run depends only on its arguments and on the shared servers and
 * caches it reaches.
 */
class CommonReactNativeExtension : ReactNativeExtension {
    /**
     * The promise is nullable, so every resolve goes through `?.`. A name that matches no branch
     * falls to the else branch, which tells JS the app version is too old for that method.
     */
    override fun run(activity: Activity, methodName: String?, params: ReadableMap?, promise: Promise?) {
        when (methodName) {
            "getWebVideoThumbnail" -> {
                translateOssVideoThumbnail(activity, params, promise)
            }
            "translatePinyin" -> {
                translatePinyin(params, promise)
            }
            "refreshOrderList" -> {
                // Posts a bare string event; subscribers that match on this exact string react to
                // it. Nothing is resolved back to JS.
                RxBusEventManager.postEvent("CapacityOrderConfirmPageSuccess")
            }
            "openOilCollectionList" -> {
                ADriverServer.getPluginServer().openOilCollectionList(activity)
            }
            "getFileSize" -> {
                // A missing "file" becomes "", which getFileSize reports as 0. The size is sent as
                // a string, so a 2048-byte file resolves {code: "200", size: "2048"}.
                val file = params?.getString("file") ?: ""
                val fileSize = getFileSize(file)
                val bundle = Arguments.createMap()
                bundle.putString("code", "200")
                bundle.putString("size", fileSize.toString() + "")
                promise?.resolve(bundle)
            }
            "videoPlay" -> {
                val url = params?.getString("url")
                CommVidioPlayActivity.start(activity, url, "视频详情")
            }
            "upFilExtensionNew" -> {
                upFilExtensionNew(activity, params, promise)
            }
            "SkipRouter" -> skipRouter(params, promise)
            //启动APP
            "StartApp" -> startApp(activity, params, promise)
            //检查应用是否已安装
            "CheckPackInfo" -> checkPackInfo(params, promise)
            "onNativeEvent" -> {
                if (params != null) {
                    val type = params.getString("type")
                    // "time" is a delay in milliseconds. A positive value schedules the post,
                    // while zero or a negative value posts at once on the calling thread.
                    val time = params.getInt("time")
                    val jsonObject = params.getString("json")
                    val event = ERNToNativeEvent(type, jsonObject)
                    // After the delay, observeOn moves delivery to the main thread, so delayed
                    // events reach subscribers on the UI thread. The returned subscription is not
                    // stored.
                    if (time > 0) Observable.just(event).delay(time.toLong(), TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { rotiNativeEvent: ERNToNativeEvent? ->
                                RxBusEventManager.postEvent(rotiNativeEvent)
                            } else {
                        RxBusEventManager.postEvent(event)
                    }
                }
            }
            "onPageEvent" -> {
            }
            "openUserAuthent" -> AMainServer.getPluginServer()?.changeMenuToEvent(activity, 5, 500, ERNToNativeEvent("openUserAuthent"))
            "openVideos" -> {
                // Each option is read only when its key exists, so absent keys fall back to
                // capturing allowed, one item and a permission check.
                val canCapture = params?.takeIf { it.hasKey("capture") }?.getBoolean("capture") ?: true //是否启动拍摄
                val selectCount = params?.takeIf { it.hasKey("selectCount") }?.getInt("selectCount") ?: 1 //最多选择个数
                val permission = params?.takeIf { it.hasKey("permission") }?.getBoolean("permission") ?: true //是否检查动态权限
                ImageSelectorNew.openVideo(activity, selectCount, canCapture, permission, object : OnFileCallbackListener {
                    override fun onCancel() {
                        // Cancelling resolves an integer code -1. These integer codes differ from
                        // the string codes used by the other branches.
                        val bundle = Arguments.createMap()
                        bundle.putInt("code", -1)
                        bundle.putString("msg", "取消操作")
                        promise?.resolve(bundle)
                    }

                    override fun onResult(results: MutableList<String>) {
                        // The selected paths are sent as one JSON array string under "data".
                        val bundle = Arguments.createMap()
                        bundle.putInt("code", 200)
                        bundle.putString("data", JsonUtil.toJson(results))
                        bundle.putString("msg", "方法不存在，请检查应用版本")
                        promise?.resolve(bundle)
                    }
                })
            }
            "queryUserInfo" -> {
                // Resolves the user as a JSON string, or null when the response has no data.
                // onFail also resolves null, so a failed request does not leave the JS promise pending.
                ReqUserBriefInfo().sendRequest(object : IResult<BaseRsp<EUser>?> {
                    override fun onSuccess(t: BaseRsp<EUser>?) {
                        promise?.resolve(if (t?.data != null) JsonUtil.toJson(t.data) else null)
                    }

                    override fun onFail(e: HandleException) {
                        promise?.resolve(null)
                    }

                })
            }
            "getCityList" -> {
                // The city list comes from the cache server and is serialized to a JSON string; a
                // failure resolves null.
                CommServer.getCacheServer().getCity(object : IResult<List<ECity>>{
                    override fun onSuccess(t: List<ECity>?) {
                        promise?.resolve(JsonUtil.toJson(t))
                    }

                    override fun onFail(e: HandleException?) {
                        promise?.resolve(null)
                    }
                })
            }
            "chooseContact" -> {
                // The contact picker needs the activity's live ReactApplicationContext. Any other
                // activity, or a missing context, resolves null at once, and otherwise the promise
                // is handed to the action to resolve later.
                if (activity is ReactNativeActivity) {
                    val catalystInstance: ReactContext? = activity.getCurrentReactContext()
                    if (catalystInstance != null && catalystInstance is ReactApplicationContext) {
                        UIChooseContactAction(catalystInstance).setPromise(promise).action()
                    } else {
                        promise?.resolve(null)
                    }
                } else {
                    promise?.resolve(null)
                }
            }
            "showStartEndTimePicker" -> {
                // Mode 0 passes 56 to showStartEnd and any other value passes 7. Both times come
                // back formatted "yyyy-MM-dd HH:mm:ss".
                val selectMode: Int = params?.takeIf { it.hasKey("selectMode") }?.getInt("selectMode") ?: 0; //选择的类型（0：dateTime, 1：date）
                // The bridge call can arrive off the UI thread, and the picker works with views,
                // so it is posted to the UI thread.
                activity.runOnUiThread {
                    TimePickerUtilV1.showStartEnd(activity, if (selectMode == 0) 56 else 7, null) { startDate: Date?, endDate: Date? ->
                        val bundle = Arguments.createMap()
                        bundle.putString("startTime", DateUtil.getFormatTime(startDate, "yyyy-MM-dd HH:mm:ss"))
                        bundle.putString("endTime", DateUtil.getFormatTime(endDate, "yyyy-MM-dd HH:mm:ss"))
                        promise?.resolve(bundle)
                    }
                }
            }

            "openLineServerHaveParams" -> {
                // All params are re-serialized into one JSON string, or null is passed when JS
                // sent none.
                val paramsMap: MutableMap<String, Any>? = params?.toHashMap()
                AMainServer.getPluginServer()?.openLineServerHaveParams(activity, if (paramsMap != null) JsonUtil.toJson(paramsMap) else null)
            }
            "openLineServer" -> AMainServer.getPluginServer()?.openLineServer(activity)
            "openServerPopWindow" -> AMainServer.getPluginServer()?.showLineServerPhone(activity as FragmentActivity?)
            "openMiniProgram" -> {
                val appId: String? = params?.getString("appId")
                val path: String? = params?.getString("path")
                RouterUtils.skipMiniProgram(activity, appId, path)
            }
            "openCarHolderMapDetailActivity" -> {
                val startPoint = params?.getString("startPoint")
                val endPoint = params?.getString("endPoint")
                // startPoint and endPoint arrive as JSON strings and are parsed into LatLonPoint
                // objects before the map screen opens.
                ADriverServer.getPluginServer()?.openCarHolderMapDetailActivity(activity, JsonUtil.toJsonObject(startPoint, LatLonPoint::class.java), JsonUtil.toJsonObject(endPoint, LatLonPoint::class.java))
            }
            "openFileToShare" -> {
                // A file share uses a bundled icon as its thumbnail and a single scene "0". The
                // FileProvider authority string comes from resources so the file can be exposed to
                // the receiving app.
                val share_to_icon: Bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_wechat_friend)
                val scenes: MutableList<String?> = ArrayList()
                scenes.add("0")
                var shareInfo = ShareInfo()
                shareInfo.title = params?.getString("title") ?: ""
                shareInfo.content = ""
                shareInfo.thumbnail = share_to_icon
                shareInfo.shareSenceItems = scenes
                shareInfo.shareType = "TYPE_FILE"
                shareInfo.filePath = params?.getString("path") ?: ""
                shareInfo.authority = activity.getResources().getString(R.string.file_authority)
                ZShare.share(activity, shareInfo)
            }
            "openOtherWXMin" -> {
                val appId = "YOUR_WECHAT_APP_ID"
                // The JS keys are remapped: "appId" is the SDK app id, "userName" becomes
                // req.userName, and "path" becomes req.path.
                val originId: String? = params?.getString("appId")
                val path: String? = params?.getString("userName")
                val appletsType: String? = params?.getString("path")
                // Debug builds send 2 as miniprogramType and other builds send 0.
                val appletsVersion = if (HttpURLConfig.isDebug()) 2 else 0
                // The API is registered, and installation is checked, before any launch request is
                // built.
                val api: IWXAPI = WXAPIFactory.createWXAPI(activity, appId)
                api.registerApp(appId)
                if (!api.isWXAppInstalled) {
                    Toast.makeText(activity, "请先安装微信!", Toast.LENGTH_LONG).show()
                    // This return leaves run without resolving the promise, so JS sees only the
                    // toast.
                    return
                }
                // 以小程序所属的 appId 发起拉起请求
                val miniProgramApi: IWXAPI = WXAPIFactory.createWXAPI(activity, originId)
                val req = WXLaunchMiniProgram.Req()
                req.userName = path // 填小程序原始id
                req.path = appletsType //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = appletsVersion //可选打开 开发版，体验版和正式版
                miniProgramApi.sendReq(req)
            }
            "openToShare" -> {
                val webUrl = params?.getString("webUrl") ?: ""
                val webTitle = params?.getString("title") ?: ""
                val webContent = params?.getString("content") ?: ""
                // The drawable is looked up by name at runtime and defaults to "app_icon".
                // getIdentifier returns 0 when no drawable has that name.
                val drawable = params?.getString("drawable") ?: "app_icon"
                val drawableId: Int = activity.resources.getIdentifier(drawable, "drawable", activity.packageName)
                val share_to_icon: Bitmap? = BitmapFactory.decodeResource(activity.getResources(), drawableId)
                ShareManager.shareUrl(activity, ShareConstants.APP_ID, "0", webUrl, webTitle, webContent, share_to_icon)
            }
            "openSharXWMimi" -> {
                val url = params?.getString("url") ?: ""
                val path = params?.getString("path") ?: ""
                val appSmallId = params?.getString("appSmallId") ?: ""
                val title = params?.getString("title") ?: ""
                val desc = params?.getString("description") ?: ""
                val drawable = params?.getString("drawable") ?: "app_icon"
                // The same name-to-id lookup as openToShare, but the id itself is passed on
                // instead of a decoded Bitmap.
                val drawableId: Int = activity.resources.getIdentifier(drawable, "drawable", activity.packageName)
                WxShareUtil.wxAppletShare(activity, url, appSmallId, path, title, desc, drawableId)
            }
            "openMapNaviPage2" -> {
                val lat = params?.getString("latPoint") ?: ""
                val lon = params?.getString("lngPoint") ?: ""
                val stationName = params?.getString("stationName") ?: ""
                // The helper is configured field by field before open. The promise resolves ""
                // only when the helper runs bolck, and the cast requires a FragmentActivity.
                val mapUtilsHelper = MapUtilsHelper()
                mapUtilsHelper.dlat = lat
                mapUtilsHelper.dlon = lon
                mapUtilsHelper.dname = stationName
                mapUtilsHelper.bolck = Runnable { promise?.resolve("") }
                mapUtilsHelper.open(activity as FragmentActivity)
            }
            "openMapNaviPage" -> {
                val lat = params?.getString("latPoint") ?: ""
                val lon = params?.getString("lngPoint") ?: ""
                val stationName = params?.getString("stationName") ?: ""
                // Unlike openMapNaviPage2, this opens the map screen directly and never resolves
                // the promise.
                GaoDeMapActivity.start(activity, lat, lon, stationName)
            }
            "openWebView" -> {
                val title = params?.getString("title")
                val url = params?.getString("url")
                // A null or empty title selects the screen without a title bar.
                if (TextUtils.isEmpty(title)) {
                    X5WebActivity.startNoTitleContentUI(activity, url)
                } else {
                    X5WebActivity.start(activity, url, title)
                }
            }
            "openTencentQianWebView" -> {
                val url = params?.getString("url")
                // Nothing opens when "url" is absent. The extra user-agent text is appended for
                // the signing page, and no result reaches JS.
                url?.let {
                    TencentQianWebView.open(activity, url, TencentQianWebViewConfig(topBarTitle = "电子签署", userAgentExtra = ";app/ANDROID;kyc/h5face;kyc/2.0"), object : SignCallback {
                        override fun onSignResult(result: SignResult) {
                            if (result.result == "success") {
                                // 签署成功，无需额外处理
                            }
                        }
                    })
                }
            }
            "openX5WebViewNoTitle" -> {
                // A missing "url" is passed on as null.
                X5WebNoToolBarActivity.startContentUI(activity, params?.getString("url"))
            }
            "jumpToFine" -> {
                AMainServer.getPluginServer().jumpToFine(activity)
            }
            else -> {
                // The installed version is included in the message so the user knows what to
                // upgrade from.
                val version: String = UtilTool.getVersion(activity)
                val bundle = Arguments.createMap()
                bundle.putString("code", "-1")
                bundle.putString("msg", "当前版本:$version，请升级应用！")
                promise?.resolve(bundle)
            }
        }
    }

    override fun getKey(): String = "CommonReactNativeExtension"

    /**
     * Uploads one file and reports back to JS, compressing unless "zip" is false. The extension is
     * set on the file server first, because update receives only the file, the listener and the
     * compress flag.
     */
    private fun upFilExtensionNew(activity: Activity, params: ReadableMap?, promise: Promise?) {
        val file = params?.getString("file")
        val extension = params?.getString("extension") ?: ""
        val compress = params?.takeIf { it.hasKey("zip") }?.getBoolean("zip") ?: true //默认压缩
        val iFileServer: IFileServer = CommServer.getFileServer()
        iFileServer.extension(extension)
        iFileServer.update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(data: FileData?) {
                val bundle = Arguments.createMap()
                bundle.putString("code", "200")
                bundle.putString("oldFile", data?.oldFile)
                // The uploaded URL is sent under both "url" and "sigleUrl", so callers that read
                // either key get the same value.
                bundle.putString("url", data?.sigleUrl)
                bundle.putString("sigleUrl", data?.sigleUrl)
                bundle.putString("name", data?.name)
                bundle.putString("msg", "上传成功")
                promise?.resolve(bundle)
            }

            override fun onFailure(tag: File?, error: String) {
                val bundle = Arguments.createMap()
                bundle.putString("code", "-1")
                // On failure, the path of the file that failed is returned as "oldFile" so JS can
                // match it to its request.
                bundle.putString("oldFile", tag?.absolutePath)
                bundle.putString("msg", error)
                promise?.resolve(bundle)
            }
        }, compress)
    }

    /**
     * 启动第三方应用
     */
    private fun startApp(activity: Activity, params: ReadableMap?, promise: Promise?) {
        // With no "packName", the promise is never resolved.
        val packageName: String? = params?.getString("packName")
        if (packageName != null) {
            val context: Context = AppCacheManager.getApplication()
            val packageManager: PackageManager = context.getPackageManager()
            // This returns null when the package is not installed or has no launcher activity, and
            // that case resolves false.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                // true is resolved before startActivity, so JS learns the result even if the
                // launch itself then fails.
                promise?.resolve(true)
                activity.startActivity(intent)
            } else {
                promise?.resolve(false)
            }
        }
    }

    /**
     * 检查应用是否已安装
     */
    private fun checkPackInfo(params: ReadableMap?, promise: Promise?) {
        // Resolves true only when getPackageInfo succeeds. A missing name or NameNotFoundException
        // leaves info null and resolves false.
        val packageName: String? = params?.getString("packName")
        //获取packagemanager
        var info: PackageInfo? = null
        if (packageName != null) {
            val context: Context = AppCacheManager.getApplication()
            val packageManager: PackageManager = context.getPackageManager()
            try {
                info = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        promise?.resolve(info != null)
    }

    /**
     * 按 uri 跳转路由，并把回传参数返回给 RN
     */
    private fun skipRouter(params: ReadableMap?, promise: Promise?) {
        // Without a "uri" the promise is never resolved. Otherwise it resolves only when the
        // router calls back, with the returned map converted to a WritableMap.
        val url = params?.getString("uri")
        if (url != null) {
            RouterUtils.skipRouterFormUri(url, object : RouterCallBack {
                override fun callBack(data: Map<String, Any?>) {
                    val bundle: WritableMap = Arguments.makeNativeMap(data)
                    promise?.resolve(bundle)
                }
            })
        }
    }

    /**
     * The index helper works on lists, so the single word is wrapped in a one-element list. It is
     * then run through convert and then fillInexTag, and the first element's baseIndexTag is
     * resolved.
     */
    private fun translatePinyin(params: ReadableMap?, promise: Promise?) {
        val indexBarDataHelper: IIndexBarDataHelper = IndexBarDataHelperImpl()
        val list: MutableList<EUserSimpleInfoWrapper> = ArrayList()
        val wrapper = EUserSimpleInfoWrapper()
        // A missing "words" gives null, and toString turns it into the literal text "null", which
        // is then converted.
        wrapper.data.userName = params?.getString("words").toString()
        list.add(wrapper)
        indexBarDataHelper.convert(list)
        indexBarDataHelper.fillInexTag(list)
        promise?.resolve(list.get(0).baseIndexTag)
    }

    /**
     * Extraction and file writing run on the io scheduler, and the bundle is filled and resolved
     * on the main thread. An empty result from saveBitmap means failure and maps to code "-1".
     */
    private fun translateOssVideoThumbnail(activity: Activity, params: ReadableMap?, promise: Promise?) {
        val url = params?.getString("url")
        val bundle = Arguments.createMap()
        Observable.just(url)
                .map { url1: String? ->
                    saveBitmap(activity, url1!!)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { s ->
                    if (TextUtils.isEmpty(s)) {
                        bundle.putString("code", "-1")
                        bundle.putString("msg", "解析视频预览信息失败！")
                    } else {
                        bundle.putString("code", "200")
                        bundle.putString("data", s)
                    }
                    promise?.resolve(bundle)
                }
    }

    private fun saveBitmap(activity: Activity, url: String): String {
        var cacheFile: File? = AppCacheManager.getFileCache()
        if (cacheFile == null || !cacheFile.exists()) {
            cacheFile = File(activity.getCacheDir(), "videoThum")
            if (!cacheFile.exists())     //创建文件夹
            {
                cacheFile.mkdirs()
            }
        }

        //文件名取url的hash值
        val name: String =  String.format("JPEG_VIDEOTHUM_%s.jpg", url.hashCode())
        // The file name depends only on url.hashCode(), so a hash of -123 gives
        // JPEG_VIDEOTHUM_-123.jpg. Two URLs with the same hash share one cached file.
        val file = File(cacheFile, name)
        // A cached thumbnail is returned without checking its age or size. A failed write removes
        // its partial file, so it is not reused.
        if (file.exists()) {
            return Uri.fromFile(file).toString()
        } else {
            val thumb = VideoPlay.getWebVideoThumbnail(url)
            var fout: OutputStream? = null
            return try {
                // The parent folder is created again here in case it was removed after the earlier
                // check.
                val folderFile = file.getParentFile()
                if (!folderFile.exists()) {
                    folderFile.mkdirs()
                }
                fout = FileOutputStream(file)

                //压缩格式jpeg，压缩率为100
                check(thumb.compress(Bitmap.CompressFormat.JPEG, 100, fout))
                fout.flush()
                fout.close()

                Uri.fromFile(file).toString()
            } catch (e: Exception) {
                ZLog.e("视频获取预览图异常", e)
                file.delete()
                ""
            } finally {
                if (fout != null) {
                    // The finally block also closes the stream when an exception skipped the close
                    // in the try.
                    IoUtils.closeSecure(fout)
                }
            }
        }
    }

    /**
     * Returns the length in bytes of a regular file. An empty path, a nonexistent path or a
     * directory all give 0.
     */
    private fun getFileSize(filePath: String): Long {
        if (filePath.length == 0) {
            return 0
        }
        val file = File(filePath)
        if (!file.exists()) {
            return 0
        }
        return if (file.isDirectory()) {
            0
        } else file.length()
    }
}
