/*
 * Binds order_violate_add_activity: a LinearLayout root and 33 required child views. Besides
 * platform views, these include widgets from the com.zalravo.comm packages: AppToolber,
 * InputViewCheckV2, InputViewClick, EditTextCloseView and ImageSelectProgressView. inflate creates
 * the view tree and passes its root to bind. bind searches each id in a fixed order and, only
 * after every one is found, builds an immutable holder through the private constructor. A single
 * absent id aborts binding with an exception naming it, so callers either get every field set or
 * no holder at all.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.plugin.order.R;

/**
 * @noinspection unused
 */
public final class OrderViolateAddActivityBinding implements ViewBinding {
    /**
     * getRoot returns this typed as LinearLayout, which is the type bind casts the incoming view
     * to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A widget from com.zalravo.comm.widget. bind only checks that a view with id appToolber
     * exists and is of this class; it does not configure it.
     */
    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btnCommit;

    /**
     * Found by id check_isStop, whose mixed case carries into the R.id name. checkMoneyType below
     * shares this type.
     */
    @NonNull
    public final InputViewCheckV2 checkIsStop;

    @NonNull
    public final InputViewCheckV2 checkMoneyType;

    @NonNull
    public final EditText edDescription;

    @NonNull
    public final ImageSelectProgressView imageSelectView;

    /**
     * Found by id input_money_v2. The view with that id must be an EditTextCloseView or a
     * subclass, or the assignment in bind throws.
     */
    @NonNull
    public final EditTextCloseView inputMoneyV2;

    @NonNull
    public final ImageView ivMy;

    @NonNull
    public final ImageView ivTa;

    /**
     * llMoney, llOrderMoney, llPersonalSafetyMoney and llPolicyMoney are each checked only for
     * presence and LinearLayout type. bind relates no other field to them.
     */
    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llOrderMoney;

    @NonNull
    public final LinearLayout llPersonalSafetyMoney;

    @NonNull
    public final LinearLayout llPolicyMoney;

    /**
     * rbMy and rbTa are bound as two separate fields. Nothing in this holder links their checked
     * states.
     */
    @NonNull
    public final RadioButton rbMy;

    @NonNull
    public final RadioButton rbTa;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvDescriptionTitle;

    @NonNull
    public final TextView tvLdToast;

    @NonNull
    public final TextView tvLlMoneyTitle;

    @NonNull
    public final TextView tvMoreSize;

    @NonNull
    public final TextView tvMy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvPersonalSafetyMoney;

    @NonNull
    public final TextView tvPersonalSafetyMoneyDesc;

    @NonNull
    public final TextView tvTa;

    @NonNull
    public final TextView tvWt;

    @NonNull
    public final TextView viewAllMoney;

    /**
     * Declared as LinearLayout, unlike the TextView fields named view*. The assignment in bind
     * fails with ClassCastException if the view with id view_money_v2 is any other type.
     */
    @NonNull
    public final LinearLayout viewMoneyV2;

    @NonNull
    public final TextView viewName;

    /**
     * Bound from id view_policyMoney; the mixed case is kept in the R.id name.
     */
    @NonNull
    public final TextView viewPolicyMoney;

    /**
     * An InputViewClick from com.zalravo.comm.widget.inputv2, and the last id bind searches.
     */
    @NonNull
    public final InputViewClick viewType;

    /**
     * Private, so instances come only from bind. The 34 parameters are assigned positionally, and
     * many share a type: sixteen are TextViews and six are LinearLayouts, root included. A
     * reordered argument in bind would compile yet put the wrong view in a field.
     */
    private OrderViolateAddActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
            @NonNull Button btnCommit, @NonNull InputViewCheckV2 checkIsStop, @NonNull InputViewCheckV2 checkMoneyType,
            @NonNull EditText edDescription, @NonNull ImageSelectProgressView imageSelectView,
            @NonNull EditTextCloseView inputMoneyV2, @NonNull ImageView ivMy, @NonNull ImageView ivTa,
            @NonNull LinearLayout llMoney, @NonNull LinearLayout llOrderMoney,
            @NonNull LinearLayout llPersonalSafetyMoney, @NonNull LinearLayout llPolicyMoney,
            @NonNull RadioButton rbMy, @NonNull RadioButton rbTa, @NonNull TextView tv, @NonNull TextView tv2,
            @NonNull TextView tvDescriptionTitle, @NonNull TextView tvLdToast, @NonNull TextView tvLlMoneyTitle,
            @NonNull TextView tvMoreSize, @NonNull TextView tvMy, @NonNull TextView tvName,
            @NonNull TextView tvOrderMoney, @NonNull TextView tvPersonalSafetyMoney,
            @NonNull TextView tvPersonalSafetyMoneyDesc, @NonNull TextView tvTa, @NonNull TextView tvWt,
            @NonNull TextView viewAllMoney, @NonNull LinearLayout viewMoneyV2, @NonNull TextView viewName,
            @NonNull TextView viewPolicyMoney, @NonNull InputViewClick viewType) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnCommit = btnCommit;
        this.checkIsStop = checkIsStop;
        this.checkMoneyType = checkMoneyType;
        this.edDescription = edDescription;
        this.imageSelectView = imageSelectView;
        this.inputMoneyV2 = inputMoneyV2;
        this.ivMy = ivMy;
        this.ivTa = ivTa;
        this.llMoney = llMoney;
        this.llOrderMoney = llOrderMoney;
        this.llPersonalSafetyMoney = llPersonalSafetyMoney;
        this.llPolicyMoney = llPolicyMoney;
        this.rbMy = rbMy;
        this.rbTa = rbTa;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvLdToast = tvLdToast;
        this.tvLlMoneyTitle = tvLlMoneyTitle;
        this.tvMoreSize = tvMoreSize;
        this.tvMy = tvMy;
        this.tvName = tvName;
        this.tvOrderMoney = tvOrderMoney;
        this.tvPersonalSafetyMoney = tvPersonalSafetyMoney;
        this.tvPersonalSafetyMoneyDesc = tvPersonalSafetyMoneyDesc;
        this.tvTa = tvTa;
        this.tvWt = tvWt;
        this.viewAllMoney = viewAllMoney;
        this.viewMoneyV2 = viewMoneyV2;
        this.viewName = viewName;
        this.viewPolicyMoney = viewPolicyMoney;
        this.viewType = viewType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderViolateAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The returned root has no parent-derived LayoutParams until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderViolateAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. A non-null parent only lets it build LayoutParams for
        // the root, and the returned view is always the layout root, which bind needs.
        View root = inflater.inflate(R.layout.order_violate_add_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. With attachToParent true and parent null, this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderViolateAddActivityBinding bind(@NonNull View rootView) {
        // Holds the id being searched. After a break it identifies the first absent view.
        int id;
        // Every lookup follows one pattern: set id, search, break on null. Leaving the block by
        // break skips the return, so control reaches the throw only when some view was absent.
        // Example: if appToolber and btn_commit are found but check_isStop is not, id is
        // R.id.check_isStop at the break, and the remaining 30 ids are never searched.
        missingId: {
            id = R.id.appToolber;
            // findChildViewById looks among rootView's descendants. Its result is typed by the
            // variable, so a view with this id of an unrelated class throws ClassCastException
            // here rather than taking the break.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.check_isStop;
            InputViewCheckV2 checkIsStop = ViewBindings.findChildViewById(rootView, id);
            if (checkIsStop == null) {
                break missingId;
            }

            id = R.id.check_money_type;
            InputViewCheckV2 checkMoneyType = ViewBindings.findChildViewById(rootView, id);
            if (checkMoneyType == null) {
                break missingId;
            }

            id = R.id.ed_description;
            EditText edDescription = ViewBindings.findChildViewById(rootView, id);
            if (edDescription == null) {
                break missingId;
            }

            id = R.id.image_select_view;
            // ImageSelectProgressView comes from com.zalravo.comm.utils.imageselector. Like the
            // other comm widgets, bind only locates it and does not initialise it.
            ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectView == null) {
                break missingId;
            }

            id = R.id.input_money_v2;
            EditTextCloseView inputMoneyV2 = ViewBindings.findChildViewById(rootView, id);
            if (inputMoneyV2 == null) {
                break missingId;
            }

            id = R.id.iv_my;
            ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
            if (ivMy == null) {
                break missingId;
            }

            id = R.id.iv_ta;
            ImageView ivTa = ViewBindings.findChildViewById(rootView, id);
            if (ivTa == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_order_money;
            LinearLayout llOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (llOrderMoney == null) {
                break missingId;
            }

            id = R.id.ll_personal_safety_money;
            LinearLayout llPersonalSafetyMoney = ViewBindings.findChildViewById(rootView, id);
            if (llPersonalSafetyMoney == null) {
                break missingId;
            }

            id = R.id.ll_policy_money;
            LinearLayout llPolicyMoney = ViewBindings.findChildViewById(rootView, id);
            if (llPolicyMoney == null) {
                break missingId;
            }

            id = R.id.rb_my;
            RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
            if (rbMy == null) {
                break missingId;
            }

            id = R.id.rb_ta;
            RadioButton rbTa = ViewBindings.findChildViewById(rootView, id);
            if (rbTa == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_description_title;
            TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.tv_ld_toast;
            TextView tvLdToast = ViewBindings.findChildViewById(rootView, id);
            if (tvLdToast == null) {
                break missingId;
            }

            id = R.id.tv_ll_money_title;
            TextView tvLlMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLlMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_more_size;
            TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreSize == null) {
                break missingId;
            }

            id = R.id.tv_my;
            TextView tvMy = ViewBindings.findChildViewById(rootView, id);
            if (tvMy == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_money;
            TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoney == null) {
                break missingId;
            }

            id = R.id.tv_personal_safety_money;
            TextView tvPersonalSafetyMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalSafetyMoney == null) {
                break missingId;
            }

            id = R.id.tv_personal_safety_money_desc;
            TextView tvPersonalSafetyMoneyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalSafetyMoneyDesc == null) {
                break missingId;
            }

            id = R.id.tv_ta;
            TextView tvTa = ViewBindings.findChildViewById(rootView, id);
            if (tvTa == null) {
                break missingId;
            }

            id = R.id.tv_wt;
            TextView tvWt = ViewBindings.findChildViewById(rootView, id);
            if (tvWt == null) {
                break missingId;
            }

            id = R.id.view_all_money;
            TextView viewAllMoney = ViewBindings.findChildViewById(rootView, id);
            if (viewAllMoney == null) {
                break missingId;
            }

            id = R.id.view_money_v2;
            LinearLayout viewMoneyV2 = ViewBindings.findChildViewById(rootView, id);
            if (viewMoneyV2 == null) {
                break missingId;
            }

            id = R.id.view_name;
            TextView viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.view_policyMoney;
            TextView viewPolicyMoney = ViewBindings.findChildViewById(rootView, id);
            if (viewPolicyMoney == null) {
                break missingId;
            }

            id = R.id.view_type;
            InputViewClick viewType = ViewBindings.findChildViewById(rootView, id);
            if (viewType == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter list exactly. rootView is cast to
            // LinearLayout only here, so a tree with another root type fails at this last step,
            // after all 33 lookups have succeeded.
            return new OrderViolateAddActivityBinding((LinearLayout) rootView, appToolber, btnCommit, checkIsStop, checkMoneyType, edDescription, imageSelectView, inputMoneyV2, ivMy, ivTa, llMoney, llOrderMoney, llPersonalSafetyMoney, llPolicyMoney, rbMy, rbTa, tv, tv2, tvDescriptionTitle, tvLdToast, tvLlMoneyTitle, tvMoreSize, tvMy, tvName, tvOrderMoney, tvPersonalSafetyMoney, tvPersonalSafetyMoneyDesc, tvTa, tvWt, viewAllMoney, viewMoneyV2, viewName, viewPolicyMoney, viewType);
        }
        // getResourceName turns the stored id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
