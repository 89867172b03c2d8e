/*
 * Gives typed access to the root LinearLayout of activity_create_ing, which has no data variables.
 * inflate builds the view, and bind wraps one that already exists.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.wallet.R;

public final class ActivityCreateIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCreateIngBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and is added to parent afterwards only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_create_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateIngBinding bind(@NonNull View rootView) {
    // Throws NullPointerException naming rootView when the view is null. A root that is not a
    // LinearLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCreateIngBinding((LinearLayout) rootView);
  }
}
