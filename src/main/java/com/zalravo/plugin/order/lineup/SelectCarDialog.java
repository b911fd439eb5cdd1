package com.zalravo.plugin.order.lineup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.adapter.LineCarAdapter;
import com.zalravo.plugin.order.lineup.entity.ECarNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * 承运人排队选车：只有车辆一页，确认后把选中的车辆交给回调，由回调关闭弹窗
 */
public class SelectCarDialog extends Dialog {

    public interface Callback {
        void onClickOK(Dialog dialog, ECarNumber car);
    }

    /**
     * 表格列表的间距（像素）
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = space / 2;
            outRect.right = space / 2;
            outRect.bottom = space;
        }
    }

    private final Callback callback;
    private final List<ECarNumber> carNumbers;
    private LineCarAdapter carAdapter;

    public SelectCarDialog(@NonNull Context context, List<ECarNumber> carNumbers, Callback callback) {
        super(context, R.style.palte_style_dialog);
        this.callback = callback;
        this.carNumbers = carNumbers == null ? new ArrayList<>() : carNumbers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lineup_pick_boss_select_dialogs);
        findViewById(R.id.tv_right).setOnClickListener(v -> dismiss());
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("请选择排队车辆");
        findViewById(R.id.tv_left).setVisibility(View.GONE);
        findViewById(R.id.ly_person).setVisibility(View.GONE);
        findViewById(R.id.tv_toast_car).setVisibility(View.GONE);
        findViewById(R.id.ly_car).setVisibility(View.VISIBLE);

        RecyclerView recyclerView = findViewById(R.id.recyclerView_car);
        carAdapter = new LineCarAdapter();
        recyclerView.addItemDecoration(new SpaceItemDecoration(17));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        carAdapter.bindToRecyclerView(recyclerView);
        carAdapter.setNewData(carNumbers);

        EditText etSearch = findViewById(R.id.et_search_car);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String value = v.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    carAdapter.setNewData(carNumbers);
                } else {
                    List<ECarNumber> list = new ArrayList<>(carNumbers.size());
                    for (ECarNumber carNumber : carNumbers) {
                        if (carNumber.getPlateNumber().contains(value)) {
                            list.add(carNumber);
                        }
                    }
                    carAdapter.setNewData(list);
                }
                UtilSoftKeyboard.hide(v);
            }
            return false;
        });

        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            ECarNumber carNumber = carAdapter.getSelect();
            if (carNumber == null) {
                Toast.makeText(getContext(), "请选择排队车辆", Toast.LENGTH_SHORT).show();
                return;
            }
            callback.onClickOK(this, carNumber);
        });
    }
}
