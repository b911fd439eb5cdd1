/*
 * A BaseActivity subclass whose onCreate only calls the superclass. The shown code sets up no
 * layout, list, adapter or request, so its fields keep their initial values, with nowPage at 1.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.os.Bundle;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.njsteel.cys.OldCyrYundanListBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYunListAdapter;

import java.util.List;

public class CysZhipaifIndexListActivity extends BaseActivity {

	protected static final String TAG = "CysZhipaifIndexListActivity";

	private User currentUser;
	private PullToRefreshListView mListview;
	private EmptyView emptyView;
	CysUCMyYunListAdapter mCysUCMyYunListAdapter;
	List<OldCyrYundanListBean> myYundanListData;
	PullToRefreshBase.OnRefreshListener2<ListView> orf2;

	private long currentOrderId;
	private int nowPage = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}



}
