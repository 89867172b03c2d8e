/*
 * Fills the router's path table with the three activity routes of group "uc", each keyed by its
 * full path and declaring no injectable parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.web3.setting.AboutActivity;
import com.zaldeto.web3.setting.SelectCurrencyActivity;
import com.zaldeto.web3.setting.SetLanguageActivity;

import java.util.Map;

public class ARouter$$Group$$uc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null instead of a parameter map means the route declares no extras for injection;
    // -2147483648 is Integer.MIN_VALUE, used here as the extra value.
    atlas.put("/uc/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/uc/about", "uc", null, -1, -2147483648));
    atlas.put("/uc/select/currency", RouteMeta.build(RouteType.ACTIVITY, SelectCurrencyActivity.class, "/uc/select/currency", "uc", null, -1, -2147483648));
    atlas.put("/uc/setting/language", RouteMeta.build(RouteType.ACTIVITY, SetLanguageActivity.class, "/uc/setting/language", "uc", null, -1, -2147483648));
  }
}
