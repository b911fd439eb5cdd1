/*
 * Lists the user's feedback entries page by page, filtered by a tag that is switched between two
 * tabs. Each tab tap flips which underline is visible, sets problemTag to match ("1" with the
 * complaint underline, "2" with the recommendation one) and triggers an auto-refresh. The refresh
 * listener asks the view model for a page with that tag, and the result comes back through
 * onGetNetInfoSuccess into the list layout. The toolbar's right button opens the add screen for a
 * result, and a RESULT_OK reply refreshes the list. Tapping an item opens its detail screen by
 * feedbackId.
 */
package com.zalravo.user.tickling

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.user.tickling.adapter.UserTicklingAdapter
import com.zalravo.user.tickling.model.UserTicklingModel
import com.zalravo.user.tickling.req.RspProblemListData

/**
 * 建议列表
 */
class UserTicklingActivity : BaseActivity<UserTicklingModel>() {

    private val appToolber by lazy { findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber) }
    private val swipeToLoadLayout by lazy { findViewById<SwipeRefreshMoreLayout>(com.zalravo.ui.R.id.swipe_refresh_more_layout) }
    private val complaintUnderline by lazy { findViewById<View>(R.id.complaint_underline) }
    private val recommendationUnderline by lazy { findViewById<View>(R.id.recommendation_underline) }
    private val ivRecommendation by lazy { findViewById<ImageView>(R.id.iv_recommendation) }
    private val ivComplaint by lazy { findViewById<ImageView>(R.id.iv_complaint) }

    /**
     * Starts as "1", which matches the complaint underline that initData makes visible.
     */
    private var problemTag = "1"

    override fun getLayout(): Int = R.layout.user_tickling_activity

    override fun bindView(bundle: Bundle?) {
        appToolber.setRightOnClickListener { UserTicklingAddActivity.start(this, REQUEST_ADD) }
        ivComplaint.setOnClickListener {
            // Each icon toggles rather than selects: tapping the complaint icon while its own
            // underline shows switches to the recommendation tab and tag "2".
            if (complaintUnderline.visibility == View.VISIBLE) {
                complaintUnderline.visibility = View.GONE
                recommendationUnderline.visibility = View.VISIBLE
                problemTag = "2"
            } else {
                complaintUnderline.visibility = View.VISIBLE
                recommendationUnderline.visibility = View.GONE
                problemTag = "1"
            }
            // problemTag is updated before this refresh, so the reload uses the newly chosen tab.
            swipeToLoadLayout.onAutoRefresh()
        }
        ivRecommendation.setOnClickListener {
            if (recommendationUnderline.visibility == View.VISIBLE) {
                recommendationUnderline.visibility = View.GONE
                complaintUnderline.visibility = View.VISIBLE
                problemTag = "1"
            } else {
                recommendationUnderline.visibility = View.VISIBLE
                complaintUnderline.visibility = View.GONE
                problemTag = "2"
            }
            swipeToLoadLayout.onAutoRefresh()
        }
        initList()
    }

    override fun initData() {
        complaintUnderline.visibility = View.VISIBLE
        // This first refresh requests page 1 with tag "1".
        swipeToLoadLayout.onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add screen reloads; any other result leaves the list
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD) {
            swipeToLoadLayout.onAutoRefresh()
        }
    }

    private fun initList() {
        val adapter = UserTicklingAdapter()
        swipeToLoadLayout.setAdapter(adapter, true)
        swipeToLoadLayout.setEmptyView(CommEmptyView.creatorDef(this))
        swipeToLoadLayout.setOnLoadListener(object : OnLoadingListener {
            // A refresh always requests page 1, whatever nowPage holds, so a tab switch starts the
            // list over.
            override fun onRefreshUI(nowPage: Int) {
                viewModel?.getNetInfo(1,problemTag)
            }

            override fun onLoadMoreUI(nowPage: Int) {
                // Load-more passes the layout's page number through with the current tag, so it
                // pages within the selected tab.
                viewModel?.getNetInfo(nowPage,problemTag)
            }

        })
        swipeToLoadLayout.addOnItemListener(ticklingTouchListener)
    }

    /**
     * Created as a property initializer, so it already exists when bindView calls initList and
     * registers it.
     */
    private val ticklingTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = adapter.getItem(position)
            // Null entries and items of any other type are ignored.
            if (item is RspProblemListData) {
                UserTicklingDetailActivity.start(this@UserTicklingActivity, item.feedbackId)
            }
        }
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(it: PageList<RspProblemListData?>?) {
        // Receives the page from the view model's getNetInfo request and passes it to the list
        // layout, even when it is null.
        swipeToLoadLayout.onRefreshCompale(it)
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the add screen's reply apart from other results.
         */
        private const val REQUEST_ADD = 0x41

        @JvmStatic
        fun start(fragment: Fragment) {
            // Builds the intent from the fragment's context but starts it through the fragment
            // itself.
            val intent = Intent(fragment.context, UserTicklingActivity::class.java)
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UserTicklingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
