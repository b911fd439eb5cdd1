/*
 * Dialog listing carrier bosses with a radio choice per row; the caller sets an ICallback and
 * calls show(list). The first show builds the content and Adapter2, then fills it. Tapping a row
 * or its radio stores that boss and redraws, and OK hands the stored boss to the callback. The
 * dialog closes itself only from the close icon, so callbacks must dismiss it. A second,
 * BaseQuickAdapter-based Adapter renders the same rows with badge texts and child-click ids.
 */
package com.zalravo.plugin.order.source.pick.cyr;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.plugin.order.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBossDialog extends AlertDialog implements View.OnClickListener {

    public SelectBossDialog(Context context) {
        super(context, R.style.UserBossDialog);
    }

    /**
     * Shows the close icon when true; it is read only in onCreate, so it must be set before the
     * first show.
     */
    boolean close = false;

    public SelectBossDialog(Context context, boolean close) {
        super(context, R.style.UserBossDialog);
        this.close = close;
    }

    /**
     * Hides the add button when true, and with the button hidden onClickAdd cannot be reached.
     */
    boolean closeAdd = false;

    public SelectBossDialog(Context context, boolean close, boolean closeAdd) {
        super(context, R.style.UserBossDialog);
        this.close = close;
        this.closeAdd = closeAdd;
    }

    ListView lvSelect;
    Adapter2 mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_select_boss);

        lvSelect = findViewById(R.id.lvSelect);

        findViewById(R.id.tvOK).setOnClickListener(this);
        findViewById(R.id.tvAdd).setOnClickListener(this);
        findViewById(R.id.tvAdd).setVisibility(closeAdd ? View.GONE : View.VISIBLE);
        findViewById(R.id.ivColse).setVisibility(close ? View.VISIBLE : View.GONE);
        findViewById(R.id.ivColse).setOnClickListener(this);

        // Created here, so mAdapter exists only after the dialog has been shown once.
        mAdapter = new Adapter2();
        lvSelect.setAdapter(mAdapter);

    }

    public interface ICallback {
        void select(DialogInterface dialog, EBoss bean);

        void onClickAdd(DialogInterface dialog);
    }

    ICallback callback;

    public SelectBossDialog setCallback(ICallback callback) {
        this.callback = callback;
        return this;
    }

    public void show(List<EBoss> list) {
        // super.show() runs first because onCreate, which creates mAdapter, runs on the first
        // show. A null list keeps the rows already shown.
        if (!isShowing())
            super.show();
        if (mAdapter != null && list != null) {
            mAdapter.replaceData(list);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivColse) {
            dismiss();
        } else if (view.getId() == R.id.tvOK) {
            // Without a selection OK only shows a hint; with one, the callback decides whether to
            // dismiss.
            if (mAdapter.getSelectBoss() == null) {
                Toast.makeText(getContext(), "请选择", Toast.LENGTH_SHORT).show();
                return;
            }
            if (callback != null) {
                callback.select(this, mAdapter.getSelectBoss());
            }
        } else if (view.getId() == R.id.tvAdd) {
            if (callback != null) {
                callback.onClickAdd(this);
            }
        }
    }


    /**
     * Keeps its own copy of the rows plus the selected boss. The selection is not cleared by
     * replaceData.
     */
    class Adapter2 extends BaseAdapter {
        EBoss selectBoss = null;
        int colorSelect;
        int color;
        List<EBoss> mData = new ArrayList(5);

        public Adapter2() {
            colorSelect = Color.parseColor("#ff5086fc");
            color = Color.parseColor("#ff333333");
        }

        public void replaceData(List<EBoss> data) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }

        public EBoss getSelectBoss() {
            return selectBoss;
        }


        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public EBoss getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {
            // Row 0 uses the top layout with name and phone only; every other row uses the item
            // layout with badge and tip, giving two view types.
            return position==0?0:1;
        }

        @Override
        public int getViewTypeCount() {
           return 2;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            EBoss item = getItem(i);
            // Matched by carrier boss id rather than by reference, so a boss with the same id in
            // refreshed data stays checked.
            boolean isSelect = selectBoss != null && TextUtils.equals(selectBoss.getCarrierBossId(), item.getCarrierBossId());

            if (getItemViewType(i)==0){
                // A fresh view is inflated on every call and the passed-in view is ignored, so
                // nothing from earlier rows needs resetting.
                view = View.inflate(getContext(), R.layout.order_select_boss_top_item, null);
                TextView tvName = view.findViewById(R.id.tvName);
                TextView tvPhone = view.findViewById(R.id.tvPhone);
                RadioButton rbSelect = view.findViewById(R.id.rbSelect);
                rbSelect.setOnClickListener(v -> {
                    selectBoss = item;
                    notifyDataSetChanged();
                });
                rbSelect.setChecked(isSelect);

                tvName.setText(item.getCarrierBossName());
                tvName.setTextColor(isSelect ? colorSelect : color);
                tvPhone.setText(item.getCarrierBossMobile());
                tvPhone.setTextColor(isSelect ? colorSelect : color);
            }else {
                view = View.inflate(getContext(), R.layout.order_select_boss_item, null);
                ImageView ivExamineType = view.findViewById(R.id.ivExamineType);
                TextView tvDesc = view.findViewById(R.id.tvDesc);
                RadioButton rbSelect = view.findViewById(R.id.rbSelect);
                TextView tvName = view.findViewById(R.id.tvName);
                TextView tvPhone = view.findViewById(R.id.tvPhone);
                tvName.setText(item.getCarrierBossName());
                tvPhone.setText(item.getCarrierBossMobile());
                tvName.setTextColor(isSelect ? colorSelect : color);
                tvPhone.setTextColor(isSelect ? colorSelect : color);
                rbSelect.setOnClickListener(v -> {
                    selectBoss = item;
                    notifyDataSetChanged();
                });
                rbSelect.setChecked(isSelect);

                //风险认证提示
                if (!item.isRiskAudit()) {
                    ivExamineType.setVisibility(View.VISIBLE);
                    ivExamineType.setImageResource(R.drawable.base_yellow_question);
                }

                //审核未通过提示

                if (item.isNoExamineType()) {
                    ivExamineType.setVisibility(View.VISIBLE);
                    ivExamineType.setImageResource(R.drawable.base_yellow_plaint);
                }
                if (!TextUtils.isEmpty(item.tip)) {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(item.tip);
                }
            }

            // The whole row selects as well as its radio; each tap redraws every row, so only one
            // stays checked.
            view.setOnClickListener(v -> {
                selectBoss = item;
                notifyDataSetChanged();
            });

            return view;
        }
    }

    /**
     * Unlike Adapter2 it reuses holders, so convert first hides the tip, phone and badge before
     * showing what this row needs.
     */
    class Adapter extends BaseQuickAdapter<EBoss, BaseViewHolder> {
        public Adapter() {
            super(R.layout.order_select_boss_item);
        }

        EBoss selectBoss = null;

        public EBoss getSelectBoss() {
            return selectBoss;
        }

        public void setSelectBoss(EBoss selectBoss) {
            this.selectBoss = selectBoss;
            notifyDataSetChanged();
        }

        int colorSelect = Color.parseColor("#ff5086fc");
        int color = Color.parseColor("#ff333333");

        @Override
        protected void convert(BaseViewHolder helper, EBoss item) {
            View vLine = helper.getView(R.id.vLine);
            // Only the last row hides its divider.
            if (getData().size() - 1 == helper.getAdapterPosition()) {
                vLine.setVisibility(View.INVISIBLE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }

            // In this library setGone(id, false) hides a view and setGone(id, true) shows it.
            helper.setGone(R.id.tvDesc, false);
            helper.setGone(R.id.tvPhone, false);
            helper.getView(R.id.ivExamineType).setVisibility(View.INVISIBLE);
            // Every boss except EMPTY shows its phone line.
            if (!EBoss.EMPTY.equalsBoss(item)) {
                helper.setGone(R.id.tvPhone, true);
            }
            helper.setText(R.id.tvName, item.getCarrierBossName());
            helper.setText(R.id.tvPhone, item.getCarrierBossMobile());
            //风险认证提示
            if (!item.isRiskAudit()) {
                helper
                        .setGone(R.id.ivExamineType, true)
                        .setImageResource(R.id.ivExamineType, R.drawable.base_yellow_question);
                helper
                        .setGone(R.id.tvDesc, true)
                        .setText(R.id.tvDesc, "等待车老板完成认证");
            }

            //审核未通过提示

            if (item.isNoExamineType()) {
                helper
                        .setGone(R.id.ivExamineType, true)
                        .setImageResource(R.id.ivExamineType, R.drawable.base_yellow_plaint);
                helper
                        .setGone(R.id.tvDesc, true)
                        .setText(R.id.tvDesc, "等待车老板同意");
            }
            // Taps on the radio and on the row container go to the adapter's child-click listener.
            // The checked row changes only through setSelectBoss.
            helper.addOnClickListener(R.id.rbSelect);
            helper.addOnClickListener(R.id.lyBoss);
            boolean isSelect = selectBoss != null && TextUtils.equals(selectBoss.getCarrierBossId(), item.getCarrierBossId());

            helper.setChecked(R.id.rbSelect, isSelect);
            helper.setTextColor(R.id.tvName, isSelect ? colorSelect : color);
            helper.setTextColor(R.id.tvPhone, isSelect ? colorSelect : color);
        }
    }

}
