/*
 * Shows one survey question: its stem text, its child options as tappable tags in a flow layout,
 * and an optional free-text box with a remaining-character counter. showData must run before taps
 * matter, because it swaps in the question's children as the list that both the adapter and the
 * tap handler index by position. A tap flips that option's own select flag and restyles its tag,
 * so callers read the choices back from getItemList and the typed text from getEt_content.
 */
package com.zalravo.plugin.order.bill.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.library.AutoFlowLayout;
import com.example.library.FlowAdapter;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.model.request.ENPSItem;
import com.zalravo.plugin.order.bill.model.request.NpsTreeList;

import java.util.ArrayList;
import java.util.List;

public class NPSSelectContentView extends  ConstraintLayout {

    private TextView tv_content;
    private AutoFlowLayout history_flexboxLayout;
    NpsTreeList data;
    private View fy_edit;
    private EditText et_content;
    private TextView tv_content_size;


    /**
     * Empty until showData replaces it with the question's children; selection state lives on
     * these items, not in the view.
     */
    private List<ENPSItem> itemList= new ArrayList<>();

    public NPSSelectContentView(Context context) {
        super(context);
        init(context);

    }

    public NPSSelectContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context){

        View.inflate(context, R.layout.bill_nps_research_select_content,this);
        tv_content = findViewById(R.id.tv_content);
        history_flexboxLayout = findViewById(R.id.history_flexboxLayout);
        fy_edit = findViewById(R.id.fy_edit);
        et_content = findViewById(R.id.et_content);
        tv_content_size = findViewById(R.id.tv_content_size);
        // The counter shows characters left out of 100: typing 30 characters gives "70/100", while
        // an empty box shows "0/100".
        UtilRxView.afterTextChangeEvents(et_content, 100, new IResultSuccess<CharSequence>() {
            @Override
            public void onSuccess(CharSequence charSequence) throws Exception {
                if (charSequence.length() <= 0) {
                    tv_content_size.setText("0/" + 100);
                } else {
                    tv_content_size.setText(String.format("%s/%s", 100 - charSequence.length(), 100));
                }
            }
        });

        // Looks the item up in itemList at tap time, so it follows the list set by the latest
        // showData; tapping the same tag twice restores the unselected colour and background.
        history_flexboxLayout.setOnItemClickListener((position, v) -> {
            ENPSItem enpsItem = itemList.get(position);
            enpsItem.setSelect(!enpsItem.getSelect());
            TextView tv = v.findViewById(R.id.tv);
            tv.setTextColor(Color.parseColor(enpsItem.getSelect()?"#ff5086fc":"#ff666666"));
            tv.setBackgroundResource(enpsItem.getSelect()? R.drawable.order_main_list_ic_bg_d9ecff:R.drawable.base_ui_shape_eff0f3_solid_4radius);

        });

    }

    public void showData(NpsTreeList data){
        this.data = data;
        tv_content.setText(data.getStem());
        this.itemList = data.getChildren();
        // Old tags are cleared before the new adapter is set, so calling showData again doesn't
        // stack options from an earlier question.
        history_flexboxLayout.clearViews();
        history_flexboxLayout.setAdapter(new FlowAdapter<ENPSItem>(itemList) {
            @Override
            public View getView(int position) {
                View view = View.inflate(getContext(), R.layout.order_nps_search_item, null);
                TextView tv = view.findViewById(R.id.tv);
                tv.setText(itemList.get(position).getNewsName());
                return view;
            }
        });
        // The text box appears only when hasAnswer is exactly "1"; any other value, null included,
        // hides it.
        fy_edit.setVisibility(TextUtils.equals("1",data.getHasAnswer())?VISIBLE:GONE);
    }

    public NpsTreeList getData() {
        return data;
    }

    public List<ENPSItem> getItemList() {
        return itemList;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public AutoFlowLayout getHistory_flexboxLayout() {
        return history_flexboxLayout;
    }

    public View getFy_edit() {
        return fy_edit;
    }

    public EditText getEt_content() {
        return et_content;
    }

    public TextView getTv_content_size() {
        return tv_content_size;
    }
}
