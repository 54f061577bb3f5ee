/*
 * Adds the module_base group's two web-page activity routes to the router's lookup map, each under
 * a mixed-case key while the RouteMeta stores the lower-cased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zendevo.architecture.base.H5Activity;
import com.zendevo.architecture.base.H5PaymentActivity;

import java.util.Map;

public class ARouter$$Group$$module_base implements IRouteGroup {
  @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share this ACTIVITY type, so either route opens an activity.
    RouteType routeType = RouteType.ACTIVITY;
    atlas.put("/module_base/H5", RouteMeta.build(routeType, H5Activity.class, "/module_base/h5", "module_base", null, -1, Integer.MIN_VALUE));
      atlas.put("/module_base/H5Payment", RouteMeta.build(routeType, H5PaymentActivity.class, "/module_base/h5payment", "module_base", null, -1, Integer.MIN_VALUE));
  }
}
