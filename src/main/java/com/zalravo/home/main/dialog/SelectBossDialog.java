/*
 * Lets the user pick one EBoss from a list inside a styled dialog and reports the choice through
 * ICallback. Callers build the dialog, set a callback and call show(list). The first show runs
 * onCreate, which wires the OK, add and close views and attaches an Adapter2 to the ListView; the
 * list is then copied into that adapter. Tapping a row or its radio button stores that item as the
 * adapter's selection and redraws every row. OK then passes the selection to select, or shows a
 * toast when nothing is picked. The dialog does not dismiss itself on OK or add, so the callback
 * decides when to close it through the DialogInterface it receives.
 */
package com.zalravo.home.main.dialog;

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

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.data.entity.EBoss;

import java.util.ArrayList;
import java.util.List;

public class SelectBossDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Receives the dialog's outcomes; both methods get the dialog itself so the implementer can
     * dismiss it.
     */
    public interface ICallback {

        void select(DialogInterface dialog, EBoss selectBoss);

        void onClickAdd(DialogInterface dialog);
    }

    /**
     * Optional; when null, OK and add do nothing beyond the empty-selection toast.
     */
    ICallback callback;

    /**
     * Created in onCreate, so it stays null until the dialog is first shown; show checks for that.
     */
    Adapter2 mAdapter;
    ListView lvSelect;
    /**
     * When true the close icon is shown; it defaults to false, which hides it.
     */
    boolean close;
    /**
     * When true the add button is hidden; it defaults to false, so the shorter constructors show
     * it.
     */
    boolean closeAdd;

    public SelectBossDialog(@NonNull Context context) {
        super(context, com.zalravo.libtools.R.style.UserBossDialog);
    }

    public SelectBossDialog(@NonNull Context context, boolean close) {
        super(context, com.zalravo.libtools.R.style.UserBossDialog);
        this.close = close;
    }

    public SelectBossDialog(@NonNull Context context, boolean close, boolean closeAdd) {
        super(context, com.zalravo.libtools.R.style.UserBossDialog);
        this.close = close;
        this.closeAdd = closeAdd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.user_select_boss);
        lvSelect = findViewById(com.zalravo.pluginreact.R.id.lvSelect);
        findViewById(com.zalravo.comm.R.id.tvOK).setOnClickListener(this);
        findViewById(com.zalravo.pluginreact.R.id.tvAdd).setOnClickListener(this);
        findViewById(com.zalravo.pluginreact.R.id.tvAdd).setVisibility(closeAdd ? View.GONE : View.VISIBLE);
        findViewById(com.example.liblease.R.id.ivColse).setVisibility(close ? View.VISIBLE : View.GONE);
        findViewById(com.example.liblease.R.id.ivColse).setOnClickListener(this);
        mAdapter = new Adapter2();
        lvSelect.setAdapter(mAdapter);
    }

    /**
     * Returns this so the call can be chained with show.
     */
    public SelectBossDialog setCallback(ICallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shows the dialog if needed, then replaces the rows. Calling super.show first matters: on the
     * first call it runs onCreate, which creates mAdapter. A null list leaves the current rows as
     * they are. Calling it again while visible only refreshes the data, and replaceData leaves the
     * adapter's selection untouched, so a previous choice survives a reload.
     */
    public void show(List<EBoss> dataList) {
        if (!isShowing()) {
            super.show();
        }
        if (mAdapter != null && dataList != null) {
            mAdapter.replaceData(dataList);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.example.liblease.R.id.ivColse) {
            dismiss();
        } else if (v.getId() == com.zalravo.comm.R.id.tvOK) {
            // OK needs a selection; without one a toast asks the user to choose and no callback
            // runs.
            if (mAdapter.getSelectBoss() == null) {
                Toast.makeText(getContext(), "请选择", Toast.LENGTH_SHORT).show();
                return;
            }
            if (null != callback) {
                callback.select(this, mAdapter.getSelectBoss());
            }
        } else if (v.getId() == com.zalravo.pluginreact.R.id.tvAdd) {
            if (null != callback) {
                callback.onClickAdd(this);
            }
        }
    }

    /**
     * Binds the same rows through BaseQuickAdapter holders; onCreate attaches Adapter2, not this
     * class.
     */
    class Adapter extends BaseQuickAdapter<EBoss, BaseViewHolder> {

        EBoss selectBoss = null;

        int colorSelect = Color.parseColor("#ff5086fc");
        int color = Color.parseColor("#ff333333");

        public Adapter() {
            super(com.drasazo.zhwl_android.R.layout.user_select_boss_item);
        }

        public EBoss getSelectBoss() {
            return selectBoss;
        }

        /**
         * Replacing the selection redraws all rows, because the previously selected row must lose
         * its highlight too.
         */
        public void setSelectBoss(EBoss selectBoss) {
            this.selectBoss = selectBoss;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, EBoss item) {
            final View view = holder.getView(com.zalravo.ui.R.id.vLine);
            // Hides the divider on the last row only, and INVISIBLE keeps its space. Example: with
            // 3 items, position 2 equals size 3 minus 1, so its line is hidden.
            if (getData().size() - 1 == holder.getAdapterPosition()) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            // Holders are recycled, so the phone, description and icon are first set to gone
            // before the item's flags turn them back on.
            holder.setGone(com.example.liblease.R.id.tvDesc, false);
            holder.setGone(com.example.liblease.R.id.tvPhone, false);
            holder.getView(com.zalravo.pluginreact.R.id.ivExamineType).setVisibility(View.INVISIBLE);
            // The phone line is shown for every item other than EBoss.EMPTY.
            if (!EBoss.EMPTY.equalsBoss(item)) {
                holder.setGone(com.example.liblease.R.id.tvPhone, true);
            }
            holder.setText(com.example.liblease.R.id.tvName, item.getCarrierBossName());
            holder.setText(com.example.liblease.R.id.tvPhone, item.getCarrierBossMobile());

            if (!item.isRiskAudit()) {
                holder.setGone(com.zalravo.pluginreact.R.id.ivExamineType, true).setImageResource(com.zalravo.pluginreact.R.id.ivExamineType, com.zalravo.ui.R.drawable.base_yellow_question);
                holder.setGone(com.example.liblease.R.id.tvDesc, true).setText(com.example.liblease.R.id.tvDesc, "等待车老板完成认证");
            }
            // Runs after the risk-audit check, so when both apply this icon and text win.
            if (item.isNoExamineType()) {
                holder.setGone(com.zalravo.pluginreact.R.id.ivExamineType, true).setImageResource(com.zalravo.pluginreact.R.id.ivExamineType, com.zalravo.ui.R.drawable.base_yellow_plaint);
                holder.setGone(com.example.liblease.R.id.tvDesc, true).setText(com.example.liblease.R.id.tvDesc, "等待车老板同意");
            }

            // Matching is by carrier boss id, so an equal item from a new list still counts as
            // selected.
            boolean selected = selectBoss != null && TextUtils.equals(selectBoss.getCarrierBossId(), item.getCarrierBossId());

            holder.addOnClickListener(com.zalravo.pluginreact.R.id.rbSelect);
            holder.addOnClickListener(com.zalravo.pluginreact.R.id.lyBoss);
            holder.setChecked(com.zalravo.pluginreact.R.id.rbSelect, selected);
            holder.setTextColor(com.example.liblease.R.id.tvName, selected ? colorSelect : color);
            holder.setTextColor(com.example.liblease.R.id.tvPhone, selected ? colorSelect : color);
        }
    }

    /**
     * Adapter the dialog uses. It keeps its own copy of the rows and the selected item, and draws
     * position 0 with a simpler top layout.
     */
    class Adapter2 extends BaseAdapter {

        EBoss selectBoss = null;

        int colorSelect = Color.parseColor("#ff5086fc");
        int color = Color.parseColor("#ff333333");

        /**
         * The adapter's own list, filled by replaceData; the caller's list object is not kept.
         */
        List<EBoss> mData = new ArrayList<>(5);

        /**
         * Clears and then copies, so later changes to the passed list do not reach the adapter. A
         * null argument would throw, which show guards against.
         */
        public void replaceData(List<EBoss> mData) {
            this.mData.clear();
            this.mData.addAll(mData);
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
        public EBoss getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EBoss item = getItem(position);
            boolean selected = selectBoss != null && TextUtils.equals(selectBoss.getCarrierBossId(), item.getCarrierBossId());
            View view;
            // Position 0 uses the top layout, which shows only the name, phone and radio button,
            // with no audit icon or tip.
            if (getItemViewType(position) == 0) {
                view = View.inflate(getContext(), com.drasazo.zhwl_android.R.layout.user_select_boss_top_item, null);
                TextView tvName = view.findViewById(com.example.liblease.R.id.tvName);
                TextView tvPhone = view.findViewById(com.example.liblease.R.id.tvPhone);
                RadioButton radioButton = view.findViewById(com.zalravo.pluginreact.R.id.rbSelect);
                // Clicking the radio button, or the whole row below, stores this item and redraws
                // all rows so only the matching id stays checked and colored.
                radioButton.setOnClickListener(v -> {
                    selectBoss = item;
                    notifyDataSetChanged();
                });
                radioButton.setChecked(selected);
                tvName.setText(item.getCarrierBossName());
                tvName.setTextColor(selected ? colorSelect : color);
                tvPhone.setText(item.getCarrierBossMobile());
                tvPhone.setTextColor(selected ? colorSelect : color);
            } else {
                view = View.inflate(getContext(), com.drasazo.zhwl_android.R.layout.user_select_boss_item, null);

                ImageView ivExamineType = view.findViewById(com.zalravo.pluginreact.R.id.ivExamineType);
                TextView tvDesc = view.findViewById(com.example.liblease.R.id.tvDesc);
                RadioButton radioButton = view.findViewById(com.zalravo.pluginreact.R.id.rbSelect);
                TextView tvName = view.findViewById(com.example.liblease.R.id.tvName);
                TextView tvPhone = view.findViewById(com.example.liblease.R.id.tvPhone);
                tvName.setText(item.getCarrierBossName());
                tvPhone.setText(item.getCarrierBossMobile());
                tvName.setTextColor(selected ? colorSelect : color);
                tvPhone.setTextColor(selected ? colorSelect : color);
                radioButton.setOnClickListener(v -> {
                    selectBoss = item;
                    notifyDataSetChanged();
                });
                radioButton.setChecked(selected);
                // The icon appears when the item is not risk-audited; the no-examine check follows
                // and replaces the image when both hold.
                if (!item.isRiskAudit()) {
                    ivExamineType.setVisibility(View.VISIBLE);
                    ivExamineType.setImageResource(com.zalravo.ui.R.drawable.base_yellow_question);
                }
                if (item.isNoExamineType()) {
                    ivExamineType.setVisibility(View.VISIBLE);
                    ivExamineType.setImageResource(com.zalravo.ui.R.drawable.base_yellow_plaint);
                }
                // The description shows only when the item carries a non-empty tip; otherwise it
                // keeps the layout's default visibility.
                if (!TextUtils.isEmpty(item.tip)){
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(item.tip);
                }
            }
            view.setOnClickListener(v -> {
                selectBoss = item;
                notifyDataSetChanged();
            });
            return view;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: position 0 gives type 0, the top layout, and positions 1 and up give type
            // 1; getViewTypeCount must cover both values.
            return position == 0 ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }
}
