/*
 * Gives typed access to the views of the dialog_add_node layout: a node input field, its
 * container, cancel and confirm views and a title. inflate creates the layout and always goes
 * through bind. bind looks up each child by id in a fixed order and builds the holder only if all
 * five are found. If any lookup fails, bind stops at that id and throws a NullPointerException
 * naming it. A layout edit that drops or renames one of these ids therefore fails as soon as the
 * dialog is bound.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout `dialog_add_node`.
 */
public final class DialogAddNodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to this type, so the layout root must be an
   * RConstraintLayout.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ClearEditText edNode;

  @NonNull
  public final RLinearLayout rlInput;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogAddNodeBinding(@NonNull RConstraintLayout rootView, @NonNull ClearEditText edNode,
      @NonNull RLinearLayout rlInput, @NonNull RTextView tvCancel, @NonNull RTextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edNode = edNode;
    this.rlInput = rlInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from a container are not applied until the caller adds the
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets bind receive the layout's own root
    // rather than the parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id holds the last id tried,
    // so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.ed_node;
      ClearEditText edNode = ViewBindings.findChildViewById(rootView, id);
      if (edNode == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RLinearLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddNodeBinding((RConstraintLayout) rootView, edNode, rlInput, tvCancel,
          tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric id back into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.zaldeto.wallet:id/tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
