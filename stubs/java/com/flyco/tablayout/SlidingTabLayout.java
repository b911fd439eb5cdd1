// Stand-in for FlycoTabLayout (com.flyco.tablayout): a scrollable row of title tabs tied to a ViewPager (a tab tap
// turns the pager, a page change selects the tab), with badges.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final TabStrip strip;
    private ViewPager viewPager;
    private CharSequence[] titles;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context, true);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Titles come from the pager adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        attach(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        // The library also throws when the number of titles differs from the adapter's page count;
        // this stub does not.
        attach(vp, titles);
    }

    /** Gives the pager an adapter over the fragments, one per title. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, List<? extends Fragment> fragments) {
        if (vp == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        final List<Fragment> pages = new ArrayList<>(fragments);
        final String[] pageTitles = titles;
        // The library's adapter here never destroys page views; this one detaches pages beyond the
        // offscreen limit and resumes only the current page.
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        attach(vp, titles);
    }

    private void attach(ViewPager vp, CharSequence[] titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = vp;
        this.titles = titles;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        CharSequence[] names = titles;
        if (names == null) {
            PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            names = new CharSequence[count];
            for (int i = 0; i < count; i++) {
                CharSequence title = adapter.getPageTitle(i);
                names[i] = title == null ? "" : title;
            }
        }
        strip.setTabs(names, null, position -> {
            if (viewPager != null && viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position, false); // at once: no frames are drawn to run a slide
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        if (viewPager != null) {
            strip.setCurrent(viewPager.getCurrentItem(), null);
        }
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        } else {
            strip.setCurrent(currentTab, null);
        }
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, smoothScroll);
        } else {
            strip.setCurrent(currentTab, null);
        }
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView(int tab) {
        return strip.getTitleView(tab);
    }

    public MsgView getMsgView(int position) {
        return strip.getMsgView(position);
    }

    public void showMsg(int position, int num) {
        strip.showMsg(position, num);
    }

    public void showDot(int position) {
        strip.showMsg(position, 0);
    }

    public void hideMsg(int position) {
        strip.hideMsg(position);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        strip.setMsgMargin(position, leftPadding, bottomPadding);
    }

    /**
     * Left empty, unlike the library, which moves the indicator and scrolls the tab row while a
     * page is dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        strip.setCurrent(position, null);
        View tab = strip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
