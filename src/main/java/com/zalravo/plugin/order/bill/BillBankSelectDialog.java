package com.zalravo.plugin.order.bill;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.EBank;
import com.zalravo.plugin.order.bill.entity.EBillDetail;
import com.zalravo.plugin.order.databinding.OrderBillBankSelectDialogBinding;
import com.zalravo.plugin.order.databinding.OrderBillBankSelectItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款方式选择 (bottom sheet): 智运宝 (unless the order settles to bank cards only) and the owner's
 * settlement cards, with an entry to add a card. The current choice is ticked.
 */
public class BillBankSelectDialog extends Dialog {

    /**
     * Each callback gets the dialog so the caller decides when to close it. Picking a row never
     * dismisses the sheet; only the close icon does.
     */
    public interface IOnItemClick {
        /**
         * 选择智运宝
         */
        void onSelectPay(BillBankSelectDialog dialog, EBank e);

        /**
         * 选择银行卡
         */
        void onSelectBank(BillBankSelectDialog dialog, EBank e);

        /**
         * 添加银行卡
         */
        void onSelectAdd(BillBankSelectDialog dialog);
    }

    private final OrderBillBankSelectDialogBinding binding;
    private final EBillDetail detail;
    private final IOnItemClick onItemClick;
    private final List<EBank> list = new ArrayList<>();
    /**
     * The current receipt method, used only by isSelect(). When it is null no row is ticked.
     */
    private EBank select;

    public BillBankSelectDialog(@NonNull Context context, EBillDetail detail, IOnItemClick onItemClick) {
        super(context);
        this.detail = detail;
        this.onItemClick = onItemClick;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = OrderBillBankSelectDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivColse.setOnClickListener(v -> dismiss());
        binding.tvAdd.setOnClickListener(v -> {
            if (this.onItemClick != null) {
                this.onItemClick.onSelectAdd(this);
            }
        });
        // The position indexes the same list the adapter draws. Until setData() has run there is
        // no adapter and so no rows to tap.
        binding.lvContent.setOnItemClickListener((parent, view, position, id) -> {
            EBank bank = list.get(position);
            if (this.onItemClick == null) {
                return;
            }
            if (bank.isBank()) {
                this.onItemClick.onSelectBank(this, bank);
            } else {
                this.onItemClick.onSelectPay(this, bank);
            }
        });
    }

    /**
     * @param banks  the owner's cards (may be empty)
     * @param select the current receipt method, ticked in the list; may be null
     */
    public BillBankSelectDialog setData(List<EBank> banks, EBank select) {
        this.select = select;
        list.clear();
        // 结算方式 "2" 只能收款至银行卡
        if (detail == null || !TextUtils.equals("2", detail.getCarrierSettleMethod())) {
            // The 智运宝 row is always first when present. It reuses the caller's current non-bank
            // choice, so onSelectPay gets back that same object; otherwise it gets a fresh
            // EBank.build(). A null detail still shows the row.
            list.add(select != null && !select.isBank() ? select : EBank.build());
        }
        if (banks != null) {
            list.addAll(banks);
        }
        // A new adapter is built on every call, so the ListView redraws from the refilled list.
        binding.lvContent.setAdapter(new BankAdapter());
        return this;
    }

    /**
     * Shows the sheet at the bottom of the anchor's window.
     */
    public void show(View anchor) {
        show();
        // The sheet is full width at the bottom, and the transparent background lets the layout's
        // own background show.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * With a null select nothing is ticked. The 智运宝 row is ticked for any non-bank choice. A card
     * row is ticked only when the choice is a card with an equal cid, so cards sharing a cid are
     * all ticked.
     */
    private boolean isSelect(EBank bank) {
        if (select == null) {
            return false;
        }
        if (!bank.isBank()) {
            return !select.isBank();
        }
        return select.isBank() && TextUtils.equals(select.getCid(), bank.getCid());
    }

    class BankAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public EBank getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again.
            OrderBillBankSelectItemBinding item = convertView == null
                    ? OrderBillBankSelectItemBinding.inflate(getLayoutInflater(), parent, false)
                    : OrderBillBankSelectItemBinding.bind(convertView);
            EBank bank = getItem(position);
            if (bank.isBank()) {
                String no = bank.getBankNo();
                // Only the last four digits are shown, e.g. "6222000012345678" gives "(5678)".
                // Numbers of four or fewer characters are shown whole, and null gives "()".
                String tail = no != null && no.length() > 4 ? no.substring(no.length() - 4) : (no == null ? "" : no);
                item.tvName.setText(bank.getBankName() + "(" + tail + ")");
                if (!TextUtils.isEmpty(bank.getBankLogo())) {
                    ImgUtil.loadUrl(item.ivBanck, bank.getBankLogo());
                }
            } else {
                item.tvName.setText("智运宝");
            }
            // INVISIBLE rather than GONE keeps the tick's space, so the row layout does not shift.
            item.ivIcon.setVisibility(isSelect(bank) ? View.VISIBLE : View.INVISIBLE);
            return item.getRoot();
        }
    }
}
