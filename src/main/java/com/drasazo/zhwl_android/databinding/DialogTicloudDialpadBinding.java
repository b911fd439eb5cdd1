/*
 * Gives typed access to the dialog_ticloud_dialpad layout, whose root must be a LinearLayout:
 * twelve key TextViews for the digits 0 to 9, star and hash, a TextView tvDialpadInput, and two
 * ImageViews whose ids name delete and hang-up. inflate creates the tree and hands its root to
 * bind, or bind can take a tree that already exists. bind resolves all fifteen views in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
 */
package com.drasazo.zhwl_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.zhwl_android.R;

public final class DialogTicloudDialpadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialpadDelete;

  @NonNull
  public final ImageView ivDialpadHangup;

  /**
   * key0 to key9, keyHash and keyStar are separate fields with no array over them, so code that
   * treats the keys alike, for example by setting one click listener on each, has to list all
   * twelve itself.
   */
  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final TextView keyHash;

  @NonNull
  public final TextView keyStar;

  @NonNull
  public final TextView tvDialpadInput;

  /**
   * Thirteen of the parameters are TextViews, most of them in a row, so swapping two in either
   * this list or the call in bind, say key3 and key4, would compile and bind the wrong views.
   */
  private DialogTicloudDialpadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialpadDelete, @NonNull ImageView ivDialpadHangup,
      @NonNull TextView key0, @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6,
      @NonNull TextView key7, @NonNull TextView key8, @NonNull TextView key9,
      @NonNull TextView keyHash, @NonNull TextView keyStar, @NonNull TextView tvDialpadInput) {
    this.rootView = rootView;
    this.ivDialpadDelete = ivDialpadDelete;
    this.ivDialpadHangup = ivDialpadHangup;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyHash = keyHash;
    this.keyStar = keyStar;
    this.tvDialpadInput = tvDialpadInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicloudDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicloudDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand afterwards so that bind gets the
    // layout's own root, and parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ticloud_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicloudDialpadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first view that
    // could not be found, and later lookups are not tried.
    missingId: {
      id = R.id.iv_dialpad_delete;
      ImageView ivDialpadDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDialpadDelete == null) {
        break missingId;
      }

      id = R.id.iv_dialpad_hangup;
      ImageView ivDialpadHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivDialpadHangup == null) {
        break missingId;
      }

      id = R.id.key_0;
      // The lookup takes its type from the variable, so an element with id key_0 that is not a
      // TextView throws ClassCastException here rather than being reported as missing.
      TextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      TextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      TextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      TextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      TextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      TextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      TextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_hash;
      TextView keyHash = ViewBindings.findChildViewById(rootView, id);
      if (keyHash == null) {
        break missingId;
      }

      id = R.id.key_star;
      TextView keyStar = ViewBindings.findChildViewById(rootView, id);
      if (keyStar == null) {
        break missingId;
      }

      id = R.id.tv_dialpad_input;
      TextView tvDialpadInput = ViewBindings.findChildViewById(rootView, id);
      if (tvDialpadInput == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen lookups succeed, so a tree with a
      // different root type fails here with ClassCastException.
      return new DialogTicloudDialpadBinding((LinearLayout) rootView, ivDialpadDelete,
          ivDialpadHangup, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, keyHash,
          keyStar, tvDialpadInput);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
