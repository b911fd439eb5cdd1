package com.zalravo.plugin.order.source.list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.plugin.order.databinding.OrderSourceTabMoreItemBinding;

/**
 * 货源列表展开的全部tab：按页面顺序排成表格，当前页选中，点击切换到该页
 */
public class OrderSourceTabExpandAdapter extends RecyclerView.Adapter<OrderSourceTabExpandAdapter.Holder> {

    public interface OnTabClickListener {
        void onTabClick(int position, String title);
    }

    /**
     * Never null: setData replaces a null array with an empty one, so getItemCount and binding
     * stay safe.
     */
    private String[] titles = new String[0];
    private int selectPosition;
    private OnTabClickListener onTabClickListener;

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    /**
     * selectPosition is not range-checked. A value outside titles highlights nothing.
     */
    public void setData(String[] titles, int selectPosition) {
        this.titles = titles == null ? new String[0] : titles;
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(OrderSourceTabMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String title = titles[position];
        boolean select = position == selectPosition;
        holder.binding.tvTabName.setText(title);
        holder.binding.tvTabName.setSelected(select);
        holder.binding.tvTabName.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.itemView.setOnClickListener(v -> {
            // Read the live position at click time, because the bound position can be stale.
            // NO_POSITION means the item is being removed.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The selection changes before the callback runs, so the listener fires with the new
            // cell already highlighted.
            selectPosition = adapterPosition;
            // Full refresh so the previously selected cell also loses its bold style.
            notifyDataSetChanged();
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(adapterPosition, titles[adapterPosition]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final OrderSourceTabMoreItemBinding binding;

        Holder(OrderSourceTabMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
