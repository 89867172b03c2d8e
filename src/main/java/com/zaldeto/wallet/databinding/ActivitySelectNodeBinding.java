/*
 * Maps the activity_select_node layout onto two RecyclerView fields and one TextView under a
 * ConsecutiveScrollerLayout root. inflate builds the tree and hands it to bind. bind looks up each
 * child by id and either returns a complete binding or throws naming the first missing id.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

/**
 * A view binding class for the layout activity_select_node.xml.
 */
@SuppressWarnings("all")
public final class ActivitySelectNodeBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the view passed to bind, cast to its layout type.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView rvCustomNodes;

  @NonNull
  public final RecyclerView rvMainNetwork;

  @NonNull
  public final TextView tvAddNode;

  /**
   * Only bind calls this, and only once all three lookups have returned non-null views.
   */
  private ActivitySelectNodeBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView rvCustomNodes, @NonNull RecyclerView rvMainNetwork,
      @NonNull TextView tvAddNode) {
    this.rootView = rootView;
    this.rvCustomNodes = rvCustomNodes;
    this.rvMainNetwork = rvMainNetwork;
    this.tvAddNode = tvAddNode;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.activity_select_node, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order rv_custom_nodes, rv_main_network, tv_add_node. If several are
    // missing, only the first in that order is reported, because the break fires at once.
    missingId: {
      id = R.id.rv_custom_nodes;
      RecyclerView rvCustomNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomNodes == null) {
        break missingId;
      }

      id = R.id.rv_main_network;
      RecyclerView rvMainNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rvMainNetwork == null) {
        break missingId;
      }

      id = R.id.tv_add_node;
      TextView tvAddNode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNode == null) {
        break missingId;
      }

      // The cast fails if the root view is not a ConsecutiveScrollerLayout.
      return new ActivitySelectNodeBinding((ConsecutiveScrollerLayout) rootView, rvCustomNodes,
          rvMainNetwork, tvAddNode);
    }
    // Builds a readable name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
