/*
 * Renders a shipment's tracking entries as a multi-type list. Each wrapper carries a view type
 * that BaseMultiItemQuickAdapter maps to one of three registered layouts, and convert routes the
 * wrapped RspExpressDetailItem to the binder for that type. All three binders fill the same time,
 * date and status text views, so rows differ only by the layout inflated for them.
 */
package com.zalravo.plugin.order.express.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.model.entity.UserExpressItemDataWrapper
import com.zalravo.plugin.order.express.req.RspExpressDetailItem

/**
 * Passing null makes the base adapter start with an empty list; rows appear once data is set on
 * the adapter later.
 */
class OrderExpressDetailAdapter : BaseMultiItemQuickAdapter<UserExpressItemDataWrapper, BaseViewHolder>(null){

    companion object{
        const val TYPE_0  =  0
        const val TYPE_1  =  1
        const val TYPE_2  =  2
    }

    /**
     * Layouts must be registered before any holder is created, because the base class looks up the
     * layout for a row's view type here when it inflates the row.
     */
    init {
      addItemType(TYPE_0, R.layout.order_express_detail_list_0_item)
      addItemType(TYPE_1, R.layout.order_express_detail_list_1_item)
      addItemType(TYPE_2, R.layout.order_express_detail_list_2_item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return  super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: UserExpressItemDataWrapper) {
        when(helper.itemViewType){
            // helper.itemViewType is the type the row was inflated with, so the binder always
            // matches the layout it writes into; any unregistered value binds nothing.
            TYPE_0 -> convertType0(helper, item.data)
            TYPE_1 -> convertType1(helper, item.data)
            TYPE_2 -> convertType2(helper, item.data)
            else  -> {
            }
        }
    }

    private fun convertType0(helper: BaseViewHolder, item: RspExpressDetailItem){
        helper.setText(R.id.tv_time, item.expressTime)
                .setText(R.id.tv_date, item.expressDate)
                .setText(R.id.tv_message, item.expressState)
    }

    private fun convertType1(helper: BaseViewHolder, item: RspExpressDetailItem){
        helper.setText(R.id.tv_time, item.expressTime)
                .setText(R.id.tv_date, item.expressDate)
                .setText(R.id.tv_message, item.expressState)
    }

    private fun convertType2(helper: BaseViewHolder, item: RspExpressDetailItem){
        helper.setText(R.id.tv_time, item.expressTime)
                .setText(R.id.tv_date, item.expressDate)
                .setText(R.id.tv_message, item.expressState)
    }

}
