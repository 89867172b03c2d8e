/*
 * Binds the views of the activity_private_key_backup layout to typed fields so callers can reach
 * them without their own lookups. An instance comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind called on a tree that is already inflated. bind looks
 * up six child views in a fixed order. It either returns an instance with every public field
 * filled or throws an exception naming the first id it could not find, so no field of a returned
 * instance is null.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout activity_private_key_backup.xml.
 */
@SuppressWarnings("all")
public final class ActivityPrivateKeyBackupBinding implements ViewBinding {
  /**
   * The root view of the generated class.
   */
  private final LinearLayout rootView;

  /**
   * Assigned only from bind after the lookup of iv_qr returned a non-null view; the same holds for
   * each field below.
   */
  public final ImageView ivQr;

  public final RLinearLayout llCopy;

  public final LinearLayout llHideQr;

  public final LinearLayout llHint;

  public final RTextView rtCreate;

  public final RTextView tvPrivateKey;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private ActivityPrivateKeyBackupBinding(LinearLayout rootView, ImageView ivQr,
      RLinearLayout llCopy, LinearLayout llHideQr, LinearLayout llHint, RTextView rtCreate,
      RTextView tvPrivateKey) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.llCopy = llCopy;
    this.llHideQr = llHideQr;
    this.llHint = llHint;
    this.rtCreate = rtCreate;
    this.tvPrivateKey = tvPrivateKey;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateKeyBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateKeyBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A non-null parent is only used to build the root's
    // layout params. Attaching is done by hand below so that the returned value is the layout's
    // own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_private_key_backup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateKeyBackupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed. Reaching the
    // return inside means all six views were found. Example: if iv_qr is found but ll_copy is not,
    // the block exits with id equal to R.id.ll_copy.
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      RLinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_hide_qr;
      LinearLayout llHideQr = ViewBindings.findChildViewById(rootView, id);
      if (llHideQr == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.rt_create;
      RTextView rtCreate = ViewBindings.findChildViewById(rootView, id);
      if (rtCreate == null) {
        break missingId;
      }

      id = R.id.tv_private_key;
      RTextView tvPrivateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateKey == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new ActivityPrivateKeyBackupBinding((LinearLayout) rootView, ivQr, llCopy, llHideQr,
          llHint, rtCreate, tvPrivateKey);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
