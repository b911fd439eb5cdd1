/*
 * Shows a full-width drop-down list of goods-type suggestions and hands the tapped entry to a
 * listener before closing. The constructor inflates the layout and attaches the inner
 * SearchAutoAdapter, which reads whatever list was last given to refreshData. Each row view
 * carries its own click listener, which reports that row's model to onSearchItemClickListener and
 * then dismisses the popup.
 */
package com.drasazo.zhwl_android.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.GoodsTypeAutoCompleteModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class SearchGoodsTypePopWindow extends PopupWindow implements AdapterView.OnItemClickListener,View.OnClickListener {
	private LayoutInflater inflater;	
	private View popView;
	private ListView mAutoListView;
	private SearchAutoAdapter mSearchAutoAdapter;
	/**
	 * Held by reference, not copied; while it is null the adapter reports zero rows.
	 */
	private List<GoodsTypeAutoCompleteModel> mGoodsTypeAutoCompleteModels;
	Context  mContext;
	int      mResId;
	public void setOnSearchItemClickListener(
			OnSearchItemClickListener onSearchItemClickListener) {
		this.onSearchItemClickListener = onSearchItemClickListener;
	}

	OnSearchItemClickListener onSearchItemClickListener;
	
	@SuppressLint("InflateParams")
	public SearchGoodsTypePopWindow(Context context) {
		super(context);
		mContext = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initPopupWindow();
	}
	
	private void initPopupWindow(){
		 popView = inflater.inflate(R.layout.search_filter_pop_layout, null);
		 popView.setLayoutParams(
				 new android.widget.LinearLayout.LayoutParams(
						 android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
						 android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
		 setContentView(popView);
		 
		// 设置弹出窗体的View
		popView.setFocusable(true);
		popView.setFocusableInTouchMode(true);
		
		// 设置弹出窗体的宽
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		 // 设置弹出窗体的透明背景
		setBackgroundDrawable(new ColorDrawable( android.R.color.transparent));
		
		// Not focusable, so the window underneath keeps input focus while the list is showing;
		// setOutsideTouchable lets the popup receive touches outside its bounds.
		setFocusable(false);
		 setOutsideTouchable(true);
		 // 刷新状态
		 this.update();
		 mSearchAutoAdapter = new SearchAutoAdapter();
		 mAutoListView = (ListView) popView.findViewById(R.id.search_filter_list);
		 mAutoListView.setAdapter(mSearchAutoAdapter);
		 mAutoListView.setOnItemClickListener(this);
	}
	
	public void refreshData(List<GoodsTypeAutoCompleteModel> goodsTypeAutoCompleteModels){
		mGoodsTypeAutoCompleteModels = goodsTypeAutoCompleteModels;
		// The list view re-reads the new list through getCount and getView; like any adapter
		// change, this must run on the UI thread.
		mSearchAutoAdapter.notifyDataSetChanged();
	}
	
	class SearchAutoAdapter extends BaseAdapter{
     	 @Override
		public int getCount() {
			return mGoodsTypeAutoCompleteModels == null ? 0 : mGoodsTypeAutoCompleteModels.size();
		}
      	 
		@Override
		public Object getItem(int position) {
			// getItem and getItemId return placeholders, so a choice must be taken from the
			// listener's model, not from the adapter.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {
			HolderView holder ;
       	 	// The holder stored as the view tag lets a recycled row skip findViewById.
       	 	final GoodsTypeAutoCompleteModel goodsTypeAutoCompleteModel = mGoodsTypeAutoCompleteModels.get(position);
			if (contentView == null) {
				holder = new HolderView();
				contentView = LayoutInflater.from(mContext).inflate(R.layout.search_filter_pop_item_layout,null);
				holder.search_name_textView = (TextView)contentView.findViewById(R.id.search_name_textView);
				contentView.setTag(holder);
			}else {
				holder = (HolderView)contentView.getTag();
			}
			holder.search_name_textView.setText(goodsTypeAutoCompleteModel.getTypeString());
			// The listener is replaced on every bind, so a recycled row always reports the model
			// it currently shows; the row takes the tap itself, so the ListView's onItemClick
			// below is not what reports a choice.
			contentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onSearchItemClickListener!=null) {
						onSearchItemClickListener.onSearchItemClick(goodsTypeAutoCompleteModel);
					}
					dismiss();
				}
			});
			return contentView;
		}
		class HolderView{
			TextView search_name_textView;
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Closes without notifying onSearchItemClickListener.
		this.dismiss();
	}	
	public interface OnSearchItemClickListener{
		void onSearchItemClick(GoodsTypeAutoCompleteModel goodsTypeAutoCompleteModel);
	}
}
