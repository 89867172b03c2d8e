/*
 * Ties the two views of an activity_common_h5 tree to fields. Both inflate overloads end in bind,
 * which resolves progress_bar and then web_view, and fails fast on whichever is absent first.
 */
package com.zaldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.R;

/**
 * Binding for activity_common_h5: the page's WebView with its loading bar on top.
 */
public final class ActivityCommonH5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityCommonH5Binding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching; the caller adds the root to a window or
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_common_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonH5Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves the failing id for the error
    // message.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both views were found, so the FrameLayout root and its children become the binding's
      // fields.
      return new ActivityCommonH5Binding((FrameLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the view, for example one ending in id/web_view when the WebView is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
