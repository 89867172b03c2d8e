/*
 * Binds the activity_wallet_backups layout to an RTextView and a RecyclerView under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind looks both views up by id and throws,
 * naming the missing id, if either is absent.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout activity_wallet_backups.xml.
 */
@SuppressWarnings("all")
public final class ActivityWalletBackupsBinding implements ViewBinding {
  /**
   * The root view of the generated class.
   */
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, as is rvWords.
   */
  public final RTextView rtCreate;

  public final RecyclerView rvWords;

  /**
   * Used only by bind, after both lookups succeed.
   */
  private ActivityWalletBackupsBinding(LinearLayout rootView, RTextView rtCreate,
      RecyclerView rvWords) {
    this.rootView = rootView;
    this.rtCreate = rtCreate;
    this.rvWords = rvWords;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the layout's own top view; the parent, if given, only
    // sets layout params.
    View root = inflater.inflate(R.layout.activity_wallet_backups, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBackupsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // rt_create is checked before rv_words, so if both are missing the message names rt_create.
    missingId: {
      id = R.id.rt_create;
      RTextView rtCreate = ViewBindings.findChildViewById(rootView, id);
      if (rtCreate == null) {
        break missingId;
      }

      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityWalletBackupsBinding((LinearLayout) rootView, rtCreate, rvWords);
    }
    // Turns the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
