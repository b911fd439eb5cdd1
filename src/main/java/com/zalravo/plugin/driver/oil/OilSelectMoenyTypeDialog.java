/*
 * Shows a full-screen popup anchored at the bottom of an activity window, listing string options
 * in a three-column grid and marking the entry that equals the preselected value. The constructor
 * inflates the layout and wires the adapter, the spacing decoration and the child-click handler. A
 * tap on an option dismisses the popup and then passes the position and its string to the
 * Callback. Because dismiss is overridden to call Callback.onDismiss, a selection delivers
 * onDismiss before onItemChildClick.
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

import java.util.List;

public class OilSelectMoenyTypeDialog extends PopupWindow {

    /**
     * Kept in a field because the overridden dismiss needs it, and each dismiss calls onDismiss on
     * it, so it must not be null.
     */
    final Callback clickListener;

    public OilSelectMoenyTypeDialog(Context context, List<String> moeny, String str, Callback callback) {
        super(context);
        this.clickListener = callback;
        View inflate = LayoutInflater.from(context).inflate(R.layout.driver_oil_select_moneytype_dialog, null, false);
        setContentView(inflate);
        // Taps on the root view that no child consumes, such as the area around the grid, close
        // the popup.
        inflate.setOnClickListener(v -> dismiss());
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setAlpha(100);
        setBackgroundDrawable(colorDrawable);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);
        Adapter adapter = new Adapter(moeny, str);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 17));
        // Fires only for the tvContent button registered in convert. The string is looked up by
        // the reported position in the same list the adapter was built from.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            dismiss();
            callback.onItemChildClick(this, position, moeny.get(position));
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        clickListener.onDismiss();
    }

    /**
     * The y offset is the decor view's height minus the bottom of its visible frame, and with
     * Gravity.BOTTOM this raises the popup above whatever covers the bottom. For example, a 2000
     * px decor view whose visible frame ends at 1880 gives y = 120.
     */
    public void show(Activity activity) {
        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        super.showAtLocation(decorView, Gravity.BOTTOM, 0, decorView.getHeight() - r.bottom);
    }

    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        String select;

        public Adapter(List<String> data, String str) {
            super(R.layout.driver_oil_select_type_adapter, data);
            this.select = str;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            Button button = helper.getView(R.id.tvContent);
            helper.setText(R.id.tvContent, item);
            // TextUtils.equals accepts null, so a null preselection marks no item, and every entry
            // equal to it is marked as selected.
            if (TextUtils.equals(item, select)) {
                button.setSelected(true);
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_5086fc));
            } else {
                // Both branches set the selection state and the text color because view holders
                // are reused for other items.
                button.setSelected(false);
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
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
            // With 3 columns and a spacing of 17 px, the integer math gives column 0 left 0 and
            // right 12, column 1 left 5 and right 6, and column 2 left 11 and right 0. Each inner
            // gap therefore sums to 17 and the outer edges get none.
            int childPosition = parent.getChildAdapterPosition(view);
            int column = childPosition % spanCount;
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the first row sits flush with the top of
            // the list.
            if (childPosition >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    public interface Callback {
        void onDismiss();

        void onItemChildClick(OilSelectMoenyTypeDialog dialog, int position, String str);
    }

}
