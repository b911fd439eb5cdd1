/*
 * Binds a recycled list card to the premium pending-selection layout for one waybill.
 * bindPremiumItem first removes any countdown watcher left on the reused card. It then fills price
 * and status, starts the countdown, and rewires ConstraintLayout constraints so loading time, tags
 * and buttons stack under whichever views are actually shown. Whether the countdown is shown
 * (hasJourney) decides where the later rows anchor. The tag step must run before the button anchor
 * is resolved, because that step reads ll_icon's visibility. The watcher is kept as a tag on
 * tv_surplus_time, keyed by that view's own id, so a later bind can find and remove it.
 */
package com.zalravo.plugin.order.waybill;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.widget.RxTimeTextView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

/**
 * 待货主选择运单卡片 UI 绑定辅助类。
 */
public final class WaybillPremiumUiHelper {

    /** 价格颜色 */
    private static final String COLOR_PRICE = "#FF5E1C";
    /**
     * 倒计时 TextWatcher 在 tv_surplus_time 上保存时使用的 tag key。
     */
    private static final int TAG_PREMIUM_COUNTDOWN = R.id.tv_surplus_time;

    /**
     * Captures the two digit runs around the two unit characters, with an optional colon,
     * full-width colon or space after the first unit; find() is used, so the match may sit
     * anywhere inside longer timer text.
     */
    private static final java.util.regex.Pattern COUNTDOWN_PATTERN =
            java.util.regex.Pattern.compile("(\\d+)\\s*\u65f6[\uff1a: ]?\\s*(\\d+)\\s*\u5206");

    /**
     * Only static helpers; never instantiated.
     */
    private WaybillPremiumUiHelper() {
    }

    /**
     * 绑定待货主选择样式的卡片：价格、状态、类型图标、倒计时、装货时间、标签区和按钮区布局。
     *
     * @param holder  列表卡片的 ViewHolder
     * @param waybill 对应的运单实体数据
     */
    public static void bindPremiumItem(BaseViewHolder holder, EWaybill waybill) {
        // 0. 移除复用卡片上残留的倒计时 TextWatcher
        clearCountdownWatcher(holder.getView(R.id.tv_surplus_time));
        // 1. 价格区
        bindPrice(holder, waybill);

        // 2. 状态文案颜色，隐藏 iv_toast
        bindStatus(holder, waybill);

        // 2.1 类型图标
        bindOrderType(holder);

        // 3. 倒计时（占用 cl_journey_start_time）
        boolean hasJourney = bindCountdown(holder, waybill);

        // 4. 装货时间按是否有倒计时挂在 cl_journey_start_time 下方 / tv_info 下方
        bindLoadingTime(holder, waybill, hasJourney);

        // 4.1 标签区跟随倒计时/装货时间位置
        bindPremiumTagsLayout(holder, waybill, hasJourney);

        // setGone(id, false) hides the view and true shows it, as the step comments around these
        // calls confirm.
        holder.setGone(R.id.vLine2, false);

        // 5. 底部按钮区位置
        int buttonLayoutTopToBottom = resolvePremiumBottomAnchor(holder, waybill, hasJourney);
        // The anchor must be resolved only after bindPremiumTagsLayout, since it depends on
        // ll_icon's visibility set there.
        bindButtonLayout(holder, buttonLayoutTopToBottom);

        // 6. 隐藏车辆信息、公司、提货人和导航图标
        holder.setGone(R.id.tv_vehicle_info, false);
        holder.setGone(R.id.tv_company, false);
        holder.setGone(R.id.tv_pick_person, false);
        holder.setGone(R.id.iv_dh, false);
    }

    /**
     * 判断是否为“待货主选择”运单。
     * 优先按订单状态文案判断，状态为空时按是否有取消主选按钮判断。
     *
     * @param waybill 实体数据
     * @return true 表示命中待货主选择样式
     */
    public static boolean isPremiumPendingSelection(EWaybill waybill) {
        // A null waybill is never treated as pending selection.
        if (waybill == null) {
            return false;
        }
        String orderCurrentState = waybill.getOrderCurrentState();
        // Non-empty state text decides on its own: text lacking the phrase returns false even when
        // a cancel-premium button exists; buttons are consulted only when the text is null or
        // empty.
        if (!TextUtils.isEmpty(orderCurrentState)) {
            return orderCurrentState.contains("\u5f85\u8d27\u4e3b\u9009\u62e9");
        }
        // Null buttons count as not pending.
        return waybill.getButtons() != null && waybill.getButtons().isCancelPremium();
    }

    /**
     * 绑定价格区域：tv_price 对齐 tv_info 顶部；已取消或他人成交时隐藏金额与标题，
     * 否则显示金额和价格类型标题。
     */
    private static void bindPrice(BaseViewHolder holder, EWaybill waybill) {
        TextView tv = holder.getView(R.id.tv_price);
        // The cast requires tv_price to sit directly in a ConstraintLayout; the other three
        // vertical constraints are cleared so only top-to-top on tv_info remains, overriding
        // whatever an earlier bind of this recycled card set.
        ConstraintLayout.LayoutParams priceLayoutParams = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
        priceLayoutParams.topToTop = R.id.tv_info;
        priceLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        priceLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        priceLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        tv.setLayoutParams(priceLayoutParams);
        // A null or empty state never hides the price; the visible branch below must set VISIBLE
        // again because a reused card may still be GONE from this branch.
        if (shouldHidePremiumPrice(waybill.getOrderCurrentState())) {
            // 已取消/他人成交：不展示金额，也不展示价格标题
            holder.setText(R.id.tv_price, "");
            holder.setText(R.id.tv_money_title, "");
            holder.getView(R.id.tv_price).setVisibility(View.GONE);
            holder.getView(R.id.tv_money_title).setVisibility(View.GONE);
            return;
        }
        holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_money_title).setVisibility(View.VISIBLE);
        // An empty display money yields an empty string, so the view stays visible but blank.
        holder.setText(R.id.tv_price, buildPremiumMoney(waybill));
        // The title text comes from the waybill itself, chosen by its goods source.
        holder.setText(R.id.tv_money_title, waybill.getPremiumPriceTypeContent(waybill.getGoodsSource()));
    }

    /**
     * 判断是否隐藏金额。
     *
     * @param orderCurrentStateText 订单当前状态文案
     * @return true 表示已经被取消或被他人成交
     */
    private static boolean shouldHidePremiumPrice(String orderCurrentStateText) {
        if (TextUtils.isEmpty(orderCurrentStateText)) {
            return false;
        }
        // Substring matches, not equality: the price hides if any listed phrase appears anywhere
        // in the status text.
        return orderCurrentStateText.contains("\u53d6\u6d88")
                || orderCurrentStateText.contains("\u5df2\u88ab\u4ed6\u4eba\u6210\u4ea4")
                || orderCurrentStateText.contains("\u4ed6\u4eba\u6210\u4ea4");
    }

    /**
     * 金额用 16 号字、单位 "元" 用 14 号字拼成 CharSequence。
     */
    private static CharSequence buildPremiumMoney(EWaybill waybill) {
        String displayMoney = waybill.getDisplayMoney();
        // Returning empty here keeps the unit from appearing on its own with no amount.
        if (TextUtils.isEmpty(displayMoney)) {
            return "";
        }
        // Both parts share the price colour; only the size differs, 16 for the amount and 14 for
        // the unit.
        return new SpannableHepler()
                .append(new SpannableHepler.Txt(displayMoney, COLOR_PRICE, 16))
                .append(new SpannableHepler.Txt("\u5143", COLOR_PRICE, 14))
                .builder();
    }

    /**
     * 绑定状态区：按状态文案设置文字颜色，并隐藏 iv_toast。
     */
    private static void bindStatus(BaseViewHolder holder, EWaybill waybill) {
        TextView tvToast = holder.getView(R.id.tv_toast);
        // Only the colour is set here; the status text itself is not written by this helper.
        tvToast.setTextColor(resolveStatusColor(waybill.getOrderCurrentState()));
        holder.setGone(R.id.iv_toast, false);
    }

    /** 根据文案决定状态颜色。 */
    private static int resolveStatusColor(String orderCurrentStateText) {
        // Just two colours result; empty text, the pending phrase and any unmatched text all map
        // to the pending colour.
        if (TextUtils.isEmpty(orderCurrentStateText)) {
            return COLOR_STATUS_PENDING;
        }
        // Checked first, so text containing both the pending phrase and an end phrase still gets
        // the pending colour.
        if (orderCurrentStateText.contains("\u5f85\u8d27\u4e3b\u9009\u62e9")) {
            return COLOR_STATUS_PENDING;
        }
        // Any one of the four phrases selects the end colour.
        if (orderCurrentStateText.contains("\u53d6\u6d88")
                || orderCurrentStateText.contains("\u672a\u88ab\u9009\u62e9")
                || orderCurrentStateText.contains("\u5931\u6548")
                || orderCurrentStateText.contains("\u8fc7\u671f")) {
            return COLOR_STATUS_END;
        }
        // 其余状态使用等待状态颜色
        return COLOR_STATUS_PENDING;
    }

    private static void bindOrderType(BaseViewHolder holder) {
        // The same type icon is used for every premium card, whatever the waybill.
        holder.setImageResource(R.id.iv_type, R.drawable.base_order_type_rob);
    }

    /** 状态文字颜色（等待/结束）与倒计时颜色 */
    private static final int COLOR_STATUS_PENDING = Color.parseColor("#FF602E");
    private static final int COLOR_STATUS_END = Color.parseColor("#FB553C");
    private static final int COLOR_ORANGE_YELLOW = Color.parseColor("#FF8725");

    /**
     * 重置装货时间图标、文字样式及约束，移除 tv_loading_time 上的 compound drawable。
     */
    public static void resetLoadingTimeStyle(BaseViewHolder holder) {
        // Reverses the styling and constraints bindLoadingTime applies (compound icon, left and
        // top anchors, margins) for cards bound in another layout; it does not change visibility.
        TextView tvLt = holder.getView(R.id.tv_loading_time);
        // Zero resource ids remove all four compound drawables.
        tvLt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tvLt.setTextColor(ResUtil.getResColor(R.color.text_99));
        tvLt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // 恢复 tv_loading_time 位于 iv_loading_time 右侧的约束
        ConstraintLayout.LayoutParams ltLayoutParams = (ConstraintLayout.LayoutParams) tvLt.getLayoutParams();
        ltLayoutParams.leftToRight = R.id.iv_loading_time;
        ltLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        ltLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        ltLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        // Bottom-aligning to the icon, with both top constraints unset, ties the text vertically
        // to iv_loading_time.
        ltLayoutParams.bottomToBottom = R.id.iv_loading_time;
        ltLayoutParams.topMargin = 0;
        tvLt.setLayoutParams(ltLayoutParams);
        // 重置 iv_loading_time：背景图并挂回 tv_pick_person 下方
        ImageView ivLt = holder.getView(R.id.iv_loading_time);
        ivLt.setBackgroundResource(R.drawable.base_order_shipmen_time_new);
        // Clears any foreground image so only the background drawable shows.
        ivLt.setImageDrawable(null);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivLt.getLayoutParams();
        layoutParams.topToBottom = R.id.tv_pick_person;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        layoutParams.topMargin = ResUtil.dp2px(5);
        ivLt.setLayoutParams(layoutParams);
    }

    /**
     * 装货时间对齐左侧，显示在倒计时或基础信息行下方。
     *
     * @param holder 卡片 ViewHolder。
     * @param waybill 运单数据。
     * @param hasJourney 是否显示了倒计时区域。
     */
    private static void bindLoadingTime(BaseViewHolder holder, EWaybill waybill, boolean hasJourney) {
        // This same emptiness test drives the anchor choice in bindPremiumTagsLayout and
        // resolvePremiumBottomAnchor; the three must agree or rows will anchor to a hidden view.
        boolean hasLoadingTime = !TextUtils.isEmpty(waybill.getDespatchtrTimeUI());
        // 隐藏 iv_loading_time，图标改由 tv_loading_time 的 compound drawable 显示
        holder.setGone(R.id.iv_loading_time, false);
        // With no loading time the view hides and the early return leaves its layout params as
        // they were.
        holder.setGone(R.id.tv_loading_time, hasLoadingTime);
        if (!hasLoadingTime) {
            return;
        }
        TextView tv = holder.getView(R.id.tv_loading_time);
        tv.setText(waybill.getDespatchtrTimeUI());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_main_source_item_ic_loading_time_new, 0, 0, 0);
        tv.setCompoundDrawablePadding(ResUtil.dp2px(5));
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
        param.leftToLeft = R.id.tv_start;
        param.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        // Example: with the countdown shown the text sits 8dp below cl_journey_start_time,
        // otherwise 8dp below tv_info.
        param.topToBottom = hasJourney ? R.id.cl_journey_start_time : R.id.tv_info;
        param.topToTop = ConstraintLayout.LayoutParams.UNSET;
        param.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        param.topMargin = ResUtil.dp2px(8);
        // Both left and start margins are zeroed so neither value from an earlier bind survives.
        param.leftMargin = 0;
        param.setMarginStart(0);
        tv.setLayoutParams(param);
    }

    /**
     * 计算底部按钮区依附的视图。
     *
     * @param holder 卡片 ViewHolder。
     * @param waybill 运单数据。
     * @param hasJourney 是否显示了倒计时区域。
     * @return 底部按钮区依附的 View id。
     */
    private static int resolvePremiumBottomAnchor(BaseViewHolder holder, EWaybill waybill, boolean hasJourney) {
        // Precedence from lowest to highest: tv_info, then countdown, then loading time, then
        // remark, then tags. Example: no loading time, countdown shown, a non-empty order mark and
        // no tags gives tv_cargo_remark.
        int anchor = !TextUtils.isEmpty(waybill.getDespatchtrTimeUI())
                ? R.id.tv_loading_time
                : hasJourney ? R.id.cl_journey_start_time : R.id.tv_info;
        if (!TextUtils.isEmpty(waybill.getOrderMark())) {
            anchor = R.id.tv_cargo_remark;
        }
        // ll_icon 的可见性已由 bindPremiumTagsLayout 设置
        if (holder.getView(R.id.ll_icon).getVisibility() == View.VISIBLE) {
            anchor = R.id.ll_icon;
        }
        return anchor;
    }

    /**
     * 有标签时把 ll_icon 放到装货时间/备注/倒计时/信息行下方，否则隐藏。
     *
     * @param holder 卡片 ViewHolder。
     * @param waybill 运单数据。
     * @param hasJourney 是否显示了倒计时区域。
     */
    private static void bindPremiumTagsLayout(BaseViewHolder holder, EWaybill waybill, boolean hasJourney) {
        // The same chain as resolvePremiumBottomAnchor minus the ll_icon step, since ll_icon is
        // the view being placed here.
        int anchor = !TextUtils.isEmpty(waybill.getDespatchtrTimeUI())
                ? R.id.tv_loading_time
                : hasJourney ? R.id.cl_journey_start_time : R.id.tv_info;
        if (!TextUtils.isEmpty(waybill.getOrderMark())) {
            anchor = R.id.tv_cargo_remark;
        }
        if (hasIconTags(waybill)) {
            holder.setGone(R.id.ll_icon, true);
            // Tags sit 5dp below the chosen anchor.
            repositionBelow(holder, R.id.ll_icon, anchor, ResUtil.dp2px(5));
        } else {
            holder.setGone(R.id.ll_icon, false);
        }
    }

    private static boolean hasIconTags(EWaybill waybill) {
        // Any single flag shows the tag row; string fields must equal "1" or "2" exactly, and a
        // null string never matches.
        return !TextUtils.isEmpty(waybill.getSourceId())
                || waybill.oil()
                || waybill.advance()
                || TextUtils.equals("1", waybill.getColdChainTransportationType())
                || waybill.risk()
                || waybill.Backup()
                || waybill.ispolicyFlag()
                || waybill.isSafePolicyIsShowg()
                || TextUtils.equals("2", waybill.getBusinessSource())
                || waybill.priorSelectFlag()
                || TextUtils.equals("1", waybill.getGoodsSource())
                || TextUtils.equals("1", waybill.getBulkCargoFlag());
    }

    private static void repositionBelow(BaseViewHolder holder, int viewId, int topToBottom, int topMargin) {
        View view = holder.getView(viewId);
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        param.topToBottom = topToBottom;
        // The old top-to-top is cleared so it cannot conflict with the new top-to-bottom; bottom
        // and horizontal constraints are left untouched.
        param.topToTop = ConstraintLayout.LayoutParams.UNSET;
        param.topMargin = topMargin;
        view.setLayoutParams(param);
    }

    /**
     * 底部按钮区挂在给定视图下方。
     */
    private static void bindButtonLayout(BaseViewHolder holder, int anchorId) {
        View view = holder.getView(R.id.waybillButtonLayout);
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        param.topToBottom = anchorId;
        param.topToTop = ConstraintLayout.LayoutParams.UNSET;
        // Buttons always sit 8dp below the anchor.
        param.topMargin = ResUtil.dp2px(8);
        view.setLayoutParams(param);
    }

    /**
     * 绑定倒计时 cl_journey_start_time 区域。
     * tv_surplus_time 隐藏并负责计时，其文字经转换后显示在 tv_surplus_time_title 上。
     *
     * @param holder 列表卡的 ViewHolder
     * @param waybill 运单实体
     * @return true 表示倒计时区域被显示
     */
    private static boolean bindCountdown(BaseViewHolder holder, EWaybill waybill) {
        View clJourney = holder.getView(R.id.cl_journey_start_time);
        TextView tvStart = holder.getView(R.id.tv_surplus_time_title);
        RxTimeTextView tvTime = holder.getView(R.id.tv_surplus_time);

        // Both a pending-selection match and a non-empty premium period are required; otherwise
        // the area hides and false makes later rows anchor below tv_info. The watcher was already
        // removed in step 0, so the hidden timer updates nothing.
        if (!isPremiumPendingSelection(waybill) || TextUtils.isEmpty(waybill.getPremiumPeriod())) {
            holder.setGone(R.id.cl_journey_start_time, false);
            tvTime.setVisibility(View.GONE);
            return false;
        }

        // 显示 cl_journey_start_time 并挂在 tv_info 下方
        holder.setGone(R.id.cl_journey_start_time, true);
        ConstraintLayout.LayoutParams clNewLp = (ConstraintLayout.LayoutParams) clJourney.getLayoutParams();
        // Unlike the later rows, the countdown always anchors under tv_info.
        clNewLp.topToBottom = R.id.tv_info;
        clNewLp.topToTop = ConstraintLayout.LayoutParams.UNSET;
        clNewLp.topMargin = ResUtil.dp2px(8);
        clJourney.setLayoutParams(clNewLp);
        ConstraintLayout.LayoutParams lpTvStart = (ConstraintLayout.LayoutParams) tvStart.getLayoutParams();
        // 宽高改为 WRAP_CONTENT
        lpTvStart.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        lpTvStart.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        tvStart.setLayoutParams(lpTvStart);
        tvStart.setTextColor(COLOR_ORANGE_YELLOW);
        tvStart.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        // 计时文字本身不可见，仅用于驱动 tvStart
        tvTime.setVisibility(View.INVISIBLE);
        tvTime.setTextColor(COLOR_ORANGE_YELLOW);

        // 计时文字每次变化时，转换格式后写入 tvStart
        android.text.TextWatcher tvStartWatcher = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Each timer text update is reformatted onto the visible title; a null Editable
                // becomes empty, which yields the zero default text.
                tvStart.setText(convertToPremiumCountdown(s == null ? "" : s.toString()));
            }
        };
        // Removing first keeps at most one watcher on the timer, even if this method runs twice on
        // one view.
        clearCountdownWatcher(tvTime);
        tvTime.addTextChangedListener(tvStartWatcher);
        // Stored under the tag key so clearCountdownWatcher can find and remove it on the next
        // bind.
        tvTime.setTag(TAG_PREMIUM_COUNTDOWN, tvStartWatcher);
        // Started only after the watcher is attached, so any text the timer writes when it starts
        // already reaches the title.
        tvTime.startInterval(
                CommServer.getCacheServer().getSystemTime(),
                "0",
                waybill.getPremiumPeriod(),
                waybill.getDespatchStartPeriod()
        );
        return true;
    }

    /**
     * 移除之前通过 setTag(TAG_PREMIUM_COUNTDOWN, ...) 保存的倒计时 TextWatcher，避免列表复用时重复添加。
     */
    private static void clearCountdownWatcher(RxTimeTextView tvTime) {
        // A card without the timer view is a no-op.
        if (tvTime == null) return;
        Object tag = tvTime.getTag(TAG_PREMIUM_COUNTDOWN);
        // instanceof is false for a null tag, so a fresh view that never had a watcher is left
        // alone.
        if (tag instanceof android.text.TextWatcher) {
            tvTime.removeTextChangedListener((android.text.TextWatcher) tag);
            // Clearing the tag prevents a second removal attempt on a later bind.
            tvTime.setTag(TAG_PREMIUM_COUNTDOWN, null);
        }
    }

    /**
     * 将计时文字中的 "X时M分" 格式化为 "00小时00分后失效"；不匹配时原样返回。
     */
    private static String convertToPremiumCountdown(String src) {
        if (TextUtils.isEmpty(src)) {
            // Empty input gives the fixed all-zero text.
            return "00\u5c0f\u65f600\u5206\u540e\u5931\u6548";
        }
        java.util.regex.Matcher m = COUNTDOWN_PATTERN.matcher(src);
        // Example: digits 3 and 5 around the two units become "03" and "05" before the fixed
        // suffix; "12" and "30" stay unchanged, and runs longer than two digits, such as 125, are
        // kept as they are.
        if (m.find()) {
            String h = m.group(1);
            String mm = m.group(2);
            if (h.length() < 2) h = "0" + h;
            if (mm.length() < 2) mm = "0" + mm;
            return h + "\u5c0f\u65f6" + mm + "\u5206\u540e\u5931\u6548";
        }
        // Text that does not match is shown as received, without the suffix.
        return src;
    }
}
