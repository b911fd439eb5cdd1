/*
 * Lays out action buttons from an ordered map of button names to enabled flags. The first
 * maxShowSize enabled names get their own buttons, and the rest are collected in showName behind
 * an overflow button that opens a popup list. Callers take the cleared map from getKeyVue, fill
 * it, register special keys and the callback, and then pass the map to show. setAdapterPosition
 * supplies the item, position and listener that each click reports back, whether it comes from a
 * direct button or from the popup.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravo.comm.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MoreButtonLayout<T> extends ConstraintLayout implements View.OnClickListener{


    private int position = 0;
    private Map<String, Boolean> KeyVue = new LinkedHashMap<>(7);
    private TextView[] tvList;
    /**
     * This value is both the number of names shown directly and the tvList index of the overflow
     * button; tvList has five entries, so it has to stay between 0 and 4.
     */
    private int maxShowSize = 3;
    /**
     * Registered names are keyed by their hashCode; a non-empty value at a name's hash marks that
     * name for the single callback.
     */
    private SparseArray<String> specialKey = new SparseArray<>();;
    public void setMaxShowSize(int maxShowSize) {
        this.maxShowSize = maxShowSize;
    }

    public interface OnButtonClickListener<T>{
        void onButtonClick(View view, String btnName, T data, int position);
    }
    public interface OnCallBackItem{
        void backItem(MoreButtonLayout layout, TextView view, String btnName);
    }

    public MoreButtonLayout(Context context) {
        super(context);
        init();
    }

    public MoreButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoreButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order of tvList matters: index i is the i-th direct button and index maxShowSize doubles
     * as the overflow button, so with the default of 3 the fourth view becomes overflow and show
     * never makes the fifth visible.
     */
    private void init(){
        inflate(getContext(), R.layout.more_button_layout, this);
        TextView tvOne = findViewById(R.id.tv_one);
        TextView tvTwo = findViewById(R.id.tv_twon);
        TextView tvThr = findViewById(R.id.tv_three);
        TextView tvFour = findViewById(R.id.tv_four);
        TextView tvMore = findViewById(R.id.tv_more);

        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThr.setOnClickListener(this);
        tvFour.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        tvList = new TextView[]{tvOne,tvTwo,tvThr,tvFour,tvMore};
    }
    /**
     * show only ever makes buttons visible, so calling this first is what hides buttons left over
     * from an earlier show.
     */
    public void setGoneView(){
        for(TextView textView: tvList){
            textView.setVisibility(GONE);
        }
        tvList[maxShowSize].setText("更多");
    }

    private List<String> showName;
    /**
     * Only entries whose value is true advance index. With maxShowSize 3 and entries A=true,
     * B=false, then C, D, E and F all true, A, C and D fill tvList 0 to 2. E reaches index 3, so
     * tvList[3] becomes the overflow button and E goes into showName, and F is appended as well;
     * the popup then lists E and F. If no entry is true, the whole layout is set GONE.
     */
    public void show(Map<String, Boolean> KeyVue){
        if(showName == null){showName = new ArrayList<>(7);}
        showName.clear();
        int index = 0;
        boolean isEne = false;
        for(Map.Entry<String, Boolean> entry : KeyVue.entrySet()){
            if(entry.getValue()){
                isEne =  true;
                if(index < maxShowSize){
                    tvList[index].setVisibility(View.VISIBLE);
                    tvList[index].setText(entry.getKey());
                    handSpecial(tvList[index], entry.getKey());
                }else{
                    if(index == maxShowSize){
                        tvList[maxShowSize].setVisibility(View.VISIBLE);
                        tvList[maxShowSize].setText("更多");
                        showName.add(entry.getKey());
                    }else{
                        showName.add(entry.getKey());
                    }
                }
                index++;
            }
        }
        setVisibility(isEne?VISIBLE:GONE);
    }
    private OnCallBackItem sigleOnCallBackItem;
    /**
     * Runs only for directly shown buttons, never for popup items, and only when a callback is set
     * and the name has been registered.
     */
    private void handSpecial(TextView textView, String key){
        if(sigleOnCallBackItem != null && !TextUtils.isEmpty(specialKey.get(key.hashCode()))){
            sigleOnCallBackItem.backItem(this, textView, key);
        }
    }

    public MoreButtonLayout putSpecialKey(String key){
        specialKey.put(key.hashCode(), key);
        return this;
    }
    public void setSigleOnCallBackItem(OnCallBackItem sigleOnCallBackItem) {
        this.sigleOnCallBackItem = sigleOnCallBackItem;
    }

    private OnButtonClickListener onButtonClickListener;
    private T dataItem;
    public void setAdapterPosition(T dataItem, int position, OnButtonClickListener onButtonClickListener) {
        this.position = position;
        this.dataItem = dataItem;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener every click is ignored, including a click on the overflow button, so
        // the popup cannot open.
        if(onButtonClickListener == null ){return;}

        // The overflow button is recognised by identity with tvList[maxShowSize]; every other
        // button reports its own trimmed label as the name.
        if(view == tvList[maxShowSize]){
            new SelectButtonView(getContext(), showName).showAsDropDown(view);
        }else{
            onButtonClickListener.onButtonClick(view, ((TextView)view).getText().toString().trim(), dataItem, position);
        }
    }

    /**
     * Clears the callback, the special keys and the map before returning the map, so putSpecialKey
     * and setSigleOnCallBackItem have to be called after this, not before.
     */
    public Map<String, Boolean> getKeyVue() {
        sigleOnCallBackItem = null;
        specialKey.clear();
        KeyVue.clear();
        return KeyVue;
    }

    /**
     * A transparent popup that takes focus and closes on outside touches; a picked item is
     * reported with the outer dataItem, position and listener.
     */
    class SelectButtonView extends PopupWindow implements View.OnClickListener {
        SelectButtonView(Context context, List<String> showName) {
            super(context);
            View view = View.inflate(context, R.layout.more_child_button_view, null);
            setContentView(view);
            setBackgroundDrawable(new ColorDrawable(0));
            setClippingEnabled(false);
            setFocusable(true);
            setTouchable(true);
            setOutsideTouchable(true);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            ((ListView)view.findViewById(R.id.lv)).setAdapter(new ItemAdapter(context, showName, this));
        }

        @Override
        public void showAsDropDown(View anchor) {
            super.showAsDropDown(anchor, -45, 0);
        }

        @Override
        public void onClick(View view) {
            // Dismisses first, then reports the tapped row's text as the button name, the same way
            // a direct button click does.
            super.dismiss();
            onButtonClickListener.onButtonClick(view, ((TextView)view).getText().toString().trim(), dataItem, position);
        }


        class ItemAdapter extends BaseAdapter {

            Context context;
            List<String> showName;
            View.OnClickListener onClickListener;

            ItemAdapter(Context context, List<String> showName, View.OnClickListener onClickListener) {
                this.context = context;
                this.showName = showName;
                this.onClickListener = onClickListener;
            }

            @Override
            public int getCount() {
                return showName.size();
            }

            @Override
            public String getItem(int i) {
                return showName.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // Builds a new TextView on every call instead of reusing the recycled view.
                TextView tv = new TextView(context);
                tv.setPadding(7, 5, 5, 7);
                tv.setTextSize(12f);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.WHITE);
                tv.setText(getItem(i));
                tv.setOnClickListener(onClickListener);
                return tv;
            }

        }
    }
}
