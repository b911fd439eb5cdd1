/*
 * Gives typed access to the home_tms_push_goods_source_item layout, whose LinearLayout root holds
 * an image, a dash line view, two nested LinearLayouts and eight TextViews. inflate builds the
 * tree and passes its root to bind. bind also accepts a tree inflated elsewhere; it checks each of
 * the twelve children in a fixed order and returns a binding only if all are present. The binding
 * stores references only and never looks the views up again.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class HomeTmsPushGoodsSourceItemBinding implements ViewBinding {
    public final ImageView imgGoodSource;
    /**
     * ivDashLine is held as a plain View, so any view class under iv_dash_line is accepted without
     * a cast.
     */
    public final View ivDashLine;
    public final LinearLayout llAddress;
    public final LinearLayout lyRight;
    /**
     * rootView, llAddress and lyRight share the LinearLayout type, but rootView is the outer root,
     * while the other two are children found below it.
     */
    private final LinearLayout rootView;
    public final TextView tvEnd;
    public final TextView tvEndInfo;
    public final TextView tvJourney;
    public final TextView tvOrigin;
    public final TextView tvOriginInfo;
    public final TextView tvPrice;
    public final TextView tvPriceType;
    public final TextView tvVehicleInfo;

    /**
     * Parameter order must match what bind passes. Swapping two TextView arguments would still
     * compile but would bind the wrong views.
     */
    private HomeTmsPushGoodsSourceItemBinding(LinearLayout rootView, ImageView imgGoodSource, View ivDashLine, LinearLayout llAddress, LinearLayout lyRight, TextView tvEnd, TextView tvEndInfo, TextView tvJourney, TextView tvOrigin, TextView tvOriginInfo, TextView tvPrice, TextView tvPriceType, TextView tvVehicleInfo) {
        this.rootView = rootView;
        this.imgGoodSource = imgGoodSource;
        this.ivDashLine = ivDashLine;
        this.llAddress = llAddress;
        this.lyRight = lyRight;
        this.tvEnd = tvEnd;
        this.tvEndInfo = tvEndInfo;
        this.tvJourney = tvJourney;
        this.tvOrigin = tvOrigin;
        this.tvOriginInfo = tvOriginInfo;
        this.tvPrice = tvPrice;
        this.tvPriceType = tvPriceType;
        this.tvVehicleInfo = tvVehicleInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeTmsPushGoodsSourceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since addView is
     * called on it directly.
     */
    public static HomeTmsPushGoodsSourceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so inflate returns the item root
        // itself. That lets bind cast it to LinearLayout even when a parent is given.
        View root = inflater.inflate(R.layout.home_tms_push_goods_source_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs come from this app's R class and from the com.zalravo libtools and pluginreact R
     * classes. Each lookup must succeed under the exact class used here.
     */
    public static HomeTmsPushGoodsSourceItemBinding bind(View rootView) {
        int id = R.id.img_good_source;
        ImageView imgGoodSource = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_good_source);
        if (imgGoodSource != null) {
            id = R.id.iv_dash_line;
            // There is no cast here, so this step can fail only when the view is absent, never
            // because it has an unexpected class.
            View ivDashLine = ViewBindings.findChildViewById(rootView, R.id.iv_dash_line);
            if (ivDashLine != null) {
                id = R.id.ll_address;
                LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_address);
                if (llAddress != null) {
                    id = R.id.ly_right;
                    LinearLayout lyRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_right);
                    if (lyRight != null) {
                        // tv_end is taken from the libtools R class, while tv_end_info comes from
                        // the app's R class. If tv_end is missing, id therefore holds the libtools
                        // value when the error is built.
                        id = com.zalravo.libtools.R.id.tv_end;
                        TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.libtools.R.id.tv_end);
                        if (tvEnd != null) {
                            id = R.id.tv_end_info;
                            TextView tvEndInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_end_info);
                            if (tvEndInfo != null) {
                                id = com.zalravo.pluginreact.R.id.tv_journey;
                                TextView tvJourney = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_journey);
                                if (tvJourney != null) {
                                    id = com.zalravo.pluginreact.R.id.tv_origin;
                                    TextView tvOrigin = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_origin);
                                    if (tvOrigin != null) {
                                        id = R.id.tv_origin_info;
                                        TextView tvOriginInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_origin_info);
                                        if (tvOriginInfo != null) {
                                            id = com.zalravo.pluginreact.R.id.tv_price;
                                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_price);
                                            if (tvPrice != null) {
                                                id = com.zalravo.pluginreact.R.id.tv_price_type;
                                                TextView tvPriceType = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_price_type);
                                                if (tvPriceType != null) {
                                                    id = com.zalravo.pluginreact.R.id.tv_vehicle_info;
                                                    TextView tvVehicleInfo = (TextView) ViewBindings.findChildViewById(rootView, com.zalravo.pluginreact.R.id.tv_vehicle_info);
                                                    if (tvVehicleInfo != null) {
                                                        // Reached only after all twelve lookups return
                                                        // non-null. The root is cast to LinearLayout here,
                                                        // as the last step.
                                                        return new HomeTmsPushGoodsSourceItemBinding((LinearLayout) rootView, imgGoodSource, ivDashLine, llAddress, lyRight, tvEnd, tvEndInfo, tvJourney, tvOrigin, tvOriginInfo, tvPrice, tvPriceType, tvVehicleInfo);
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
        // id still holds the first ID whose lookup returned null. For example, it is R.id.ly_right
        // if the three earlier views exist and ly_right does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
