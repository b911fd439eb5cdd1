/*
 * Subclass of the bottom bar that adds setListener, a second name for setting the customer-service
 * tap listener. Its constructors pass straight to the parent, which builds the view.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.util.AttributeSet;

public class WisdomHomeBottomLayoutV2 extends WisdomHomeBottomLayout {

    public WisdomHomeBottomLayoutV2(Context context) {
        super(context);
    }

    public WisdomHomeBottomLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WisdomHomeBottomLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnClickCustomerServiceListener listener) {
        super.setOnClickCustomerServiceListener(listener);
    }
}
