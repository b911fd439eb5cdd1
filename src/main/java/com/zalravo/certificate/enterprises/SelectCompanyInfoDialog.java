/*
 * Shows a searchable, paged list of companies in a dialog and hands the tapped entry back to the
 * caller. Pressing the OK view or the keyboard search action calls onAutoRefresh on the list
 * layout, whose load listener sends a ReqQueryCompanyInfo through the supplied view model with the
 * current search text, a page size of 20 and the page number it is given. The resulting page goes
 * back to the layout through onRefreshCompale. The inner adapter reads the same search field while
 * binding each row to color the matched part of the name. The Callback receives this dialog
 * together with the tapped RespCompanyInfo.
 */
package com.zalravo.certificate.enterprises;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.certificate.R;
import com.zalravo.certificate.enterprises.req.ReqQueryCompanyInfo;
import com.zalravo.certificate.enterprises.req.RespCompanyInfo;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public class SelectCompanyInfoDialog extends Dialog {

    BaseViewModel     viewModel;
    Callback          callback;
    EditText          et_search;

    /**
     * The view model runs the query and shows error toasts, and the callback receives the
     * selection, so both must be non-null before the dialog is shown.
     */
    public SelectCompanyInfoDialog(Context context, BaseViewModel viewModel, Callback callback) {
        super(context, R.style.palte_style_dialog);
        this.callback = callback;
        this.viewModel = viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_company_info_dialogs);
        SwipeRefreshMoreLayout recyclerView = findViewById(R.id.recyclerView);
        et_search = findViewById(R.id.et_search);
        // Tapping the title is the dialog's own way to close without choosing a company.
        findViewById(R.id.tv_title).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvOk).setOnClickListener(v -> {
            recyclerView.onAutoRefresh();
            // The keyboard is hidden after the reload starts, the same as in the search-action
            // handler below.
            UtilSoftKeyboard.hide(v);
        });
        SelectCompanyInfoAdapter mAdapter = new SelectCompanyInfoAdapter();
        recyclerView.setAdapter(mAdapter, true);
        recyclerView.setEmptyView(R.layout.select_company_info_empty_dialogs);
        recyclerView.addOnItemListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog does not dismiss itself here; closing it after a selection is up to
                // the callback, which gets this dialog for that purpose.
                callback.onClickOK(SelectCompanyInfoDialog.this, mAdapter.getItem(position));
            }
        });
        recyclerView.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int pageNo) {
                // The search text is read when each page loads, so later pages use whatever is in
                // the field at that moment, not the text from the first search.
                viewModel.execute(new ReqQueryCompanyInfo(et_search.getText().toString(), 20, pageNo), new IResult<BaseRsp<PageList<RespCompanyInfo>>>() {
                    @Override
                    public void onFail(HandleException e) {
                        viewModel.showToast(e.getMessage());
                        // onRefreshCompale is called on every outcome, with null both for a failed
                        // call and for a response whose success() is false.
                        recyclerView.onRefreshCompale(null);
                    }

                    @Override
                    public void onSuccess(BaseRsp<PageList<RespCompanyInfo>> userLicenseEnterPrisesBaseRsp) throws Exception {
                        if (userLicenseEnterPrisesBaseRsp.success()) {
                            recyclerView.onRefreshCompale(userLicenseEnterPrisesBaseRsp.getData());
                        } else
                            recyclerView.onRefreshCompale(null);
                    }
                });
            }
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                recyclerView.onAutoRefresh();
                UtilSoftKeyboard.hide(v);
            }
            // Returning false leaves the editor event unconsumed for every action, including
            // search.
            return false;
        });

    }

    public interface Callback {
        void onClickOK(Dialog dialog, RespCompanyInfo respCompanyInfo);
    }

    class SelectCompanyInfoAdapter extends BaseQuickAdapter<RespCompanyInfo, BaseViewHolder> {

        public SelectCompanyInfoAdapter() {
            super(R.layout.select_company_info_item_dialogs);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespCompanyInfo item) {
            // The search field is read at bind time, so rows bound after the text is edited are
            // highlighted against the new text even before a new search runs.
            String search = et_search.getText().toString();
            // The match is case-sensitive; an empty term or a name without the term is shown as
            // plain text.
            if (TextUtils.isEmpty(search) || !item.getBusinessLicenseName().contains(search)) {
                helper.setText(R.id.tv_item, item.getBusinessLicenseName());
            } else {
                SpannableString spannableString = new SpannableString(item.getBusinessLicenseName());
                // Only the first occurrence is colored, e.g. name "ABC Logistics" with search
                // "Log" gives start 4 and a span over 4..7.
                int start = item.getBusinessLicenseName().indexOf(search);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), start, start + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_item, spannableString);
            }
        }
    }

}
