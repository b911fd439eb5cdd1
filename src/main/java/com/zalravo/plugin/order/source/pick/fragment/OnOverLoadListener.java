/*
 * Single-method callback interface that receives an EVehicle through onOverLoadListener.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import com.zalravo.plugin.order.source.pick.entity.EVehicle;

public interface OnOverLoadListener {

    void onOverLoadListener(EVehicle data);
}
