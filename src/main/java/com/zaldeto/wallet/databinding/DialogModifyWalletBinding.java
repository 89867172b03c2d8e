/*
 * Binds the dialog_modify_wallet layout, which has a name entry field, a close button and one more
 * text view under an RLinearLayout root. inflate builds the view tree and passes its root to bind.
 * bind finds the three children by id and returns a holder only if none is missing. A missing view
 * stops the lookups and raises a NullPointerException carrying that view's resource name.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout `dialog_modify_wallet`.
 */
public final class DialogModifyWalletBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be an RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ClearEditText ctName;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RTextView rtModifyName;

  private DialogModifyWalletBinding(@NonNull RLinearLayout rootView,
      @NonNull ClearEditText ctName, @NonNull ImageButton ibClose,
      @NonNull RTextView rtModifyName) {
    this.rootView = rootView;
    this.ctName = ctName;
    this.ibClose = ibClose;
    this.rtModifyName = rtModifyName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so container layout parameters are not applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root manually after inflation keeps the layout root as the value passed to bind;
    // a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_modify_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the constructor call to the single error path, with id set to
    // that view's id; if ct_name is missing, the later ids are never looked up.
    missingId: {
      id = R.id.ct_name;
      ClearEditText ctName = ViewBindings.findChildViewById(rootView, id);
      if (ctName == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rt_modify_name;
      RTextView rtModifyName = ViewBindings.findChildViewById(rootView, id);
      if (rtModifyName == null) {
        break missingId;
      }

      // Only reached after all three lookups return a view, so the holder never contains a null
      // field.
      return new DialogModifyWalletBinding((RLinearLayout) rootView, ctName, ibClose,
          rtModifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.zaldeto.wallet:id/ct_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
