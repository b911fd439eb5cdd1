/*
 * Shows fuel grades in grid cells with the name, the price with a grey per-liter unit, and the
 * national standard price. A cell is outlined when its oilTrdModel plus oilModel matches the
 * stored selection key. setChecked stores both the item and its key and redraws every row, so the
 * getters return the last tapped entry.
 */
package com.zalravo.plugin.driver.oil.widget

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfoV1

class OneKeyRefuelingAdapterV1() :
    BaseQuickAdapter<RspQueryPrePayInfoV1, BaseViewHolder>(R.layout.one_key_refueling_item_v1) {

    /**
     * Selection key, built by joining oilTrdModel and oilModel. Rows are compared by this key, so
     * a fresh list with an equal key stays highlighted.
     */
    var checked = ""
    /**
     * Starts as an empty instance, so getCheckedDataV1 never returns null, even before any tap.
     */
    var checkedV1 = RspQueryPrePayInfoV1()
    override fun convert(helper: BaseViewHolder?, item: RspQueryPrePayInfoV1?) {
        if (helper == null || item == null) {
            return
        }
        helper.setText(R.id.oilName, "${item.oilDesc} ${item.oilTypeDesc}")
        val builder = SpannableStringBuilder()
        val mOilPrice = SpannableString("¥${item.oilPrice}")
        val mOilPerLiter = SpannableString("/升")
        // The grey colour covers the whole unit suffix, from 0 to its length. The price part keeps
        // the TextView's own colour.
        mOilPerLiter.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            ),
            0,
            mOilPerLiter.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(mOilPrice).append(mOilPerLiter)
        helper.getView<TextView>(R.id.tvMoney).text = builder

        val builder2 = SpannableStringBuilder()
        val mOilPrice2 = SpannableString("国标价  ¥")
        val mOilPerLiter2 = SpannableString(item.oilOriginalPrice)
        builder2.append(mOilPrice2).append(mOilPerLiter2)
        helper.getView<TextView>(R.id.tvNationalStandard).text = builder2

        if (TextUtils.equals(checked, item.oilTrdModel + item.oilModel)) {
            helper.setBackgroundRes(R.id.clV1, R.drawable.file_oil_ff602e_circle)
        } else {
            helper.setBackgroundRes(R.id.clV1, R.drawable.file_f5f5f5_4radius)
        }
    }

    fun setChecked(position: Int) {
        // Throws if the position is outside mData, so callers must pass an adapter position.
        checkedV1 = mData[position]
        checked = checkedV1.oilTrdModel + checkedV1.oilModel
        // Redraws every row, because the row that was outlined before must also lose its
        // background.
        notifyDataSetChanged()
    }

    fun getCheckedData(): String {
        return checked
    }

    fun getCheckedDataV1(): RspQueryPrePayInfoV1 {
        return checkedV1
    }

    /**
     * Resets only the key and triggers no redraw. checkedV1 keeps the last item, and the outlines
     * stay until the next rebind.
     */
    fun clear() {
        checked = ""
    }
}
