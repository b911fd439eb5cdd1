/*
 * Shows a full-screen popup at the bottom that lists bank channel entries so the user can choose
 * one. Tapping a row records it as the current selection and asks the adapter to mark it. The
 * confirm button then hands that selection to the listener and dismisses. The backdrop and the
 * close button dismiss without calling the listener.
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
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList;
import com.zalravo.plugin.wisdom.widget.adapter.WisdomShowBankChanleAdapter;

import java.util.List;

public class SelectBankChanleDialog extends PopupWindow {

    private final WisdomShowBankChanleAdapter mAdapter;
    /**
     * Null until a row is tapped, so confirming first passes null to the listener.
     */
    private RspAddPublicBankChanleList currentSelect;

    public SelectBankChanleDialog(Context context, List<RspAddPublicBankChanleList> list, OnClickSubmitListener listener) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.wisdom_show_bank_chanle_dialog, null, false);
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
        mAdapter = new WisdomShowBankChanleAdapter();
        // The adapter is filled here, before it is attached to the RecyclerView below.
        mAdapter.setNewData(list);

        TextView tvClose = view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> {
            dismiss();
        });
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            // The listener must be non-null, since it is called without a check.
            listener.onClickSubmitListener(currentSelect);
            dismiss();
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));

        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The item is read by position from the adapter's current data and cast to the channel
            // type.
            currentSelect = (RspAddPublicBankChanleList) adapter.getData().get(position);
            mAdapter.setSelectState(currentSelect);
        });

    }


    /**
     * Anchors at the bottom of the window that holds the given view.
     */
    public void show(View view) {
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnClickSubmitListener {
        void onClickSubmitListener(RspAddPublicBankChanleList item);
    }
}
