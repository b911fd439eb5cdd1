/*
 * Shows a list of LocalGroup entries in a dialog list, one text row per group showing its name.
 * Each getView call inflates a new item_dialoglist view and sets its text, without reusing the
 * convertView passed in.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.LocalGroup;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;

public class DialogListAdatper  extends BaseAdapter {
	private static final String TAG = "DialogListAdatper";
	
	ArrayList<LocalGroup> mgroupList;
	private LayoutInflater inflater;
	private Context mContext;
	
	
	
	public DialogListAdatper(Context context, ArrayList<LocalGroup> groupList) {
		super();
		this.mgroupList = groupList;
		this.mContext = context;
		inflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return mgroupList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	
				
					// LinearLayout.inflate is the static View.inflate, so a new view is built on
					// every call even when a recycled one is offered.
					View view = LinearLayout.inflate(mContext, R.layout.item_dialoglist, null);
					TextView tv_adapter_expandable = (TextView) view.findViewById(R.id.tv_adapter_expandable);
					tv_adapter_expandable.setText(mgroupList.get(position).getName());
					
				
				return view;
	}
	
	

}
