package com.zalravo.plugin.order.source.pick.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderPickAntiDraudDialog2Binding;
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction;
import com.zalravo.plugin.order.source.pick.model.request.Address;
import com.zalravo.plugin.order.source.pick.model.request.RespAntiDraud;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页防诈骗核对：从几个地址中选出运单的真实卸货地址；选错时提示地址不符
 */
public class PickAntiDraudDialog2 extends AlertDialog {

    private final PickAntiDraudAction action;
    private final RespAntiDraud data;
    /**
     * -1 means no address is picked yet, so OK shows the "choose an address" prompt instead of
     * checking anything.
     */
    private int selectPosition = -1;

    public PickAntiDraudDialog2(Context context, PickAntiDraudAction action, RespAntiDraud data) {
        super(context, R.style.UserBossDialog);
        this.action = action;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither an outside tap nor the back key closes the dialog. Only OK on the true address
        // or the back button dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        OrderPickAntiDraudDialog2Binding binding = OrderPickAntiDraudDialog2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The width fills the screen and the height follows the address list.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A null list shows as an empty list, so OK can only ever show the prompt.
        List<Address> addressList = data.getAddressList() == null ? new ArrayList<>() : data.getAddressList();
        BaseQuickAdapter<Address, BaseViewHolder> adapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.order_pick_anti_draud_dialog2_item, addressList) {
            @Override
            protected void convert(BaseViewHolder helper, Address item) {
                int position = helper.getAdapterPosition();
                // The index shown is 1-based: position 0 shows "1".
                helper.setText(R.id.tv_index, String.valueOf(position + 1))
                        .setText(R.id.tv_address, item.getAddressStr());
                helper.getView(R.id.ly_item).setSelected(position == selectPosition);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            selectPosition = position;
            // The whole list is redrawn so the row picked before loses its selected look.
            a.notifyDataSetChanged();
        });
        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewAddress.setAdapter(adapter);
        binding.tvContent.setVisibility(View.GONE);

        binding.tvOk.setOnClickListener(v -> {
            if (selectPosition < 0) {
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContent.setText("请选择运单的卸货地址");
                return;
            }
            // Only trueFlag "1" counts as the real address. Any other value, null included, shows
            // the mismatch text.
            if (TextUtils.equals("1", addressList.get(selectPosition).getTrueFlag())) {
                dismiss();
            } else {
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContent.setText(action.getToastTxT());
                // LinkMovementMethod makes links inside the mismatch text tappable.
                binding.tvContent.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            }
        });
        binding.tvBack.setOnClickListener(v -> dismiss());
    }
}
