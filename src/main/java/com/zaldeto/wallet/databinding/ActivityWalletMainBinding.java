/*
 * Wraps the activity_wallet_main layout's LinearLayout root together with its two required
 * children, a FrameLayout and a CommonTabLayout, found by id in bind. Both inflate overloads end
 * in bind, so a layout lacking either id throws NullPointerException at inflation rather than
 * leaving a null field.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityWalletMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final CommonTabLayout tabLayoutMain;

  private ActivityWalletMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull CommonTabLayout tabLayoutMain) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.tabLayoutMain = tabLayoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides the layout params; attachToRoot false keeps the return value the layout
    // root, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_wallet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // Example: if frame_content is missing, the break happens above with id still
      // R.id.frame_content, so this lookup never runs and the message names frame_content.
      id = R.id.tab_layout_main;
      CommonTabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      return new ActivityWalletMainBinding((LinearLayout) rootView, frameContent, tabLayoutMain);
    }
    // getResourceName gives the readable name of the failing id; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
