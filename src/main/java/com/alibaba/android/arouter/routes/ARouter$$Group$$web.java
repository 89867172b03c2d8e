/*
 * Registers the single route of group "web", /web/h5, which maps to CommonH5Activity and declares
 * three extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldeto.core.web.CommonH5Activity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PARAMETER_MORE and PARAMETER_BOOL share type code 0, while PARAMETER_URL uses code 8.
    atlas.put("/web/h5", RouteMeta.build(RouteType.ACTIVITY, CommonH5Activity.class, "/web/h5", "web", new java.util.HashMap<String, Integer>(){{put("PARAMETER_MORE", 0); put("PARAMETER_BOOL", 0); put("PARAMETER_URL", 8); }}, -1, -2147483648));
  }
}
