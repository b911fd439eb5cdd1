/*
 * Collects the search criteria for freight sources: a loading place, an unloading place and an
 * optional start and end time, chosen with one shared TimePickerView. Each time field's click
 * handler records its own view id on the picker before showing it. The select listener uses that
 * id to write the formatted date back into the matching TextView. On search, doSearch gathers the
 * trimmed fields into a map, rejects an end time that is not after the start time, posts the map
 * through EventBus as a NeedChengyunListSearchEvent and closes the screen.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 检索货源
 */
public class NeedChengYunSearchActivity extends BaseActivity {

    private EditText needchengyun_search_edittext_startaddress;// 装货地点
    private EditText needchengyun_search_edittext_endaddress;// 卸货地点
    private TextView needchengyun_search_tv_time_start;// 起始时间
    private TextView needchengyun_search_tv_time_end;// 结束时间
    private Button needchengyun_search_bt_search;
    private Button needchengyun_search_bt_back;

    /**
     * One picker instance serves both time fields, so whichever field opened it must be told apart
     * by the view id stored with setmClickedViewID before show().
     */
    private TimePickerView mTimePickerView;

    /**
     * 日期选中的回调
     */
    private TimePickerView.OnTimeSelectListener timeSelectedListener = new TimePickerView.OnTimeSelectListener() {

        // The id passed in is the one the click handler stored on the picker, so a date lands only
        // in the field that opened it; any other id is ignored.
        @Override
        public void onTimeSelect(Date date, int clickedViewID) {// 参数二位当前选择框的id
            switch (clickedViewID) {
                case R.id.needchengyun_search_tv_time_start:
                    needchengyun_search_tv_time_start.setText(getTime(date));
                    break;
                case R.id.needchengyun_search_tv_time_end:
                    needchengyun_search_tv_time_end.setText(getTime(date));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The title and content view are set before initView because initView looks up views in
     * activity_needsearch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("检索货源");
        super.setContentView(R.layout.activity_needsearch);

        initView();
    }

    private void initView() {
        needchengyun_search_edittext_startaddress = (EditText) findViewById(R.id.needchengyun_search_edittext_startaddress);
        needchengyun_search_edittext_endaddress = (EditText) findViewById(R.id.needchengyun_search_edittext_endaddress);
        needchengyun_search_tv_time_start = (TextView) findViewById(R
                .id.needchengyun_search_tv_time_start);
        needchengyun_search_tv_time_end = (TextView) findViewById(R
                .id.needchengyun_search_tv_time_end);
        needchengyun_search_bt_search = (Button) findViewById(R.id.needchengyun_search_bt_search);
        needchengyun_search_bt_back = (Button) findViewById(R.id.needchengyun_search_bt_back);

        // 初始化弹出日期控件
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(timeSelectedListener);

        needchengyun_search_tv_time_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each opening resets the picker to the current moment rather than to the field's
                // existing text, then tags it with this field's id for the select callback.
                mTimePickerView.setTime(new Date());
                mTimePickerView.setmClickedViewID(v.getId());
                mTimePickerView.show();
            }
        });

        needchengyun_search_tv_time_end.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same sequence as the start field; only the stored view id differs, which routes
                // the result to the end field.
                mTimePickerView.setTime(new Date());
                mTimePickerView.setmClickedViewID(v.getId());
                mTimePickerView.show();
            }
        });

        needchengyun_search_bt_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSearch();
            }
        });

        needchengyun_search_bt_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /* 表单提交 */
    private void doSearch() {

        // Keys match what NeedChengyunListSearchEvent subscribers read; the place entries are
        // always present, even as empty strings.
        Map<String, String> map = new HashMap<String, String>();

        // 始发地
        map.put("despatchPlace", needchengyun_search_edittext_startaddress.getText().toString().trim());
        // 目的地
        map.put("deliveryPlace", needchengyun_search_edittext_endaddress.getText().toString().trim());

        // 开始时间和结束时间是否正确
        String starttime = needchengyun_search_tv_time_start.getText().toString().trim();
        String endtime = needchengyun_search_tv_time_end.getText().toString().trim();

        // The order check runs only when both times are filled; with one or neither filled the
        // search goes ahead unchecked.
        if (!StringUtils.isEmpty(starttime) && !StringUtils.isEmpty(endtime)) {
            Date startDate = getTime(starttime);
            Date endDate = getTime(endtime);
            // compareTo returns 0 for equal times, so picking 10:30 for both start and end is
            // rejected with the toast and the screen stays open.
            if (startDate.compareTo(endDate) >= 0) {
                UIHelper.ToastMessageShort(this, "结束时间必须大于开始时间");
                return;
            }
        }

        // A time key is added only when its field has text, so an unset time leaves the key out of
        // the map instead of sending an empty value.
        if (starttime != null && !starttime.equals("")) {
            map.put("despatchStart", starttime);
        }
        if (endtime != null && !endtime.equals("")) {
            map.put("despatchEnd", endtime);
        }

        // 发送事件先
        EventBus.getDefault().post(new ZczyEvent.NeedChengyunListSearchEvent(map));
        // The event is posted before finish, so the listening list screen receives the criteria
        // while this screen closes.
        finish();// 这时候就关闭了吧
    }

    /*** 把时间Date转换为时间字符串 */
    private static String getTime(Date date) {
        // Minute precision matches the text the picker writes, so getTime(String) can read the
        // same text back.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /*** 把时间字符串转换为时间Date */
    private static Date getTime(String date) {
        // When the text does not match "yyyy-MM-dd HH:mm" the exception is swallowed and this
        // method returns null.
        Date returnDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            returnDate = format.parse(date);
        } catch (Exception e) {
        }
        return returnDate;
    }
}
