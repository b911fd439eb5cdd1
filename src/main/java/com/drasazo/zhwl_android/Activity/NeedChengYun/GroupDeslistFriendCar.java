/*
 * Lets the user pick a friend's car through three linked spinners: group, then friend, then plate
 * number. getFriendList loads every group with its friends once. Choosing a group fills the friend
 * spinner, and choosing a friend starts a second request that fills the plate spinner with that
 * friend's cars. Each choice clears the fields and spinners below it, so friendId and plateNumber
 * only hold a pair the user picked in order. rFalg checks these two fields and getData packs them
 * as request parameters. The delete button removes the fragment from the screen and from
 * GroupDeslistActivity.itemfriendcar.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.FirendCarModel;
import com.drasazo.zhwl_android.Model.Groups;
import com.drasazo.zhwl_android.Model.LocalGroup;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需求 友情车 fragment
 */
public class GroupDeslistFriendCar extends Fragment implements View.OnClickListener {
    /**
     * Log tag, used when handling the car-list response throws.
     */
    private static final String TAG = "GroupDeslistFriendCar";
    View view;
    //好友下拉列表
    Spinner spinner_friendId;
    //好友车辆下拉列表
    Spinner spinner_plateNumber;

    /**
     * Group spinner. Its selection decides what the friend spinner lists.
     */
    Spinner spinner_friendGrouping;

    /**
     * Set only when a real friend row is chosen. It is reset to null when the group changes or the
     * group placeholder is picked, and rFalg rejects null or empty.
     */
    String friendId;
    /**
     * Set only from a row of the plate spinner. It is cleared whenever the group or friend
     * selection changes, so it always belongs to the current friend.
     */
    String plateNumber;

    //删除按钮
    Button btn_friendcar_delete;

    //好友分组
    String groupid;
    //好友车辆
    List<FirendCarModel> carlist;

    /**
     * Friends of the currently selected group. Row n of spinner_friendId (n ≥ 1) maps to index n-1
     * here.
     */
    List<FriendListModel> friendlist;

    /**
     * adapter feeds the friend spinner, adapter1 the group spinner and adapterCar the plate
     * spinner. Each is rebuilt from scratch on every load rather than updated.
     */
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapter1;
    ArrayAdapter<String> adapterCar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_friendcar, null);
        // initView must run first: the lists and spinners it sets up are used by the response
        // callback that initData starts.
        initView();
        initData();
        return view;
    }

    private void initView() {
        carlist = new ArrayList<FirendCarModel>();
        friendlist = new ArrayList<FriendListModel>();
        // Must exist before the group response arrives, because onSuccess appends to it with
        // addAll.
        mlist = new ArrayList<Groups>();
        spinner_friendId = (Spinner) view.findViewById(R.id.spinner_friendId);
        spinner_plateNumber = (Spinner) view.findViewById(R.id.spinner_plateNumber);
        btn_friendcar_delete = (Button) view.findViewById(R.id.btn_friendcar_delete);

        spinner_friendGrouping = (Spinner) view.findViewById(R.id.spinner_friendGrouping);
    }

    private void initData() {
        getFriendList();
        btn_friendcar_delete.setOnClickListener(this);
    }

    /**
     * 友情车 添加验证
     *
     * @param contexnt
     * @return
     */
    public boolean rFalg(Context contexnt) {
        // Stays false unless both values are non-empty. The friend is checked first, so at most
        // one toast appears. For example, a friend chosen but no car gives the car toast and
        // false.
        boolean flag = false;
        if (friendId != null && !friendId.equals("")) {
            if (plateNumber != null && !plateNumber.equals("")) {
                flag = true;
            } else {
                UIHelper.ToastMessage(contexnt, "\u8bf7\u9009\u62e9\u597d\u53cb\u8f66\u8f86");
            }
        } else {
            UIHelper.ToastMessage(contexnt, "\u8bf7\u9009\u62e9\u597d\u53cb");
        }


        return flag;
    }

    /**
     * 友情车 添加提交参数
     *
     * @return
     */
    public Map<String, String> getData() {
        // Only non-null values are added. After rFalg returns true both keys are present; with no
        // selection the map is empty.
        Map<String, String> satellitemap = new HashMap<String, String>();

        if (friendId != null) {
            satellitemap.put("friendId", friendId);
        }
        if (plateNumber != null) {
            satellitemap.put("plateNumber", plateNumber);
        }
        return satellitemap;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //删除
            case R.id.btn_friendcar_delete:
                // Removes this fragment from the activity's fragment manager, then from the static
                // itemfriendcar list, so the two stay in step.
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager()
                        .beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.commit();
                GroupDeslistActivity.itemfriendcar.remove(this);
                break;

            default:
                break;
        }
    }

    /**
     * All groups from the response. Each successful load appends rather than replaces.
     */
    private List<Groups> mlist;
    /**
     * One LocalGroup per group, in response order. Row i+1 of the group spinner maps to
     * groupname.get(i).
     */
    ArrayList<LocalGroup> groupname;

    public void getFriendList() {
        Map<String, String> map = new HashMap<String, String>();
        // Asks for page 1 with size 999 so all groups come back in one call.
        map.put("nowPage", "1");
        map.put("pageSize", "999");
        ApiClient.Get(getActivity(), Https.queryFriendList, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String response, String extra, int status) {
                // The response can arrive after the fragment is detached. Without an activity
                // there is nothing to build adapters on, so the response is dropped.
                if (getActivity() == null) {
                    return;
                }
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // Only code "200" is handled. Any other code leaves the spinners empty and
                    // shows no message.
                    if (jsonobj.getString("code").equals("200")) {
                        Type type1 = new TypeToken<List<Groups>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<Groups> list = gson.fromJson(jsonobj.getJSONArray("groups").toString(), type1);
                        mlist.addAll(list);
                        groupname = new ArrayList<>();
                        ArrayList<String> groups = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            int id = list.get(i).getGroupId();
                            LocalGroup lg = new LocalGroup();
                            lg.setId(String.valueOf(list.get(i).getGroupId()));
                            lg.setName(list.get(i).getGroupName());
                            lg.setFriends(list.get(i).getFriends());
                            groupname.add(lg);
                        }


                        // Row 0 is a placeholder added before the names. This is why the listener
                        // ignores position 0 and subtracts 1 from the others; for example,
                        // position 2 selects groupname.get(1).
                        adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                        adapter1.add("\u8bf7\u9009\u62e9");

                        //默认选中第一项
                        spinner_friendGrouping.setSelection(0, false);
                        for (int i = 0; i < groupname.size(); i++) {
                            adapter1.add(groupname.get(i).getName());
                        }

                        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_friendGrouping.setAdapter(adapter1);
                        spinner_friendGrouping.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                                       long arg3) {
                                // Position 0 is the placeholder. The else branch clears the
                                // friend, the plate and both lower spinners.
                                if (arg2 != 0) {
                                    // The previous friend and car may not belong to the new group,
                                    // so both values are cleared before the friend spinner is
                                    // rebuilt.
                                    friendlist = groupname.get(arg2 - 1).getFriends();
                                    friendId = null;
                                    plateNumber = null;
                                    spinner_plateNumber.setAdapter(null);
                                    // 将可选内容与ArrayAdapter连接起来
                                    adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);

                                    adapter.add("\u8bf7\u9009\u62e9");

                                    //默认选中第一项
                                    spinner_friendId.setSelection(0, false);

                                    // getFriends may be null. The spinner then shows only the
                                    // placeholder row.
                                    if (friendlist != null) {
                                        for (int i1 = 0; i1 < friendlist.size(); i1++) {
                                            adapter.add(friendlist.get(i1).getRealName());
                                        }
                                    }
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinner_friendId.setAdapter(adapter);
                                    spinner_friendId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                                   int arg2, long arg3) {
                                            // Choosing a friend clears the old plateNumber and car
                                            // list until a car of this friend is chosen.
                                            if (arg2 != 0) {
                                                friendId = friendlist.get(arg2 - 1).getFriendId() + "";
                                                plateNumber = null;
                                                spinner_plateNumber.setAdapter(null);

                                                Map<String, String> map = new HashMap<String, String>();
                                                map.put("friendId", friendId);
                                                map.put("userTypeIds", "4");
                                                // Shows the shared loading dialog for the car
                                                // request. Every outcome below (success, non-200,
                                                // exception, error) dismisses it.
                                                GroupDeslistActivity.appContext.ld.show();
                                                ApiClient.GetVolley(getActivity(), Https.queryFriendsCar, map, new RequestManager.RequestListener() {

                                                    @Override
                                                    public void onRequest() {
                                                    }

                                                    @Override
                                                    public void onSuccess(String response, String extra, int status) {
                                                        try {
                                                            JSONObject object = new JSONObject(response);
                                                            String code = object.getString("code");
                                                            String msg = object.getString("msg");
                                                            if (code.equals("200")) {
                                                                CommonHttpParam pageone = new CommonHttpParam();
                                                                // ReflectUtil.init maps the response object into a
                                                                // CommonHttpParam whose getList yields the friend's
                                                                // cars as FirendCarModel.
                                                                CommonHttpParam<List<FirendCarModel>> list = (CommonHttpParam) ReflectUtil.init(object, pageone.getClass(), new ArrayList<FirendCarModel>(), new FirendCarModel());
                                                                List<FirendCarModel> listway = list.getList();
                                                                carlist = listway;
                                                                // Drops cars whose freezeState is "0". The i-- after
                                                                // a removal rechecks the element that shifted into
                                                                // slot i: states ["0","0","1"] leave one car. A null
                                                                // freezeState throws, and the catch below handles
                                                                // it.
                                                                for (int i = 0; i < carlist.size(); i++) {
                                                                    if (carlist.get(i).getFreezeState().equals("0")) {
                                                                        carlist.remove(i);
                                                                        i--;
                                                                    }

                                                                }

                                                                // The placeholder again takes row 0, so plate rows
                                                                // are offset by one from the filtered carlist.
                                                                adapterCar = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                                                                adapterCar.add("\u8bf7\u9009\u62e9");

                                                                //默认选中第一项
                                                                spinner_plateNumber.setSelection(0,false);
                                                                for (int i = 0; i < carlist.size(); i++) {
                                                                    adapterCar.add(carlist.get(i).getPlateNumber());
                                                                }

                                                                adapterCar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                spinner_plateNumber.setAdapter(adapterCar);
                                                                spinner_plateNumber.setClickable(true);
                                                                spinner_plateNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                    @Override
                                                                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                                                               int arg2, long arg3) {

                                                                        // Converts the spinner row to a carlist index.
                                                                        // carlist is the filtered list, so rows and indexes
                                                                        // line up.
                                                                        if (arg2 != 0) {
                                                                            arg2 -= 1;
                                                                            plateNumber = carlist.get(arg2).getPlateNumber();
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onNothingSelected(AdapterView<?> parent) {

                                                                    }
                                                                });
                                                                GroupDeslistActivity.appContext.ld.dismiss();
                                                            } else {
                                                                // On a non-200 code the plate spinner and
                                                                // plateNumber are cleared and the server's msg is
                                                                // shown.
                                                                spinner_plateNumber.setAdapter(null);
                                                                plateNumber = null;
                                                                UIHelper.ToastMessage(getActivity(), msg);
                                                                GroupDeslistActivity.appContext.ld.dismiss();
                                                            }
                                                        } catch (Exception e) {
                                                            // Any failure while parsing or filtering, including
                                                            // JSON errors, gives a generic toast and closes the
                                                            // dialog.
                                                            UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                                                            Log.e(TAG, e.toString());
                                                            GroupDeslistActivity.appContext.ld.dismiss();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(String error, String extra, int status) {
                                                        // A request failure leaves the previous plate
                                                        // spinner cleared, because the friend listener reset
                                                        // it before sending.
                                                        UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                                                        GroupDeslistActivity.appContext.ld.dismiss();
                                                    }
                                                });

                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                } else {
                                    // Choosing the group placeholder resets everything below it,
                                    // so rFalg will fail until a new group, friend and car are
                                    // picked.
                                    friendId = null;
                                    plateNumber = null;
                                    spinner_friendId.setAdapter(null);
                                    spinner_plateNumber.setAdapter(null);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                } catch (JSONException e) {
                    // Only a malformed group response reaches here. The user sees a generic error
                    // and no spinner is filled.
                    e.printStackTrace();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String error, String extra, int status) {
                // The group request failed. The spinners stay empty.
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

}
