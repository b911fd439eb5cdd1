/*
 * Holds direct references to the views of the order_list_comm_item_new layout that bind looks up
 * by ID, so callers can fill in one order item without searching the view tree again. A caller
 * either inflates the layout through one of the two inflate methods, both of which end in bind, or
 * passes an already inflated root straight to bind. bind searches for each required child in a
 * fixed nested sequence, and only when every search succeeds does it hand all the views to the
 * private constructor, which stores them in final fields. If any search fails, bind stops at that
 * ID and throws with the missing view's resource name, so no partly filled binding is ever
 * returned.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.plugin.order.R;

public final class OrderListCommItemNewBinding implements ViewBinding {

    /**
     * Root of the bound tree. It is kept private and exposed only through getRoot, and in
     * instances built by bind it is the same object as cl.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Not found by an ID lookup: bind casts the root view itself to ConstraintLayout and passes
     * that here, so cl and getRoot() refer to the same view.
     */
    @NonNull
    public final ConstraintLayout cl;
    /**
     * The four Guideline fields are ConstraintLayout helpers found under guide_bottom, guide_end,
     * guide_start and guide_top. bind requires each of them to exist, even though a Guideline
     * draws nothing, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideBottom;
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final Guideline guideTop;
    @NonNull
    public final ImageView ivAddPrice;
    @NonNull
    public final ImageView ivBulkCargo;
    /**
     * Declared as a TextView although it shares the iv prefix with the ImageView fields around it.
     * bind assigns the iv_container_cargo_tag lookup to a TextView, so the layout must hold a
     * TextView or a subclass at that ID.
     */
    @NonNull
    public final TextView ivContainerCargoTag;
    @NonNull
    public final ImageView ivDashLine;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivLingdan;
    @NonNull
    public final ImageView ivMultiLoadUnload;
    @NonNull
    public final ImageView ivOrderBao;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivYouxuan;
    @NonNull
    public final ImageView ivZhiya;
    /**
     * Declared as an ImageView under the btn_zx ID. It is the first view bind looks for, before
     * the root cast, so a layout without btn_zx fails on that ID before anything else is checked.
     */
    @NonNull
    public final ImageView btnZx;
    /**
     * Found among the root's descendants under the ll ID, so it is a different ConstraintLayout
     * from cl, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout ll;
    @NonNull
    public final ConstraintLayout llAddress;
    @NonNull
    public final LinearLayout llBatch;
    @NonNull
    public final LinearLayout llCargoInfo;
    /**
     * Holds the countdown section. The CountdownView itself is the separate tvCountDown field.
     */
    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llIc;
    /**
     * Filled from the view with ID ly_right. The constructor receives it under the parameter name
     * ly, and bind keeps it in a local also named ly, so a search for lyRight inside bind finds
     * only the constructor assignment.
     */
    @NonNull
    public final LinearLayout lyRight;
    @NonNull
    public final TextView tvBatchCount;
    @NonNull
    public final TextView tvCargoRemark;
    @NonNull
    public final TextView tvColdTips;
    /**
     * A CountdownView from the cn.iwgang countdownview library, not a TextView, despite the tv
     * prefix. The layout entry tv_count_down must be that widget type for the assignment in bind
     * to succeed.
     */
    @NonNull
    public final CountdownView tvCountDown;
    /**
     * bind holds this view in a local named tvCountDownMs and then passes it into this parameter
     * position.
     */
    @NonNull
    public final TextView tvCountDownMsg;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvEndDesc;
    @NonNull
    public final TextView tvIsQuote;
    @NonNull
    public final TextView tvJourney;
    @NonNull
    public final TextView tvOrigin;
    @NonNull
    public final TextView tvOriginDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceType;
    /**
     * bind holds this view in a local named tvtips, with a lower-case t, before it reaches the
     * constructor.
     */
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvVehicleInfo;
    @NonNull
    public final TextView tvVehicleWeight;
    /**
     * Its layout ID is written in camel case as viewOfferTime. It is the last view bind looks up,
     * so a missing one is reported only after every other required view has been found.
     */
    @NonNull
    public final LinearLayout viewOfferTime;
    /**
     * A ProgressBar found under the progressbar1 ID. tvProgressText below is a separate TextView
     * with its own lookup.
     */
    @NonNull
    public final ProgressBar progressbar1;
    @NonNull
    public final TextView tvProgressText;
    @NonNull
    public final TextView tvYjState;
    @NonNull
    public final TextView tvOfferTimeText;
    @NonNull
    public final TextView tvTime;

    /**
     * imgLabel1, imgLabel2 and imgLabel3 are TextViews found under img_label_1 to img_label_3,
     * while imgLabel below is an ImageView. The numbered fields are independent views, each with
     * its own lookup, and not elements of a collection.
     */
    @NonNull
    public final TextView imgLabel1;
    @NonNull
    public final TextView imgLabel2;
    @NonNull
    public final TextView imgLabel3;
    @NonNull
    public final ImageView imgLabel;
    /**
     * imgGoodSource, imgEqulity, imgColdIconV and imgCold are declared as TextViews despite the
     * img prefix. Their layout entries must be TextViews, or bind fails with a ClassCastException
     * at the matching assignment.
     */
    @NonNull
    public final TextView imgGoodSource;
    @NonNull
    public final TextView imgEqulity;
    @NonNull
    public final TextView imgColdIconV;
    @NonNull
    public final TextView imgCold;
    /**
     * One of only two img-prefixed fields typed ImageView, the other being imgLabel.
     */
    @NonNull
    public final ImageView imgDoOrder;
    private OrderListCommItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl, @NonNull Guideline guideBottom, @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull Guideline guideTop, @NonNull ImageView ivAddPrice, @NonNull ImageView ivBulkCargo, @NonNull TextView ivContainerCargoTag, @NonNull ImageView ivDashLine, @NonNull ImageView ivEnd, @NonNull ImageView ivLingdan, @NonNull ImageView ivMultiLoadUnload, @NonNull ImageView ivOrderBao, @NonNull ImageView ivStart, @NonNull ImageView ivYouxuan, @NonNull ImageView ivZhiya,
                                         @NonNull ImageView btnZx, @NonNull ConstraintLayout ll, @NonNull ConstraintLayout llAddress, @NonNull LinearLayout llBatch, @NonNull LinearLayout llCargoInfo, @NonNull LinearLayout llCountDown,
                                         @NonNull LinearLayout llIc, @NonNull LinearLayout ly, @NonNull TextView tvBatchCount, @NonNull TextView tvCargoRemark, @NonNull TextView tvColdTips, @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg, @NonNull TextView tvEnd, @NonNull TextView tvEndDesc, @NonNull TextView tvIsQuote,
                                         @NonNull TextView tvJourney, @NonNull TextView tvOrigin, @NonNull TextView tvOriginDesc, @NonNull TextView tvPrice, @NonNull TextView tvPriceType, @NonNull TextView tvTips, @NonNull TextView tvVehicleInfo, @NonNull TextView tvVehicleWeight, @NonNull LinearLayout viewOfferTime,
                                         @NonNull ProgressBar progressbar1, @NonNull TextView tvProgressText, @NonNull TextView tvYjState, @NonNull TextView tvOfferTimeText, @NonNull TextView tvTime, @NonNull TextView imgLabel1, @NonNull TextView imgLabel2, @NonNull TextView imgLabel3,
                                         @NonNull ImageView imgLabel, @NonNull TextView imgGoodSource, @NonNull TextView imgEqulity, @NonNull TextView imgColdIconV, @NonNull TextView imgCold,@NonNull ImageView imgDoOrder) {
        // When called from bind, rootView and cl receive the same object, the root cast to
        // ConstraintLayout.
        this.rootView = rootView;
        this.cl = cl;
        this.guideBottom = guideBottom;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.guideTop = guideTop;
        this.ivAddPrice = ivAddPrice;
        this.ivBulkCargo = ivBulkCargo;
        this.ivContainerCargoTag = ivContainerCargoTag;
        this.ivDashLine = ivDashLine;
        this.ivEnd = ivEnd;
        this.ivLingdan = ivLingdan;
        this.ivMultiLoadUnload = ivMultiLoadUnload;
        this.ivOrderBao = ivOrderBao;
        this.ivStart = ivStart;
        this.ivYouxuan = ivYouxuan;
        this.ivZhiya = ivZhiya;
        this.btnZx = btnZx;
        this.ll = ll;
        this.llAddress = llAddress;
        this.llBatch = llBatch;
        this.llCargoInfo = llCargoInfo;
        this.llCountDown = llCountDown;
        this.llIc = llIc;
        // The one assignment whose parameter name differs from the field: ly supplies lyRight.
        this.lyRight = ly;
        this.tvBatchCount = tvBatchCount;
        this.tvCargoRemark = tvCargoRemark;
        this.tvColdTips = tvColdTips;
        // The stored type is CountdownView, so callers use that widget's API rather than setText
        // on this field.
        this.tvCountDown = tvCountDown;
        this.tvCountDownMsg = tvCountDownMsg;
        this.tvEnd = tvEnd;
        this.tvEndDesc = tvEndDesc;
        this.tvIsQuote = tvIsQuote;
        this.tvJourney = tvJourney;
        this.tvOrigin = tvOrigin;
        this.tvOriginDesc = tvOriginDesc;
        this.tvPrice = tvPrice;
        this.tvPriceType = tvPriceType;
        this.tvTips = tvTips;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvVehicleWeight = tvVehicleWeight;
        this.viewOfferTime = viewOfferTime;
        this.progressbar1 = progressbar1;
        this.tvProgressText = tvProgressText;
        this.tvYjState = tvYjState;
        this.tvOfferTimeText = tvOfferTimeText;
        this.tvTime = tvTime;
        this.imgLabel1 = imgLabel1;
        this.imgLabel2 = imgLabel2;
        this.imgLabel3 = imgLabel3;
        this.imgLabel = imgLabel;
        this.imgGoodSource = imgGoodSource;
        this.imgEqulity = imgEqulity;
        this.imgColdIconV = imgColdIconV;
        this.imgCold = imgCold;
        // After this assignment every field is set and none is changed afterwards, since all of
        // them are final.
        this.imgDoOrder = imgDoOrder;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView. The return type is narrower than the
     * View that ViewBinding declares, so callers get ConstraintLayout methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a copy of the layout that is not attached to anything. Because the parent is null,
     * the inflater has no parent to build LayoutParams from, so the root's layout_width and
     * layout_height attributes are not turned into params, and the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static OrderListCommItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the three-argument method never reaches
        // parent.addView and the null parent is never used.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Builds a binding from an already inflated view, such as a root that was inflated earlier and
     * is being reused. rootView must contain every ID looked up below. A missing ID ends in a
     * NullPointerException naming that ID, and once btn_zx is found, a root that is not a
     * ConstraintLayout fails the cast with a ClassCastException.
     */
    @NonNull
    public static OrderListCommItemNewBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and never after a failed one, so when control falls
        // out of the nesting it still holds the ID that was not found. For example, if tv_price is
        // absent, every check up to tv_price_type's never runs, and id equals R.id.tv_price at the
        // throw.
        int id = R.id.btn_zx;
        // findChildViewById searches only the children of rootView and their descendants, never
        // rootView itself. That is why the root is obtained by the cast below rather than by a
        // lookup.
        ImageView btnZx = ViewBindings.findChildViewById(rootView, id);
        // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
        // null. Control then skips straight to the throw, which names btn_zx rather than raising a
        // ClassCastException from the cast.
        if (btnZx != null) {
            // 找到根布局
            ConstraintLayout cl = (ConstraintLayout) rootView;
            // 找到其他控件
            id = R.id.guide_bottom;
            // From here the lookups follow a roughly alphabetical order of ID names: guide, img,
            // iv, ll, ly_right, progressbar1, tv, with viewOfferTime last. The chain stops at the
            // first failure, so if both img_cold and tv_price are missing, only img_cold is
            // reported.
            Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideBottom != null) {
                id = R.id.guide_end;
                Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
                if (guideEnd != null) {
                    id = R.id.guide_start;
                    Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
                    if (guideStart != null) {
                        id = R.id.guide_top;
                        Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
                        if (guideTop != null) {
                            id = R.id.img_cold;
                            // Each nested check runs only if every earlier one passed, so once a
                            // view is missing, the remaining IDs are never searched for. On a
                            // complete layout, bind performs one descendant search per listed ID.
                            TextView imgCold = ViewBindings.findChildViewById(rootView, id);
                            if (imgCold != null) {
                                id = R.id.img_cold_icon_v;
                                TextView imgColdIconV = ViewBindings.findChildViewById(rootView, id);
                                if (imgColdIconV != null) {
                                    id = R.id.img_do_order;
                                    ImageView imgDoOrder = ViewBindings.findChildViewById(rootView, id);
                                    if (imgDoOrder != null) {
                                        id = R.id.img_equlity;
                                        TextView imgEqulity = ViewBindings.findChildViewById(rootView, id);
                                        if (imgEqulity != null) {
                                            id = R.id.img_good_source;
                                            TextView imgGoodSource = ViewBindings.findChildViewById(rootView, id);
                                            if (imgGoodSource != null) {
                                                id = R.id.img_label;
                                                // img_label is searched for as an ImageView, while
                                                // the three numbered img_label lookups that follow
                                                // assign to TextView.
                                                ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (imgLabel != null) {
                                                    id = R.id.img_label_1;
                                                    TextView imgLabel1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (imgLabel1 != null) {
                                                        id = R.id.img_label_2;
                                                        TextView imgLabel2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (imgLabel2 != null) {
                                                            id = R.id.img_label_3;
                                                            TextView imgLabel3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (imgLabel3 != null) {
                                                                id = R.id.iv_add_price;
                                                                ImageView ivAddPrice = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivAddPrice != null) {
                                                                    id = R.id.iv_bulk_cargo;
                                                                    ImageView ivBulkCargo = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivBulkCargo != null) {
                                                                        id = R.id.iv_container_cargo_tag;
                                                                        // The generic return of findChildViewById takes the
                                                                        // declared type of the variable, so here it must be
                                                                        // a TextView. A different widget at this ID raises a
                                                                        // ClassCastException at this assignment, not the
                                                                        // missing-view exception.
                                                                        TextView ivContainerCargoTag = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivContainerCargoTag != null) {
                                                                            id = R.id.iv_dash_line;
                                                                            ImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivDashLine != null) {
                                                                                id = R.id.iv_end;
                                                                                ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivEnd != null) {
                                                                                    id = R.id.iv_lingdan;
                                                                                    ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivLingdan != null) {
                                                                                        id = R.id.iv_multi_load_unload;
                                                                                        ImageView ivMultiLoadUnload = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (ivMultiLoadUnload != null) {
                                                                                            // ivOrderBao is the one iv-prefixed ID written in
                                                                                            // camel case, so its R.id constant keeps that
                                                                                            // spelling, unlike the snake-case IDs around it.
                                                                                            id = R.id.ivOrderBao;
                                                                                            ImageView ivOrderBao = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (ivOrderBao != null) {
                                                                                                id = R.id.iv_start;
                                                                                                ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (ivStart != null) {
                                                                                                    id = R.id.iv_youxuan;
                                                                                                    ImageView ivYouxuan = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (ivYouxuan != null) {
                                                                                                        id = R.id.iv_zhiya;
                                                                                                        ImageView  ivZhiya = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ivZhiya!= null) {
                                                                                                            id = R.id.ll;
                                                                                                            // Found among the root's descendants, so this ll is
                                                                                                            // a separate ConstraintLayout from the cast root,
                                                                                                            // even though both have the same type.
                                                                                                            ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ll != null){
                                                                                                                id = R.id.ll_address;
                                                                                                                ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llAddress != null){
                                                                                                                    id = R.id.ll_batch;
                                                                                                                    LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llBatch !=null){
                                                                                                                        id = R.id.ll_cargo_info;
                                                                                                                        LinearLayout llCargoInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llCargoInfo != null){
                                                                                                                            id = R.id.ll_count_down;
                                                                                                                            LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llCountDown != null ){
                                                                                                                                id=R.id.ll_ic;
                                                                                                                                LinearLayout llIc = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (llIc != null){
                                                                                                                                    id = R.id.ly_right;
                                                                                                                                    // The local is named ly, but the lookup uses
                                                                                                                                    // ly_right, and the value ends up in the lyRight
                                                                                                                                    // field through the constructor's ly parameter.
                                                                                                                                    LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ly != null){
                                                                                                                                        id=R.id.progressbar1;
                                                                                                                                        // The only ProgressBar in the binding. Its ID,
                                                                                                                                        // progressbar1, is used as written.
                                                                                                                                        ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (progressbar1 != null){
                                                                                                                                            id = R.id.tv_batch_count;
                                                                                                                                            TextView tvBatchCount = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvBatchCount != null){
                                                                                                                                                id=R.id.tv_cargo_remark;
                                                                                                                                                TextView tvCargoRemark = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvCargoRemark != null){
                                                                                                                                                    id=R.id.tv_cold_tips;
                                                                                                                                                    TextView tvColdTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvColdTips != null){
                                                                                                                                                        id=R.id.tv_count_down;
                                                                                                                                                        // tv_count_down is assigned to a CountdownView. If
                                                                                                                                                        // the layout places a plain TextView at that ID, the
                                                                                                                                                        // assignment raises a ClassCastException instead of
                                                                                                                                                        // reaching the missing-view path.
                                                                                                                                                        CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvCountDown != null){
                                                                                                                                                            id=R.id.tv_count_down_msg;
                                                                                                                                                            // The local tvCountDownMs is passed in the
                                                                                                                                                            // constructor position of tvCountDownMsg.
                                                                                                                                                            TextView tvCountDownMs = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvCountDownMs != null){
                                                                                                                                                                id=R.id.tv_end;
                                                                                                                                                                TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvEnd != null){
                                                                                                                                                                    id=R.id.tv_end_desc;
                                                                                                                                                                    TextView tvEndDesc=ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvEndDesc!=null){
                                                                                                                                                                        id=R.id.tv_is_quote;
                                                                                                                                                                        TextView tvIsQuote = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvIsQuote != null){
                                                                                                                                                                            id=R.id.tv_journey;
                                                                                                                                                                            TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvJourney!=null){
                                                                                                                                                                                // tv_offer_time_text is looked up between tv_journey
                                                                                                                                                                                // and tv_origin, while its constructor parameter
                                                                                                                                                                                // sits near tvTime. Lookup order and constructor
                                                                                                                                                                                // order are independent of each other.
                                                                                                                                                                                id=R.id.tv_offer_time_text;
                                                                                                                                                                                TextView tvOfferTimeText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvOfferTimeText != null){
                                                                                                                                                                                    id=R.id.tv_origin;
                                                                                                                                                                                    TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvOrigin != null){
                                                                                                                                                                                        id=R.id.tv_origin_desc;
                                                                                                                                                                                        TextView tvOriginDesc =ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvOriginDesc!=null){
                                                                                                                                                                                            id=R.id.tv_price;
                                                                                                                                                                                            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvPrice != null){
                                                                                                                                                                                                id=R.id.tv_price_type;
                                                                                                                                                                                                TextView tvPriceType =ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvPriceType != null){
                                                                                                                                                                                                    id=R.id.tv_progress_text;
                                                                                                                                                                                                    TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvProgressText!= null){
                                                                                                                                                                                                        id=R.id.tv_time;
                                                                                                                                                                                                        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvTime!= null){
                                                                                                                                                                                                            id=R.id.tv_tips;
                                                                                                                                                                                                            // The local tvtips is passed in the constructor
                                                                                                                                                                                                            // position of tvTips.
                                                                                                                                                                                                            TextView tvtips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvtips!= null){
                                                                                                                                                                                                                id=R.id.tv_vehicle_info;
                                                                                                                                                                                                                TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvVehicleInfo != null){
                                                                                                                                                                                                                    id=R.id.tv_vehicle_weight;
                                                                                                                                                                                                                    TextView tvVehicleWeight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvVehicleWeight!= null){
                                                                                                                                                                                                                        id=R.id.tv_yj_state;
                                                                                                                                                                                                                        TextView tvYjState =ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvYjState != null){
                                                                                                                                                                                                                            // viewOfferTime is the final lookup. The return
                                                                                                                                                                                                                            // inside the check that follows is the only path by
                                                                                                                                                                                                                            // which bind yields a binding, and it passes the
                                                                                                                                                                                                                            // root twice: once cast as the root and once as cl.
                                                                                                                                                                                                                            id=R.id.viewOfferTime;
                                                                                                                                                                                                                            LinearLayout viewOfferTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            // Reaching this point means every earlier check
                                                                                                                                                                                                                            // passed, so each argument of the constructor call
                                                                                                                                                                                                                            // is non-null.
                                                                                                                                                                                                                            if (viewOfferTime!= null){
                                                                                                                                                                                                                                // 如果所有控件都找到了，就去创建对象返回
                                                                                                                                                                                                                                return new OrderListCommItemNewBinding((ConstraintLayout)rootView,  cl,  guideBottom,  guideEnd,  guideStart,  guideTop,  ivAddPrice,  ivBulkCargo,  ivContainerCargoTag,  ivDashLine,  ivEnd,  ivLingdan,  ivMultiLoadUnload,  ivOrderBao, ivStart,ivYouxuan,ivZhiya,btnZx,ll,llAddress,llBatch,llCargoInfo,llCountDown,llIc,ly,tvBatchCount,tvCargoRemark,tvColdTips,tvCountDown,tvCountDownMs,tvEnd,tvEndDesc,tvIsQuote,tvJourney,tvOrigin,tvOriginDesc,tvPrice,tvPriceType,tvtips, tvVehicleInfo, tvVehicleWeight,viewOfferTime,progressbar1,tvProgressText,tvYjState,tvOfferTimeText,tvTime,imgLabel1,imgLabel2,imgLabel3,imgLabel,imgGoodSource,imgEqulity,imgColdIconV,imgCold,imgDoOrder);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 如果有任何一个控件不存在，就抛异常提示
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the failed numeric ID into its full resource name, in the form
        // package:type/entry, so the message ends with the layout entry, for example id/tv_price,
        // rather than a bare number. The exception type is NullPointerException even though
        // nothing null was dereferenced, so code that wants to handle a missing view must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false, so a given parent supplies LayoutParams for the root but
     * does not receive it during inflation. Attachment is then done separately with addView, and
     * bind reads the views last. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static OrderListCommItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams of the parent's type from the root
        // element's layout attributes. Its width and height settings then take effect once the
        // root is placed in that parent.
        View root = inflater.inflate(R.layout.order_list_comm_item_new, parent, false);
        // The one-argument addView keeps the LayoutParams the root already got during inflation,
        // so the root is appended as the parent's last child with its layout attributes intact.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind does not depend on attachment. With attachToParent true, however, the root is
        // already in parent's hierarchy if bind then throws for a missing view.
        return bind(root);
    }
}
