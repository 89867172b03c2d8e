/*
 * Binds the activity_create_wallet_pw layout to typed fields, so callers reach its fourteen child
 * views without looking each one up again. Both inflate methods load that layout and pass its root
 * to bind. bind looks up every child by id in a fixed order and builds the instance only when all
 * fourteen are found. The first absent view stops the search and becomes a NullPointerException
 * naming that id, so a returned binding never holds a null field.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.core.widget.ClearEditText;
import com.zaldeto.wallet.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so the views held never change after creation.
 */
public final class ActivityCreateWalletPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText ctPw;

  @NonNull
  public final ClearEditText ctPw2;

  @NonNull
  public final ClearEditText ctPwHint;

  @NonNull
  public final ImageButton ibVisiblePw;

  @NonNull
  public final ImageButton ibVisiblePw2;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final RCheckBox protocolCheckbox;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final QMUISpanTouchFixTextView protocolTxt;

  @NonNull
  public final RTextView rtCreate;

  @NonNull
  public final RTextView tvHint1;

  @NonNull
  public final RTextView tvHint2;

  @NonNull
  public final RTextView tvHint3;

  @NonNull
  public final RTextView tvHint4;

  private ActivityCreateWalletPwBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText ctPw,
      @NonNull ClearEditText ctPw2, @NonNull ClearEditText ctPwHint,
      @NonNull ImageButton ibVisiblePw, @NonNull ImageButton ibVisiblePw2,
      @NonNull LinearLayout llHint, @NonNull RCheckBox protocolCheckbox,
      @NonNull LinearLayout protocolLayout, @NonNull QMUISpanTouchFixTextView protocolTxt,
      @NonNull RTextView rtCreate, @NonNull RTextView tvHint1, @NonNull RTextView tvHint2,
      @NonNull RTextView tvHint3, @NonNull RTextView tvHint4) {
    this.rootView = rootView;
    this.ctPw = ctPw;
    this.ctPw2 = ctPw2;
    this.ctPwHint = ctPwHint;
    this.ibVisiblePw = ibVisiblePw;
    this.ibVisiblePw2 = ibVisiblePw2;
    this.llHint = llHint;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolLayout = protocolLayout;
    this.protocolTxt = protocolTxt;
    this.rtCreate = rtCreate;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, as the stored reference rather than a new
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityCreateWalletPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without parent layout params
    // and stays detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWalletPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater returns the parent instead of the
    // layout root, and bind would then search and cast the wrong view. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_create_wallet_pw, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWalletPwBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception below, with id still set to the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported. If ct_pw2 and tv_hint_4 are both absent,
      // the break happens at ct_pw2 and tv_hint_4 is never searched.
      id = R.id.ct_pw;
      ClearEditText ctPw = ViewBindings.findChildViewById(rootView, id);
      if (ctPw == null) {
        break missingId;
      }

      id = R.id.ct_pw2;
      ClearEditText ctPw2 = ViewBindings.findChildViewById(rootView, id);
      if (ctPw2 == null) {
        break missingId;
      }

      id = R.id.ct_pw_hint;
      ClearEditText ctPwHint = ViewBindings.findChildViewById(rootView, id);
      if (ctPwHint == null) {
        break missingId;
      }

      id = R.id.ib_visible_pw;
      ImageButton ibVisiblePw = ViewBindings.findChildViewById(rootView, id);
      if (ibVisiblePw == null) {
        break missingId;
      }

      id = R.id.ib_visible_pw2;
      ImageButton ibVisiblePw2 = ViewBindings.findChildViewById(rootView, id);
      if (ibVisiblePw2 == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.protocol_checkbox;
      RCheckBox protocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckbox == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.protocol_txt;
      QMUISpanTouchFixTextView protocolTxt = ViewBindings.findChildViewById(rootView, id);
      if (protocolTxt == null) {
        break missingId;
      }

      id = R.id.rt_create;
      RTextView rtCreate = ViewBindings.findChildViewById(rootView, id);
      if (rtCreate == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      RTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      RTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      RTextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_hint_4;
      RTextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check comes
      // only after all fourteen lookups succeed.
      return new ActivityCreateWalletPwBinding((LinearLayout) rootView, ctPw, ctPw2, ctPwHint,
          ibVisiblePw, ibVisiblePw2, llHint, protocolCheckbox, protocolLayout, protocolTxt,
          rtCreate, tvHint1, tvHint2, tvHint3, tvHint4);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
