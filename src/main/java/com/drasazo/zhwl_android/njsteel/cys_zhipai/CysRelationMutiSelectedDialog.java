/*
 * Shows an AlertDialog sized to the host window that lists sourceListData, with a selected or
 * unselected circle on each row, for either CysDriverBean or CysVehicleBean items. Tapping a row
 * toggles that item in selectedListData, matched by driver id or vehicle id, and redraws the list.
 * That list is the caller's own object and is edited in place, so it changes as the user taps,
 * even if the user then presses back. Confirm passes selectedListData to the listener and closes;
 * back just closes; add opens a driver or vehicle add screen chosen by the title text. The
 * constructor only creates the dialog, and show builds its content.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class CysRelationMutiSelectedDialog<T> {

    /**
     * The host activity: its window sets the dialog size, and it inflates the rows and starts the
     * add screens.
     */
    private BaseActivity currentActivity;

    private AlertDialog mAlertDialog;
    /**
     * sourceListData holds every row shown; the entries in selectedListData are toggled and are
     * compared with it by id, not by identity.
     */
    private List<T> sourceListData;
    private List<T> selectedListData;
    private ICysRelationMutiSelectedDialogSelecteCompleteListener iSelectedCompleteListener;

    private CysRelationMutiSelectedListAdapter mCysRelationMutiSelectedListAdapter;

    public CysRelationMutiSelectedDialog(BaseActivity currentActivity, List<T> sourceListData, List<T> selectedListData, ICysRelationMutiSelectedDialogSelecteCompleteListener pListener) {
        this.currentActivity = currentActivity;
        this.sourceListData = sourceListData;
        this.selectedListData = selectedListData;
        this.iSelectedCompleteListener = pListener;
        // The dialog is created empty here; its layout and listeners are attached only in show.
        mAlertDialog = new AlertDialog.Builder(this.currentActivity).create();
    }

    /**
     * Hides the keyboard, shows the dialog, installs the custom layout and wiring, then resizes
     * the window to the host's size.
     */
    public void show(final String pTitle) {
        int heightValue;
        //获取当前Activity的根布局根据布局高度来设置dialog弹出的窗口高度，保证弹出来的dialog在本窗口完全显示。
        View view = (currentActivity.getWindow().peekDecorView());
        Rect frame = new Rect();   //判断有虚拟按键时候 需要的屏幕大小
        currentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        heightValue = frame.height();        //初始状态 不含虚拟按键的状态
        if (view != null) {
            // When the decor view exists, its full height replaces the visible-frame height; the
            // width always comes from the visible frame.
            heightValue = view.getHeight();
            //下面代码是当当前的Activity一弹出就显示dialog的时候，需要将软虚拟盘关闭。
            InputMethodManager inputmanger = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The custom layout is set after show(), because AlertDialog installs its own content when
        // it is first shown; the findViewById calls below depend on this order.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.cys_relation_muti_select_dialog);

        TextView cys_relation_muti_select_dialog_tv_title = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_tv_title);
        ListView cys_relation_muti_select_dialog_listview = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_listview);
        Button cys_relation_muti_select_dialog_bt_back = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_bt_back);
        Button cys_relation_muti_select_dialog_bt_add = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_bt_add);
        Button cys_relation_muti_select_dialog_bt_commit = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_bt_commit);

        cys_relation_muti_select_dialog_tv_title.setText(pTitle);

        mCysRelationMutiSelectedListAdapter = new CysRelationMutiSelectedListAdapter();
        cys_relation_muti_select_dialog_listview.setAdapter(mCysRelationMutiSelectedListAdapter);
        cys_relation_muti_select_dialog_listview.setOnItemClickListener(itemClickListener);//ListView item 的点击事件监听

        cys_relation_muti_select_dialog_bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        cys_relation_muti_select_dialog_bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // The title picks the add target and 司机 is checked first. The activity's "请选择常用车辆"
                // matches only 车辆, so it opens CysAddVehicleActivity. A title with neither word
                // starts nothing and only closes the dialog.
                if (pTitle.indexOf("司机") != -1) {
                    intent = new Intent(currentActivity, CysAddDriverActivity.class);
                    currentActivity.startActivity(intent);
                } else if (pTitle.indexOf("车辆") != -1) {
                    intent = new Intent(currentActivity, CysAddVehicleActivity.class);
                    currentActivity.startActivity(intent);
                }

                mAlertDialog.dismiss();
            }
        });
        cys_relation_muti_select_dialog_bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iSelectedCompleteListener != null) {
                    // The listener receives the same list object the caller passed in, now holding
                    // the toggled selection.
                    iSelectedCompleteListener.selectedComplete(selectedListData);
                }
                mAlertDialog.dismiss();
            }
        });

        WindowManager.LayoutParams params = window.getAttributes();  //设置dialog显示的大小
        params.width = frame.width();
        params.height = heightValue;
        // The size is applied after setContentView so that the dialog covers the host's visible
        // width and height.
        window.setAttributes(params);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
            // Adapter rows map one-to-one onto sourceListData, so the clicked position indexes it
            // directly.
            T dianjide = sourceListData.get(postion);
            dianjiItemDataInSelectedList(dianjide);
            mCysRelationMutiSelectedListAdapter.notifyDataSetChanged();
        }
    };

    //点击了ListView单个选项后，更新选中的ListView数据
    private void dianjiItemDataInSelectedList(T bean) {
        // 999 means "not in the selection"; otherwise it holds the index of the matching selected
        // entry, and the last match wins if there are several.
        int baohanFlagPostion = 999;
        // Matching is chosen by runtime type; an item of any other type never matches and is
        // always appended.
        if (bean instanceof CysDriverBean) {
            CysDriverBean dianjideBean = (CysDriverBean) bean;
            CysDriverBean selectedItemBean;
            for (int i = 0; i < selectedListData.size(); i++) {
                selectedItemBean = (CysDriverBean) selectedListData.get(i);
                if (dianjideBean.getDriverId() == selectedItemBean.getDriverId()) {
                    baohanFlagPostion = i;
                }
            }
        } else if (bean instanceof CysVehicleBean) {
            CysVehicleBean dianjideBean = (CysVehicleBean) bean;
            CysVehicleBean selectedItemBean;
            for (int i = 0; i < selectedListData.size(); i++) {
                selectedItemBean = (CysVehicleBean) selectedListData.get(i);
                if (dianjideBean.getId() == selectedItemBean.getId()) {
                    baohanFlagPostion = i;
                }
            }
        }

        // Toggle: with selected ids [3, 7], tapping 7 removes index 1 and tapping 9 appends 9.
        if (baohanFlagPostion != 999) {
            selectedListData.remove(baohanFlagPostion);
        } else {
            selectedListData.add(bean);
        }
    }

    private class CysRelationMutiSelectedListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return sourceListData.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the bean; the click handler reads sourceListData
            // directly instead of calling getItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            // Rows are recycled through a ViewHolder kept in the view tag, so only a new view is
            // inflated and looked up.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = LayoutInflater.from(currentActivity).inflate(R.layout.cys_relation_muti_select_dialog_listview_item, null);
                convertView.setPadding(0, 5, 0, 5);
                vh.cys_relation_muti_select_dialog_listview_item_name = convertView.findViewById(R.id.cys_relation_muti_select_dialog_listview_item_name);
                vh.cys_relation_muti_select_dialog_listview_item_img = convertView.findViewById(R.id.cys_relation_muti_select_dialog_listview_item_img);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            T tmpItemBean = sourceListData.get(position);
            // The circle is reset to unselected first, because a recycled view may still show the
            // previous row's selected state.
            vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_unselected);
            if (tmpItemBean instanceof CysDriverBean) {
                CysDriverBean tmpCysDriverBean = (CysDriverBean) tmpItemBean;
                vh.cys_relation_muti_select_dialog_listview_item_name.setText(tmpCysDriverBean.getDriverName());

                // Each row scans the whole selection and stops at the first entry with the same
                // driver id.
                for (T tmpSelectBean : selectedListData) {
                    CysDriverBean selectedDriver = (CysDriverBean) tmpSelectBean;
                    if (selectedDriver.getDriverId() == tmpCysDriverBean.getDriverId()) {
                        vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_selected);
                        break;
                    }
                }
            } else if (tmpItemBean instanceof CysVehicleBean) {
                CysVehicleBean tmpCysVehicleBean = (CysVehicleBean) tmpItemBean;
                vh.cys_relation_muti_select_dialog_listview_item_name.setText(tmpCysVehicleBean.getPlateNumber());

                for (T tmpSelectBean : selectedListData) {
                    CysVehicleBean selectedVehicle = (CysVehicleBean) tmpSelectBean;
                    if (selectedVehicle.getId() == tmpCysVehicleBean.getId()) {
                        vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_selected);
                        break;
                    }
                }
            }

            return convertView;
        }

    }

    private class ViewHolder {
        private TextView cys_relation_muti_select_dialog_listview_item_name;
        private ImageView cys_relation_muti_select_dialog_listview_item_img;
    }

    /**
     * Called once on confirm with the raw selected list; the caller casts the elements back to its
     * own bean type.
     */
    public interface ICysRelationMutiSelectedDialogSelecteCompleteListener {
        void selectedComplete(List mSelectList);
    }

}
