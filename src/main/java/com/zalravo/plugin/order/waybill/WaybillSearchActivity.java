package com.zalravo.plugin.order.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.example.library.FlowAdapter;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderWaybillSearchActivityBinding;
import com.zalravo.plugin.order.waybill.boss.WaybillListBossFragment;
import com.zalravo.plugin.order.waybill.cyr.WaybillListCyrFragment;
import com.zalravo.plugin.order.waybill.cys.WaybillListCysFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运单搜索：输入关键字搜索全部运单，保存最近的搜索记录
 */
public class WaybillSearchActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * Cache key for the history, stored as one string with entries joined by newlines.
     */
    private static final String CACHE_HISTORY = "waybill_search_history";
    /**
     * Newest searches are kept first; anything past this count is dropped from the end.
     */
    private static final int MAX_HISTORY = 10;

    private OrderWaybillSearchActivityBinding binding;
    private String queryType;
    private final List<String> history = new ArrayList<>();

    public static void start(Context context) {
        start(context, "1");
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, WaybillSearchActivity.class);
        intent.putExtra("queryType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderWaybillSearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        queryType = getIntent().getStringExtra("queryType");
        // A missing or empty extra falls back to "1", the same type start(Context) passes.
        if (TextUtils.isEmpty(queryType)) {
            queryType = "1";
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSearch.setOnClickListener(v -> search(binding.etSearch.getText().toString().trim()));
        binding.etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.ivHistoryDelete.setOnClickListener(v -> {
            history.clear();
            AppCacheManager.removeCache(CACHE_HISTORY);
            showHistory();
        });
        binding.historyFlexboxLayout.setOnItemClickListener((position, v) -> {
            // Positions index the live history list that the adapter was built from.
            String key = history.get(position);
            binding.etSearch.setText(key);
            search(key);
        });
        // Reloads saved history. An empty cache leaves the list empty.
        String cache = AppCacheManager.getCache(CACHE_HISTORY, String.class, "");
        if (!TextUtils.isEmpty(cache)) {
            history.addAll(Arrays.asList(cache.split("\n")));
        }
        showHistory();
    }

    /**
     * Also used when returning from results: it shows the search panel again and rebuilds the tags
     * from the current list.
     */
    private void showHistory() {
        boolean show = !history.isEmpty();
        binding.lySearch.setVisibility(View.VISIBLE);
        binding.tvHistory.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.ivHistoryDelete.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.historyFlexboxLayout.clearViews();
        binding.historyFlexboxLayout.setAdapter(new FlowAdapter<String>(history) {
            @Override
            public View getView(int position) {
                View view = View.inflate(WaybillSearchActivity.this, R.layout.order_waybill_search_item, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(history.get(position));
                return view;
            }
        });
    }

    private void search(String key) {
        // Callers trim, so whitespace-only input lands here; it only shows a toast, and history
        // and results stay untouched.
        if (TextUtils.isEmpty(key)) {
            showToast("请输入搜索内容");
            return;
        }
        UtilSoftKeyboard.hide(binding.etSearch);
        // Removing first keeps each key once and moves a repeat to the front. Example: [a, b, c]
        // searching b gives [b, a, c].
        history.remove(key);
        history.add(0, key);
        // Trims after inserting, so an 11th distinct key drops the oldest entry.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        AppCacheManager.putCache(CACHE_HISTORY, TextUtils.join("\n", history));
        binding.lySearch.setVisibility(View.GONE);
        binding.fyLayout.setVisibility(View.VISIBLE);

        // A new list on every search; replace removes the previous results fragment.
        Fragment fragment = newListFragment();
        // Keeps the arguments set by newInstance and adds the search flags, so the query type and
        // other arguments survive.
        Bundle bundle = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        bundle.putBoolean("SEARCH_UI", true);
        bundle.putString("SEARCH_CONTENT", key);
        fragment.setArguments(bundle);
        // The commit goes through even after state was saved; in that case it is not part of the
        // saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fy_layout, fragment).commitAllowingStateLoss();
    }

    private Fragment newListFragment() {
        ELogin login = CommServer.getUserServer().getLogin();
        IRelation relation = login == null ? null : login.getRelation();
        if (relation != null && relation.isBoss()) {
            return WaybillListBossFragment.newInstance(queryType, true, "0");
        } else if (relation != null && relation.isCys()) {
            return WaybillListCysFragment.newInstance(queryType, true, "0");
        }
        return WaybillListCyrFragment.newInstance(queryType, true, "0");
    }

    @Override
    public void onBackPressed() {
        // Back from the results returns to the history panel instead of closing the screen.
        if (binding.fyLayout.getVisibility() == View.VISIBLE) {
            binding.fyLayout.setVisibility(View.GONE);
            showHistory();
            return;
        }
        super.onBackPressed();
    }
}
