/*
 * Binds a list of waybill beans to one of five row layouts, chosen from each bean's query type,
 * and passes button taps to callback interfaces that the host screen registers. getView picks the
 * layout, either inflates it with a fresh view holder or reuses a recycled row, and then hands the
 * holder and bean to the matching bind method. The pushed-order and my-quote rows ask for the
 * server time asynchronously, recompute the bean's zone from it, and only then set countdowns,
 * prices, status text and buttons. Each of those two rows tags its bottom view with the bean, so
 * an answer that arrives after the row was rebound is ignored. The search text set on the adapter
 * feeds both StringUtils.convertToSearcResult and the price colour.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.NeedChengYun.ZCZYOrderTimeInterval;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;

import java.util.List;

/**
 * Keeps the list reference it is given rather than a copy, so any later change to that list
 * reaches the screen only through refreshListtView or notifyDataSetChanged.
 */
public class CysUCMyYunListAdapter extends BaseAdapter {
    /**
     * Backing data that getCount, getItemViewType and getView all read by position; a null list
     * makes getCount throw NullPointerException as soon as the ListView asks for the count.
     */
    private List<CysUCMyYundanListBean> mlist;
    private Context context;
    /**
     * Current search text, read each time a row is bound, both for the text passed through
     * StringUtils.convertToSearcResult and by getSmartMoneyColor, where an empty value chooses red
     * prices.
     */
    private String mSearchText;

    /**
     * Each listener field is read when a button is clicked, not when the row is bound, so a
     * listener set after rows are on screen still gets taps; while a field is null, its matching
     * buttons do nothing.
     */
    private ICysYundanListActionDeleteListener iDeleteClickedListener;//删除订单监听事件
    private ICysYundanListActionWoyaobaojaiListener iWoyaobaojiaClickedListener;//我要报价监听事件
    private ICysYundanListActionQuxiaobaojaiListener iQuxiaobaojiaClickedListener;//取消报价监听事件
    private ICysYundanListActionChongxinbaojaiListener iChongxinBaojiaClickedListener;//重新报价监听事件
    private ICysYundanListActionQiangdanjaiListener iQiangdanClickedListener;//我要抢单监听事件
    private ICysYundanListActionBianjicheliangListener iBianjicheliangClickedListener;//编辑车量监听事件
    private ICysYundanListActionZaitugenzongListener iZaitugenzongClickedListener;//在途跟踪事件
    private ICysYundanListActionYundanzhuangtaiListener iYundanzhuangtaiClickedListener;//运单状态事件

    /**
     * Only stores the text and asks for no redraw, so rows already on screen keep their old
     * highlighting and price colour until the host calls refreshListtView or notifyDataSetChanged.
     */
    public void setmSearchText(String val) {
        mSearchText = val;
    }

    /**
     * Neither argument is checked; the context is used for inflating rows, reading colours and
     * running the server-time query.
     */
    public CysUCMyYunListAdapter(List<CysUCMyYundanListBean> pList, Context pContext) {
        this.mlist = pList;
        this.context = pContext;
    }

    /**
     * Swaps in the new list reference and asks the ListView to rebind the visible rows, which
     * reruns the bind methods and, for pushed and quoted rows, sends new server-time queries.
     */
    public void refreshListtView(List<CysUCMyYundanListBean> pListData) {
        mlist = pListData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count follows the current list, so an empty list gives zero rows and getView is
        // never called.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean; anything that needs the bean reads it
        // from the list by that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change whenever rows are added or removed
        // ahead of a row.
        return position;
    }

    /**
     * 根据查询类型决定条目样式，类型6与类型4共用同一样式
     */
    @Override
    public int getItemViewType(int position) {
        // Query types outside the handled range fall back to type 0.
        int returnType = 0;
        // Narrows the long query type to int before the range check, so a value beyond int range
        // wraps first and is then tested.
        int beanType = new Long(mlist.get(position).getQueryType()).intValue();
        // Example: query types 1 to 5 map to themselves, 6 maps to 4, and 0, 7 or any negative
        // value stays 0.
        if (beanType > 0 && beanType < 7) {
            returnType = beanType;
            if (returnType == 6) {
                returnType = 4;
            }
        }
        return returnType;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, 0 to 5, so the ListView keeps a separate
        // recycle pool for each; types 0 and 5 both inflate the completed layout but are pooled
        // apart.
        return 6;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The ListView hands back a convertView only from this same type's pool, so the holder
        // cast in the reuse branch below matches the layout inflated for this type.
        final int viewType = getItemViewType(position);
        Log.e("DDDD", "第" + position + "条记录的type是：" + viewType);
        ViewHolder1 vh1 = null;
        ViewHolder2 vh2 = null;
        ViewHolder3 vh3 = null;
        ViewHolder4 vh4 = null;
        ViewHolder5 vh5 = null;
        // A new row is inflated and its subviews looked up once; the holder stored in the view's
        // tag lets later reuse skip findViewById.
        if (convertView == null) {
            if (viewType == 1) {    //我的推送情况
                // Inflating with a null parent means the root's layout parameters from the XML are
                // not applied to the row.
                convertView = LayoutInflater.from(context).inflate(R.layout.cys_uc_myyundanlist_item_t1, null);
                vh1 = new ViewHolder1();
                vh1.cys_uc_myyundanlist_item_t1_starland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_starland);
                vh1.cys_uc_myyundanlist_item_t1_endland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_endland);
                vh1.cys_uc_myyundanlist_item_t1_orderno = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_orderno);
                vh1.cys_uc_myyundanlist_item_t1_order_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_order_title);
                vh1.cys_uc_myyundanlist_item_t1_owner_name = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_owner_name);
                vh1.cys_uc_myyundanlist_item_t1_jiage_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_jiage_title);
                vh1.cys_uc_myyundanlist_item_t1_jiage_value = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_jiage_value);
                vh1.cys_uc_myyundanlist_item_t1_state_img = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_state_img);
                vh1.cys_uc_myyundanlist_item_t1_bt_delete = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_bt_delete);
                vh1.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia);
                vh1.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan);
                // In this layout the bottom title is the countdown view, which the pushed-order
                // bind drives; the other four layouts use a plain text view there.
                vh1.cys_uc_myyundanlist_item_t1_bottom_title = (ZczyTimeLinearLayout) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t1_bottom_title);
                convertView.setTag(vh1);
            } else if (viewType == 2) { //我的报价情况
                convertView = LayoutInflater.from(context).inflate(R.layout.cys_uc_myyundanlist_item_t2, null);
                vh2 = new ViewHolder2();
                vh2.cys_uc_myyundanlist_item_t2_starland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_starland);
                vh2.cys_uc_myyundanlist_item_t2_endland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_endland);
                vh2.cys_uc_myyundanlist_item_t2_orderno = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_orderno);
                vh2.cys_uc_myyundanlist_item_t2_order_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_order_title);
                vh2.cys_uc_myyundanlist_item_t2_owner_name = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_owner_name);
                vh2.cys_uc_myyundanlist_item_t2_jiage_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_jiage_title);
                vh2.cys_uc_myyundanlist_item_t2_jiage_value = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_jiage_value);
                vh2.cys_uc_myyundanlist_item_t2_state_img = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_state_img);
                vh2.cys_uc_myyundanlist_item_t2_bt_delete = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_bt_delete);
                vh2.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia);
                vh2.cys_uc_myyundanlist_item_t2_bt_chongxinbaojia = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_bt_chongxinbaojia);
                vh2.cys_uc_myyundanlist_item_t2_bottom_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t2_bottom_title);
                convertView.setTag(vh2);
            } else if (viewType == 3) { //待装货情况
                convertView = LayoutInflater.from(context).inflate(R.layout.cys_uc_myyundanlist_item_t3, null);
                vh3 = new ViewHolder3();
                vh3.cys_uc_myyundanlist_item_t3_starland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_starland);
                vh3.cys_uc_myyundanlist_item_t3_endland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_endland);
                vh3.cys_uc_myyundanlist_item_t3_orderno = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_orderno);
                vh3.cys_uc_myyundanlist_item_t3_order_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_order_title);
                vh3.cys_uc_myyundanlist_item_t3_owner_name = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_owner_name);
                vh3.cys_uc_myyundanlist_item_t3_jiage_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_jiage_title);
                vh3.cys_uc_myyundanlist_item_t3_jiage_value = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_jiage_value);
                vh3.cys_uc_myyundanlist_item_t3_state_img = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_state_img);
                vh3.cys_uc_myyundanlist_item_t3_bt_bianjicheliang = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_bt_bianjicheliang);
                vh3.cys_uc_myyundanlist_item_t3_bt_zaitugenzhong = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_bt_zaitugenzhong);
                vh3.cys_uc_myyundanlist_item_t3_bottom_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t3_bottom_title);
                convertView.setTag(vh3);
            } else if (viewType == 4) { //待卸货情况
                convertView = LayoutInflater.from(context).inflate(R.layout.cys_uc_myyundanlist_item_t4, null);
                vh4 = new ViewHolder4();
                vh4.cys_uc_myyundanlist_item_t4_starland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_starland);
                vh4.cys_uc_myyundanlist_item_t4_endland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_endland);
                vh4.cys_uc_myyundanlist_item_t4_orderno = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_orderno);
                vh4.cys_uc_myyundanlist_item_t4_order_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_order_title);
                vh4.cys_uc_myyundanlist_item_t4_owner_name = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_owner_name);
                vh4.cys_uc_myyundanlist_item_t4_jiage_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_jiage_title);
                vh4.cys_uc_myyundanlist_item_t4_jiage_value = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_jiage_value);
                vh4.cys_uc_myyundanlist_item_t4_state_img = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_state_img);
                vh4.cys_uc_myyundanlist_item_t4_bt_bianjicheliang = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_bt_bianjicheliang);
                vh4.cys_uc_myyundanlist_item_t4_bt_zaitugenzhong = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_bt_zaitugenzhong);
                vh4.cys_uc_myyundanlist_item_t4_bt_yundanzhuangtai = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_bt_yundanzhuangtai);
                vh4.cys_uc_myyundanlist_item_t4_bottom_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t4_bottom_title);
                convertView.setTag(vh4);
            } else {//已完成
                convertView = LayoutInflater.from(context).inflate(R.layout.cys_uc_myyundanlist_item_t5, null);
                vh5 = new ViewHolder5();
                vh5.cys_uc_myyundanlist_item_t5_starland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_starland);
                vh5.cys_uc_myyundanlist_item_t5_endland = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_endland);
                vh5.cys_uc_myyundanlist_item_t5_orderno = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_orderno);
                vh5.cys_uc_myyundanlist_item_t5_order_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_order_title);
                vh5.cys_uc_myyundanlist_item_t5_owner_name = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_owner_name);
                vh5.cys_uc_myyundanlist_item_t5_jiage_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_jiage_title);
                vh5.cys_uc_myyundanlist_item_t5_jiage_value = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_jiage_value);
                vh5.cys_uc_myyundanlist_item_t5_state_img = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_state_img);
                vh5.cys_uc_myyundanlist_item_t5_bt_delete = (ImageView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_bt_delete);
                vh5.cys_uc_myyundanlist_item_t5_bt_bianjicheliang = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_bt_bianjicheliang);
                vh5.cys_uc_myyundanlist_item_t5_bt_guijihuifang = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_bt_guijihuifang);
                vh5.cys_uc_myyundanlist_item_t5_bt_yundanzhuangtai = (Button) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_bt_yundanzhuangtai);
                vh5.cys_uc_myyundanlist_item_t5_bottom_title = (TextView) convertView.findViewById(R.id.cys_uc_myyundanlist_item_t5_bottom_title);
                convertView.setTag(vh5);
            }
        } else {
            if (viewType == 1) {
                vh1 = (ViewHolder1) convertView.getTag();
            } else if (viewType == 2) {
                vh2 = (ViewHolder2) convertView.getTag();
            } else if (viewType == 3) {
                vh3 = (ViewHolder3) convertView.getTag();
            } else if (viewType == 4) {
                vh4 = (ViewHolder4) convertView.getTag();
            } else {
                vh5 = (ViewHolder5) convertView.getTag();
            }
        }
        // Binding runs on every call, new row or reused; only the holder for viewType is non-null
        // at this point.
        final CysUCMyYundanListBean model = mlist.get(position);
        if (viewType == 1) {//我的推送
            reSizeUIWithTuisong(vh1, model);
        } else if (viewType == 2) {//我的报价
            reSizeUIWithWodebaojia(vh2, model);
        } else if (viewType == 3) {//待装货
            reSizeUIWithDaizhuanghuo(vh3, model);
        } else if (viewType == 4) {//待卸货
            reSizeUIWithDaixiehuo(vh4, model);
        } else {//已完成
            reSizeUIWithYiwancheng(vh5, model);
        }
        return convertView;
    }

    /**
     * 动态计算UI
     *
     * @param pViewHolder
     * @param pBean
     */
    private void reSizeUIWithTuisong(final ViewHolder1 pViewHolder, final CysUCMyYundanListBean pBean) {
        // Binds a pushed-order row: static text first, then a provisional price and status, then,
        // for a closed deal that is not cancelled, a server-time query whose callback finishes the
        // row. The tag is set first so the callback can compare it by identity and see that this
        // holder now shows pBean.
        pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setTag(pBean);
        // Start, end and title go through convertToSearcResult with the current search text; order
        // number and owner name are set as they are.
        pViewHolder.cys_uc_myyundanlist_item_t1_starland.setText(StringUtils.convertToSearcResult(pBean.getStartAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t1_endland.setText(StringUtils.convertToSearcResult(pBean.getEndAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t1_orderno.setText(pBean.getOrderNo());
        pViewHolder.cys_uc_myyundanlist_item_t1_order_title.setText(StringUtils.convertToSearcResult(pBean.getOrderTitle(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t1_owner_name.setText(pBean.getOwnerName());
        // Order model 1 gets the bidding icon; every other value gets the grab icon.
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t1_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_jing);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t1_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_qiang);
        }

        // Delete visibility follows the bean's button flags; the click listener is attached either
        // way and can only fire while the button is visible.
        if (pBean.getButton().getDelete()) {
            pViewHolder.cys_uc_myyundanlist_item_t1_bt_delete.setVisibility(View.VISIBLE);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t1_bt_delete.setVisibility(View.GONE);
        }
        pViewHolder.cys_uc_myyundanlist_item_t1_bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDeleteClickedListener != null) {
                    iDeleteClickedListener.onDeleteButtonClicled(pBean);
                }
            }
        });
        // Provisional price shown until the server time arrives; the callback may replace the
        // title, value, colour and size.
        if (pBean.getOrderModel() == 1) {
            pViewHolder.cys_uc_myyundanlist_item_t1_jiage_title.setText("报价方式:");
            pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText(pBean.getBaochejiaOrDanjiaString());
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t1_jiage_title.setText(pBean.getBaochejiaOrDanjiaString() + "：");
            pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText(pBean.getHangsPrice() + "元");
        }
        // Flag values 0, 2 and 3 count as no deal: the status text is fixed, both action buttons
        // are hidden and no time query is made.
        if (((pBean.getFlagSelf() == 0) || (pBean.getFlagSelf() == 2) || (pBean.getFlagSelf() == 3))) {//未成交
            pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setText("未成交", false);
            pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.GONE);
            pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.GONE);
        } else {//已成交
            // Order state 2 shows the cancelled text and hides both action buttons, again without
            // a time query.
            if (pBean.getOrderState() == 2) {
                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setText("已被取消", false);
                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.GONE);
                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.GONE);
            } else {
                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.GONE);
                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.GONE);
                // Resets a size that a recycled row may have left at 18, because the 未报价 path in
                // the callback sets colour but not size.
                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextSize(14);
                // Every pass through this branch asks for the server time again, including redraws
                // triggered by scrolling or by the countdown ending. A result that arrives after the
                // row shows another bean is dropped.
                ZCZYOrderTimeInterval.querySystemNowTime(context, new ZCZYOrderTimeInterval.ISystemTimeListener() {
                    @Override
                    public void onSuccess(long sysTime) {
                        // The tag is set to pBean at the start of every bind of this holder, so
                        // once the holder shows another bean this identity check fails and the
                        // answer is dropped.
                        if (pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.getTag() != pBean)
                            return;
                        if (pBean.getOrderModel() == 1) {//竞价订单
                            // Recomputes the bean's zone from the server time and the bean's own
                            // quote period, validity and start date; this runs before the zone
                            // flag is read below, and it mutates the shared bean.
                            pBean.calculateZoneAndTime(sysTime, pBean.getExpectPeriodStr(), pBean.getPeriodValidity(), pBean.getStartDate());
                            // For bidding orders, zone A counts down to the end of quoting and
                            // shows the quote button, zone B shows the quote as ended, and any
                            // other flag shows the order as expired.
                            if (pBean.getZoneFlag().equals("A")) {
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_title.setText("报价方式：");
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText(pBean.getBaochejiaOrDanjiaString());
                                // The timer view gets the bean before its text so the countdown
                                // has a target; run is called only when no timer thread is active,
                                // so a rebind does not start a second one.
                                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setTimerBean(pBean);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setText("距报价结束还剩：", true);
                                if (!pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.isTimerThreadRunning()) {
                                    pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.run();
                                }
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.VISIBLE);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.GONE);
                            } else if (pBean.getZoneFlag().equals("B")) {
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_title.setText("我的报价：");
                                // Only the first entry of the expect form is shown; a null or
                                // empty form shows 未报价 in the price colour instead.
                                if (pBean.getExpectForm() != null && (!pBean.getExpectForm().isEmpty())) {
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText("¥" + pBean.getExpectForm().get(0).getExpectFreight() + "元");
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextSize(18);
                                } else {
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText("未报价");
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                                }
                                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setText("报价已结束", false);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.GONE);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.GONE);
                            } else {
                                // Any zone other than A or B follows the zone B layout but with
                                // the expired status text.
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_title.setText("我的报价：");
                                if (pBean.getExpectForm() != null && (!pBean.getExpectForm().isEmpty())) {
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText("¥" + pBean.getExpectForm().get(0).getExpectFreight() + "元");
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextSize(18);
                                } else {
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText("未报价");
                                    pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                                }
                                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setText("已过期", false);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.GONE);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.GONE);
                            }
                        } else {//抢单
                            // For grab orders, zone B counts down to the end of validity and shows
                            // the grab button; every other zone shows the listed price with the
                            // expired text.
                            pBean.calculateZoneAndTime(sysTime, pBean.getExpectPeriodStr(), pBean.getPeriodValidity(), pBean.getStartDate());
                            if (pBean.getZoneFlag().equals("B")) {
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_title.setText(pBean.getBaochejiaOrDanjiaString() + "：");
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText("¥" + pBean.getHangsPrice() + "元");
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextSize(18);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setTimerBean(pBean);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setText("距有效期还剩：", true);
                                if (!pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.isTimerThreadRunning()) {
                                    pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.run();
                                }
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.GONE);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.VISIBLE);
                            } else {
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_title.setText(pBean.getBaochejiaOrDanjiaString() + "：");
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setText("¥" + pBean.getHangsPrice() + "元");
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                                pViewHolder.cys_uc_myyundanlist_item_t1_jiage_value.setTextSize(18);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setText("已过期", false);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setVisibility(View.GONE);
                                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setVisibility(View.GONE);
                            }
                        }
                    }

                    // A failed time query leaves the provisional price and status that were set
                    // before the call, with both action buttons hidden.
                    @Override
                    public void onError(String msg) {
                    }
                });
                // When the countdown ends, the whole row is rebound with the same holder and bean,
                // which queries the server time again and moves the row to its next zone, for
                // example from quoting open to 报价已结束.
                pViewHolder.cys_uc_myyundanlist_item_t1_bottom_title.setiTimeClockRunToStopListener(new ZczyTimeLinearLayout.ITimeClockRunToStopListener() {
                    @Override
                    public void onTimeClockRunToStopListener() {
                        reSizeUIWithTuisong(pViewHolder, pBean);
                    }
                });

                // The action-button listeners are set only in this deal-and-not-cancelled branch;
                // the other branches hide those buttons.
                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_baojia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iWoyaobaojiaClickedListener != null) {
                            iWoyaobaojiaClickedListener.onWoyaoBaojiaButtonClicled(pBean);
                        }
                    }
                });
                pViewHolder.cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iQiangdanClickedListener != null) {
                            iQiangdanClickedListener.onQiangdanButtonClicled(pBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * 动态计算UI
     *
     * @param pViewHolder
     * @param pBean
     */
    private void reSizeUIWithWodebaojia(final ViewHolder2 pViewHolder, final CysUCMyYundanListBean pBean) {

        // Binds a my-quote row; as with the pushed row, the bean is tagged on the bottom title so
        // the server-time callback can tell whether the holder was rebound in the meantime.
        pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.setTag(pBean);
        pViewHolder.cys_uc_myyundanlist_item_t2_starland.setText(StringUtils.convertToSearcResult(pBean.getStartAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t2_endland.setText(StringUtils.convertToSearcResult(pBean.getEndAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t2_orderno.setText(pBean.getOrderNo());
        pViewHolder.cys_uc_myyundanlist_item_t2_order_title.setText(StringUtils.convertToSearcResult(pBean.getOrderTitle(), mSearchText));
        // Owner name and order number are shown plainly; start, end and title go through the
        // search-text conversion.
        pViewHolder.cys_uc_myyundanlist_item_t2_owner_name.setText(pBean.getOwnerName());
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t2_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_jing);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t2_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_qiang);
        }

        if (pBean.getButton().getDelete()) {
            pViewHolder.cys_uc_myyundanlist_item_t2_bt_delete.setVisibility(View.VISIBLE);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t2_bt_delete.setVisibility(View.GONE);
        }

        // The price shows 未报价 when the offer price is empty, 已取消 when cancelling is offered and
        // the quote is already cancelled, and otherwise the latest quote in large text.
        pViewHolder.cys_uc_myyundanlist_item_t2_jiage_title.setText("我的报价：");
        if (StringUtils.isEmpty(pBean.getOfferPrice())) {
            pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setText("未报价");
            pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setTextSize(14);
            pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
        } else {
            // Example: offer price present, cancel flag true and isCancel true gives 已取消 at size
            // 14; with isCancel false, the latest quote is shown at size 18 instead.
            if (pBean.getButton().getCancelHangPrice() && pBean.getIsCancel()) {
                pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setText("已取消");
                pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setTextSize(14);
                pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
            } else {
                pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setText(pBean.getLastBaojiaString());
                pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                pViewHolder.cys_uc_myyundanlist_item_t2_jiage_value.setTextSize(18);
            }
        }

        // When cancelling is offered, the button is drawn grey and disabled once the quote is
        // cancelled, or blue and enabled otherwise; both states are set explicitly because a
        // recycled row may carry the other one.
        if (pBean.getButton().getCancelHangPrice()) {
            if (pBean.getIsCancel()) {
                pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_gray);
                pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setTextColor(context.getResources().getColor(R.color.gray));
                pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setEnabled(false);
            } else {
                pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_blue);
                pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setTextColor(context.getResources().getColor(R.color.blue));
                pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setEnabled(true);
            }
            pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setVisibility(View.VISIBLE);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setVisibility(View.GONE);
        }

        // The rebid button's visibility follows its own flag, independent of whether the quote was
        // cancelled.
        if (pBean.getButton().getReHangPrice()) {
            pViewHolder.cys_uc_myyundanlist_item_t2_bt_chongxinbaojia.setVisibility(View.VISIBLE);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t2_bt_chongxinbaojia.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on every bind so each one captures the bean this row shows now,
        // not the bean of the row it was recycled from.
        pViewHolder.cys_uc_myyundanlist_item_t2_bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDeleteClickedListener != null) {
                    iDeleteClickedListener.onDeleteButtonClicled(pBean);
                }
            }
        });
        pViewHolder.cys_uc_myyundanlist_item_t2_bt_quxiaobaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iQuxiaobaojiaClickedListener != null) {
                    iQuxiaobaojiaClickedListener.onQuxiaoBaojiaButtonClicled(pBean);
                }
            }
        });
        pViewHolder.cys_uc_myyundanlist_item_t2_bt_chongxinbaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iChongxinBaojiaClickedListener != null) {
                    iChongxinBaojiaClickedListener.onChongxinBaojiaButtonClicled(pBean);
                }
            }
        });

        // Uses the same flag values as the pushed row: 0, 2 and 3 show no deal, and no time query
        // follows.
        if (((pBean.getFlagSelf() == 0) || (pBean.getFlagSelf() == 2) || (pBean.getFlagSelf() == 3))) {//未成交
            pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.setText("未成交");
        } else {//已成交
            if (pBean.getOrderState() == 2) {
                pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.setText("已被取消");
            } else {

                // For a closed deal that is not cancelled, the bottom text depends on the zone
                // worked out from the server time; no bottom text is set before that answer
                // arrives.
                ZCZYOrderTimeInterval.querySystemNowTime(context, new ZCZYOrderTimeInterval.ISystemTimeListener() {

                    @Override
                    public void onSuccess(long pTime) {
                        // Same identity check as the pushed row: an answer for a bean this holder
                        // no longer shows is ignored.
                        if (pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.getTag() != pBean)
                            return;
                        // Recomputes the bean's zone with the same inputs as the pushed row before
                        // the flag is read.
                        pBean.calculateZoneAndTime(pTime, pBean.getExpectPeriodStr(), pBean.getPeriodValidity(), pBean.getStartDate());

                        if (pBean.getZoneFlag() == "A") {
                            pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.setText("");
                            if ((!StringUtils.isEmpty(pBean.getOfferPrice())) && (pBean.getButton().getCancelHangPrice() && pBean.getIsCancel())) {

                            }
                        } else if (pBean.getZoneFlag() == "B") {
                            pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.setText("报价已结束");
                        } else if (pBean.getZoneFlag() == "C" || pBean.getZoneFlag() == "") {
                            pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.setText("已过期");
                        } else {
                            pViewHolder.cys_uc_myyundanlist_item_t2_bottom_title.setText("");
                        }
                    }

                    @Override
                    public void onError(String e) {

                    }
                });
            }
        }
    }

    /**
     * 动态计算UI
     *
     * @param pViewHolder
     * @param pBean
     */
    private void reSizeUIWithDaizhuanghuo(ViewHolder3 pViewHolder, final CysUCMyYundanListBean pBean) {
        // Binds a waiting-to-load row synchronously; nothing here depends on the current time, so
        // no tag or time query is needed.
        pViewHolder.cys_uc_myyundanlist_item_t3_starland.setText(StringUtils.convertToSearcResult(pBean.getStartAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t3_endland.setText(StringUtils.convertToSearcResult(pBean.getEndAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t3_orderno.setText(pBean.getOrderNo());
        pViewHolder.cys_uc_myyundanlist_item_t3_order_title.setText(StringUtils.convertToSearcResult(pBean.getOrderTitle(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t3_owner_name.setText(pBean.getOwnerName());
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t3_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_jing);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t3_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_qiang);
        }

        // The price title is the package-or-unit string with no colon; bidding orders show the
        // last quote, other orders the listed price, for example a listed price of 1200 renders as
        // ¥1200元.
        pViewHolder.cys_uc_myyundanlist_item_t3_jiage_title.setText(pBean.getBaochejiaOrDanjiaString());
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t3_jiage_value.setText(pBean.getLastBaojiaString());
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t3_jiage_value.setText("¥" + pBean.getHangsPrice() + "元");
        }
        // Colour depends on whether a search is active; size is fixed at 18 on every bind.
        pViewHolder.cys_uc_myyundanlist_item_t3_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
        pViewHolder.cys_uc_myyundanlist_item_t3_jiage_value.setTextSize(18);

        // These buttons are never hidden here; their listeners pass the bean bound on this call.
        pViewHolder.cys_uc_myyundanlist_item_t3_bt_bianjicheliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iBianjicheliangClickedListener != null) {
                    iBianjicheliangClickedListener.onBianjicheliangButtonClicled(pBean);
                }
            }
        });
        pViewHolder.cys_uc_myyundanlist_item_t3_bt_zaitugenzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iZaitugenzongClickedListener != null) {
                    iZaitugenzongClickedListener.onZaitugenzongButtonClicled(pBean);
                }
            }
        });
    }

    /**
     * 动态计算UI
     *
     * @param pViewHolder
     * @param pBean
     */
    private void reSizeUIWithDaixiehuo(ViewHolder4 pViewHolder, final CysUCMyYundanListBean pBean) {
        // Binds a waiting-to-unload row, which query types 4 and 6 both use; price rules match the
        // loading row, with a waybill-status button added.
        pViewHolder.cys_uc_myyundanlist_item_t4_starland.setText(StringUtils.convertToSearcResult(pBean.getStartAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t4_endland.setText(StringUtils.convertToSearcResult(pBean.getEndAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t4_orderno.setText(pBean.getOrderNo());
        pViewHolder.cys_uc_myyundanlist_item_t4_order_title.setText(StringUtils.convertToSearcResult(pBean.getOrderTitle(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t4_owner_name.setText(pBean.getOwnerName());
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t4_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_jing);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t4_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_qiang);
        }
        // Same title and price choice as the loading row, so the two stay consistent when an order
        // moves between them.
        pViewHolder.cys_uc_myyundanlist_item_t4_jiage_title.setText(pBean.getBaochejiaOrDanjiaString());
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t4_jiage_value.setText(pBean.getLastBaojiaString());
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t4_jiage_value.setText("¥" + pBean.getHangsPrice() + "元");
        }
        pViewHolder.cys_uc_myyundanlist_item_t4_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
        pViewHolder.cys_uc_myyundanlist_item_t4_jiage_value.setTextSize(18);

        pViewHolder.cys_uc_myyundanlist_item_t4_bt_bianjicheliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iBianjicheliangClickedListener != null) {
                    iBianjicheliangClickedListener.onBianjicheliangButtonClicled(pBean);
                }
            }
        });
        pViewHolder.cys_uc_myyundanlist_item_t4_bt_zaitugenzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iZaitugenzongClickedListener != null) {
                    iZaitugenzongClickedListener.onZaitugenzongButtonClicled(pBean);
                }
            }
        });
        // The waybill-status tap goes to the same listener as the completed row's status button.
        pViewHolder.cys_uc_myyundanlist_item_t4_bt_yundanzhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iYundanzhuangtaiClickedListener != null) {
                    iYundanzhuangtaiClickedListener.onYundanzhuangtaiButtonClicled(pBean);
                }
            }
        });
    }

    /**
     * 动态计算UI
     *
     * @param pViewHolder
     * @param pBean
     */
    private void reSizeUIWithYiwancheng(ViewHolder5 pViewHolder, final CysUCMyYundanListBean pBean) {
        // Binds completed rows, including rows whose query type fell outside 1 to 6 and mapped to
        // type 0.
        pViewHolder.cys_uc_myyundanlist_item_t5_starland.setText(StringUtils.convertToSearcResult(pBean.getStartAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t5_endland.setText(StringUtils.convertToSearcResult(pBean.getEndAddress(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t5_orderno.setText(pBean.getOrderNo());
        pViewHolder.cys_uc_myyundanlist_item_t5_order_title.setText(StringUtils.convertToSearcResult(pBean.getOrderTitle(), mSearchText));
        pViewHolder.cys_uc_myyundanlist_item_t5_owner_name.setText(pBean.getOwnerName());
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t5_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_jing);
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t5_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_qiang);
        }
        // Same title and price choice as the loading and unloading rows.
        pViewHolder.cys_uc_myyundanlist_item_t5_jiage_title.setText(pBean.getBaochejiaOrDanjiaString());
        if (pBean.getOrderModel() == 1) {//竞价订单
            pViewHolder.cys_uc_myyundanlist_item_t5_jiage_value.setText(pBean.getLastBaojiaString());
        } else {
            pViewHolder.cys_uc_myyundanlist_item_t5_jiage_value.setText("¥" + pBean.getHangsPrice() + "元");
        }
        pViewHolder.cys_uc_myyundanlist_item_t5_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
        pViewHolder.cys_uc_myyundanlist_item_t5_jiage_value.setTextSize(18);

        // All three branches show 已完成 and differ only in the edit-vehicle button, which is visible
        // only when settlement is not complete and order close is not 1; for example, unsettled
        // with close 0 shows the button, while unsettled with close 1 hides it.
        if (pBean.isJiesuanWancheng()) {//车辆清单全部已结算   订单完成
            pViewHolder.cys_uc_myyundanlist_item_t5_bottom_title.setText("已完成");
            pViewHolder.cys_uc_myyundanlist_item_t5_bt_bianjicheliang.setVisibility(View.GONE);
        } else {//车辆清单部分未结算 或者 都没结算
            if (pBean.getOrderClose() == 1) {//已关闭  订单完成
                pViewHolder.cys_uc_myyundanlist_item_t5_bottom_title.setText("已完成");
                pViewHolder.cys_uc_myyundanlist_item_t5_bt_bianjicheliang.setVisibility(View.GONE);
            } else {//未关闭  订单完成
                pViewHolder.cys_uc_myyundanlist_item_t5_bottom_title.setText("已完成");
                pViewHolder.cys_uc_myyundanlist_item_t5_bt_bianjicheliang.setVisibility(View.VISIBLE);
            }
        }
        // The delete, edit-vehicle and status listeners are rebuilt on every bind so each captures
        // the current bean.
        pViewHolder.cys_uc_myyundanlist_item_t5_bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDeleteClickedListener != null) {
                    iDeleteClickedListener.onDeleteButtonClicled(pBean);
                }
            }
        });
        // Only called while the button is visible, which by the branches above means an unsettled
        // order that is not closed.
        pViewHolder.cys_uc_myyundanlist_item_t5_bt_bianjicheliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iBianjicheliangClickedListener != null) {
                    iBianjicheliangClickedListener.onBianjicheliangButtonClicled(pBean);
                }
            }
        });
        pViewHolder.cys_uc_myyundanlist_item_t5_bt_yundanzhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iYundanzhuangtaiClickedListener != null) {
                    iYundanzhuangtaiClickedListener.onYundanzhuangtaiButtonClicled(pBean);
                }
            }
        });
    }

    /**
     * Views of the pushed-order layout, looked up once when inflated; the bottom title is the
     * countdown view and also holds the bound bean as its tag.
     */
    private class ViewHolder1 {
        ImageView cys_uc_myyundanlist_item_t1_state_img;
        ImageView cys_uc_myyundanlist_item_t1_bt_delete;
        TextView cys_uc_myyundanlist_item_t1_starland;
        TextView cys_uc_myyundanlist_item_t1_owner_name;
        TextView cys_uc_myyundanlist_item_t1_orderno;
        TextView cys_uc_myyundanlist_item_t1_order_title;
        TextView cys_uc_myyundanlist_item_t1_endland;
        TextView cys_uc_myyundanlist_item_t1_jiage_title;
        TextView cys_uc_myyundanlist_item_t1_jiage_value;
        ZczyTimeLinearLayout cys_uc_myyundanlist_item_t1_bottom_title;
        Button cys_uc_myyundanlist_item_t1_bt_tuisong_baojia;
        Button cys_uc_myyundanlist_item_t1_bt_tuisong_qiangdan;
    }

    /**
     * Views of the my-quote layout; its bottom title is a plain text view whose tag holds the
     * bound bean for the time callback.
     */
    private class ViewHolder2 {
        ImageView cys_uc_myyundanlist_item_t2_state_img;
        ImageView cys_uc_myyundanlist_item_t2_bt_delete;
        TextView cys_uc_myyundanlist_item_t2_starland;
        TextView cys_uc_myyundanlist_item_t2_owner_name;
        TextView cys_uc_myyundanlist_item_t2_orderno;
        TextView cys_uc_myyundanlist_item_t2_order_title;
        TextView cys_uc_myyundanlist_item_t2_endland;
        TextView cys_uc_myyundanlist_item_t2_jiage_title;
        TextView cys_uc_myyundanlist_item_t2_jiage_value;
        TextView cys_uc_myyundanlist_item_t2_bottom_title;
        Button cys_uc_myyundanlist_item_t2_bt_quxiaobaojia;
        Button cys_uc_myyundanlist_item_t2_bt_chongxinbaojia;
    }

    /**
     * Views of the waiting-to-load layout, which has no delete button and no bean tag.
     */
    private class ViewHolder3 {
        ImageView cys_uc_myyundanlist_item_t3_state_img;
        TextView cys_uc_myyundanlist_item_t3_starland;
        TextView cys_uc_myyundanlist_item_t3_owner_name;
        TextView cys_uc_myyundanlist_item_t3_orderno;
        TextView cys_uc_myyundanlist_item_t3_order_title;
        TextView cys_uc_myyundanlist_item_t3_endland;
        TextView cys_uc_myyundanlist_item_t3_jiage_title;
        TextView cys_uc_myyundanlist_item_t3_jiage_value;
        TextView cys_uc_myyundanlist_item_t3_bottom_title;
        Button cys_uc_myyundanlist_item_t3_bt_bianjicheliang;
        Button cys_uc_myyundanlist_item_t3_bt_zaitugenzhong;
    }

    /**
     * Views of the waiting-to-unload layout, shared by query types 4 and 6.
     */
    private class ViewHolder4 {
        ImageView cys_uc_myyundanlist_item_t4_state_img;
        TextView cys_uc_myyundanlist_item_t4_starland;
        TextView cys_uc_myyundanlist_item_t4_owner_name;
        TextView cys_uc_myyundanlist_item_t4_orderno;
        TextView cys_uc_myyundanlist_item_t4_order_title;
        TextView cys_uc_myyundanlist_item_t4_endland;
        TextView cys_uc_myyundanlist_item_t4_jiage_title;
        TextView cys_uc_myyundanlist_item_t4_jiage_value;
        TextView cys_uc_myyundanlist_item_t4_bottom_title;
        Button cys_uc_myyundanlist_item_t4_bt_bianjicheliang;
        Button cys_uc_myyundanlist_item_t4_bt_zaitugenzhong;
        Button cys_uc_myyundanlist_item_t4_bt_yundanzhuangtai;
    }

    /**
     * Views of the completed layout, used for query type 5 and for out-of-range types.
     */
    private class ViewHolder5 {
        ImageView cys_uc_myyundanlist_item_t5_state_img;
        ImageView cys_uc_myyundanlist_item_t5_bt_delete;
        TextView cys_uc_myyundanlist_item_t5_starland;
        TextView cys_uc_myyundanlist_item_t5_owner_name;
        TextView cys_uc_myyundanlist_item_t5_orderno;
        TextView cys_uc_myyundanlist_item_t5_order_title;
        TextView cys_uc_myyundanlist_item_t5_endland;
        TextView cys_uc_myyundanlist_item_t5_jiage_title;
        TextView cys_uc_myyundanlist_item_t5_jiage_value;
        TextView cys_uc_myyundanlist_item_t5_bottom_title;
        Button cys_uc_myyundanlist_item_t5_bt_bianjicheliang;
        Button cys_uc_myyundanlist_item_t5_bt_guijihuifang;
        Button cys_uc_myyundanlist_item_t5_bt_yundanzhuangtai;
    }

    /**
     * Each callback receives the bean captured when the row was last bound, so the host acts on
     * the order that row showed.
     */
    public interface ICysYundanListActionDeleteListener {
        void onDeleteButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Reached from the quote button, which is made visible only on pushed bidding rows whose zone
     * is A.
     */
    public interface ICysYundanListActionWoyaobaojaiListener {
        void onWoyaoBaojiaButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Reached from the cancel-quote button, which is shown only when the bean's flags offer
     * cancelling and is disabled once the quote is cancelled.
     */
    public interface ICysYundanListActionQuxiaobaojaiListener {
        void onQuxiaoBaojiaButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Reached from the rebid button on my-quote rows, shown according to its own flag.
     */
    public interface ICysYundanListActionChongxinbaojaiListener {
        void onChongxinBaojiaButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Reached from the grab button, which is made visible only on pushed grab rows whose zone is
     * B.
     */
    public interface ICysYundanListActionQiangdanjaiListener {
        void onQiangdanButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Shared by the loading, unloading and completed rows.
     */
    public interface ICysYundanListActionBianjicheliangListener {
        void onBianjicheliangButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Shared by the loading and unloading rows.
     */
    public interface ICysYundanListActionZaitugenzongListener {
        void onZaitugenzongButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Shared by the unloading and completed rows.
     */
    public interface ICysYundanListActionYundanzhuangtaiListener {
        void onYundanzhuangtaiButtonClicled(CysUCMyYundanListBean pBean);
    }

    /**
     * Replaces any earlier listener; passing null makes the delete buttons do nothing when tapped.
     */
    public void setiDeleteClickedListener(ICysYundanListActionDeleteListener iDeleteClickedListener) {
        this.iDeleteClickedListener = iDeleteClickedListener;
    }

    /**
     * The quote listener is used only by pushed rows, and its button gets this click handler only
     * in the closed-deal branch.
     */
    public void setiWoyaobaojiaClickedListener(ICysYundanListActionWoyaobaojaiListener iWoyaobaojiaClickedListener) {
        this.iWoyaobaojiaClickedListener = iWoyaobaojiaClickedListener;
    }

    public void setiQuxiaobaojiaClickedListener(ICysYundanListActionQuxiaobaojaiListener iQuxiaobaojiaClickedListener) {
        this.iQuxiaobaojiaClickedListener = iQuxiaobaojiaClickedListener;
    }

    public void setiChongxinBaojiaClickedListener(ICysYundanListActionChongxinbaojaiListener iChongxinBaojiaClickedListener) {
        this.iChongxinBaojiaClickedListener = iChongxinBaojiaClickedListener;
    }

    /**
     * The grab listener is set up on the same terms as the quote listener.
     */
    public void setiQiangdanClickedListener(ICysYundanListActionQiangdanjaiListener iQiangdanClickedListener) {
        this.iQiangdanClickedListener = iQiangdanClickedListener;
    }

    public void setiBianjicheliangClickedListener(ICysYundanListActionBianjicheliangListener iBianjicheliangClickedListener) {
        this.iBianjicheliangClickedListener = iBianjicheliangClickedListener;
    }

    public void setiZaitugenzongClickedListener(ICysYundanListActionZaitugenzongListener iZaitugenzongClickedListener) {
        this.iZaitugenzongClickedListener = iZaitugenzongClickedListener;
    }

    public void setiYundanzhuangtaiClickedListener(ICysYundanListActionYundanzhuangtaiListener iYundanzhuangtaiClickedListener) {
        this.iYundanzhuangtaiClickedListener = iYundanzhuangtaiClickedListener;
    }

    /**
     * Prices are red when no search is active and a stronger grey while searching;
     * StringUtils.isEmpty decides which, and the result is a colour resource id that the callers
     * turn into a colour.
     */
    private int getSmartMoneyColor() {
        return StringUtils.isEmpty(mSearchText) ? R.color.red : R.color.gray_text_strong;
    }
}
