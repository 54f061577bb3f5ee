/*
 * Fills the router's lookup map for the module_main group with twenty activity routes covering
 * match, team, player, article, expert, payment, feedback and settings screens. The router passes
 * in the map it later searches by path. Each put adds one entry whose key is mixed-case, while its
 * RouteMeta carries the lower-cased path and the group name module_main. An entry loaded earlier
 * under the same key is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zendevo.commain.activity.ArticleDetailsActivity;
import com.zendevo.commain.activity.BallDeatilsActivity;
import com.zendevo.commain.activity.CustomActivity;
import com.zendevo.commain.activity.EditFollowActivity;
import com.zendevo.commain.activity.ExpertHomeActivity;
import com.zendevo.commain.activity.FeedBackActivity;
import com.zendevo.commain.activity.FollowTeamActivity;
import com.zendevo.commain.activity.MainActivity;
import com.zendevo.commain.activity.MatchChannelActivity;
import com.zendevo.commain.activity.MatchItemDetailsActivity;
import com.zendevo.commain.activity.MatchSettingActivity;
import com.zendevo.commain.activity.OuDetailsActivity;
import com.zendevo.commain.activity.PayActivity;
import com.zendevo.commain.activity.PhotoViewActivity;
import com.zendevo.commain.activity.PlayRankActivity;
import com.zendevo.commain.activity.PlayerDetailsActivity;
import com.zendevo.commain.activity.PushSettingActivity;
import com.zendevo.commain.activity.QuestionActivity;
import com.zendevo.commain.activity.TeamDetailsActivity;
import com.zendevo.commain.activity.YaDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$module_main implements IRouteGroup {
  @Override // com.alibaba.android.arouter.facade.template.IRouteGroup
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All twenty entries share this ACTIVITY type, so navigating to any of them opens an activity.
    RouteType routeType = RouteType.ACTIVITY;
    // After the class come the stored path, the group, a null parameter-type map, priority -1 and
    // Integer.MIN_VALUE as the extra value. The group string equals the module_main prefix of
    // every key in this table.
    atlas.put("/module_main/ArticleDetails", RouteMeta.build(routeType, ArticleDetailsActivity.class, "/module_main/articledetails", "module_main", null, -1, Integer.MIN_VALUE));
    // The key says BallDetails while the class is BallDeatilsActivity. Callers route by the key,
    // so the class spelling never appears in a path.
    atlas.put("/module_main/BallDetails", RouteMeta.build(routeType, BallDeatilsActivity.class, "/module_main/balldetails", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Custom", RouteMeta.build(routeType, CustomActivity.class, "/module_main/custom", "module_main", null, -1, Integer.MIN_VALUE));
    // EditFollowTeam opens EditFollowActivity, so a route name cannot be derived from its class
    // name.
    atlas.put("/module_main/EditFollowTeam", RouteMeta.build(routeType, EditFollowActivity.class, "/module_main/editfollowteam", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Expert", RouteMeta.build(routeType, ExpertHomeActivity.class, "/module_main/expert", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/FeedBack", RouteMeta.build(routeType, FeedBackActivity.class, "/module_main/feedback", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/FollowTeam", RouteMeta.build(routeType, FollowTeamActivity.class, "/module_main/followteam", "module_main", null, -1, Integer.MIN_VALUE));
    // ItemDetails opens MatchItemDetailsActivity; the key drops the Match prefix.
    atlas.put("/module_main/ItemDetails", RouteMeta.build(routeType, MatchItemDetailsActivity.class, "/module_main/itemdetails", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Main", RouteMeta.build(routeType, MainActivity.class, "/module_main/main", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/MatchSetting", RouteMeta.build(routeType, MatchSettingActivity.class, "/module_main/matchsetting", "module_main", null, -1, Integer.MIN_VALUE));
    // The key is spelled MctchChannel and maps to MatchChannelActivity, so a lookup using
    // MatchChannel finds no entry here.
    atlas.put("/module_main/MctchChannel", RouteMeta.build(routeType, MatchChannelActivity.class, "/module_main/mctchchannel", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/OuDetails", RouteMeta.build(routeType, OuDetailsActivity.class, "/module_main/oudetails", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Pay", RouteMeta.build(routeType, PayActivity.class, "/module_main/pay", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/PhotoView", RouteMeta.build(routeType, PhotoViewActivity.class, "/module_main/photoview", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/PlayRank", RouteMeta.build(routeType, PlayRankActivity.class, "/module_main/playrank", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/PlayerDetails", RouteMeta.build(routeType, PlayerDetailsActivity.class, "/module_main/playerdetails", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/PushSetting", RouteMeta.build(routeType, PushSettingActivity.class, "/module_main/pushsetting", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/Question", RouteMeta.build(routeType, QuestionActivity.class, "/module_main/question", "module_main", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_main/TeamDetails", RouteMeta.build(routeType, TeamDetailsActivity.class, "/module_main/teamdetails", "module_main", null, -1, Integer.MIN_VALUE));
    // Keys are added in ASCII order. Since every key is distinct, the order of these put calls
    // does not change the resulting map.
    atlas.put("/module_main/YaDetails", RouteMeta.build(routeType, YaDetailsActivity.class, "/module_main/yadetails", "module_main", null, -1, Integer.MIN_VALUE));
  }
}
