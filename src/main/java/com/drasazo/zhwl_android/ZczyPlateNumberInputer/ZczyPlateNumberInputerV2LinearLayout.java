/*
 * Combines a tappable button holding the plate's leading part with an edit text for the rest of
 * the plate number. The first tap hides the keyboard, loads the plate list from the server behind
 * a loading dialog, and caches it in mPlateList. Every tap that opens the picker rebuilds a
 * two-column picker from that list. The selection listener reads mPlateList back by the picked
 * indexes and writes name plus code onto the button. getPlateNumber and setPlateNumber join or
 * split the two parts.
 */
package com.drasazo.zhwl_android.ZczyPlateNumberInputer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.http.RequestManager;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_car.PlateListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

//车牌选择器
public class ZczyPlateNumberInputerV2LinearLayout extends LinearLayout{
    private Context mContext;
    private Button plate_number_v2_linearlayout_bt_province;//车牌选择前两位
    private EditText plate_number_v2_linearlayout_et_number;//车牌号其余部分
    /**
     * Created once and reused; its options are replaced each time showPickerView opens it.
     */
    private OptionsPickerView<String> zczyPlateNumberPickerView;
    /**
     * Cache of the server list; an empty list means not yet loaded, so a failed or empty load
     * makes the next tap request again.
     */
    private List<PlateListModel> mPlateList;

    public ZczyPlateNumberInputerV2LinearLayout(Context c, AttributeSet attrs) {
        super(c, attrs);
        mContext = c;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the children here, which is why the findViewById
        // calls below find them.
        mInflater.inflate(R.layout.plate_number_v2_linearlayout , this);

        //初始化车牌list
        mPlateList = new ArrayList<>();

        //初始化 picker view
        zczyPlateNumberPickerView = new OptionsPickerView<>(c);
        zczyPlateNumberPickerView.setTitle("请选择");
        // The listener field is already assigned here, because Java runs instance field
        // initializers right after super(c, attrs), before this body.
        zczyPlateNumberPickerView.setOnoptionsSelectListener(zczyVehiclePlateProvinceSelectListener);

        plate_number_v2_linearlayout_bt_province = (Button)findViewById(R.id.plate_number_v2_linearlayout_bt_province);
        plate_number_v2_linearlayout_et_number = (EditText)findViewById(R.id.plate_number_v2_linearlayout_et_number);

        // A transformation method affects only what is displayed, so getText() still returns the
        // typed text and getPlateNumber upper-cases it itself.
        plate_number_v2_linearlayout_et_number.setTransformationMethod(new UpcaseCapTransformationMethod());


        plate_number_v2_linearlayout_bt_province.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window token comes from the focused view, so the keyboard is hidden only
                // when something holds focus.
                if(AppManager.getAppManager().currentActivity().getCurrentFocus() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) (AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE));
                    inputMethodManager.hideSoftInputFromWindow(AppManager.getAppManager().currentActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if(mPlateList == null || mPlateList.size() <= 0){
                    ((BaseActivity)mContext).showLoadingDialog();
                    ApiClient.Get(mContext, Https.queryPlateList, new HashMap<String, String>(), new RequestManager.RequestListener() {
                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onSuccess(String result, String message, int ok) {
                            try{
                                JSONObject tmpJsonObj = new JSONObject(result);
                                // The anonymous TypeToken subclass keeps the generic type
                                // List<PlateListModel> so Gson can build typed elements.
                                Type type = new TypeToken<List<PlateListModel>>() {
                                }.getType();
                                Gson gson = new Gson();
                                // If parsing fails, mPlateList keeps its previous value; if the
                                // server returns a JSON null, mPlateList becomes an empty list.
                                mPlateList = gson.fromJson(tmpJsonObj.getString("plateList"), type);
                                if(mPlateList == null){
                                    mPlateList = new ArrayList<>();
                                }
                            }catch(Exception e){
                            }
                            // Runs even after a parse failure; with an empty list the picker opens
                            // with empty columns.
                            showPickerView();
                            ((BaseActivity)mContext).dismissLoadingDialog();
                        }

                        @Override
                        public void onError(String s, String s1, int i) {
                            ((BaseActivity)mContext).dismissLoadingDialog();
                        }
                    });
                }else{
                    showPickerView();
                }


            }
        });
    }

    /**
     * Toggles the picker: a second call while it is open closes it instead of rebuilding.
     */
    private void showPickerView(){
        if(zczyPlateNumberPickerView.isShowing()){
            zczyPlateNumberPickerView.dismiss();;
        }
        else{
            //加载车牌省份
            ArrayList<String> plateProvinceListData = new ArrayList<>();
            for (PlateListModel tmpBean : mPlateList) {
                plateProvinceListData.add(tmpBean.getPlateName());
            }

            //加载 车牌城市
            ArrayList<ArrayList<String>> plateCityListData = new ArrayList<>();
            // Built in the same order as the first column, so entry i here belongs to province i
            // and options1 in the listener indexes mPlateList directly.
            for (PlateListModel tmpBean : mPlateList) {
                // An empty value still adds an empty list so the two columns stay index-aligned.
                if(StringUtils.isEmpty(tmpBean.getPlateValue())){
                    plateCityListData.add(new ArrayList<String>());
                }
                else{
                    ArrayList<String> tmpList = new ArrayList<>();
                    // For example "A,B,C" gives [A, B, C]; String.split drops trailing empty
                    // pieces, so "A,B," gives [A, B].
                    for (String tmpStr : tmpBean.getPlateValue().split(",")) {
                        tmpList.add(tmpStr);
                    }
                    plateCityListData.add(tmpList);
                }
            }

            // The third argument true makes the second column follow the entry chosen in the
            // first.
            zczyPlateNumberPickerView.setPicker(plateProvinceListData, plateCityListData, true);
            zczyPlateNumberPickerView.setCyclic(false);
            zczyPlateNumberPickerView.show();
        }
    }

    /**
     * Example: button "XY" and field " ab12c " give "XYAB12C".
     */
    public String getPlateNumber(){
        String p_c = plate_number_v2_linearlayout_bt_province.getText().toString().trim().toUpperCase();
        String numberString = plate_number_v2_linearlayout_et_number.getText().toString().trim().toUpperCase();
        return p_c + numberString;
    }

    /**
     * The first two characters go to the button and the rest to the field, for example "XY12345"
     * gives "XY" and "12345". A one-character value throws at the second substring, which is
     * caught, so both views stay unchanged.
     */
    public void setPlateNumber(String plateNumber){
        if(StringUtils.isEmpty(plateNumber)){
            return;
        }
        try{
            String plateStart1 = plateNumber.substring(0,1);
            String plateStart2 = plateNumber.substring(1,2);
            String plateNumberEnd = plateNumber.substring(2);
            plate_number_v2_linearlayout_bt_province.setText(plateStart1+plateStart2);
            plate_number_v2_linearlayout_et_number.setText(plateNumberEnd);
        }catch(Exception e){
        }
    }

    /**
     * options1 picks the mPlateList entry and option2 the comma-split code within it; options3 is
     * unused because the picker has two columns.
     */
    private OptionsPickerView.OnOptionsSelectListener zczyVehiclePlateProvinceSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
            //返回的分别是三个级别的选中位置
            String pppStr = mPlateList.get(options1).getPlateName();
            String cccStr = "";
            // Unlike the picker build, this only checks for a null plateValue; an empty
            // string splits to one empty item, so cccStr stays "".
            String tmpPlateValue = mPlateList.get(options1).getPlateValue();
            String[] tmpStrArray = tmpPlateValue == null ? new String[0] : tmpPlateValue.split(",");
            // Guards an index beyond the split codes. For example plateValue "A,B" with option2 1
            // gives "B", and the button shows the name followed by "B".
            if(tmpStrArray != null && tmpStrArray.length > option2){
                cccStr = tmpStrArray[option2];
            }
            plate_number_v2_linearlayout_bt_province.setText(pppStr + cccStr);
        }
    };
}
