/*
 * Shows previously chosen addresses as a four-column grid capped at maxCount entries, which is
 * three unless setMaxCount changes it. Tapping an entry reports it through Listener.onSelectCity.
 * The clear button empties the grid, hides itself and calls Listener.onClear, leaving any stored
 * copy to the listener. setNewData drops entries for which isNotEmpty is false, trims the rest to
 * maxCount and shows the clear button only when something is listed. Items use the same row layout
 * as the destination pane but appear unselected and without a delete button.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

public class SelectCityViewPath2History extends ConstraintLayout {

    /**
     * Applied only when setNewData runs; changing it does not re-trim entries already shown.
     */
    private int maxCount = 3;
    private Listener listener;

    private RecyclerView recyclerView;
    private View btnClear;
    private final MyAdapter adapter = new MyAdapter();

    public SelectCityViewPath2History(@NonNull Context context) {
        super(context);
        initView();
    }

    public SelectCityViewPath2History(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectCityViewPath2History(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.base_ui_select_city_2_history_view, this);

        recyclerView = findViewById(R.id.recommend_recycler_view);
        btnClear = findViewById(R.id.view_clear);


        btnClear.setOnClickListener(onClickListener);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addOnItemTouchListener(onItemTouchListener);
        recyclerView.setAdapter(adapter);
        // 名称较长的条目占两格
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            ECityAddress eCityAddress = adapter.getItem(position);
            ECity eCity = ECityAddressKt.getLastECity(eCityAddress);
            // Same rule as the destination pane: six or more characters take 2 of the 4 columns
            // unless the display type is "2".
            if (ECityAddressKt.getLastECityAreaName(eCityAddress).length() >= 6 && (!TextUtils.equals(eCity.getDisplayType(), "2"))) {
                return 2;
            } else {
                return 1;
            }
        });

        // Hidden until setNewData receives a non-empty list.
        btnClear.setVisibility(View.GONE);
    }

    private OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.view_clear) {
            // The grid is emptied before onClear, so it shows the cleared state even when no
            // listener is set.
            adapter.setNewData(null);
            btnClear.setVisibility(View.GONE);

            if (listener != null) {
                listener.onClear();
            }
        }
    };

    private RecyclerView.OnItemTouchListener onItemTouchListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Non-ECityAddress items are ignored, and a tap does not change what this pane lists.
            Object item = adapter.getItem(position);

            if (item instanceof ECityAddress) {
                ECityAddress eCityAddress = (ECityAddress) item;

                if (listener != null) {
                    listener.onSelectCity(eCityAddress);
                }
            }
        }
    };

    public SelectCityViewPath2History setNewData(List<ECityAddress> eCityAddresses) {
        if (recyclerView != null) {
            // Null and empty input are treated alike: nothing is listed and the clear button is
            // hidden.
            if (eCityAddresses == null || eCityAddresses.isEmpty()) {
                adapter.setNewData(null);
                btnClear.setVisibility(View.GONE);
            } else {
                // Filtering comes before trimming, so empty entries never use up one of the
                // maxCount slots; for example, five stored entries with one empty and maxCount 3
                // show the first three non-empty ones.
                eCityAddresses = CollectionsKt.filter(eCityAddresses, ECityAddressKt::isNotEmpty);

                if (eCityAddresses.size() > maxCount) {
                    // subList is a view over the filtered list, which the adapter then shows.
                    eCityAddresses = eCityAddresses.subList(0, maxCount);
                    adapter.setNewData(eCityAddresses);
                } else {
                    adapter.setNewData(eCityAddresses);
                }

                btnClear.setVisibility(View.VISIBLE);
            }
        }

        return this;
    }

    public SelectCityViewPath2History setListener(Listener listener) {
        this.listener = listener;

        return this;
    }

    private class MyAdapter extends BaseQuickAdapter<ECityAddress, BaseViewHolder> {

        MyAdapter() {
            super(R.layout.base_ui_select_city_recycler_item_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, ECityAddress item) {
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView btnDelete = helper.getView(R.id.btn_delete);

            // Unlike the destination pane, items are unselected and no child click is registered,
            // so only whole-item taps reach onSimpleItemClick.
            tvName.setSelected(false);
            btnDelete.setVisibility(View.GONE);

            String lastECityAreaName = ECityAddressKt.getLastECityAreaName(item,4);
            ECity eCity = ECityAddressKt.getLastECity(item);
            // Names of display type "2" longer than four characters show their first four
            // characters plus "...".
            if (eCity != null && TextUtils.equals(eCity.getDisplayType(), "2")) {
                tvName.setText(lastECityAreaName.length() > 4 ? lastECityAreaName.substring(0, 4) + "..." : lastECityAreaName);
            } else {
                tvName.setText(lastECityAreaName);
            }
        }
    }

    public interface Listener {
        void onSelectCity(ECityAddress eCityAddress);

        void onClear();
    }

    /**
     * Returns this for chaining with setNewData and setListener; it must be called before
     * setNewData for the new limit to apply.
     */
    public SelectCityViewPath2History setMaxCount(int maxCount) {
        this.maxCount = maxCount;

        return this;
    }
}
