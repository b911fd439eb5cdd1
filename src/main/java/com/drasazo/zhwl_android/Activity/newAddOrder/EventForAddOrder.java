/*
 * Event payload classes for the add-order screens, posted and received through EventBus. Each
 * class with a field takes its payload in the constructor and returns it through a getter, so a
 * subscriber gets the very object the poster passed. The classes with no fields act only as
 * signals, where the event type alone tells subscribers what happened. The goods item row in this
 * document posts GoodsItemDeleteEvent once a deletion is confirmed.
 */
package com.drasazo.zhwl_android.Activity.newAddOrder;

import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchModel;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoModel;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.tongxinlu.SortModel;

import java.util.List;

/**
 * EventBus用到的事件类
 */
public class EventForAddOrder {
	public static class FahuodizhiCompletedEvent {
		private DespatchModel fahuoren;

		public FahuodizhiCompletedEvent(DespatchModel fahuorenBean) {
			this.fahuoren = fahuorenBean;
		}

		public DespatchModel getFahuoren() {
			return fahuoren;
		}
	}

	public static class ShouhuodizhiCompletedEvent {
		private DespatchModel shouhuoren;

		public ShouhuodizhiCompletedEvent(DespatchModel shouhuorenBean) {
			this.shouhuoren = shouhuorenBean;
		}

		public DespatchModel getShouhuoren() {
			return shouhuoren;
		}
	}

	public static class GoodsAddCompletedEvent {
		/**
		 * Keeps the caller's list reference itself rather than a copy, so later changes to that
		 * list are visible to subscribers.
		 */
		private List<GoodsItemListActivity.GoodsItemUIBean> goodsList;

		public GoodsAddCompletedEvent(List<GoodsItemListActivity.GoodsItemUIBean> goodsList) {
			this.goodsList = goodsList;
		}

		public List<GoodsItemListActivity.GoodsItemUIBean> getGoodsList() {
			return goodsList;
		}
	}

	public static class ZhuanghuoTimeBCompleteEvent {
		private String zhuanghuoTimeB;

		public ZhuanghuoTimeBCompleteEvent(String zhuanghuoTimeB) {
			this.zhuanghuoTimeB = zhuanghuoTimeB;
		}

		public String getZhuanghuoTimeB() {
			return zhuanghuoTimeB;
		}
	}

	public static class ZhuanghuoTimeECompleteEvent {
		private String zhuanghuoTimeE;

		public ZhuanghuoTimeECompleteEvent(String zhuanghuoTimeE) {
			this.zhuanghuoTimeE = zhuanghuoTimeE;
		}

		public String getZhuanghuoTimeeE() {
			return zhuanghuoTimeE;
		}
	}

	public static class DaohuoTimeBCompleteEvent {
		private String daohuoTimeB;

		public DaohuoTimeBCompleteEvent(String daohuoTimeB) {
			this.daohuoTimeB = daohuoTimeB;
		}

		public String getDaohuoTimeB() {
			return daohuoTimeB;
		}
	}

	public static class GuapaimoshiChangeEvent {
	}

	public static class ContactSelectedEvent {
		private SortModel contactMan;

		public ContactSelectedEvent(SortModel contactMan) {
			this.contactMan = contactMan;
		}

		/**
		 * Strips every space from the contact's name and number in place before returning it. The
		 * shared SortModel is therefore altered for everyone holding it, and repeated calls change
		 * nothing further. Both fields must be non-null, or replace throws NullPointerException.
		 * For example, a number "123 456" comes back as "123456".
		 */
		public SortModel getContactMan() {
			contactMan.name = contactMan.name.replace(" ", "");
			contactMan.number = contactMan.number.replace(" ", "");
			return contactMan;
		}
	}

	public static class FahuoDiZhiDataAddOrEditCompletedEvent {
	}

	public static class ShouhuoDiZhiDataAddOrEditCompletedEvent {
	}

	public static class GoodsItemDeleteEvent {
		/**
		 * The item whose removal was confirmed: the row's own currentItemBean instance, so it can
		 * be matched by identity in a list.
		 */
		private GoodsItemBean mBean;

		public GoodsItemDeleteEvent(GoodsItemBean mBean) {
			this.mBean = mBean;
		}

		public GoodsItemBean getmBean() {
			return mBean;
		}
	}

	public static class CYSSelectCompletedEvent {
		/**
		 * Holds the passed list reference without copying it.
		 */
		private List<BigCarrierBean> selectedBigCarrierBean;

		public CYSSelectCompletedEvent(List<BigCarrierBean> selectedBigCarrierBean) {
			this.selectedBigCarrierBean = selectedBigCarrierBean;
		}

		public List<BigCarrierBean> getSelectedBigCarrierBean() {
			return selectedBigCarrierBean;
		}
	}

	public static class FapiaoSelectCompletedEvent {
		private FapiaoModel fapiaoModel;

		public FapiaoSelectCompletedEvent(FapiaoModel fapiaoModel) {
			this.fapiaoModel = fapiaoModel;
		}

		public FapiaoModel getFapiaoModel() {
			return fapiaoModel;
		}
	}

	public static class ChexingxuanzeSelectCompletedEvent {
		private BeforCarAddModel cartypeBean;

		public ChexingxuanzeSelectCompletedEvent(BeforCarAddModel cartypeBean) {
			this.cartypeBean = cartypeBean;
		}

		public BeforCarAddModel getCartypeBean() {
			return cartypeBean;
		}
	}
}
