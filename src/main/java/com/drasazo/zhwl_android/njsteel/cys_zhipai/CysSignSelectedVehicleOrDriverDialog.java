/*
 * Shows a single-choice list of driver or vehicle beans in an AlertDialog and reports the chosen
 * bean to a callback. The constructor stores the activity, the list, the initial selection and the
 * listener, and it creates the dialog. show() then displays the dialog, fills in the layout, wires
 * up the buttons and sizes the window. Tapping a row replaces the shared selectedBean and redraws
 * the list, and the adapter marks the row whose id matches that bean. The commit button checks the
 * bean's id before passing the bean to the listener, and the add button opens a driver or vehicle
 * add screen chosen from the title text.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.app.AlertDialog;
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
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.List;

public class CysSignSelectedVehicleOrDriverDialog<T> {

    private BaseActivity currentActivity;
    private List<T> sourceListData;
    private AlertDialog mAlertDialog;
    private CysTListAdapter mCysTListAdapter;
    //选择完成监听事件
    private ICysTSignSelectedDialogSelecteCompleteListener<T> iSelectedCompleteListener;

    /**
     * Holds the current choice, which the row click listener, the adapter's marking and the commit
     * button all share. It may be null when the caller passed no bean and no row has been tapped
     * yet.
     */
    private T selectedBean;


    private ListView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
            // Only one item can be chosen, so each tap overwrites the previous bean. postion
            // indexes sourceListData directly because the adapter's rows follow list order.
            selectedBean = sourceListData.get(postion);

            // Sends every visible row through getView again, so the old row's radio image turns
            // off and the tapped row's image turns on.
            mCysTListAdapter.notifyDataSetChanged();
        }
    };


    public CysSignSelectedVehicleOrDriverDialog(BaseActivity currentActivity,List<T> sourceListData,T selectedBean,ICysTSignSelectedDialogSelecteCompleteListener<T> pListener)
    {
        this.currentActivity = currentActivity;
        this.sourceListData = sourceListData;
        this.selectedBean = selectedBean;
        this.iSelectedCompleteListener = pListener;
        // The dialog is only created here, and nothing appears on screen until show() is called.
        mAlertDialog = new AlertDialog.Builder(this.currentActivity).create();
    }

    public void show(String pTitle)
    {
        // peekDecorView returns null if the activity's decor view has not been created yet. In
        // that case the visible frame height is used and the keyboard step is skipped.
        View view = currentActivity.getWindow().peekDecorView();
        Rect frame = new Rect();
        currentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int heightValue = frame.height();
        if(view!=null){
            // When a decor view exists, the height comes from it instead of the visible frame, and
            // the soft keyboard is hidden so it does not cover the dialog.
            heightValue = view.getHeight();
            InputMethodManager inputmanger = (InputMethodManager)currentActivity.getSystemService(currentActivity.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // show() must come before setContentView and the findViewById calls below, because the
        // dialog's window content is set up when the dialog is first shown.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.cys_relation_muti_select_dialog);
        TextView cys_relation_muti_select_dialog_tv_title = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_tv_title);
        ListView cys_relation_muti_select_dialog_listview = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_listview);
        Button cys_relation_muti_select_dialog_bt_back = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_bt_back);
        Button cys_relation_muti_select_dialog_bt_add = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_bt_add);
        Button cys_relation_muti_select_dialog_bt_commit = mAlertDialog.findViewById(R.id.cys_relation_muti_select_dialog_bt_commit);

        cys_relation_muti_select_dialog_tv_title.setText(pTitle);
        this.mCysTListAdapter = new CysTListAdapter();

        cys_relation_muti_select_dialog_listview.setAdapter(mCysTListAdapter);
        cys_relation_muti_select_dialog_listview.setOnItemClickListener(this.itemClickListener);
        //返回按钮
        cys_relation_muti_select_dialog_bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });

        // The title decides which screen opens. A title containing the driver word opens the
        // driver add activity, otherwise a title containing the vehicle word opens the vehicle add
        // activity, and a title with neither word only closes the dialog.
        cys_relation_muti_select_dialog_bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 去添加司机
                // 去添加车辆
                if(pTitle.indexOf("司机")!=-1)
                {
                    Intent intent = new Intent(currentActivity, CysAddDriverActivity.class);
                    currentActivity.startActivity(intent);
                }else if(pTitle.indexOf("车辆")!=-1)
                {
                    Intent intent = new Intent(currentActivity, CysAddVehicleActivity.class);
                    currentActivity.startActivity(intent);
                }
                mAlertDialog.dismiss();
            }
        });

        cys_relation_muti_select_dialog_bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no selection, the listener is not called and the dialog simply closes.
                if(selectedBean!=null)
                {
                    if(selectedBean instanceof CysDriverBean)
                    {
                        CysDriverBean tmpSelectedDriverBean = (CysDriverBean)selectedBean;
                        // An id of zero or below counts as no real choice. The alert is shown and
                        // the method returns before dismiss, so the dialog stays open for another
                        // pick.
                        if(tmpSelectedDriverBean.getDriverId()<=0)
                        {
                            UIHelper.alertMsg(currentActivity,"请选择一个司机！",null);
                            return ;
                        }
                    }else if(selectedBean instanceof CysVehicleBean)
                    {
                        CysVehicleBean tmpSelectedVehicleBean = (CysVehicleBean)selectedBean;
                        if(tmpSelectedVehicleBean.getId()<=0)
                        {
                            UIHelper.alertMsg(currentActivity,"请选择一辆车！",null);
                            return ;
                        }
                    }
                    // Items of any other type go straight to the listener without an id check.
                    if(iSelectedCompleteListener!=null)
                    {
                        iSelectedCompleteListener.selectedComplete(selectedBean);
                    }
                }
                mAlertDialog.dismiss();
            }
        });

        // Applied after show so these values replace the window's default size: the width follows
        // the visible frame and the height uses the value chosen above.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = frame.width();
        params.height = heightValue;
        window.setAttributes(params);
    }

    /* holder */
    private class ViewHolder{
        /**
         * Cached in the row view's tag, so recycled rows skip the findViewById lookups.
         */
        private TextView cys_relation_muti_select_dialog_listview_item_name;
        private ImageView cys_relation_muti_select_dialog_listview_item_img;
    }

    private class CysTListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return sourceListData.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the bean. Code that needs the bean reads
            // sourceListData instead, as the click listener does.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder vh = null;
            // A new row is inflated only when the ListView has no recycled view to reuse.
            if(convertView == null){
                vh = new ViewHolder();

                convertView = LayoutInflater.from(currentActivity).inflate(R.layout.cys_relation_muti_select_dialog_listview_item, null);
                convertView.setPadding(0, 5, 0, 5);
                vh.cys_relation_muti_select_dialog_listview_item_name = convertView.findViewById(R.id.cys_relation_muti_select_dialog_listview_item_name);
                vh.cys_relation_muti_select_dialog_listview_item_img = convertView.findViewById(R.id.cys_relation_muti_select_dialog_listview_item_img);

                convertView.setTag(vh);
            }else{
                vh = (ViewHolder)convertView.getTag();
            }

            T tmpItemBean = sourceListData.get(position);

            // Reset first, because a recycled row may still show the selected image from an
            // earlier position.
            vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_unselected);
            //如果是司机
            if(tmpItemBean instanceof CysDriverBean)
            {
                CysDriverBean tmpCysDriverBean = (CysDriverBean)tmpItemBean;
                vh.cys_relation_muti_select_dialog_listview_item_name.setText(tmpCysDriverBean.getDriverName());
                // Rows are matched by id rather than by reference, so an initial selectedBean that
                // is a separate object still marks its row. For example, a selectedBean with
                // driverId 7 matched against a row with driverId 7 shows the selected image. The
                // cast relies on selectedBean being the same kind of bean as the list items.
                if(CysSignSelectedVehicleOrDriverDialog.this.selectedBean != null
                        && ((CysDriverBean) CysSignSelectedVehicleOrDriverDialog.this.selectedBean).getDriverId() == tmpCysDriverBean.getDriverId())
                {
                    vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_selected);
                }else{
                    vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_unselected);
                }
            }else if(tmpItemBean instanceof CysVehicleBean)
            {
                CysVehicleBean tmpCysVehicleBean = (CysVehicleBean)tmpItemBean;
                vh.cys_relation_muti_select_dialog_listview_item_name.setText(tmpCysVehicleBean.getPlateNumber());
                // Vehicles use the same id match through getId, with the plate number as the row
                // text.
                if(CysSignSelectedVehicleOrDriverDialog.this.selectedBean != null
                        && ((CysVehicleBean) CysSignSelectedVehicleOrDriverDialog.this.selectedBean).getId() == tmpCysVehicleBean.getId())
                {
                    vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_selected);
                }else{
                    vh.cys_relation_muti_select_dialog_listview_item_img.setImageResource(R.drawable.radiobutton_circle_unselected);
                }
            }

            return convertView;
        }
    }

    // 车辆或者司机选择完成事件
    public interface ICysTSignSelectedDialogSelecteCompleteListener<T>
    {
        /**
         * Receives the chosen bean, typed as the dialog's item type.
         */
        public void selectedComplete(T bean) ;
    }

}
