/*
 * Holds typed references into one inflated activity_base tree. inflate creates the tree, then bind
 * finds each required child by id and builds the binding, or throws naming the first id it could
 * not find.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.zaldeto.core.R;

/**
 * Binding for activity_base: the status bar placeholder, the title bar and the container each page is added to.
 */
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar toolbar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseContainer,
      @NonNull View statusBarView, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, so the caller
    // supplies layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the explicit addView
    // attaches instead and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labelled block with id still set to that view's id,
    // reaching the throw below.
    missingId: {
      id = R.id.base_container;
      FrameLayout baseContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseContainer == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the top element of activity_base to be a LinearLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, baseContainer, statusBarView,
          toolbar);
    }
    // getResourceName gives a package:type/entry name, so a missing title bar reports a name
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
