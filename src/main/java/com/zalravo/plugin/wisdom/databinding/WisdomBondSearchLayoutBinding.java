package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondFilterTimeView;

/**
 * Binding for wisdom_bond_search_layout: holds the views its screen reads.
 */
public final class WisdomBondSearchLayoutBinding implements ViewBinding {
  /**
   * Bound views are looked up under the parent passed to inflate, so this root is that parent, not
   * a separately inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WisdomBondFilterTimeView rftTime;

  @NonNull
  public final EditText etMoney1;

  @NonNull
  public final EditText etMoney2;

  private WisdomBondSearchLayoutBinding(@NonNull View rootView, @NonNull WisdomBondFilterTimeView rftTime, @NonNull EditText etMoney1, @NonNull EditText etMoney2) {
    this.rootView = rootView;
    this.rftTime = rftTime;
    this.etMoney1 = etMoney1;
    this.etMoney2 = etMoney2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into parent, then binds against parent itself.
   */
  @NonNull
  public static WisdomBondSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since parent is both the inflate target and the bind root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wisdom_bond_search_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WisdomBondSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so the error names the first view that is missing.
    missingId: {
      id = R.id.rftTime;
      WisdomBondFilterTimeView rftTime = ViewBindings.findChildViewById(rootView, id);
      if (rftTime == null) {
        break missingId;
      }

      id = R.id.etMoney1;
      EditText etMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (etMoney1 == null) {
        break missingId;
      }

      id = R.id.etMoney2;
      EditText etMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (etMoney2 == null) {
        break missingId;
      }

      return new WisdomBondSearchLayoutBinding(rootView, rftTime, etMoney1, etMoney2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
