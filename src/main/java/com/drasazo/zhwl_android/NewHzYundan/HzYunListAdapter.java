/*
 * Binds a list of shipper waybill beans to list rows, choosing one of five row layouts from each
 * bean's query type string. getView inflates or recycles a row, caches its child views in a holder
 * stored as the view's tag, fills the shared fields (addresses, order number, title, mode icon,
 * delete button, price) through setBaseViewData, then applies the type-specific button visibility
 * and click wiring. Row buttons hand the clicked bean to optional listener interfaces registered
 * through setters, and a click with no listener set does nothing. For type "2" rows the bottom
 * text comes from an asynchronous server-time query feeding a countdown layout, and a tag check
 * drops results that arrive after the row has been reused for another bean. The search text from
 * setmSearchText changes how addresses, titles and the price color are rendered on the next bind.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.NeedChengYun.ZCZYOrderTimeInterval;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.ZczyTimeLinearLayout;

import java.util.List;

public class HzYunListAdapter extends BaseAdapter {

	/**
	 * Holds the caller's list reference as given, so changes the caller makes to that list appear
	 * once notifyDataSetChanged runs; it must be non-null because getCount and getItemViewType
	 * dereference it.
	 */
	private List<HzYundanListBean> mListData;
	private Context context;
	private IHZYundanListActionDeleteListener iDeleteClickedListener;
	private IHZYundanListActionQuxiaoListener iQuxiaoClickedListener;
	private IHZYundanListActionChongxinfabuListener iChongxinfabuClickedListener;
	private IHZYundanListActionXuanzecysListener iXuanzecysClickedListener;
	private IHZYundanListActionZaitugengzongListener iZaitugengzongClickedListener;
    private IHZYundanListActionGuijihuifangListener iGuijihuifangClickedListener;
    private IHZYundanListActionYundanzhuangtaiListener iYundanzhuangtaiClickedListener;
	/**
	 * Passed to StringUtils.convertToSearcResult for the addresses and title, and read by
	 * getSmartMoneyColor to pick the price color.
	 */
	private String mSearchText;
	
	/**
	 * Only stores the text and does not call notifyDataSetChanged, so visible rows keep their old
	 * rendering until they are bound again or refreshListtView is called.
	 */
	public void setmSearchText(String mSearchText) {
		this.mSearchText = mSearchText;
	}

	/**
	 * The context is used both to inflate row layouts and as the context for the server-time
	 * queries in reSizeUIWithWodefabu.
	 */
	public HzYunListAdapter(List<HzYundanListBean> mlist, Context pContext) {
		this.mListData = mlist;
		this.context = pContext;
	}

	/**
	 * 刷新列表数据
	 * @param pListData
	 */
	public void refreshListtView(List<HzYundanListBean> pListData) {
		// Swaps the backing list and asks the list view to rebind its visible rows, which sends
		// every visible row back through getView.
		this.mListData = pListData;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// The row count follows the current list, so after refreshListtView it reflects the new
		// data.
		return mListData.size();
	}

	@Override
	public Object getItem(int position) {
		return mListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an id follows the position rather than the bean when the
		// list is replaced.
		return position;
	}
	
	
	@Override
	public int getItemViewType(int position) {
		int returnType = 0;
		// Concatenating with an empty string turns a null query type into the text "null", which
		// matches none of the accepted values, so the row falls back to type 0.
		String beanType = ""+mListData.get(position).getQueryTypeString();
		// Only the strings "2" to "6" are parsed; anything else keeps returnType at 0. Example:
		// "4" becomes 4 and later selects the t3 layout, while "7" or "null" stays 0 and selects
		// the t5 layout.
		if(beanType.equals("2")||beanType.equals("3")||beanType.equals("4")||beanType.equals("5")||beanType.equals("6")){
			try {
				returnType = Integer.parseInt(beanType);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return returnType;
	}

	@Override
	public int getViewTypeCount() {
		// The list view requires every type from getItemViewType to lie in 0 to count-1; the
		// possible values 0 and 2 through 6 all fit under 7, and types 0 and 6 share the t5
		// layout.
		return 7;
	}

	/**
	 * Looks up the views every layout has in common, so each of the five row layouts has to
	 * contain all these ids or the holder gets null fields and later binds fail.
	 */
	private void findViewByIdByBaseView(ViewHolderBase baseHolder,View convertView){
		baseHolder.hz_yundan_list_item_base_starland = (TextView)convertView.findViewById(R.id.hz_yundan_list_item_base_starland);
		baseHolder.hz_yundan_list_item_base_endland = (TextView)convertView.findViewById(R.id.hz_yundan_list_item_base_endland);
		baseHolder.hz_yundan_list_item_base_orderno = (TextView)convertView.findViewById(R.id.hz_yundan_list_item_base_orderno);
		baseHolder.hz_yundan_list_item_base_order_title = (TextView)convertView.findViewById(R.id.hz_yundan_list_item_base_order_title);
		baseHolder.hz_yundan_list_item_base_line3_value = (TextView)convertView.findViewById(R.id.hz_yundan_list_item_base_line3_value);
		baseHolder.hz_yundan_list_item_base_jiage_title = (TextView)convertView.findViewById(R.id.hz_yundan_list_item_base_jiage_title);
		baseHolder.hz_yundan_list_item_base_jiage_value = (TextView)convertView.findViewById(R.id.hz_yundan_list_item_base_jiage_value);
		baseHolder.hz_yundan_list_item_base_state_img = (ImageView)convertView.findViewById(R.id.hz_yundan_list_item_base_state_img);
		baseHolder.hz_yundan_list_item_base_bt_delete = (ImageView)convertView.findViewById(R.id.hz_yundan_list_item_base_bt_delete);
		baseHolder.hz_yundan_list_item_base_jiage_layout  = (LinearLayout)convertView.findViewById(R.id.hz_yundan_list_item_base_jiage_layout);
	}
	
	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		
		//视图类型
		int viewTypeInt = getItemViewType(position);
		// The numeric type is turned back into a string so each branch can compare against "2" to
		// "5"; types 0 and 6 reach the final else in both the inflate and the bind step.
		String viewType = String.valueOf(viewTypeInt);
		Log.e("DDDD", "第"+position+"条记录的type是："+viewType);
		
		ViewHolder1 vh1 = null;
		ViewHolder2 vh2 = null;
		ViewHolder3 vh3 = null;
		ViewHolder4 vh4 = null;
		ViewHolder5 vh5 = null;
		
		// A fresh row inflates the layout for its type and stores the matching holder as the view
		// tag, so later reuse can skip the findViewById lookups.
		if (contentView == null) {

			if("2".equals(viewType)){
				
				contentView = LayoutInflater.from(context).inflate(R.layout.hz_yundan_list_item_t1, null);
				vh1 = new ViewHolder1();
				findViewByIdByBaseView(vh1, contentView);
				vh1.hz_yundan_list_item_t1_bt_quxiao = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t1_bt_quxiao);
				vh1.hz_yundan_list_item_t1_bt_chongxinfabu = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t1_bt_chongxinfabu);
				vh1.hz_yundan_list_item_t1_bt_xuanzecys = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t1_bt_xuanzecys);
				vh1.hz_yundan_list_item_t1_bottom_title = (ZczyTimeLinearLayout)contentView.findViewById(R.id.hz_yundan_list_item_t1_bottom_title);
				contentView.setTag(vh1);
		
			}else if("3".equals(viewType)){
				
				contentView = LayoutInflater.from(context).inflate(R.layout.hz_yundan_list_item_t2, null);
				vh2 = new ViewHolder2();
				findViewByIdByBaseView(vh2, contentView);
				vh2.hz_yundan_list_item_t2_bt_zaitugenzong = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t2_bt_zaitugenzong);
				vh2.hz_yundan_list_item_t2_bt_yundanzhuangtai = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t2_bt_yundanzhuangtai);
				vh2.hz_yundan_list_item_t2_bottom_title = (TextView)contentView.findViewById(R.id.hz_yundan_list_item_t2_bottom_title);
				contentView.setTag(vh2);
				
			}else if("4".equals(viewType)){
				
				contentView = LayoutInflater.from(context).inflate(R.layout.hz_yundan_list_item_t3, null);
				vh3 = new ViewHolder3();
				findViewByIdByBaseView(vh3, contentView);
				vh3.hz_yundan_list_item_t3_bt_zaitugenzong = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t3_bt_zaitugenzong);
				vh3.hz_yundan_list_item_t3_bt_yundanzhuangtai = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t3_bt_yundanzhuangtai);
				vh3.hz_yundan_list_item_t3_bottom_title = (TextView)contentView.findViewById(R.id.hz_yundan_list_item_t3_bottom_title);
				contentView.setTag(vh3);
				
			}else if("5".equals(viewType)){
				
				contentView = LayoutInflater.from(context).inflate(R.layout.hz_yundan_list_item_t4, null);
				vh4 = new ViewHolder4();
				findViewByIdByBaseView(vh4, contentView);
				vh4.hz_yundan_list_item_t4_bt_guijihuifang = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t4_bt_guijihuifang);
				vh4.hz_yundan_list_item_t4_bt_yundanzhuangtai = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t4_bt_yundanzhuangtai);
				vh4.hz_yundan_list_item_t4_bottom_title = (TextView)contentView.findViewById(R.id.hz_yundan_list_item_t4_bottom_title);
				contentView.setTag(vh4);
				
			}else{
				
				contentView = LayoutInflater.from(context).inflate(R.layout.hz_yundan_list_item_t5, null);
				vh5 = new ViewHolder5();
				findViewByIdByBaseView(vh5, contentView);
				vh5.hz_yundan_list_item_t5_bt_guijihuifang = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t5_bt_guijihuifang);
				vh5.hz_yundan_list_item_t5_bt_yundanzhuangtai = (Button)contentView.findViewById(R.id.hz_yundan_list_item_t5_bt_yundanzhuangtai);
				vh5.hz_yundan_list_item_t5_bottom_title = (TextView)contentView.findViewById(R.id.hz_yundan_list_item_t5_bottom_title);
				contentView.setTag(vh5);
				
			}
		}else{
			
			// A recycled view is cast to the holder for this position's type; this depends on the
			// list view handing back only views created for the same item type, which
			// getItemViewType and getViewTypeCount supply.
			if("2".equals(viewType)){
				
				vh1 = (ViewHolder1)contentView.getTag();
				
			}else if("3".equals(viewType)){
				
				vh2 = (ViewHolder2)contentView.getTag();
				
			}else if("4".equals(viewType)){
				
				vh3 = (ViewHolder3)contentView.getTag();
				
			}else if("5".equals(viewType)){
				
				vh4 = (ViewHolder4)contentView.getTag();
				
			}else{
				
				vh5 = (ViewHolder5)contentView.getTag();
				
			}
		}
		
		//准备数据
        final HzYundanListBean model = mListData.get(position);
		
        // Binding runs every time, whether the view is new or reused, so each visibility, text and
        // listener is set again and nothing from a previous bean stays on the row.
        if("2".equals(viewType)){
        	
        	//这里渲染UI
        	setBaseViewData(vh1, model);
        	//针对我的发布的需求来重新设置UI
        	reSizeUIWithWodefabu(vh1, model);
        	
        }else if("3".equals(viewType)){
        	
        	setBaseViewData(vh2, model);
        	reSizeUIWithDaifahuo(vh2, model);
        	
        }else if("4".equals(viewType)){
        	
        	setBaseViewData(vh3, model);
        	reSizeUIWithDaishouhuo(vh3, model);
        	
        }else if("5".equals(viewType)){
        	
        	setBaseViewData(vh4, model);
        	reSizeUIWithDaiwancheng(vh4, model);
        	
        }else{
        	
        	setBaseViewData(vh5, model);
        	reSizeUIWithYiwancheng(vh5, model);
        	
        }
        
        
        
		return contentView;
	}
	
	/*
	 * 根据数据给基础的通用控件赋值
	 */
	private void setBaseViewData(ViewHolderBase baseHolder,final HzYundanListBean pBean){
		
		//起始、终点地址
		baseHolder.hz_yundan_list_item_base_starland.setText(StringUtils.convertToSearcResult(pBean.getStartAddress(),mSearchText));
		baseHolder.hz_yundan_list_item_base_endland.setText(StringUtils.convertToSearcResult(pBean.getEndAddress(),mSearchText));
		
		//订单号
		baseHolder.hz_yundan_list_item_base_orderno.setText(pBean.getOrderNo());
		
		//标题 + 抢精
		baseHolder.hz_yundan_list_item_base_order_title.setText(StringUtils.convertToSearcResult(pBean.getOrderTitleM(),mSearchText));
		// Order mode 1 shows the bidding icon and any other value shows the grab-order icon,
		// matching the two branches in reSizeUIWithWodefabu.
		if(pBean.getOrderModel()==1){
			baseHolder.hz_yundan_list_item_base_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_jing);
		}else{
			baseHolder.hz_yundan_list_item_base_state_img.setImageResource(R.drawable.cys_uc_myyundan_icon_qiang);
		}
		
		// 删除按钮
		if(pBean.getButton().getDelete()){
			baseHolder.hz_yundan_list_item_base_bt_delete.setVisibility(View.VISIBLE);
		}else{
			baseHolder.hz_yundan_list_item_base_bt_delete.setVisibility(View.GONE);
		}
		
		//行三的值
		baseHolder.hz_yundan_list_item_base_line3_value.setText(pBean.getBigCarrierNames());
		
		//如果是我的发布并用竞价的情况不显示底部金额
		if("2".equals(pBean.getQueryTypeString())&&pBean.getOrderModel()==1){
			baseHolder.hz_yundan_list_item_base_jiage_layout.setVisibility(View.GONE);
			baseHolder.hz_yundan_list_item_base_jiage_title.setText("");
			baseHolder.hz_yundan_list_item_base_jiage_value.setText("");
		}else{
			//根据不同的type显示不同的底部
			baseHolder.hz_yundan_list_item_base_jiage_title.setText(pBean.getBaochejiaOrDanjiaString()+":");
			
			baseHolder.hz_yundan_list_item_base_jiage_value.setText(pBean.geVisableMoneyString());
			// getSmartMoneyColor gives a color resource id, which is resolved through the context
			// resources before being applied to the price text.
			baseHolder.hz_yundan_list_item_base_jiage_value.setTextColor(context.getResources().getColor(getSmartMoneyColor()));
			baseHolder.hz_yundan_list_item_base_jiage_value.setTextSize(18f);
			baseHolder.hz_yundan_list_item_base_jiage_layout.setVisibility(View.VISIBLE);
			
		}
		
		
		
		// The listener field is read when the click happens rather than when the row is bound, so
		// a delete listener set after the rows were drawn still receives clicks.
		baseHolder.hz_yundan_list_item_base_bt_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(iDeleteClickedListener!=null){
					iDeleteClickedListener.onDeleteButtonClicled(pBean);
				}
			}
		});
		
		
	}
    
    
    /**
     * 针对我的发布重新设置UI
     */
    private void reSizeUIWithWodefabu(final ViewHolder1 pViewHolder, final HzYundanListBean pBean){
    	// Tagging the countdown view with the bean lets the asynchronous callbacks below check
    	// that the row still shows this bean before they touch it.
    	pViewHolder.hz_yundan_list_item_t1_bottom_title.setTag(pBean);
    	//取消按钮
    	if(pBean.getButton().getCancel()){
    		// Visibility for the cancel and choose-carrier buttons follows the server's button
    		// flags on the bean and is set in both branches because the row may be reused.
    		pViewHolder.hz_yundan_list_item_t1_bt_quxiao.setVisibility(View.VISIBLE);
    	}else{
    		pViewHolder.hz_yundan_list_item_t1_bt_quxiao.setVisibility(View.GONE);
    	}
    	//选择承运商按钮
    	if(pBean.getButton().getChooseCys()){
    		pViewHolder.hz_yundan_list_item_t1_bt_xuanzecys.setVisibility(View.VISIBLE);
    	}else{
    		pViewHolder.hz_yundan_list_item_t1_bt_xuanzecys.setVisibility(View.GONE);
    	}
    	//重新发布按钮
    	if(pBean.getButton().getReRelease()){
    		pViewHolder.hz_yundan_list_item_t1_bt_chongxinfabu.setVisibility(View.GONE);
    	}else{
    		pViewHolder.hz_yundan_list_item_t1_bt_chongxinfabu.setVisibility(View.GONE);
    	}
    	
    	
    	//底部处理
    	if(pBean.getOrderModel()==1){//竞价
    		
    		// For bidding orders zone "A" starts a countdown to the end of quoting, zone "B"
    		// starts a countdown to the end of validity, and every other zone shows the expired
    		// state.
    		ZCZYOrderTimeInterval.querySystemNowTime(context, new ZCZYOrderTimeInterval.ISystemTimeListener() {
    			
    			@Override
    			public void onSuccess(long sysTime) {
    				// The server-time reply can come after the list has scrolled and reused this
    				// row for another bean; comparing the tag by identity drops such late replies
    				// so another bean's countdown is not shown.
    				if (pViewHolder.hz_yundan_list_item_t1_bottom_title.getTag() != pBean)
    					return;
    				
    				// Recomputes the bean's zone and remaining time from the server time and its
    				// stored period strings and start date before the zone flag is read below.
    				pBean.calculateZoneAndTime(sysTime,pBean.getExpectPeriodStr(),pBean.getValidityPeriodStr(),pBean.getStartDate());
    				
    				//进行倒计时
    				if(pBean.getZoneFlag()=="A"){
    					
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setTimerBean(pBean);
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setText("距报价结束还剩：",true);
    					// The timer is started only when it is not already running, so rebinding
    					// the same row does not launch a second timer thread on this view.
    					if(!pViewHolder.hz_yundan_list_item_t1_bottom_title.isTimerThreadRunning()){
    						pViewHolder.hz_yundan_list_item_t1_bottom_title.run();
    					}
    					
    				}else if(pBean.getZoneFlag()=="B"){
    					
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setTimerBean(pBean);
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setText("距有效期还剩：",true);
    					if(!pViewHolder.hz_yundan_list_item_t1_bottom_title.isTimerThreadRunning()){
    						pViewHolder.hz_yundan_list_item_t1_bottom_title.run();
    					}
    					
    				}else if(pBean.getZoneFlag()=="C"||pBean.getZoneFlag()==""){
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setAsStateText("已过期");
    				}else{
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setAsStateText("已过期");
    				}
    				
    			}
    			
    			@Override
    			public void onError(String msg) {
    				
    			}
    		});
    		
    	}else{//抢单
    		
    		// Grab orders follow the same flow as bidding orders except that zone "A" leaves the
    		// bottom view untouched and only zone "B" starts a validity countdown.
    		ZCZYOrderTimeInterval.querySystemNowTime(context, new ZCZYOrderTimeInterval.ISystemTimeListener() {
    			
    			@Override
    			public void onSuccess(long sysTime) {
    				if (pViewHolder.hz_yundan_list_item_t1_bottom_title.getTag() != pBean)
    					return;
    				
    				pBean.calculateZoneAndTime(sysTime,pBean.getExpectPeriodStr(),pBean.getValidityPeriodStr(),pBean.getStartDate());
    				
    				//进行倒计时
    				if(pBean.getZoneFlag()=="A"){
    					//抢单在A区间不处理
    				}else if(pBean.getZoneFlag()=="B"){
    					
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setTimerBean(pBean);
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setText("距有效期还剩：",true);
    					if(!pViewHolder.hz_yundan_list_item_t1_bottom_title.isTimerThreadRunning()){
    						pViewHolder.hz_yundan_list_item_t1_bottom_title.run();
    					}
    					
    				}else if(pBean.getZoneFlag()=="C"||pBean.getZoneFlag()==""){
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setAsStateText("已过期");
    				}else{
    					pViewHolder.hz_yundan_list_item_t1_bottom_title.setAsStateText("已过期");
    				}
    				
    			}
    			
    			@Override
    			public void onError(String msg) {
    				
    			}
    		});
    		
    	}
    	

		// When a countdown reaches zero the whole binding for this row runs again, which issues a
		// new server-time query and recomputes the zone and bottom text for the same bean.
		pViewHolder.hz_yundan_list_item_t1_bottom_title.setiTimeClockRunToStopListener(new ZczyTimeLinearLayout.ITimeClockRunToStopListener() {
			
			@Override
			public void onTimeClockRunToStopListener() {
				//倒计时完毕再来刷新一下列表的按钮状态
				reSizeUIWithWodefabu(pViewHolder, pBean);
			}
		});
        
    	
    	
    	//取消按钮点击事件
    	pViewHolder.hz_yundan_list_item_t1_bt_quxiao.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each button handler checks its listener at click time and passes the bean bound
				// to this row, so the receiver acts on the order shown in that row.
				if(iQuxiaoClickedListener!=null){
					iQuxiaoClickedListener.onQuxiaoButtonClicled(pBean);
				}
			}
		});
    	
    	//重新发布按钮点击事件
    	pViewHolder.hz_yundan_list_item_t1_bt_chongxinfabu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(iChongxinfabuClickedListener!=null){
					iChongxinfabuClickedListener.onChongxinfabuButtonClicled(pBean);
				}
			}
		});
    	
    	//选择承运商
    	pViewHolder.hz_yundan_list_item_t1_bt_xuanzecys.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(iXuanzecysClickedListener!=null){
					iXuanzecysClickedListener.onXuanzecysButtonClicled(pBean);
				}
			}
		});
    }
    
    
	/**
	 * 待发货形态
	 * @param pViewHolder
	 * @param pBean
	 */
	private void reSizeUIWithDaifahuo(ViewHolder2 pViewHolder, final HzYundanListBean pBean) {
		
		//在途跟踪按钮和运单状态按钮
		if(pBean.getButton().getTrack()){
			// Type "3" rows show the tracking and waybill-state buttons according to the bean's
			// button flags, each set in both branches because views are reused.
			pViewHolder.hz_yundan_list_item_t2_bt_zaitugenzong.setVisibility(View.VISIBLE);
		}else{
			pViewHolder.hz_yundan_list_item_t2_bt_zaitugenzong.setVisibility(View.GONE);
		}
		
		if(pBean.getButton().getWaybillState()){
			pViewHolder.hz_yundan_list_item_t2_bt_yundanzhuangtai.setVisibility(View.VISIBLE);
		}else{
			pViewHolder.hz_yundan_list_item_t2_bt_yundanzhuangtai.setVisibility(View.GONE);
		}
		
		//在途跟踪按钮点击事件
		pViewHolder.hz_yundan_list_item_t2_bt_zaitugenzong.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(iZaitugengzongClickedListener!=null){
					iZaitugengzongClickedListener.onZaitugengzongButtonClicled(pBean);
				}
			}
		});
		
		//运单状态点击事件
		pViewHolder.hz_yundan_list_item_t2_bt_yundanzhuangtai.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(iYundanzhuangtaiClickedListener!=null){
					iYundanzhuangtaiClickedListener.onYundanzhuangtaiButtonClicled(pBean);
				}
			}
        });
		
	}
	
	
	/***
	 * 待收货形态
	 * @param pViewHolder
	 * @param pBean
	 */
	private void reSizeUIWithDaishouhuo(ViewHolder3 pViewHolder, final HzYundanListBean pBean) {
        
		
        //在途跟踪按钮和运单状态按钮
        if(pBean.getButton().getTrack()){
            // Type "4" rows use the same flags and the same two listeners as type "3" rows,
            // applied to the t3 layout's buttons.
            pViewHolder.hz_yundan_list_item_t3_bt_zaitugenzong.setVisibility(View.VISIBLE);
        }else{
            pViewHolder.hz_yundan_list_item_t3_bt_zaitugenzong.setVisibility(View.GONE);
        }
        
        if(pBean.getButton().getWaybillState()){
            pViewHolder.hz_yundan_list_item_t3_bt_yundanzhuangtai.setVisibility(View.VISIBLE);
        }else{
            pViewHolder.hz_yundan_list_item_t3_bt_yundanzhuangtai.setVisibility(View.GONE);
        }
        
        //在途跟踪按钮点击事件
        pViewHolder.hz_yundan_list_item_t3_bt_zaitugenzong.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(iZaitugengzongClickedListener!=null){
                    iZaitugengzongClickedListener.onZaitugengzongButtonClicled(pBean);
                }
            }
        });
        
        //运单状态点击事件
        pViewHolder.hz_yundan_list_item_t3_bt_yundanzhuangtai.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(iYundanzhuangtaiClickedListener!=null){
                    iYundanzhuangtaiClickedListener.onYundanzhuangtaiButtonClicled(pBean);
                }
            }
        });
		
	}
	
	
	/**
	 * Binds type "5" rows: the waybill-state button follows the bean's flag and both buttons
	 * forward the bean to their listeners when clicked.
	 */
	private void reSizeUIWithDaiwancheng(ViewHolder4 pViewHolder, final HzYundanListBean pBean) {
        
        //轨迹回放按钮和运单状态按钮
        if(pBean.getButton().getBackLook()){
            pViewHolder.hz_yundan_list_item_t4_bt_guijihuifang.setVisibility(View.GONE);
        }else{
            pViewHolder.hz_yundan_list_item_t4_bt_guijihuifang.setVisibility(View.GONE);
        }
        
        // Set in both branches so a recycled row does not keep the previous bean's visibility.
        if(pBean.getButton().getWaybillState()){
            pViewHolder.hz_yundan_list_item_t4_bt_yundanzhuangtai.setVisibility(View.VISIBLE);
        }else{
            pViewHolder.hz_yundan_list_item_t4_bt_yundanzhuangtai.setVisibility(View.GONE);
        }
        
        //轨迹回放按钮点击事件
        pViewHolder.hz_yundan_list_item_t4_bt_guijihuifang.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(iGuijihuifangClickedListener!=null){
                    iGuijihuifangClickedListener.onGuijihuifangButtonClicled(pBean);
                }
            }
        });
        
        //运单状态点击事件
        pViewHolder.hz_yundan_list_item_t4_bt_yundanzhuangtai.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(iYundanzhuangtaiClickedListener!=null){
                    iYundanzhuangtaiClickedListener.onYundanzhuangtaiButtonClicled(pBean);
                }
            }
        });
		
	}
	
	/**
	 * Binds the t5 layout, which getView uses for types 0 and 6 as well as for unrecognised query
	 * types.
	 */
	private void reSizeUIWithYiwancheng(ViewHolder5 pViewHolder, final HzYundanListBean pBean) {
        
        //轨迹回放按钮和运单状态按钮
        if(pBean.getButton().getBackLook()){
            pViewHolder.hz_yundan_list_item_t5_bt_guijihuifang.setVisibility(View.GONE);
        }else{
            pViewHolder.hz_yundan_list_item_t5_bt_guijihuifang.setVisibility(View.GONE);
        }
        
        // The waybill-state button follows the bean's flag and shares its listener with rows of
        // types "3", "4" and "5".
        if(pBean.getButton().getWaybillState()){
            pViewHolder.hz_yundan_list_item_t5_bt_yundanzhuangtai.setVisibility(View.VISIBLE);
        }else{
            pViewHolder.hz_yundan_list_item_t5_bt_yundanzhuangtai.setVisibility(View.GONE);
        }
        
        //轨迹回放按钮点击事件
        pViewHolder.hz_yundan_list_item_t5_bt_guijihuifang.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(iGuijihuifangClickedListener!=null){
                    iGuijihuifangClickedListener.onGuijihuifangButtonClicled(pBean);
                }
            }
        });
        
        //运单状态点击事件
        pViewHolder.hz_yundan_list_item_t5_bt_yundanzhuangtai.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if(iYundanzhuangtaiClickedListener!=null){
                    iYundanzhuangtaiClickedListener.onYundanzhuangtaiButtonClicled(pBean);
                }
            }
        });
		
	}
    

	

	
	//基础控件
	private class ViewHolderBase{
		
		//行一
		public TextView hz_yundan_list_item_base_starland;//起始地
		public TextView hz_yundan_list_item_base_endland;//终点
		
		//行二
		public TextView hz_yundan_list_item_base_orderno;//订单号
		public TextView hz_yundan_list_item_base_order_title; //订单标题
		public ImageView hz_yundan_list_item_base_state_img;//抢精状态显示
		public ImageView hz_yundan_list_item_base_bt_delete;//删除按钮
		
		
		//行三
		public TextView hz_yundan_list_item_base_line3_value;//行三的值
		
		
		//底部
		public TextView hz_yundan_list_item_base_jiage_title;//底部金额标题
		public TextView hz_yundan_list_item_base_jiage_value;//底部金额
		/**
		 * Wraps the price title and value so the bidding case in setBaseViewData can hide both at
		 * once.
		 */
		public LinearLayout hz_yundan_list_item_base_jiage_layout;
	}
	
	/**
	 * The holder for type "2" rows; its bottom field is the countdown layout that
	 * reSizeUIWithWodefabu tags with the bean and drives through server-time callbacks.
	 */
	private class ViewHolder1 extends ViewHolderBase{
		//底部按钮
		public Button hz_yundan_list_item_t1_bt_quxiao;//取消按钮
		public Button hz_yundan_list_item_t1_bt_chongxinfabu;//重新发布按钮
		public Button hz_yundan_list_item_t1_bt_xuanzecys;//选择承运商
		public ZczyTimeLinearLayout hz_yundan_list_item_t1_bottom_title;//底部标题
	}
	
	/**
	 * The holder for type "3" rows; the holders for types "4" and "5" and the fallback t5 layout
	 * follow the same shape with their own view ids.
	 */
	private class ViewHolder2 extends ViewHolderBase{
		//底部按钮
		public Button hz_yundan_list_item_t2_bt_zaitugenzong;//在途跟踪
		public Button hz_yundan_list_item_t2_bt_yundanzhuangtai;//运单状态
		public TextView hz_yundan_list_item_t2_bottom_title;//底部标题
	}
	
	private class ViewHolder3 extends ViewHolderBase{
		//底部按钮
		public Button hz_yundan_list_item_t3_bt_zaitugenzong;//在途跟踪
		public Button hz_yundan_list_item_t3_bt_yundanzhuangtai;//运单状态
		public TextView hz_yundan_list_item_t3_bottom_title;//底部标题
	}
	
	private class ViewHolder4 extends ViewHolderBase{
		//底部按钮
		public Button hz_yundan_list_item_t4_bt_guijihuifang;//轨迹回放
		public Button hz_yundan_list_item_t4_bt_yundanzhuangtai;//运单状态
		public TextView hz_yundan_list_item_t4_bottom_title;//底部标题
	}
	
	private class ViewHolder5 extends ViewHolderBase{
		//底部按钮
		public Button hz_yundan_list_item_t5_bt_guijihuifang;//轨迹回放
		public Button hz_yundan_list_item_t5_bt_yundanzhuangtai;//运单状态
		public TextView hz_yundan_list_item_t5_bottom_title;//底部标题
	}

	
	
	/**
	 * 列表删除点击接口
	 */
	public interface IHZYundanListActionDeleteListener {
		/**
		 * Called with the bean of the row whose delete icon was tapped; the adapter only reports
		 * the click and leaves changing the list to the receiver.
		 */
		public void onDeleteButtonClicled(HzYundanListBean pBean);
	}
	public void setiDeleteClickedListener(IHZYundanListActionDeleteListener iDeleteClickedListener) {
		this.iDeleteClickedListener = iDeleteClickedListener;
	}
	
	/**
	 * 取消点击接口
	 */
	public interface IHZYundanListActionQuxiaoListener{
		public void onQuxiaoButtonClicled(HzYundanListBean pBean);
	}
	public void setiQuxiaoClickedListener(IHZYundanListActionQuxiaoListener iQuxiaoClickedListener){
		this.iQuxiaoClickedListener = iQuxiaoClickedListener;
	}
	
	/**
	 * 重新发布点击接口
	 */
	public interface IHZYundanListActionChongxinfabuListener{
		public void onChongxinfabuButtonClicled(HzYundanListBean pBean);
	}
	public void setiChongxinfabuClickedListener(IHZYundanListActionChongxinfabuListener iChongxinfabuClickedListener){
		this.iChongxinfabuClickedListener = iChongxinfabuClickedListener;
	}
	
	/**
	 * 选择承运商点击接口
	 */
	public interface IHZYundanListActionXuanzecysListener{
		public void onXuanzecysButtonClicled(HzYundanListBean pBean);
	}
	public void setiXuanzecysClickedListener(IHZYundanListActionXuanzecysListener iXuanzecysClickedListener){
		this.iXuanzecysClickedListener = iXuanzecysClickedListener;
	}
	
	/**
	 * 在途跟踪按钮点击接口
	 */
	public interface IHZYundanListActionZaitugengzongListener{
		public void onZaitugengzongButtonClicled(HzYundanListBean pBean);
	}
	public void setiZaitugengzongClickedListener(IHZYundanListActionZaitugengzongListener iZaitugengzongClickedListener){
		this.iZaitugengzongClickedListener = iZaitugengzongClickedListener;
	}
	
	
	/**
     * 轨迹回放按钮点击接口
     */
    public interface IHZYundanListActionGuijihuifangListener{
        public void onGuijihuifangButtonClicled(HzYundanListBean pBean);
    }
    public void setiGuijihuifangClickedListener(IHZYundanListActionGuijihuifangListener iGuijihuifangClickedListener){
        this.iGuijihuifangClickedListener = iGuijihuifangClickedListener;
    }
    
    
    /**
     * 运单状态按钮点击接口
     */
    public interface IHZYundanListActionYundanzhuangtaiListener{
        public void onYundanzhuangtaiButtonClicled(HzYundanListBean pBean);
    }
    public void setiYundanzhuangtaiClickedListener(IHZYundanListActionYundanzhuangtaiListener iYundanzhuangtaiClickedListener){
        this.iYundanzhuangtaiClickedListener = iYundanzhuangtaiClickedListener;
    }
    


    /**
     * Returns a color resource id, not a color: red when there is no search text and the strong
     * gray text color while a search is active.
     */
    private int getSmartMoneyColor(){
    	int returnInt = R.color.red;
    	
    	if(StringUtils.isEmpty(mSearchText)){
    		returnInt = R.color.red;
    	}else{
    		returnInt = R.color.gray_text_strong;
    	}
    	
    	
    	return returnInt;
    }
}
