/*
 * A grid of counter tiles under the profile header. onRoleSuccess chooses four tiles in a
 * four-column grid for carriers, or three tiles in a three-column grid otherwise, each starting at
 * "0". onShowData later copies the matching counts from an EMarkerCarrier into those tiles, keyed
 * by their type code, and redraws the grid. Tile taps become the tapped MenuItem, which is passed
 * to an optional listener.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration;
import com.zalravo.user.model.entity.EMarkerCarrier;

import java.util.ArrayList;
import java.util.List;

public class UserSizeView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener {


    com.zalravo.user.widget.OnItemClickListener onItemClickListener;

    ItemAdapter adapter;

    public UserSizeView(Context context) {
        super(context);
        initData();
    }

    public UserSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public UserSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        // The divider color has zero alpha, so the decoration adds only a gap of 2 between tiles.
        addItemDecoration(CommItemDecoration.createHorizontal(getContext(), Color.parseColor("#00000000"), 2));
        adapter = new ItemAdapter();
        adapter.setOnItemClickListener(this);
        setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onItemClickListener != null) {
            MenuItem entity = (MenuItem) adapter.getItem(position);
            onItemClickListener.onItemClick(entity);
        }
    }

    public void setOnItemClickListener(com.zalravo.user.widget.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * The layout manager and the data are both replaced on every call, so counts shown earlier go
     * back to "0" until onShowData runs again. The type codes, such as 32 and 55, are the keys
     * onShowData matches on.
     */
    public void onRoleSuccess(boolean isCarrier) {
        List<MenuItem> data;
        if (isCarrier) {
            setLayoutManager(new GridLayoutManager(getContext(), 4));
            data = new ArrayList<>(4);
            data.add(new MenuItem("0", "元", "智运油卡余额", 33));
            data.add(new MenuItem("0", "张", "优惠券", 32));
            data.add(new MenuItem("0", "分", "会员积分", 34));
            data.add(new MenuItem("0", "枚", "勋章中心", 55));
        } else {
            setLayoutManager(new GridLayoutManager(getContext(), 3));
            data = new ArrayList<>(3);
            data.add(new MenuItem("0", "元", "我的钱包", 25));
            data.add(new MenuItem("0", "张", "优惠券", 32));
            data.add(new MenuItem("0", "枚", "勋章中心", 55));

        }
        adapter.setNewData(data);
    }

    public void onShowData(EMarkerCarrier eMarkerCarrier) {
        // Items are updated in place by type. A count whose tile is missing from the current list,
        // such as the wallet for a carrier, is ignored, and before onRoleSuccess the list is empty
        // so nothing changes. eMarkerCarrier must not be null.
        for (MenuItem e : adapter.getData()) {
            switch (e.type) {
                case 25: // 我的钱包
                    e.setMsgSize(eMarkerCarrier.getWalletCount());
                    break;
                case 32: // 优惠券
                    e.setMsgSize(eMarkerCarrier.getCouponCount());
                    break;
                case 33: // 智运油卡余额
                    e.setMsgSize(eMarkerCarrier.getOilCardMoney());
                    break;
                case 34: // 会员积分
                    e.setMsgSize(eMarkerCarrier.getIntegralCount());
                    break;
                case 55: // 勋章中心
                    e.setMsgSize(eMarkerCarrier.getMedalCount());
                    break;
            }

        }

        // A full redraw is needed because values changed inside existing items instead of the list
        // being replaced.
        adapter.notifyDataSetChanged();
    }

    class ItemAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public ItemAdapter() {
            super(R.layout.user_size_view_item);
        }


        /**
         * Binds the count, title and description of one tile from its MenuItem each time the row
         * is drawn.
         */
        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(R.id.tvSize, item.getMsgSize());
            helper.setText(com.zalravo.ui.R.id.tvTitle, item.getTitle());
            helper.setText(R.id.tvDes, item.getDes());
        }
    }
}
