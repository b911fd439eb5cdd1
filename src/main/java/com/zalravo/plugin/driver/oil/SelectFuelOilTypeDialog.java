/*
 * Shows a full-screen bottom popup where the user picks fuel types from six grids, each a
 * RecyclerView with its own adapter filled from OilTypeUtils. Tapping a cell marks it in that
 * grid's adapter, and taps in the first two grids also log a ZStatistics click event chosen by
 * position. The submit button reads each adapter's pending value in a fixed grid order, skips
 * empty ones, joins the rest through OilTypeUtils and passes the string to the Callback. A
 * comma-separated string given to the constructor preselects matching names in the first two
 * grids, and every dismissal also notifies the Callback.
 */
package com.zalravo.plugin.driver.oil;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.driver.OilTypeUtils;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.adapter.OilFuelDieselAdapter;
import com.zalravo.plugin.driver.oil.adapter.OilFuelGasAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectFuelOilTypeDialog extends PopupWindow {
    /**
     * Receives both the submitted selection and every dismissal. It is dereferenced without a null
     * check in dismiss() and on submit, so it must be non-null.
     */
    final Callback callback;
    /**
     * Previously chosen types as a comma-separated string. It is read once at the end of the
     * constructor to preselect cells; null or empty preselects nothing.
     */
    String selectTxt;

    public SelectFuelOilTypeDialog(Activity activity,String txt, Callback callback) {
        super(activity);
        this.callback = callback;
        this.selectTxt = txt;
        // Inflated with a null parent, so the layout root becomes the whole popup content and its
        // size comes from the MATCH_PARENT calls below.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.oil_fuel_dialog, null, false);
        setContentView(itemView);
        // Tapping the root, which fills the screen around the panel, closes the popup like a
        // backdrop tap.
        itemView.setOnClickListener(v -> dismiss());
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        // Focusable so the popup receives key events and the back key can dismiss it.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);

        itemView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        OilFuelDieselAdapter dieselAdapter = new OilFuelDieselAdapter();
        RecyclerView recyclerView = itemView.findViewById(R.id.diesel);
        // Four columns. The decoration below must get the same span count, or its column
        // arithmetic no longer matches the layout.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(dieselAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 20));
        // The selection is stored in the adapter through setSelect. The switch only logs a click
        // event for positions 0 to 6 and ignores any later position.
        dieselAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dieselAdapter.setSelect(position);
                switch (position){
                    case 0:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click10");
                        break;
                    case 1:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click11");
                        break;
                    case 2:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click12");
                        break;
                    case 3:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click13");
                        break;
                    case 4:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click14");
                        break;
                    case 5:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click15");
                        break;
                    case 6:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click16");
                        break;
                }
            }
        });
        // The preselection loop at the end of the constructor searches this list by getOilName.
        dieselAdapter.setNewData(OilTypeUtils.INSTANCE.creatDielesData());
        OilFuelGasAdapter gasTaxAdapter = new OilFuelGasAdapter();
        RecyclerView recyclerView2 = itemView.findViewById(R.id.gas_tax);
        recyclerView2.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView2.setAdapter(gasTaxAdapter);
        recyclerView2.addItemDecoration(new GridSpacingItemDecoration(4, 20));
        // Only positions 0 and 1 log a click event; any other position is only selected.
        gasTaxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                gasTaxAdapter.setSelect(position);
                switch (position){
                    case 0:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click08");
                        break;
                    case 1:
                        ZStatistics.onViewClick("yhjyy", "yhjyy_click09");
                        break;
                }
            }
        });
        gasTaxAdapter.setNewData(OilTypeUtils.INSTANCE.creatGasTaxData());

        // The next four grids reuse OilFuelDieselAdapter with different data and record the
        // selection without logging. They take no part in the constructor's preselection.
        OilFuelDieselAdapter dieselAdapter2 = new OilFuelDieselAdapter();
        RecyclerView recyclerView3 = itemView.findViewById(R.id.new_type_1);
        recyclerView3.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView3.setAdapter(dieselAdapter2);
        recyclerView3.addItemDecoration(new GridSpacingItemDecoration(4, 20));
        dieselAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dieselAdapter2.setSelect(position);
            }
        });
        dieselAdapter2.setNewData(OilTypeUtils.INSTANCE.creatDData());

        OilFuelDieselAdapter dieselAdapter3 = new OilFuelDieselAdapter();
        RecyclerView recyclerView4 = itemView.findViewById(R.id.new_type_2);
        recyclerView4.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView4.setAdapter(dieselAdapter3);
        recyclerView4.addItemDecoration(new GridSpacingItemDecoration(4, 20));
        dieselAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dieselAdapter3.setSelect(position);
            }
        });
        dieselAdapter3.setNewData(OilTypeUtils.INSTANCE.creatJCData());

        OilFuelDieselAdapter dieselAdapter4 = new OilFuelDieselAdapter();
        RecyclerView recyclerView5 = itemView.findViewById(R.id.new_type_3);
        recyclerView5.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView5.setAdapter(dieselAdapter4);
        recyclerView5.addItemDecoration(new GridSpacingItemDecoration(4, 20));
        dieselAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dieselAdapter4.setSelect(position);
            }
        });
        dieselAdapter4.setNewData(OilTypeUtils.INSTANCE.creatQNCData());

        OilFuelDieselAdapter dieselAdapter5 = new OilFuelDieselAdapter();
        RecyclerView recyclerView6 = itemView.findViewById(R.id.new_type_4);
        // This grid alone has two columns, and its decoration gets a span count of 2 to match.
        recyclerView6.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView6.setAdapter(dieselAdapter5);
        recyclerView6.addItemDecoration(new GridSpacingItemDecoration(2, 20));
        dieselAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dieselAdapter5.setSelect(position);
            }
        });
        dieselAdapter5.setNewData(OilTypeUtils.INSTANCE.creat2JQData());

        // Collects values in a fixed order: first grid, second grid, then the four further grids.
        // Null or empty values are skipped by TextUtils.isEmpty, so the list holds only grids with
        // a pending choice and may be empty when joined.
        itemView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                String dataName = dieselAdapter.getTempData();
                if (!TextUtils.isEmpty(dataName)){
                    list.add(dataName);
                }
                String dataName2 = gasTaxAdapter.getTempData();
                if (!TextUtils.isEmpty(dataName2)){
                    list.add(dataName2);
                }
                String dataName3 = dieselAdapter2.getTempData();
                if (!TextUtils.isEmpty(dataName3)){
                    list.add(dataName3);
                }
                String dataName4 = dieselAdapter3.getTempData();
                if (!TextUtils.isEmpty(dataName4)){
                    list.add(dataName4);
                }
                String dataName5 = dieselAdapter4.getTempData();
                if (!TextUtils.isEmpty(dataName5)){
                    list.add(dataName5);
                }
                String dataName6 = dieselAdapter5.getTempData();
                if (!TextUtils.isEmpty(dataName6)){
                    list.add(dataName6);
                }
                String result = OilTypeUtils.INSTANCE.joinToString(list);
                // dismiss() runs first, so the Callback sees onDismiss before onSelect for the
                // same tap. The click event is logged last.
                dismiss();
                callback.onSelect(result);
                ZStatistics.onViewClick("yhjyy", "yhjyy_click17");
            }
        });

        // Each comma-separated entry is compared exactly, with no trimming, against getOilName in
        // the first grid, and only when absent there, in the second grid; the first match wins.
        // For example, "A,B" with A in grid one and B in grid two calls setSelect2 once on each
        // adapter. Entries found in neither grid are ignored, and both adapters are then redrawn
        // with notifyDataSetChanged.
        if (!TextUtils.isEmpty(selectTxt)){
            String[] txts = selectTxt.split(",");
            for (int i = 0; i < txts.length;i++){
                boolean isHave = false;
                for (int j = 0;j < dieselAdapter.getData().size();j++){
                    if (TextUtils.equals(txts[i],dieselAdapter.getData().get(j).getOilName())){
                        isHave = true;
                        dieselAdapter.setSelect2(j);
                        break;
                    }
                }
                if (!isHave){
                    for (int j = 0;j < gasTaxAdapter.getData().size();j++){
                        if (TextUtils.equals(txts[i],gasTaxAdapter.getData().get(j).getOilName())){
                            isHave = true;
                            gasTaxAdapter.setSelect2(j);
                            break;
                        }
                    }
                }
            }
            dieselAdapter.notifyDataSetChanged();
            gasTaxAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Spreads a fixed spacing between columns so every cell loses the same total width with no
     * inset on the outer edges. It adds top spacing from the second row on.
     */
    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example with spanCount 4 and spacing 20: columns 0 to 3 get left 0, 5, 10, 15 and
            // right 15, 10, 5, 0. Each cell gives up 15 pixels, and each gap between neighbours
            // sums to 20.
            int position = parent.getChildAdapterPosition(view);
            // item position
            int column = position % spanCount;
            // item column

            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // Positions 0 to spanCount-1 form the first row and get no top offset.
            if (position >= spanCount) {
                outRect.top = spacing;
                // item top
            }
        }
    }

    /**
     * Overridden so every dismiss() call also reports onDismiss. This covers the close button,
     * backdrop, submit, and the window's own outside-touch and back-key dismissal.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        callback.onDismiss();
    }

    /**
     * Anchored at the bottom of the decor view, with a y offset equal to the part of the window
     * below the visible frame. For example, a decor height of 2000 and a visible bottom of 1880
     * give an offset of 120, which lifts the popup above that strip.
     */
    public void show(Activity activity) {
        Rect visibleRect = new Rect();
        View rootView = activity.getWindow().getDecorView();
        rootView.getWindowVisibleDisplayFrame(visibleRect);
        super.showAtLocation(rootView, Gravity.BOTTOM, 0, rootView.getHeight() - visibleRect.bottom);
    }

    /**
     * onSelect gets the joined string from submit. onDismiss fires on every dismissal, including
     * just before onSelect.
     */
    public interface Callback {
        void onSelect(String txt);

        void onDismiss();
    }

}
