/*
 * Shows a titled dialog listing strings as rows, each row built as a
 * BlueActionSheetItemLinearLayout with its icon set when the string equals selectedString. Tapping
 * a row passes that string to the listener and closes the dialog. The shorter overload passes an
 * empty string as the selection. The dialog is sized to the decor view's height when available,
 * otherwise to the visible frame's height, and to the frame's width.
 */
package com.drasazo.zhwl_android.blueactionsheet;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class BlueActionSheet {
    public interface IBlueActionSheetItemClickListener {
        void onItemClicked(String str);
    }

    public static AlertDialog show(final BaseActivity currentActivity
            , String title
            , List<String> listData
            , final IBlueActionSheetItemClickListener itemClickListener) {
        return show(currentActivity, title, listData, "", itemClickListener);
    }

    public static AlertDialog show(final BaseActivity currentActivity
            , String title
            , List<String> listData
            , String selectedString
            , final IBlueActionSheetItemClickListener itemClickListener) {
        // peekDecorView returns null when the decor has not been created yet, and then the
        // visible-frame height is kept.
        View view = currentActivity.getWindow().peekDecorView();
        Rect frame = new Rect();
        currentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int heightValue = frame.height();
        if (view != null)//有装饰视图时以其高度为准，并收起输入法
        {
            heightValue = view.getHeight();
            InputMethodManager inputmanger = (InputMethodManager) currentActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0); // 隐藏键盘
        }


        final AlertDialog builder = new AlertDialog.Builder(currentActivity).create();
        // The dialog is shown first so the custom layout set next replaces the default one and the
        // findViewById calls below resolve against it.
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.blue_action_sheet_dialog);

        TextView blue_action_sheet_dialog_tv_title = (TextView) builder.findViewById(R.id.blue_action_sheet_dialog_tv_title);
        LinearLayout blue_action_sheet_dialog_content_layout = (LinearLayout) builder.findViewById(R.id.blue_action_sheet_dialog_content_layout);

        blue_action_sheet_dialog_tv_title.setText(title);

        // Rows are appended in list order; an empty list gives a dialog with only the title.
        for (final String itemString : listData) {
            final String finalItemString = itemString;
            BlueActionSheetItemLinearLayout tmpLayout = new BlueActionSheetItemLinearLayout(currentActivity, new BlueActionSheetItemLinearLayout.IBlueActionSheetItemLinearLayoutClickListener() {
                @Override
                public void OnClickListener() {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClicked(finalItemString);
                    }
                    builder.dismiss();
                }
            });

            tmpLayout.setItemString(itemString);
            // Compares with equals, so a null selection marks no row.
            tmpLayout.setItemSelected(itemString.equals(selectedString));


            blue_action_sheet_dialog_content_layout.addView(tmpLayout);
        }

        // Width comes from the visible frame, while height may come from the decor view as chosen
        // above.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = frame.width();
        params.height = heightValue;
        window.setAttributes(params);

        return builder;
    }
}
