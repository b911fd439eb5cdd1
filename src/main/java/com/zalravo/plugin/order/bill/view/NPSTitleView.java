/*
 * Renders one rating question as a title, two end labels and a row of numbered cells whose count
 * comes from the question's score field. showData rebuilds the row and wires each cell to a
 * listener that keeps the clicked index. Clicking fills that cell and every cell before it, resets
 * the rest, stores the index for getQuestionScore and forwards it to the optional callback. The
 * callback and score live on the view, so a later showData replaces the callback but leaves the
 * last stored score.
 */
package com.zalravo.plugin.order.bill.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.model.request.RspNPSQuestionnaire;

public class NPSTitleView extends  ConstraintLayout {
    RspNPSQuestionnaire data;
    TextView tv_title,tv_left_txt,tv_right_txt;
    LinearLayout ly;

    TextView iv_icon;
    /**
     * Zero-based index of the last clicked cell: clicking the cell labelled "3" stores 2.
     */
    int questionScore=0;

    ViewOnClickListenerCallback callback;

    public NPSTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NPSTitleView(Context context, RspNPSQuestionnaire newData) {
        super(context);
        init(context);
    }

    void init(Context context){
        View.inflate(context, R.layout.bill_nps_research_title,this);
        tv_title = findViewById(R.id.tv_title);
        ly = findViewById(R.id.ly);
        tv_left_txt = findViewById(R.id.tv_left_txt);
        tv_right_txt = findViewById(R.id.tv_right_txt);
        iv_icon = findViewById(R.id.iv_icon);

    }

    /**
     * Text colour for unfilled cells, also used to reset cells after a click.
     */
    private int txtColor = Color.parseColor("#475585");
    public void showData(RspNPSQuestionnaire data, ViewOnClickListenerCallback callback) {
        this.data = data;
        this.callback = callback;
        tv_title.setText(data.getStem());
        tv_left_txt.setText(data.getStartPosition());
        tv_right_txt.setText(data.getEndPosition());

        try {
            // The row is emptied before parsing, so a score that isn't an integer leaves no cells;
            // the exception is swallowed and the labels set above stay.
            ly.removeAllViews();
            int value = Integer.valueOf(data.getScore());
            // One params object, weight 1 and right margin 7, is passed for every cell so they
            // split the row width evenly.
            LinearLayout.LayoutParams paramsel = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsel.weight=1;
            paramsel.rightMargin=7;
            for (int i = 0; i < value; i++) {
                TextView cell = new TextView(getContext());
                cell.setBackgroundResource(R.drawable.file_nps_fraction_bg2);
                cell.setText((i+1)+"");
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new ViewOnClickListener(i));
                ly.addView(cell,paramsel);
            }
        } catch (Exception e) {

        }
    }

    public RspNPSQuestionnaire getData() {
        return data;
    }


    class ViewOnClickListener implements  View.OnClickListener{

        int index;
        ViewOnClickListener(int index){
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Walks all cells on each click: with five cells, clicking index 2 fills cells 0 to 2
            // with white text and resets cells 3 and 4.
            int childCount = ly.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView cell = (TextView) ly.getChildAt(i);
                if (i<=index){
                    cell.setBackgroundResource(R.drawable.file_nps_fraction_bg);
                    cell.setTextColor(Color.WHITE);
                }else{
                    cell.setBackgroundResource(R.drawable.file_nps_fraction_bg2);
                    cell.setTextColor(txtColor);
                }
            }
            questionScore = index;

            if (callback!=null){
                callback.onClick(v,index);
            }
        }
    }


    public int getQuestionScore() {
        return questionScore;
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public LinearLayout getLy() {
        return ly;
    }

    public TextView getTv_left_txt() {
        return tv_left_txt;
    }

    public TextView getTv_right_txt() {
        return tv_right_txt;
    }

    public TextView getIv_icon() {
        return iv_icon;
    }

    public interface ViewOnClickListenerCallback{
        void onClick(View v,int score);
    }
}
