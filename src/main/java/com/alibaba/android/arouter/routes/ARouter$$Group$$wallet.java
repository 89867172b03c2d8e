/*
 * Loads the eighteen activity routes of group "wallet" into the router's path table, keyed by full
 * path. Each entry pairs a path with its activity class and, where present, a map from extra name
 * to a type code that the router uses when injecting that extra. Every route uses priority -1 and
 * extra value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.wallet.ui.WalletSplashActivity;
import com.zaldeto.wallet.ui.addcoin.ChainAddCoinActivity;
import com.zaldeto.wallet.ui.addcoin.CoinInfoActivity;
import com.zaldeto.wallet.ui.buckup.VerifyWordsActivity;
import com.zaldeto.wallet.ui.buckup.WatchMnemonicActivity;
import com.zaldeto.wallet.ui.buckup.WordBuckUpActivity;
import com.zaldeto.wallet.ui.createaccount.CreateWalletPWActivity;
import com.zaldeto.wallet.ui.createaccount.CreateWalletSucceedActivity;
import com.zaldeto.wallet.ui.importaccount.ImportPrivateKeyActivity;
import com.zaldeto.wallet.ui.manageaccount.EditWalletActivity;
import com.zaldeto.wallet.ui.manageaccount.privatekey.PrivateKeyActivity;
import com.zaldeto.wallet.ui.network.RPCNetworkActivity;
import com.zaldeto.wallet.ui.receive.ReceiveActivity;
import com.zaldeto.wallet.ui.scan.ScanQrActivity;
import com.zaldeto.wallet.ui.transfer.CoinTransferRecordActivity;
import com.zaldeto.wallet.ui.transfer.TransferAccountActivity;
import com.zaldeto.wallet.ui.transfer.TransferBitcoinAccountActivity;
import com.zaldeto.wallet.ui.transfer.transferInfo.CoinRecordDetailActivity;

import java.util.Map;

/**
 * Holds no state; all work happens in loadInto, which only adds entries to the map it is given.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its instance initializer;
    // PARAMETER_MODEL here carries type code 10.
    atlas.put("/wallet/add/coin", RouteMeta.build(RouteType.ACTIVITY, ChainAddCoinActivity.class, "/wallet/add/coin", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    // Routes taking two extras list both; PARAMETER_MODEL keeps code 10 and PARAMETER_ID code 8 on
    // every route in this group.
    atlas.put("/wallet/backups", RouteMeta.build(RouteType.ACTIVITY, WordBuckUpActivity.class, "/wallet/backups", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    // The create screens declare PARAMETER_TYPE with code 8, which is the same code PARAMETER_ID
    // uses.
    atlas.put("/wallet/create/pw", RouteMeta.build(RouteType.ACTIVITY, CreateWalletPWActivity.class, "/wallet/create/pw", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TYPE", 8); }}, -1, -2147483648));
    atlas.put("/wallet/create/succeed", RouteMeta.build(RouteType.ACTIVITY, CreateWalletSucceedActivity.class, "/wallet/create/succeed", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_TYPE", 8); }}, -1, -2147483648));
    // Null means the route declares no injectable extras; the map key and the path passed to build
    // are kept identical on every line, since lookups use the key while the metadata keeps its own
    // copy of the path.
    atlas.put("/wallet/import/key", RouteMeta.build(RouteType.ACTIVITY, ImportPrivateKeyActivity.class, "/wallet/import/key", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/mnemonic", RouteMeta.build(RouteType.ACTIVITY, WatchMnemonicActivity.class, "/wallet/mnemonic", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    atlas.put("/wallet/network", RouteMeta.build(RouteType.ACTIVITY, RPCNetworkActivity.class, "/wallet/network", "wallet", null, -1, -2147483648));
    // The private key screen takes only PARAMETER_ID, unlike the transfer routes, which also take
    // PARAMETER_MODEL.
    atlas.put("/wallet/private/key", RouteMeta.build(RouteType.ACTIVITY, PrivateKeyActivity.class, "/wallet/private/key", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/wallet/receive", RouteMeta.build(RouteType.ACTIVITY, ReceiveActivity.class, "/wallet/receive", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    atlas.put("/wallet/record/detail", RouteMeta.build(RouteType.ACTIVITY, CoinRecordDetailActivity.class, "/wallet/record/detail", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/scan", RouteMeta.build(RouteType.ACTIVITY, ScanQrActivity.class, "/wallet/scan", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/setting", RouteMeta.build(RouteType.ACTIVITY, EditWalletActivity.class, "/wallet/setting", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    // Map.put replaces any earlier entry for the same key, so a repeated path would silently
    // shadow the earlier route.
    atlas.put("/wallet/splash", RouteMeta.build(RouteType.ACTIVITY, WalletSplashActivity.class, "/wallet/splash", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/token/detail", RouteMeta.build(RouteType.ACTIVITY, CoinInfoActivity.class, "/wallet/token/detail", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/wallet/transfer", RouteMeta.build(RouteType.ACTIVITY, TransferAccountActivity.class, "/wallet/transfer", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    // Bitcoin transfers get their own path and activity but declare the same two extras, with the
    // same codes, as /wallet/transfer.
    atlas.put("/wallet/transfer/bitcoin", RouteMeta.build(RouteType.ACTIVITY, TransferBitcoinAccountActivity.class, "/wallet/transfer/bitcoin", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); put("PARAMETER_ID", 8); }}, -1, -2147483648));
    atlas.put("/wallet/transfer/record", RouteMeta.build(RouteType.ACTIVITY, CoinTransferRecordActivity.class, "/wallet/transfer/record", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); }}, -1, -2147483648));
    // Like every other entry, this one goes into the caller's map, and insertion order has no
    // effect on lookup by path.
    atlas.put("/wallet/verify/words", RouteMeta.build(RouteType.ACTIVITY, VerifyWordsActivity.class, "/wallet/verify/words", "wallet", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MODEL", 10); put("PARAMETER_ID", 8); }}, -1, -2147483648));
  }
}
