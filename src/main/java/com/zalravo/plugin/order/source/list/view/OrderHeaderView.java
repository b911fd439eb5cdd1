/*
 * Shows the preferred-zone image as a list header. `show()` sends one request. When the response
 * carries a zone DTO, it loads the image, stores the link and adds this view to the adapter as a
 * header if it has no parent yet. A click logs a statistics event and opens the stored link in a
 * web page only when the link is non-empty. A failed request changes nothing.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.req.ReqAppPreferredZone;
import com.zalravo.plugin.order.source.bean.req.RspAppPreferredZone;
import com.zalravo.user.activities.ActionWebActivity;

public class OrderHeaderView extends LinearLayout {

    private ImageView ivFine;
    /**
     * Starts empty, so a click before any response only logs the event.
     */
    private String picLinkUrl = "";
    public OrderHeaderView(Context context) {
        super(context);
        init();
    }

    public OrderHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        // The inflated layout is attached to this view, and the click listener reads `picLinkUrl`
        // when the click happens, not when it is set up.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_fine_list_banner_headview, this);
        ivFine = findViewById(R.id.iv_fine);
        ivFine.setOnClickListener(v -> {
            ZStatistics.onViewClick("hygcy","hygcy_smsyxzq");
            if (!TextUtils.isEmpty(picLinkUrl)){
                ActionWebActivity.statUI(getContext(), picLinkUrl);
            }
        });
    }

    /**
     * A successful call adds this view as a header unless it already has a parent. The adapter is only touched when
     * preferredZoneDto exists, even if the image is empty.
     */
    public void show(BaseViewModel mViewMode, BaseQuickAdapter adapter){
        mViewMode.execute(new ReqAppPreferredZone(), new IResult<BaseRsp<RspAppPreferredZone>>() {
            @Override
            public void onSuccess(BaseRsp<RspAppPreferredZone> result) throws Exception {
                // Without a success flag, data or a DTO, the view is neither updated nor added.
                if (result.success() && result.getData() != null && result.getData().getPreferredZoneDto() != null){
                    if(!TextUtils.isEmpty(result.getData().getPreferredZoneDto().getAdvertImg2())){
                        Glide.with(OrderHeaderView.this.ivFine).load(result.getData().getPreferredZoneDto().getAdvertImg2()).into(OrderHeaderView.this.ivFine);
                    }
                    // Overwritten even when the image is empty. A null link is treated as empty by
                    // `TextUtils.isEmpty` on click.
                    picLinkUrl = result.getData().getPreferredZoneDto().getPicLinkUrl();
                    // The parent check stops repeated `show()` calls from adding the same view
                    // twice.
                    if (OrderHeaderView.this.getParent() == null) {
                        adapter.addHeaderView(OrderHeaderView.this);
                    }
                }
            }

            @Override
            public void onFail(HandleException e) {

            }
        });
    }
}
