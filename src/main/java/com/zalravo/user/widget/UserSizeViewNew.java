/*
 * Shows a grid of account summary cells, each with a number over a label, and passes cell taps to
 * an external listener as MenuItem objects. onRoleSuccess must run first, because it picks a
 * four-column carrier set or a three-column set, fixes the number colour, and installs the items.
 * onShowData then copies values from an EMarkerCarrier into the items by type. setPendingIntegral
 * changes how the points cell (type 34) is drawn.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.libstyle.LanguageType;
import com.zalravo.user.model.entity.EMarkerCarrier;

import java.util.ArrayList;
import java.util.List;

public class UserSizeViewNew extends RecyclerView implements BaseQuickAdapter.OnItemClickListener {
    public UserSizeViewNew(Context context) {
        super(context);
        initData();
    }

    public UserSizeViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public UserSizeViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Set by onRoleSuccess, and read during binding for the number colour and by onChangeLanguage.
     */
    private boolean carrier;

    ItemAdapter adapter;

    /**
     * The adapter is created once per view, and the view is its own click listener, so taps reach
     * onItemClick.
     */
    private void initData() {
        adapter = new ItemAdapter();
        adapter.setOnItemClickListener(this);
        setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onItemClickListener != null) {
            MenuItem menuItem = (MenuItem) adapter.getItem(position);
            onItemClickListener.onItemClick(menuItem);
        }
    }

    class ItemAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {
        public ItemAdapter() {
            super(R.layout.user_size_view_item_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            // A null or empty msgSize is shown as "0".
            helper.setText(R.id.tvSize, TextUtils.isEmpty(item.getMsgSize()) ? "0" : item.getMsgSize());
            helper.setText(com.zalravo.com.R.id.tvTitle, item.getTitle());
            helper.setText(R.id.tvDes, item.getDes());
            helper.setTextColor(R.id.tvSize, Color.parseColor(carrier ? "#2972FF" : "#333333"));
            // The badge is hidden at the start of every bind, so a recycled row never keeps an old
            // badge, and only the branches below show it again.
            helper.setVisible(R.id.tvtocustomer,false);
            if (item.getType() == 33 || item.getType() == 25) {
                // For types 33 and 25, the badge appears only when msgSize parses above zero. For
                // example, "12.5" shows it, while "0" or an empty value leaves it hidden.
                if (!TextUtils.isEmpty(item.getMsgSize()) && Double.valueOf(item.getMsgSize()) > 0) {
                    helper.setVisible(R.id.tvtocustomer,true).setImageResource(R.id.tvtocustomer,R.drawable.user_qxf_new_icon);
                }
            } else if (item.getType() == 34) {
                // With no pending points ("" or "0"), the badge shows and the score text hides,
                // and the badge image depends on whether the current points are above zero.
                // Otherwise the badge hides and the score text shows the pending amount.
                if (TextUtils.isEmpty(pendingIntegral) || TextUtils.equals("0", pendingIntegral)) {
                    helper.setGone(R.id.tvtocustomer,true);
                    helper.setGone(R.id.tvScore,false);
                    if (!TextUtils.isEmpty(item.getMsgSize()) && Double.valueOf(item.getMsgSize())>0){
                        helper.setImageResource(R.id.tvtocustomer, R.drawable.user_qdhjf_new_icon);
                    }else helper.setImageResource(R.id.tvtocustomer, R.drawable.user_qzjf_new_icon);
                } else {
                    helper.setGone(R.id.tvtocustomer,false);
                    helper.setGone(R.id.tvScore,true);
                    helper.setText(R.id.tvScore, pendingIntegral + "积分待领取");
                }
            }
        }
    }

    /**
     * Starts empty, so type 34 takes the no-pending branch until setPendingIntegral supplies a
     * value.
     */
    private String pendingIntegral = "";

    public void setPendingIntegral(String pendingIntegral) {
        this.pendingIntegral = pendingIntegral;
        // The whole grid is redrawn, because the pending value is read while binding the points
        // cell.
        adapter.notifyDataSetChanged();
    }

    com.zalravo.user.widget.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(com.zalravo.user.widget.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each call replaces both the layout manager and the items, so any earlier counts are lost and
     * every value restarts at "0". The carrier set has 4 columns with types 33, 32, 34 and 55, and
     * the other set has 3 columns with types 25, 32 and 55 plus unit labels.
     */
    public void onRoleSuccess(boolean carrier) {
        this.carrier = carrier;
        List<MenuItem> menuItems;
        if (carrier) {
            setLayoutManager(new GridLayoutManager(getContext(), 4));
            menuItems = new ArrayList<>(4);
            menuItems.add(new MenuItem("0", "", "智运油卡余额", 33));
            menuItems.add(new MenuItem("0", "", "优惠券", 32));
            menuItems.add(new MenuItem("0", "", "会员积分", 34));
            menuItems.add(new MenuItem("0", "", "勋章中心", 55));
        } else {
            setLayoutManager(new GridLayoutManager(getContext(), 3));
            menuItems = new ArrayList<>(3);
            menuItems.add(new MenuItem("0", "(元)", "我的钱包", 25));
            menuItems.add(new MenuItem("0", "(张)", "优惠券", 32));
            menuItems.add(new MenuItem("0", "(枚)", "勋章中心", 55));
        }
        adapter.setNewData(menuItems);
    }

    public void onChangeLanguage(LanguageType languageType) {
        // Only the carrier set is relabelled, and only items whose txt is non-null get a new
        // description.
        if (carrier) {
            for (MenuItem item : adapter.getData()) {
                if (item.txt != null) {
                    item.des = item.txt.getTxt(languageType);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onShowData(EMarkerCarrier data) {
        // Types that are not in the current set are never visited. A non-carrier grid, for
        // example, ignores the oil card and points values. data must be non-null.
        for (MenuItem item : adapter.getData()) {
            switch (item.getType()) {
                case 33:
                    item.setMsgSize(data.getOilCardMoney());
                    break;
                case 25:
                    item.setMsgSize(data.getWalletCount());
                    break;
                case 32:
                    item.setMsgSize(data.getCouponCount());
                    break;
                case 34:
                    item.setMsgSize(data.getIntegralCount());
                    break;
                case 55:
                    item.setMsgSize(data.getMedalCount());
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
