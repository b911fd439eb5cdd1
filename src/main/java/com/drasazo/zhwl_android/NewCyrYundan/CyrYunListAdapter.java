/*
 * Backs a list of CyrYundanListBean rows and chooses one of four row layouts from each bean's
 * query type: 2 uses t1, 3 uses t2, 4 uses t3, and every other value uses t4. getView inflates a
 * row or reuses a recycled one through its cached holder. It then fills the shared top half with
 * setBaseViewData and the type-specific bottom half with one of the reSizeUIWith methods. Each
 * bottom button passes its row's bean to an optional callback that is registered with a setter.
 * The shared mSearchText field controls both keyword highlighting and the colour of price text.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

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
 * “我的运单”帅选结果显示列表的实现类
 */
public class CyrYunListAdapter extends BaseAdapter {

    /**
     * Used to inflate row layouts, resolve colour resources and start the server time query for
     * quote rows.
     */
    private Context context;
    /**
     * The adapter keeps the caller's list itself rather than a copy. getCount, getItem and getView
     * read it directly, so it must be non-null, and any change to it needs notifyDataSetChanged or
     * refreshListtView before the rows show it.
     */
    private List<CyrYundanListBean> mListData;
    /**
     * Passed to StringUtils.convertToSearcResult for the start address, end address and title, and
     * read by getSmartMoneyColor. Changing it through setmSearchText does not redraw rows by
     * itself.
     */
    private String mSearchText;//帅选关键字

    //事件回调实例接口们
    private ICyrYundanListActionDeleteListener iDeleteClickedListener;
    private ICyrYundanListActionQuxiaobaojaiListener iQuxiaobaojiaClickedListener;
    private ICyrYundanListActionChongxinbaojaiListener iChongxinBaojiaClickedListener;
    private ICyrYundanListActionBiangengListener iBiangengClickedListener;
    /**
     * This field is public, like iShouhuoClickedListener and iYundanzhuangtaiClickedListener, so
     * callers can assign it directly instead of using the setter. Both routes have the same
     * effect, because the click handler reads the field when the click happens.
     */
    public ICyrYundanListActionFahuoListener iFahuoClickedListener;
    public ICyrYundanListActionShouhuoListener iShouhuoClickedListener;
    private ICyrYundanListActionChongxinhuidanListener iChongxinhuidanClickedListener;
    public ICyrYundanListActionYundanzhuangtaiListener iYundanzhuangtaiClickedListener;


    /**
     * 构造
     *
     * @param mlist   List数据
     * @param context 上下文
     */
    public CyrYunListAdapter(List<CyrYundanListBean> mlist, Context context) {
        // The list must not be null, because getCount calls size() on it as soon as the ListView
        // asks.
        this.mListData = mlist;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null list set through refreshListtView would throw here.
        return mListData.size();
    }

    /**
     * 刷新运单List的数据
     * 责任：对本类内部维护的List数据进行更新，并刷新UI
     */
    public void refreshListtView(List<CyrYundanListBean> pListData)
    {
        // Swaps in the new list and then asks the ListView to rebind every visible row. The rows
        // re-run getItemViewType, so a bean whose query type changed gets its new layout.
        mListData = pListData;
        notifyDataSetChanged();
    }

    /**
     * 设置帅选文字
     */
    public void setmSearchText(String pConditionText) {
        // The new keyword only takes effect on rows bound after this call. Callers normally follow
        // it with refreshListtView or notifyDataSetChanged.
        mSearchText = pConditionText;
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across a refresh that reorders the
        // list.
        return position;
    }
//============================================================
// 根据运单类型设置不同运单类型的不同UI界面 start
//============================================================

    @Override
    public int getItemViewType(int position) {
        // Query types 2 to 5 are returned unchanged and every other value becomes 0. For example,
        // query type 3 gives type 3, while 1 or 7 gives 0. Types 0 and 5 both get the t4 layout in
        // getView but stay separate recycling pools.
        int returnType = 0;
        // The query type is widened to a Long and narrowed back to int, so a value outside the int
        // range wraps around before the range check.
        int beanType = new Long(mListData.get(position).getQueryType()).intValue() ;//运单查询类型
        if (beanType >= 2 && beanType <= 5) {
            returnType = beanType;
        }
        return  returnType;
    }

    @Override
    public int getViewTypeCount() {
        // Must be greater than the largest type getItemViewType can return (5), because ListView
        // requires each type to lie in 0 to count-1. Type 1 is never produced, and its slot stays
        // empty.
        return 6;
    }
//============================================================
// 根据运单类型设置不同运单类型的不同UI界面 end
//============================================================

    //各种运单的ViewHolder的基类
    private class ViewHolderBase{
        /**
         * These are the top-half views that appear in all four row layouts. Each of the layouts t1
         * to t4 therefore needs every base id that findViewByIdByBaseView looks up.
         */
        TextView cyr_yundan_list_item_base_starland;
        TextView cyr_yundan_list_item_base_endland;
        TextView cyr_yundan_list_item_base_orderno;
        TextView cyr_yundan_list_item_base_order_title;
        TextView cyr_yundan_list_item_base_line3_title;
        TextView cyr_yundan_list_item_base_line3_value;
        TextView cyr_yundan_list_item_base_jiage_title;
        TextView cyr_yundan_list_item_base_jiage_value;
        ImageView cyr_yundan_list_item_base_state_img;
        ImageView cyr_yundan_list_item_base_bt_delete;
        ImageView cyr_yundan_list_item_base_img_zhiding;
    }

    /**
     * 我的报价
     */
    private class ViewHolder1 extends ViewHolderBase{
        /**
         * Filled only in the viewType 2 branch of getView, from the t1 layout.
         */
        TextView cyr_yundan_list_item_t1_bottom_title;//底部状态文字
        Button cyr_yundan_list_item_t1_bt_quxiaobaojia;//取消报价按钮
        Button cyr_yundan_list_item_t1_bt_chongxinbaojia;//重新报价按钮
    }

    /**
     * 等待装货
     */
    private class ViewHolder2 extends ViewHolderBase{
        TextView cyr_yundan_list_item_t2_bottom_title;//文字“变更待审核”或“变更待接受”
        Button cyr_yundan_list_item_t2_bt_biangeng;//“变更”按钮
        Button cyr_yundan_list_item_t2_bt_fahuoqueren;//“发货确认”按钮
    }

    /**
     * 待卸货
     */
    private class ViewHolder3 extends ViewHolderBase{
        TextView cyr_yundan_list_item_t3_bottom_title;//底部状态文字
        Button cyr_yundan_list_item_t3_bt_shouhuoqueren;//“收货确认”按钮
    }

    /**
     * 已完成运单
     */
    private class ViewHolder4 extends ViewHolderBase{
        TextView cyr_yundan_list_item_t4_bottom_title;//底部状态文字
        Button cyr_yundan_list_item_t4_bt_chongxinchuanhuidan;//重新传回单按钮
        Button cyr_yundan_list_item_t4_bt_yundanzhuangtai;//运单状态按钮
    }



    /**
     * Binds the shared top-half views of any holder subclass. Each inflate branch of getView calls
     * it before looking up its own bottom views.
     */
    private void findViewByIdByBaseView(ViewHolderBase baseHolder,View convertView) {
        baseHolder.cyr_yundan_list_item_base_starland = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_starland);
        baseHolder.cyr_yundan_list_item_base_endland = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_endland);
        baseHolder.cyr_yundan_list_item_base_orderno = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_orderno);
        baseHolder.cyr_yundan_list_item_base_order_title = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_order_title);
        baseHolder.cyr_yundan_list_item_base_line3_title = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_line3_title);
        baseHolder.cyr_yundan_list_item_base_line3_value = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_line3_value);
        baseHolder.cyr_yundan_list_item_base_jiage_title = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_jiage_title);
        baseHolder.cyr_yundan_list_item_base_jiage_value = (TextView) convertView.findViewById(R.id.cyr_yundan_list_item_base_jiage_value);
        baseHolder.cyr_yundan_list_item_base_state_img = (ImageView) convertView.findViewById(R.id.cyr_yundan_list_item_base_state_img);
        baseHolder.cyr_yundan_list_item_base_bt_delete = (ImageView) convertView.findViewById(R.id.cyr_yundan_list_item_base_bt_delete);
        baseHolder.cyr_yundan_list_item_base_img_zhiding = (ImageView) convertView.findViewById(R.id.cyr_yundan_list_item_base_img_zhiding);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Computed first because it picks both the layout to inflate and the holder class to cast
        // a recycled row's tag to.
        final int viewType = getItemViewType(position);
        // Logs every row's type at error level each time a row is bound.
        Log.e("DDDD", "第" + position + "条记录的type是：" + viewType);

        // After the branches below, only the holder that matches viewType is non-null. The later
        // binding step uses the same viewType tests, so it never touches a null holder.
        ViewHolder1 vh1 = null;
        ViewHolder2 vh2 = null;
        ViewHolder3 vh3 = null;
        ViewHolder4 vh4 = null;

        if (convertView == null) {
            //==== 我的报价 =========
            if (viewType == 2) {
                // Inflated without a parent. The holder is stored as the row's tag, so
                // findViewById runs only when a row is first created.
                convertView = LayoutInflater.from(context).inflate(R.layout.cyr_yundan_list_item_t1, null);
                vh1 = new ViewHolder1();

                 findViewByIdByBaseView(vh1,convertView);
                //cyr_yundan_list_item_t1
                vh1.cyr_yundan_list_item_t1_bt_quxiaobaojia = (Button)convertView.findViewById(R.id.cyr_yundan_list_item_t1_bt_quxiaobaojia);
                vh1.cyr_yundan_list_item_t1_bt_chongxinbaojia = (Button)convertView.findViewById(R.id.cyr_yundan_list_item_t1_bt_chongxinbaojia);
                vh1.cyr_yundan_list_item_t1_bottom_title = (TextView)convertView.findViewById(R.id.cyr_yundan_list_item_t1_bottom_title);
                convertView.setTag(vh1);
            } else if (viewType == 3) //==== 待装货订单 =========
            {
                convertView = LayoutInflater.from(context).inflate(R.layout.cyr_yundan_list_item_t2, null);
                vh2 = new ViewHolder2();

                findViewByIdByBaseView(vh2,convertView);

                //cyr_yundan_list_item_t2_xxx
                vh2.cyr_yundan_list_item_t2_bt_biangeng = (Button)convertView.findViewById(R.id.cyr_yundan_list_item_t2_bt_biangeng);
                vh2.cyr_yundan_list_item_t2_bt_fahuoqueren = (Button)convertView.findViewById(R.id.cyr_yundan_list_item_t2_bt_fahuoqueren);
                vh2.cyr_yundan_list_item_t2_bottom_title = (TextView)convertView.findViewById(R.id.cyr_yundan_list_item_t2_bottom_title);
                convertView.setTag(vh2);
            } else if (viewType == 4) //==== 待卸货订单 =========
            {
                convertView = LayoutInflater.from(context).inflate(R.layout.cyr_yundan_list_item_t3, null);
                vh3 = new ViewHolder3();

                findViewByIdByBaseView(vh3,convertView);
                //cyr_yundan_list_item_t3_xxx
                vh3.cyr_yundan_list_item_t3_bt_shouhuoqueren = (Button)convertView.findViewById(R.id.cyr_yundan_list_item_t3_bt_shouhuoqueren);
                vh3.cyr_yundan_list_item_t3_bottom_title = (TextView)convertView.findViewById(R.id.cyr_yundan_list_item_t3_bottom_title);
                convertView.setTag(vh3);
            } else { //==== 已完成订单 =========
                // Reached for view types 0 and 5, which covers every query type outside 2 to 4.
                convertView = LayoutInflater.from(context).inflate(R.layout.cyr_yundan_list_item_t4, null);
                vh4 = new ViewHolder4();

                 //cyr_yundan_list_item_t4_xxx
                findViewByIdByBaseView(vh4,convertView);
                vh4.cyr_yundan_list_item_t4_bottom_title = (TextView)convertView.findViewById(R.id.cyr_yundan_list_item_t4_bottom_title);
                vh4.cyr_yundan_list_item_t4_bt_chongxinchuanhuidan = (Button)convertView.findViewById(R.id.cyr_yundan_list_item_t4_bt_chongxinchuanhuidan);
                vh4.cyr_yundan_list_item_t4_bt_yundanzhuangtai = (Button)convertView.findViewById(R.id.cyr_yundan_list_item_t4_bt_yundanzhuangtai);
                convertView.setTag(vh4);
            }
        } else {
            if (viewType == 2) {
                // The cast holds because ListView only passes back a recycled row of the same view
                // type, and that row was tagged in the matching branch above.
                vh1 = (CyrYunListAdapter.ViewHolder1) convertView.getTag();
            } else if (viewType == 3) {
                vh2 = (CyrYunListAdapter.ViewHolder2) convertView.getTag();
            } else if (viewType == 4) {
                vh3 = (CyrYunListAdapter.ViewHolder3) convertView.getTag();
            } else {
                vh4 = (CyrYunListAdapter.ViewHolder4) convertView.getTag();
            }
        }

        //运单对象数据
        final CyrYundanListBean model = mListData.get(position);


        //=====设置UI数据与UI属性显示====
        if (viewType == 2) { //==== 我的报价 =========
            // The base binder runs before the quote binder, because the quote binder overwrites
            // the price line for company bid orders, which setBaseViewData leaves alone.
            setBaseViewData(vh1,model);//设置基类数据
            reSizeUIWithWodebaojia(vh1,model);
        } else if (viewType == 3) { //==== 待装货订单 =========
            setBaseViewData(vh2,model);//设置基类数据
            reSizeUIWithDaizhuanghuo(vh2,model);
        } else if (viewType == 4) { //==== 待卸货订单 =========
            setBaseViewData(vh3,model);//设置基类数据
            reSizeUIWithDaixiehuo(vh3,model);
        } else {//==== 已完成订单 =========
            setBaseViewData(vh4,model);//设置基类数据
            reSizeUIWithYiwancheng(vh4, model);
        }

        return convertView;
    }

    /**
     * 设置上方基类的UI元素数据
     */
    private void setBaseViewData(ViewHolderBase baseHolder,final CyrYundanListBean pBean) {
        // Only the addresses and the title go through search highlighting. The order number is
        // shown as is.
        baseHolder.cyr_yundan_list_item_base_starland.setText(StringUtils.convertToSearcResult(pBean.getStartAddress(), mSearchText));
        baseHolder.cyr_yundan_list_item_base_endland.setText(StringUtils.convertToSearcResult(pBean.getEndAddress(), mSearchText));
        baseHolder.cyr_yundan_list_item_base_orderno.setText(pBean.getOrderNo());
        baseHolder.cyr_yundan_list_item_base_order_title.setText(StringUtils.convertToSearcResult(pBean.getOrderTitle(), mSearchText));

        // Type 2 rows hide the state and delete icons and show the zhiding icon. Line three shows
        // the loading window as start plus 至 plus end, and the price line becomes the carrier
        // company name.
        if (pBean.getType() ==2) {//个人号不显示
            baseHolder.cyr_yundan_list_item_base_state_img.setVisibility(View.GONE);
            baseHolder.cyr_yundan_list_item_base_bt_delete.setVisibility(View.GONE);
            baseHolder.cyr_yundan_list_item_base_img_zhiding.setVisibility(View.VISIBLE);
            //==== 个人号设置 ====
            baseHolder.cyr_yundan_list_item_base_line3_title.setText("装货时间：");
            baseHolder.cyr_yundan_list_item_base_line3_value.setText(pBean.getStartDate() + "至" + pBean.getEndDate());
            baseHolder.cyr_yundan_list_item_base_jiage_title.setText("承运公司：");
            baseHolder.cyr_yundan_list_item_base_jiage_value.setText(pBean.getCysConpanyName());
            // Colour and size are set in both branches because a recycled row may still carry the
            // 18sp money style from the other branch.
            baseHolder.cyr_yundan_list_item_base_jiage_value.setTextColor(context.getResources().getColor(R.color.gray_text_strong));
            baseHolder.cyr_yundan_list_item_base_jiage_value.setTextSize(14);
        } else {
            baseHolder.cyr_yundan_list_item_base_state_img.setVisibility(View.VISIBLE);
            // Order model 1 gets the jing icon; any other model gets the qiang icon.
            if (pBean.getOrderModel() ==1) {//竞价型订单
                baseHolder.cyr_yundan_list_item_base_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_jing);
            } else {
                baseHolder.cyr_yundan_list_item_base_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_qiang);
            }

            //delete and zhiding icon
            baseHolder.cyr_yundan_list_item_base_bt_delete.setVisibility(View.VISIBLE);
            // The delete icon's final visibility comes from the bean's delete flag, so only rows
            // the server allows to delete show it.
            if(pBean.getButton().getDelete())
                baseHolder.cyr_yundan_list_item_base_bt_delete.setVisibility(View.VISIBLE);
            else
                baseHolder.cyr_yundan_list_item_base_bt_delete.setVisibility(View.GONE);
            // The zhiding icon is hidden for every account type other than 2, to undo a recycled
            // type 2 row.
            baseHolder.cyr_yundan_list_item_base_img_zhiding.setVisibility(View.GONE);

            //==== 企业号设置 ====
            baseHolder.cyr_yundan_list_item_base_line3_title.setText("联系人：");
            baseHolder.cyr_yundan_list_item_base_line3_value.setText(pBean.getOwnerName());

            // For queryType 2 bid orders of company accounts the price line is left as is here,
            // because reSizeUIWithWodebaojia fills it.
            if (pBean.getQueryType() != 2 || pBean.getOrderModel() != 1 || pBean.getType() != 1) {
                // The title comes from getBaochejiaOrDanjiaString plus a colon. Bid orders show
                // the last quote, and other orders show the hang price, so a price of 1200 reads
                // ¥1200元.
                baseHolder.cyr_yundan_list_item_base_jiage_title.setText(pBean.getBaochejiaOrDanjiaString()+":");
                //竞价型订单显示最后报价
                if(pBean.getOrderModel() ==1)
                    baseHolder.cyr_yundan_list_item_base_jiage_value.setText(pBean.getLastBaojiaString());
                else
                    baseHolder.cyr_yundan_list_item_base_jiage_value.setText("¥" + pBean.getHangsPrice()+"元");
                // getSmartMoneyColor returns a resource id, which is resolved here. The text is
                // red with no keyword and grey while a search keyword is set.
                baseHolder.cyr_yundan_list_item_base_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                baseHolder.cyr_yundan_list_item_base_jiage_value.setTextSize(18);
            }
        }

        //点击delete事件
         baseHolder.cyr_yundan_list_item_base_bt_delete.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (iDeleteClickedListener != null)
                   iDeleteClickedListener.onDeleteButtonClicled(pBean);
           }
       });
    }

    /**
     * 重画我的报价订单界面
     */
    private void reSizeUIWithWodebaojia(final ViewHolder1 pViewHolder,final CyrYundanListBean pBean) {
        // Marks which bean this row shows now. The asynchronous time callback below compares
        // against this tag to avoid writing into a row that has since been recycled for another
        // bean.
        pViewHolder.cyr_yundan_list_item_t1_bottom_title.setTag(pBean);
        //非竞价型订单不显示报价按钮
        if (pBean.getOrderModel() !=1) {
            pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setVisibility(View.GONE);
            pViewHolder.cyr_yundan_list_item_t1_bt_chongxinbaojia.setVisibility(View.GONE);
        } else {//竞价型订单
            if (pBean.getType() !=1) {//非企业号不显示报价按钮
                pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setVisibility(View.GONE);
                pViewHolder.cyr_yundan_list_item_t1_bt_chongxinbaojia.setVisibility(View.GONE);
            } else {
                //==========设置UI属性=========

                //显示字段为“我的报价”
                pViewHolder.cyr_yundan_list_item_base_jiage_title.setText("我的报价:");
                // With no offer price, the row shows 未报价 in 14sp, which is smaller than the 18sp
                // used for an actual amount.
                if (StringUtils.isEmpty(pBean.getOfferPrice())) {
                    pViewHolder.cyr_yundan_list_item_base_jiage_value.setText("未报价");
                    pViewHolder.cyr_yundan_list_item_base_jiage_value.setTextSize(14);
                    pViewHolder.cyr_yundan_list_item_base_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                } else {
                    // When the cancel-quote flag is set, a cancelled quote shows 已取消. In every
                    // other case the last quote string is shown.
                    if(pBean.getButton().getCancelHangPrice())//此状态优先
                    {
                        if (pBean.getIsCancel())
                            pViewHolder.cyr_yundan_list_item_base_jiage_value.setText("已取消");
                        else
                            pViewHolder.cyr_yundan_list_item_base_jiage_value.setText(pBean.getLastBaojiaString());
                    }
                    else
                        pViewHolder.cyr_yundan_list_item_base_jiage_value.setText(pBean.getLastBaojiaString());

                    pViewHolder.cyr_yundan_list_item_base_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
                    pViewHolder.cyr_yundan_list_item_base_jiage_value.setTextSize(18);
                }

                // Both styles set the background, colour and enabled state together, so a recycled
                // row never keeps a disabled grey button for an active quote.
                if (pBean.getButton().getCancelHangPrice()) {//显示取消报价按钮，则重新调试样式
                    if (pBean.getIsCancel()) {
                        pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_gray);
                        pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setTextColor(context.getResources().getColor(R.color.gray));
                        pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setEnabled(false);
                    } else {
                        pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setBackgroundResource(R.drawable.corner_outline_bg_blue);
                        pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setTextColor(context.getResources().getColor(R.color.blue));
                        pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setEnabled(true);
                    }
                    pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setVisibility(View.VISIBLE);
                }else {
                    pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setVisibility(View.GONE);
                }

                // The re-quote button only depends on its own flag, regardless of whether the
                // quote was cancelled.
                if (pBean.getButton().getReHangPrice())
                    pViewHolder.cyr_yundan_list_item_t1_bt_chongxinbaojia.setVisibility(View.VISIBLE);
                else
                    pViewHolder.cyr_yundan_list_item_t1_bt_chongxinbaojia.setVisibility(View.GONE);

                //点击事件监听器
                setButtonListener1(pViewHolder,pBean);

                // flagSelf values 0, 2 and 3 all mean no deal and show 未成交. Any other value goes
                // on to the order state check.
                if (pBean.getFlagSelf() == 0 || pBean.getFlagSelf() == 2 || pBean.getFlagSelf() == 3)  {//未成交
                    pViewHolder.cyr_yundan_list_item_t1_bottom_title.setText("未成交");
                } else {
                    // An order state of 2 shows 已被取消. Otherwise the title depends on which quoting
                    // zone the current server time falls in, which needs an asynchronous query.
                    if (pBean.getOrderState() == 2)
                        pViewHolder.cyr_yundan_list_item_t1_bottom_title.setText("已被取消");
                    else {
                        //==== 报价区域判断 =====
                        ZCZYOrderTimeInterval.querySystemNowTime(context, new ZCZYOrderTimeInterval.ISystemTimeListener() {
                            // Runs later, possibly after the user has scrolled, so it must check
                            // the row's tag before writing to the view.
                            @Override
                            public void onSuccess(long sysTime) {
                                // Stores the zone and time on the bean before the tag check. This
                                // means the bean is updated even when its row has been recycled,
                                // and getZoneFlag then reflects this server time.
                                pBean.calculateZoneAndTime(sysTime,
                                        pBean.getExpectPeriodStr(),
                                        pBean.getPeriodValidity(),
                                        pBean.getStartDate());
                                // Compares by identity with the tag set at the start of this
                                // method. If another bean has since been bound to this row, the
                                // result is dropped.
                                if (pViewHolder.cyr_yundan_list_item_t1_bottom_title.getTag() != pBean)
                                    return;
                                // Zone A clears the title and zone B shows 报价已结束. Zone C, an empty
                                // flag and any other value all show 已过期.
                                if(pBean.getZoneFlag() == "A") {
                                    pViewHolder.cyr_yundan_list_item_t1_bottom_title.setText("");
                                    if(!StringUtils.isEmpty(pBean.getOfferPrice())){
                                    }
                                }
                                else if(pBean.getZoneFlag() == "B"){
                                   pViewHolder.cyr_yundan_list_item_t1_bottom_title.setText("报价已结束");//报价结束
                                }
                                else if(pBean.getZoneFlag() == "C"||pBean.getZoneFlag() == ""){
                                    pViewHolder.cyr_yundan_list_item_t1_bottom_title.setText("已过期");//已过期
                                }
                                else {
                                    pViewHolder.cyr_yundan_list_item_t1_bottom_title.setText("已过期");
                                }
                            }
                            // A failed time query leaves the title as it was before the query.
                            @Override
                            public void onError(String msg) {
                            }
                        });
                    }}
            }
        }
    }



    /**
     * 重画待装货运单界面
     */
    private void reSizeUIWithDaizhuanghuo(final ViewHolder2 pViewHolder,final CyrYundanListBean pBean) {
        //--------//判断显示变更按钮
        if (pBean.getButton().isShowBiangengButton(pBean.getType()))
            pViewHolder.cyr_yundan_list_item_t2_bt_biangeng.setVisibility(View.VISIBLE);
        else
            pViewHolder.cyr_yundan_list_item_t2_bt_biangeng.setVisibility(View.GONE);

        //底部按钮文字显示
        if (pBean.getButton().getChangeTrsIng()) {//变更待审核
            // Cleared when no review is pending, so a recycled row does not keep an old status.
            pViewHolder.cyr_yundan_list_item_t2_bottom_title.setText("变更待审核");
        } else {
            pViewHolder.cyr_yundan_list_item_t2_bottom_title.setText("");
        }
        //变更待接受
        if (pBean.getButton().getChangeAccIng()) {//变更待接受
            // This check runs after the review check, so when both change flags are set, 变更待接受
            // replaces 变更待审核.
            pViewHolder.cyr_yundan_list_item_t2_bottom_title.setText("变更待接受");
        }

        //---------设置底部包括事件监听层次
        setButtonListener2(pViewHolder,pBean);
    }


    /**
     * 重画待卸货运单界面
     */
    private void reSizeUIWithDaixiehuo(final ViewHolder3 pViewHolder,final CyrYundanListBean pBean) {
        // No views are restyled for this type. Only the receipt confirmation click is rebound to
        // the current bean.
        setButtonListener3(pViewHolder,pBean);
     }

    /**
     * 重画已完成订单界面
     */
    private void reSizeUIWithYiwancheng(final ViewHolder4 pViewHolder,final CyrYundanListBean pBean) {
        //企业特有按钮
        if(pBean.getType() ==1)
            pViewHolder.cyr_yundan_list_item_t4_bt_yundanzhuangtai.setVisibility(View.VISIBLE);
        else
            pViewHolder.cyr_yundan_list_item_t4_bt_yundanzhuangtai.setVisibility(View.GONE);

        //显示重新传回单按钮
       if(pBean.getOrderClose() ==1 || pBean.getBackState().equals("2"))
            pViewHolder.cyr_yundan_list_item_t4_bt_chongxinchuanhuidan.setVisibility(View.GONE);
        else
            pViewHolder.cyr_yundan_list_item_t4_bt_chongxinchuanhuidan.setVisibility(View.VISIBLE);

        // The yundanzhuangtai button is visible only for type 1. The re-upload button is hidden
        // when orderClose is 1 or backState equals "2". Both buttons get listeners whatever their
        // visibility, and a gone button cannot be clicked.
        setButtonListener4(pViewHolder, pBean);
     }


    //============================
    //==== 底部交互按钮有关事件监听 start
    //============================

    /**
     * 我的报价按钮事件监听
     */
    private void setButtonListener1(final ViewHolder1 pViewHolder,final CyrYundanListBean pBean) {
        //取消报价
        pViewHolder.cyr_yundan_list_item_t1_bt_quxiaobaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind time is the one passed on, so the callback gets the
                // quote row the user tapped.
                if (iQuxiaobaojiaClickedListener != null)
                    iQuxiaobaojiaClickedListener.onQuxiaoBaojiaButtonClicled(pBean);
            }
        });

        //重新报价
        pViewHolder.cyr_yundan_list_item_t1_bt_chongxinbaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iChongxinBaojiaClickedListener != null)
                    iChongxinBaojiaClickedListener.onChongxinBaojiaButtonClicled(pBean);
            }
        });

    }


    /**
     * 设置按钮的监听事件层
     */
    private void setButtonListener2(final ViewHolder2 pViewHolder,final CyrYundanListBean pBean) {
        //变更按键监听事件
        pViewHolder.cyr_yundan_list_item_t2_bt_biangeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, the tap does nothing.
                if (iBiangengClickedListener != null)
                    iBiangengClickedListener.onBiangengButtonClicled(pBean);
            }
        });
        //发货按钮监听事件
        pViewHolder.cyr_yundan_list_item_t2_bt_fahuoqueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iFahuoClickedListener != null)
                    iFahuoClickedListener.onFahuoButtonClicled(pBean);
            }
        });

    }

    /**
     * 设置按钮的监听事件层
     */
    private void setButtonListener3(final ViewHolder3 pViewHolder,final CyrYundanListBean pBean) {
        //收货确认按键监听事件
        pViewHolder.cyr_yundan_list_item_t3_bt_shouhuoqueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receipt confirmation button is the only action wired for view type 4 rows.
                if (iShouhuoClickedListener != null)
                    iShouhuoClickedListener.onShouhuoButtonClicled(pBean);
            }
        });


    }

    /**
     * 已完成订单
     * 运单状态 & 重新传回单事件监听
     */
    private void setButtonListener4(final ViewHolder4 pViewHolder,final CyrYundanListBean pBean){
        //运单状态确认按键监听事件
        pViewHolder.cyr_yundan_list_item_t4_bt_yundanzhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only reach this through the visible status button, which is shown for
                // type 1 accounts only.
                if (iYundanzhuangtaiClickedListener != null)
                iYundanzhuangtaiClickedListener.onYundanzhuangtaiButtonClicled(pBean);
            }
        });

        //重新传回单按键监听事件
        pViewHolder.cyr_yundan_list_item_t4_bt_chongxinchuanhuidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (iChongxinhuidanClickedListener != null)
                    iChongxinhuidanClickedListener.onChongxinhuidanButtonClicled(pBean);
            }
        });
    }



    //============================
    //==== 底部交互按钮有关事件监听 end
    //============================

    //****************************
    //========== 设置事件的回调接口 start
    //****************************
    //删除事件回调
    public void setiDeleteClickedListener(ICyrYundanListActionDeleteListener iDeleteClickedListener) {
        // Each setter may be called before or after binding. Clicks read the field when they
        // happen, so existing rows use the newest listener without a refresh, and passing null
        // turns the action off.
        this.iDeleteClickedListener = iDeleteClickedListener;
    }
    //取消报价事件回调
    public void setiQuxiaobaojiaClickedListener(ICyrYundanListActionQuxiaobaojaiListener iQuxiaobaojiaClickedListener) {
        this.iQuxiaobaojiaClickedListener = iQuxiaobaojiaClickedListener;
    }

    //重新报价事件回调
    public void setiChongxinBaojiaClickedListener(ICyrYundanListActionChongxinbaojaiListener iChongxinBaojiaClickedListener) {
        this.iChongxinBaojiaClickedListener = iChongxinBaojiaClickedListener;
    }

    //变更事件回调
    public void setiBiangengClickedListener(ICyrYundanListActionBiangengListener iBiangengClickedListener) {
        this.iBiangengClickedListener = iBiangengClickedListener;
    }

    //发货按钮点击事件回调
    public void setiFahuoClickedListener(ICyrYundanListActionFahuoListener iFahuoClickedListener) {
        this.iFahuoClickedListener = iFahuoClickedListener;
    }

    //收货事件回调
    public void setiShouhuoClickedListener(ICyrYundanListActionShouhuoListener iShouhuoClickedListener) {
        this.iShouhuoClickedListener = iShouhuoClickedListener;
    }

   //重新回单事件回调
    public void setiChongxinhuidanClickedListener(ICyrYundanListActionChongxinhuidanListener iChongxinhuidanClickedListener) {
        this.iChongxinhuidanClickedListener = iChongxinhuidanClickedListener;
    }

    //运单状态按钮
    public void setiYundanzhuangtaiClickedListener(ICyrYundanListActionYundanzhuangtaiListener iYundanzhuangtaiClickedListener) {
        this.iYundanzhuangtaiClickedListener = iYundanzhuangtaiClickedListener;
    }

    /**
     * Listener for delete button
     */
    public interface ICyrYundanListActionDeleteListener {
        /**
         * Receives the bean of the row whose delete icon was tapped. The icon is shown only when
         * the bean's delete flag allows it.
         */
        void onDeleteButtonClicled(CyrYundanListBean pBean);
    }

    /**
     * Listener for 取消报价按钮
     */
    public interface ICyrYundanListActionQuxiaobaojaiListener {
        /**
         * Fired only from quote rows (query type 2) of company bid orders, when the cancel button
         * is enabled.
         */
        void onQuxiaoBaojiaButtonClicled(CyrYundanListBean pBean);
    }

    /**
     * Listener for 重新报价
     */
    public interface ICyrYundanListActionChongxinbaojaiListener {
        void onChongxinBaojiaButtonClicled(CyrYundanListBean pBean);
    }

    /**
     * Listener for 变更按钮
     */
    public interface ICyrYundanListActionBiangengListener {
        void onBiangengButtonClicled(CyrYundanListBean pBean);
    }


    /**
     * Listener for 重新回单
     */
    public interface ICyrYundanListActionChongxinhuidanListener {
        /**
         * Fired from completed rows while the re-upload button is shown, which is when the order
         * is not closed and backState is not "2".
         */
        void onChongxinhuidanButtonClicled(CyrYundanListBean pBean);
    }


    /**
     * Listener for 运单状态
     */
    public interface ICyrYundanListActionYundanzhuangtaiListener {
        void onYundanzhuangtaiButtonClicled(CyrYundanListBean pBean);
    }


    /**
     * Listener for 收货确认
     */
    public interface ICyrYundanListActionShouhuoListener {
        void onShouhuoButtonClicled(CyrYundanListBean pBean);
    }

    /**
     * Listener for 发货确认
     */
    public interface ICyrYundanListActionFahuoListener {
        void onFahuoButtonClicled(CyrYundanListBean pBean);
    }



//****************************
//========== 设置事件的回调接口 end
//****************************


    /**
     * 设置动态颜色
     * 1. 在显示所有运单时，显示报价或单价的“特别钱的颜色”红色
     * 2. 在显示 关键字 过帅运单时，显示报价或单价的“一般钱的颜色”灰色
     * @return color value
     */
    private int getSmartMoneyColor() {
        // The result is a colour resource id, not a colour value. For example, a null or empty
        // search text gives R.color.red and a keyword gives R.color.gray_text_strong, as
        // StringUtils.isEmpty decides.
        int color = R.color.red;
        if (!StringUtils.isEmpty(mSearchText))
            color = R.color.gray_text_strong;
        return color;
    }
}
