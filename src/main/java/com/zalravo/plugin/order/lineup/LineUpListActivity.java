/*
 * Lists the queue detail rows for one queue member page by page, with a search box that filters
 * the query. LineUpModel loads the pages and delivers them to onPageSuccess, which fills a summary
 * line and the list. Row cancel and pick buttons go through LineUpModelFragment. When it calls
 * back, the option flag is set and the list reloads. Leaving by the toolbar or back then returns
 * RESULT_OK to the caller instead of RESULT_CANCELED.
 */
package com.zalravo.plugin.order.lineup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.adapter.LineUpAdapter;
import com.zalravo.plugin.order.lineup.entity.EDetailList;
import com.zalravo.plugin.order.lineup.entity.EDetailListPage;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;
import com.zalravo.plugin.order.lineup.fragment.LineUpModelFragment;
import com.zalravo.plugin.order.lineup.model.LineUpModel;

public class LineUpListActivity extends AbstractLifecycleActivity<LineUpModel> {

    SwipeRefreshMoreLayout moreLayout;
    TextView tv_toast;
    EditText et_search;

    /**
     * Queue entry from the launching intent. Its queue member id keys every page load and is only
     * assigned once, since row actions work on copies.
     */
    ELineUpWait mData;

    LineUpModelFragment lineUpModelFragment;

    /**
     * The entry goes under the key "data". Without it, onCreate returns before any view is set up.
     */
    public static void start(Fragment fragment, ELineUpWait waitData, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), LineUpListActivity.class);
        intent.putExtra("data", waitData);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, ELineUpWait waitData, int requestCode) {
        Intent intent = new Intent(activity, LineUpListActivity.class);
        intent.putExtra("data", waitData);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_up_list);
        UtilStatus.initStatus(this, Color.WHITE);
        // Keeps the keyboard closed on entry even though the screen holds the search field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mData = (ELineUpWait) getIntent().getSerializableExtra("data");
        if (mData == null) return;

        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result rule as onBackPressed, so closing by the toolbar arrow also reports
                // changes.
                setResult(option ? RESULT_OK : RESULT_CANCELED);
                finish();
            }
        });
        tv_toast = findViewById(R.id.tv_toast);
        et_search = findViewById(R.id.et_search);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    moreLayout.onAutoRefresh();
                    UtilSoftKeyboard.hide(v);
                }
                // Returning false leaves the IME action unconsumed, so default editor handling
                // still runs after the refresh.
                return false;
            }
        });
        moreLayout = findViewById(R.id.refresh_more_layout);
        moreLayout.setAdapter(new LineUpAdapter(), true);
        moreLayout.addItemDecorationSize(15);
        moreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        moreLayout.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                // The search text is read on each load, so every page, including later ones, uses
                // whatever is typed at that moment.
                getViewModel(LineUpModel.class).pageDetailList(mData.getQueueMemberId(), page, et_search.getText().toString());
            }
        });
        moreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EDetailList data = (EDetailList) adapter.getItem(position);
                // A copy of mData carries the clicked row's member id, so later page loads keep
                // the original id.
                ELineUpWait option = copyWait(mData);
                // Here option is the local ELineUpWait copy, which shadows the boolean result
                // field of the same name.
                option.setQueueMemberId(data.getQueueMemberId());
                if (view.getId() == R.id.tv_cancel) {
                    // 1: 取消排队
                    lineUpModelFragment.lineupOption(option, 1);
                } else if (view.getId() == R.id.tv_pick) {
                    // 2: 抢单
                    lineUpModelFragment.lineupOption(option, 2);
                }
            }
        });
        // Created before the first refresh, because the row click handler calls it and must find
        // it set.
        lineUpModelFragment = LineUpModelFragment.getInstance(this);
        lineUpModelFragment.setCallback(() -> {
            // Records that a queue action succeeded so the caller gets RESULT_OK, then reloads to
            // show the changed rows.
            option = true;
            moreLayout.onAutoRefresh();
        });
        moreLayout.onAutoRefresh();
    }

    /**
     * Copies an entry by writing it to a Parcel as a Serializable and reading it back, so changes
     * to the copy leave the source untouched.
     */
    private static ELineUpWait copyWait(ELineUpWait source) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeSerializable(source);
            // Rewinds to the start of the written data; without it the read would begin at the end
            // of the parcel and find nothing.
            parcel.setDataPosition(0);
            return (ELineUpWait) parcel.readSerializable();
        } finally {
            // Returns the parcel to the pool even when reading throws.
            parcel.recycle();
        }
    }

    /**
     * Result flag: false until a queue action succeeds, then true for the rest of the screen's
     * life. It chooses RESULT_OK over RESULT_CANCELED.
     */
    boolean option;

    @Override
    public void onBackPressed() {
        setResult(option ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    @LiveDataMatch
    public void onPageSuccess(EDetailListPage page) {
        if (page != null) {
            tv_toast.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String str = String.format("待抢单：%s车 ", page.getWaitingListCount());
            SpannableString spannableString = new SpannableString(str);
            // Only the first segment is coloured. For example, 3 waiting out of 10 gives "待抢单：3车 "
            // in #FF912C, followed by an uncoloured "  共10车".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF912C")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
            builder.append(String.format("  共%s车", page.getInLineCount()));
            tv_toast.setText(builder);
            moreLayout.onRefreshCompale(page.getQueueDetailListResults());
        } else {
            tv_toast.setVisibility(View.GONE);
            // A null page hides the summary and reports the load to the list as failed.
            moreLayout.onLoadMoreFail();
        }
    }
}
