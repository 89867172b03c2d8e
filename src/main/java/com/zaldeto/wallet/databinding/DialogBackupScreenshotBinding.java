/*
 * Wraps the dialog_backup_screenshot layout, whose root is an RLinearLayout, and exposes its
 * single confirm view. inflate creates the layout and passes the root to bind. bind finds
 * rt_confirm by id and throws a NullPointerException naming that id when it is absent.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout `dialog_backup_screenshot`.
 */
public final class DialogBackupScreenshotBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView rtConfirm;

  private DialogBackupScreenshotBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView rtConfirm) {
    this.rootView = rootView;
    this.rtConfirm = rtConfirm;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflation so that bind gets the layout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_backup_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup a single exit; with only one view, id there is
    // always rt_confirm.
    missingId: {
      id = R.id.rt_confirm;
      RTextView rtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtConfirm == null) {
        break missingId;
      }

      // The cast requires the passed view to be an RLinearLayout, the root of this layout.
      return new DialogBackupScreenshotBinding((RLinearLayout) rootView, rtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
