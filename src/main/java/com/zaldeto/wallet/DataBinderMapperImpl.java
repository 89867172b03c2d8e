/*
 * Resolves this module's layouts to binding objects for the Android data binding library.
 * getDataBinder turns a layout resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the matching "layout/<name>_0" tag,
 * and then constructs the matching BindingImpl class. getLayoutId goes the other way, from a tag
 * to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns a BR variable id into
 * its name through InnerBrLookup. collectDependencies hands back the mappers of the other packages
 * this module builds on.
 */
package com.zaldeto.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldeto.wallet.databinding.ActivityChainCoinInfoBindingImpl;
import com.zaldeto.wallet.databinding.AdapterBackupWordsBindingImpl;
import com.zaldeto.wallet.databinding.AdapterChainItemBindingImpl;
import com.zaldeto.wallet.databinding.AdapterChainNodeBindingImpl;
import com.zaldeto.wallet.databinding.AdapterFilterItemBindingImpl;
import com.zaldeto.wallet.databinding.AdapterMyCoinBindingImpl;
import com.zaldeto.wallet.databinding.AdapterMyWalletBindingImpl;
import com.zaldeto.wallet.databinding.AdapterPayCoinBindingImpl;
import com.zaldeto.wallet.databinding.AdapterRecordItemBindingImpl;
import com.zaldeto.wallet.databinding.AdapterTabChainBindingImpl;
import com.zaldeto.wallet.databinding.AdapterVerWordsBindingImpl;
import com.zaldeto.wallet.databinding.AdapterWalletCoinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means a
   * layout outside this module. The twelve codes 1 to 12 must stay distinct and must match the
   * switch cases in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHAINCOININFO = 1;

  private static final int LAYOUT_ADAPTERBACKUPWORDS = 2;

  private static final int LAYOUT_ADAPTERCHAINITEM = 3;

  private static final int LAYOUT_ADAPTERCHAINNODE = 4;

  private static final int LAYOUT_ADAPTERFILTERITEM = 5;

  private static final int LAYOUT_ADAPTERMYCOIN = 6;

  private static final int LAYOUT_ADAPTERMYWALLET = 7;

  private static final int LAYOUT_ADAPTERPAYCOIN = 8;

  private static final int LAYOUT_ADAPTERRECORDITEM = 9;

  private static final int LAYOUT_ADAPTERTABCHAIN = 10;

  private static final int LAYOUT_ADAPTERVERWORDS = 11;

  private static final int LAYOUT_ADAPTERWALLETCOIN = 12;

  /**
   * Maps each R.layout id of this module to its local code, and the capacity of 12 matches the
   * twelve entries put below. Adding a layout needs a new constant, an entry here, a switch case
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chain_coin_info, LAYOUT_ACTIVITYCHAINCOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_backup_words, LAYOUT_ADAPTERBACKUPWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chain_item, LAYOUT_ADAPTERCHAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chain_node, LAYOUT_ADAPTERCHAINNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_item, LAYOUT_ADAPTERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_coin, LAYOUT_ADAPTERMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_wallet, LAYOUT_ADAPTERMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pay_coin, LAYOUT_ADAPTERPAYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record_item, LAYOUT_ADAPTERRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tab_chain, LAYOUT_ADAPTERTABCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ver_words, LAYOUT_ADAPTERVERWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wallet_coin, LAYOUT_ADAPTERWALLETCOIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips the whole block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant. A missing tag raises a RuntimeException instead
      // of giving null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<layout name>_0" for its own layout. For example, a
      // root inflated from adapter_my_coin and tagged "layout/adapter_my_coin_0" gets an
      // AdapterMyCoinBindingImpl, while any other tag throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAINCOININFO: {
          if ("layout/activity_chain_coin_info_0".equals(tag)) {
            return new ActivityChainCoinInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chain_coin_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBACKUPWORDS: {
          if ("layout/adapter_backup_words_0".equals(tag)) {
            return new AdapterBackupWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_backup_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHAINITEM: {
          if ("layout/adapter_chain_item_0".equals(tag)) {
            return new AdapterChainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chain_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHAINNODE: {
          if ("layout/adapter_chain_node_0".equals(tag)) {
            return new AdapterChainNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chain_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERITEM: {
          if ("layout/adapter_filter_item_0".equals(tag)) {
            return new AdapterFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYCOIN: {
          if ("layout/adapter_my_coin_0".equals(tag)) {
            return new AdapterMyCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYWALLET: {
          if ("layout/adapter_my_wallet_0".equals(tag)) {
            return new AdapterMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAYCOIN: {
          if ("layout/adapter_pay_coin_0".equals(tag)) {
            return new AdapterPayCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pay_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECORDITEM: {
          if ("layout/adapter_record_item_0".equals(tag)) {
            return new AdapterRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTABCHAIN: {
          if ("layout/adapter_tab_chain_0".equals(tag)) {
            return new AdapterTabChainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tab_chain is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVERWORDS: {
          if ("layout/adapter_ver_words_0".equals(tag)) {
            return new AdapterVerWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ver_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLETCOIN: {
          if ("layout/adapter_wallet_coin_0".equals(tag)) {
            return new AdapterWalletCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallet_coin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known code
    // from 1 to 12 either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root form of the lookup: a null or empty array gives null, and for a layout of this
   * module the first view must carry a tag or a RuntimeException is thrown. Past that check the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a root tag such as "layout/adapter_pay_coin_0" and returns R.layout.adapter_pay_coin.
   * A null tag or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns a null Integer for an unlisted tag, and unboxing that null would throw
    // NullPointerException, so it is tested before the int is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to its name, so 2 gives "model". Any id outside 0 to 5 gives null, which
   * is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below. Each entry is the mapper class of
    // another module or library package, and a fresh instance is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaldeto.api.DataBinderMapperImpl());
    result.add(new com.zaldeto.core.DataBinderMapperImpl());
    result.add(new com.zaldeto.db.DataBinderMapperImpl());
    result.add(new com.zaldeto.model.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so the table is filled
   * only when sKeys is first used. Its six entries must mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "collectStatus");
      sKeys.put(2, "model");
      sKeys.put(3, "statusModel");
      sKeys.put(4, "uiHandler");
      sKeys.put(5, "viewHolder");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId in its own nested class, so it is filled on
   * first use. Every key is exactly the tag that the matching case in getDataBinder accepts, so
   * the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_chain_coin_info_0", com.zaldeto.wallet.R.layout.activity_chain_coin_info);
      sKeys.put("layout/adapter_backup_words_0", com.zaldeto.wallet.R.layout.adapter_backup_words);
      sKeys.put("layout/adapter_chain_item_0", com.zaldeto.wallet.R.layout.adapter_chain_item);
      sKeys.put("layout/adapter_chain_node_0", com.zaldeto.wallet.R.layout.adapter_chain_node);
      sKeys.put("layout/adapter_filter_item_0", com.zaldeto.wallet.R.layout.adapter_filter_item);
      sKeys.put("layout/adapter_my_coin_0", com.zaldeto.wallet.R.layout.adapter_my_coin);
      sKeys.put("layout/adapter_my_wallet_0", com.zaldeto.wallet.R.layout.adapter_my_wallet);
      sKeys.put("layout/adapter_pay_coin_0", com.zaldeto.wallet.R.layout.adapter_pay_coin);
      sKeys.put("layout/adapter_record_item_0", com.zaldeto.wallet.R.layout.adapter_record_item);
      sKeys.put("layout/adapter_tab_chain_0", com.zaldeto.wallet.R.layout.adapter_tab_chain);
      sKeys.put("layout/adapter_ver_words_0", com.zaldeto.wallet.R.layout.adapter_ver_words);
      sKeys.put("layout/adapter_wallet_coin_0", com.zaldeto.wallet.R.layout.adapter_wallet_coin);
    }
  }
}
