/*
 * Binds the dialog_wallet_pw layout: a ClearEditText for the password entry, a close button, a
 * confirm RTextView and two hint text views, under an RLinearLayout root. Either inflate overload
 * builds the views and delegates to bind, which checks all five children in a fixed order before
 * it creates the holder. A missing child ends binding with an exception that names its resource,
 * so the public fields are never null.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogWalletPwBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ClearEditText ctPw;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RTextView rtConfirm;

  @NonNull
  public final TextView tvPwHint;

  @NonNull
  public final TextView tvPwHintTxt;

  /**
   * Private, so holders come only from bind, once every child lookup has succeeded.
   */
  private DialogWalletPwBinding(@NonNull RLinearLayout rootView, @NonNull ClearEditText ctPw,
      @NonNull ImageButton ibClose, @NonNull RTextView rtConfirm, @NonNull TextView tvPwHint,
      @NonNull TextView tvPwHintTxt) {
    this.rootView = rootView;
    this.ctPw = ctPw;
    this.ibClose = ibClose;
    this.rtConfirm = rtConfirm;
    this.tvPwHint = tvPwHint;
    this.tvPwHintTxt = tvPwHintTxt;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletPwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; it is attached afterwards, and with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_wallet_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletPwBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if ct_pw is present but ib_close
      // is absent, id is left at R.id.ib_close when control breaks out.
      id = R.id.ct_pw;
      ClearEditText ctPw = ViewBindings.findChildViewById(rootView, id);
      if (ctPw == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rt_confirm;
      RTextView rtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pw_hint;
      TextView tvPwHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwHint == null) {
        break missingId;
      }

      id = R.id.tv_pw_hint_txt;
      TextView tvPwHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPwHintTxt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an RLinearLayout, or ClassCastException is thrown
      // here.
      return new DialogWalletPwBinding((RLinearLayout) rootView, ctPw, ibClose, rtConfirm, tvPwHint,
          tvPwHintTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
