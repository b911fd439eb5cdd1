/*
 * Binds SourceOfGoods rows to recycled list item views and picks each row's tag icon and price
 * text from the item's state. Branches are tried in order: owner identity "5", delisted, expired,
 * match state 3, and otherwise a live countdown. The countdown case fetches the current time
 * through ZCZYOrderTimeInterval.querySystemNowTime and fills the row in the listener. Because a
 * row view can be rebound before that reply arrives, each ViewHolder records its current item, and
 * the listener drops replies for an item the row no longer shows. refershData and appendToList
 * change the backing list and notify the list view.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.SourceOfGoods;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.TimeTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NeedChengYunListAdapter extends BaseAdapter {
    public Context context;

    /**
     * The list passed to refershData is stored as given, and appendToList adds to that same list.
     * The field is null before the first refershData call, which getCount reports as zero rows.
     */
    public List<SourceOfGoods> sourcemlist;

    /**
     * Caches the child views of one inflated row so that rebinding a recycled row skips
     * findViewById. boundItem is the item the row currently shows; the async time callback
     * compares against it.
     */
    class ViewHolder {

        private TextView needcy_list_cargoTypeName;
        private TextView needcy_list_startAddress;
        private TextView needcy_list_endAddress;
        private TextView needcy_list_orderTitleone;

        
        private TextView needcy_list_hangsPrice;

        private ImageView needcy_list_tag;
        
        private TextView needcy_list_time_title;
        private TimeTextView needcy_list_time;
        
        private TextView needcy_list_zhuanghuotime;

        private SourceOfGoods boundItem;
        
    }

    public NeedChengYunListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in a new list reference. Passing an empty ArrayList, as the activity does on a segment
     * change or search, clears the rows.
     */
    public void refershData(List<SourceOfGoods> sourcemlist) {
        this.sourcemlist = sourcemlist;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. Otherwise the rows are added in place to the current list.
     */
    public void appendToList(List<SourceOfGoods> list) {
        if (list != null) {
            sourcemlist.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return sourcemlist == null ? 0 : sourcemlist.size();
    }

    @Override
    public SourceOfGoods getItem(int position) {
        // No bounds check is done, so callers must pass an adapter index. The activity subtracts
        // its header row first.
        return sourcemlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not tied to particular items across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            
            vh = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.needchengyunlist_item, null);
            convertView.setPadding(0, 5, 0, 5);
            vh.needcy_list_cargoTypeName = (TextView) convertView.findViewById(R.id.needcy_list_cargoTypeName);
            vh.needcy_list_tag = (ImageView) convertView.findViewById(R.id.needcy_list_tag);

            vh.needcy_list_startAddress = (TextView) convertView.findViewById(R.id.needcy_list_startAddress);
            vh.needcy_list_endAddress = (TextView) convertView.findViewById(R.id.needcy_list_endAddress);
            vh.needcy_list_orderTitleone = (TextView) convertView.findViewById(R.id.needcy_list_orderTitleone);

            vh.needcy_list_hangsPrice = (TextView) convertView.findViewById(R.id.needcy_list_hangsPrice);
            
            vh.needcy_list_time_title = (TextView) convertView.findViewById(R.id.needcy_list_time_title);
            vh.needcy_list_time = (TimeTextView) convertView.findViewById(R.id.needcy_list_time);
            
            vh.needcy_list_zhuanghuotime = (TextView) convertView.findViewById(R.id.needcy_list_zhuanghuotime);
            
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ViewHolder holder = vh;
        final SourceOfGoods tmpItemBean = sourcemlist.get(position);
        // Set before the async time query so a late callback can tell whether this row still shows
        // the same item.
        holder.boundItem = tmpItemBean;
        
        // Example: a start date of A and an end date of B show as "A~B". If either is empty or
        // null, the field shows "无".
        if ((!StringUtils.isEmpty(tmpItemBean.getStartDate())) && (!StringUtils.isEmpty(tmpItemBean.getEndDate()))) {
        	holder.needcy_list_zhuanghuotime.setText(tmpItemBean.getStartDate()+"~"+tmpItemBean.getEndDate());
		}else {
			holder.needcy_list_zhuanghuotime.setText("无");
		}
        
        // Timer views are hidden on every bind because recycled rows may still show another item's
        // countdown. Only the live-countdown branch makes them visible again.
        holder.needcy_list_time_title.setVisibility(View.GONE);
        holder.needcy_list_time.setVisibility(View.GONE);
        
        holder.needcy_list_cargoTypeName.setText(tmpItemBean.getCargoTypeName());

        // Detail text is appended only when non-null, so a null detail adds nothing instead of the
        // text "null".
        holder.needcy_list_startAddress.setText(tmpItemBean.getStartAddress() + (tmpItemBean.getStartAddressDetails() == null ? "" : tmpItemBean.getStartAddressDetails()));
        holder.needcy_list_endAddress.setText(tmpItemBean.getEndAddress() + (tmpItemBean.getEndAddressDetails() == null ? "" : tmpItemBean.getEndAddressDetails()));
        holder.needcy_list_orderTitleone.setText(tmpItemBean.getOrderTitle());
        
        
        // Price text is hidden by default and shown again by some branches. The label is "单价" only
        // when freightType equals "1"; any other value, null included, uses "包车价".
        holder.needcy_list_hangsPrice.setVisibility(View.GONE);
        String jiageType ;
        if (tmpItemBean.getFreightType()!=null&&"1".equals(tmpItemBean.getFreightType())) {
			jiageType = "单价";
		}else {
			jiageType = "包车价";
		}
		holder.needcy_list_hangsPrice.setText(jiageType+"  ￥"+tmpItemBean.getHangsPrice());
        // This branch is checked first, so an owner identity of "5" takes priority over the
        // delisted, expired and match-state branches.
        if (tmpItemBean.getOwnerIdentity().equals("5")) {
            holder.needcy_list_tag.setImageResource(R.drawable.icon_55);
            holder.needcy_list_hangsPrice.setVisibility(View.VISIBLE);
            // A failed parse leaves 0, which falls through to "面议". For example, "1500" shows
            // "￥1500", while "0", "" or "abc" show "面议".
            double tmpJiage = 0;
            try {
                tmpJiage = Double.parseDouble(tmpItemBean.getFreightMoney());
            } catch (Exception e1) {
                
            }
            
            if (tmpJiage >0) {
                holder.needcy_list_hangsPrice.setText("￥"+tmpItemBean.getFreightMoney());
            }else {
                holder.needcy_list_hangsPrice.setText("面议");
            }
            
            
            
        }else if (tmpItemBean.isPassDelist()) {//下架
            holder.needcy_list_tag.setImageResource(R.drawable.icon_10);
            holder.needcy_list_hangsPrice.setVisibility(View.GONE);
        }else if(tmpItemBean.isPassValidity())//过期
		{
        	holder.needcy_list_tag.setImageResource(R.drawable.icon_42);
        	// Rows with orderModel 1, the bidding model according to the comment further down,
        	// keep the price hidden.
        	if(tmpItemBean.getOrderModel() != 1)
                holder.needcy_list_hangsPrice.setVisibility(View.VISIBLE);
		}else if(tmpItemBean.getMatchState() == 3){
			holder.needcy_list_tag.setImageResource(R.drawable.icon_22);
			if(tmpItemBean.getOrderModel() != 1)
                holder.needcy_list_hangsPrice.setVisibility(View.VISIBLE);
		}else{
		    
		    // Remaining rows need a countdown based on server time, which arrives later through
		    // this listener. If onError is called, the row keeps the hidden timer views set above.
		    ZCZYOrderTimeInterval.querySystemNowTime(context, new ZCZYOrderTimeInterval.ISystemTimeListener() {
                
                @Override
                public void onSuccess(long sysTime) {
                    // The row was rebound to another item before the time arrived, so this reply
                    // is dropped.
                    if (holder.boundItem != tmpItemBean) {
                        return;
                    }
                    if(tmpItemBean.getOrderModel() == 1){//竞价
                        
                        // For bidding rows, the interval comes from the server time and the item's
                        // expectHours. A passed interval only swaps the tag icon.
                        ZCZYOrderTimeInterval tmpOrderTimeInterval = ZCZYOrderTimeInterval.getTimeJiange(sysTime, tmpItemBean.getExpectHours());
                        if (tmpOrderTimeInterval.isPassedTime()) {
                            holder.needcy_list_tag.setImageResource(R.drawable.icon_guoqi);
                        }else {
                            holder.needcy_list_time_title.setVisibility(View.VISIBLE);
                            holder.needcy_list_time.setVisibility(View.VISIBLE);
                            holder.needcy_list_time_title.setText("距竞价结束剩：");
                            
                            holder.needcy_list_tag.setImageResource(R.drawable.icon_03);
                            holder.needcy_list_time.setmOrderTimeInterval(tmpOrderTimeInterval);
                            // The interval is replaced before the start check, so a recycled
                            // TimeTextView whose timer is already running switches to this item's
                            // countdown without starting a second timer.
                            if (!holder.needcy_list_time.isTimeThreadRuning()) {
                                holder.needcy_list_time.run();
                            }
                            // The stop listener is replaced on every bind, so when the countdown
                            // ends it updates this holder's current views only.
                            holder.needcy_list_time.setiTimeClockRunToStopListener(new TimeTextView.ITimeClockRunToStopListener() {
                                
                                @Override
                                public void onTimeClockRunToStopListener() {
                                    holder.needcy_list_tag.setImageResource(R.drawable.icon_guoqi);
                                    holder.needcy_list_time_title.setVisibility(View.GONE);
                                    holder.needcy_list_time.setVisibility(View.GONE);
                                    
                                }
                            });
                            
                        }
                    }else{
                        holder.needcy_list_hangsPrice.setVisibility(View.VISIBLE);
                        // For non-bidding rows, periodValidity is parsed as "yyyy-MM-dd HH:mm:ss"
                        // into epoch milliseconds. A ParseException leaves 0, and that 0 is passed
                        // to getTimeJiange.
                        long periodValidityLong = 0; 
                        try {
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date objectDateObj = df.parse(tmpItemBean.getPeriodValidity());
                            periodValidityLong = objectDateObj.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        ZCZYOrderTimeInterval tmpOrderTimeInterval = ZCZYOrderTimeInterval.getTimeJiange(sysTime, periodValidityLong);
                        // The title and time are set to the expired text here, but their
                        // visibility stays GONE from the reset earlier in the bind.
                        if (tmpOrderTimeInterval.isPassedTime()) {
                            holder.needcy_list_tag.setImageResource(R.drawable.icon_42);
                            holder.needcy_list_time_title.setText("已过期");
                            holder.needcy_list_time.setText("00:00:00");
                        }else {
                            holder.needcy_list_tag.setImageResource(R.drawable.icon_19);
                            holder.needcy_list_time_title.setVisibility(View.VISIBLE);
                            holder.needcy_list_time.setVisibility(View.VISIBLE);
                            holder.needcy_list_time_title.setText("距有效期结束剩：");
                            holder.needcy_list_time.setmOrderTimeInterval(tmpOrderTimeInterval);
                            if (!holder.needcy_list_time.isTimeThreadRuning()) {
                                holder.needcy_list_time.run();
                            }
                            holder.needcy_list_time.setiTimeClockRunToStopListener(new TimeTextView.ITimeClockRunToStopListener() {
                                
                                @Override
                                public void onTimeClockRunToStopListener() {
                                    holder.needcy_list_tag.setImageResource(R.drawable.icon_42);
                                    holder.needcy_list_time_title.setText("已过期");
                                    holder.needcy_list_time.setText("00:00:00");
                                }
                            });
                            
                        }
                    }
                }
                
                @Override
                public void onError(String msg) {

                    
                }
            });
		}

        return convertView;
    }

}
