/*
 * Fills the router's lookup map for the module_login group with five activity routes: login,
 * one-key login, online service, settings and web view. Each key is mixed-case while the path
 * saved inside its RouteMeta is the lower-case form, so lookups must use the key exactly as
 * written here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zendevo.commain.activity.LoginActivity;
import com.zendevo.commain.activity.OneKeyLoginActivity;
import com.zendevo.commain.activity.OnlineServiceActivity;
import com.zendevo.commain.activity.SettingActivity;
import com.zendevo.commain.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$module_login implements IRouteGroup {
  @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
  public void loadInto(Map<String, RouteMeta> atlas) {
    RouteType routeType = RouteType.ACTIVITY;
    // Each entry passes null for the parameter-type map, -1 as the priority and Integer.MIN_VALUE
    // as the extra value. Map.put replaces any entry already stored under the same key.
    atlas.put("/module_login/Login", RouteMeta.build(routeType, LoginActivity.class, "/module_login/login", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_login/OneKeyLogin", RouteMeta.build(routeType, OneKeyLoginActivity.class, "/module_login/onekeylogin", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_login/OnlineService", RouteMeta.build(routeType, OnlineServiceActivity.class, "/module_login/onlineservice", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_login/Setting", RouteMeta.build(routeType, SettingActivity.class, "/module_login/setting", "module_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_login/Webview", RouteMeta.build(routeType, WebViewActivity.class, "/module_login/webview", "module_login", null, -1, Integer.MIN_VALUE));
  }
}
