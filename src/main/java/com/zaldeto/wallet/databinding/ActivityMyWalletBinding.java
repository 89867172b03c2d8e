/*
 * Binds the activity_my_wallet layout, whose root is a RelativeLayout, to its FrameLayout content
 * area and its CommonTabLayout. The inflate methods load the layout and call bind, which finds
 * both children by id and throws a NullPointerException naming whichever is absent first.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final CommonTabLayout tabLayoutMain;

  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull CommonTabLayout tabLayoutMain) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.tabLayoutMain = tabLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, unlike the LinearLayout roots of the other bindings.
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view, because bind must receive it rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // frame_content is checked before tab_layout_main, so when both are absent the message names
    // frame_content.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.tab_layout_main;
      CommonTabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, frameContent, tabLayoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
