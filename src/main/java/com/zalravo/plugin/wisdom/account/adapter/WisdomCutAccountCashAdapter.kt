/*
 * Keeps a single selection over a list of account books. priorPosition stores the selected index,
 * or -1 when nothing is selected. reFreshItem moves the booleanSelect flag from the old row to the
 * new one and notifies both rows. convert restyles each row from that flag, and
 * getRspQueryAccountBooksAllV2 returns the selected book or a new empty one.
 */
package com.zalravo.plugin.wisdom.account.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.account.req.RspQueryAccountBooksAllV2

class WisdomCutAccountCashAdapter :
    BaseQuickAdapter<RspQueryAccountBooksAllV2, BaseViewHolder>(R.layout.wisdom_cut_account_cash_item) {
    /**
     * -1 means no row has been selected yet.
     */
    private var priorPosition = -1

    override fun convert(helper: BaseViewHolder, item: RspQueryAccountBooksAllV2) {

        helper.setText(R.id.tvShortName, item.shortName)
            .setText(R.id.tvCompanyName, item.subsidiaryName)
            .setText(R.id.tvBondMoney, "冻结金额 ${item.accountFreeze}")
            .setText(R.id.tvUseMoney, "可用余额 ${item.depositMoney}")


        // Styling follows the item's own booleanSelect flag, so a rebound row keeps its selected
        // look.
        notifyPositionView(helper, item.booleanSelect)

    }

    fun reFreshItem(mPosition: Int) {
        val rspQueryAccountBooksAllV2 = mData[mPosition]
        // The first tap only marks the new row. If row 2 is selected and row 5 is tapped, row 2 is
        // cleared, row 5 is marked, both are notified, and priorPosition becomes 5. Tapping the
        // already selected row matches neither branch, so it stays selected and cannot be toggled
        // off.
        if (priorPosition == -1) {
            rspQueryAccountBooksAllV2.booleanSelect = true
            notifyItemChanged(mPosition, rspQueryAccountBooksAllV2);
        } else if (priorPosition != mPosition) {
            val rspQueryAccountBooksAllV21 = mData[priorPosition]
            rspQueryAccountBooksAllV21.booleanSelect = false
            notifyItemChanged(priorPosition, rspQueryAccountBooksAllV21);
            rspQueryAccountBooksAllV2.booleanSelect = true
            notifyItemChanged(mPosition, rspQueryAccountBooksAllV2);
        }
        priorPosition = mPosition;
    }

    fun getRspQueryAccountBooksAllV2(): RspQueryAccountBooksAllV2 {
        if (priorPosition == -1) {
            // The activity's bookNo check rejects this instance when nothing is selected.
            return RspQueryAccountBooksAllV2()
        }else{
            return mData[priorPosition];
        }
    }


    private fun notifyPositionView(helper: BaseViewHolder, selected: Boolean) {
        // Selected rows get the blue stroke background and other rows get the plain one.
        // check_view's selected state is set to the same value.
        val rl_content = helper.getView<ConstraintLayout>(R.id.rl_content)

        if (selected) {
            rl_content?.setBackgroundResource(R.drawable.file_blue_circle_stroke_v1)
        } else {
            rl_content?.setBackgroundResource(R.drawable.base_file_e9f4ff_radius4)
        }
        val checkView = helper.getView<ImageView>(R.id.check_view)
        checkView?.isSelected = selected
    }


}
