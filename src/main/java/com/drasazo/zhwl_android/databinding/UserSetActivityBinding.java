/*
 * Binds the views of the user_set_activity layout to typed final fields so a screen can reach its
 * toolbar, rows, check boxes and labels directly. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind, and both routes end in
 * bind. bind looks up every view by id under the root. It stops at the first view it can't find
 * and throws an exception naming that id, so a returned instance always holds a non-null reference
 * in each field. The object keeps no other state, and getRoot hands back the root the fields were
 * found under.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.version.sdk.app.VersionSdkView;

/**
 * Instances come only from bind, because the constructor is private. Any instance a caller holds
 * therefore has every view present and of its declared type, since bind checked each one before
 * building it.
 */
public final class UserSetActivityBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout. It is not one of the looked-up fields,
     * and getRoot is its only reader.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The type AppToolber is spelled as it stands. Its id resolves through com.zalravo.libtools.R,
     * not this module's R.
     */
    @NonNull
    public final AppToolber appToolber;

    /**
     * This LinearLayout field and the others like it are found by the id of the same spelling in
     * this module's R, for example R.id.ly11. The layout element with that id must be a
     * LinearLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ly11;

    @NonNull
    public final LinearLayout ly2;

    @NonNull
    public final LinearLayout ly3;

    @NonNull
    public final LinearLayout ly4;

    /**
     * ConstraintLayout fields such as this one are found by snake_case ids, here
     * R.id.ly_clear_cache. The field name and the id differ in form, so renaming one does not
     * rename the other.
     */
    @NonNull
    public final ConstraintLayout lyClearCache;

    @NonNull
    public final ConstraintLayout lyLanguage;

    @NonNull
    public final ConstraintLayout lyLtdlk;

    @NonNull
    public final LinearLayout lyPickingSetup;

    @NonNull
    public final ConstraintLayout lyPush;

    @NonNull
    public final ConstraintLayout lyPushOrder;

    @NonNull
    public final ConstraintLayout lyPushV1;

    @NonNull
    public final ConstraintLayout lyPushV2;

    @NonNull
    public final ConstraintLayout lySourcePush;

    @NonNull
    public final ConstraintLayout lyVehicleLocatorAuthorization;

    @NonNull
    public final LinearLayout lyVerson;

    /**
     * The CheckBox fields mix id styles: rbLocator comes from R.id.rb_locator, while
     * rbMessageStatus comes from R.id.rbMessageStatus. Read the id to change in the layout from
     * bind rather than working it out from the field name.
     */
    @NonNull
    public final CheckBox rbLocator;

    @NonNull
    public final CheckBox rbLtdlk;

    @NonNull
    public final CheckBox rbMessageStatus;

    @NonNull
    public final CheckBox rbOrderPush;

    @NonNull
    public final CheckBox rbOrderStatus;

    @NonNull
    public final CheckBox rbPayStatus;

    @NonNull
    public final CheckBox rbPickingSetup;

    @NonNull
    public final CheckBox rbPush;

    @NonNull
    public final CheckBox rbPushV1;

    @NonNull
    public final CheckBox rbPushV2;

    @NonNull
    public final CheckBox rbSource;

    @NonNull
    public final CheckBox rbVocieStatus;

    /**
     * TextView fields follow the same rule, and a layout element whose class is a subclass of
     * TextView still satisfies the declared type.
     */
    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvChangeModel;

    @NonNull
    public final TextView tvClearCache;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvLocator;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvLtdlk;

    @NonNull
    public final TextView tvMsgTitle;

    @NonNull
    public final TextView tvOrderPush;

    @NonNull
    public final TextView tvPassWord;

    @NonNull
    public final TextView tvPersonCollector;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvPush;

    @NonNull
    public final TextView tvPushV1;

    @NonNull
    public final TextView tvPushV2;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvThreeShare;

    /**
     * Unlike the tv fields around it, this one is typed VersionSdkView and is found by
     * R.id.tv_version. The layout element with that id must be that view class or a subclass of
     * it.
     */
    @NonNull
    public final VersionSdkView tvVersion;

    @NonNull
    public final TextView tvVoiceTitle;

    @NonNull
    public final TextView tvVoiceZnTitle;

    /**
     * Takes the root and every view in field declaration order. Many neighbouring parameters share
     * a type, so a swapped argument in the call inside bind would still compile and would put the
     * wrong view in a field.
     */
    private UserSetActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolber, @NonNull LinearLayout ly11, @NonNull LinearLayout ly2,
            @NonNull LinearLayout ly3, @NonNull LinearLayout ly4, @NonNull ConstraintLayout lyClearCache,
            @NonNull ConstraintLayout lyLanguage, @NonNull ConstraintLayout lyLtdlk,
            @NonNull LinearLayout lyPickingSetup, @NonNull ConstraintLayout lyPush,
            @NonNull ConstraintLayout lyPushOrder, @NonNull ConstraintLayout lyPushV1,
            @NonNull ConstraintLayout lyPushV2, @NonNull ConstraintLayout lySourcePush,
            @NonNull ConstraintLayout lyVehicleLocatorAuthorization, @NonNull LinearLayout lyVerson,
            @NonNull CheckBox rbLocator, @NonNull CheckBox rbLtdlk, @NonNull CheckBox rbMessageStatus,
            @NonNull CheckBox rbOrderPush, @NonNull CheckBox rbOrderStatus, @NonNull CheckBox rbPayStatus,
            @NonNull CheckBox rbPickingSetup, @NonNull CheckBox rbPush, @NonNull CheckBox rbPushV1,
            @NonNull CheckBox rbPushV2, @NonNull CheckBox rbSource, @NonNull CheckBox rbVocieStatus,
            @NonNull TextView tvAbout, @NonNull TextView tvCacheSize, @NonNull TextView tvChangeModel,
            @NonNull TextView tvClearCache, @NonNull TextView tvLanguage, @NonNull TextView tvLocator,
            @NonNull TextView tvLoginOut, @NonNull TextView tvLtdlk, @NonNull TextView tvMsgTitle,
            @NonNull TextView tvOrderPush, @NonNull TextView tvPassWord,
            @NonNull TextView tvPersonCollector, @NonNull TextView tvPrivacy,
            @NonNull TextView tvProtocol, @NonNull TextView tvPush, @NonNull TextView tvPushV1,
            @NonNull TextView tvPushV2, @NonNull TextView tvSource, @NonNull TextView tvThreeShare,
            @NonNull VersionSdkView tvVersion, @NonNull TextView tvVoiceTitle,
            @NonNull TextView tvVoiceZnTitle) {
        // Plain stores with no checks; bind has already guaranteed that every argument is non-null
        // before this constructor runs.
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.ly11 = ly11;
        this.ly2 = ly2;
        this.ly3 = ly3;
        this.ly4 = ly4;
        this.lyClearCache = lyClearCache;
        this.lyLanguage = lyLanguage;
        this.lyLtdlk = lyLtdlk;
        this.lyPickingSetup = lyPickingSetup;
        this.lyPush = lyPush;
        this.lyPushOrder = lyPushOrder;
        this.lyPushV1 = lyPushV1;
        this.lyPushV2 = lyPushV2;
        this.lySourcePush = lySourcePush;
        this.lyVehicleLocatorAuthorization = lyVehicleLocatorAuthorization;
        this.lyVerson = lyVerson;
        this.rbLocator = rbLocator;
        this.rbLtdlk = rbLtdlk;
        this.rbMessageStatus = rbMessageStatus;
        this.rbOrderPush = rbOrderPush;
        this.rbOrderStatus = rbOrderStatus;
        this.rbPayStatus = rbPayStatus;
        this.rbPickingSetup = rbPickingSetup;
        this.rbPush = rbPush;
        this.rbPushV1 = rbPushV1;
        this.rbPushV2 = rbPushV2;
        this.rbSource = rbSource;
        this.rbVocieStatus = rbVocieStatus;
        this.tvAbout = tvAbout;
        this.tvCacheSize = tvCacheSize;
        this.tvChangeModel = tvChangeModel;
        this.tvClearCache = tvClearCache;
        this.tvLanguage = tvLanguage;
        this.tvLocator = tvLocator;
        this.tvLoginOut = tvLoginOut;
        this.tvLtdlk = tvLtdlk;
        this.tvMsgTitle = tvMsgTitle;
        this.tvOrderPush = tvOrderPush;
        this.tvPassWord = tvPassWord;
        this.tvPersonCollector = tvPersonCollector;
        this.tvPrivacy = tvPrivacy;
        this.tvProtocol = tvProtocol;
        this.tvPush = tvPush;
        this.tvPushV1 = tvPushV1;
        this.tvPushV2 = tvPushV2;
        this.tvSource = tvSource;
        this.tvThreeShare = tvThreeShare;
        this.tvVersion = tvVersion;
        this.tvVoiceTitle = tvVoiceTitle;
        this.tvVoiceZnTitle = tvVoiceZnTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, so it is the top of this layout's tree whether or
        // not it was attached to a parent.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
     * are not turned into LayoutParams, so whoever places the root must supply them.
     */
    @NonNull
    public static UserSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added to it with
     * addView. Passing null together with true throws NullPointerException at that call.
     */
    @NonNull
    public static UserSetActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, and bind needs that root. When parent is present, it still supplies LayoutParams
        // for the root.
        View root = inflater.inflate(R.layout.user_set_activity, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps the returned view as the layout root while
            // still placing it inside parent.
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a missing view fails the same way whether the layout
        // was inflated here or elsewhere.
        return bind(root);
    }

    /**
     * Accepts a root inflated from user_set_activity or from any layout with the same ids and view
     * types. The root itself must be a ConstraintLayout because it is cast before the constructor
     * call.
     */
    @NonNull
    public static UserSetActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup overwrites id before searching, and any null result jumps past the end of
        // this labelled block with id still set to the view that was missing. Only a run in which
        // all lookups succeed reaches the return inside the block.
        missingId: {
            // This id comes from the com.zalravo.libtools R class, not this module's R. The toolbar's
            // id is declared in that library, so renaming it there breaks this lookup instead of a
            // local one.
            id = com.zalravo.libtools.R.id.appToolber;
            // findChildViewById is generic, so the cast to AppToolber happens at this assignment.
            // A view of another type under this id raises ClassCastException here instead of
            // producing null.
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            // From this lookup on, every id comes from this module's R.
            id = R.id.ly11;
            LinearLayout ly11 = ViewBindings.findChildViewById(rootView, id);
            if (ly11 == null) {
                break missingId;
            }

            id = R.id.ly2;
            LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
            if (ly2 == null) {
                break missingId;
            }

            id = R.id.ly3;
            LinearLayout ly3 = ViewBindings.findChildViewById(rootView, id);
            if (ly3 == null) {
                break missingId;
            }

            id = R.id.ly4;
            LinearLayout ly4 = ViewBindings.findChildViewById(rootView, id);
            if (ly4 == null) {
                break missingId;
            }

            id = R.id.ly_clear_cache;
            ConstraintLayout lyClearCache = ViewBindings.findChildViewById(rootView, id);
            if (lyClearCache == null) {
                break missingId;
            }

            id = R.id.ly_language;
            ConstraintLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lyLanguage == null) {
                break missingId;
            }

            id = R.id.ly_ltdlk;
            ConstraintLayout lyLtdlk = ViewBindings.findChildViewById(rootView, id);
            if (lyLtdlk == null) {
                break missingId;
            }

            id = R.id.ly_picking_setup;
            LinearLayout lyPickingSetup = ViewBindings.findChildViewById(rootView, id);
            if (lyPickingSetup == null) {
                break missingId;
            }

            id = R.id.ly_push;
            ConstraintLayout lyPush = ViewBindings.findChildViewById(rootView, id);
            if (lyPush == null) {
                break missingId;
            }

            id = R.id.ly_push_order;
            ConstraintLayout lyPushOrder = ViewBindings.findChildViewById(rootView, id);
            if (lyPushOrder == null) {
                break missingId;
            }

            id = R.id.ly_push_v1;
            ConstraintLayout lyPushV1 = ViewBindings.findChildViewById(rootView, id);
            if (lyPushV1 == null) {
                break missingId;
            }

            id = R.id.ly_push_v2;
            ConstraintLayout lyPushV2 = ViewBindings.findChildViewById(rootView, id);
            if (lyPushV2 == null) {
                break missingId;
            }

            id = R.id.ly_source_push;
            ConstraintLayout lySourcePush = ViewBindings.findChildViewById(rootView, id);
            if (lySourcePush == null) {
                break missingId;
            }

            id = R.id.ly_vehicle_locator_authorization;
            ConstraintLayout lyVehicleLocatorAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (lyVehicleLocatorAuthorization == null) {
                break missingId;
            }

            id = R.id.ly_verson;
            LinearLayout lyVerson = ViewBindings.findChildViewById(rootView, id);
            if (lyVerson == null) {
                break missingId;
            }

            id = R.id.rb_locator;
            CheckBox rbLocator = ViewBindings.findChildViewById(rootView, id);
            if (rbLocator == null) {
                break missingId;
            }

            id = R.id.rb_ltdlk;
            CheckBox rbLtdlk = ViewBindings.findChildViewById(rootView, id);
            if (rbLtdlk == null) {
                break missingId;
            }

            id = R.id.rbMessageStatus;
            CheckBox rbMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbMessageStatus == null) {
                break missingId;
            }

            id = R.id.rb_order_push;
            CheckBox rbOrderPush = ViewBindings.findChildViewById(rootView, id);
            if (rbOrderPush == null) {
                break missingId;
            }

            id = R.id.rbOrderStatus;
            CheckBox rbOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbOrderStatus == null) {
                break missingId;
            }

            id = R.id.rbPayStatus;
            CheckBox rbPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbPayStatus == null) {
                break missingId;
            }

            id = R.id.rbPickingSetup;
            CheckBox rbPickingSetup = ViewBindings.findChildViewById(rootView, id);
            if (rbPickingSetup == null) {
                break missingId;
            }

            id = R.id.rb_push;
            CheckBox rbPush = ViewBindings.findChildViewById(rootView, id);
            if (rbPush == null) {
                break missingId;
            }

            id = R.id.rb_push_v1;
            CheckBox rbPushV1 = ViewBindings.findChildViewById(rootView, id);
            if (rbPushV1 == null) {
                break missingId;
            }

            id = R.id.rb_push_v2;
            CheckBox rbPushV2 = ViewBindings.findChildViewById(rootView, id);
            if (rbPushV2 == null) {
                break missingId;
            }

            id = R.id.rb_source;
            CheckBox rbSource = ViewBindings.findChildViewById(rootView, id);
            if (rbSource == null) {
                break missingId;
            }

            id = R.id.rbVocieStatus;
            CheckBox rbVocieStatus = ViewBindings.findChildViewById(rootView, id);
            if (rbVocieStatus == null) {
                break missingId;
            }

            id = R.id.tvAbout;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            // The id is spelled tvChange_model while the field is tvChangeModel. Both spellings
            // must stay as the layout and this class use them for the lookup to resolve.
            id = R.id.tvChange_model;
            TextView tvChangeModel = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeModel == null) {
                break missingId;
            }

            id = R.id.tv_clear_cache;
            TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
            if (tvClearCache == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_locator;
            TextView tvLocator = ViewBindings.findChildViewById(rootView, id);
            if (tvLocator == null) {
                break missingId;
            }

            id = R.id.tvLoginOut;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_ltdlk;
            TextView tvLtdlk = ViewBindings.findChildViewById(rootView, id);
            if (tvLtdlk == null) {
                break missingId;
            }

            id = R.id.tv_msg_title;
            TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_push;
            TextView tvOrderPush = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPush == null) {
                break missingId;
            }

            id = R.id.tvPassWord;
            TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
            if (tvPassWord == null) {
                break missingId;
            }

            id = R.id.tvPersonCollector;
            TextView tvPersonCollector = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonCollector == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_push;
            TextView tvPush = ViewBindings.findChildViewById(rootView, id);
            if (tvPush == null) {
                break missingId;
            }

            id = R.id.tv_push_v1;
            TextView tvPushV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPushV1 == null) {
                break missingId;
            }

            id = R.id.tv_push_v2;
            TextView tvPushV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPushV2 == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvThreeShare;
            TextView tvThreeShare = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeShare == null) {
                break missingId;
            }

            id = R.id.tv_version;
            // Checked like every other lookup, so a layout without tv_version stops binding even
            // though this field's type differs from its neighbours.
            VersionSdkView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_voice_title;
            TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTitle == null) {
                break missingId;
            }

            // Last lookup. Passing this check means every lookup above found a non-null view of
            // the required type.
            id = R.id.tv_voice_zn_title;
            TextView tvVoiceZnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceZnTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly. The cast of
            // rootView throws ClassCastException if the root is some other ViewGroup type.
            return new UserSetActivityBinding((ConstraintLayout) rootView, appToolber, ly11, ly2,
                    ly3, ly4, lyClearCache, lyLanguage, lyLtdlk, lyPickingSetup, lyPush, lyPushOrder,
                    lyPushV1, lyPushV2, lySourcePush, lyVehicleLocatorAuthorization, lyVerson,
                    rbLocator, rbLtdlk, rbMessageStatus, rbOrderPush, rbOrderStatus, rbPayStatus,
                    rbPickingSetup, rbPush, rbPushV1, rbPushV2, rbSource, rbVocieStatus, tvAbout,
                    tvCacheSize, tvChangeModel, tvClearCache, tvLanguage, tvLocator, tvLoginOut,
                    tvLtdlk, tvMsgTitle, tvOrderPush, tvPassWord, tvPersonCollector, tvPrivacy,
                    tvProtocol, tvPush, tvPushV1, tvPushV2, tvSource, tvThreeShare, tvVersion,
                    tvVoiceTitle, tvVoiceZnTitle);
        }
        // Reached only through a break, so id names the first view in lookup order that was not
        // found, even if later ones are missing too. getResourceName returns the
        // package:type/entry form, so a missing ly_push gives a message ending in :id/ly_push.
        // This local missingId does not clash with the label because Java keeps labels in their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not a null return, so a caller
        // that wants to handle a failed bind has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
