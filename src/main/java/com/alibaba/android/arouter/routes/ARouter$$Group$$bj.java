/*
 * Registers the single activity route of group "bj" into the router's path table when that group
 * is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.web3.BJWalletMainActivity;

import java.util.Map;

public class ARouter$$Group$$bj implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares one injectable parameter, tabIndex, with type code 3.
    atlas.put("/bj/wallet/main", RouteMeta.build(RouteType.ACTIVITY, BJWalletMainActivity.class, "/bj/wallet/main", "bj", new java.util.HashMap<String, Integer>(){{put("tabIndex", 3); }}, -1, -2147483648));
  }
}
