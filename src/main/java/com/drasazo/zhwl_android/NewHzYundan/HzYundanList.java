/*
 * Hosts six list fragments in a ViewPager under a sliding tab strip and lets them be refreshed and
 * acted on from one place. onCreate reads an optional indexForInit extra, builds the views, then
 * the fragments, and picks the starting page from that value; a right-hand arrow image jumps
 * between the ends of the pager, and its icon follows the selected page. The activity is
 * registered on EventBus for its whole life, and each event it handles calls refreshAllList,
 * sometimes also switching page. doYundanListActionDelete and doYundanListActionQuxiao confirm
 * with a dialog, send a GET request through ApiClient and report the outcome to an
 * IDOYundanListActionCompleteListener.
 */
package com.drasazo.zhwl_android.NewHzYundan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.xiaopan.psts.PagerSlidingTabStrip;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货主的运单列表
 */
public class HzYundanList extends BaseActivity {
    /**
     * Log tag for JSON parse failures in the two request callbacks.
     */
    private static String TAG = HzYundanList.class.getSimpleName();

    public static final String ARG_PARAM_QUERYTYPE = "ARG_PARAM_QUERYTYPE";

    private ViewPager hz_yundan_list_viwepager;
    private PagerSlidingTabStrip hz_yundan_list_slidingtabstrip;

    /**
     * Kept as fields so refreshAllList can reach each page; the same objects go into mFragmentList
     * in this order, which gives them pages 0 to 5.
     */
    private HzYundanListFragmentWodefabu fragmentWodefabu;//我的发布
    private HzYundanListFragmentDaifahuo fragmentDaifahuo;//待发货
    private HzYundanListFragmentDaishouhuo fragmentDaishouhuo;//待收货
    private HzYundanListFragmentDaiwancheng fragmentDaiwancheng;//待完成
    private HzYundanListFragmentYiwancheng fragmentYiwancheng;//已完成
    private HzYundanListFragmentQuanbu fragmentQuanbu;//全部

    private List<Fragment> mFragmentList;
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    private ImageView hz_yundan_list_slidingtabstrip_img_right;

    private User currentUser;

    /**
     * Holds a query-type number from the intent, not a page index; initFragment maps it to a page,
     * e.g. 4 to page 2.
     */
    private long indexForInit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hz_yundan_list);
        setTitle("我的运单");
        // Paired with unregister in onDestroy; while registered, EventBus delivers the matching
        // events to the onEventMainThread methods below on the main thread.
        EventBus.getDefault().register(this);
        currentUser=AppContext.getInstance().getUser(true);
        indexForInit=0;
        try{
            // getLongExtra already gives 0 for a missing key; the catch keeps 0 if reading the
            // extras throws.
            indexForInit=getIntent().getLongExtra("indexForInit",0);
        }catch (Exception e){
            indexForInit=0;
        }
        // initView must run first: initFragment uses the pager and tab strip it finds, and the
        // page listener it adds calls showJiantouOnPostion, which needs the arrow image.
        initView();
        initFragment();
        initTitleMenu1(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HzYundanList.this,HzYundanListSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    public void initView() {
        hz_yundan_list_slidingtabstrip = (PagerSlidingTabStrip) findViewById(R.id.hz_yundan_list_slidingtabstrip);
        hz_yundan_list_viwepager = (ViewPager) findViewById(R.id.hz_yundan_list_viwepager);
        hz_yundan_list_slidingtabstrip_img_right = (ImageView) findViewById(R.id.hz_yundan_list_slidingtabstrip_img_right);
        hz_yundan_list_slidingtabstrip_img_right.setOnClickListener(mMoveToRightClickListener);
        // Sets the arrow for page 0 before any page has been selected; later changes come from
        // onPageSelected.
        showJiantouOnPostion(0);
        hz_yundan_list_viwepager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                showJiantouOnPostion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private View.OnClickListener mMoveToRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Pages 0 to 2 jump to the last page and pages 3 to 5 to the first, e.g. page 2 goes
            // to 5 and page 3 goes to 0. mFragmentList is set by initFragment before any click can
            // happen.
            int postion = hz_yundan_list_viwepager.getCurrentItem();
            if (postion >= 0 && postion <= 2) {
                hz_yundan_list_viwepager.setCurrentItem(mFragmentList.size() - 1);
            } else {
                hz_yundan_list_viwepager.setCurrentItem(0);
            }

        }
    };

    /**
     * 初始化Fragment
     */
    private void initFragment() {

        // The order of the add calls sets each fragment's page index, which the indexForInit
        // mapping and the setCurrentItem calls in the event handlers rely on.
        mFragmentList = new ArrayList<Fragment>();
        fragmentWodefabu = HzYundanListFragmentWodefabu.newInstance("2");
        fragmentDaifahuo = HzYundanListFragmentDaifahuo.newInstance("3");
        fragmentDaishouhuo = HzYundanListFragmentDaishouhuo.newInstance("4");
        fragmentDaiwancheng = HzYundanListFragmentDaiwancheng.newInstance("5");
        fragmentYiwancheng = HzYundanListFragmentYiwancheng.newInstance("6");
        fragmentQuanbu = HzYundanListFragmentQuanbu.newInstance("1");
        mFragmentList.add(fragmentWodefabu);
        mFragmentList.add(fragmentDaifahuo);
        mFragmentList.add(fragmentDaishouhuo);
        mFragmentList.add(fragmentDaiwancheng);
        mFragmentList.add(fragmentYiwancheng);
        mFragmentList.add(fragmentQuanbu);
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        hz_yundan_list_viwepager.setAdapter(mMyFragmentPagerAdapter);
        // Bound after setAdapter so the strip is attached to a pager that already holds all six
        // pages.
        hz_yundan_list_slidingtabstrip.setViewPager(hz_yundan_list_viwepager);
        // Maps query type to page: 2 to 6 go to pages 0 to 4, and 1 goes to page 5. Any other
        // value, including the default 0, leaves the pager on page 0.
        if(indexForInit == 2) {
            hz_yundan_list_viwepager.setCurrentItem(0);
        }else if(indexForInit == 3) {
            hz_yundan_list_viwepager.setCurrentItem(1);
        }else if(indexForInit == 4) {
            hz_yundan_list_viwepager.setCurrentItem(2);
        }else if(indexForInit == 5) {
            hz_yundan_list_viwepager.setCurrentItem(3);
        }else if(indexForInit == 6) {
            hz_yundan_list_viwepager.setCurrentItem(4);
        }else if(indexForInit == 1) {
            hz_yundan_list_viwepager.setCurrentItem(5);
        }
    }

    private void showJiantouOnPostion(int postion) {
        // Right arrow on pages 0 to 3, left arrow on pages 4 and 5; e.g. page 4 shows the left
        // arrow.
        if ((postion >= 0 && postion <= 3)) {
            hz_yundan_list_slidingtabstrip_img_right.setImageResource(R.drawable.head_menu_slide_arrow_right);
        } else {
            hz_yundan_list_slidingtabstrip_img_right.setImageResource(R.drawable.head_menu_slide_arrow_left);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);

    }

    /**
     *  摘牌或竞价完成（actionType为4）后，刷新全部列表
     * @param zhaipaiOrJingjiaCompleteEvent
     */
    public void onEventMainThread(ZczyEvent.ZhaipaiOrJingjiaCompleteEvent zhaipaiOrJingjiaCompleteEvent) {
        if(zhaipaiOrJingjiaCompleteEvent!=null){
            // Only action type 4 refreshes; any other type and a null event are ignored.
            if(zhaipaiOrJingjiaCompleteEvent.getActionType()==4){
                refreshAllList();
            }
        }
    }
    /**
     * 发货完成后刷新列表并切换到待收货页
     * @param fahuoQuerenCompleteEvent
     */
    public void onEventMainThread(ZczyEvent.FahuoQuerenComplete fahuoQuerenCompleteEvent) {
        refreshAllList();
        // Page 2 holds fragmentDaishouhuo, created with query type "4".
        hz_yundan_list_viwepager.setCurrentItem(2);
    }
    /**
     * 确认收货后刷新列表并切换到待完成页
     * @param shouhuoQuerenCompleteEvent
     */
    public void onEventMainThread(ZczyEvent.ShouhuoQuerenComplete shouhuoQuerenCompleteEvent) {
        refreshAllList();
        // Page 3 holds fragmentDaiwancheng, created with query type "5".
        hz_yundan_list_viwepager.setCurrentItem(3);
    }
    /**
     * 报价完成后刷新全部列表
     * @param pEvent
     */
    public void onEventMainThread(ZczyEvent.CyrYundanActionBaojiaCompleteEvent pEvent) {
        refreshAllList();
    }
    /**
     * 变更提交完成后刷新全部列表
     * @param pEvent
     */
    public void onEventMainThread(ZczyEvent.CyrYundanActionBiangengCommitCompleteEvent pEvent) {
        refreshAllList();
    }
    //通知刷新操作
    private void refreshAllList(){

        // Each page is asked to reload only while it is attached to an activity; a fragment the
        // pager has not attached yet is skipped.
        if(fragmentWodefabu!=null && fragmentWodefabu.getActivity()!=null) {
            fragmentWodefabu.requestNewDate();
        }
        if(fragmentDaifahuo!=null && fragmentDaifahuo.getActivity()!=null) {
            fragmentDaifahuo.requestNewDate();
        }
        if(fragmentDaishouhuo!=null && fragmentDaishouhuo.getActivity()!=null) {
            fragmentDaishouhuo.requestNewDate();
        }
        if(fragmentDaiwancheng!=null && fragmentDaiwancheng.getActivity()!=null) {
            fragmentDaiwancheng.requestNewDate();
        }
        if(fragmentYiwancheng!=null && fragmentYiwancheng.getActivity()!=null) {
            fragmentYiwancheng.requestNewDate();
        }
        if(fragmentQuanbu!=null && fragmentQuanbu.getActivity()!=null) {
            fragmentQuanbu.requestNewDate();
        }
    }

    /**
     * Result callback for the delete and cancel actions: after the user confirms, each request
     * ends in one call to either onSuccess or onError.
     */
    public interface IDOYundanListActionCompleteListener{
        void onSuccess();
        void onError(String msg);
    }

    /**
     * Asks for confirmation, then sends orderId to Https.deleteOrder with a loading dialog shown.
     * A response whose code is "200" counts as success; any other code passes the server's msg to
     * onError.
     */
    public void doYundanListActionDelete(final HzYundanListBean itemBean,final IDOYundanListActionCompleteListener pListener){
        UIHelper.alertMsg(this, "确认要删除运单吗",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("orderId", "" + itemBean.getOrderId());
                        showLoadingDialog();
                        ApiClient.Get(HzYundanList.this,Https.deleteOrder, map, new RequestManager.RequestListener() {
                            @Override
                            public void onSuccess(String response, String url, int actionId) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    // Both code and msg must be present: if either is missing,
                                    // getString throws, and the failure goes to onError with the
                                    // parser's message even when code is "200".
                                    String code = object.getString("code");
                                    String msg = object.getString("msg");
                                    if (code.equals("200")) {
                                        pListener.onSuccess();
                                    }else{
                                        pListener.onError(msg);
                                    }
                                } catch (JSONException e) {
                                    Log.e(TAG,""+e);
                                    pListener.onError(e.getLocalizedMessage());
                                }
                                // Closed after the listener has run, on both the success and the
                                // parse-failure path.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onRequest() {

                            }

                            @Override
                            public void onError(String errorMsg, String url, int actionId) {
                                // On a request failure the dialog is closed before the listener is
                                // called.
                                dismissLoadingDialog();
                                pListener.onError(url);
                            }
                        });
                    }
                },null);
    }

    /**
     * Same flow as doYundanListActionDelete, but against Https.cancelOrder and with an extra type
     * parameter taken from the bean.
     */
    public void doYundanListActionQuxiao(final HzYundanListBean itemBean,final IDOYundanListActionCompleteListener pListener){
        UIHelper.alertMsg(this, "确认要取消吗",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("orderId", "" + itemBean.getOrderId());
                        map.put("type",itemBean.getQuxiaoParmamType());
                        showLoadingDialog();
                        ApiClient.Get(HzYundanList.this,Https.cancelOrder, map, new RequestManager.RequestListener() {
                            @Override
                            public void onSuccess(String response, String url, int actionId) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    String code = object.getString("code");
                                    String msg = object.getString("msg");
                                    // As in the delete action, only code "200" reaches onSuccess;
                                    // a missing code or msg ends in onError.
                                    if (code.equals("200")) {
                                        pListener.onSuccess();
                                    }else{
                                        pListener.onError(msg);
                                    }
                                } catch (JSONException e) {
                                    Log.e(TAG,""+e);
                                    pListener.onError(e.getLocalizedMessage());
                                }
                                // Dismissed only after the listener returns, so the listener runs
                                // while the loading dialog is still shown.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onRequest() {

                            }

                            @Override
                            public void onError(String errorMsg, String url, int actionId) {
                                dismissLoadingDialog();
                                pListener.onError(url);
                            }
                        });
                    }
                },null);
    }
}
