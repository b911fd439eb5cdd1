/*
 * Builds a profile header with a status image picked from an EQualificateLicenseState and a grid
 * menu of account items that varies by role. Every constructor runs initView, which inflates the
 * layout and attaches MenuOneAdapter, so the show*Menu methods can be called right after
 * construction. Each show*Menu call replaces the adapter's list and click listener and sets a
 * five-column grid. onChangeLanguage, onBossOilMenuShow and the notify wrappers then work on
 * whatever list the adapter holds, which is the menu shown last.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.ScreenUtils;
import com.zalravo.libstyle.LanguageType;
import com.zalravo.user.model.entity.EQualificateLicenseState;

import java.util.ArrayList;
import java.util.List;

public class UserMenuViewMyInfoNew extends LinearLayout {

    public UserMenuViewMyInfoNew(Context context) {
        super(context);
        initView();
    }

    RecyclerView recycler_menu_one;
    MenuOneAdapter menuOneAdapter;
    /**
     * Hidden at the start of each setCyrEmploy call; getIvIficateLicenseState also hands it out,
     * so outside code can change it afterwards.
     */
    private ImageView iv_ificateLicenseState;
    public UserMenuViewMyInfoNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserMenuViewMyInfoNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * Inflates into this view itself, so the findViewById calls below find the children. No layout
     * manager is set here; the show*Menu methods set one.
     */
    private void initView() {
        inflate(getContext(), R.layout.user_menu_view_my_info_new,this);
        setOrientation(VERTICAL);
        iv_ificateLicenseState = (ImageView) findViewById(R.id.iv_ificateLicenseState);
        recycler_menu_one = findViewById(R.id.recycler_menu_one);
        menuOneAdapter = new MenuOneAdapter();
        recycler_menu_one.setAdapter(menuOneAdapter);
    }

    /**
     * Shows at most one image, and the first match wins: hidden for null or normal(), then
     * update(), examine() and examineV1() are checked in that order, and last the licence states
     * "6" and "7". For example, update() with state "2" shows user_employ_v4_new, and update()
     * with any other state shows v2.
     */
    public void setCyrEmploy(EQualificateLicenseState result) {
        // Reset first so an image from an earlier state does not stay on screen when the new state
        // matches nothing.
        iv_ificateLicenseState.setVisibility(GONE);
        if (result == null) {
            return;
        }
        if (result.normal()) {
            return;
        }
        //待更新认证
        if (result.update()) {
            iv_ificateLicenseState.setVisibility(VISIBLE);
            if(TextUtils.equals("2",result.getLicenseState())){
                iv_ificateLicenseState.setImageResource(R.drawable.user_employ_v4_new);
            }else{
                iv_ificateLicenseState.setImageResource(R.drawable.user_employ_v2_new);
            }
            return;
        }
        //待审核
        if (result.examine()) {
            iv_ificateLicenseState.setVisibility(VISIBLE);
            iv_ificateLicenseState.setImageResource(R.drawable.user_employ_v3_new);
            return;
        }
        if (result.examineV1()) {
            iv_ificateLicenseState.setVisibility(VISIBLE);
            iv_ificateLicenseState.setImageResource(R.drawable.user_employ_v1_new);
            return;
        }
        // Reached only when none of the predicates above matched; any state other than "6" or "7"
        // leaves the image hidden from the first step.
        if (TextUtils.equals("6",result.getLicenseState())){
            iv_ificateLicenseState.setVisibility(VISIBLE);
            iv_ificateLicenseState.setImageResource(R.drawable.user_employ_v5_new);
        }else if(TextUtils.equals("7",result.getLicenseState())) {
            iv_ificateLicenseState.setVisibility(VISIBLE);
            iv_ificateLicenseState.setImageResource(R.drawable.user_employ_v4_new);
        }
    }

    public ImageView getIvIficateLicenseState(){
        return  iv_ificateLicenseState;
    }

    /**
     * Six items in a five-column grid, so the sixth wraps onto a second row. The listener is set
     * before setNewData, so clicks on the new items reach it.
     */
    public void showCarrierMenu(BaseQuickAdapter.OnItemClickListener listener) {
        List<MenuItem> items = new ArrayList<>(5);
        items.add(new MenuItem(R.drawable.user_menu_item_expired_new, "证件管理", 65));
        items.add(new MenuItem(R.drawable.user_menu_item_add_boss_cyr_new, "车老板列表", 16));
        items.add(new MenuItem(R.drawable.user_menu_fbkc_new, "车辆管理", 9));
        items.add(new MenuItem(R.drawable.user_menu_item_friend_cyr_new, "我的好友", 17));
        items.add(new MenuItem(R.drawable.user_menu_item_credit_new, "核桃信用", 39));
        items.add(new MenuItem(R.drawable.user_menu_item_private_phone, "隐私号认证", 96));
        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(items);
    }

    /**
     * Only items that carry a txt source get a new title; items with a null txt keep the one they
     * have. A full refresh follows because any cell's title may have changed.
     */
    public void onChangeLanguage(LanguageType languageType) {
        List<MenuItem> data = menuOneAdapter.getData();
        for (MenuItem datum : data) {
            if (datum.txt != null) {
                datum.title = datum.txt.getTxt(languageType);
            }
        }
        menuOneAdapter.notifyDataSetChanged();
    }

    /**
     * Includes type 48 (油卡管理) at index 3, the slot where onBossOilMenuShow removes or re-adds it.
     */
    public void showBossMenu(IRelation relation, BaseQuickAdapter.OnItemClickListener listener) {
        List<MenuItem> items = new ArrayList<>(5);
        items.add(new MenuItem(R.drawable.user_menu_item_expired_new, "证件管理", 65));
        items.add(new MenuItem(R.drawable.user_menu_fbkc_new, "车辆管理", 9));
        items.add(new MenuItem(R.drawable.user_menu_sjgl_new, "司机管理", 23));
        items.add(new MenuItem(R.drawable.user_menu_ykgl_new, "油卡管理", 48));
        items.add(new MenuItem(R.drawable.user_menu_clsygl_new, "车辆使用管理", 24));
        items.add(new MenuItem(R.drawable.user_menu_item_private_phone, "隐私号认证", 96));
        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(items);
    }

    public void showCysMenu(BaseQuickAdapter.OnItemClickListener listener) {
        List<MenuItem> items = new ArrayList<>(4);
        items.add(new MenuItem(R.drawable.user_menu_item_expired_new, "证件管理", 65));
        items.add(new MenuItem(R.drawable.user_menu_fbkc_new, "车辆管理", 9));
        items.add(new MenuItem(R.drawable.user_menu_sjgl_new, "司机管理", 23));
        items.add(new MenuItem(R.drawable.user_menu_clsygl_new, "车辆使用管理", 24));
        items.add(new MenuItem(R.drawable.user_menu_item_private_phone, "隐私号认证", 96));
        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(items);
    }



    /**
     * Finds the first type-48 item and adds one at index 3 when it is missing and isShow is true,
     * or removes it when it is present and isShow is false; other cases change nothing. Hiding
     * switches the grid to four columns and showing switches it back to five. Adding at index 3
     * needs at least three items already in the list.
     */
    public void onBossOilMenuShow(boolean isShow) {
        List<MenuItem> data = menuOneAdapter.getData();
        MenuItem select = null;
        for (MenuItem datum : data) {
            if (datum.type == 48) {
                select = datum;
                break;
            }
        }
        if (select == null && isShow) {
            recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
            menuOneAdapter.addData(3, new MenuItem("油卡管理", 48));
        } else if (select != null && !isShow) {
            recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // data is the list from the adapter's getData, edited in place, so a full
            // notifyDataSetChanged has to follow.
            data.remove(select);
            menuOneAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Callers that edit this list must follow with notifyDataSetChanged or notifyItemChanged so
     * the grid redraws.
     */
    public List<MenuItem> getData() {
        return menuOneAdapter.getData();
    }

    public void notifyDataSetChanged() {
        menuOneAdapter.notifyDataSetChanged();
    }

    public final void notifyItemChanged(int pos, MenuItem menuItem) {
        menuOneAdapter.notifyItemChanged(pos, menuItem);
    }

    public MenuOneAdapter getMenuOneAdapter() {
        return menuOneAdapter;
    }

    class MenuOneAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public MenuOneAdapter() {
            super(R.layout.user_menu_recycler_one_item_new);
        }

        /**
         * Binds one cell. The two counter views start hidden, then type 39 shows its des text in
         * tvSize with 6dp side padding and a -25dp start margin. Otherwise an empty or "0" msgSize
         * keeps the counter hidden, types 23 and 24 show only tvSize2, and other counts show in
         * tvSize.
         */
        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {

            helper.setText(R.id.tvName, item.title);
            helper.setImageResource(R.id.ivIcon, item.icon);
            helper.setGone(R.id.tvSize2, false);
            // The text is set even while hidden, so a recycled holder does not keep another item's
            // count.
            helper.setGone(R.id.tvSize, false).setText(R.id.tvSize, item.msgSize);
            //证件管理
            if(item.type==65){
                // Type 65 (证件管理) takes its highlight colour from another module's R class; every
                // other type gets color_333333.
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, com.example.liblease.R.color.color_FF3400));
            }else {
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, R.color.color_333333));
            }

            if (item.type == 39) {
                helper.setGone(R.id.tvSize, true).setText(R.id.tvSize, item.des);
                int px = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                TextView tvSize = helper.getView(R.id.tvSize);
                tvSize.setPadding(px, 0, px, 0);
                ((MarginLayoutParams) (tvSize.getLayoutParams())).setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyInfoNew.this.getContext(), -25));
            } else if (TextUtils.isEmpty(item.msgSize) || TextUtils.equals("0", item.msgSize)) {
                helper.setGone(R.id.tvSize, false);
            } else {
                // Types 23 and 24 show the separate tvSize2 indicator instead of a number and
                // return, so tvSize stays hidden as set at the top.
                if (item.type == 23
                        || item.type == 24) {
                    helper.setGone(R.id.tvSize2, true);
                    return;
                }
                // Decided by length, not value: "100" has three characters and shows "99+", while
                // "99" shows as it is.
                if (item.msgSize.length() >= 3) {
                    helper.setGone(R.id.tvSize, true).setText(R.id.tvSize, "99+");
                } else {
                    helper.setGone(R.id.tvSize, true).setText(R.id.tvSize, item.msgSize);
                }
            }
        }
    }
}
