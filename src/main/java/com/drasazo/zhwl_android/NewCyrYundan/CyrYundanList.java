/*
 * Shows a carrier's waybill lists as five swipeable tabs, one fragment per tab, in a ViewPager
 * bound to a sliding tab strip. onCreate reads an optional tab key from the launching intent,
 * builds the views, then the fragments, and only after that can the key pick a tab, because the
 * pager needs its adapter first. An arrow image beside the strip jumps between the first and last
 * tab, and its direction changes as pages change. EventBus events posted elsewhere make the
 * activity reload every attached fragment, and two of them also switch to a fixed tab.
 */
package com.drasazo.zhwl_android.NewCyrYundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.drasazo.zhwl_android.Adapter.MyFragmentPagerAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.xiaopan.psts.PagerSlidingTabStrip;

// 承运人运单列表页
public class CyrYundanList extends BaseActivity {
    private static String TAG = CyrYundanList.class.getSimpleName();

    private User currentUser;

    /**
     * Only five fixed keys are matched in initFragment; an empty string or any other value leaves
     * the pager on its first tab.
     */
    private String indexForInit;// 用于直接定位到某个Fragment

    private PagerSlidingTabStrip cyr_yundan_list_slidingtabstrip;
    private ViewPager cyr_yundan_list_viwepager;
    private ImageView cyr_yundan_list_slidingtabstrip_img_right;

    /**
     * The order of adds in initFragment fixes tab indexes 0 to 4, which the setCurrentItem calls,
     * the arrow logic and the indexForInit mapping all rely on, so reordering means updating each
     * of them.
     */
    private List<androidx.fragment.app.Fragment> mFragmentList;
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private Animation translateAnimation = null;
    private CyrYundanListFragmentWodebaojia fragmentWodebaojia;
    private CyrYundanListFragmentDaizhuanghuo fragmentDaizhuanghuo;
    private CyrYundanListFragmentDaixiehuo fragmentDaixiehuo;
    private CyrYundanListFragmentYiwancheng fragmentYiwancheng;
    private CyrYundanListFragmentQuanbu fragmentQuanbu;

    /**
     * 初始化入参static变量
     */
    public static final String ARG_PARAM_QUERYTYPE = "ARG_PARAM_QUERYTYPE";// 参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initFragment, because initFragment binds the adapter to the
        // pager and strip that initView looks up, and the arrow listener reads mFragmentList,
        // which exists only after initFragment.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyr_yundan_list);
        setTitle("我的运单");

        //注册EventBus
        EventBus.getDefault().register(this);

        currentUser = AppContext.getInstance().getUser(true);

        // 从intent参数获取indexForInit
        indexForInit = "";
        // getStringExtra gives null when the extra is absent; the catch only falls back to an
        // empty string if reading the intent throws.
        try {
            indexForInit = getIntent().getStringExtra("indexForInit");
        } catch (Exception e) {
            indexForInit = "";
        }

        // 加载ui
        initView();

        // 加载Fragment
        initFragment();

        // 顶部菜单按钮
        initTitleMenu1(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CyrYundanList.this, CyrYundanListSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化布局控件
     */
    public void initView() {
        // The arrow starts as the right-pointing image for tab 0 and is then updated from
        // onPageSelected, so it follows both swipes and setCurrentItem calls that change the page.
        cyr_yundan_list_slidingtabstrip = (PagerSlidingTabStrip) findViewById(R
                .id.cyr_yundan_list_slidingtabstrip);
        cyr_yundan_list_viwepager = (ViewPager) findViewById(R.id.cyr_yundan_list_viwepager);
        cyr_yundan_list_slidingtabstrip_img_right = (ImageView) findViewById(R.id.cyr_yundan_list_slidingtabstrip_img_right);
        cyr_yundan_list_slidingtabstrip_img_right
                .setOnClickListener(mMoveToRightClickListener);

        // 根据初始位置设置箭头方向
        showJiantouOnPostion(0);

        cyr_yundan_list_viwepager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    /**
     * 初始化fragment列表
     */
    private void initFragment() {
        // 初始化fragment集合
        mFragmentList = new ArrayList<>();

        // 加载我的报价列表，初始化
        fragmentWodebaojia = CyrYundanListFragmentWodebaojia.newInstance("2");
        // Each fragment gets a string code, but the tab index comes from the order of the add
        // calls below, not from these codes.
        fragmentDaizhuanghuo = CyrYundanListFragmentDaizhuanghuo.newInstance("3");
        fragmentDaixiehuo = CyrYundanListFragmentDaixiehuo.newInstance("4");
        fragmentYiwancheng = CyrYundanListFragmentYiwancheng.newInstance("5");
        fragmentQuanbu = CyrYundanListFragmentQuanbu.newInstance("0");
        mFragmentList.add(fragmentWodebaojia);
        mFragmentList.add(fragmentDaizhuanghuo);
        mFragmentList.add(fragmentDaixiehuo);
        mFragmentList.add(fragmentYiwancheng);
        mFragmentList.add(fragmentQuanbu);

        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                mFragmentList);
        cyr_yundan_list_viwepager.setAdapter(mMyFragmentPagerAdapter);
        cyr_yundan_list_slidingtabstrip.setViewPager(cyr_yundan_list_viwepager);

        // 根据初始indexForInit的值，定位到相应的Fragment
        if (!StringUtils.isEmpty(indexForInit)) {
            if ("wodebaojia".equals(indexForInit)) {
                cyr_yundan_list_viwepager.setCurrentItem(0);
            } else if ("daizhuanghuo".equals(indexForInit)) {
                cyr_yundan_list_viwepager.setCurrentItem(1);
            } else if ("daixiehuo".equals(indexForInit)) {
                cyr_yundan_list_viwepager.setCurrentItem(2);
            } else if ("yiwancheng".equals(indexForInit)) {
                cyr_yundan_list_viwepager.setCurrentItem(3);
            } else if ("quanbu".equals(indexForInit)) {
                cyr_yundan_list_viwepager.setCurrentItem(4);
            }
        }
    }

    /**
     * 顶部子菜单左右滑动点击事件
     */
    private View.OnClickListener mMoveToRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Pages 0 to 2 jump to the last tab, which is index 4 with five fragments; pages 3 and
            // 4 jump back to 0. For example, from tab 1 a click selects tab 4, and onPageSelected
            // then shows the left arrow.
            int postion = cyr_yundan_list_viwepager.getCurrentItem();
            if (postion >= 0 && postion <= 2) {
                cyr_yundan_list_viwepager.setCurrentItem(mFragmentList.size() - 1);
            } else {
                cyr_yundan_list_viwepager.setCurrentItem(0);
            }
        }
    };

    /**
     * 根据Viewpager的当前位置，显示左侧或者右侧箭头指示
     *
     * @param postion
     */
    private void showJiantouOnPostion(int postion) {
        // 根据位置显示箭头
        if (postion >= 0 && postion <= 3) {
            // Indexes 0 to 3 show the right arrow; only the last tab, index 4, shows the left one.
            cyr_yundan_list_slidingtabstrip_img_right
                    .setImageResource(R.drawable.head_menu_slide_arrow_right);
        } else {
            cyr_yundan_list_slidingtabstrip_img_right
                    .setImageResource(R.drawable.head_menu_slide_arrow_left);
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the register call in onCreate; greenrobot EventBus finds the
        // onEventMainThread methods by parameter type and runs them on the main thread while
        // registered.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 以下为5个事件处理，主要是为了信息有变化的时候，我的运单列表显示对应的列表内容
     *
     * @param zhaipaiOrJingjiaCompleteEvent
     */
    public void onEventMainThread(ZczyEvent.ZhaipaiOrJingjiaCompleteEvent zhaipaiOrJingjiaCompleteEvent) {
        // A null event returns at once; only action type 4 causes a refresh, and other types are
        // ignored.
        if (zhaipaiOrJingjiaCompleteEvent == null)
            return;

        if (zhaipaiOrJingjiaCompleteEvent.getActionType() == 4) {
            refreshAllList();
        }
    }

    /**
     * 事件：发货确认完成
     *
     * @param fahuoQuerenCompleteEvent
     */
    public void onEventMainThread(ZczyEvent.FahuoQuerenComplete fahuoQuerenCompleteEvent) {
        // The lists are refreshed first, then the pager moves to index 2, the third tab.
        refreshAllList();
        // 定位到待卸货
        cyr_yundan_list_viwepager.setCurrentItem(2);
    }

    /**
     * 事件：收货确认完成
     *
     * @param shouhuoQuerenCompleteEvent
     */
    public void onEventMainThread(ZczyEvent.ShouhuoQuerenComplete shouhuoQuerenCompleteEvent) {
        refreshAllList();
        // 定位到已完成
        cyr_yundan_list_viwepager.setCurrentItem(3);
    }

    /**
     * 事件：承运人报价动作完成
     *
     * @param pEvent
     */
    public void onEventMainThread(ZczyEvent.CyrYundanActionBaojiaCompleteEvent pEvent) {
        refreshAllList();
    }

    /**
     * 事件：承运人变更提交动作完成
     *
     * @param pEvent
     */
    public void onEventMainThread(ZczyEvent.CyrYundanActionBiangengCommitCompleteEvent pEvent) {
        refreshAllList();
    }

    /**
     * 刷新所有的5个fragment列表，只刷新已附加到Activity的fragment
     */
    private void refreshAllList() {
        // getActivity() is null for a fragment that is not attached, so such fragments are skipped
        // instead of being asked to reload.
        if (fragmentWodebaojia != null && fragmentWodebaojia.getActivity() != null) {
            fragmentWodebaojia.requestNewDate();
        }
        if (fragmentDaizhuanghuo != null && fragmentDaizhuanghuo.getActivity() != null) {
            fragmentDaizhuanghuo.requestNewDate();
        }
        if (fragmentDaixiehuo != null && fragmentDaixiehuo.getActivity() != null) {
            fragmentDaixiehuo.requestNewDate();
        }
        if (fragmentYiwancheng != null && fragmentYiwancheng.getActivity() != null) {
            fragmentYiwancheng.requestNewDate();
        }
        if (fragmentQuanbu != null && fragmentQuanbu.getActivity() != null) {
            fragmentQuanbu.requestNewDate();
        }
    }
}
