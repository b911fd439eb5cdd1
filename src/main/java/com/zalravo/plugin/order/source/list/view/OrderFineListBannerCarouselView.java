/*
 * Shows a header banner for an order list with up to two pages: a preferred-zone image and an
 * activity tag. Two requests fill these pages separately. Each successful response rebuilds the
 * page list, with the zone first and the tag second, and then renders it. One page is added
 * directly to the container. Two pages go into a looping ViewPager that advances every 4 seconds
 * through a main-thread Handler shared by all instances. Once pages exist, the view adds itself as
 * the adapter's header after two main-thread message hops. `release()` cancels the attach and
 * auto-scroll tasks still queued.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.bean.req.ReqAppPreferredZone;
import com.zalravo.plugin.order.source.bean.req.RspAppPreferredZone;
import com.zalravo.user.activities.ActionWebActivity;
import com.zalravo.plugin.order.source.list.req.ReqGetPreferSupplyListTag;
import com.zalravo.plugin.order.source.list.req.RspGetPreferSupplyListTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 优选轮播：优选专区 + 活动标签，两者都没有数据时不展示。
 */
public class OrderFineListBannerCarouselView extends FrameLayout {

    /**
     * Used as the first delay after each (re)start of auto-scroll and as the gap between automatic
     * advances.
     */
    private static final long AUTO_SCROLL_INTERVAL_MS = 4000L;
    /**
     * With two items the adapter reports 2 * 100 = 200 pages, and the pager starts at 200 / 2 =
     * 100. That page maps to real index 0 and leaves room to swipe both ways.
     */
    private static final int LOOP_MULTIPLIER = 100;
    /**
     * This static handler is not tied to any view's attachment, so tasks posted to it stay queued
     * until they are removed explicitly by `stopAutoScroll()` or `release()`.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Holds the pages in display order and is rebuilt from the two item fields after every
     * response. Its size chooses between no banner, a single static page and a looping pager.
     */
    private final List<BannerItem> items = new ArrayList<>();

    private FrameLayout contentContainer;
    /**
     * Null whenever fewer than two items were rendered. The auto-scroll task and the delayed jump
     * both check it before touching the pager.
     */
    private BannerViewPager viewPager;
    private BaseQuickAdapter adapter;
    /**
     * The only scheduled auto-advance task. `startAutoScroll()` replaces it and `stopAutoScroll()`
     * clears it.
     */
    private Runnable autoScrollRunnable;
    /**
     * The latest queued header-attach task. An earlier one is removed before a new one is queued,
     * so a burst of data changes leads to one attach.
     */
    private Runnable pendingAttach;

    /**
     * Last usable result of each request, or null. Both are kept so that either response can
     * rebuild the full page list.
     */
    private BannerItem preferredZoneItem;
    private BannerItem activityTagItem;

    public OrderFineListBannerCarouselView(Context context) {
        super(context);
        init();
    }

    public OrderFineListBannerCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderFineListBannerCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.order_fine_list_banner_carousel, this, true);
        contentContainer = findViewById(R.id.fl_banner_container);
        // Stays hidden until a response yields at least one item.
        setVisibility(GONE);
    }

    /**
     * The adapter is stored before the requests start so that either callback can attach the
     * header. The two responses may arrive in any order, because each one re-renders with whatever
     * items exist at that moment.
     */
    public void load(BaseViewModel mViewMode, BaseQuickAdapter adapter) {
        this.adapter = adapter;
        loadPreferredZone(mViewMode);
        loadActivityTag(mViewMode);
    }

    /** 列表刷新后再挂 Header。 */
    public void attachAfterListRefresh() {
        // Does nothing until an adapter is set and at least one item exists. When the queued task
        // runs, it also does nothing if the view already has a parent.
        attachHeaderIfNeeded();
    }

    /**
     * A zone item needs a success flag, data, a zone DTO and a non-empty `advertImg2`. The link
     * may be empty, in which case a click only logs the event.
     */
    private void loadPreferredZone(BaseViewModel mViewMode) {
        mViewMode.execute(new ReqAppPreferredZone(), new IResult<BaseRsp<RspAppPreferredZone>>() {
            @Override
            public void onSuccess(BaseRsp<RspAppPreferredZone> result) throws Exception {
                // The field is cleared first, so a later response without an image removes the
                // previously shown zone page.
                preferredZoneItem = null;
                if (result.success()
                        && result.getData() != null
                        && result.getData().getPreferredZoneDto() != null) {
                    String imageUrl = result.getData().getPreferredZoneDto().getAdvertImg2();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        preferredZoneItem = BannerItem.preferredZone(
                                imageUrl,
                                result.getData().getPreferredZoneDto().getPicLinkUrl());
                    }
                }
                onBannerDataChanged();
            }

            // On failure the previous zone item stays and no re-render happens.
            @Override
            public void onFail(HandleException e) {
                // 加载失败时忽略
            }
        });
    }

    /**
     * A tag item needs a non-empty `policyId` and an `awardType` of "1" or "2". Any other award
     * type drops the tag page.
     */
    private void loadActivityTag(BaseViewModel mViewMode) {
        mViewMode.execute(new ReqGetPreferSupplyListTag(), new IResult<BaseRsp<RspGetPreferSupplyListTag>>() {
            @Override
            public void onSuccess(BaseRsp<RspGetPreferSupplyListTag> result) throws Exception {
                activityTagItem = null;
                if (result.success()
                        && result.getData() != null
                        && !TextUtils.isEmpty(result.getData().getPolicyId())) {
                    String awardType = result.getData().getAwardType();
                    if (TextUtils.equals("1", awardType) || TextUtils.equals("2", awardType)) {
                        activityTagItem = BannerItem.activityTag(
                                awardType,
                                result.getData().getIntegralNum());
                    }
                }
                onBannerDataChanged();
            }

            // On failure the previous tag item stays and no re-render happens.
            @Override
            public void onFail(HandleException e) {
                // 加载失败时忽略
            }
        });
    }

    private void onBannerDataChanged() {
        rebuildItems();
        // With no items the view is only hidden. Old pages stay in the container, and a running
        // auto-scroll task stops at its next run because `items.size()` is then 0.
        if (items.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        renderPages();
        setVisibility(VISIBLE);
        // This runs after rendering and making the view visible, so the header is added with its
        // content already in place.
        attachHeaderIfNeeded();
    }

    private void rebuildItems() {
        items.clear();
        if (preferredZoneItem != null) {
            items.add(preferredZoneItem);
        }
        if (activityTagItem != null) {
            items.add(activityTagItem);
        }
    }

    /**
     * Clears the container and stops auto-scroll before building anything, so the old pager's task
     * cannot advance a pager that has been discarded.
     */
    private void renderPages() {
        contentContainer.removeAllViews();
        stopAutoScroll();
        viewPager = null;

        // A single item gets a plain page: no pager, no looping and no auto-scroll.
        if (items.size() == 1) {
            contentContainer.addView(createPageView(items.get(0)), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }

        // A new adapter is created on every render, and its count is read from `items` each time
        // it is queried.
        viewPager = new BannerViewPager(getContext());
        viewPager.setAdapter(new BannerPagerAdapter());
        // 先同步设为第 0 页，布局完成后再跳到循环中间位置
        viewPager.setCurrentItem(0, false);
        // A drag pauses auto-scroll and a return to idle restarts it. After an automatic advance,
        // the runnable reposts itself; once the smooth scroll settles, idle calls
        // `startAutoScroll()`, which removes that repost and schedules a fresh one. The 4-second
        // gap is therefore counted from when the scroll settles.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoScroll();
                }
            }
        });
        contentContainer.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Posted to the pager so the jump runs after it is attached. The check skips the jump if
        // items have since dropped below two.
        viewPager.post(() -> {
            if (viewPager != null && items.size() > 1) {
                // For example, two items give 2 * 100 / 2 = 100, and 100 % 2 = 0, so the zone page
                // shows first.
                int start = items.size() * LOOP_MULTIPLIER / 2;
                viewPager.setCurrentItem(start, false);
                // Relayout is requested so that `BannerViewPager.onMeasure` uses the heights of
                // the pages now created around the new position.
                viewPager.requestLayout();
                requestLayout();
                startAutoScroll();
            }
        });
    }

    private void attachHeaderIfNeeded() {
        if (adapter == null || items.isEmpty()) {
            return;
        }
        // Removes the previous attach task only if it has already reached its inner post.
        if (pendingAttach != null) {
            MAIN_HANDLER.removeCallbacks(pendingAttach);
        }
        pendingAttach = () -> {
            pendingAttach = null;
            // These conditions are checked again when the task runs: items may have emptied in the
            // meantime, and a non-null parent means the header is already attached, so it is not
            // added twice.
            if (adapter == null || items.isEmpty() || OrderFineListBannerCarouselView.this.getParent() != null) {
                return;
            }
            adapter.addHeaderView(OrderFineListBannerCarouselView.this);
        };
        // 双重 post，把 addHeader 推迟到后续的主线程消息中执行
        MAIN_HANDLER.post(() -> MAIN_HANDLER.post(pendingAttach));
    }

    private View createPageView(BannerItem item) {
        // Any type other than `PREFERRED_ZONE` is rendered as an activity tag page.
        if (item.type == BannerType.PREFERRED_ZONE) {
            return createPreferredZonePage(item.imageUrl, item.linkUrl);
        }
        return createActivityTagPage(item.awardType, item.integralNum);
    }

    private View createPreferredZonePage(String imageUrl, String linkUrl) {
        // Inflated with the container as parent for its layout params but not attached to it. The
        // caller or the pager adapter adds it.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_fine_list_banner_headview, contentContainer, false);
        ImageView ivFine = view.findViewById(R.id.iv_fine);
        Glide.with(ivFine).load(imageUrl).into(ivFine);
        // A click always logs the statistics event. It opens the web page only when the link is
        // non-empty.
        ivFine.setOnClickListener(v -> {
            ZStatistics.onViewClick("hygcy", "hygcy_smsyxzq");
            if (!TextUtils.isEmpty(linkUrl)) {
                ActionWebActivity.statUI(getContext(), linkUrl);
            }
        });
        return view;
    }

    private View createActivityTagPage(String awardType, String integralNum) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.order_fine_list_activity_tag_headview, contentContainer, false);
        ImageView ivActivityTicket = view.findViewById(R.id.iv_activity_ticket);
        View clActivityScore = view.findViewById(R.id.cl_activity_score);
        TextView tvActivityScoreNum = view.findViewById(R.id.tv_activity_score_num);

        // "1" shows the ticket image. Any other value shows the score block; only "2" reaches this
        // point through `loadActivityTag`.
        if (TextUtils.equals("1", awardType)) {
            ivActivityTicket.setVisibility(VISIBLE);
            clActivityScore.setVisibility(GONE);
            ivActivityTicket.setImageResource(R.drawable.ic_active_ticket);
        } else {
            ivActivityTicket.setVisibility(GONE);
            clActivityScore.setVisibility(VISIBLE);
            // A null or empty `integralNum` shows an empty score.
            tvActivityScoreNum.setText(TextUtils.isEmpty(integralNum) ? "" : integralNum);
        }
        return view;
    }

    private void startAutoScroll() {
        // Stops first, so at most one auto-scroll task is ever scheduled. Does nothing without a
        // pager or with fewer than two items.
        stopAutoScroll();
        if (viewPager == null || items.size() <= 1) {
            return;
        }
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Checked again at run time, so the task ends itself once the pager is gone or the
                // items have dropped below two.
                if (viewPager != null && items.size() > 1) {
                    // Moves forward by one adapter position and never wraps back. For example, 100
                    // becomes 101, which maps to real index 1.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    MAIN_HANDLER.postDelayed(this, AUTO_SCROLL_INTERVAL_MS);
                }
            }
        };
        MAIN_HANDLER.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL_MS);
    }

    private void stopAutoScroll() {
        if (autoScrollRunnable != null) {
            MAIN_HANDLER.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
    }

    /**
     * Cancels only the queued tasks. The data, the pages and any header already added stay in
     * place, and a later data change or reattach can schedule tasks again.
     */
    public void release() {
        if (pendingAttach != null) {
            MAIN_HANDLER.removeCallbacks(pendingAttach);
            pendingAttach = null;
        }
        stopAutoScroll();
    }

    /**
     * When the view is attached to a window again, auto-scroll resumes if a pager with two or more
     * items exists.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null && items.size() > 1) {
            startAutoScroll();
        }
    }

    /**
     * Auto-scroll stops while detached, so the shared handler does not keep advancing a pager that
     * is off screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * Maps an adapter position onto an item index. For example, with 2 items, 101 gives 1 and -1
     * gives 1. An empty list returns 0 instead of dividing by zero.
     */
    private int toRealPosition(int position) {
        int size = items.size();
        if (size <= 0) {
            return 0;
        }
        int realPosition = position % size;
        return realPosition < 0 ? realPosition + size : realPosition;
    }

    private enum BannerType {
        PREFERRED_ZONE,
        ACTIVITY_TAG
    }

    /**
     * An immutable page description. Only the fields for its type are set and the others are null.
     */
    private static class BannerItem {
        final BannerType type;
        final String imageUrl;
        final String linkUrl;
        final String awardType;
        final String integralNum;

        private BannerItem(BannerType type, String imageUrl, String linkUrl, String awardType, String integralNum) {
            this.type = type;
            this.imageUrl = imageUrl;
            this.linkUrl = linkUrl;
            this.awardType = awardType;
            this.integralNum = integralNum;
        }

        static BannerItem preferredZone(String imageUrl, String linkUrl) {
            return new BannerItem(BannerType.PREFERRED_ZONE, imageUrl, linkUrl, null, null);
        }

        static BannerItem activityTag(String awardType, String integralNum) {
            return new BannerItem(BannerType.ACTIVITY_TAG, null, null, awardType, integralNum);
        }
    }

    /**
     * Reads the live `items` list. Zero or one item is reported as is; more are multiplied by
     * `LOOP_MULTIPLIER`.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int size = items.size();
            return size > 1 ? size * LOOP_MULTIPLIER : size;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position gets a fresh view, so neighbouring positions that map to the same item
            // still get separate pages.
            View page = createPageView(items.get(toRealPosition(position)));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 按下时禁止所有父布局拦截触摸事件，抬起或取消时恢复；高度取各页面中的最大高度。
     */
    private class BannerViewPager extends ViewPager {

        BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // `ACTION_DOWN` locks out the ancestors' interception for the whole gesture, and
            // `ACTION_UP` or `ACTION_CANCEL` releases it, so the pager can take horizontal drags.
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    disallowParentIntercept(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    disallowParentIntercept(false);
                    break;
                default:
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }

        private void disallowParentIntercept(boolean disallow) {
            ViewParent parent = getParent();
            // Every ancestor up to the root is asked in turn, not only the direct parent.
            while (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallow);
                parent = parent.getParent();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Each instantiated page is measured at its natural height, with the height left
            // unspecified, and the tallest one sets the pager's height.
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
            // 还没有子页面时，用第一项临时创建的页面测量高度
            if (maxHeight == 0 && !items.isEmpty()) {
                // This temporary page is never attached and is created again on every measure pass
                // that finds no children.
                View child = createPageView(items.get(0));
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                maxHeight = child.getMeasuredHeight();
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    maxHeight > 0 ? maxHeight : 1,
                    MeasureSpec.EXACTLY));
        }
    }
}
