/*
 * Runs a two-step picker in one dialog: the driver grid is shown first, "next" swaps it for the
 * car grid, and OK passes both choices to the Callback. Both panels come from one layout, and the
 * next and back buttons toggle which is visible. Each panel has a search box that filters its full
 * list when the keyboard's search action fires. The chosen items are held in the two adapters, so
 * the next and OK handlers read them back from there. The dialog does not dismiss itself on OK;
 * the callback receives it and decides.
 */
package com.zalravo.plugin.order.lineup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.adapter.LineCarAdapter;
import com.zalravo.plugin.order.lineup.adapter.LinePersonAdapter;
import com.zalravo.plugin.order.lineup.entity.ECarNumber;
import com.zalravo.plugin.order.lineup.entity.EPerson;

import java.util.ArrayList;
import java.util.List;

public class SelectCarPersonDialog extends Dialog {
    /**
     * Receives the confirmed car and driver together with the dialog itself, so the receiver can
     * dismiss it or keep it open.
     */
    public interface Callback {
        void onClickOK(Dialog dialog, ECarNumber car, EPerson person);
    }

    View ly_car;
    View ly_person;

    TextView tv_toast_car;
    TextView tv_toast_person;

    EditText et_search_car;
    EditText et_search_person;
    RecyclerView recyclerView_car;
    RecyclerView recyclerView_person;

    LineCarAdapter carAdapter;
    LinePersonAdapter personAdapter;

    Callback callback;

    /**
     * Full source lists passed in by the caller; every search filters from these, so clearing the
     * query restores the complete set.
     */
    List<EPerson> persons;
    List<ECarNumber> carNumbers;

    public SelectCarPersonDialog(@NonNull Context context, List<EPerson> persons, List<ECarNumber> carNumbers, Callback callback) {
        super(context, R.style.palte_style_dialog);
        this.callback = callback;
        this.carNumbers = carNumbers;
        this.persons = persons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lineup_pick_boss_select_dialogs);

        // The right-hand header button only closes the dialog; no selection is reported.
        findViewById(R.id.tv_right).setOnClickListener(v -> dismiss());
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("请选择排队司机");
        View tv_left = findViewById(R.id.tv_left);
        // The back button starts hidden because the driver panel is shown first; it becomes
        // visible only after "next" succeeds.
        tv_left.setVisibility(View.GONE);
        tv_left.setOnClickListener(v -> {
            ly_car.setVisibility(View.GONE);
            ly_person.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.GONE);
            tv_title.setText("请选择排队司机");
            UtilSoftKeyboard.hide(v);
        });
        // Moves from the driver step to the car step, but only after a driver is picked, and shows
        // the chosen name above the car grid.
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            EPerson person = personAdapter.getSelect();
            if (person == null) {
                Toast.makeText(getContext(), "请先选择排队司机", Toast.LENGTH_SHORT).show();
                return;
            }
            SpannableStringBuilder spanText = new SpannableStringBuilder();
            spanText.append("已选司机 ");
            SpannableString spanStr = new SpannableString(person.getCustomerName());
            // The colour span covers the whole name, e.g. a 2-character name gets span 0..2, so
            // only the name is blue and the "已选司机 " prefix keeps the default colour.
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), 0, person.getCustomerName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.append(spanStr);
            tv_toast_car.setText(spanText);
            ly_person.setVisibility(View.GONE);
            ly_car.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.VISIBLE);
            tv_title.setText("请选择排队车辆");
            UtilSoftKeyboard.hide(v);
        });
        // These calls assign ly_car, ly_person, tv_toast_car and both adapters; the click handlers
        // above read those fields, which is fine because a click can only arrive after onCreate
        // has finished.
        initPerson();
        initCar();

        // Re-checks both selections, because the driver selection could have been reached without
        // the "next" check depending on the layout.
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            ECarNumber carNumber = carAdapter.getSelect();
            if (carNumber == null) {
                Toast.makeText(getContext(), "请选择排队车辆", Toast.LENGTH_SHORT).show();
                return;
            }
            EPerson person = personAdapter.getSelect();
            if (person == null) {
                Toast.makeText(getContext(), "请选择排队司机", Toast.LENGTH_SHORT).show();
                return;
            }
            callback.onClickOK(this, carNumber, person);
        });
    }

    private void initPerson() {
        ly_person = findViewById(R.id.ly_person);
        tv_toast_person = findViewById(R.id.tv_toast_person);
        et_search_person = findViewById(R.id.et_search_person);
        recyclerView_person = findViewById(R.id.recyclerView_person);

        personAdapter = new LinePersonAdapter();
        recyclerView_person.addItemDecoration(new SelectCarDialog.SpaceItemDecoration(17));
        recyclerView_person.setLayoutManager(new GridLayoutManager(getContext(), 3));
        personAdapter.bindToRecyclerView(recyclerView_person);
        personAdapter.setNewData(persons);

        // A search keeps every driver whose name contains the query as a case-sensitive substring;
        // the filtered result is a new list, so the persons list is not modified.
        et_search_person.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String value = v.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    personAdapter.setNewData(persons);
                } else {
                    List<EPerson> list = new ArrayList<>(persons.size());
                    for (EPerson carNumber : persons) {
                        if (carNumber.getCustomerName().contains(value)) {
                            list.add(carNumber);
                        }
                    }
                    personAdapter.setNewData(list);
                }
                UtilSoftKeyboard.hide(v);
            }
            // Returning false leaves the editor's default action handling in place after the
            // filter has run.
            return false;
        });
        // Only the driver panel is made visible here; initCar hides the car panel, so the dialog
        // opens on the driver step.
        ly_person.setVisibility(View.VISIBLE);
    }

    private void initCar() {
        ly_car = findViewById(R.id.ly_car);
        tv_toast_car = findViewById(R.id.tv_toast_car);
        et_search_car = findViewById(R.id.et_search_car);
        recyclerView_car = findViewById(R.id.recyclerView_car);

        carAdapter = new LineCarAdapter();
        recyclerView_car.addItemDecoration(new SelectCarDialog.SpaceItemDecoration(17));
        recyclerView_car.setLayoutManager(new GridLayoutManager(getContext(), 3));
        carAdapter.bindToRecyclerView(recyclerView_car);
        carAdapter.setNewData(carNumbers);

        // Filters cars with the same rule as the driver search, matching the query as a substring
        // of the plate number; e.g. "A1" keeps both "A123" and "B1A1".
        et_search_car.setOnEditorActionListener((v, actionId, event) -> {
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
        ly_car.setVisibility(View.GONE);
    }


}
