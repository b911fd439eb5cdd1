/*
 * Shows a fixed list of insurance-detail labels in a ListView. loadData fills mlist with
 * InsureModel rows in display order, and the inner adapter builds one row view per entry from that
 * list. initView calls loadData before setAdapter because the adapter's getCount reads mlist
 * directly. Row 0 is a heading drawn with a gray background, and every row's value is set to null
 * in loadData.
 */
package com.drasazo.zhwl_android.Activity.usercenter.insure;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.InsureModel;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class InsureDetailActivity extends BaseActivity{

	private ListView mlistview;
	private Context context;
	List<InsureModel> mlist;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("保险详情");
		setContentView(R.layout.insuredetail);
		// The adapter's getView uses this context to get a LayoutInflater and to build row views.
		context = this;
		initView();
	}
	
	private void initView(){
		mlistview = (ListView)findViewById(R.id.mlistview);
		loadData();
		mlistview.setAdapter(new mAdapter());
	}
	
	//加载数据
	public void loadData(){
		mlist= new ArrayList<InsureModel>();
		// This first entry becomes the heading row that getView styles differently at position 0.
		InsureModel im = new InsureModel();
		im.setKeystr("保险详情");
		im.setValuestr(null);
		mlist.add(im);
		
		InsureModel im1 = new InsureModel();
		im1.setKeystr("投保人姓名:");
		im1.setValuestr(null);
		mlist.add(im1);
		
		InsureModel im2 = new InsureModel();
		im2.setKeystr("投保人手机:");
		im2.setValuestr(null);
		mlist.add(im2);
		
		InsureModel im3 = new InsureModel();
		im3.setKeystr("投保人地址:");
		im3.setValuestr(null);
		mlist.add(im3);
		
		InsureModel im4 = new InsureModel();
		im4.setKeystr("邮编:");
		im4.setValuestr(null);
		mlist.add(im4);
		
		InsureModel im5 = new InsureModel();
		im5.setKeystr("保险货物名称:");
		im5.setValuestr(null);
		mlist.add(im5);
		
		InsureModel im6 = new InsureModel();
		im6.setKeystr("货物重量:");
		im6.setValuestr(null);
		mlist.add(im6);
		
		InsureModel im7 = new InsureModel();
		im7.setKeystr("货物种类:");
		im7.setValuestr(null);
		mlist.add(im7);
		
		InsureModel im8 = new InsureModel();
		im8.setKeystr("货物包装:");
		im8.setValuestr(null);
		mlist.add(im8);
		
		InsureModel im9 = new InsureModel();
		im9.setKeystr("运输方式:");
		im9.setValuestr(null);
		mlist.add(im9);
		
		InsureModel im10 = new InsureModel();
		im10.setKeystr("运输工具:");
		im10.setValuestr(null);
		mlist.add(im10);
		
		InsureModel im11 = new InsureModel();
		im11.setKeystr("起运地:");
		im11.setValuestr(null);
		mlist.add(im11);
		
		InsureModel im12 = new InsureModel();
		im12.setKeystr("目的地:");
		im12.setValuestr(null);
		mlist.add(im12);
		
		InsureModel im13 = new InsureModel();
		im13.setKeystr("起运日期:");
		im13.setValuestr(null);
		mlist.add(im13);
		
		InsureModel im14 = new InsureModel();
		im14.setKeystr("保险种类:");
		im14.setValuestr(null);
		mlist.add(im14);
		
		InsureModel im15 = new InsureModel();
		im15.setKeystr("保险金额:");
		im15.setValuestr(null);
		mlist.add(im15);
		
		InsureModel im16 = new InsureModel();
		im16.setKeystr("备注:");
		im16.setValuestr(null);
		mlist.add(im16);
	}

	//适配器类
	class mAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			// The row count follows mlist, so one more add in loadData is enough to show one more
			// row.
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position as an Integer rather than the InsureModel; getView reads the
			// model from mlist itself.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row and ignores convertView, so no state carries over from
			// a reused view. Inflating with a null parent means the root layout_ attributes of the
			// item XML are not applied.
			View view =LayoutInflater.from(context).inflate(R.layout.insuredetail_item, null);
			TextView tv = (TextView)view.findViewById(R.id.mtextview);
			tv.setText(mlist.get(position).getKeystr());
			TextView tv2 = (TextView)view.findViewById(R.id.mtextview2);
			tv.setText(mlist.get(position).getKeystr());
			// Only position 0 gets the gray background and the gray text colour, and its second
			// text view is cleared so the heading shows a single label.
			if(position==0){
				view.setBackgroundResource(R.color.bgcolorgray);
				tv.setTextColor(getResources().getColor(R.color.TextColorGrayB));
				tv2.setText("");
			}
			return view;
		}

	}
}
