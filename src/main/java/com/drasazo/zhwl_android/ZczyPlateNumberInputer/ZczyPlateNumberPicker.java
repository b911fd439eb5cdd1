/*
 * Opens a dialog that fills the visible window with a grid of strings, giving the cell equal to
 * selectedString a blue background and the others a gray one. Tapping a cell moves the blue
 * background to it, passes its trimmed text to the listener, and closes the dialog. The data list
 * and adapter exist per call and are shared only with that call's click handler.
 */
package com.drasazo.zhwl_android.ZczyPlateNumberInputer;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZczyPlateNumberPicker{

    //选中某一项后的事件
    public interface IZczyPlateNumberPickerItemClickListener {
        void onItemClicked(String str);
    }

    public static AlertDialog show(final BaseActivity currentActivity
            , List<String> listData
            , final String selectedString
            , final IZczyPlateNumberPickerItemClickListener clickListener){
        //获取可见区域高度
        Rect frame = new Rect();
        // The visible frame excludes areas such as the status bar; its width and height size the
        // dialog at the end.
        currentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int heightValue = frame.height();

        final AlertDialog builder = new AlertDialog.Builder(currentActivity).create();


        // show() comes before setContentView so the custom layout replaces the one AlertDialog
        // installs on creation; findViewById below depends on that layout.
        builder.show();
        Window window = builder.getWindow();

        window.setContentView(R.layout.zczy_platenumber_picker_dialog);

        List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < listData.size(); i++)
        {
            Map<String, Object> map = new HashMap<>();
            // Each key matches an entry of the from array, which maps it to the view id at the
            // same position.
            map.put("zczy_platenumber_picker_dialog_gridview_item_text", listData.get(i));

            // selectedString is dereferenced, so callers must pass non-null; a value not in the
            // list leaves every cell gray.
            if(selectedString.equals(listData.get(i))){
                map.put("zczy_platenumber_picker_dialog_gridview_item_image", R.drawable.button_bg_blue);
            }
            else{
                map.put("zczy_platenumber_picker_dialog_gridview_item_image", R.drawable.edit_text_bg_gray_body);
            }
            data_list.add(map);
        }

        final GridView zczy_platenumber_picker_dialog_gridview = (GridView)builder.findViewById(R.id.zczy_platenumber_picker_dialog_gridview);
        String[] from = {"zczy_platenumber_picker_dialog_gridview_item_text", "zczy_platenumber_picker_dialog_gridview_item_image"};
        final SimpleAdapter sim_adapter = new SimpleAdapter(currentActivity, data_list, R.layout.zczy_platenumber_picker_dialog_gridview_item
                , from, new int[]{R.id.zczy_platenumber_picker_dialog_gridview_item_text
                , R.id.zczy_platenumber_picker_dialog_gridview_item_image});

        zczy_platenumber_picker_dialog_gridview.setAdapter(sim_adapter);
        zczy_platenumber_picker_dialog_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {

                String str = "";
                // Rewrites every cell's image so only the tapped one is blue; tapping position 2
                // of 5 sets cell 2 blue and cells 0, 1, 3, 4 gray.
                for(int i = 0; i < data_list.size(); i ++){
                    Map<String, Object> map = data_list.get(i);

                    if(i == postion){
                        str = map.get("zczy_platenumber_picker_dialog_gridview_item_text").toString();
                        map.put("zczy_platenumber_picker_dialog_gridview_item_image", R.drawable.button_bg_blue);
                    }
                    else{
                        map.put("zczy_platenumber_picker_dialog_gridview_item_image", R.drawable.edit_text_bg_gray_body);
                    }
                    data_list.set(i, map);
                }
                sim_adapter.notifyDataSetChanged();

                if(clickListener != null){
                    clickListener.onItemClicked(str.trim());
                }
                builder.dismiss();
            }
        });


        // Window attributes are set after show so the dialog window exists and takes the full
        // visible width and height.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = frame.width();
        params.height = heightValue;
        window.setAttributes(params);

        return builder;
    }
}
