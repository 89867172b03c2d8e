/*
 * Holds direct references to the views of the fragment_wallect_main layout so callers reach them
 * as typed fields instead of repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind finds every required child by id and builds the instance through
 * the private constructor only when all twenty are present. A missing child stops binding with a
 * NullPointerException naming that id, so a returned binding never holds a null field. The
 * instance keeps no state beyond these references, all fixed at construction.
 */
package com.zaldeto.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.wallet.R;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.drake.brv.PageRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWallectMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches one id looked up in bind and is assigned once in the
   * constructor, and bind throws before construction if any lookup fails.
   */
  @NonNull
  public final CircleImageView ciHeader;

  @NonNull
  public final ImageButton ibAddCoin;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCopy;

  @NonNull
  public final ImageButton ibShow;

  @NonNull
  public final CircleImageView ivCoin;

  @NonNull
  public final LinearLayout llSelectWallet;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final PageRefreshLayout plRefresh;

  @NonNull
  public final RLinearLayout rlCoinAddress;

  @NonNull
  public final RLinearLayout rlScan;

  @NonNull
  public final RLinearLayout rlTitle;

  @NonNull
  public final RLinearLayout rlTransactionCoin;

  @NonNull
  public final RTextView rtBackup;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAllWallet;

  @NonNull
  public final TextView tvCoinChain;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final ConsecutiveViewPager vp;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; it only stores references and does no validation of its own.
   */
  private FragmentWallectMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ciHeader,
      @NonNull ImageButton ibAddCoin, @NonNull ImageButton ibBack, @NonNull ImageButton ibCopy,
      @NonNull ImageButton ibShow, @NonNull CircleImageView ivCoin, @NonNull LinearLayout llSelectWallet,
      @NonNull LinearLayout llTitle, @NonNull PageRefreshLayout plRefresh,
      @NonNull RLinearLayout rlCoinAddress, @NonNull RLinearLayout rlScan,
      @NonNull RLinearLayout rlTitle, @NonNull RLinearLayout rlTransactionCoin,
      @NonNull RTextView rtBackup, @NonNull SlidingTabLayout stl, @NonNull TextView tvAccountName,
      @NonNull TextView tvAllWallet, @NonNull TextView tvCoinChain, @NonNull TextView tvWalletAddress,
      @NonNull ConsecutiveViewPager vp) {
    this.rootView = rootView;
    this.ciHeader = ciHeader;
    this.ibAddCoin = ibAddCoin;
    this.ibBack = ibBack;
    this.ibCopy = ibCopy;
    this.ibShow = ibShow;
    this.ivCoin = ivCoin;
    this.llSelectWallet = llSelectWallet;
    this.llTitle = llTitle;
    this.plRefresh = plRefresh;
    this.rlCoinAddress = rlCoinAddress;
    this.rlScan = rlScan;
    this.rlTitle = rlTitle;
    this.rlTransactionCoin = rlTransactionCoin;
    this.rtBackup = rtBackup;
    this.stl = stl;
    this.tvAccountName = tvAccountName;
    this.tvAllWallet = tvAllWallet;
    this.tvCoinChain = tvCoinChain;
    this.tvWalletAddress = tvWalletAddress;
    this.vp = vp;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is attached nowhere,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWallectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater then returns
    // the layout's own root rather than parent, which is what bind needs; parent still supplies
    // layout params for that root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_wallect_main, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallectMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out to the throw below,
    // while the success path returns from inside the block.
    missingId: {
      // id is written before each lookup so that, on a break, it still holds the id that was not
      // found; lookups run in field order, so only the first missing view is reported, e.g. if
      // both ib_copy and vp are absent the message names ib_copy.
      id = R.id.ci_header;
      CircleImageView ciHeader = ViewBindings.findChildViewById(rootView, id);
      if (ciHeader == null) {
        break missingId;
      }

      id = R.id.ib_add_coin;
      ImageButton ibAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (ibAddCoin == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_copy;
      ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
      if (ibCopy == null) {
        break missingId;
      }

      id = R.id.ib_show;
      ImageButton ibShow = ViewBindings.findChildViewById(rootView, id);
      if (ibShow == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      CircleImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_select_wallet;
      LinearLayout llSelectWallet = ViewBindings.findChildViewById(rootView, id);
      if (llSelectWallet == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pl_refresh;
      PageRefreshLayout plRefresh = ViewBindings.findChildViewById(rootView, id);
      if (plRefresh == null) {
        break missingId;
      }

      id = R.id.rl_coin_address;
      RLinearLayout rlCoinAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlCoinAddress == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RLinearLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RLinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_transaction_coin;
      RLinearLayout rlTransactionCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionCoin == null) {
        break missingId;
      }

      id = R.id.rt_backup;
      RTextView rtBackup = ViewBindings.findChildViewById(rootView, id);
      if (rtBackup == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_all_wallet;
      TextView tvAllWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWallet == null) {
        break missingId;
      }

      id = R.id.tv_coin_chain;
      TextView tvCoinChain = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinChain == null) {
        break missingId;
      }

      id = R.id.tv_wallet_address;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.vp;
      ConsecutiveViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast throws ClassCastException rather
      // than NullPointerException if the supplied root is not a LinearLayout.
      return new FragmentWallectMainBinding((LinearLayout) rootView, ciHeader, ibAddCoin, ibBack,
          ibCopy, ibShow, ivCoin, llSelectWallet, llTitle, plRefresh, rlCoinAddress, rlScan,
          rlTitle, rlTransactionCoin, rtBackup, stl, tvAccountName, tvAllWallet, tvCoinChain,
          tvWalletAddress, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; this NullPointerException reports a layout lacking a required view, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
