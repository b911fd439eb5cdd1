/*
 * Edits the goods lines of a new order, where each line is a GoodsItemLinearLayout paired with a
 * GoodsItemUIBean held in mGoodsItemList. A row's position in that list is also its bean's goods
 * index and its title number. The screen starts from the "currentGoodsList" intent extra, or from
 * one blank row, and the add area appends more rows. Deletions arrive as GoodsItemDeleteEvent over
 * EventBus and renumber the remaining rows. Saving reads every row back from the UI, requires one
 * shared goods type, posts GoodsAddCompletedEvent and then GuapaimoshiChangeEvent, and closes the
 * screen.
 */
package com.drasazo.zhwl_android.Activity.newAddOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新建货单-货物明细列表（多货物）
 */

public class GoodsItemListActivity extends BaseActivity
{

	private Button new_addorder_goodsitem_list_bt_save;
	private ScrollView new_addorder_goodsitem_list_content_scrollview;
	private LinearLayout new_addorder_goodsitem_list_content_layout;
	private LinearLayout new_addorder_goodsitem_list_addgoods_layout;

	/**
	 * Rows in on-screen order; list position i must equal that bean's goods index, because
	 * deletion removes rows by that index.
	 */
	private List<GoodsItemUIBean> mGoodsItemList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_addorder_goods_item_list);
		setTitle("货物明细");

		// Must exist before any row is added, since addNewEmptyGoodsItem reads its size to number
		// the new row.
		mGoodsItemList = new ArrayList<>();

		initView();

		try
		{
			// An incoming list of three beans yields rows 0, 1 and 2; a missing or empty extra
			// yields one blank row. Any exception here is swallowed, leaving whatever rows were
			// added before it.
			List<GoodsItemBean> tmpList = (List<GoodsItemBean>) getIntent().getSerializableExtra("currentGoodsList");
			if (null != tmpList && !tmpList.isEmpty())
			{
				for (GoodsItemBean tmpItem : tmpList)
				{
					addNewEmptyGoodsItem(tmpItem);
				}
			}
			else {
				addNewEmptyGoodsItem(null);
			}
		}
		catch (Exception e) {}

		// Enables onEventMainThread delete handling and is paired with the unregister in
		// onDestroy.
		EventBus.getDefault().register(this);
	}

	private void initView()
	{
		new_addorder_goodsitem_list_content_scrollview = (ScrollView) findViewById(R.id.new_addorder_goodsitem_list_content_scrollview);
		new_addorder_goodsitem_list_content_layout = (LinearLayout) findViewById(R.id.new_addorder_goodsitem_list_content_layout);
		new_addorder_goodsitem_list_addgoods_layout = (LinearLayout) findViewById(R.id.new_addorder_goodsitem_list_addgoods_layout);
		new_addorder_goodsitem_list_bt_save = (Button) findViewById(R.id.new_addorder_goodsitem_list_bt_save);

		new_addorder_goodsitem_list_bt_save.setOnClickListener(saveButtonClickListener);
		new_addorder_goodsitem_list_addgoods_layout.setOnClickListener(addGoodsClickListener);

	}

	private View.OnClickListener addGoodsClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			addNewEmptyGoodsItem(null);

		}
	};

	private View.OnClickListener saveButtonClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			// mGoodsItemList is replaced only once every row has passed; on an early return the
			// screen stays open, though rows already checked keep the values copied into them.
			List<GoodsItemUIBean> tmpList = new ArrayList<>();

			String sameType = "";

			for (GoodsItemUIBean itemBean : mGoodsItemList)
			{
				GoodsItemLinearLayout tmpLayout = itemBean.getLayout();
				GoodsItemBean objBean = tmpLayout.getCurrentItemBeanFromUi();
				// A null result from any row aborts the whole save with no message from this
				// method.
				if (null == objBean)
					return;

				// The first row fixes the required type; types A, A, B stop at the third row with
				// the alert.
				if (sameType.equals(""))
				{
					sameType = objBean.getGoodsType();
				}
				if (!sameType.equals(objBean.getGoodsType()))
				{
					UIHelper.alertMsg(GoodsItemListActivity.this,
							"多货物的货物类型必须一致：全部重货或全部泡货！", null);
					return;
				}

				// Copies the values read from the UI into the row's bean so the posted list
				// carries them.
				itemBean.setGoodsItemBean(objBean);

				tmpList.add(itemBean);
			}

			mGoodsItemList = tmpList;
			// The completed list is posted before the second event, and both are posted before the
			// screen finishes.
			EventBus.getDefault().post(new EventForAddOrder.GoodsAddCompletedEvent(mGoodsItemList));

			EventBus.getDefault().post(new EventForAddOrder.GuapaimoshiChangeEvent());
			GoodsItemListActivity.this.finish();
		}
	};

	/**
	 * A non-null pBean prefills the new row and null adds a blank one; the index is set after that
	 * copy, so the list position replaces any index carried in pBean.
	 */
	private void addNewEmptyGoodsItem(GoodsItemBean pBean)
	{
		LinearLayout.LayoutParams tmpLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		GoodsItemLinearLayout tmpGoodsItemLinearLayout = new GoodsItemLinearLayout(GoodsItemListActivity.this);
		GoodsItemUIBean uiBean = new GoodsItemUIBean(tmpGoodsItemLinearLayout);
		if (null != pBean)
		{
			uiBean.setGoodsItemBean(pBean);
		}
		uiBean.setGoodsIndex(mGoodsItemList.size());
		tmpGoodsItemLinearLayout.setUIWithItemBean(uiBean);
		tmpGoodsItemLinearLayout.setGoodsTitleIndex(mGoodsItemList.size());
		mGoodsItemList.add(uiBean);

		new_addorder_goodsitem_list_content_layout.addView(tmpGoodsItemLinearLayout, tmpLayoutParams);

		// The target is the content height times the row count, which lies at or past the old
		// content end, moving the view toward the appended row.
		new_addorder_goodsitem_list_content_scrollview.scrollTo(0, new_addorder_goodsitem_list_content_layout
				.getHeight() * mGoodsItemList.size());
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * The last remaining row cannot be removed. Otherwise the row is removed by its goods index,
	 * so that index must still equal its list position; removing index 1 from rows 0, 1, 2 leaves
	 * two rows renumbered 0 and 1.
	 */
	public void onEventMainThread(EventForAddOrder.GoodsItemDeleteEvent pEvent)
	{
		GoodsItemUIBean tmpBean = (GoodsItemUIBean) pEvent.getmBean();
		if (null != tmpBean)
		{
			// 删除对应Bean
			if (mGoodsItemList.size() == 1)
			{
				UIHelper.ToastMessageShort(GoodsItemListActivity.this, "已经是最后一个货物");
			}
			else
			{
				mGoodsItemList.remove(tmpBean.getGoodsIndex());
				new_addorder_goodsitem_list_content_layout.removeView(tmpBean.getLayout());
				// 移除完之后 需重设index
				for (int i = 0; i < mGoodsItemList.size(); i++)
				{
					GoodsItemUIBean idxBean = mGoodsItemList.get(i);
					idxBean.setGoodsIndex(i);
					idxBean.layout.setGoodsTitleIndex(i);
				}
			}
		}
	}

	/**
	 * Pairs a GoodsItemBean's fields with the row view that edits them; the layout reference lets
	 * a delete event find the view to remove.
	 */
	public class GoodsItemUIBean extends GoodsItemBean implements Serializable
	{

		private GoodsItemLinearLayout layout;

		public GoodsItemUIBean(GoodsItemLinearLayout layout)
		{
			super();
			this.layout = layout;
		}

		public GoodsItemLinearLayout getLayout()
		{
			return layout;
		}

		public void setLayout(GoodsItemLinearLayout layout)
		{
			this.layout = layout;
		}

		/**
		 * Copies the index, name, packing, volume and weight from pBean and leaves the layout
		 * unchanged; pBean must not be null.
		 */
		public void setGoodsItemBean(GoodsItemBean pBean)
		{
			setGoodsIndex(pBean.getGoodsIndex());
			setOrderName(pBean.getOrderName());
			setOrderPacking(pBean.getOrderPacking());
			setOrderVolume(pBean.getOrderVolume());
			setOrderWeight(pBean.getOrderWeight());

		}

		/**
		 * Returns a separate plain GoodsItemBean with the same five values and no layout.
		 */
		public GoodsItemBean getGoodsItemBean()
		{
			GoodsItemBean returnBean = new GoodsItemBean(getGoodsIndex(), getOrderName(), getOrderWeight(),
					getOrderVolume(), getOrderPacking());
			return returnBean;
		}

	}

}
