/*
 * Lets the user pick a friend group, a friend in that group and one of the friend's vehicles
 * through three linked spinners, and hands back the chosen friend id and plate number through
 * getData. Creating the view loads the friend groups. The group spinner then fills the friend
 * spinner, and a friend choice requests that friend's vehicles for the plate spinner. When built
 * with a PartnershipList, the fragment first preselects that record's group, friend and plate,
 * using flag and isAutoInput so this pass sends only one vehicle request. If the record's friend
 * is in no loaded group, mask labels show the record's values, and those values are kept as the
 * selection.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.FirendCarModel;
import com.drasazo.zhwl_android.Model.Groups;
import com.drasazo.zhwl_android.Model.LocalGroup;
import com.drasazo.zhwl_android.Model.PartnershipList;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ToastUtil;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变更 -好友车辆
 */
public class CarrierFriendCar extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";//分组好友车辆信息
    private static final String ARG_PARAM2 = "param2";

    private static final String TAG = "GroupDeslistFriendCar";
    View view;
    private List<Groups> mlist;
    Spinner spinner_friendId, spinner_plateNumber;
    /**
     * Each adapter starts with the placeholder "请选择" at position 0, so spinner position p maps to
     * list index p - 1 (groupname, friendlist and carlist respectively).
     */
    ArrayAdapter<String> adapterCar, adapter, adapter1;
    /**
     * Vehicles from the last successful vehicle request; the plate spinner listener reads
     * carlist.get(position - 1) from it.
     */
    List<FirendCarModel> carlist;
    Button btn_friendcar_delete;
    /**
     * Stays null until the group list request succeeds; group spinner position p maps to
     * groupname.get(p - 1).
     */
    ArrayList<LocalGroup> groupname;
    ZHWLLoadingDialog zhwlLoadingDialog;
    /**
     * Current selection read by getData; null means not chosen. processBiangengTwo may fill both
     * from the partnership record instead of from the spinners.
     */
    String friendId, plateNumber;

    /**
     * Friends of the currently selected group; it is null when that group got no friends list, and
     * friend spinner position p maps to friendlist.get(p - 1).
     */
    List<FriendListModel> friendlist;

    Spinner spinner_friendGrouping;
    /**
     * Text labels laid over the three spinners, shown when the record's friend cannot be found
     * among the loaded groups.
     */
    TextView spinner_friendGrouping_masktv, spinner_friendId_masktv, spinner_plateNumber_masktv;
    /**
     * True whenever the fragment has arguments, even when newInstance got null. Cleared after the
     * first vehicle response, whether it succeeds or fails, so friend and plate are preselected
     * only during the initial load.
     */
    boolean isAutoInput = false;
    //下拉菜单刷新设置
    boolean flag = false;
    /**
     * Record whose group, friend and plate are preselected; null when no record was passed.
     */
    PartnershipList partnershipList;

    public CarrierFriendCar() {
    }

    /**
     * Stores the record as a Serializable under ARG_PARAM1; onCreate reads it back and switches on
     * auto input.
     */
    public static CarrierFriendCar newInstance(PartnershipList param1){
        CarrierFriendCar fragment = new CarrierFriendCar();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);//传递分组好友车辆信息
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            partnershipList = (PartnershipList) getArguments().getSerializable(ARG_PARAM1);
            isAutoInput = true;
        }
        // Taken here, before onCreateView, because getFriendCar shows this dialog.
        zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(getActivity());
    }

    /**
     * Preselects the record's group, then looks for the record's friend in that group. On a match
     * it sets friendId and requests the friend's vehicles with the record's plate as the preset.
     * It returns with flag still false, so the friend listener's first hit, caused by the group
     * listener selecting this friend, sends no second request without a preset. Every other
     * outcome (no such group, group without friends, friend not in group) sets flag true so later
     * friend choices load vehicles normally.
     */
    private void refreshInitData(PartnershipList param1) {
        for (LocalGroup item_g :
                groupname) {
            // LocalGroup ids are strings, so the record's numeric groupId is converted first; for
            // example 7 matches a group whose id is "7".
            if (item_g.getId().equals(String.valueOf(param1.getGroupId()))) {
                // The position is looked up by name, so with duplicate group names the first one
                // is selected.
                spinner_friendGrouping.setSelection(adapter1.getPosition(item_g.getName()));
                //依据Id找到分组,再依据好友ID找到好友，再依据好友找到车辆，最直接的就是吧好友拖到车辆的方法中
                friendlist = item_g.getFriends();
                if (friendlist == null) {
                    flag = true;
                    return;
                }
                for (FriendListModel item_findF :
                        friendlist) {
                    if (param1.getPartnersFriendId() == item_findF.getFriendId()) {
                        friendId = String.valueOf(param1.getPartnersFriendId());
                        Map<String, String> map = new HashMap<>();
                        map.put("friendId", friendId);
                        map.put("userTypeIds", "4");
                        getFriendCar(map, param1.getPartnersCar());
                        return;
                    }
                }
                flag = true;
                return;
            }
        }
        flag = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_friendcar, null);
        // Views must be bound before initData, since the group list callback uses every spinner
        // and mask.
        initView();
        initData();
        return view;
    }

    private void initView(){
        carlist = new ArrayList<>();
        friendlist = new ArrayList<>();
        mlist = new ArrayList<>();
        spinner_friendId = (Spinner) view.findViewById(R.id.spinner_friendId);
        spinner_plateNumber = (Spinner) view.findViewById(R.id.spinner_plateNumber);
        btn_friendcar_delete = (Button) view.findViewById(R.id.btn_friendcar_delete);
        spinner_friendGrouping = (Spinner)view.findViewById(R.id.spinner_friendGrouping);
        spinner_friendGrouping_masktv = (TextView)view.findViewById(R.id.spinner_friendGrouping_masktv);
        spinner_friendId_masktv = (TextView)view.findViewById(R.id.spinner_friendId_masktv);
        spinner_plateNumber_masktv = (TextView)view.findViewById(R.id.spinner_plateNumber_masktv);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    private void initData(){
        //1.拿到好友分组列表
        getFriendList();
        btn_friendcar_delete.setOnClickListener(this);
    }

    /**
     * Returns friendId and plateNumber trimmed, or null after a toast when either is missing; the
     * friend is checked first. The callers must handle null. The values may come from the spinners
     * or from the partnership record through processBiangengTwo.
     */
    public Map<String, String> getData() {
        Map<String, String> satellitemap = new HashMap<String, String>();
        if (!StringUtils.isEmpty(friendId)) {
            satellitemap.put("friendId", friendId.trim());
            if (!StringUtils.isEmpty(plateNumber)) {
                satellitemap.put("plateNumber", plateNumber.trim());
            } else {
                ToastUtil.showMsg("请选择好友车辆");
                satellitemap = null;
            }
        } else {
            ToastUtil.showMsg("请选择好友");
            satellitemap = null;
        }
        return satellitemap;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_friendcar_delete:
                // Removes itself with a fragment transaction and then tells the host; the cast
                // requires the host to be CarrierChangeHandlerActivity, or it throws
                // ClassCastException.
                FragmentTransaction localFragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                localFragmentTransaction.remove(this);
                localFragmentTransaction.commit();

                ((CarrierChangeHandlerActivity) getActivity()).removeFriendCarFragment(this);

                break;

            default:
                break;
        }
    }


    /**
     * Requests page 1 with a page size of 200; only that one page is fetched.
     */
    public void getFriendList(){
        Map<String,String> map = new HashMap<>();
        map.put("nowPage", "1");
        map.put("pageSize", "200");
        ApiClient.Get(this.getActivity(), Https.queryFriendList, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String result, String cookie, int statusCode) {
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    // Any code other than "200" leaves the spinners without adapters and shows no
                    // message.
                    if (jsonobj.getString("code").equals("200")) {
                        Type listType = new TypeToken<List<Groups>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<Groups> list = gson.fromJson(jsonobj.getJSONArray("groups").toString(), listType);
                        mlist.addAll(list);
                        groupname = new ArrayList<>();
                        List<FriendListModel> friendlistone;
                        for (int i = 0; i < list.size(); i++) {
                            LocalGroup lg = new LocalGroup();
                            lg.setId(list.get(i).getGroupId());
                            lg.setName(list.get(i).getGroupName());
                            // A group gets its friends list only when at least one friend's
                            // groupId, as a string, equals the group's id; otherwise the list is
                            // not set, and the listeners below treat a null list as having no
                            // friends.
                            for (int j = 0; j < list.get(i).getFriends().size(); j++) {
                                if (String.valueOf(list.get(i).getFriends().get(j).getGroupId()).equals(list.get(i).getGroupId())) {
                                    friendlistone = list.get(i).getFriends();
                                    lg.setFriends(friendlistone);
                                }
                            }
                            groupname.add(lg);
                        }
                        adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                        adapter1.add("请选择");
                        spinner_friendGrouping.setSelection(0, false);
                        for (int i = 0; i < groupname.size(); i++) {
                            adapter1.add(groupname.get(i).getName());
                        }
                        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_friendGrouping.setAdapter(adapter1);
                        spinner_friendGrouping.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position p selects groupname.get(p - 1); with groups [A, B],
                                // position 2 picks B and lists B's friends.
                                if (position != 0) {
                                    friendlist = groupname.get(position - 1).getFriends();
                                    adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                                    adapter.add("请选择");
                                    spinner_friendId.setSelection(0);
                                    if (friendlist != null) {
                                        for (int i = 0; i < friendlist.size(); i++) {
                                            adapter.add(friendlist.get(i).getRealName());
                                        }
                                    }
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinner_friendId.setAdapter(adapter);

                                    //如果自带间接一搞,第二个默认选择变更的信息
                                    if (friendlist != null && isAutoInput) {
                                        // During auto input, selects the record's friend by its
                                        // real name. That selection triggers the friend listener,
                                        // which skips its request while flag is still false.
                                        for (int i = 0; i < friendlist.size(); i++) {
                                            if (partnershipList != null && partnershipList.getPartnersFriendId() == friendlist.get(i).getFriendId()) {
                                                spinner_friendId.setSelection(adapter.getPosition(friendlist.get(i).getRealName()));
                                            }
                                        }
                                    } else {
                                        spinner_plateNumber.setSelection(0, false);
                                        spinner_friendId.setSelection(0, false);
                                    }
                                    //遮罩层设置
                                    spinner_friendGrouping_masktv.setVisibility(View.GONE);
                                    spinner_friendId_masktv.setVisibility(View.GONE);
                                    spinner_plateNumber_masktv.setVisibility(View.GONE);
                                } else {
                                    // Placeholder group: clears the friend choice and empties the
                                    // friend list, then processBiangengTwo(true) may show the
                                    // masks and restore the record's friend and plate.
                                    friendId = null;
                                    adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                                    adapter.add("请选择");
                                    spinner_friendId.setAdapter(adapter);

                                    spinner_plateNumber.setSelection(0, false);
                                    spinner_friendId.setSelection(0, false);
                                    //处理被删除的情况，遮罩层显示
                                    processBiangengTwo(true);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        spinner_friendId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position != 0) {
                                    // Position p maps to friendlist.get(p - 1); for example
                                    // position 3 gives the third friend's id, turned into a
                                    // string.
                                    friendId = friendlist.get(position - 1).getFriendId() + "";
                                    Map<String, String> map = new HashMap<>();
                                    map.put("friendId", friendId);
                                    map.put("userTypeIds", "4");
                                    // flag starts false and becomes true only after the first
                                    // non-placeholder friend selection, or at once when no
                                    // initial car request is made.
                                    if (flag) {
                                        getFriendCar(map, null);
                                    }

                                    // Set after the check, so only the first real friend selection
                                    // can be skipped, and only while refreshInitData left flag
                                    // false.
                                    flag = true;
                                    //遮罩层设置
                                    spinner_friendGrouping_masktv.setVisibility(View.GONE);
                                    spinner_friendId_masktv.setVisibility(View.GONE);
                                    spinner_plateNumber_masktv.setVisibility(View.GONE);
                                } else {
                                    // Placeholder friend: empties the plate list and clears both
                                    // values, then processBiangengTwo(false) may restore them from
                                    // the record without changing the masks.
                                    adapterCar = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                                    adapterCar.add("请选择");
                                    spinner_plateNumber.setSelection(0);
                                    spinner_plateNumber.setAdapter(adapterCar);
                                    friendId = null;
                                    plateNumber = null;
                                    //处理被删除的情况
                                    processBiangengTwo(false);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                        //如果自带间接一搞,第二个默认选择变更的信息
                        if (partnershipList != null) {
                            // Runs after both listeners are attached, so the selections it makes
                            // reach them.
                            refreshInitData(partnershipList);
                        } else {
                            flag = true;
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                }
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String result, String cookie, int statusCode) {
                // Network failure only shows a message; the spinners keep whatever adapters they
                // had.
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
            }
        });
    }

    /**
     * The map carries friendId and userTypeIds "4". nnncarNumber is the plate to preselect, and it
     * is null for selections the user makes. The loading dialog shown here is dismissed in each
     * outcome branch.
     */
    private void getFriendCar(Map<String, String> map, String nnncarNumber) {
        zhwlLoadingDialog.show();
        ApiClient.GetVolley(this.getActivity(), Https.queryFriendsCar, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String cookie, int statusCode) {
                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    if (code.equals("200")) {
                        CommonHttpParam<List<FirendCarModel>> commonHttpParam = new CommonHttpParam<>();
                        // ReflectUtil fills a CommonHttpParam with FirendCarModel items from the
                        // JSON; any exception while parsing reaches the generic catch below.
                        CommonHttpParam<List<FirendCarModel>> mmplist = (CommonHttpParam<List<FirendCarModel>>) ReflectUtil.init(object, commonHttpParam.getClass(), new ArrayList<>(), new FirendCarModel());
                        List<FirendCarModel> listway = mmplist.getList();
                        // Replacing carlist keeps the plate listener's index mapping aligned with
                        // the new adapter.
                        carlist = listway;


                        adapterCar = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                        adapterCar.add("请选择");
                        spinner_plateNumber.setSelection(0);
                        for (int i = 0; i < carlist.size(); i++) {
                            adapterCar.add(carlist.get(i).getPlateNumber());
                        }
                        adapterCar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_plateNumber.setAdapter(adapterCar);
                        spinner_plateNumber.setClickable(true);


                        //第二个默认选择变更的信息
                        if (!StringUtils.isEmpty(nnncarNumber) && isAutoInput) {
                            for (FirendCarModel item_findC :
                                    carlist) {
                                if (nnncarNumber.equals(item_findC.getPlateNumber())) {
                                    // The previous listener is detached before the programmatic
                                    // selection, and plateNumber is assigned directly; the
                                    // listener attached below maps the same position back to the
                                    // same plate.
                                    spinner_plateNumber.setOnItemSelectedListener(null);

                                    plateNumber = nnncarNumber;
                                    spinner_plateNumber.setSelection(adapterCar.getPosition(item_findC.getPlateNumber()), true);
                                    break;
                                }
                            }
                        }
                        spinner_plateNumber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int arg2,
                                                       long arg3) {

                                // Position p gives carlist.get(p - 1).getPlateNumber(); the
                                // placeholder clears the plate so getData reports that no vehicle
                                // is chosen.
                                if (arg2 != 0) {
                                    plateNumber = carlist.get(arg2 - 1).getPlateNumber();
                                } else {
                                    plateNumber = null;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        zhwlLoadingDialog.dismiss();
                    } else {
                        // Non-200 reply: clears the plate, resets the spinner to the placeholder
                        // only, and shows the server's msg.
                        plateNumber = null;
                        adapterCar = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item);
                        adapterCar.add("请选择");
                        spinner_plateNumber.setSelection(0);
                        spinner_plateNumber.setAdapter(adapterCar);
                        UIHelper.ToastMessage(getActivity(), msg);
                        zhwlLoadingDialog.dismiss();
                    }
                } catch (Exception e) {

                    UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                    zhwlLoadingDialog.dismiss();
                }

                // Cleared after every success-path outcome, including exceptions, so later group
                // or friend changes never auto-select again.
                isAutoInput = false;
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String result, String cookie, int statusCode) {

                // Also cleared on network error, which ends the auto-input pass the same way.
                isAutoInput = false;
                UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
                zhwlLoadingDialog.dismiss();
            }

        });
    }



    //处理无法定位 0：无法从“好友”栏定位联系人  1：可以从“好友”栏定位联系人
    private void processBiangengTwo(Boolean isNeedShowOrHideMask) {
        // Collects the friend ids of every loaded group, skipping null groups and groups with no
        // friends.
        ArrayList<Long> tmpFriendIds = new ArrayList<>();
        for (LocalGroup itemG :
                groupname) {
            if (null != itemG && null != itemG.getFriends() && itemG.getFriends().size() >= 1) {
                for (FriendListModel itemF :
                        itemG.getFriends()) {
                    tmpFriendIds.add(itemF.getFriendId());
                }
            }
        }


        // The record takes over only when it exists, its isParNoFridend is "0" and its friend id
        // is in none of the groups. Masks appear only when the argument is true, but friendId and
        // plateNumber are copied from the record in both cases. That way getData still returns the
        // record's partner while the spinners show the placeholder.
        if (null != partnershipList && "0".equals(partnershipList.getIsParNoFridend()) && !tmpFriendIds.contains(partnershipList.getPartnersFriendId())) {
            if (isNeedShowOrHideMask) {
                spinner_friendGrouping_masktv.setVisibility(View.VISIBLE);
                spinner_friendId_masktv.setVisibility(View.VISIBLE);
                spinner_plateNumber_masktv.setVisibility(View.VISIBLE);
                spinner_friendGrouping_masktv.setText("请选择");
                spinner_friendId_masktv.setText(partnershipList.getPartnersName());
                spinner_plateNumber_masktv.setText(partnershipList.getPartnersCar());
            }
            //运单明细，分组，好友，车辆随好友的值变
            friendId = String.valueOf(partnershipList.getPartnersFriendId());
            plateNumber = partnershipList.getPartnersCar();

        } else if (isNeedShowOrHideMask) {
            spinner_friendGrouping_masktv.setVisibility(View.GONE);
            spinner_friendId_masktv.setVisibility(View.GONE);
            spinner_plateNumber_masktv.setVisibility(View.GONE);
        }

    }

}
