/*
 * Groups small value classes, each carrying the data of one finished action or state change to
 * whoever receives it. Most take their values in the constructor and offer only getters; the empty
 * classes carry no data and signal by their type alone. The driver-state bean is the exception: it
 * is mutable and Serializable. Its order lists hold strings of the form id@flag, which the bean
 * and its update event parse with split("@"). Part 0 is read as a numeric id and part 1 as a flag,
 * where "1" marks the special case.
 */
package com.drasazo.zhwl_android.eventbus;

import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionZhiPaiInfoItemBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ZczyEvent {

  /**
     * 选择运单完成后需发送的订阅事件
     */
    public static class NeedChengyunListSearchEvent {
        /**
         * The map reference is stored as passed, so later changes made by the sender are visible
         * to receivers.
         */
        private Map<String, String> searchMap;
        public NeedChengyunListSearchEvent(Map<String, String> searchMap) {
            this.searchMap = searchMap;
        }

        public Map<String, String> getSearchMap() {
            return searchMap;
        }
    }

    /*
    抢单或指派成功的事件
     */
    public static class ZhaipaiOrJingjiaCompleteEvent {
        private long completedOrderId;
        /**
         * Stored as passed; this class gives the value no meaning and checks no range.
         */
        private int actionType;
        public ZhaipaiOrJingjiaCompleteEvent(long pCompletedOrderId,int pType) {
            completedOrderId = pCompletedOrderId;
            actionType = pType;
        }

        public long getCompletedOrderId() {
            return completedOrderId;
        }
        public int getActionType() {
            return actionType;
        }
    }

    //成运商  确认发货
    public static class FahuoQuerenComplete {
        private long completedOrderId;
        public FahuoQuerenComplete(long pCompletedOrderId) {
            completedOrderId = pCompletedOrderId;
        }

        public long getCompletedOrderId() {
            return completedOrderId;
        }
    }
  //成运商  确认收货
    public static class ShouhuoQuerenComplete {
        private long completedOrderId;
        public ShouhuoQuerenComplete(long pCompletedOrderId) {
            completedOrderId = pCompletedOrderId;
        }

        public long getCompletedOrderId() {
            return completedOrderId;
        }
    }
    
    //承运人承运商界面  司机状态bean
    public static class CYR_SJStateBean implements Serializable{
    	/**
    	 * The counts are set separately from the lists and are not taken from their sizes; nothing
    	 * here keeps them equal.
    	 */
    	private int sendCount;
    	private List<String> sendOrders;
    	private int receiveCount;
    	private List<String> receiveOrders;
		/**
		 * The no-argument constructor leaves both lists null, and getReceiveCountKexiehuo then
		 * throws until setReceiveOrders is called.
		 */
		public CYR_SJStateBean() {
		}
		public CYR_SJStateBean(int sendCount, List<String> sendOrders,
				int receiveCount, List<String> receiveOrders) {
			super();
			this.sendCount = sendCount;
			this.sendOrders = sendOrders;
			this.receiveCount = receiveCount;
			this.receiveOrders = receiveOrders;
		}
		public int getSendCount() {
			return sendCount;
		}
		public void setSendCount(int sendCount) {
			this.sendCount = sendCount;
		}
		public List<String> getSendOrders() {
			return sendOrders;
		}
		public void setSendOrders(List<String> sendOrders) {
			this.sendOrders = sendOrders;
		}
		public int getReceiveCount() {
			return receiveCount;
		}
		public void setReceiveCount(int receiveCount) {
			this.receiveCount = receiveCount;
		}
		public List<String> getReceiveOrders() {
			return receiveOrders;
		}
		public void setReceiveOrders(List<String> receiveOrders) {
			this.receiveOrders = receiveOrders;
		}
		
		/**
		 * Counts the receive orders whose flag, the text after the first "@", is "1": ["5@1",
		 * "6@0", "7@1"] gives 2. An entry with no "@" or nothing after it, such as "8@", splits
		 * into one part and throws ArrayIndexOutOfBoundsException.
		 */
		public int getReceiveCountKexiehuo() {
			int tmpCount = 0;
			for (String s : receiveOrders) {
				if (s.split("@")[1].equals("1")) {
					++tmpCount;
				}
			}
			return tmpCount;
		}
    }
    //承运人承运商界面   司机状态更新事件
    public static class CYR_SJStateUpdateEvent {
       private CYR_SJStateBean mCYR_SJStateBean;
       public CYR_SJStateUpdateEvent(CYR_SJStateBean pCYR_SJStateBean) {
    	   mCYR_SJStateBean = pCYR_SJStateBean;
       }
	public CYR_SJStateBean getmCYR_SJStateBean() {
		return mCYR_SJStateBean;
	}
	
	/**
	 * Takes the first send order and parses the text before "@" as a long, so "1024@1" gives 1024.
	 * A null or empty list or a non-numeric id is caught and yields 0, so 0 also means no order.
	 */
	public long getFirstSendOrderId() {
		long firstSendOrderId = 0L;
		try {
			firstSendOrderId = Long.parseLong(mCYR_SJStateBean.getSendOrders().get(0).split("@")[0]);		
		} catch (Exception e) {
		}
		return firstSendOrderId;
	}
	
	/**
	 * Same parsing as getFirstSendOrderId, applied to the receive list, with the same fallback of
	 * 0.
	 */
	public long getFirstReciveOrderId() {
		long firstReciveOrderId = 0L;
		try {
			firstReciveOrderId = Long.parseLong(mCYR_SJStateBean.getReceiveOrders().get(0).split("@")[0]);
		} catch (Exception e) {
		}
		return firstReciveOrderId;
	}
	
	//确认收货按钮的图片资源，有标记为1的收货单时返回另一张图
	public int getShouhuoImageResource() {
		int shouhuoImageResource;
		// Unlike the id getters, nothing is caught here: a null list or an entry without a flag
		// part throws, while an empty list returns the second image.
		for (String s : mCYR_SJStateBean.getReceiveOrders()) {
			String flagStr = s.split("@")[1];
			if ("1".equals(flagStr)) {
				shouhuoImageResource = R.drawable.home_imagebutton_shqr_b1c3;
				return shouhuoImageResource;
			}
		}
		shouhuoImageResource = R.drawable.home_imagebutton_shqr_b1c2;
		return shouhuoImageResource;
	}
    }
    //成运商  承运人  未确认发货单和未确认收货的数量
    public static class UnconfirmOrderBadgeEvent {
    	/**
    	 * Both counts are stored as given, with no check against any order list.
    	 */
    	private  int unConfirmFahuodanCount;
    	private  int unConfirmShouhuodanCount;
    	public UnconfirmOrderBadgeEvent(int unConfirmFahuodanCount,
    			int unConfirmShouhuodanCount) {
    		super();
    		this.unConfirmFahuodanCount = unConfirmFahuodanCount;
    		this.unConfirmShouhuodanCount = unConfirmShouhuodanCount;
    	}

    	public int getUnConfirmFahuodanCount() {
    		return unConfirmFahuodanCount;
    	}

    	public int getUnConfirmShouhuodanCount() {
    		return unConfirmShouhuodanCount;
    	}
    }
    
    /*指定第二次操作事件*/
    public  static  class CyrYundanActionZhidingAddOneRecordCompleteEvent{
    	
    }
    
    //承运人  报价 完成操作
    public  static  class  CyrYundanActionBaojiaCompleteEvent{
    	
    }
    //承运人  变更托运单 提交完成
    public  static  class  CyrYundanActionBiangengCommitCompleteEvent{
    	
    }
    
    //成运商  报价 完成操作
    public  static  class  CysYundanActionBaojiaCompleteEvent{
    	
    }
    
    //成运商  编辑车辆 完成操作
    public  static  class  CysYundanActionBianjicheliangCompleteEvent{
    	
    }
    
    //成运商  抢单 完成操作
    public  static  class  CysYundanActionQiangdanCompleteEvent{
    	
    }
    
    
  //成运商已经添加新车辆
    public static class CYSAddVehicleCompleteEvent{
    	
    }
    //成运商已经添加司机
    public static class CYSAddDriverCompleteEvent{
    	
    }
    
    
    //成运商   指派-载入    添加车辆司机完成    通知
    public  static class CysYundanActionAddVehicleAndDriverCompleteEvent{
    	/**
    	 * Holds the bean by reference, so receivers see the same object the sender built.
    	 */
    	private  CysYundanActionZhiPaiInfoItemBean zhiPaiInfoItemBean;
		public CysYundanActionAddVehicleAndDriverCompleteEvent(
				CysYundanActionZhiPaiInfoItemBean zhiPaiInfoItemBean) {
			super();
			this.zhiPaiInfoItemBean = zhiPaiInfoItemBean;
		}
		public CysYundanActionZhiPaiInfoItemBean getZhiPaiInfoItemBean() {
			return zhiPaiInfoItemBean;
		}
    	
    }
    
    
  //成运商   指派-载入    编辑车辆司机完成    通知
    public  static class CysYundanActionEditVehicleAndDriverCompleteEvent{
    	private  CysYundanActionZhiPaiInfoItemBean zhiPaiInfoItemBean;
    	/**
    	 * Stored as given; nothing here checks it against any list.
    	 */
    	private  int editedIndex;
		public CysYundanActionEditVehicleAndDriverCompleteEvent(
				CysYundanActionZhiPaiInfoItemBean zhiPaiInfoItemBean, int editedIndex) {
			super();
			this.zhiPaiInfoItemBean = zhiPaiInfoItemBean;
			this.editedIndex = editedIndex;
		}
		public CysYundanActionZhiPaiInfoItemBean getZhiPaiInfoItemBean() {
			return zhiPaiInfoItemBean;
		}
		public int getEditedIndex() {
			return editedIndex;
		}
    }
}
