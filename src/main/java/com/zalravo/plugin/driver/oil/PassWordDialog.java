/*
 * Shows a full-screen numeric keypad popup that collects a password of mPswCount digits and
 * mirrors it in PassWordView. The GridView adapter draws KEYS as digit cells, one blank cell and
 * one delete cell. The grid's click handler appends or removes characters in mCurrPsw and
 * refreshes the view, and when the length reaches mPswCount the listener receives the string. The
 * forget-password text reports through the same listener, and show clears earlier input each time
 * the popup opens.
 */
package com.zalravo.plugin.driver.oil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.widget.PassWordView;

public class PassWordDialog extends PopupWindow {

    /**
     * Order matters: index 9 is the blank cell and index 11 the delete cell. The click handler
     * checks these by position, and the adapter draws cells in this order.
     */
    static String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "delete"};
    private Activity mContext;

    private ImageView iv_delete;
    private TextView tvForgetPsw ;

    private GridView gridView;

    private PassWordView pswView;

    private String mCurrPsw = "";
    /**
     * The listener fires when the entered length equals this count.
     */
    private int mPswCount = 6;
    private OnPopWindowClickListener listener;

    public PassWordDialog(Activity context, OnPopWindowClickListener listener) {
        super(context);
        this.mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.driver_oil_password_dialog, null);
        setContentView(inflate);
        iv_delete = inflate.findViewById(R.id.iv_delete);
        tvForgetPsw = inflate.findViewById(R.id.tv_forget_psw);
        gridView = inflate.findViewById(R.id.gridView);
        pswView = inflate.findViewById(R.id.pswView);
        gridView.setAdapter(new GirdViewAdapter(mContext));
        // The lambdas read listener only when a click happens, so assigning it two lines later
        // still takes effect.
        initLisener();

        this.listener = listener;
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setAlpha(100);
        setBackgroundDrawable(colorDrawable);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.take_photo_anim);

    }

    /**
     * 初始化监听
     */
    private void initLisener() {
        // This iv_delete is the popup's close control, separate from the delete key inside the
        // grid.
        iv_delete.setOnClickListener(view -> dismiss());
        tvForgetPsw.setOnClickListener(view -> {
            if (listener != null)
                listener.onForgetListener(this);
        });
        gridView.setOnItemClickListener((adapterView, view, position, id) -> {
            //点击空空格 什么都不做
            if (position == 9) {
                return;
            }
            //点击删除
            if (position == 11) {
                // Delete on empty input leaves "" and only redraws the view; otherwise it drops
                // the last character, so "123" becomes "12".
                if (mCurrPsw.length() > 0) {
                    mCurrPsw = mCurrPsw.substring(0, mCurrPsw.length() - 1);
                }
                pswView.setDatas(mCurrPsw);
            }
            //点击数字
            else {
                // Positions 0 to 8 map to "1" through "9", and position 10 maps to "0". For
                // example, "12" plus a tap at position 10 gives "120".
                mCurrPsw += KEYS[position];
                pswView.setDatas(mCurrPsw);
                // With mPswCount at 6 this fires on the sixth digit. The popup stays open and the
                // input is not cleared here.
                if (mCurrPsw.length() == mPswCount) {
                    listener.onPopWindowClickListener(PassWordDialog.this, mCurrPsw);

                }
            }


        });
    }

    public void show(Activity activity) {
        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        // y is the decor height minus the visible frame's bottom, so a decor height of 2000 and a
        // visible bottom of 1880 lift the popup by 120.
        super.showAtLocation(decorView, Gravity.BOTTOM, 0, decorView.getHeight() - r.bottom);
        // Resetting on each show makes a reopened popup start empty even if it was closed
        // mid-entry.
        mCurrPsw = "";
        pswView.setDatas(mCurrPsw);
    }

    class GirdViewAdapter extends BaseAdapter {
        Context context;

        public GirdViewAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public String getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String str = getItem(position);
            View view = convertView;
            // Recycled cells can carry another key's state, so every branch below sets the
            // visibility of both views and the background.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.driver_oil_password_dialog_adapter, parent, false);
            }
            TextView tv_key = view.findViewById(R.id.tv_key);
            ImageView iv_delete = view.findViewById(R.id.iv_delete);
            // The delete and blank cells share the same non-white background and hide the digit
            // text; only the delete cell shows its icon.
            if (TextUtils.equals("delete", str)) {
                iv_delete.setVisibility(View.VISIBLE);
                tv_key.setVisibility(View.INVISIBLE);
                view.setBackgroundColor(Color.parseColor("#c4cad0"));
            } else if (TextUtils.isEmpty(str)) {
                iv_delete.setVisibility(View.INVISIBLE);
                tv_key.setVisibility(View.INVISIBLE);
                view.setBackgroundColor(Color.parseColor("#c4cad0"));
            } else {
                iv_delete.setVisibility(View.INVISIBLE);
                tv_key.setVisibility(View.VISIBLE);
                view.setBackgroundColor(Color.WHITE);
                tv_key.setText(str);
            }
            return view;
        }
    }

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(PassWordDialog dialog, String text);

        void onForgetListener(PassWordDialog dialog);
    }

}
