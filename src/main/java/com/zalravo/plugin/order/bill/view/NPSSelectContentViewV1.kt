/*
 * Shows one multi-choice NPS question. showData puts the stem in a title, lays the NpsTreeList
 * children out as tappable tags in an AutoFlowLayout, and shows or hides the free-text box
 * according to hasAnswer. Tapping a tag flips that ENPSItem's select flag and the tag's selected
 * state, so callers read the choices from itemList afterwards. getEtContent returns the typed
 * text, and a counter under the box tracks its length against 100.
 */
package com.zalravo.plugin.order.bill.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.library.AutoFlowLayout
import com.example.library.FlowAdapter
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.bill.model.request.ENPSItem
import com.zalravo.plugin.order.bill.model.request.NpsTreeList

class NPSSelectContentViewV1 : ConstraintLayout {

    /**
     * Keeps the last question passed to showData, so callers can read it back alongside the
     * selected items.
     */
    var mNpsTreeList: NpsTreeList? = null

    var itemList: List<ENPSItem> = listOf()

    private var history_flexboxLayout: AutoFlowLayout<ENPSItem>? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.bill_nps_research_select_content_v1, this)
        history_flexboxLayout = findViewById(R.id.history_flexboxLayout)
        UtilRxView.afterTextChangeEvents(findViewById<EditText>(R.id.et_content), 100) {
            if (it.isEmpty()) {
                findViewById<TextView>(R.id.tv_content_size).text = "0/100"
            } else {
                // Shows the characters left, so 30 typed characters read 70/100.
                findViewById<TextView>(R.id.tv_content_size).text = String.format("%s/%s", 100 - it.length, 100)
            }
        }
        // The index i is used on itemList, which showData sets to the same list it gives the
        // adapter, so the position and the item line up.
        history_flexboxLayout?.setOnItemClickListener { i, view ->
            val npsItem = itemList[i]
            npsItem.select = !npsItem.select
            view.findViewById<TextView>(R.id.tvContent).isSelected = npsItem.select
        }
    }

    fun showData(data: NpsTreeList?) {
        mNpsTreeList = data
        findViewById<TextView>(R.id.tv_content).text = data?.stem
        // A null question becomes an empty list, so no tags are built.
        val children = data?.children ?: mutableListOf()
        itemList = children

        history_flexboxLayout?.clearViews()

        history_flexboxLayout?.adapter = object : FlowAdapter<ENPSItem>(itemList) {
            override fun getView(position: Int): View {
                return inflate(context, R.layout.order_nps_search_item_v1, null).apply {
                    findViewById<TextView>(R.id.tvContent).text = itemList[position].newsName
                }
            }
        }
        // The free-text box appears only when StringUtil.isTrue accepts hasAnswer.
        ViewUtil.setVisible(findViewById<FrameLayout>(R.id.fy_edit), StringUtil.isTrue(data?.hasAnswer))
    }

    fun getEtContent(): String {
        return findViewById<EditText>(R.id.et_content).text.toString()
    }

}
