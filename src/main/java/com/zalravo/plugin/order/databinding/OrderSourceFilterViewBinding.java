/*
 * Binds the order source filter layout to typed fields, so callers reach each text, close icon and
 * row layout without their own id lookups. inflate inflates the layout straight into a
 * caller-supplied parent, then hands that parent to bind. bind searches it for thirty-one required
 * ids in a fixed order. It stops at the first one absent and throws with that id's resource name;
 * only when every lookup succeeds does it call the private constructor. After inflate, the stored
 * root is the parent itself, not a view owned by this layout.
 */
package com.zalravo.plugin.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.order.R;

public final class OrderSourceFilterViewBinding implements ViewBinding {
  /**
   * The exact view passed to bind; when built through inflate this is the caller's parent
   * container, which may also hold views that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Like every field below, never null after construction, because bind only calls the constructor
   * once all lookups have succeeded.
   */
  @NonNull
  public final ImageView cargoClose;

  @NonNull
  public final TextView cargoContent;

  @NonNull
  public final LinearLayout cargoView;

  @NonNull
  public final TextView carpoolModelContent;

  @NonNull
  public final LinearLayout carpoolModelView;

  @NonNull
  public final ImageView containerClose;

  @NonNull
  public final TextView containerContent;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView fastSourceClose;

  @NonNull
  public final TextView fastSourceContent;

  @NonNull
  public final LinearLayout fastSourceView;

  @NonNull
  public final ImageView lengthClose;

  @NonNull
  public final TextView lengthContent;

  @NonNull
  public final LinearLayout lengthView;

  /**
   * The only ...Close field without a ...Content and ...View field sharing its prefix; bind still
   * requires it like any other.
   */
  @NonNull
  public final ImageView orderCarpoolClose;

  /**
   * Groups with orderFilterLogoView1 (a TextView) and orderFilterLogoView2 (an ImageView); all
   * three ids must be present.
   */
  @NonNull
  public final LinearLayout orderFilterLogoView;

  @NonNull
  public final TextView orderFilterLogoView1;

  @NonNull
  public final ImageView orderFilterLogoView2;

  @NonNull
  public final ImageView orderModelClose;

  @NonNull
  public final TextView orderModelContent;

  @NonNull
  public final LinearLayout orderModelView;

  @NonNull
  public final ImageView presetClose;

  @NonNull
  public final TextView presetContent;

  @NonNull
  public final LinearLayout presetView;

  @NonNull
  public final ImageView timeClose;

  @NonNull
  public final TextView timeContent;

  @NonNull
  public final LinearLayout timeView;

  /**
   * The only bound TextView whose name has no ...Close or ...View companions.
   */
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final ImageView typeClose;

  @NonNull
  public final TextView typeContent;

  @NonNull
  public final LinearLayout typeView;

  /**
   * Private, so instances come only from bind. Neighbouring parameters share types, so a swapped
   * argument in bind's return would still compile and silently attach the wrong view to a field;
   * keep both argument lists in the same order.
   */
  private OrderSourceFilterViewBinding(@NonNull View rootView, @NonNull ImageView cargoClose,
      @NonNull TextView cargoContent, @NonNull LinearLayout cargoView,
      @NonNull TextView carpoolModelContent, @NonNull LinearLayout carpoolModelView,
      @NonNull ImageView containerClose, @NonNull TextView containerContent,
      @NonNull LinearLayout containerView, @NonNull ImageView fastSourceClose,
      @NonNull TextView fastSourceContent, @NonNull LinearLayout fastSourceView,
      @NonNull ImageView lengthClose, @NonNull TextView lengthContent,
      @NonNull LinearLayout lengthView, @NonNull ImageView orderCarpoolClose,
      @NonNull LinearLayout orderFilterLogoView, @NonNull TextView orderFilterLogoView1,
      @NonNull ImageView orderFilterLogoView2, @NonNull ImageView orderModelClose,
      @NonNull TextView orderModelContent, @NonNull LinearLayout orderModelView,
      @NonNull ImageView presetClose, @NonNull TextView presetContent,
      @NonNull LinearLayout presetView, @NonNull ImageView timeClose,
      @NonNull TextView timeContent, @NonNull LinearLayout timeView, @NonNull TextView tvClear,
      @NonNull ImageView typeClose, @NonNull TextView typeContent, @NonNull LinearLayout typeView) {
    this.rootView = rootView;
    this.cargoClose = cargoClose;
    this.cargoContent = cargoContent;
    this.cargoView = cargoView;
    this.carpoolModelContent = carpoolModelContent;
    this.carpoolModelView = carpoolModelView;
    this.containerClose = containerClose;
    this.containerContent = containerContent;
    this.containerView = containerView;
    this.fastSourceClose = fastSourceClose;
    this.fastSourceContent = fastSourceContent;
    this.fastSourceView = fastSourceView;
    this.lengthClose = lengthClose;
    this.lengthContent = lengthContent;
    this.lengthView = lengthView;
    this.orderCarpoolClose = orderCarpoolClose;
    this.orderFilterLogoView = orderFilterLogoView;
    this.orderFilterLogoView1 = orderFilterLogoView1;
    this.orderFilterLogoView2 = orderFilterLogoView2;
    this.orderModelClose = orderModelClose;
    this.orderModelContent = orderModelContent;
    this.orderModelView = orderModelView;
    this.presetClose = presetClose;
    this.presetContent = presetContent;
    this.presetView = presetView;
    this.timeClose = timeClose;
    this.timeContent = timeContent;
    this.timeView = timeView;
    this.tvClear = tvClear;
    this.typeClose = typeClose;
    this.typeContent = typeContent;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever bind received, so after inflate, removing or hiding the root affects the
    // whole parent rather than just this layout.
    return rootView;
  }

  @NonNull
  public static OrderSourceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with the
    // message "parent" before anything is inflated. Without a parent there would be no container
    // to attach to or to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. The
    // returned view is ignored because the lookups run on parent.
    inflater.inflate(R.layout.order_source_filter_view, parent);
    // The search covers all of parent, so these ids should not also appear on other views already
    // inside parent, or a lookup could pick one of those up.
    return bind(parent);
  }

  /**
   * Each lookup searches rootView's descendants. If rootView is not a ViewGroup every lookup comes
   * back null, so the first id checked is reported missing.
   */
  @NonNull
  public static OrderSourceFilterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block turns any failed lookup into a jump past the return to the throw. For
    // example, if cargo_close and cargo_content exist but cargo_view does not, id still holds
    // R.id.cargo_view and the exception names that resource.
    missingId: {
      // Checks run in field order, so when several views are absent only the earliest in this
      // order is reported. Fixing it may then reveal the next.
      id = R.id.cargo_close;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException instead of taking the missing-view path.
      ImageView cargoClose = ViewBindings.findChildViewById(rootView, id);
      if (cargoClose == null) {
        break missingId;
      }

      id = R.id.cargo_content;
      TextView cargoContent = ViewBindings.findChildViewById(rootView, id);
      if (cargoContent == null) {
        break missingId;
      }

      id = R.id.cargo_view;
      LinearLayout cargoView = ViewBindings.findChildViewById(rootView, id);
      if (cargoView == null) {
        break missingId;
      }

      id = R.id.carpool_model_content;
      TextView carpoolModelContent = ViewBindings.findChildViewById(rootView, id);
      if (carpoolModelContent == null) {
        break missingId;
      }

      id = R.id.carpool_model_view;
      LinearLayout carpoolModelView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolModelView == null) {
        break missingId;
      }

      id = R.id.container_close;
      ImageView containerClose = ViewBindings.findChildViewById(rootView, id);
      if (containerClose == null) {
        break missingId;
      }

      id = R.id.container_content;
      TextView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.fast_source_close;
      ImageView fastSourceClose = ViewBindings.findChildViewById(rootView, id);
      if (fastSourceClose == null) {
        break missingId;
      }

      id = R.id.fast_source_content;
      TextView fastSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (fastSourceContent == null) {
        break missingId;
      }

      id = R.id.fast_source_view;
      LinearLayout fastSourceView = ViewBindings.findChildViewById(rootView, id);
      if (fastSourceView == null) {
        break missingId;
      }

      id = R.id.length_close;
      ImageView lengthClose = ViewBindings.findChildViewById(rootView, id);
      if (lengthClose == null) {
        break missingId;
      }

      id = R.id.length_content;
      TextView lengthContent = ViewBindings.findChildViewById(rootView, id);
      if (lengthContent == null) {
        break missingId;
      }

      id = R.id.length_view;
      LinearLayout lengthView = ViewBindings.findChildViewById(rootView, id);
      if (lengthView == null) {
        break missingId;
      }

      id = R.id.order_carpool_close;
      ImageView orderCarpoolClose = ViewBindings.findChildViewById(rootView, id);
      if (orderCarpoolClose == null) {
        break missingId;
      }

      id = R.id.order_filter_logo_view;
      LinearLayout orderFilterLogoView = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterLogoView == null) {
        break missingId;
      }

      id = R.id.order_filter_logo_view1;
      TextView orderFilterLogoView1 = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterLogoView1 == null) {
        break missingId;
      }

      id = R.id.order_filter_logo_view2;
      ImageView orderFilterLogoView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterLogoView2 == null) {
        break missingId;
      }

      id = R.id.order_model_close;
      ImageView orderModelClose = ViewBindings.findChildViewById(rootView, id);
      if (orderModelClose == null) {
        break missingId;
      }

      id = R.id.order_model_content;
      TextView orderModelContent = ViewBindings.findChildViewById(rootView, id);
      if (orderModelContent == null) {
        break missingId;
      }

      id = R.id.order_model_view;
      LinearLayout orderModelView = ViewBindings.findChildViewById(rootView, id);
      if (orderModelView == null) {
        break missingId;
      }

      id = R.id.preset_close;
      ImageView presetClose = ViewBindings.findChildViewById(rootView, id);
      if (presetClose == null) {
        break missingId;
      }

      id = R.id.preset_content;
      TextView presetContent = ViewBindings.findChildViewById(rootView, id);
      if (presetContent == null) {
        break missingId;
      }

      id = R.id.preset_view;
      LinearLayout presetView = ViewBindings.findChildViewById(rootView, id);
      if (presetView == null) {
        break missingId;
      }

      id = R.id.time_close;
      ImageView timeClose = ViewBindings.findChildViewById(rootView, id);
      if (timeClose == null) {
        break missingId;
      }

      id = R.id.time_content;
      TextView timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.time_view;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.type_close;
      ImageView typeClose = ViewBindings.findChildViewById(rootView, id);
      if (typeClose == null) {
        break missingId;
      }

      id = R.id.type_content;
      TextView typeContent = ViewBindings.findChildViewById(rootView, id);
      if (typeContent == null) {
        break missingId;
      }

      id = R.id.type_view;
      LinearLayout typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned non-null views, which is what lets
      // every field be declared @NonNull.
      return new OrderSourceFilterViewBinding(rootView, cargoClose, cargoContent, cargoView,
          carpoolModelContent, carpoolModelView, containerClose, containerContent, containerView,
          fastSourceClose, fastSourceContent, fastSourceView, lengthClose, lengthContent,
          lengthView, orderCarpoolClose, orderFilterLogoView, orderFilterLogoView1,
          orderFilterLogoView2, orderModelClose, orderModelContent, orderModelView, presetClose,
          presetContent, presetView, timeClose, timeContent, timeView, tvClear, typeClose,
          typeContent, typeView);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException rather than a dedicated type, so callers that
    // want to catch a layout mismatch must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
