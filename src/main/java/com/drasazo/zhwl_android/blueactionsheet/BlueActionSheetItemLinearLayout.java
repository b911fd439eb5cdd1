/*
 * A single action-sheet row with a label and a radio-style icon. Its touch listener shows the
 * selected icon on press and the unselected icon on release, and calls the callback on release
 * only when the finger stayed inside the row. setItemString and setItemSelected set the label and
 * the starting icon after construction, and any completed press leaves the icon unselected.
 */
package com.drasazo.zhwl_android.blueactionsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

public class BlueActionSheetItemLinearLayout extends LinearLayout {
    public interface IBlueActionSheetItemLinearLayoutClickListener {
        void OnClickListener();
    }

    private Context mContext;
    private LinearLayout blue_action_sheet_dialog_item_layout;
    private TextView blue_action_sheet_dialog_item_name;
    private ImageView blue_action_sheet_dialog_item_img;
    public BlueActionSheetItemLinearLayout(Context context, final IBlueActionSheetItemLinearLayoutClickListener clickedListener) {
        super(context);
        mContext = context;

        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.blue_action_sheet_dialog_item, this);

        blue_action_sheet_dialog_item_layout = (LinearLayout)findViewById(R.id.blue_action_sheet_dialog_item_layout);
        blue_action_sheet_dialog_item_name = (TextView)findViewById(R.id.blue_action_sheet_dialog_item_name);
        blue_action_sheet_dialog_item_img = (ImageView)findViewById(R.id.blue_action_sheet_dialog_item_img);

        blue_action_sheet_dialog_item_layout.setOnTouchListener(new OnTouchListener() {
            // Per-row state, reset on every ACTION_DOWN so an earlier drag-out does not cancel the
            // next tap.
            private boolean movedOut;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        movedOut = false;
                        blue_action_sheet_dialog_item_img.setImageResource(R.drawable.radiobutton_circle_selected);
                    break;
                    case MotionEvent.ACTION_MOVE:
                        // Coordinates are relative to the row; with width 300, x = 310 or x = -5
                        // counts as leaving it.
                        if (ev.getX() < 0 || ev.getX() >= v.getWidth() || ev.getY() < 0 || ev.getY() >= v.getHeight()) {
                            movedOut = true;
                        }
                    break;
                    case MotionEvent.ACTION_UP:
                        // The click fires unless the finger has moved off the row;
                        // ACTION_CANCEL does not restore the icon.
                        blue_action_sheet_dialog_item_img.setImageResource(R.drawable.radiobutton_circle_unselected);
                        if (!movedOut) {
                            // The callback is required non-null here, since it is called without a
                            // check.
                            clickedListener.OnClickListener();
                        }
                    break;
                    default:
                    break;
                }
                // Returning true consumes every event, which keeps MOVE and UP arriving after
                // DOWN; the row is therefore clicked only through this listener.
                return true;
            }
        });

    }

    public void setItemString(String str){
        // The null checks guard against the inflated layout lacking these ids.
        if(blue_action_sheet_dialog_item_name != null){
            blue_action_sheet_dialog_item_name.setText(str);
        }
    }

    public void setItemSelected(boolean isSelected){
        if(blue_action_sheet_dialog_item_img != null){
            if(isSelected){
                blue_action_sheet_dialog_item_img.setImageResource(R.drawable.radiobutton_circle_selected);
            }
            else{
                blue_action_sheet_dialog_item_img.setImageResource(R.drawable.radiobutton_circle_unselected);
            }
        }
    }
}
