package com.zalravo.plugin.order.waybill.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.list.SlidingTabLayout;

/**
 * 运单进行中列表的tab栏，tab使用运单的样式
 */
public class WayBillSlidingTabLayout extends SlidingTabLayout {

    public WayBillSlidingTabLayout(Context context) {
        super(context);
    }

    public WayBillSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The only change from SlidingTabLayout: it supplies the waybill tab item layout id.
     */
    @Override
    protected int getTabLayoutId() {
        return R.layout.layout_tab_waybill_else;
    }
}
