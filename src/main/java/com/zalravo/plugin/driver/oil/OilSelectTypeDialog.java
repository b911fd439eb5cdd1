/*
 * Shows a full-screen popup anchored at the bottom of an activity window, listing EOilsType
 * entries by their oil model in a three-column grid. Tapping an entry's tvContent button dismisses
 * the popup and then forwards the adapter, the tapped view and the position to the caller's
 * listener. The caller reads the chosen item from the adapter or from its own list.
 */
package com.zalravo.plugin.driver.oil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.entity.EOilsType;

import java.util.List;

public class OilSelectTypeDialog extends PopupWindow{


    public OilSelectTypeDialog(Context context, List<EOilsType> list,final BaseQuickAdapter.OnItemChildClickListener listener) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.driver_oil_select_type_dialog, null, false);
        setContentView(inflate);
        // A tap on the root outside the grid's buttons closes the popup without calling the
        // listener.
        inflate.setOnClickListener(v->dismiss());
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setAlpha(100);
        setBackgroundDrawable(colorDrawable);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);
        Adapter adapter = new Adapter(list);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3 , 17));
        // The popup is already dismissed when the listener runs. The lambda passes the outer
        // adapter, which is the same object as adapter1.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            dismiss();
            listener.onItemChildClick(adapter,view,position);
        });
    }

    /**
     * Lifts the popup by the height hidden below the visible frame. For example, a decor height of
     * 2000 px and a visible bottom of 1880 give y = 120 above the bottom edge.
     */
    public void show(Activity activity) {
        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        super.showAtLocation(decorView, Gravity.BOTTOM, 0, decorView.getHeight() - r.bottom);
    }

    class Adapter extends BaseQuickAdapter<EOilsType, BaseViewHolder>{
        public Adapter(List<EOilsType> data) {
            super(R.layout.driver_oil_select_type_adapter, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, EOilsType item) {
            // Only the oil model text is shown. tvContent is registered for child clicks so that
            // the constructor's handler receives taps on it.
            helper.setText(R.id.tvContent, item.getOilModel());
            helper.addOnClickListener(R.id.tvContent);
        }
    }


    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int spanCount;
        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Splits 17 px across 3 columns with left = 17*column/3 and right = 17 -
            // 17*(column+1)/3. This gives 0/12, 5/6 and 11/0, so adjacent cells are 17 px apart
            // and rows after the first get 17 px on top.
            int childPosition = parent.getChildAdapterPosition(view);
            int column = childPosition % spanCount;
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (childPosition >= spanCount) {
                outRect.top = spacing;
            }
        }
    }


}
