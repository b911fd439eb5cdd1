/*
 * Shows the current selection as a four-column grid of removable chips. setNewData copies the
 * non-empty addresses into mData, which the adapter displays. Tapping a chip's delete button
 * removes it and passes the remaining mData to the Listener, while taps on the chip itself do
 * nothing. Long names take two columns, and names of display type "2" are cut to four characters
 * plus an ellipsis.
 */
package com.zalravo.comm.widget.selectcityv2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECityAddress;
import com.zalravo.comm.data.entity.ECityAddressKt;
import com.zalravo.ui.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

class SelectCityViewPath1Destination extends ConstraintLayout {

    private TextView tvTitle;
    private MyAdapter mAdapter = new MyAdapter();
    /**
     * The adapter is bound to this list in initView; setNewData refills it in place and only
     * notifies, and the delete handler reports this list after adapter.remove.
     */
    private final List<ECityAddress> mData = new ArrayList<>();
    private Listener mListener;

    public SelectCityViewPath1Destination(@NonNull Context context) {
        super(context);
        initView();
    }

    public SelectCityViewPath1Destination(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectCityViewPath1Destination(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.base_ui_select_city_1_destination_view, this);

        RecyclerView recommendRecyclerView = findViewById(R.id.recommend_recycler_view);
        // Four columns; the span lookup below lets long entries take two.
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recommendRecyclerView.setHasFixedSize(true);
        recommendRecyclerView.setNestedScrollingEnabled(false);
        recommendRecyclerView.setFocusable(false);
        recommendRecyclerView.addOnItemTouchListener(onItemTouchListener);
        mAdapter.setNewData(mData);
        recommendRecyclerView.setAdapter(mAdapter);
        // 名称较长的条目占两格
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            ECityAddress eCityAddress = mAdapter.getItem(position);
            ECity eCity = ECityAddressKt.getLastECity(eCityAddress);
            // Example: a six-character name whose display type is not "2" spans 2 of the 4
            // columns, while a "2"-type name always spans 1, matching its shortened text.
            if (ECityAddressKt.getLastECityAreaName(eCityAddress).length() >= 6 &&
                    (!TextUtils.equals(eCity.getDisplayType(), "2"))) {
                return 2;
            } else {
                return 1;
            }
        });

        tvTitle = findViewById(R.id.tv_title_1);
    }

    private RecyclerView.OnItemTouchListener onItemTouchListener = new OnItemClickListener() {
        // Taps on the item body are ignored; only the delete child click registered in convert
        // acts.
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            Object eCityAddress = adapter.getItem(position);

            // Only the delete button is handled, and only for ECityAddress items.
            if (view.getId() == R.id.btn_delete) {
                if (eCityAddress instanceof ECityAddress) {
                    adapter.remove(position);

                    if (mListener != null) {
                        // mData is passed after the removal, so the listener receives the
                        // remaining selection.
                        mListener.onDelete(mData);
                    }
                }
            }
        }
    };

    public SelectCityViewPath1Destination setListener(Listener listener) {
        mListener = listener;

        return this;
    }

    /**
     * Copies the given list instead of keeping it, dropping entries for which isNotEmpty is false;
     * returns this so it can chain after setListener.
     */
    public SelectCityViewPath1Destination setNewData(List<ECityAddress> eCityAddresses) {
        mData.clear();
        mData.addAll(CollectionsKt.filter(eCityAddresses, ECityAddressKt::isNotEmpty));
        mAdapter.notifyDataSetChanged();

        return this;
    }

    public void setTitle(String title){
        if (tvTitle != null) {
            // An empty title keeps the text set by the layout.
            if(!title.isEmpty()){
                tvTitle.setText(title);
            }
        }
    }

    private class MyAdapter extends BaseQuickAdapter<ECityAddress, BaseViewHolder> {

        MyAdapter() {
            super(R.layout.base_ui_select_city_recycler_item_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, ECityAddress item) {
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView btnDelete = helper.getView(R.id.btn_delete);

            tvName.setSelected(true);
            btnDelete.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_delete);

            String lastECityAreaName = ECityAddressKt.getLastECityAreaName(item,4);
            ECity eCity = ECityAddressKt.getLastECity(item);
            // Names of display type "2" longer than four characters show their first four
            // characters plus "...", so a six-character name becomes four characters and an
            // ellipsis.
            if (eCity != null && TextUtils.equals(eCity.getDisplayType(), "2")) {
                tvName.setText(lastECityAreaName.length() > 4 ? lastECityAreaName.substring(0, 4) + "..." : lastECityAreaName);
            } else {
                tvName.setText(lastECityAreaName);
            }
        }
    }

    public interface Listener {
        void onDelete(List<ECityAddress> eCityAddresses);
    }
}
