/*
 * Shows a full-screen popup, anchored at the bottom of the window, that lists RspBudgetVehilcle
 * items in a three-column grid backed by WisdomBudgetVehicleAdapter. The constructor builds the
 * whole view and wires every listener, so callers only construct it and then call show(parent).
 * Taps on items go to the adapter's setSelect, except for the item whose plate number is "查看更多",
 * which closes the popup and calls onClickLookMoreListener instead. The submit button passes the
 * adapter's getTempData() to OnClickSubmitListener and then closes the popup.
 */
package com.zalravo.plugin.wisdom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.budget.adapter.WisdomBudgetVehicleAdapter;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetVehilcle;

import java.util.List;

public class SelectVehichleDialog extends PopupWindow {


    /**
     * Created once in the constructor and given the list before the RecyclerView gets it; submit
     * reads the selection back from it through getTempData().
     */
    private final WisdomBudgetVehicleAdapter mAdapter;

    public SelectVehichleDialog(Context mContext, List<RspBudgetVehilcle> list, OnClickSubmitListener clickListener) {
        super(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.wisdom_budget_vehicle_dialog, null, false);
        this.setContentView(view);
        // Only clicks that land on the root view itself dismiss the popup; taps on child views
        // with their own listeners, such as the close and submit buttons, are handled by those
        // listeners instead.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        this.setBackgroundDrawable(dw);
        this.setFocusable(true); // 设置可获取焦点
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true); // 设置可触摸弹出框以外的区域
        this.setAnimationStyle(R.style.take_photo_anim);

        mAdapter = new WisdomBudgetVehicleAdapter();
        mAdapter.setNewData(list);

        view.findViewById(R.id.iv_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so it gets the selection while the popup
                // is still showing; a null listener makes submit do nothing, and the popup stays
                // open.
                if (mAdapter == null) {
                    return;
                }
                if (clickListener == null) {
                    return;
                }
                clickListener.onClickSubmitListener(mAdapter.getTempData());

                dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // Three columns; the item decoration below is given the same column count of 3.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(mAdapter);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // An item whose plate number is "查看更多" acts as a link, not a vehicle: the popup is
                // dismissed first, then onClickLookMoreListener is called, and the selection is
                // left unchanged. Every other position is passed to the adapter's setSelect.
                if (TextUtils.equals(((RspBudgetVehilcle) adapter.getData().get(position)).getPlateNumber(), "查看更多")) {
                    dismiss();
                    clickListener.onClickLookMoreListener();
                    return;
                }
                mAdapter.setSelect(position);
            }
        });

    }


    /**
     * Anchored to the bottom of the window that holds parent, with no offset; since width and
     * height are MATCH_PARENT, the popup still covers the whole window.
     */
    public void show(View parent) {
        super.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    public interface OnClickSubmitListener {

        void onClickSubmitListener(SparseArray<RspBudgetVehilcle> tempData);

        void onClickLookMoreListener();
    }
}
