/*
 * Holds the two text views of one invoice selection row.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.widget.TextView;

class ViewHolder {
    TextView getfapiaodetail;
    TextView fapiaodtitle;
}
