/*
 * Wraps the watch-mnemonic screen layout in typed fields so callers can reach its create button
 * and word list without repeated lookups. The root is a LinearLayout. Callers either inflate a new
 * layout, which is handed straight to bind, or call bind on a view they already have. bind looks
 * up each required child by id and throws if any is absent.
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

public final class ActivityWatchMnemonicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtCreate;

  @NonNull
  public final RecyclerView rvWords;

  private ActivityWatchMnemonicBinding(@NonNull LinearLayout rootView, @NonNull RTextView rtCreate,
      @NonNull RecyclerView rvWords) {
    this.rootView = rootView;
    this.rtCreate = rtCreate;
    this.rvWords = rvWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMnemonicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMnemonicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand below. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_watch_mnemonic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMnemonicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityWatchMnemonicBinding((LinearLayout) rootView, rtCreate, rvWords);
    }
    // Reached only through a break. For example, if rt_create resolves but rv_words does not, id
    // still holds rv_words and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
