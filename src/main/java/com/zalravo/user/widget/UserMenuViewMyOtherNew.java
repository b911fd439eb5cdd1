/*
 * Builds a titled grid of menu entries. The view inflates its layout once and attaches a single
 * MenuOneAdapter. Each show*Menu call then swaps in a fresh item list, a column count and the
 * caller's click listener. Later calls such as onHealthStationMenuShow, onChangeLanguage and the
 * notify wrappers edit or redraw the list the adapter already holds, so they act on whichever menu
 * was shown last. The adapter's convert decides for each item whether a badge appears and what it
 * reads.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.utils.ScreenUtils;
import com.zalravo.libstyle.LanguageType;

import java.util.ArrayList;
import java.util.List;

public class UserMenuViewMyOtherNew extends LinearLayout {

    RecyclerView recycler_menu_one;
    TextView tv_title;
    MenuOneAdapter menuOneAdapter;

    public UserMenuViewMyOtherNew(Context context) {
        super(context);
        initView();
    }

    public UserMenuViewMyOtherNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserMenuViewMyOtherNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from every constructor, so the adapter exists before any show method is called. It has
     * no layout manager until a show method sets one.
     */
    private void initView() {

        inflate(getContext(), R.layout.user_menu_view_my_other_new, this);
        setOrientation(VERTICAL);

        tv_title = findViewById(com.zalravo.libtools.R.id.tv_title);
        recycler_menu_one = findViewById(R.id.recycler_menu_one);

        menuOneAdapter = new MenuOneAdapter ();
        recycler_menu_one.setAdapter ( menuOneAdapter );
    }

    /** 我的
     * 红运驿站*/
    public void showCarrierMenu(final BaseQuickAdapter.OnItemClickListener listener) {
        // Only this menu makes the title visible; the other show methods set its text but leave
        // its visibility as the layout or an earlier call left it.
        tv_title.setVisibility(VISIBLE);
        tv_title.setText("红运驿站");
        // Eight entries follow, so the list grows past its initial capacity of 7. In 5 columns
        // they fill one row of 5 and one of 3.
        List<MenuItem> list = new ArrayList<>(7);

        list.add(new MenuItem(R.drawable.user_menu_item_red_truck_cyr_new, "红运党建", 54));

        list.add(new MenuItem(R.drawable.icon_hyxfd, "红运先锋队", 82));
        list.add(new MenuItem(R.drawable.icon_tyjr, "退役军人", 83));
        list.add(new MenuItem(R.drawable.icon_jrgh, "加入工会", 84));
        list.add(new MenuItem(com.zalravo.comm.R.drawable.icon_charity_star, "参与公益", 71));
        list.add(new MenuItem(R.drawable.user_menu_item_volunteer_cyr_new, "志愿者", 51));
        list.add(new MenuItem(R.drawable.user_menu_item_jiangsu_gonghui, "江苏工会", 90));
        list.add(new MenuItem(R.drawable.user_menu_item_jiangsu_sijifuwu, "货车司机服务", 1386));

        // Replaces any listener set by an earlier show call, since the same adapter is reused.
        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuOneAdapter.setNewData(list);
    }

    /**
     * 卡友健康服务：动态显示隐藏
     *
     * @param isShow 是否显示
     */
    public void onHealthStationMenuShow(boolean isShow) {
        // Works on the adapter's own list, so the add and remove below change what is displayed
        // and only need the matching notify call.
        List<MenuItem> data = menuOneAdapter.getData();
        int position = -1;
        // Finds the first entry of type 91, leaving -1 when it is absent. Repeated show or hide
        // calls therefore change nothing.
        for (int i = 0; i < data.size(); i++) {
            MenuItem menuItem = data.get(i);
            if (menuItem.type == 91) {
                position = i;
                break;
            }
        }
        if (isShow) {
            if (position < 0) {
                // Appended at the end: with the 8 carrier entries it lands at index 8, which is
                // the position passed to notifyItemInserted.
                data.add(new MenuItem(R.drawable.icon_health_station, "卡友健康服务", 91));
                menuOneAdapter.notifyItemInserted(data.size() - 1);
            }
        } else {
            if (position >= 0) {
                // The entry is removed from the list before notifying, so the adapter's count
                // already matches the removal.
                data.remove(position);
                menuOneAdapter.notifyItemRemoved(position);

            }
        }
    }

    public void onChangeLanguage(LanguageType languageType){
        // Entries without a txt keep their current title. The whole list is redrawn because any
        // title may have changed.
        for (MenuItem menuItem : menuOneAdapter.getData()) {
            if(menuItem.txt != null){
                menuItem.title = menuItem.txt.getTxt(languageType);
            }
        }
        menuOneAdapter.notifyDataSetChanged();
    }

    public void showBossMenu(IRelation iRelation, BaseQuickAdapter.OnItemClickListener listener) {
        tv_title.setText("其他");
        // Three entries in a 4-column grid fill part of one row.
        List<MenuItem> list = new ArrayList<>(4);

        list.add(new MenuItem(R.drawable.user_menu_item_offline_zone_nocyr_new, "线下专区", 52));
        list.add(new MenuItem(R.drawable.user_menu_item_red_truck_nocyr_new, "红运驿站", 54));
        list.add(new MenuItem(R.drawable.user_menu_item_red_truck_jcrz_new, "退役军人认证", 66));

        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuOneAdapter.setNewData(list);
    }

    public void showCysMenu(final BaseQuickAdapter.OnItemClickListener listener) {
        tv_title.setText("其他");
        List<MenuItem> list = new ArrayList<>(2);
        list.add(new MenuItem(R.drawable.user_menu_item_offline_zone_nocyr_new, "线下专区", 52));

        menuOneAdapter.setOnItemClickListener(listener);
        recycler_menu_one.setLayoutManager(new GridLayoutManager(getContext(), 4));
        menuOneAdapter.setNewData(list);
    }

    /**
     * Returns the adapter's live list; changes made through it appear only after a notify call.
     */
    public List<MenuItem> getData() {
        return menuOneAdapter.getData();
    }

    public void notifyDataSetChanged() {
        menuOneAdapter.notifyDataSetChanged();
    }

    /**
     * Passes menuItem as the change payload for that position.
     */
    public final void notifyItemChanged(int position, MenuItem menuItem) {
        menuOneAdapter.notifyItemChanged(position, menuItem);
    }

    public MenuOneAdapter getMenuOneAdapter() {
        return menuOneAdapter;
    }

    class MenuOneAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

        public MenuOneAdapter() {
            super(R.layout.user_menu_recycler_one_item_new);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuItem item) {
            helper.setText(com.example.liblease.R.id.tvName, item.title);
            helper.setImageResource(com.zalravo.pluginreact.R.id.ivIcon, item.icon);
            // The badge is first given the raw msgSize and then overwritten below. setGone with
            // true shows the view; with false it removes the view from layout.
            helper.setText(R.id.tvSize, item.msgSize);
            // A badge appears only when msgSize is non-empty and not exactly "0".
            if (!TextUtils.isEmpty(item.msgSize) && !TextUtils.equals("0", item.msgSize)) {
                helper.setGone(R.id.tvSize, true);
                // Type 71 shows its des text instead of a count. The badge gets 6dp side padding
                // and is shifted 30dp back toward the start.
                if (item.type == 71) {
                    helper.setText(R.id.tvSize, item.des);
                    int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                    TextView textView = helper.getView(R.id.tvSize);
                    textView.setPadding(padding, 0, padding, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMarginStart(ScreenUtils.dpToPixels(UserMenuViewMyOtherNew.this.getContext(), -30));
                } else {
                    // Counts of three or more characters collapse to "99+": "120" shows as "99+",
                    // while "12" shows as is.
                    if (item.msgSize.length() >= 3) {
                        helper.setText(R.id.tvSize, "99+");
                        int padding = ScreenUtils.dpToPixels(helper.itemView.getContext(), 6);
                        helper.getView(R.id.tvSize).setPadding(padding, 0, padding, 0);
                    } else {
                        helper.setText(R.id.tvSize, item.msgSize);
                    }
                }

            } else {
                // Hidden and cleared so a recycled holder does not keep an earlier badge.
                helper.setGone(R.id.tvSize, false);
                helper.setText(R.id.tvSize, "");
            }
        }
    }
}
