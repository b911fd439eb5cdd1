/*
 * Lists ElectUserInfo entries with name and mobile and marks at most one as selected. setSelect
 * stores the choice and redraws every row, so the old and new rows swap their check icon and
 * background.
 */
package layout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.certificate.Utils
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.designation.req.ElectUserInfo

class ElectSignContractAdapter : BaseQuickAdapter<ElectUserInfo, BaseViewHolder>(R.layout.elect_sign_contract_item) {

    var selectItem: ElectUserInfo? = null

    override fun convert(helper: BaseViewHolder, item: ElectUserInfo) {
        helper.setText(R.id.tv_mobile, Utils.hideMobile(item.mobile))
            .setText(R.id.tv_name, item.userRealName)
        selectItem?.let {
            // Selection matches by reference identity, so an equal copy from another list stays
            // unselected.
            if (item === it) {
                helper.setImageResource(R.id.iv_select,R.drawable.check_circle_filled_v3)
                    .setBackgroundRes(R.id.ll_container, R.drawable.bg_bill_select_v2)
            } else {
                helper.setImageResource(R.id.iv_select, R.drawable.base_check_unselect)
                    .setBackgroundRes(R.id.ll_container, R.drawable.bg_bill_select);
            }
        }?: run {
            // With no selection, every row shows the unselected state.
            helper.setImageResource(R.id.iv_select, R.drawable.base_check_unselect)
                .setBackgroundRes(R.id.ll_container, R.drawable.bg_bill_select);
        }
    }

    fun setSelect(select: ElectUserInfo?) {
        selectItem = select
        notifyDataSetChanged()
    }

}
