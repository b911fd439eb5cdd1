/*
 * Binds each offline-zone order to a row of item_offline_zone_list. convert fills in the text
 * fields and sets the visibility of the code, price and action views from three inputs: the order
 * state, the tenderButtonDto flags and the adapter-wide userType. It also registers child click
 * ids, which the host handles. Rows are recycled, so every visibility is set on each call, not
 * only in the case that shows the view.
 */
package com.zalravo.plugin.order.offlinezone.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.user.offlinezone.bean.OfflineZoneListRes
import com.zalravo.user.offlinezone.bean.TenderButton

class OfflineZoneListAdapter : BaseQuickAdapter<OfflineZoneListRes, BaseViewHolder>(R.layout.item_offline_zone_list) {

	/**
	 * Set by the owner before binding. Only the value "1" changes how tv_code and the price are
	 * shown, and the empty default counts as not "1".
	 */
	var userType = ""

	companion object {

		/**
		 * Labels that convert writes onto btnQuote, chosen from the tenderButtonDto flags.
		 */
		const val WANT_TO_QUOTE = "我要报价"
		const val CANCEL_QUOTE = "取消报价"
		const val RENEW_QUOTE = "重新报价"
	}

	override fun convert(helper: BaseViewHolder, item: OfflineZoneListRes?) {
		item ?: return

		helper.setText(R.id.tvId, item.orderId)
		helper.addOnClickListener(R.id.tvCopy)
		helper.addOnClickListener(R.id.tv_code)

		//待发货和待收货时，userType 为 1 才显示 tv_code
		if (item.orderStateStr?.startsWith("待发货") == true || item.orderStateStr?.startsWith("待收货") == true) {
			if (TextUtils.equals("1", userType)){
				helper.setGone(R.id.tv_code, true)
			}else{
				helper.setGone(R.id.tv_code, false)
			}
		}else{
			// Other states always hide tv_code, which resets a recycled row that showed it.
			helper.setGone(R.id.tv_code, false)
		}

		helper.setText(R.id.tvQuotationStatus, item.orderStateStr)
		helper.setText(R.id.tvStartAddr, item.getStartAddress())
		helper.setText(R.id.tvEndAddr, item.getEndAddress())
		helper.setImageResource(
				R.id.imgBargain,
				if (item.orderModel == "1") R.drawable.order_waybill_jj else R.drawable.order_waybill_qd
		)
		// setGone shows the view when its second argument is true, so the offline badge appears
		// only when tenderFlag is "1".
		helper.setGone(R.id.imgOffline, item.tenderFlag == "1")
		helper.setText(R.id.tvGoods, item.goodsDescription)
		if (TextUtils.equals("1", userType)) {//delistUserType 为空或为1时，才能看到价格
			// For userType "1" the price is hidden only when delistUserType is set to a value
			// other than "1". Otherwise this branch builds the same price text as the else branch.
			if (item.delistUserType?.isNotEmpty() == true && item.delistUserType != "1") {
				helper.setGone(R.id.tvCarPrice, false)
			} else {
				val showPrice = item.displayMoney ?: "0.00"
				// The last character is the unit, so the spans split at length - 1. For example,
				// "12.50元" has length 6: the number (0–5) gets 17dp in text_33 and the unit (5–6)
				// gets 13dp in text_99. A null displayMoney becomes "0.00元".
				val displayMoney = SpannableString("$showPrice" + "元")
				displayMoney.setSpan(
						AbsoluteSizeSpan(17, true),
						0,
						displayMoney.length - 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				displayMoney.setSpan(
						AbsoluteSizeSpan(13, true),
						displayMoney.length - 1,
						displayMoney.length,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				displayMoney.setSpan(
						ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_33)),
						0,
						displayMoney.length - 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				displayMoney.setSpan(
						ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_99)),
						displayMoney.length - 1,
						displayMoney.length,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				helper.setText(R.id.tvCarPrice, displayMoney).setGone(R.id.tvCarPrice, true)
			}
		} else {
			val showPrice = item.displayMoney ?: "0.00"
			val displayMoney = SpannableString("$showPrice" + "元")
			displayMoney.setSpan(
					AbsoluteSizeSpan(17, true),
					0,
					displayMoney.length - 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			displayMoney.setSpan(
					AbsoluteSizeSpan(13, true),
					displayMoney.length - 1,
					displayMoney.length,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			displayMoney.setSpan(
					ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_33)),
					0,
					displayMoney.length - 1,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			displayMoney.setSpan(
					ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_99)),
					displayMoney.length - 1,
					displayMoney.length,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			helper.setText(R.id.tvCarPrice, displayMoney).setGone(R.id.tvCarPrice, true)
		}

		// freightType "1" picks the first label, and any other value, null included, picks the
		// second.
		helper.setText(R.id.tvCarPriceType, if (item.freightType == "1") "单价" else "包车价")
		helper.setText(R.id.tvCompany, item.consignorCompany)
		helper.setText(R.id.tvLoadGoodsTime, item.despatchStart + "~" + item.despatchEnd)
		// With no tenderButtonDto, btnQuote stays hidden.
		helper.setGone(R.id.btnQuote, false)
		item.tenderButtonDto?.let { tenderButton ->
			val btnQuoteName = when {
				// The first true flag wins: quotePrice outranks cancelPrice, which outranks
				// reHangPrice. If none is true, the name is blank and the button stays hidden.
				tenderButton.quotePrice -> WANT_TO_QUOTE
				tenderButton.cancelPrice -> CANCEL_QUOTE
				tenderButton.reHangPrice -> RENEW_QUOTE
				else -> ""
			}
			if (btnQuoteName.isBlank()) {
				helper.setGone(R.id.btnQuote, false)
			} else {
				helper.setGone(R.id.btnQuote, true)
				helper.setText(R.id.btnQuote, btnQuoteName)
				helper.addOnClickListener(R.id.btnQuote)
			}
		}
		// A missing tenderButtonDto counts as false, which hides each of these buttons. Their
		// click ids are registered either way.
		helper.setGone(R.id.btnChange, item.tenderButtonDto?.modifyPrice ?: false)
				.addOnClickListener(R.id.btnChange)
		helper.setGone(R.id.bt_deliver_goods, item.tenderButtonDto?.deliverGoods ?: false)
				.addOnClickListener(R.id.bt_deliver_goods)
		helper.setGone(R.id.bt_receive_goods, item.tenderButtonDto?.receiveGoods ?: false)
				.addOnClickListener(R.id.bt_receive_goods)
		helper.setGone(R.id.bt_cancel_waybill, item.tenderButtonDto?.cancelRelease ?: false)
				.addOnClickListener(R.id.bt_cancel_waybill)
	}

}
