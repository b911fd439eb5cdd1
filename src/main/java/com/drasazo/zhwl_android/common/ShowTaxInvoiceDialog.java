/*
 * Shows a cancelable dialog holding a TaxInvoiceLayout filled with a deal price and an order id.
 * newInstance stores both values in static fields, and onCreateDialog reads them when it builds
 * the view, so newInstance must be called before the dialog is shown.
 */
package com.drasazo.zhwl_android.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.drasazo.zhwl_android.R;

public class ShowTaxInvoiceDialog extends DialogFragment{
	TaxInvoiceLayout taxInvoiceLayout;
	
	/**
	 * Static, so all instances share these values and a later newInstance call overwrites them;
	 * nothing is kept in the fragment's arguments.
	 */
	static String mDealPrice;
	static String mOrderId;
	
	public static ShowTaxInvoiceDialog newInstance(String dealPrice, String orderId) {
		mDealPrice = dealPrice;
		mOrderId = orderId;
		return new ShowTaxInvoiceDialog();
	}

	@Override
	public boolean getShowsDialog() {
		return super.getShowsDialog();
	}
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View customView = inflater.inflate(R.layout.customview, null);
		
		taxInvoiceLayout = (TaxInvoiceLayout) customView.findViewById(R.id.tax_invoice_layout);
		
		// Empty or null values are skipped, leaving the layout's own default in place.
		if (!StringUtils.isEmpty(mDealPrice)) {
			taxInvoiceLayout.setDealPrice(mDealPrice);
		}
		if (!StringUtils.isEmpty(mOrderId)) {
			taxInvoiceLayout.setOrderId(mOrderId);
		}
		builder.setView(customView);
		this.setCancelable(true);
		ImageView cancel = (ImageView) customView.findViewById(R.id.customviewtvimgCancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return builder.create();
	}
}
