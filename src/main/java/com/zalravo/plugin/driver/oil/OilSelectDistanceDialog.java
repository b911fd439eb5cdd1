/*
 * Full-screen popup that offers fixed distance filters in a three-column grid and reports the
 * tapped choice through OnItem. Items hold raw values such as "50", and the grid displays them as
 * "≤50km". The current selection is highlighted by comparing selectTxt with that displayed label,
 * so callers must pass the label form. Every dismissal, whether from a selection, a tap on the
 * backdrop, an outside touch or the back key, calls listener.onDismiss.
 */
package com.zalravo.plugin.driver.oil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.driver.R;

import java.util.ArrayList;
import java.util.List;

public class OilSelectDistanceDialog extends PopupWindow {


    /**
     * Must not be null: both dismiss and item clicks call it without a check.
     */
    final OnItem listener;
    String selectTxt;

    public OilSelectDistanceDialog(Context context, String selectTxt, OnItem listener) {
        super(context);
        this.listener = listener;
        this.selectTxt = selectTxt;
        View conentView = LayoutInflater.from(context).inflate(R.layout.driver_oil_select_distance_dialog, null, false);
        setContentView(conentView);
        // Taps on the content outside the grid buttons close the popup.
        conentView.setOnClickListener((View v) -> {
            dismiss();
        });
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on older Android versions.
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);
        List<String> list = new ArrayList<>(5);
        list.add("50");
        list.add("20");
        list.add("10");
        list.add("5");
        list.add("距离不限");
        Adapter adapter = new Adapter(list);
        RecyclerView recyclerView = (RecyclerView) conentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 17));
        // dismiss runs first, so onDismiss fires before onSelectItem. The value reported is the
        // raw list entry, such as "20", not the displayed "≤20km".
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            dismiss();
            listener.onSelectItem(OilSelectDistanceDialog.this, list.get(position));
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        listener.onDismiss();
    }

    public void show(Activity activity) {
        Rect frame = new Rect();
        final View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(frame);
        // The y offset is the height hidden below the visible frame. For example, a decor height
        // of 2000 with frame.bottom at 1880 lifts the popup by 120 px, keeping it above a
        // navigation bar or keyboard.
        super.showAtLocation(decorView, Gravity.BOTTOM, 0, decorView.getHeight() - frame.bottom);
    }

    public interface OnItem {
        void onDismiss();

        void onSelectItem(OilSelectDistanceDialog oilSelectDistanceDialog, String selectTxt);
    }

    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(List<String> list) {
            super(R.layout.driver_oil_select_type_adapter, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            Button tvContent = (Button) helper.getView(R.id.tvContent);
            // The unlimited option keeps its own text, and every other value becomes "≤Nkm". This
            // label is what gets compared with selectTxt.
            String s = TextUtils.equals("距离不限", item) ? "距离不限" : String.format("≤%skm", item);
            tvContent.setText(s);
            if (TextUtils.equals(s, selectTxt)) {
                tvContent.setSelected(true);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_5086fc));
            } else {
                tvContent.setSelected(false);
                tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
            // Registering the button as a child click target is what makes the adapter's
            // OnItemChildClickListener fire for it.
            helper.addOnClickListener(R.id.tvContent);
        }
    }


    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        /**
         * Splits the spacing across columns so every column keeps the same width. With 3 columns
         * and spacing 17: column 0 gets left 0 and right 12, column 1 gets left 5 and right 6, and
         * column 2 gets left 11 and right 0, so each gap between neighbours adds up to 17. Only
         * rows after the first get a top offset, and all values are in pixels.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
