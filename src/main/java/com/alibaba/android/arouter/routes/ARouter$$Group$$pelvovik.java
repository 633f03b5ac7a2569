package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import net.landarex.club.person.activity.ImageTextIncomeActivity;

public class ARouter$$Group$$pelvovik implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case while the stored path is lowercase; group "pelvovik" must match
    // its key in ARouter$$Root$$app.
    atlas.put("/pelvovik/club/person/activity/ImageTextIncomeActivity", RouteMeta.build(RouteType.ACTIVITY, ImageTextIncomeActivity.class, "/pelvovik/club/person/activity/imagetextincomeactivity", "pelvovik", null, -1, Integer.MIN_VALUE));
  }
}
