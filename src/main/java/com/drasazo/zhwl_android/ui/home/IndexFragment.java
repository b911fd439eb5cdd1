/*
 * Hosts a two-page ViewPager whose page 0 is a FragmentHomeHuozhu and page 1 is a
 * FragmentHomeChengyunren, and uses two title views in the activity's action bar as its tabs.
 * settabstyle is the one place that moves the pager and restyles both titles, so title taps, page
 * swipes and the role-based start page all pass through it. onViewCreated builds the pages and the
 * adapter, then initTitle binds the action bar views and picks the start page; onHiddenChanged
 * repeats initTitle when the fragment is shown again. Two more action bar buttons offer a dial
 * dialog and a context menu.
 */
package com.drasazo.zhwl_android.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.CallCenterActivity;
import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.HomeFragment;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends HomeFragment implements ViewPager.OnPageChangeListener {


    private AppContext appContext;
    User user;
    private TextView huozhu_tv;
    private TextView chengyunren_tv;

    /**
     * Static, so it is shared by all instances; FragmentHomeHuozhu writes 0 here when it becomes
     * visible.
     */
    public static int code=0;
    /**
     * Public and static, and read at click time for both the dialog text and the tel: URI, so a
     * change made elsewhere shows up on the next tap.
     */
    public static String SERVER_PHONE_NUMBER = "400-000-0000";

    private ImageButton bar_call_button;
    private  ImageButton bar_server_button;


    /**
     * ViewPager
     */
    private ViewPager mviewpager;

    /**
     * Fragment
     */
    private FragmentHomeHuozhu fragment_huozhu;
    private FragmentHomeChengyunren fragment_chengyunren;


    /**
     * 存放Fragment
     */
    private List<Fragment> listimage;

    /**
     * 适配器
     */
    MyFragmentPagerAdapter fragmentAdapter;

    /**
     * Takes no arguments; all setup happens in onViewCreated.
     */
    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_index_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCustomViewOnActionBar();
        appContext = (AppContext)getActivity().getApplication();


        // New page fragments are made each time the view is created. Their order in this list is
        // the page index that settabstyle and initTitle rely on, 0 and 1.
        listimage = new ArrayList<>();
        fragment_huozhu = new FragmentHomeHuozhu();
        fragment_chengyunren = new FragmentHomeChengyunren();


        listimage.add(fragment_huozhu);
        listimage.add(fragment_chengyunren);


        // 绑定ID
        mviewpager = (ViewPager) view.findViewById(R.id.mviewpager);

        // 绑定适配器
        fragmentAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), listimage);
        // The child fragment manager nests the pages under this fragment. The adapter is set
        // before initTitle because settabstyle calls setCurrentItem on the pager.
        mviewpager.setAdapter(fragmentAdapter);
        initTitle();
        // The listener is registered after initTitle, so picking the start page during setup does
        // not call back into onPageSelected.
        mviewpager.setOnPageChangeListener(this);
    }

    private void initTitle() {
        // Runs first so that the action bar views looked up below exist in the activity's view
        // tree; the lookups search the whole activity, not this fragment's view.
        setCustomViewOnActionBar();

        bar_call_button = (ImageButton)getActivity().findViewById(R.id.actionbar_button_call);
        bar_server_button = (ImageButton)getActivity().findViewById(R.id.actionbar_button_server);
        huozhu_tv = (TextView)getActivity().findViewById(R.id.home_bar_titleview_button_huozhu);
        chengyunren_tv = (TextView)getActivity().findViewById(R.id.home_bar_titleview_button_chengyunren);

        huozhu_tv.setOnClickListener(barButtonClickListener);
        chengyunren_tv.setOnClickListener(barButtonClickListener);
        bar_call_button.setOnClickListener(barButtonClickListener);
        bar_server_button.setOnClickListener(barButtonClickListener);

        // The role decides the start page. A senior shipper gets page 0; a senior carrier, senior
        // CYS or driver gets page 1; anyone else gets page 0. For a driver who is not a senior
        // shipper, settabstyle(1) runs. Because this also runs on every re-show, it resets any tab
        // the user picked earlier.
        user = UIHelper.getUser("user",AppContext.getInstance());
        if(user.isSeniorShipper()){
            settabstyle(0);
        }else if(user.isSeniorCarrier() || user.isSeniorCYS() || user.isDriver()){
            settabstyle(1);
        }else{
            settabstyle(0);
        }
    }
    /**
     * One listener serves all four action bar views, told apart by id; the title taps go through
     * settabstyle so the pager and the titles stay in step.
     */
    private View.OnClickListener barButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch ((view.getId())){
                case R.id.home_bar_titleview_button_huozhu:
                    settabstyle(0);
                    break;
                case R.id.home_bar_titleview_button_chengyunren:
                    settabstyle(1);
                    break;
                case R.id.actionbar_button_call:
                    new AlertDialog.Builder(getActivity())
                            .setTitle("拨打电话")
                            .setMessage(SERVER_PHONE_NUMBER)
                            .setPositiveButton("拨打",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in and needs no call permission.
                                            Intent intent = new Intent(
                                                    Intent.ACTION_DIAL, Uri.parse("tel:"
                                                    + SERVER_PHONE_NUMBER));
                                            startActivity(intent);
                                        }
                                    }).setNegativeButton("取消", null).show();
                    break;
                case R.id.actionbar_button_server:
                    showAnimateMenu();
                    break;
            }
        }
    };
    @Override
    public void onHiddenChanged( boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the listener is restored and initTitle rebinds the action bar views
        // and resets the start page. While hidden, the listener is removed so page changes do not
        // restyle the title views.
        if (!hidden) {
            mviewpager.setOnPageChangeListener(this);
            initTitle();
        }else {
            mviewpager.setOnPageChangeListener(null);
        }
    }

    /**
     * Moves the pager to the page and makes its title 20sp white, while the other title drops to
     * 16sp in title_textcolor_qianbai. For example, settabstyle(1) selects page 1 and enlarges
     * chengyunren_tv. Indexes other than 0 and 1 change nothing. initTitle must already have bound
     * both titles.
     */
    public void settabstyle(int index){
        switch (index){
            case 0:
                mviewpager.setCurrentItem(0);
                huozhu_tv.setTextSize(20);
                huozhu_tv.setTextColor(getResources().getColor(R.color.white));
                chengyunren_tv.setTextSize(16);
                chengyunren_tv.setTextColor(getResources().getColor(R.color.title_textcolor_qianbai));
                break;
            case 1:
                mviewpager.setCurrentItem(1);
                huozhu_tv.setTextSize(16);
                huozhu_tv.setTextColor(getResources().getColor(R.color.title_textcolor_qianbai));
                chengyunren_tv.setTextSize(20);
                chengyunren_tv.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 改变title
     */
    @Override
    public void onPageSelected(int position) {
        // Keeps the titles in step when the user swipes; by this point the pager is already on
        // this position.
        settabstyle(position);
    }

    private void showAnimateMenu() {
        // The list order sets the positions handled in the click listener below: 0 for this item
        // and 1 for the next, so reordering the list means updating those checks.
        MenuObject phoneMenuObject = new MenuObject("400热线");
        phoneMenuObject.setResource(R.drawable.context_menu_1);

        MenuObject serverMenuObject = new MenuObject("在线客服");
        serverMenuObject.setResource(R.drawable.context_menu_2);

        List<MenuObject> menuObjects = new ArrayList<>();
        menuObjects.add(phoneMenuObject);
        menuObjects.add(serverMenuObject);


        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize(200);
        menuParams.setMenuObjects(menuObjects);
        menuParams.setClosableOutside(true);
        ContextMenuDialogFragment mMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);
        // Shown through this fragment's own fragment manager rather than the child manager used
        // for the pager pages.
        mMenuDialogFragment.show(getFragmentManager(), "ContextMenuDialogFragment");
        mMenuDialogFragment.setItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(View clickedView, int position) {
                // Position 0 repeats the call button's dial dialog, position 1 opens
                // CallCenterActivity, and any other position does nothing.
                if(position==0){
                    new AlertDialog.Builder(getActivity())
                            .setTitle("拨打电话")
                            .setMessage(SERVER_PHONE_NUMBER)
                            .setPositiveButton("拨打",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int whichButton) {
                                            Intent intent = new Intent(
                                                    Intent.ACTION_DIAL, Uri.parse("tel:"
                                                    + SERVER_PHONE_NUMBER));
                                            startActivity(intent);
                                        }
                                    }).setNegativeButton("取消", null).show();
                }else if(position==1){
                    UIHelper.goNextActivity(getActivity(), CallCenterActivity.class);
                }
            }
        });
    }



}
