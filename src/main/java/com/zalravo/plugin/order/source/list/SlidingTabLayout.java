package com.zalravo.plugin.order.source.list;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.ViewPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源列表顶部可滑动的tab栏：每个tab一个标题和一个数字角标，与ViewPager联动
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private final List<String> mTitles = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to the view width when the tabs are narrower than it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 每个tab使用的布局，布局里有 tv_tab_title 和 rtv_msg_tip
     */
    protected int getTabLayoutId() {
        return R.layout.layout_tab_else;
    }

    /**
     * vp and its adapter must be non-null, or IllegalStateException is thrown. titles must be
     * non-null. The titles are copied, so later edits to the array are not seen.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = vp;
        mTitles.clear();
        for (String title : titles) {
            mTitles.add(title);
        }
        // Removing first stops repeated calls from registering this listener twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Sets the adapter before delegating, because the other overload rejects a pager without one.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        vp.setAdapter(new ViewPageAdapter(fa.getSupportFragmentManager(), fragments));
        setViewPager(vp, titles);
    }

    /**
     * Requires a ViewPager, since mViewPager is read below. Every tab view is rebuilt, so badges
     * set by showMsg or setMsgMargin return to the layout defaults.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mTitles.size(); i++) {
            View tab = inflater.inflate(getTabLayoutId(), mTabsContainer, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(mTitles.get(i));
            final int position = i;
            tab.setOnClickListener(v -> {
                // Clicking the tab already showing reports a reselect instead of switching pages.
                if (mViewPager.getCurrentItem() != position) {
                    // Changing the item makes ViewPager call onPageSelected, which updates the tab
                    // styles.
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            mTabsContainer.addView(tab);
        }
        // After the rebuild, the highlight follows the pager's current page.
        mCurrentTab = mViewPager.getCurrentItem();
        setSelectedTab(mCurrentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitles.size();
    }

    /**
     * setSelectedTab is also called directly, because ViewPager reports no onPageSelected when the
     * item is already current or the pager is unset.
     */
    public void setCurrentTab(int currentTab) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        setSelectedTab(currentTab);
    }

    /**
     * 只刷新tab的选中样式并把选中tab滚动到可见处，不切换ViewPager
     */
    public void setSelectedTab(int position) {
        // Stored even when position is out of range. In that case no tab is highlighted and no
        // scroll happens.
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            boolean select = i == position;
            tab.setSelected(select);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            if (title != null) {
                title.setSelected(select);
                title.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        scrollToTab(position);
    }

    private void scrollToTab(int position) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(position);
        // Centres the tab in the view. E.g. tab left 600, tab width 100, view width 400: 600 - 150
        // = 450. Tabs near the start clamp to 0.
        int offset = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(offset, 0), 0);
    }

    /**
     * tab must be a valid index. Unlike getMsgView, there is no range check here.
     */
    public TextView getTitleView(int tab) {
        return mTabsContainer.getChildAt(tab).findViewById(R.id.tv_tab_title);
    }

    /**
     * Returns null for an out-of-range position, so the badge methods below do nothing then.
     */
    public MsgView getMsgView(int position) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return null;
        }
        return mTabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
    }

    /**
     * 显示数字角标，num 大于99显示 99+
     */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            // E.g. 100 shows "99+" and 99 shows "99". Zero and negative values are shown as they
            // are.
            msgView.setText(num > 99 ? "99+" : String.valueOf(num));
            msgView.setVisibility(View.VISIBLE);
        }
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(View.GONE);
        }
    }

    /**
     * 角标位置：左边距和上边距（dp）
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msgView = getMsgView(position);
        // Only changes anything when the badge's layout params carry margins.
        if (msgView != null && msgView.getLayoutParams() instanceof MarginLayoutParams) {
            float density = getResources().getDisplayMetrics().density;
            MarginLayoutParams lp = (MarginLayoutParams) msgView.getLayoutParams();
            lp.leftMargin = (int) (leftPadding * density);
            lp.topMargin = (int) (bottomPadding * density);
            msgView.setLayoutParams(lp);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelectedTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
