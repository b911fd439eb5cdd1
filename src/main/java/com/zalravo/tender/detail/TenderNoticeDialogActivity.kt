/*
 * Shows a notice's text in a dialog-style activity started through startContentUI with the text
 * and the notice id. The close text, the close icon and the back key all go through isNoShow. If
 * the "don't show again" toggle is selected, it asks TenderNoticeDialogModel to mark the notice
 * and waits for the updateNoticeDetailV1 event before finishing. Otherwise it finishes at once.
 */
package com.zalravo.tender.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R

class TenderNoticeDialogActivity : AbstractLifecycleActivity<TenderNoticeDialogModel>(),
        View.OnClickListener {
    /**
     * These lazy views must not be read before setContentView runs, because findViewById would
     * return null and the lazy holder would keep that null.
     */
    private val tvClose by lazy { findViewById<TextView>(R.id.tv_close) }

    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val clNoShow by lazy { findViewById<ConstraintLayout>(R.id.clNoShow) }
    private val ivNoShow by lazy { findViewById<ImageView>(R.id.ivNoShow) }
    /**
     * Stays empty when the intent carries no id. It is then sent as an empty id.
     */
    private var id = ""//公告id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tender_notice_dialog_activity)
        bindView()
        initData()
    }

    fun initData() {

        id = intent?.getStringExtra(TENDER_NOTICE_CONTENT_ID) ?: ""
        var content = intent?.getStringExtra(TENDER_NOTICE_CONTENT) ?: ""
        tvContent.text = content
    }

    fun bindView() {
        tvClose.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        clNoShow.setOnClickListener(this)
    }

    /**
     * Runs when the model emits the updateNoticeDetailV1 event. The model emits it after success
     * and after failure, so the dialog closes either way, and the data argument is ignored.
     */
    @LiveDataMatch
    fun updateNoticeDetailV1(data: String) {
        finish()
    }

    /**
     * When the toggle is selected, the activity stays open until the request returns.
     */
    private fun isNoShow() {
        if (ivNoShow.isSelected) {
            //不再弹窗
            viewModel?.updateNoticeDetailV1(id)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        println("关闭了")
    }

    /**
     * The back key is consumed and routed through the same close logic. Other keys keep the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isNoShow()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> isNoShow()
            R.id.iv_close -> isNoShow()
            // The icon's selected state is the only flag isNoShow reads.
            R.id.clNoShow -> ivNoShow.setSelected(!ivNoShow.isSelected())
        }
    }


    companion object {
        private const val TENDER_NOTICE_CONTENT = "TENDER_NOTICE_CONTENT"
        private const val TENDER_NOTICE_CONTENT_ID = "TENDER_NOTICE_CONTENT_ID"

        /**
         * The extra keys are private, so this function is the only way to supply the content and
         * id.
         */
        @JvmStatic
        fun startContentUI(context: Context, content: String, id: String) {
            val intent = Intent(context, TenderNoticeDialogActivity::class.java)
            intent.putExtra(TENDER_NOTICE_CONTENT, content)
            intent.putExtra(TENDER_NOTICE_CONTENT_ID, id)
            context.startActivity(intent)
        }
    }
}
