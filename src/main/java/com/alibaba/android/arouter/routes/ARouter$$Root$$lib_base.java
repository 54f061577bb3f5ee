/*
 * Registers the three route groups by name, so ARouter can load a group's routes the first time
 * one of its paths is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps each route group to the class that loads its routes, as the annotation processor writes it
 * beside the group files.
 */
public class ARouter$$Root$$lib_base implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_base", ARouter$$Group$$module_base.class);
    routes.put("module_login", ARouter$$Group$$module_login.class);
    // A path such as "/module_main/ItemDetails" falls in this group, chosen by its first path
    // segment.
    routes.put("module_main", ARouter$$Group$$module_main.class);
  }
}
