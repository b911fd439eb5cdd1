/*
 * Shows a five-tab bottom bar inflated from a layout, where each tab is an ImageView whose
 * selected state drives its icon. Taps arrive through subscriptions to UtilRxView.clicks and are
 * routed by index 0 to 4 to onclickIndex, which tells the listener whether the tapped tab was
 * already selected or is a new choice. Selection itself changes only when the host calls
 * setCheckIndex. Three tabs carry badges, and a skin listener registered with ZczySkinManager
 * reapplies the background, icons and badge styling when the skin changes.
 */
package com.zalravo.home.main.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.utils.UtilLog;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinModel;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.libstyle.ZczySkinType;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class HomeBottomBar extends LinearLayout {

    /**
     * Index order 0 to 4 matches the tab ids and the indices used by the listener, setCheckIndex
     * and getRadioImageView.
     */
    private ImageView[] radioButtons;
    /**
     * Badges on the tabs at indices 1, 3 and 4, created by makeBadge and restyled by the skin
     * listener.
     */
    private Badge badge2, badge4, badge5;
    private OnBottomBarListener onBottomBarListener;

    private Disposable rb1MainDisposable;
    private Disposable rb2WaybillDisposable;
    private Disposable rb3FindGoodsDisposable;
    private Disposable rb4WisdomDisposable;
    private Disposable rb5UserDisposable;
    private ZczySkinResLoad skinResLoad;

    private View.OnClickListener tabClickListener = (view) -> {
        switch (view.getId()) {
            case R.id.rb_1_main:
                onclickIndex(0);
                break;
            case R.id.rb_2_waybill:
                onclickIndex(1);
                break;
            case R.id.rb_3_find_goods:
                onclickIndex(2);
                break;
            case R.id.rb_4_wisdom:
                onclickIndex(3);
                break;
            case R.id.rb_5_user:
                onclickIndex(4);
                break;
        }
    };

    public HomeBottomBar(Context context) {
        super(context);
        init(null);
    }

    public HomeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HomeBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.home_bottom_tab_view, this);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.home_tab_bg_new);
        ImageView rb1 = findViewById(R.id.rb_1_main);
        ImageView rb2 = findViewById(R.id.rb_2_waybill);
        ImageView rb3 = findViewById(R.id.rb_3_find_goods);
        ImageView rb4 = findViewById(R.id.rb_4_wisdom);
        ImageView rb5 = findViewById(R.id.rb_5_user);

        badge2 = makeBadge(rb2);
        badge4 = makeBadge(rb4);
        badge5 = makeBadge(rb5);

        radioButtons = new ImageView[]{rb1, rb2, rb3, rb4, rb5};

        // Each subscription maps its tab to a fixed index; onDetachedFromWindow disposes all five.
        rb1MainDisposable = UtilRxView.clicks(rb1, 700).subscribe((Consumer<Object>) o -> onclickIndex(0));
        rb2WaybillDisposable = UtilRxView.clicks(rb2, 700).subscribe((Consumer<Object>) o -> onclickIndex(1));
        rb3FindGoodsDisposable = UtilRxView.clicks(rb3, 700).subscribe((Consumer<Object>) o -> onclickIndex(2));
        rb4WisdomDisposable = UtilRxView.clicks(rb4, 700).subscribe((Consumer<Object>) o -> onclickIndex(3));
        rb5UserDisposable = UtilRxView.clicks(rb5, 700).subscribe((Consumer<Object>) o -> onclickIndex(4));

        // The first tab starts selected, so the first tap on it is reported as onClick, not
        // onCheckChange.
        rb1.setSelected(true);

        // The listener is registered with the skin manager singleton; it is removed when the bar
        // is detached from its window and added again when the bar is attached.
        skinResLoad = new ZczySkinResLoad() {
            @Override
            public void onReSkinId(ZczySkinManager zczySkinManager, ZczySkinModel zczySkinModel, ZczySkinType zczySkinType) {
                UtilLog.d("", "底部菜单==" + zczySkinType);
                zczySkinType.setBackgroundResource(HomeBottomBar.this, R.drawable.home_tab_bg_new);
                // 每个按钮设置独立的 selector 图标
                zczySkinType.setImageResource(radioButtons[0], R.drawable.home_selector_tab_1_main_new);
                zczySkinType.setImageResource(radioButtons[1], R.drawable.home_selector_tab_2_waybill_new);
                zczySkinType.setImageResource(radioButtons[2], R.drawable.home_selector_tab_3_find_goods_new);
                zczySkinType.setImageResource(radioButtons[3], R.drawable.home_selector_tab_4_wisdom_new);
                zczySkinType.setImageResource(radioButtons[4], R.drawable.home_selector_tab_5_user_new);

                Drawable redDrawable = ResUtil.getResDrawable(R.drawable.shape_subscript);
                // Skin changes reapply the badge background with offset (15, 4) in place of the
                // (14, 14) set by makeBadge.
                badge2.setBadgeBackground(redDrawable).setGravityOffset(15, 4, true);
                badge4.setBadgeBackground(redDrawable).setGravityOffset(15, 4, true);
                badge5.setBadgeBackground(redDrawable).setGravityOffset(15, 4, true);

                // For the SkinGNHB skin, the whole bar is drawn through a hardware layer whose
                // paint has a zero-saturation colour matrix, which renders the bar and its
                // children in grayscale.
                if (zczySkinType == ZczySkinType.SkinGNHB) {
                    Paint paint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                    paint.setColorFilter(filter);
                    setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }
        };
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ZczySkinManager.get().removeLinster(skinResLoad);
        if (rb1MainDisposable != null) rb1MainDisposable.dispose();
        if (rb2WaybillDisposable != null) rb2WaybillDisposable.dispose();
        if (rb3FindGoodsDisposable != null) rb3FindGoodsDisposable.dispose();
        if (rb4WisdomDisposable != null) rb4WisdomDisposable.dispose();
        if (rb5UserDisposable != null) rb5UserDisposable.dispose();
    }

    /**
     * Binds a QBadgeView to the target view with the shape_subscript background, 8dp text, a
     * shadow and a 14dp offset. The setOrderCount, setWisdomCount and setCenterCount methods later
     * set or hide it.
     */
    private Badge makeBadge(View iv) {
        QBadgeView badgeView = new QBadgeView(getContext());
        Badge badge = badgeView.bindTarget(iv);
        badge.setBadgeBackground(ResUtil.getResDrawable(R.drawable.shape_subscript));
        badge.setBadgeTextSize(8, true);
        badge.setShowShadow(true);
        badge.setGravityOffset(14, 14, true);
        return badge;
    }

    /**
     * A repeat tap on the selected tab goes to onClick and a tap on any other tab to
     * onCheckChange. No selection state changes here, so the host must call setCheckIndex to move
     * the highlight. Taps are dropped while no listener is set.
     */
    private void onclickIndex(int sel) {
        if (onBottomBarListener != null) {
            if (radioButtons[sel].isSelected()) {
                onBottomBarListener.onClick(sel);
            } else {
                onBottomBarListener.onCheckChange(sel);
            }
        }
    }

    private void setAllUnCheck() {
        for (ImageView item : radioButtons) {
            item.setSelected(false);
        }
    }

    /**
     * sel must be 0 to 4; clearing every tab first keeps exactly one tab selected.
     */
    public void setCheckIndex(int sel) {
        setAllUnCheck();
        radioButtons[sel].setSelected(true);
    }

    public void setOnBottomBarListener(OnBottomBarListener onBottomBarListener) {
        this.onBottomBarListener = onBottomBarListener;
    }

    /**
     * True sets the badge text on the tab at index 1; false hides that badge through hide(false).
     */
    public void setOrderCount(boolean is) {
        if (is) {
            badge2.setBadgeText("");
        } else {
            badge2.hide(false);
        }
    }

    /**
     * Any positive count sets the badge text on index 3 without passing the count itself; zero or
     * a negative count hides it.
     */
    public void setWisdomCount(int count) {
        if (count > 0) {
            badge4.setBadgeText("");
        } else {
            badge4.hide(false);
        }
    }

    /**
     * Same rule for the badge on index 4: a positive value sets its text, and zero or less hides
     * it.
     */
    public void setCenterCount(int is) {
        if (is > 0) {
            badge5.setBadgeText("");
        } else {
            badge5.hide(false);
        }
    }

    /**
     * sel must be 0 to 4, or the array access throws ArrayIndexOutOfBoundsException.
     */
    public ImageView getRadioImageView(int sel) {
        return radioButtons[sel];
    }

    public interface OnBottomBarListener {
        void onCheckChange(int sel);
        void onClick(int sel);
    }
}
