/*
 * Bottom-sheet dialog that lists containers for selection and hands the chosen ones back through a
 * listener. Callers chain setData and setListener before showing it, because bindView reads the
 * cargo name, unit price, page list and listener when the view is built. bindView creates the
 * ContainerSelectAdapter, which also receives the listener, and onClick later asks that adapter
 * for its selection on commit. onViewCreated stretches the window across the bottom of the screen.
 */
package com.zalravo.plugin.order.shipments.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.BaseDialog;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.shipments.adapter.ContainerSelectAdapter;
import com.zalravo.plugin.order.shipments.entity.EContainer;

import java.util.ArrayList;

public class SelectContainerDialog extends BaseDialog implements View.OnClickListener {

    private PageList<EContainer> pageList;
    private ContainerSelectAdapter mAdapter;
    private String name;
    private String money;
    private String weight;
    private String cargoCategory;

    /**
     * Implemented by the caller: selectItem receives the adapter's chosen containers on commit.
     * This class never calls selectError itself; the same listener is also handed to the adapter.
     */
    public interface SelectContainerDialogListener {
        void selectItem(ArrayList<EContainer> eContainer);

        void selectError();
    }

    SelectContainerDialogListener listener;

    public SelectContainerDialog setListener(SelectContainerDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stores values for bindView: name and money fill the header, while pageList, weight and
     * cargoCategory go to the adapter.
     */
    public SelectContainerDialog setData(PageList<EContainer> pageList, String name, String money, String weight, String cargoCategory) {

        this.pageList = pageList;
        this.name = name;
        this.money = money;
        this.weight = weight;
        this.cargoCategory = cargoCategory;
        return this;
    }

    @Override
    protected void bindView(View view, Bundle bundle) {
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_size = view.findViewById(R.id.tv_size);
        ImageView iv_dismiss = view.findViewById(R.id.iv_dismiss);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        tv_name.setText(name);
        // Shows the price per container; for example, money "50" reads 50元/箱.
        tv_size.setText(money + "元/箱");
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        iv_dismiss.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

        // The adapter is created here, so onClick depends on bindView having run first.
        recycleview.setAdapter(mAdapter = new ContainerSelectAdapter(getContext(), listener));
        mAdapter.setDataSource(pageList, weight, cargoCategory);

    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_container;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    protected String getDialogTag() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Zero decor padding plus MATCH_PARENT width lets the sheet reach both screen edges,
        // anchored by Gravity.BOTTOM.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;//底部
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            ArrayList<EContainer> selectedItem = mAdapter.getSelectedItem();
            // The listener is called without a null check, so it must be set before commit; the
            // dialog closes only after the callback returns.
            listener.selectItem(selectedItem);
            getDialog().dismiss();
        } else if (v.getId() == R.id.iv_dismiss) {
            getDialog().dismiss();
        }
    }

}
