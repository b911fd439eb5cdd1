/*
 * Fragment for one vehicle document slot: it configures a multiple-image view from a
 * VehicleFileState, lets the user pick photos, uploads them and adds the resulting urls to the
 * form. Picked images come back through onActivityResult with request code 1002, are checked on
 * disk, then handed to BossVehicleModel.upFile. The upload-success event passes the url to the
 * image view, and putParams later reads the view's url and stores it under the state's flag key.
 * mStates must be assigned before initData runs, since every view setting comes from it.
 */
package com.zalravo.certification.boss.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certification.boss.model.BossVehicleModel
import com.zalravo.certification.utils.setGradientShape
import com.zalravo.certification.widget.ComCertificationMultipleImageView
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import java.io.File

class BossVehicleFileFragment : BaseBossVehicleFragment<BossVehicleModel>() {


    /**
     * Views are looked up from mRoot on first use, so they are only touched from initData onward.
     */
    private val comCertificationMultipleImageView: ComCertificationMultipleImageView by lazy {
        mRoot.findViewById(R.id.comCertificationMultipleImageView)
    }
    private val ly_content: View by lazy {
        mRoot.findViewById(R.id.ly_content)
    }
    private val tv_toast: TextView by lazy {
        mRoot.findViewById(R.id.tv_toast)
    }

    /**
     * BossVehicleNewProprietaryFragment replaces this with one of its own state objects before
     * adding the fragment; the default applies only when nothing is assigned.
     */
    var mStates = VehicleFileState()

    override fun getLayout(): Int {
        return R.layout.boss_vehicle_file_fragment
    }

    override fun initData(root: View?) {
        // Title, count limit, mandatory asterisk and help text all come from mStates.type; with a
        // maxCount of 9 the hint would read "(≤9张照片)". Previously chosen images are loaded last
        // through setSelectData.
        comCertificationMultipleImageView.setCanSelect(mStates.canSelect)
            .setTv1(mStates.type.title)
            .setTv2("(≤" + mStates.type.maxCount + "张照片)")
            .setViewVisible1(true).setViewVisible2(true)
            .setRedAsterisk(mStates.mustPass).setMaxCount(mStates.type.maxCount)
            .setDoubtMsg(mStates.type.doubtMsg)
            .setListener(object : ComCertificationMultipleImageView.Listener() {
                override fun onDoubtClick(doubtMsg: String?, title: String?) {
                    val builder: DialogBuilder = DialogBuilder()
                    builder.setTitle(title)
                    builder.setGravity(Gravity.LEFT)
                    builder.setMessage(doubtMsg)
                    builder.setHideCancel(true)
                    builder.setOKText("我知道了")
                    showDialog(builder)
                }

                override fun onSelectPhoto(size: Int) {
                    // Request code 1002 must match the check in onActivityResult, or the picked
                    // images are ignored.
                    ImageSelector.open(this@BossVehicleFileFragment, size, true, 1002)
                }

                override fun onPreviewPhoto(position: Int, data: List<EImage>) {
                    // A state-supplied onClick replaces previews entirely; the default preview
                    // activity opens only when onClick is null.
                    if (mStates.onClick != null) {
                        mStates.onClick?.run()
                    } else {
                        ImagePreviewActivity.start(this@BossVehicleFileFragment, data, position)
                    }
                }

            }).setSelectData(mStates.imgs)
        // signColor selects a top-to-bottom gradient background; otherwise the content area is
        // plain white.
        if (mStates.signColor) {
            ly_content.setGradientShape(
                ResUtil.getResColor(R.color.color_FFF3EF),
                ResUtil.getResColor(R.color.color_FFFFFF),
                GradientDrawable.Orientation.TOP_BOTTOM,
                strokeColor = ResUtil.getResColor(R.color.color_FFFFFF)
            )
        } else {
            ly_content.setBackgroundColor(Color.WHITE)
        }
        // The hint becomes visible only for a non-empty toast; otherwise tv_toast keeps the
        // visibility set in its layout.
        if (!TextUtils.isEmpty(mStates.toast)) {
            tv_toast.visibility = View.VISIBLE
            tv_toast.text = mStates.toast
        }
    }

    /**
     * Receives upload results published under this tag and passes the url to the image view, which
     * is where putParams reads it back.
     */
    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(flag: String, tag: File, url: String) {
        comCertificationMultipleImageView.setDataList(url)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are skipped after the base class has
        // handled them.
        if (resultCode != Activity.RESULT_OK || requestCode != 1002) {
            return
        }
        val paths = ImageSelector.obtainPathResult(data)
        if (paths == null || paths.isEmpty()) {
            return
        }
        for (path in paths) {
            if (TextUtils.isEmpty(path)) {
                showToast("图片损坏或图片不存在,请重新上传")
                return
            }
            val file = File(path)
            // A single empty, missing, unreadable or tiny path aborts the whole batch before any
            // upload. Because the bound is inclusive, a 1024-byte file fails and a 1025-byte file
            // passes.
            if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                showToast("图片损坏或图片不存在,请重新上传")
                return
            }
        }
        // The request code becomes the upload flag string, giving "1002".
        getViewModel(BossVehicleModel::class.java).upFile("" + requestCode, paths)
    }

    /**
     * Returns false, after a toast naming the slot, only for a mandatory slot with no url. An
     * optional empty slot still writes its value under type.flag.
     */
    override fun putParams(params: MutableMap<String, Any>): Boolean {
        val imgs = comCertificationMultipleImageView.url
        if (mStates.mustPass && TextUtils.isEmpty(imgs)) {
            showToast(String.format("请上传%s!", mStates.type.title))
            return false
        }
        params[mStates.type.flag] = imgs
        return true
    }


}
