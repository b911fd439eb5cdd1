package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

/**
 * A view binding for layout <code>order_express_main_list_2.xml</code>
 */
@SuppressWarnings("unused")
public final class OrderExpressMainList2Binding implements ViewBinding {
    /** Root view of this layout */
    private final ConstraintLayout rootView;

    /** A child view of this layout as defined by the <code>@+id/havemoney</code> ID in the layout file */
    @NonNull
    public final ImageView havemoney;

    /** A child view of this layout as defined by the <code>@+id/iv_lingdan</code> ID in the layout file */
    @NonNull
    public final ImageView ivLingdan;

    /** A child view of this layout as defined by the <code>@+id/llAddress</code> ID in the layout file */
    @NonNull
    public final LinearLayout llAddress;

    /** A child view of this layout as defined by the <code>@+id/llOrderInfo</code> ID in the layout file */
    @NonNull
    public final LinearLayout llOrderInfo;

    /** A child view of this layout as defined by the <code>@+id/tvAgree</code> ID in the layout file */
    @NonNull
    public final TextView tvAgree;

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

    /** A child view of this layout as defined by the <code>@+id/tvReject</code> ID in the layout file */
    @NonNull
    public final TextView tvReject;

    /** A child view of this layout as defined by the <code>@+id/tvRemark</code> ID in the layout file */
    @NonNull
    public final TextView tvRemark;

    /** A child view of this layout as defined by the <code>@+id/tvState</code> ID in the layout file */
    @NonNull
    public final TextView tvState;

    /** A child view of this layout as defined by the <code>@+id/view_btn</code> ID in the layout file */
    @NonNull
    public final ConstraintLayout viewBtn;

    /** A child view of this layout as defined by the <code>@+id/viewLine1</code> ID in the layout file */
    @NonNull
    public final View viewLine1;

    /** A child view of this layout as defined by the <code>@+id/viewLine2</code> ID in the layout file */
    @NonNull
    public final View viewLine2;

    /**
     * Called only by bind() after all eighteen child lookups succeed, so every public field is
     * non-null.
     */
    private OrderExpressMainList2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView havemoney, @NonNull ImageView ivLingdan,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llOrderInfo,
            @NonNull TextView tvAgree, @NonNull TextView tvCarBoss,
            @NonNull TextView tvCarPlateNumber, @NonNull TextView tvCompany, @NonNull TextView tvEnd,
            @NonNull TextView tvGoodsInfo, @NonNull TextView tvOrder, @NonNull TextView tvOrigin,
            @NonNull TextView tvReject, @NonNull TextView tvRemark, @NonNull TextView tvState,
            @NonNull ConstraintLayout viewBtn, @NonNull View viewLine1, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.havemoney = havemoney;
        this.ivLingdan = ivLingdan;
        this.llAddress = llAddress;
        this.llOrderInfo = llOrderInfo;
        this.tvAgree = tvAgree;
        this.tvCarBoss = tvCarBoss;
        this.tvCarPlateNumber = tvCarPlateNumber;
        this.tvCompany = tvCompany;
        this.tvEnd = tvEnd;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvOrder = tvOrder;
        this.tvOrigin = tvOrigin;
        this.tvReject = tvReject;
        this.tvRemark = tvRemark;
        this.tvState = tvState;
        this.viewBtn = viewBtn;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /** @return The root view of this layout. */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderExpressMainList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached item with no parent, so the root's layout params are not resolved
        // against a container; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressMainList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the item's own root, which bind() casts to
        // ConstraintLayout; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.order_express_main_list_2, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderExpressMainList2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so on a break id names exactly the view that
        // failed; later views are not checked.
        missingId: {
            // ViewBindings.findChildViewById searches the root's descendants, so these views can
            // sit at any depth inside the item.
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

            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llOrderInfo;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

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

            id = R.id.tvReject;
            TextView tvReject = ViewBindings.findChildViewById(rootView, id);
            if (tvReject == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // view_btn is also a ConstraintLayout; the generic lookup infers its type from the
            // variable, so a differently typed view with this ID fails with ClassCastException,
            // not with null.
            id = R.id.view_btn;
            ConstraintLayout viewBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewBtn == null) {
                break missingId;
            }

            // viewLine1 and viewLine2 are typed as plain View, so any view class with these IDs
            // satisfies the lookup.
            id = R.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast fails with ClassCastException for any
            // other root element.
            return new OrderExpressMainList2Binding((ConstraintLayout) rootView, havemoney,
                    ivLingdan, llAddress, llOrderInfo, tvAgree, tvCarBoss, tvCarPlateNumber,
                    tvCompany, tvEnd, tvGoodsInfo, tvOrder, tvOrigin, tvReject, tvRemark, tvState,
                    viewBtn, viewLine1, viewLine2);
        }
        // Reached only through a break, so id is always the first required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as NullPointerException with the resource name, e.g. "Missing
        // required view with ID: " followed by the package, type and entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
