/*
 * Shows a list of tax rates and amounts fetched from the server in one of two child lists of the
 * inflated layout. A caller sets dealPrice or orderId before the view is attached.
 * onAttachedToWindow then looks up both lists and, for each non-empty value, hides one list, binds
 * the shared adapter to the other and sends a GET through executeAmountInvoiceTax. The JSON reply
 * is parsed into TaxInvoiceBean, getData drops the rows whose rate is "0", and the rest replaces
 * the adapter's data. The public execute methods dereference both list fields, so they need
 * initView to have run first.
 */
package com.drasazo.zhwl_android.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TaxInvoiceLayout extends LinearLayout {

    public static final int tax_invoice_type1 = 0;
    public static final int tax_invoice_type2 = 1;

    TaxInvoiceAdapter taxInvoiceAdapter;
    List<TaxInvoiceBean> taxInvoiceBeans;
    NoScrollListView tax_invoice_no_listView;
    ListView tax_invoice_listView;

    /**
     * Starts with a null list, which getCount reports as zero rows until a reply arrives; both
     * fetch paths bind this same instance.
     */
    TaxInvoiceAdapter mTaxInvoiceAdapter = new TaxInvoiceAdapter(null);

    Context mContext;

    public String dealPrice;

    public String orderId;

    public TaxInvoiceLayout(Context context) {
        super(context);
        mContext = context;
    }

    public TaxInvoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isInEditMode is true in the layout editor, where this skips the child lookups and the
        // network requests.
        if (!isInEditMode()) {
            // Must run before either fetch, because both dereference the list fields it fills; by
            // attach time the children declared in XML are present, which is not yet the case
            // during construction.
            initView();
            if (!StringUtils.isEmpty(dealPrice)) {
                //不为空则按照一口价的方式获取税率
                executeAmountCarryProvideInvoiceTax(dealPrice);
            }
            if (!StringUtils.isEmpty(orderId)) {
                //不为空则按照竞价的方式获取税率
                executeAmountProvideInvoiceTax(orderId);
            }
        }
    }

    /**
     * Shared by both fetch paths: without a connection it only shows a toast and sends nothing;
     * otherwise it sends a GET with params to url. A non-empty reply is parsed and its filtered
     * rows replace the adapter data, while parse failures and onError leave the list as it was.
     */
    private void executeAmountInvoiceTax(String url, Map<String, String> params) {
        if (!Httpapi.isNetConnect(mContext)) {
            ToastUtil.showMsg("请打开网络");
        } else {
            ApiClient.Get(mContext, url, params, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {
                }

                @Override
                public void onSuccess(String response, String msg, int code) {
                    if (!StringUtils.isEmpty(response)) {
                        try {
                            Gson gson = new GsonBuilder().create();
                            TaxInvoiceBean taxInvoiceBean = gson.fromJson(response, TaxInvoiceBean.class);
                            // getData removes zero-rate rows in place before the list is handed
                            // over; a reply without data throws inside getData, and the empty
                            // catch leaves the shown rows unchanged.
                            mTaxInvoiceAdapter.refreshData(taxInvoiceBean.getData());
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onError(String response, String msg, int code) {

                }
            });
        }
    }

    /**
     * Bidding path: hides the plain ListView, binds the shared adapter to the non-scrolling list
     * and requests the rates by order id.
     */
    public void executeAmountProvideInvoiceTax(String orderId) {
        tax_invoice_listView.setVisibility(View.GONE);
        tax_invoice_no_listView.setAdapter(mTaxInvoiceAdapter);
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", orderId);
        executeAmountInvoiceTax(Https.amountProvideInvoiceTaxList, params);
    }

    /**
     * Read only in onAttachedToWindow, so it must be set before the view is attached for the
     * automatic fetch to happen.
     */
    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Price path: the mirror image of executeAmountProvideInvoiceTax, hiding the non-scrolling
     * list, showing the plain ListView and sending the price as dealPrice.
     */
    public void executeAmountCarryProvideInvoiceTax(String dealPrice) {
        tax_invoice_no_listView.setVisibility(View.GONE);
        tax_invoice_listView.setAdapter(mTaxInvoiceAdapter);
        Map<String, String> params = new HashMap<String, String>();
        params.put("dealPrice", dealPrice);
        executeAmountInvoiceTax(Https.amountCarryProvideInvoiceTaxList, params);
    }

    private void initView() {
        tax_invoice_no_listView = (NoScrollListView) findViewById(R.id.tax_invoice_no_listView);
        tax_invoice_listView = (ListView) findViewById(R.id.tax_invoice_listView);
    }


    /**
     * Gson target for the whole reply: a code, a message and the rate rows.
     */
    class TaxInvoiceBean implements Serializable {
        private int code;
        private String msg;
        private List<TaxInvoiceChildBean> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<TaxInvoiceChildBean> getData() {
            // Removes in place every row whose rate is exactly the string "0", so "0.0" stays.
            // Example: rates "0", "3", "6" leave two rows, and a second call removes nothing more.
            Iterator<TaxInvoiceChildBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                TaxInvoiceChildBean tmpBean = iterator.next();
                if (tmpBean.rate.equals("0"))
                    iterator.remove();
            }
            return data;
        }

        public void setData(List<TaxInvoiceChildBean> data) {
            this.data = data;
        }

    }

    /**
     * One displayed row; rate and money stay strings and are shown as received, apart from a %
     * suffix and a ￥ prefix.
     */
    class TaxInvoiceChildBean implements Serializable {
        private String rate;
        private String money;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

    }


    class TaxInvoiceAdapter extends BaseAdapter {

        List<TaxInvoiceChildBean> mTaxInvoiceChildBeanList;

        TaxInvoiceAdapter(List<TaxInvoiceChildBean> taxInvoiceChildBeanList) {
            mTaxInvoiceChildBeanList = taxInvoiceChildBeanList;
        }

        /**
         * Stores the given list reference itself and notifies the bound list so it redraws.
         */
        public void refreshData(List<TaxInvoiceChildBean> taxInvoiceChildBeanList) {
            mTaxInvoiceChildBeanList = taxInvoiceChildBeanList;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return mTaxInvoiceChildBeanList == null ? 0 : mTaxInvoiceChildBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            TaxInvoiceChildBean taxInvoiceChildBean = mTaxInvoiceChildBeanList.get(position);
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tax_invoice_item_layout, null);
                vh.tax_money_percent_textView = (TextView) convertView.findViewById(R.id.tax_money_percent_textView);
                vh.tax_money_total_textView = (TextView) convertView.findViewById(R.id.tax_money_total_textView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.tax_money_percent_textView.setText(taxInvoiceChildBean.getRate() + "%");
            vh.tax_money_total_textView.setText("￥" + taxInvoiceChildBean.getMoney());
            return convertView;
        }


        class ViewHolder {
            TextView tax_money_percent_textView;
            TextView tax_money_total_textView;
        }
    }

}
