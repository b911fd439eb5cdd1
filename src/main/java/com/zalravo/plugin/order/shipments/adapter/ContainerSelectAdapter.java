/*
 * Shows containers as rows and lets the user check and uncheck them, up to a count limit.
 * setDataSource supplies the PageList, the limit as a string and the cargo category code. The
 * category picks the unit shown after each container's unit weight. Checked rows are kept by
 * position in a SparseBooleanArray, and getSelectedItem turns those positions back into the
 * checked EContainer objects. A tap that would go past the limit calls the listener's selectError
 * and changes nothing.
 */
package com.zalravo.plugin.order.shipments.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.shipments.entity.EContainer;
import com.zalravo.plugin.order.shipments.view.SelectContainerDialog;

import java.util.ArrayList;
import java.util.List;

public class ContainerSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private PageList<EContainer> mList;
    private String weight;
    /**
     * Maps row position to its checked flag; a position never set reads as false, so a new adapter
     * starts with nothing selected.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private String cargoCategory;
    private SelectContainerDialog.SelectContainerDialogListener listener;

    public ContainerSelectAdapter(Context context, SelectContainerDialog.SelectContainerDialogListener listener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // A new PageList is assigned here so mList is not null before setDataSource runs.
        this.mList = new PageList<>();
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactHolder(mInflater.inflate(R.layout.container_select_recyclerview_item, parent, false));
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks every position of the current list and collects the checked items in list order, so
     * the size of the result is the number of checked rows.
     */
    public ArrayList<EContainer> getSelectedItem(){
        ArrayList<EContainer> containers = new ArrayList<>();
        for(int i = 0;i<mList.getRootArray().size();i++) {
            if (isItemChecked(i))containers.add(mList.getRootArray().get(i));
        }
        return containers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ContactHolder contact = (ContactHolder) holder;
        // With a payload, only the background and click handler are refreshed. A full bind also
        // sets the name and weight text: category "1" appends 吨 and "2" appends 方 to the unit
        // weight, and any other category appends nothing.
        if (payloads.isEmpty()) {
            String unit = "";
            if(TextUtils.equals("1",cargoCategory)){
                unit = "吨";
            }else if(TextUtils.equals("2",cargoCategory)){
                unit = "方";
            }
            contact.tv_container_name.setText(mList.getRootArray().get(position).containerNo);
            contact.tv_container_weight.setText(mList.getRootArray().get(position).containerUnitWeight+unit);
        }
        contact.rl_item.setBackgroundResource(isItemChecked(position)
                ? R.drawable.container_selector_select : R.drawable.container_selector_normal);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The background is set on every bind and updated here on click, so it follows
                // the checked state of the bound row.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    contact.rl_item.setBackgroundResource(R.drawable.container_selector_normal);
                } else {
                    // The limit is the integer parsed on each check attempt from the string passed
                    // as s to setDataSource; with a limit of 2 and two rows already checked, a
                    // third tap calls selectError and leaves that row unchecked.
                    if (getSelectedItem().size() >= Integer.parseInt(weight)){
                        listener.selectError();
                        return;
                    }
                    setItemChecked(position, true);
                    contact.rl_item.setBackgroundResource(R.drawable.container_selector_select);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mList.getRootArray().size();
    }

    /**
     * Replaces only the list, the limit and the category; checked positions stay as they were and
     * no notify call is made here, so the caller refreshes the view.
     */
    public void setDataSource(PageList<EContainer> pageList, String s,String cargoCategory) {
        this.mList = pageList;
        this.weight = s;
        this.cargoCategory = cargoCategory;
    }

    /**
     * RecyclerView binds through the payload overload above, which is overridden without
     * delegating here, so this overload has no work to do.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        public TextView tv_container_name;
        public TextView tv_container_weight;
        public RelativeLayout rl_item;
        public ContactHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_container_name = itemView.findViewById(R.id.tv_container_name);
            tv_container_weight = itemView.findViewById(R.id.tv_container_weight);
        }

    }
}
