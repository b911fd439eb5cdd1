package com.zalravo.plugin.order.source.exclusive.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalravo.plugin.order.databinding.OrderSourceRecyclerEmptyBinding;

/**
 * 专属货源推荐的空页面
 */
public class ExclusiveEmptyView {

    /**
     * Returns a new view on each call, sized to fill its parent, with fixed messages.
     */
    public static View creatorDef(Context context) {
        OrderSourceRecyclerEmptyBinding binding = OrderSourceRecyclerEmptyBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();
        // inflate is called without a parent, so the root has no layout params until they are set
        // here.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.tvMessage.setText("暂无专属推荐货源");
        binding.tvMessage2.setText("设置常跑路线，为您推荐更多合适的货源");
        return root;
    }
}
