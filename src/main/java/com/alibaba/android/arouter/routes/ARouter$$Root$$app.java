/*
 * Maps each route group name to the IRouteGroup class that fills in that group's route entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group names must be unique here, since Map.put replaces any earlier class stored under the
    // same key.
    routes.put("kdd", ARouter$$Group$$kdd.class);
    routes.put("pelvovik", ARouter$$Group$$pelvovik.class);
  }
}
