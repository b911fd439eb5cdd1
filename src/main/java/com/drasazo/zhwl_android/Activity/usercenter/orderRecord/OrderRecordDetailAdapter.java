/*
 * Feeds rows grouped by a main title into a pinned-header list. Each row shows a key and a value,
 * and the first row of a group also shows the group title and a money amount. As the list scrolls,
 * onScroll passes the first visible position to PinnedHeaderListView, which uses
 * getPinnedHeaderState and configurePinnedHeader to draw the header. Data arrives only through
 * refershData.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.MyZhiYunBao.MyZhiYunBaoDetailActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.PinnedHeaderListView;

import java.util.List;

public class OrderRecordDetailAdapter extends BaseAdapter implements AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter {

    List<MyZhiYunBaoDetailActivity.ItemEntity> mData;

    Context mContext;

    public OrderRecordDetailAdapter(Context context){
        mContext = context;
    }

    /**
     * The list is kept by reference, not copied. Passing null makes the adapter report zero rows.
     */
    public void refershData(List<MyZhiYunBaoDetailActivity.ItemEntity> data){
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null?mData.size():0;
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end yields null, and needTitle and isMove rely on that at the
        // last row.
        return mData != null && position < getCount()?mData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null ;
        if(null == convertView){
            // A row is inflated only when no recycled view is offered. Its child views are cached
            // in a ViewHolder tag so reused rows skip findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.myzhiyunbaodetail_list_item, null);
            viewHolder = new ViewHolder ();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.detail_title_textView = (TextView) convertView.findViewById(R.id.detail_title_textView);
            viewHolder.detail_value_textView = (TextView) convertView.findViewById(R.id.detail_value_textView);
            viewHolder.temp_title_layout = (LinearLayout) convertView.findViewById(R.id.temp_title_layout);
            viewHolder.money_textView = (TextView) convertView.findViewById(R.id.money_textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyZhiYunBaoDetailActivity.ItemEntity itemEntity = (MyZhiYunBaoDetailActivity.ItemEntity)getItem(position);

        viewHolder.detail_title_textView.setText(itemEntity.getKey());
        viewHolder.detail_value_textView.setText(itemEntity.getValue());

        // Visibility is set on every bind, because a recycled row may still carry the heading
        // state of an earlier position.
        if(needTitle(position)){
            viewHolder.title.setText(itemEntity.getmMainTitle());
            viewHolder.money_textView.setText("￥"+itemEntity.getmMainTitleValue());
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.temp_title_layout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.temp_title_layout.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView title;
        TextView detail_title_textView;
        TextView detail_value_textView;
        LinearLayout temp_title_layout;
        TextView money_textView;
    }

    /**
     * A row starts a new group when it is first or its title differs from the row above. With
     * titles A, A, B, positions 0, 1 and 2 give true, false and true. A null title on either side
     * gives false.
     */
    private boolean needTitle(int position){
        if(0 == position){
            return true;
        }

        if(position < 0){
            return false;
        }

        MyZhiYunBaoDetailActivity.ItemEntity now = (MyZhiYunBaoDetailActivity.ItemEntity)getItem(position);
        MyZhiYunBaoDetailActivity.ItemEntity pre = (MyZhiYunBaoDetailActivity.ItemEntity)getItem(position - 1);
        if(null == now || null == pre)
            return false;

        String nowTitle = now.getmMainTitle();
        String preTitle = pre.getmMainTitle();
        if(null == preTitle || null == nowTitle){
            return false;
        }
        if(nowTitle.equals(preTitle)){
            return false;
        }
        return true;
    }

    /**
     * True when the next row has a different title, meaning this is the last row of its group.
     * With titles A, A, B, position 1 gives true, so the header is pushed up as B arrives. The
     * final row has no next item and gives false.
     */
    private boolean isMove(int position){
        MyZhiYunBaoDetailActivity.ItemEntity now = (MyZhiYunBaoDetailActivity.ItemEntity)getItem(position);
        MyZhiYunBaoDetailActivity.ItemEntity next = (MyZhiYunBaoDetailActivity.ItemEntity)getItem(position + 1);
        if(null == now || null == next)
            return false;

        String nowTitle = now.getmMainTitle();
        String nextTitle = next.getmMainTitle();
        if(null == nowTitle || null == nextTitle){
            return false;
        }
        if(nowTitle.equals(nextTitle)){
            return false;
        }
        return true;
    }

    // 0: header hidden, 1: header visible, 2: header pushed up by the next section
    @Override
    public int getPinnedHeaderState(int position) {
        // Empty data or a negative position hides the header before isMove is asked.
        if (getCount() == 0 || position < 0) {
            return 0;
        }
        return isMove(position) ? 2 : 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpaha) {
        MyZhiYunBaoDetailActivity.ItemEntity itemEntity = (MyZhiYunBaoDetailActivity.ItemEntity)getItem(position);
        String headerValue = itemEntity.getmMainTitle();
        String headerValue2 = itemEntity.getmMainTitleValue();
        // An empty title leaves the header showing the text from the last position that had one.
        if (!TextUtils.isEmpty(headerValue)) {
            TextView headTV = (TextView) header.findViewById(R.id.header);
            TextView money_textView = (TextView) header.findViewById(R.id.money_textView);
            headTV.setText(headerValue);
            money_textView.setText("￥"+headerValue2);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Only a PinnedHeaderListView is told the first visible position. This adapter must be set
        // as that list's scroll listener for the header to follow scrolling.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView)view).controlPinnedHeader(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
