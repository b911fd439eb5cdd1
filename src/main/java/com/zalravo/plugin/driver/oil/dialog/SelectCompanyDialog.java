/*
 * Builds and immediately shows a popup listing companies, then reports the tapped company to the
 * caller. The constructor does all the work: it inflates the layout, creates and shows the popup
 * below parent, wires the close button, then binds the list through the inner adapter. Selecting a
 * row dismisses the popup first and then calls CallBack.onSelect. Each instance is one display of
 * the popup.
 */
package com.zalravo.plugin.driver.oil.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.widget.popupwindow.CustomPopWindow;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.model.request.ECompany;

import java.util.List;

/**
 * 选择公司dialog
 */
public class SelectCompanyDialog {

    /**
     * Kept as a field so the close-button and item-click lambdas dismiss the same window that was
     * shown.
     */
    private CustomPopWindow popupWindow ;

    public SelectCompanyDialog(Context context, View parent, List<ECompany> listCompany, CallBack callBack ) {

        View popupView = LayoutInflater.from(context).inflate(R.layout.oil_select_company_dialog, null);

        // Both size arguments are -1, which is Android's MATCH_PARENT value, and the input-method
        // flags let a soft keyboard appear with the content panned rather than resized.
        popupWindow = new CustomPopWindow.PopupWindowBuilder()
                .setView(popupView)
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .size(-1, -1)// 显示大小
                .create(context);
        popupWindow.showAsDropDown(parent);

        popupView.findViewById(R.id.tv_close).setOnClickListener(v->{
            popupWindow.dissmiss();
        });

        ItemAdapter itemAdapter = new ItemAdapter(listCompany);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        itemAdapter.bindToRecyclerView(recyclerView);

        // position indexes the same listCompany passed to the adapter, so that list must not
        // change while the popup is open; the dismiss runs before the callback.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            popupWindow.dissmiss();
            callBack.onSelect(listCompany.get(position));
        });
    }

    class ItemAdapter extends BaseQuickAdapter<ECompany,BaseViewHolder>{

        public ItemAdapter( List<ECompany> listCompany) {
            super(R.layout.oil_select_company_item,listCompany);
        }

        @Override
        protected void convert(BaseViewHolder helper, ECompany item) {

            // Row text comes from ECompany.toString(), so that method decides what the user sees.
            helper.setText(R.id.tv_content, item.toString());

        }
    }

    public interface CallBack{
        void onSelect(ECompany item);
    }
}
