/*
 * Binds the activity_import_key layout to three typed views: a scan ImageButton, a confirm
 * RTextView and an EditText. The inflate methods load the layout and call bind, which finds each
 * view by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityImportKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibScan;

  @NonNull
  public final RTextView rtConfirm;

  @NonNull
  public final EditText tvKey;

  private ActivityImportKeyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibScan,
      @NonNull RTextView rtConfirm, @NonNull EditText tvKey) {
    this.rootView = rootView;
    this.ibScan = ibScan;
    this.rtConfirm = rtConfirm;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.activity_import_key, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks here to the exception, and id holds the failing id at that point.
    missingId: {
      // The order is ib_scan, rt_confirm, then tv_key. If rt_confirm is absent, tv_key is never
      // searched.
      id = R.id.ib_scan;
      ImageButton ibScan = ViewBindings.findChildViewById(rootView, id);
      if (ibScan == null) {
        break missingId;
      }

      id = R.id.rt_confirm;
      RTextView rtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtConfirm == null) {
        break missingId;
      }

      id = R.id.tv_key;
      EditText tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityImportKeyBinding((LinearLayout) rootView, ibScan, rtConfirm, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
