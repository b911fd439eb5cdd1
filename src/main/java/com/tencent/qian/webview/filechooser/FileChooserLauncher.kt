/*
 * Handles a WebView file-input request by launching either a system file chooser or a camera
 * capture intent, all through one ActivityResultLauncher created in register. launch stores the
 * page callback in a shared State, then picks a route. If the page asked for capture, it uses the
 * camera. If the accept types match the legacy face-capture list, it records video. Otherwise it
 * opens the chooser. Camera routes check the CAMERA permission and may request it asynchronously.
 * They fall back to the chooser when permission is denied or the launch fails. The result callback
 * and an onDestroy observer, both set up in register, read and reset the same State and answer the
 * page exactly once.
 */
package com.tencent.qian.webview.filechooser

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.qian.webview.model.TencentQianWebViewConfig
import com.tencent.qian.webview.permission.RuntimePermissionRequester
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 处理 WebView 的 `<input type=file>` 请求。
 *
 * 本类对 accept type 做规范化（image/jpg→image/jpeg 等），修复 intent.type 与 EXTRA_MIME_TYPES，
 * 处理 ALLOW_MULTIPLE、PICK_IMAGES_MAX（API 33+）；createIntent 抛异常时手动构造 fallback intent。
 *
 * **`<input capture>` 场景**：
 * 当 `params.isCaptureEnabled == true` 且 behavior 不是 DISABLED 时，本类直接拉起系统相机 Intent
 * （IMAGE_CAPTURE 或 VIDEO_CAPTURE 由 accept type 推断），并注入镜头 hint extras。
 * 相机 Activity 缺失时降级为文件选择器。
 * 拉起相机前若缺 [android.Manifest.permission.CAMERA] 授权会先通过宿主 [RuntimePermissionRequester]
 * 发起权限请求，拒绝或无法请求时降级为文件选择器。
 *
 * accept type 命中 legacyFaceCaptureMimeTypes 时走前置镜头录像路径。
 *
 * 相机输出写入 cache 下的临时文件，Activity 销毁时清理；超过 1h 的残留文件在下次 register 时清理。
 *
 * 宿主 Activity 销毁时，pending 的 H5 callback 会以 null 回调释放。
 */
class FileChooserLauncher private constructor(
    private val launcher: ActivityResultLauncher<Intent>,
    private val state: State,
    private val contextProvider: () -> Context?,
    private val permissionRequester: RuntimePermissionRequester?,
    private val activityProvider: () -> Activity?
) {

    /**
     * Keys are lowercase because normalizeMime lowercases its input before the lookup, so
     * "IMAGE/JPG" also becomes "image/jpeg".
     */
    private val mimeNormalizationMap: Map<String, String> = mapOf(
        "image/jpg" to "image/jpeg",
        "image/pjpeg" to "image/jpeg",
        "image/x-png" to "image/png",
        "audio/mp3" to "audio/mpeg"
    )

    /**
     * Returns true when an intent was launched or a permission request was started. It returns
     * false only when both the createIntent chooser and the manual fallback in launchDefault
     * failed. The capture attribute takes precedence over a legacy-type match, which takes
     * precedence over the plain chooser.
     */
    @JvmOverloads
    fun launch(
        params: WebChromeClient.FileChooserParams,
        filePathCallback: ValueCallback<Array<Uri>>?,
        legacyFaceCaptureMimeTypes: List<String> = DEFAULT_LEGACY_FACE_CAPTURE_MIME_TYPES,
        cameraCaptureBehavior: TencentQianWebViewConfig.CameraCaptureBehavior =
            TencentQianWebViewConfig.CameraCaptureBehavior.PREFER_FRONT
    ): Boolean {
        // A request still waiting is answered with null before it is replaced, so the page's
        // earlier callback is not left hanging. The wrapper makes this a no-op if that callback
        // was already answered.
        state.pathCallback?.onReceiveValue(null)
        // The result callback, the failure paths and onDestroy may each try to deliver a value.
        // The wrapper lets only the first delivery reach the page.
        val wrapper = SafeValueCallback(filePathCallback)
        state.pathCallback = wrapper
        state.pending = params
        // 重置 capture 相关状态
        state.isCameraCapture = false

        // 仅在 Web 声明 `<input ... capture>` 且调用方 behavior 不是 DISABLED 时拉起相机。
        if (cameraCaptureBehavior != TencentQianWebViewConfig.CameraCaptureBehavior.DISABLED &&
            params.isCaptureEnabled
        ) {
            return launchCameraForCaptureAttribute(params, cameraCaptureBehavior)
        }

        // 命中 legacyFaceCaptureMimeTypes（如 kyc/faceid）：走前置镜头录像路径。
        if (legacyFaceCaptureMimeTypes.isNotEmpty() &&
            matchesAny(params.acceptTypes, legacyFaceCaptureMimeTypes)
        ) {
            return launchLegacyVideoCapture(params)
        }

        // 普通文件选择路径
        return launchDefault(params)
    }

    /**
     * 普通 `<input type=file>` 路径：走 createIntent，失败时手动构造 fallback intent。
     */
    private fun launchDefault(params: WebChromeClient.FileChooserParams): Boolean {
        // Any exception thrown by createIntent, by normalization or by launching the chooser falls
        // through to the manual ACTION_GET_CONTENT path below.
        return try {
            val intent = params.createIntent()
            normalizeIntentMimeTypes(intent, params)
            if (params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                // EXTRA_PICK_IMAGES_MAX and getPickImagesMaxLimit exist only from API 33. The
                // inner catch swallows any failure so the chooser still opens without a cap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        intent.putExtra(
                            MediaStore.EXTRA_PICK_IMAGES_MAX,
                            MediaStore.getPickImagesMaxLimit()
                        )
                    } catch (_: Exception) {
                    }
                }
            }
            // Wrapped in a chooser with no title. The picked app's result still returns through
            // launcher to the callback set up in register.
            launcher.launch(Intent.createChooser(intent, null))
            true
        } catch (e: Exception) {
            Log.w(TAG, "createIntent() failed, fallback to manual ACTION_GET_CONTENT", e)
            try {
                val allMimes = extractAllMimes(params.acceptTypes)
                val fallbackIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    if (allMimes.size > 1) {
                        type = if (hasMultipleTopLevelTypes(allMimes)) {
                            "*/*"
                        } else {
                            "${allMimes.first().split("/").firstOrNull() ?: "*"}/*"
                        }
                        putExtra(Intent.EXTRA_MIME_TYPES, allMimes.toTypedArray())
                    } else {
                        type = extractFirstMime(params.acceptTypes) ?: "*/*"
                    }
                    if (params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                }
                launcher.launch(Intent.createChooser(fallbackIntent, null))
                true
            } catch (e2: Exception) {
                Log.w(TAG, "Fallback file chooser also failed", e2)
                // When both attempts fail, the page gets null and the state is cleared, so a false
                // return never leaves a request open.
                state.pathCallback?.onReceiveValue(null)
                state.pathCallback = null
                state.pending = null
                false
            }
        }
    }

    /**
     * Walks every comma-separated token of every accept entry in order. It returns the first token
     * that contains a slash, normalized, and skips extension tokens such as ".jpg".
     */
    private fun extractFirstMime(acceptTypes: Array<String>?): String? {
        if (acceptTypes == null || acceptTypes.isEmpty()) return null
        for (type in acceptTypes) {
            for (mime in type.split(",")) {
                val trimmed = mime.trim()
                if (trimmed.isNotEmpty() && trimmed.contains("/")) {
                    return normalizeMime(trimmed)
                }
            }
        }
        return null
    }

    /**
     * Uses the same token rules as extractFirstMime but keeps every match. Duplicates are removed
     * after normalization in first-seen order, so "image/jpg" and "image/jpeg" collapse into one
     * entry.
     */
    private fun extractAllMimes(acceptTypes: Array<String>?): List<String> {
        if (acceptTypes == null || acceptTypes.isEmpty()) return emptyList()
        val result = linkedSetOf<String>()
        for (type in acceptTypes) {
            for (mime in type.split(",")) {
                val trimmed = mime.trim()
                if (trimmed.isNotEmpty() && trimmed.contains("/")) {
                    result += normalizeMime(trimmed)
                }
            }
        }
        return result.toList()
    }

    /**
     * Compares the part before the first slash, lowercased. ["image/png","IMAGE/jpeg"] gives
     * false, ["image/png","audio/mpeg"] gives true, and an empty list gives false.
     */
    private fun hasMultipleTopLevelTypes(mimes: List<String>): Boolean {
        return mimes
            .mapNotNull { it.split("/").firstOrNull()?.lowercase(Locale.ROOT) }
            .toSet()
            .size > 1
    }

    /** MIME 归一化：image/jpg→image/jpeg, audio/mp3→audio/mpeg 等。 */
    private fun normalizeMime(mime: String): String {
        // The lookup ignores case, but an unmapped input is returned exactly as given, not
        // lowercased.
        return mimeNormalizationMap[mime.lowercase(Locale.ROOT)] ?: mime
    }

    /** intent.type 与 EXTRA_MIME_TYPES 做同样的归一化处理。 */
    private fun normalizeIntentMimeTypes(intent: Intent, params: WebChromeClient.FileChooserParams) {
        val currentType = intent.type
        if (!currentType.isNullOrEmpty() && currentType.contains("/")) {
            val normalized = normalizeMime(currentType)
            if (normalized != currentType) {
                intent.type = normalized
            }
        }
        val existingExtras = intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)
        if (existingExtras != null && existingExtras.isNotEmpty()) {
            // Applying distinct after normalizing drops entries that now coincide, for example
            // "image/pjpeg" and "image/jpeg".
            val normalized = existingExtras.map { normalizeMime(it) }.distinct()
            intent.putExtra(Intent.EXTRA_MIME_TYPES, normalized.toTypedArray())
        }
        // 若 createIntent 没设 EXTRA_MIME_TYPES 但 acceptTypes 有多个 MIME，手动补充
        if (existingExtras == null) {
            // Runs only when the extra is absent. A present but empty EXTRA_MIME_TYPES array
            // satisfies neither branch and is left as it is.
            val allMimes = extractAllMimes(params.acceptTypes)
            if (allMimes.size > 1) {
                // The type is widened to a wildcard so that apps matching on intent.type accept
                // every listed MIME. The exact list travels in EXTRA_MIME_TYPES.
                intent.type = if (hasMultipleTopLevelTypes(allMimes)) {
                    "*/*"
                } else {
                    "${allMimes.first().split("/").firstOrNull() ?: "*"}/*"
                }
                intent.putExtra(Intent.EXTRA_MIME_TYPES, allMimes.toTypedArray())
            }
        }
    }

    // region `<input capture>` 相机拉起

    /**
     * `<input capture>` 场景：按需申请 [android.Manifest.permission.CAMERA]，授权后拉起相机。
     *
     * 权限未授予时：
     * - 宿主提供 [permissionRequester] + activity 都存在 → 异步请求一次；拒绝时降级为文件选择器。
     * - 任一缺省 → 降级为文件选择器，保持主页面可用。
     */
    private fun launchCameraForCaptureAttribute(
        params: WebChromeClient.FileChooserParams,
        cameraCaptureBehavior: TencentQianWebViewConfig.CameraCaptureBehavior
    ): Boolean {
        // Runtime permissions apply from API 23. Below that level the camera is launched without a
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without a context the permission cannot be checked, so the request goes to the
            // chooser instead.
            val ctx = contextProvider() ?: return launchDefault(params)
            val granted = ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                val activity = activityProvider()
                val requester = permissionRequester
                if (activity == null || requester == null) {
                    Log.w(TAG, "Activity/PermissionRequester unavailable, fallback to file chooser")
                    return launchDefault(params)
                }
                Log.d(TAG, "requesting CAMERA permission for <input capture>")
                // The request is asynchronous, so this method returns true at once. The lambda
                // later opens the camera or the chooser, and either one answers the callback that
                // launch already stored in state. The return values of those later calls are
                // discarded.
                requester.request(activity, arrayOf(Manifest.permission.CAMERA)) { grants ->
                    if (grants[Manifest.permission.CAMERA] == true) {
                        Log.d(TAG, "CAMERA granted, launching camera for capture attribute")
                        doLaunchCameraForCapture(params, cameraCaptureBehavior)
                    } else {
                        Log.d(TAG, "CAMERA denied, fallback to file chooser")
                        launchDefault(params)
                    }
                }
                return true
            }
        }
        return doLaunchCameraForCapture(params, cameraCaptureBehavior)
    }

    /**
     * 实际拉起相机。根据 mime 和 behavior 决定 Intent 类型 + lens hint。
     */
    private fun doLaunchCameraForCapture(
        params: WebChromeClient.FileChooserParams,
        cameraCaptureBehavior: TencentQianWebViewConfig.CameraCaptureBehavior
    ): Boolean {
        val isImageCapture = !matchesPrefix(params.acceptTypes, "video/")
        val captureIntent = if (isImageCapture) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            }
        }
        // PREFER_FRONT and PREFER_BACK add lens extras. Any other behavior value adds none.
        applyCameraLensHint(captureIntent, cameraCaptureBehavior)
        // 预设 cache 内 output Uri 供相机写入结果；创建失败时不带 EXTRA_OUTPUT 拉起。
        val outputUri = createCaptureOutputUri(isImageCapture)
        if (outputUri != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Stored so the result callback can read this file when the camera returns no data
            // Uri.
            state.cameraOutputUri = outputUri
        }
        return try {
            // The flag is set before launching so the result callback handles the result as a
            // capture. It is reset on failure so a later chooser result is not mistaken for one.
            state.isCameraCapture = true
            launcher.launch(captureIntent)
            true
        } catch (e: Exception) {
            state.isCameraCapture = false
            state.cameraOutputUri = null
            // If no camera activity resolves or the launch throws, the chooser opens instead. Any
            // temp file already created stays in capturedFiles until it is cleaned up.
            launchDefault(params)
        }
    }

    // endregion

    // region kyc/faceid legacy 录像路径

    /**
     * accept 命中 legacy 人脸/KYC 视频类型时拉起 VIDEO_CAPTURE（前置镜头 hint + output Uri），
     * 缺相机权限时先按需申请。
     */
    private fun launchLegacyVideoCapture(params: WebChromeClient.FileChooserParams): Boolean {
        // Same permission flow as launchCameraForCaptureAttribute, but the granted branch starts
        // the legacy recording.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val ctx = contextProvider() ?: return launchDefault(params)
            val granted = ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (!granted) {
                val activity = activityProvider()
                val requester = permissionRequester
                if (activity == null || requester == null) {
                    Log.w(TAG, "Activity/PermissionRequester unavailable, fallback to file chooser")
                    return launchDefault(params)
                }
                Log.d(TAG, "requesting CAMERA permission for legacy video capture")
                requester.request(activity, arrayOf(Manifest.permission.CAMERA)) { grants ->
                    if (grants[Manifest.permission.CAMERA] == true) {
                        Log.d(TAG, "CAMERA granted, launching legacy video capture")
                        doLaunchLegacyVideoCapture(params)
                    } else {
                        Log.d(TAG, "CAMERA denied, fallback to file chooser")
                        launchDefault(params)
                    }
                }
                return true
            }
        }
        return doLaunchLegacyVideoCapture(params)
    }

    private fun doLaunchLegacyVideoCapture(params: WebChromeClient.FileChooserParams): Boolean {
        // The legacy route always records video with these fixed quality and duration-limit extras
        // and the front-lens hint, whatever behavior the caller passed to launch.
        val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
        }
        // legacy 人脸录像固定使用前置镜头 hint。
        applyCameraLensHint(captureIntent, TencentQianWebViewConfig.CameraCaptureBehavior.PREFER_FRONT)
        val outputUri = createCaptureOutputUri(isImage = false)
        if (outputUri != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            state.cameraOutputUri = outputUri
        }
        return try {
            state.isCameraCapture = true
            launcher.launch(captureIntent)
            true
        } catch (e: Exception) {
            state.isCameraCapture = false
            state.cameraOutputUri = null
            launchDefault(params)
        }
    }

    // endregion

    // region 辅助功能方法

    /**
     * 往相机 Intent 注入 lens hint。
     *
     * 多套 extras 并存，由相机 App 识别其中生效的那一套。
     */
    private fun applyCameraLensHint(
        intent: Intent,
        cameraCaptureBehavior: TencentQianWebViewConfig.CameraCaptureBehavior
    ) {
        // Each preference writes all four keys, in both integer and boolean forms. Anything other
        // than PREFER_FRONT or PREFER_BACK leaves the intent unchanged.
        when (cameraCaptureBehavior) {
            TencentQianWebViewConfig.CameraCaptureBehavior.PREFER_FRONT -> {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1)
            }
            TencentQianWebViewConfig.CameraCaptureBehavior.PREFER_BACK -> {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 0)
                intent.putExtra("android.intent.extras.LENS_FACING_BACK", 1)
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
                intent.putExtra("android.intent.extras.CAMERA_FACING_BACK", 1)
            }
            else -> {
                // 不注入任何 hint
            }
        }
    }

    /**
     * 为相机拉起场景预设输出文件 Uri。
     * 收集到 [State.capturedFiles]，onDestroy 时清理。
     */
    private fun createCaptureOutputUri(isImage: Boolean): Uri? {
        // A null return makes the caller launch the camera without EXTRA_OUTPUT and without
        // storing a preset Uri.
        val ctx = contextProvider() ?: return null
        return try {
            // The mkdirs result is ignored. If the directory is missing, createTempFile throws and
            // this method returns null.
            val cacheDir = File(ctx.cacheDir, CAPTURE_DIR_NAME).apply { mkdirs() }
            val captureFile = File.createTempFile(
                if (isImage) "IMG_" else "VID_",
                if (isImage) ".jpg" else ".mp4",
                cacheDir
            )
            // The file is recorded before the Uri is built, so an empty file is still deleted
            // later even if getUriForFile throws.
            state.capturedFiles += captureFile
            // getUriForFile throws if no FileProvider with this authority covers the cache path.
            // The catch below turns that into null.
            FileProvider.getUriForFile(
                ctx,
                "${ctx.packageName}.qian.fileprovider",
                captureFile
            )
        } catch (e: Exception) {
            Log.w(TAG, "Failed to create capture output Uri, camera will launch without EXTRA_OUTPUT", e)
            null
        }
    }

    /**
     * Activity 销毁时删除本实例创建的 capture 临时文件。
     */
    internal fun cleanCapturedFiles() {
        // Deletion failures that return false are ignored, and those files are left for the orphan
        // sweep in register. An exception stops the loop before the list is cleared.
        try {
            for (file in state.capturedFiles) {
                if (file.exists()) file.delete()
            }
            state.capturedFiles.clear()
        } catch (e: Exception) {
            Log.w(TAG, "Failed to clean captured files on destroy", e)
        }
    }

    /**
     * A single instance is shared by the launcher, the activity-result callback and the onDestroy
     * observer that register creates. Each of them resets the request fields after use.
     */
    private class State {
        var pathCallback: SafeValueCallback? = null
        var pending: WebChromeClient.FileChooserParams? = null
        var isCameraCapture: Boolean = false
        var cameraOutputUri: Uri? = null
        val capturedFiles: MutableList<File> = mutableListOf()
    }

    /**
     * compareAndSet lets only the first onReceiveValue through. Later calls, such as onDestroy's
     * null after a result, are dropped. A null delegate still counts as consumed.
     */
    private class SafeValueCallback(private val delegate: ValueCallback<Array<Uri>>?) {
        private val consumed = AtomicBoolean(false)

        fun onReceiveValue(value: Array<Uri>?) {
            if (!consumed.compareAndSet(false, true)) return
            delegate?.onReceiveValue(value)
        }

        fun isConsumed(): Boolean = consumed.get()
    }

    // endregion

    companion object {
        private const val TAG = "FileChooserLauncher"
        private const val CAPTURE_DIR_NAME = "qian_capture"

        /**
         * 孤儿 capture 文件过期阈值。[cleanCapturedFiles] 未执行时（如进程被杀），
         * 下次 register 仍能清理超过此阈值的残留，近期文件不受影响。
         */
        private const val ORPHAN_FILE_MAX_AGE_MS: Long = 60L * 60L * 1000L

        /**
         * Deletes only plain files directly inside the capture directory whose last-modified time
         * is before now minus 3,600,000 ms. A file written 30 minutes earlier survives, and
         * subdirectories are never touched.
         */
        private fun cleanOrphanCaptureFiles(ctx: Context) {
            try {
                val capDir = File(ctx.cacheDir, CAPTURE_DIR_NAME)
                if (!capDir.exists()) return
                val cutoff = System.currentTimeMillis() - ORPHAN_FILE_MAX_AGE_MS
                capDir.listFiles()?.forEach { file ->
                    if (file.isFile && file.lastModified() < cutoff) file.delete()
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to clean orphan capture files", e)
            }
        }

        /**
         * Valid means the Uri opens and yields at least one byte. An empty preset file, or any
         * exception, counts as no capture.
         */
        private fun isUriContentValid(ctx: Context, uri: Uri): Boolean {
            return try {
                ctx.contentResolver.openInputStream(uri)?.use { it.read() != -1 } == true
            } catch (_: Exception) {
                false
            }
        }

        /** 历史默认值：`video/kyc` + `video/faceid` 视为人脸识别类视频，拉起前置镜头录像。 */
        @JvmField
        val DEFAULT_LEGACY_FACE_CAPTURE_MIME_TYPES: List<String> =
            listOf("video/kyc", "video/faceid")

        @JvmStatic
        internal fun matchesAny(acceptTypes: Array<String>?, target: List<String>): Boolean {
            if (acceptTypes == null || acceptTypes.isEmpty() || target.isEmpty()) return false
            val normalizedTarget = target.asSequence()
                .map { it.trim().lowercase(Locale.ROOT) }
                .filter { it.isNotEmpty() }
                .toSet()
            if (normalizedTarget.isEmpty()) return false
            return acceptTypes.any { raw ->
                raw.split(",").any { token ->
                    token.trim().lowercase(Locale.ROOT) in normalizedTarget
                }
            }
        }

        @JvmStatic
        internal fun matchesPrefix(acceptTypes: Array<String>?, prefix: String): Boolean {
            // Both sides are lowercased, and each comma-separated token is trimmed before the
            // startsWith test.
            if (acceptTypes == null || acceptTypes.isEmpty()) return false
            val lowerPrefix = prefix.lowercase(Locale.ROOT)
            return acceptTypes.any { raw ->
                raw.split(",").any { token ->
                    token.trim().lowercase(Locale.ROOT).startsWith(lowerPrefix)
                }
            }
        }

        /**
         * 在 [activity] 中注册文件选择器（必须在 Activity.onCreate 中调用）。
         * 返回的 [FileChooserLauncher] 通过 [launch] 触发文件选择或相机拉起。
         *
         * @param activity ComponentActivity（通常是 AppCompatActivity）
         * @param permissionRequester 可选权限请求协调器；`<input capture>` 场景需要
         *        [android.Manifest.permission.CAMERA] 时优先用这里请求，未提供时会在 M+ 上自动降级
         * @param activityProvider 当前可用于权限请求的 Activity 提供器；默认返回构造时的 [activity]
         */
        @JvmStatic
        @JvmOverloads
        fun register(
            activity: ComponentActivity,
            permissionRequester: RuntimePermissionRequester? = null,
            activityProvider: () -> Activity? = { activity }
        ): FileChooserLauncher {
            // Each registration gets its own State, which is captured by both the result lambda
            // and the returned instance.
            val state = State()
            // The orphan sweep runs synchronously on the calling thread during registration.
            cleanOrphanCaptureFiles(activity)
            // registerForActivityResult must be called before the activity is STARTED, which is
            // why register belongs in onCreate.
            val launcher = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val callback = state.pathCallback ?: return@registerForActivityResult
                // Request fields are copied and cleared before delivery, so a new launch made from
                // inside the page callback starts from a clean state. A result that arrives after
                // its callback was already taken is ignored.
                val wasCapture = state.isCameraCapture
                val presetOutputUri = state.cameraOutputUri
                state.pathCallback = null
                state.pending = null
                state.isCameraCapture = false
                state.cameraOutputUri = null

                // Any result other than RESULT_OK, including a cancel, is delivered as null.
                if (result.resultCode != Activity.RESULT_OK) {
                    callback.onReceiveValue(null)
                    return@registerForActivityResult
                }

                // For a capture, a Uri in data or in the first clipData item wins. The preset file
                // is used only when data has none and the file is non-empty. If neither applies,
                // the page gets null rather than an empty array.
                val uris = if (wasCapture) {
                    // 相机拍摄：优先取返回 data 中的 Uri，否则使用有内容的预设 output Uri。
                    val dataUri = result.data?.data
                        ?: result.data?.clipData
                            ?.takeIf { it.itemCount > 0 }
                            ?.getItemAt(0)?.uri
                    val safeOutputUri = if (dataUri == null) {
                        presetOutputUri.takeIf { it != null && isUriContentValid(activity, it) }
                    } else {
                        null
                    }
                    val capturedUri = dataUri ?: safeOutputUri
                    capturedUri?.let { arrayOf(it) }
                } else {
                    val resultData = result.data ?: run {
                        callback.onReceiveValue(null)
                        return@registerForActivityResult
                    }
                    val clipData = resultData.clipData
                    if (clipData != null && clipData.itemCount > 0) {
                        // For a multi-selection, every clipData item is delivered in order.
                        // Otherwise parseResult reads the single Uri, and an empty array is
                        // delivered if it yields nothing.
                        Array(clipData.itemCount) { idx -> clipData.getItemAt(idx).uri }
                    } else {
                        WebChromeClient.FileChooserParams.parseResult(
                            result.resultCode,
                            resultData
                        ) ?: emptyArray()
                    }
                }
                callback.onReceiveValue(uris)
            }
            // contextProvider always returns the registering activity, while activityProvider,
            // used only for permission requests, may return a different one.
            val launcherInstance = FileChooserLauncher(
                launcher = launcher,
                state = state,
                contextProvider = { activity },
                permissionRequester = permissionRequester,
                activityProvider = activityProvider
            )
            // On destroy, any unanswered callback receives null, the request fields are reset, and
            // the temp files this instance created are deleted.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // 兜底：pending callback 尚未被消费时显式回调 null 释放，并清理临时文件。
                    state.pathCallback?.onReceiveValue(null)
                    state.pathCallback = null
                    state.pending = null
                    state.isCameraCapture = false
                    state.cameraOutputUri = null
                    launcherInstance.cleanCapturedFiles()
                }
            })
            return launcherInstance
        }
    }
}
