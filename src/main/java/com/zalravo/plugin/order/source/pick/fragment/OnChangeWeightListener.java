/*
 * Callback that receives a weight value passed as a string.
 */
package com.zalravo.plugin.order.source.pick.fragment;

public interface OnChangeWeightListener {
    void onChangeWeightListener(String weight);
}
