/*
 * Binds the activity_scan_address layout to five typed fields: an ImageView, a CameraX
 * PreviewView, a Toolbar, a TitleBar and a ViewfinderView, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order. bind throws as
 * soon as one of them is absent, so a returned instance never holds a null view.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.hjq.bar.TitleBar;
import com.king.zxing.ViewfinderView;

/**
 * A view binding class for the layout activity_scan_address.xml.
 */
@SuppressWarnings("all")
public final class ActivityScanAddressBinding implements ViewBinding {
  /**
   * The root view of the generated class.
   */
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind succeeds, like every other public field here.
   */
  public final ImageView ivFlashlight;

  public final PreviewView previewView;

  public final Toolbar toolbar;

  public final TitleBar toolbarTitle;

  public final ViewfinderView viewfinderView;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ActivityScanAddressBinding(ConstraintLayout rootView, ImageView ivFlashlight,
      PreviewView previewView, Toolbar toolbar, TitleBar toolbarTitle,
      ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so the call returns the layout's own root rather than the parent.
    // When a parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_scan_address, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks to the code after this block with id still set to that lookup.
    // Example: with ivFlashlight and previewView present but toolbar missing, id is R.id.toolbar
    // at the throw.
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TitleBar toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityScanAddressBinding((ConstraintLayout) rootView, ivFlashlight, previewView,
          toolbar, toolbarTitle, viewfinderView);
    }
    // Resolves the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
