/*
 * Binds each item's reason text into a list row and labels its action button, hiding both views
 * when the reason is empty. Taps on the button reach the adapter's child-click listener; close and
 * open only store a flag value and rebind the given row.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.variousStateListDto

class VariousStateByBatchAdapter : BaseQuickAdapter<variousStateListDto, BaseViewHolder>(R.layout.item_various_list) {

    var flag : String = ""
    override fun convert(helper: BaseViewHolder?, item: variousStateListDto?) {
        helper?.run {
            addOnClickListener(R.id.to_deal)
            setText(R.id.title_name,item?.variousReason)
            // The type "3" test must come first. A row with show flag "1" and type "3" gets the
            // update label, and any other type with flag "1" gets the upload label. Without flag
            // "1", the button text is left as the layout or a recycled row had it.
            if (TextUtils.equals("1",item?.buttonShowFlag) && TextUtils.equals("3",item?.variousType)){
                setText(R.id.to_deal,"去更新")
            }else if (TextUtils.equals("1",item?.buttonShowFlag)){
                setText(R.id.to_deal,"去上传")
            }
            // Visibility is set in both branches because rows are recycled, so a null or empty
            // reason hides the title and button and a later non-empty one shows them again.
            if (TextUtils.isEmpty(item?.variousReason)){
                setVisible(R.id.to_deal,false)
                setVisible(R.id.title_name,false)
            }else{
                setVisible(R.id.to_deal,true)
                setVisible(R.id.title_name,true)
            }
        }
    }

    fun close(pos: Int){
        flag = "1"
        notifyItemChanged(pos)
    }
    fun open(pos: Int){
        flag = "2"
        notifyItemChanged(pos)
    }
}
