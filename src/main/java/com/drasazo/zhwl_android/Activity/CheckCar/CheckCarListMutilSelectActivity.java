/*
 * Shows a list of CheckCarMutilSelectItemBean as a grid in which each tap flips one item's
 * selected flag. Pressing the button returns the whole list, flags included, to the caller with
 * RESULT_OK. The caller passes the list under IntentExtraKeyWithDatasource and an int
 * "frontPageTag", which FRONT_TAG.ConvertToThis maps to the screen title. The adapter reads the
 * same list field that the click listener changes.
 */
package com.drasazo.zhwl_android.Activity.CheckCar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆信息多选列表.
 */
public class CheckCarListMutilSelectActivity extends BaseActivity {

    //输入输出绑定数据对象
    public static String IntentExtraKeyWithDatasource = "IntentExtraKeyOnCheckCarListMutilSelectActivity";
    /**
     * Stays null when no list extra is passed; in that case no adapter is attached.
     */
    private List<CheckCarMutilSelectItemBean> checkcar_object_dataarray;//多选的数据源
    private GridView gridview_checkcarlist_mutilselect;//多选的展示视图
    private Button button_checkcarlist_mutilselect;//完成按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkcarlist_mutilselect);

        //获取数据源
        if (null != getIntent().getSerializableExtra(IntentExtraKeyWithDatasource)) {
            checkcar_object_dataarray = (List<CheckCarMutilSelectItemBean>) getIntent().getSerializableExtra(IntentExtraKeyWithDatasource);
        }

        // A missing extra defaults to 0, which maps to FRONT_TAG_NULL and leaves the title unset.
        frontPageTag = FRONT_TAG.ConvertToThis(getIntent().getIntExtra("frontPageTag", 0));
        switch (frontPageTag) {
            case FRONT_TAG_CHECHANG:
                setTitle("请选择车辆长度(可多选)");
                break;
            case FRONT_TAG_CHELEIXING:
                setTitle("请选择车辆类型(可多选)");
                break;
            case FRONT_TAG_NULL:
                break;
        }

        gridview_checkcarlist_mutilselect = (GridView) findViewById(R.id.gridview_checkcarlist_mutilselect);
        button_checkcarlist_mutilselect = (Button) findViewById(R.id.button_checkcarlist_mutilselect);

        final CheckCarListMutilSelectAdapter vCheckCarListMutilSelectAdapter = new CheckCarListMutilSelectAdapter();
        // The adapter is attached only for a non-empty list; without it the grid shows no cells,
        // so the item-click listener never touches a null list.
        if (null != checkcar_object_dataarray && checkcar_object_dataarray.size() > 0) {
            gridview_checkcarlist_mutilselect.setAdapter(vCheckCarListMutilSelectAdapter);
        }

        gridview_checkcarlist_mutilselect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is flipped on the stored object itself; set writes the same object
                // back, and notifyDataSetChanged redraws the cell colours.
                CheckCarMutilSelectItemBean tmpObj = checkcar_object_dataarray.get((position));
                tmpObj.setSelectedFlag(!tmpObj.isSelectedFlag());
                checkcar_object_dataarray.set(position, tmpObj);
                vCheckCarListMutilSelectAdapter.notifyDataSetChanged();
            }

        });

        button_checkcarlist_mutilselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is returned, not just the selected ones; the caller filters by
                // isSelectedFlag.
                Intent intent = new Intent(CheckCarListMutilSelectActivity.this, CheckCarList.class);
                intent.putExtra(IntentExtraKeyWithDatasource, (Serializable) checkcar_object_dataarray);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private FRONT_TAG frontPageTag;

    /**
     * Maps each calling header to an int that serves both as the "frontPageTag" extra and as the
     * caller's request code.
     */
    public enum FRONT_TAG {
        FRONT_TAG_CHECHANG(201),
        FRONT_TAG_CHELEIXING(202),
        FRONT_TAG_NULL(402);

        private int tag;

        FRONT_TAG(int pTag) {
            tag = pTag;
        }

        public int getTag() {
            return tag;
        }

        /**
         * Example: 202 gives FRONT_TAG_CHELEIXING, while 0, 402 or any other unmatched value gives
         * FRONT_TAG_NULL.
         */
        public static FRONT_TAG ConvertToThis(int pInt) {
            return pInt == FRONT_TAG_CHECHANG.getTag() ? FRONT_TAG_CHECHANG
                    : pInt == FRONT_TAG_CHELEIXING.getTag() ? FRONT_TAG_CHELEIXING : FRONT_TAG_NULL;
        }
    }

    /*多选列表适配器*/
    private class CheckCarListMutilSelectAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return checkcar_object_dataarray.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the bean; data is read directly from
            // checkcar_object_dataarray.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            if (convertView == null) {
                vh = new ViewHolder();
                // Each new cell is inflated without a parent, and 5 pixels of padding are added
                // above and below it.
                convertView = LayoutInflater.from(CheckCarListMutilSelectActivity.this).inflate(R.layout.checkcarlist_mutilselect_gridview_item, null
                );
                convertView.setPadding(0, 5, 0, 5);
                vh.checkcarlist_mutilselect_gridview_item_textview = (TextView) convertView.findViewById(R.id.checkcarlist_mutilselect_gridview_item_textview);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // Guards against a position past the end of the list; such a cell is returned with
            // whatever it showed before.
            if (checkcar_object_dataarray.size() > position) {
                CheckCarMutilSelectItemBean tmpObj = checkcar_object_dataarray.get(position);

                vh.checkcarlist_mutilselect_gridview_item_textview.setText(tmpObj.getContent());

                // Both branches set the background and the text colour, so a recycled cell never
                // keeps the previous item's look.
                if (tmpObj.isSelectedFlag()) {
                    vh.checkcarlist_mutilselect_gridview_item_textview.setBackgroundResource(R.drawable.green_bg);
                    vh.checkcarlist_mutilselect_gridview_item_textview.setTextColor(getResources().getColor(R.color.white));

                } else {
                    vh.checkcarlist_mutilselect_gridview_item_textview.setBackgroundResource(R.drawable.segment_white);
                    vh.checkcarlist_mutilselect_gridview_item_textview.setTextColor(getResources().getColor(R.color.black));
                }
            }

            return convertView;
        }

        class ViewHolder {
            TextView checkcarlist_mutilselect_gridview_item_textview;
        }
    }
}
