/*
 * Shows a grid of image buttons and turns each tap into either a new screen or a refusal,
 * depending on the stored user's role flags. The user is loaded once in onCreate. The buttons are
 * looked up and wired in onActivityCreated, and every tap then goes through the single onClick
 * switch. Two buttons open their screens for any user. The rest test role flags in a fixed order,
 * so the first flag that is true decides the outcome. Becoming visible in a pager writes 0 into
 * the static IndexFragment.code.
 */
package com.drasazo.zhwl_android.ui.home;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.drasazo.zhwl_android.Activity.CheckCar.CheckCarList;
import com.drasazo.zhwl_android.Activity.Evaluate.EvaluateListActivity;
import com.drasazo.zhwl_android.Activity.MyRelease.NewMyReleaseListActivity;
import com.drasazo.zhwl_android.Activity.MyZhiYunBao.MyZhiYunBaoListActivity;
import com.drasazo.zhwl_android.Activity.OnWayCheck.OnWayCheckListActivity;
import com.drasazo.zhwl_android.Activity.newAddOrder.AddOrderActivity;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.OwnerWayBill;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;

public class FragmentHomeHuozhu extends Fragment implements View.OnClickListener {
    /**
     * Each button is found in initView and registers this fragment as its click listener; onClick
     * tells them apart by view id, not by these fields.
     */
    private ImageButton home_hz_button_woyaofahuo;
    private ImageButton home_hz_button_wodeyundan;
    private ImageButton home_hz_button_zaitugenzong;
    private ImageButton home_hz_button_wodezhiyunbao;
    private ImageButton home_hz_button_wodefabu;
    private ImageButton home_hz_button_pingjiaguanli;
    private ImageButton home_hz_button_ydkp;
    private ImageButton home_hz_button_cheyuanchaxun;

    /**
     * Set only in onCreate and never refreshed, so role changes made after creation are not seen
     * by onClick. onClick calls its role methods directly, so this must be non-null by the first
     * tap.
     */
    private User currentUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_huozhu, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentUser = UIHelper.getUser("user",getActivity());
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The field is static on IndexFragment, so this write is visible to every
            // IndexFragment instance; it happens only on becoming visible, never on being hidden.
            IndexFragment.code=0;
        }
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the fragment's view is attached to the activity, which initView depends on
        // because it searches the activity's view tree.
        initView();
    }


    public void initView(){
        // Lookups go through the activity rather than this fragment's own view, so every id must
        // exist somewhere in the activity hierarchy; an id that is not found gives null, and the
        // setOnClickListener call below then throws.
        home_hz_button_woyaofahuo = (ImageButton)getActivity().findViewById(R.id.home_hz_button_woyaofahuo);
        home_hz_button_wodeyundan = (ImageButton)getActivity().findViewById(R.id.home_hz_button_wodeyundan);
        home_hz_button_zaitugenzong = (ImageButton)getActivity().findViewById(R.id.home_hz_button_zaitugenzong);
        home_hz_button_wodezhiyunbao = (ImageButton)getActivity().findViewById(R.id.home_hz_button_wodezhiyunbao);
        home_hz_button_wodefabu = (ImageButton)getActivity().findViewById(R.id.home_hz_button_wodefabu);
        home_hz_button_pingjiaguanli = (ImageButton)getActivity().findViewById(R.id.home_hz_button_pingjiaguanli);
        home_hz_button_ydkp = (ImageButton)getActivity().findViewById(R.id.home_hz_button_ydkp);
        home_hz_button_cheyuanchaxun = (ImageButton)getActivity().findViewById(R.id.home_hz_button_cheyuanchaxun);

        // All eight buttons share this fragment as their listener, so adding a button means wiring
        // it here and also adding a case to onClick.
        home_hz_button_woyaofahuo.setOnClickListener(this);
        home_hz_button_wodeyundan.setOnClickListener(this);
        home_hz_button_zaitugenzong.setOnClickListener(this);
        home_hz_button_wodezhiyunbao.setOnClickListener(this);
        home_hz_button_wodefabu.setOnClickListener(this);
        home_hz_button_pingjiaguanli.setOnClickListener(this);
        home_hz_button_ydkp.setOnClickListener(this);
        home_hz_button_cheyuanchaxun.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // No role check here: any user can open the order screen.
            case R.id.home_hz_button_woyaofahuo:
                UIHelper.goNextActivity(getActivity(),AddOrderActivity.class);
                break;
            case R.id.home_hz_button_wodeyundan:
                // Senior shipper is tested first, so a user for whom several flags are true still
                // gets through. This case opens its screen through UIHelper.showYundanList instead
                // of goNextActivity.
                if(currentUser.isSeniorShipper()){
                    UIHelper.showYundanList(getActivity());
                }else if(currentUser.isSeniorCarrier()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isSeniorCYS()){
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isDriver()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else{
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }
                break;
            case R.id.home_hz_button_zaitugenzong:
                // Same role ladder as the case above: only senior shippers reach the screen, and
                // the refusals differ in the same way.
                if(currentUser.isSeniorShipper()){
                    UIHelper.goNextActivity(getActivity(),OnWayCheckListActivity.class);
                }else if(currentUser.isSeniorCarrier()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isSeniorCYS()){
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isDriver()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else{
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }
                break;
            case R.id.home_hz_button_wodezhiyunbao:
                if(currentUser.isSeniorShipper()){
                    UIHelper.goNextActivity(getActivity(),MyZhiYunBaoListActivity.class);
                }else if(currentUser.isSeniorCarrier()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isSeniorCYS()){
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isDriver()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else{
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }
                break;
            case R.id.home_hz_button_wodefabu:
                // Unlike the other gated buttons, every role except senior CYS is let through
                // here, including the final fallback branch. Senior CYS gets a differently worded
                // toast from the one the other cases use.
                if(currentUser.isSeniorShipper()){
                    UIHelper.goNextActivity(getActivity(),NewMyReleaseListActivity.class);
                }else if(currentUser.isSeniorCarrier()){
                    UIHelper.goNextActivity(getActivity(),NewMyReleaseListActivity.class);
                }else if(currentUser.isSeniorCYS()){
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限货主使用");
                }else if(currentUser.isDriver()){
                    UIHelper.goNextActivity(getActivity(),NewMyReleaseListActivity.class);
                }else{
                    UIHelper.goNextActivity(getActivity(),NewMyReleaseListActivity.class);
                }
                break;
            case R.id.home_hz_button_pingjiaguanli:
                if(currentUser.isSeniorShipper()){
                    UIHelper.goNextActivity(getActivity(),EvaluateListActivity.class);
                }else if(currentUser.isSeniorCarrier()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isSeniorCYS()){
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isDriver()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else{
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }
                break;
            // Same ladder again: only senior shippers open OwnerWayBill.
            case R.id.home_hz_button_ydkp:
                if(currentUser.isSeniorShipper()){
                    UIHelper.goNextActivity(getActivity(), OwnerWayBill.class);
                }else if(currentUser.isSeniorCarrier()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isSeniorCYS()){
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else if(currentUser.isDriver()){
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }else{
                    UIHelper.showAlertDialog(getActivity());
                    UIHelper.ToastMessageShort(getActivity(), "此功能仅限高级货主使用");
                }
                break;
            // Like the first button, this is open to any user with no role check.
            case R.id.home_hz_button_cheyuanchaxun:
                UIHelper.goNextActivity(getActivity(),CheckCarList.class);
                break;
        }
    }
}
