/*
 * Shows the details of one feedback entry, identified by an id passed in the launching intent.
 * initData asks the view model for that entry using the id, and onGetNetInfoSuccess fills the text
 * fields. It also splits the comma-separated image paths into a four-column grid, and tapping an
 * image opens a full preview of every image in the list. The image list must be set up in bindView
 * before results arrive, so that setNewData has an adapter attached to the grid.
 */
package com.zalravo.user.tickling

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.user.tickling.adapter.UserTicklingDetailImgAdapter
import com.zalravo.user.tickling.model.UserTicklingDetailModel
import com.zalravo.user.tickling.req.RspProblemFeedbackDetail
import com.zalravo.user.tickling.req.formatState

class UserTicklingDetailActivity : BaseActivity<UserTicklingDetailModel>() {

    private val tvCode: TextView by lazy { findViewById(R.id.tv_code) }
    private val tvState: TextView by lazy { findViewById(R.id.tv_state) }
    private val tvName: TextView by lazy { findViewById(R.id.tv_name) }
    private val tvPhone: TextView by lazy { findViewById(R.id.tv_phone) }
    private val tvOrder: TextView by lazy { findViewById(R.id.tv_order) }
    private val imgRecycler: RecyclerView by lazy { findViewById(R.id.recyclerView_img) }
    private val tvDescribe: TextView by lazy { findViewById(R.id.tv_describe) }
    private val imgGroup: Group by lazy { findViewById(R.id.group_img) }

    /**
     * A missing extra becomes an empty string, which is still passed to getNetInfo unchanged.
     */
    private val code: String by lazy { intent.getStringExtra(EXTRA_CODE) ?: "" }
    private val imgAdapter = UserTicklingDetailImgAdapter()

    override fun getLayout(): Int {
        return R.layout.user_tickling_detail_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        initList()
    }

    override fun initData() {
        viewModel?.getNetInfo(code)
    }

    private fun initList() {
        // Four columns per row, so six images fill one full row and leave two in a second row.
        imgRecycler.layoutManager = GridLayoutManager(this, 4)
        imgRecycler.setHasFixedSize(true)
        imgRecycler.addOnItemTouchListener(ticklingTouchListener)
        imgRecycler.adapter = imgAdapter
    }

    /**
     * Only String items open the preview. The preview receives every adapter item turned into a
     * full image URL, so the tapped position indexes the same list. Any non-String item would map
     * to getUrlImage("").
     */
    private val ticklingTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            if (adapter.getItem(position) is String) {
                ImagePreviewActivity.start(
                    this@UserTicklingDetailActivity,
                    adapter.data.map { EImage(netUrl=HttpURLConfig.getUrlImage(it as? String ?: "")) },
                    position
                )
            }
            this@UserTicklingDetailActivity.showToast("点击预览图片$position")
        }
    }

    /**
     * Receives the detail result from the view model and writes each field to its view.
     */
    @LiveDataMatch
    fun onGetNetInfoSuccess(data: RspProblemFeedbackDetail) {
        tvCode.text = "问题编号：${data.problemId}"
        tvState.text = data.formatState()
        tvName.text = data.contacter
        tvPhone.text = data.contacterPhone
        tvOrder.text = data.orderId
        // Empty pieces are dropped, so "a.jpg,,b.jpg," gives [a.jpg, b.jpg]. An empty pfUrls gives
        // [""], which filters to empty and hides the image group.
        val imgList = data.pfUrls.split(",").filter { it.isNotEmpty() }
        if (imgList.isEmpty()) {
            imgGroup.visibility = View.GONE
        } else {
            imgGroup.visibility = View.VISIBLE
            imgAdapter.setNewData(imgList)
        }
        // TextUtils.equals tolerates null, so any tag other than "1", including null, gets the
        // second label.
        if (TextUtils.equals("1", data.problemTag)) {
            findViewById<TextView>(R.id.tv_icon).text = "投诉"
        } else {
            findViewById<TextView>(R.id.tv_icon).text = "建议"
        }
        tvDescribe.text = data.problemDescription
    }

    companion object {
        private const val EXTRA_CODE = "extra_code"

        /**
         * Only the feedback id is passed, and it becomes code when the detail screen reads it.
         */
        @JvmStatic
        fun start(activity: Activity, feedbackId: String) {
            activity.startActivity(
                Intent(activity, UserTicklingDetailActivity::class.java)
                    .putExtra(EXTRA_CODE, feedbackId)
            )
        }
    }
}
