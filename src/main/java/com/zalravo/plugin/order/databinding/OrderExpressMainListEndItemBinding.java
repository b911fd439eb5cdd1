package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * A view binding for layout <code>order_express_main_list_end_item.xml</code>
 */
@SuppressWarnings("unused")
public final class OrderExpressMainListEndItemBinding implements ViewBinding {
    /** Root view of this layout */
    private final LinearLayout rootView;

    /** A child view of this layout as defined by the <code>@+id/btn_query</code> ID in the layout file */
    @NonNull
    public final Button btnQuery;

    /** A child view of this layout as defined by the <code>@+id/btn_re_input</code> ID in the layout file */
    @NonNull
    public final Button btnReInput;

    /** A child view of this layout as defined by the <code>@+id/havemoney</code> ID in the layout file */
    @NonNull
    public final ImageView havemoney;

    /** A child view of this layout as defined by the <code>@+id/iv_lingdan</code> ID in the layout file */
    @NonNull
    public final ImageView ivLingdan;

    /** A child view of this layout as defined by the <code>@+id/tv_car_boss</code> ID in the layout file */
    @NonNull
    public final TextView tvCarBoss;

    /** A child view of this layout as defined by the <code>@+id/tv_car_plate_number</code> ID in the layout file */
    @NonNull
    public final TextView tvCarPlateNumber;

    /** A child view of this layout as defined by the <code>@+id/tv_company</code> ID in the layout file */
    @NonNull
    public final TextView tvCompany;

    /** A child view of this layout as defined by the <code>@+id/tv_end</code> ID in the layout file */
    @NonNull
    public final TextView tvEnd;

    /** A child view of this layout as defined by the <code>@+id/tv_goods_info</code> ID in the layout file */
    @NonNull
    public final TextView tvGoodsInfo;

    /** A child view of this layout as defined by the <code>@+id/tv_order</code> ID in the layout file */
    @NonNull
    public final TextView tvOrder;

    /** A child view of this layout as defined by the <code>@+id/tv_origin</code> ID in the layout file */
    @NonNull
    public final TextView tvOrigin;

    /** A child view of this layout as defined by the <code>@+id/tv_sign_in</code> ID in the layout file */
    @NonNull
    public final TextView tvSignIn;

    /** A child view of this layout as defined by the <code>@+id/tv_sign_state</code> ID in the layout file */
    @NonNull
    public final TextView tvSignState;

    /** A child view of this layout as defined by the <code>@+id/view_line</code> ID in the layout file */
    @NonNull
    public final View viewLine;

    private OrderExpressMainListEndItemBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnQuery, @NonNull Button btnReInput, @NonNull ImageView havemoney,
            @NonNull ImageView ivLingdan, @NonNull TextView tvCarBoss,
            @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCompany, @NonNull TextView tvEnd,
            @NonNull TextView tvGoodsInfo, @NonNull TextView tvOrder, @NonNull TextView tvOrigin,
            @NonNull TextView tvSignIn, @NonNull TextView tvSignState, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnQuery = btnQuery;
        this.btnReInput = btnReInput;
        this.havemoney = havemoney;
        this.ivLingdan = ivLingdan;
        this.tvCarBoss = tvCarBoss;
        this.tvCarPlateNumber = tvCarPlateNumber;
        this.tvCompany = tvCompany;
        this.tvEnd = tvEnd;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvOrder = tvOrder;
        this.tvOrigin = tvOrigin;
        this.tvSignIn = tvSignIn;
        this.tvSignState = tvSignState;
        this.viewLine = viewLine;
    }

    /** @return The root view of this layout. */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderExpressMainListEndItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the XML root are not resolved; the
        // caller must add the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressMainListEndItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned View is always this item's
        // LinearLayout root, as bind() expects.
        View root = inflater.inflate(R.layout.order_express_main_list_end_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderExpressMainListEndItemBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in field order; the first null stops the block with its ID left in id
        // for the error below.
        missingId: {
            id = R.id.btn_query;
            Button btnQuery = ViewBindings.findChildViewById(rootView, id);
            if (btnQuery == null) {
                break missingId;
            }

            id = R.id.btn_re_input;
            Button btnReInput = ViewBindings.findChildViewById(rootView, id);
            if (btnReInput == null) {
                break missingId;
            }

            id = R.id.havemoney;
            ImageView havemoney = ViewBindings.findChildViewById(rootView, id);
            if (havemoney == null) {
                break missingId;
            }

            id = R.id.iv_lingdan;
            ImageView ivLingdan = ViewBindings.findChildViewById(rootView, id);
            if (ivLingdan == null) {
                break missingId;
            }

            // The same IDs as in order_express_main_list_2 (havemoney, iv_lingdan, tv_car_boss and
            // others) resolve independently here, because each lookup searches only this item's
            // tree.
            id = R.id.tv_car_boss;
            TextView tvCarBoss = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBoss == null) {
                break missingId;
            }

            id = R.id.tv_car_plate_number;
            TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarPlateNumber == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_goods_info;
            TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_origin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_state;
            TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
            if (tvSignState == null) {
                break missingId;
            }

            // view_line is typed as plain View, so any view class with this ID is accepted.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here even though every
            // child was found.
            return new OrderExpressMainListEndItemBinding((LinearLayout) rootView, btnQuery,
                    btnReInput, havemoney, ivLingdan, tvCarBoss, tvCarPlateNumber, tvCompany, tvEnd,
                    tvGoodsInfo, tvOrder, tvOrigin, tvSignIn, tvSignState, viewLine);
        }
        // Only the first missing view is named; after fixing it, bind() may still fail on a later
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
