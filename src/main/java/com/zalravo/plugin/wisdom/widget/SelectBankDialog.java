/*
 * Shows a full-screen popup at the bottom that lists the user's bank accounts. Tapping a row hands
 * that account to the listener and dismisses at once. The add-bank button starts the add flow
 * through WisdomAddBankUtil and leaves the popup open. The backdrop and the close button dismiss
 * without calling the listener.
 */
package com.zalravo.plugin.wisdom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList;
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil;
import com.zalravo.plugin.wisdom.widget.adapter.WisdomCashBankAdapter;

import java.util.List;

public class SelectBankDialog extends PopupWindow {

    private final WisdomCashBankAdapter mAdapter;

    public SelectBankDialog(Context context, List<RspBankList> list, OnClickSubmitListener listener) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.wisdom_cash_bank_dialog, null, false);
        setContentView(view);
        view.setOnClickListener(v -> dismiss());

        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);
        mAdapter = new WisdomCashBankAdapter();
        // The adapter gets its rows before it is attached to the RecyclerView below.
        mAdapter.setNewData(list);
        TextView tvClose = view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> {
            dismiss();
        });
        TextView tvAddBank = view.findViewById(R.id.tv_add_bank);
        tvAddBank.setOnClickListener(v -> {
            // The popup stays open and keeps the list it was built with.
            WisdomAddBankUtil.addBank(context);
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));

        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The row is read by position from the adapter's current data. The listener must be
            // non-null, since it is called without a check.
            RspBankList o = (RspBankList) adapter.getData().get(position);
            listener.onClickSubmitListener(o);
            dismiss();
        });

    }


    /**
     * Anchors at the bottom of the window that holds the given view; the popup's match-parent size
     * still covers the screen.
     */
    public void show(View view) {
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnClickSubmitListener {
        void onClickSubmitListener(RspBankList item);
    }
}
