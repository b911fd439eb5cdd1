/*
 * Shows a bottom-sheet dialog where the user attaches a single video, replaces it or removes it,
 * and hands the result back through callbacks. bindView fills the ImageVideoRecyclerView with any
 * video URL passed in, then wires its select and delete callbacks. Select opens ImageSelectorNew,
 * checks the returned files, uploads the first through the ExceptionModel and adds the returned
 * URL to the list on the UI thread. Delete asks for confirmation before removing the item. Save
 * reads the list as a string for onSaveBlock, and close just dismisses.
 */
package com.zalravo.user.exception.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.widget.ImageVideoRecyclerView
import com.zalravo.user.exception.model.ExceptionModel
import java.io.File

/**
 * imageType picks the selector branch in openCamera. onSaveBlock and onDeleteBlock default to
 * no-ops, so callers may omit them.
 */
class WaybillProveInfoVideoDialog(
    var activity: Activity,
    var baseViewModel: ExceptionModel,
    var imageType: Int,
    var videoUrl: String?,
    var onSaveBlock: (String) -> Unit = {},
    var onDeleteBlock: () -> Unit = {},
) :
    BaseDialog() {

    companion object {
        //文件最大300mb
        private const val MAX_FILE_SIZE = 300L * 1024L * 1024L

    }

    override fun getDialogLayout(): Int {
        return R.layout.waybill_prove_info_video_dialog
    }

    override fun getDialogTag(): String {
        return "WaybillProveInfoVideoDialog"
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    // Every lookup here uses view!!, so the base dialog must have set its view before calling
    // this, or it throws.
    override fun bindView(view: View, bundle: Bundle?) {
        this.view!!.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)
            .apply {
                mActivity = activity
                show(
                    true,
                    1,
                    4,
                    object : ImageVideoRecyclerView.OnItemClick {
                        override fun select(context: Context?, size: Int, imageType: String?) {
                            // The callback's String imageType is ignored. The constructor's Int,
                            // reached through the label because the parameter shadows it, decides
                            // which openCamera branch runs.
                            openCamera(imageType = this@WaybillProveInfoVideoDialog.imageType)
                        }

                        override fun delete(context: Context?, position: Int) {
                            // 是否删除该位置
                            val builder = DialogBuilder()
                            builder.setTitle("确认删除视频")
                            builder.message = "确认删除对应视频吗？"
                            // Nothing is removed unless the user confirms. The OK handler closes
                            // the prompt, finds the list again through this dialog's view, deletes
                            // the tapped position and only then notifies onDeleteBlock.
                            builder.setOkListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                this@WaybillProveInfoVideoDialog.view!!.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)
                                    .apply {
                                        deleteImage(position)
                                        onDeleteBlock()
                                    }
                            }
                            // The confirmation is shown through the view model rather than by this
                            // dialog.
                            baseViewModel.showDialog(builder)
                        }

                    },
                )
            }

        //如果已有视频
        if (isNotNullOrNotEmpty(videoUrl)) {
            // An existing URL is wrapped with type "2", the same as freshly uploaded videos, so
            // both appear in the list alike.
            val fileVideoData = FileVideoData(
                url = videoUrl,
                type = "2"
            )
            val list = mutableListOf(fileVideoData)
            this.view!!.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).addData(list)
        }
        // The dialog is dismissed first, and the list's string form is read afterwards and passed
        // to onSaveBlock.
        this.view!!.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            this.dismiss()
            val list =
                this.view!!.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1).getDataStr()
            onSaveBlock.invoke(list)

        }
        this.view!!.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
    }


    /**
     * 打开相机
     */
    private fun openCamera(imageType: Int) {
        // Both branches run the same flow and differ only in the third openVideo argument. Any
        // imageType other than 0 or 1 opens nothing.
        when (imageType) {
            0 -> {
                ImageSelectorNew.openVideo(
                    activity,
                    1,
                    true,
                    true,
                    object : OnFileCallbackListener {
                        override fun onResult(filePathList: List<String>?) {
                            if (filePathList != null) {
                                for (imagePath: String in filePathList) {
                                    val file = File(imagePath)
                                    // Each returned path is checked, and the first bad file shows
                                    // a toast and abandons the whole result. A file of exactly
                                    // 1024 bytes is rejected while 1025 passes. Anything above
                                    // 314,572,800 bytes is rejected by the next check.
                                    if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                                        baseViewModel.showDialogToast("视频损坏或视频不存在,请重新选择")
                                        return
                                    }
                                    if (file.length() > MAX_FILE_SIZE) {
                                        baseViewModel.showDialogToast("文件最大不超过300MB")
                                        return
                                    }
                                }

                            }

                            // A null or empty result ends silently. When several paths pass the
                            // checks, only the first is uploaded.
                            if (filePathList.isNullOrEmpty()) {
                                return
                            }

                            // The first callback argument is ignored. The returned URL is posted
                            // to the UI thread before any view is touched.
                            baseViewModel.upVideoFile(
                                File(filePathList[0])
                            ) { _, url ->
                                activity.runOnUiThread {
                                    val fileVideoData = FileVideoData(
                                        url = url,
                                        type = "2"
                                    )
                                    val list = mutableListOf(fileVideoData)
                                    // This skips adding the item if the dialog's view is gone by
                                    // the time the upload finishes.
                                    view?.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)
                                        ?.addData(list)
                                }
                            }
                        }

                        // Cancelling the selector leaves the list unchanged.
                        override fun onCancel() {
                        }

                    },
                )
            }

            // Same validation, upload and add steps as branch 0.
            1 -> {
                ImageSelectorNew.openVideo(
                    activity,
                    1,
                    false,
                    true,
                    object : OnFileCallbackListener {
                        override fun onResult(filePathList: List<String>?) {
                            if (filePathList != null) {
                                for (imagePath: String in filePathList) {
                                    val file = File(imagePath)
                                    if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                                        baseViewModel.showDialogToast("视频损坏或视频不存在,请重新选择")
                                        return
                                    }
                                    if (file.length() > MAX_FILE_SIZE) {
                                        baseViewModel.showDialogToast("文件最大不超过300MB")
                                        return
                                    }
                                }

                            }

                            if (filePathList.isNullOrEmpty()) {
                                return
                            }

                            baseViewModel.upVideoFile(
                                File(filePathList[0])
                            ) { _, url ->
                                activity.runOnUiThread {
                                    val fileVideoData = FileVideoData(
                                        url = url,
                                        type = "2"
                                    )
                                    val list = mutableListOf(fileVideoData)
                                    // The null-safe lookup drops the result if the dialog's view
                                    // no longer exists.
                                    view?.findViewById<ImageVideoRecyclerView>(R.id.imageSelectViewV1)
                                        ?.addData(list)
                                }
                            }
                        }

                        override fun onCancel() {
                        }

                    },
                )
            }
        }
    }

    // Returns true only when AnyUtil.isNull rejects the value and TextUtils.isEmpty finds it
    // non-empty, so null or zero-length input returns false.
    private fun isNotNullOrNotEmpty(value: String?): Boolean {
        return !AnyUtil.isNull(value) && !TextUtils.isEmpty(value)
    }
}
