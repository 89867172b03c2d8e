/*
 * Binds the activity_mnemonic_ver layout to eight typed views: a confirm RTextView, three
 * RTextViews and three TextViews numbered 1 to 3, and one RecyclerView. The inflate methods load
 * the layout and pass the root to bind. bind resolves each view by id in field order and builds
 * the binding only when all eight exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The numbered fields are separate views, so callers address each slot
 * directly rather than through an index.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and is assigned only by the private constructor that bind calls, so a
 * binding never points at a different view later.
 */
public final class ActivityMnemonicVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtConfirm;

  @NonNull
  public final RTextView rtMnemonic1;

  @NonNull
  public final RTextView rtMnemonic2;

  @NonNull
  public final RTextView rtMnemonic3;

  @NonNull
  public final RecyclerView rvMnemonic;

  @NonNull
  public final TextView tvMnemonic1;

  @NonNull
  public final TextView tvMnemonic2;

  @NonNull
  public final TextView tvMnemonic3;

  private ActivityMnemonicVerBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtConfirm, @NonNull RTextView rtMnemonic1,
      @NonNull RTextView rtMnemonic2, @NonNull RTextView rtMnemonic3,
      @NonNull RecyclerView rvMnemonic, @NonNull TextView tvMnemonic1,
      @NonNull TextView tvMnemonic2, @NonNull TextView tvMnemonic3) {
    this.rootView = rootView;
    this.rtConfirm = rtConfirm;
    this.rtMnemonic1 = rtMnemonic1;
    this.rtMnemonic2 = rtMnemonic2;
    this.rtMnemonic3 = rtMnemonic3;
    this.rvMnemonic = rvMnemonic;
    this.tvMnemonic1 = tvMnemonic1;
    this.tvMnemonic2 = tvMnemonic2;
    this.tvMnemonic3 = tvMnemonic3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout root checked and stored by bind.
    return rootView;
  }

  @NonNull
  public static ActivityMnemonicVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMnemonicVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root bind expects. The parent, if
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_mnemonic_ver, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMnemonicVerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out to the exception with id left at the failing lookup; success
    // returns from inside the block.
    missingId: {
      id = R.id.rt_confirm;
      RTextView rtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtConfirm == null) {
        break missingId;
      }

      // The numbered ids are checked in order 1, 2, 3, so a gap at rt_mnemonic_2 is reported
      // before any problem with rt_mnemonic_3 or the later views.
      id = R.id.rt_mnemonic_1;
      RTextView rtMnemonic1 = ViewBindings.findChildViewById(rootView, id);
      if (rtMnemonic1 == null) {
        break missingId;
      }

      id = R.id.rt_mnemonic_2;
      RTextView rtMnemonic2 = ViewBindings.findChildViewById(rootView, id);
      if (rtMnemonic2 == null) {
        break missingId;
      }

      id = R.id.rt_mnemonic_3;
      RTextView rtMnemonic3 = ViewBindings.findChildViewById(rootView, id);
      if (rtMnemonic3 == null) {
        break missingId;
      }

      id = R.id.rv_mnemonic;
      RecyclerView rvMnemonic = ViewBindings.findChildViewById(rootView, id);
      if (rvMnemonic == null) {
        break missingId;
      }

      id = R.id.tv_mnemonic_1;
      TextView tvMnemonic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMnemonic1 == null) {
        break missingId;
      }

      id = R.id.tv_mnemonic_2;
      TextView tvMnemonic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMnemonic2 == null) {
        break missingId;
      }

      id = R.id.tv_mnemonic_3;
      TextView tvMnemonic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMnemonic3 == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a LinearLayout throws
      // ClassCastException even though all eight children were found.
      return new ActivityMnemonicVerBinding((LinearLayout) rootView, rtConfirm, rtMnemonic1,
          rtMnemonic2, rtMnemonic3, rvMnemonic, tvMnemonic1, tvMnemonic2, tvMnemonic3);
    }
    // Converts the failing int id to its resource name for the message; ids unknown to these
    // resources throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
