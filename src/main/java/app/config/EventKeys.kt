/*
 * Gathers event identifiers and labels as constants in one singleton, so callers use names rather
 * than repeated literals. Values mix lowercase ASCII identifiers, such as the applet_id_* and ym_*
 * keys, with Chinese labels for switches, clicks and page jumps, plus four Int constants. No
 * member holds state and there are no methods, so no call order matters. Each member is a const
 * val, so it can serve in annotations or as a when branch. Some names carry the same value as
 * another, so code that matches on the string cannot tell which name produced it.
 */
package app.config

/**
 * Every member is a compile-time constant, so its value is fixed and cannot be reassigned or
 * computed from run-time input.
 */
object EventKeys {
    /**
     * Each applet_id_* constant starts a run of lines that is followed by labels. The grouping
     * exists only in the layout, since nothing here ties a label to an id.
     */
    const val appletIdWdgm = "applet_id_wdgm"
    const val switchKeyEventDisplay = "切换显示关键事件"
    const val switchLatest = "切换最新"
    const val switchNationalTeam = "切换国家队"
    const val switchForward = "切换前锋"

    const val appletIdWdgz = "applet_id_wdgz"
    const val selectTipAllMatches = "选择提示全部比赛"
    const val clickOddsTip = "点击凯利提示"
    const val followTeam = "关注球队"
    const val switchMidfield = "切换中场"

    const val appletIdLxkf = "applet_id_lxkf"
    const val selectTipFollowMatch = "选择提示关注比赛"
    const val clickProbabilityTip = "点击概率提示"
    /**
     * Holds the ASCII word share, while shareToWechat, shareToQq and shareToMoments hold Chinese
     * labels, so these keys do not follow one naming scheme.
     */
    const val share = "share"
    const val switchBackGuard = "切换后卫"

    const val appletIdSetting = "applet_id_setting"
    /**
     * Go by the value here: it labels toggling the goal-alert sound. The Premier League label is
     * in switchPremierLeagueAlt and switchPremierLeagueAlt2.
     */
    const val switchPremierLeague = "切换进球提示声音"
    /**
     * The value is the ASCII identifier oddsDetail. The Chinese label for viewing injuries,
     * suspensions and market value is in viewSuspendedValueAlt.
     */
    const val viewSuspendedValue = "oddsDetail"
    const val shareToWechat = "分享至微信"
    const val switchGoalkeeper = "切换门将"

    const val appletIdPaylist = "applet_id_paylist"
    /**
     * Like switchPremierLeague, the league-named constants switchLaLiga, switchBundesliga,
     * switchSerieA, switchLigue1 and switchEredivisie hold goal-alert and red-card-alert toggles
     * for sound, vibration and animation, not league names.
     */
    const val switchLaLiga = "切换进球提示振动"
    /**
     * The value toggles the odds-change display. switchOnFieldLineup below likewise holds a label
     * for historical matching odds rather than for a lineup.
     */
    const val switchMatchLineup = "切换指数变化"
    const val shareToQq = "分享至QQ"

    const val appletIdFeedback = "applet_id_feedback"
    const val switchBundesliga = "切换进球提示动画"
    const val switchOnFieldLineup = "切换历史同赔"
    const val shareToMoments = "分享至朋友圈"

    const val appletIdPushSetting = "applet_id_pushsetting"
    const val switchSerieA = "切换红牌提示声音"
    const val clickHistoryDetail = "点击历史同赔详情"
    /**
     * Holds the ASCII identifier pushSettings. The Chinese push-settings label is in
     * goToPushSettings, and goToShareInvite2 carries the share/invite label.
     */
    const val goToShareInvite = "pushSettings"
    const val autoDownload = "autoDownload"
    const val switchLigue1 = "切换红牌提示振动"
    const val selectCompany = "selectCompany"
    const val switchFollowPush = "切换关注比赛推送"
    const val soccerMatchPush = "soccerMatchPush"
    const val switchEredivisie = "切换红牌提示动画"

    const val clickConfirm = "点击确定"
    const val switchKickoffPush = "切换开赛推送"
    const val liveStart = "live_start"
    const val goToPushSettings = "前往推送设置"

    const val clickPinTop = "点击置顶"
    const val switchResult = "切换赛果"
    const val liveResult = "live_result"
    const val matchDetail = "matchDetail"
    const val leagues = "leagues"

    const val switchGoal = "切换进球"
    const val liveGoals = "live_goals"
    const val goToOverview = "前往总览"

    const val goToPointsLeaderboard = "前往积分榜"
    const val switchRedCard = "切换红牌"
    const val liveRedCard = "live_redcard"
    const val goToLive = "前往直播"
    const val goToSchedule = "前往赛程"
    const val switchExpertAlert = "切换关注专家表态提醒"
    const val attenAuthorAttitude = "attenAuthorAttitude"

    const val goToLineup = "前往阵容"
    const val goToPlayerLeaderboard = "前往球员榜"
    const val switchNightMode = "切换夜间免打扰模式"
    const val nightQuiet = "nightQuiet"

    const val goToStats = "前往战绩"
    const val goToTeamLeaderboard = "前往球队榜"
    const val expertHome = "expertHome"
    const val login = "login"

    const val goToEvents = "前往赛事"
    const val goToTransfers = "前往转会"
    const val followExpert = "关注专家"
    const val clickLogin = "点击登录"

    const val goToIndex = "前往指数"
    const val selectSeason = "选择赛季"
    const val clickAttitudeDetail = "点击态度详情"
    const val index = "index"

    const val goToAttitude = "前往态度"
    const val leagueCalendar = "leagueCalendar"
    const val matchOverview = "matchOverview"
    const val indexClick = "indexClick"

    const val goToShare = "前往分享"
    const val goToTeamDetail = "前往球队详情"
    const val clickCompare = "点击对比"
    const val clickBannerAd = "点击banner广告位"

    const val followMatch = "关注比赛"
    /**
     * Equal to matchDetail above, so both names give the same string.
     */
    const val matchDetailPage = "matchDetail" // 比赛详情页事件标识
    const val clickPrediction = "点击预测"
    const val clickRecommendMatch = "点击推荐比赛"

    const val goToManageFollow = "前往赛事信息"
    const val manageFollow = "manageFollow"
    const val switchPredictionPlayerInfo = "切换预测弹窗球员信息"
    const val clickAttitude = "点击态度"

    const val matchLive = "matchLive"
    const val teamDetail = "teamDetail"
    const val switchLast6Or20 = "切换近6场/20场"
    const val clickNews = "点击资讯文章"
    const val clickTextLive = "点击文字直播"

    const val switchOverview = "切换总览"
    const val switchSameHomeAway = "切换同主客"
    const val matchList = "matchList"
    const val clickImportantEvent = "点击重要事件"
    const val switchSchedule = "切换赛程"

    const val matchH2H = "matchH2H"
    const val matchChannel = "matchChannel"
    const val clickTeamStats = "点击球队统计"
    const val switchData = "切换数据"
    const val switchPreMatchPointsHomeAway = "切换赛前积分_同主客"
    const val switchFollow = "切换关注"
    const val clickPlayerStats = "点击球员统计"
    const val switchLineup = "切换阵容"
    const val switchPreMatchPointsLast6 = "切换赛前积分近6场"
    const val switchHot = "切换热门"

    const val liveEvents = "liveEvents"
    /**
     * Same value as followTeam, so the two names are interchangeable wherever the string is
     * compared.
     */
    const val followTeamList = "关注球队"
    const val switchHomeRecentHomeAway = "切换主队近期战绩同主客"
    const val action = "action"
    const val switchFootballAll = "切换足球（全部）"
    const val switchGoalsOnly = "切换只看进球"
    const val profile = "profile"
    const val switchHomeRecentSameEvent = "切换主队近期战绩同赛事"
    const val token = "token"
    const val switchChampionsLeague = "切换欧冠"
    const val matchLineup = "matchLineup"
    const val editNickname = "编辑昵称"
    const val switchHomeLast6 = "切换主队近期战绩近6场"
    /**
     * An Int rather than a String, so it cannot be passed where a string key is expected without
     * conversion.
     */
    const val count5 = 5
    /**
     * Holds the Premier League label, the same string as switchPremierLeagueAlt2. Each other *Alt
     * that has a matching *Alt2 also shares its value.
     */
    const val switchPremierLeagueAlt = "切换英超"
    const val viewSuspendedValueAlt = "查看伤停身价"
    const val goToRecharge = "前往充值"
    const val switchHomeRecentResult = "切换主队近期战绩赛果"
    const val count6 = 6
    const val switchLaLigaAlt = "切换西甲"

    const val switchHomeLineup = "切换本场阵容"
    const val goToMyPurchase = "前往我的购买"

    const val switchAwayRecentHome = "切换客队近期战绩同主客"
    /**
     * By its name this is a duration in milliseconds, so 6000 is six seconds. Because it is an
     * Int, a caller that needs a Long must convert it.
     */
    const val timeoutMillis = 6000
    const val switchBundesligaAlt = "切换德甲"
    const val switchAwayLineup = "切换上场阵容"
    const val goToMyFollow = "前往我的关注"
    const val switchAwayRecentSameEvent = "切换客队近期战绩同赛事"
    const val code6002 = 6002
    const val switchSerieAAlt = "切换意甲"
    const val switchStartingValue = "切换首发-身价"

    const val goToShareInvite2 = "前往分享/邀请朋友"
    const val switchAwayRecentLast6 = "切换客队近期战绩近6场"
    /**
     * errorMsg and errorCode use snake_case text, like the live_* and applet_id_* keys, rather
     * than camelCase text such as matchDetail.
     */
    const val errorMsg = "error_msg"
    const val switchLigue1Alt = "切换法甲"
    const val switchStartingAbility = "切换首发-能力"
    const val goToFeedback = "前往问题反馈"
    const val switchAwayRecentDraw = "切换客队近期战绩寒果"
    const val errorCode = "error_code"
    const val switchEredivisieAlt = "切换荷甲"
    const val switchStartingPosition = "切换首发-位置"
    const val goToSettings = "前往设置"
    const val switchHeadToHeadTeams = "切换两队交锋球队"

    const val developerKey = "YOUR_APP_KEY"
    const val switchChampionship = "切换英冠"
    const val switchStartingSplit = "切换首发-分路"
    const val recharge = "recharge"

    const val switchHeadToHeadHome = "切换两队交锋同主客"
    const val developerAndroid = "developer-android"
    const val switchEuropaLeague = "切换欧联"
    const val switchSubValue = "切换替补-身价"
    const val clickDetail = "点击明细"
    const val switchHeadToHeadSameEvent = "切换两队交锋同赛事"

    const val appSecret = "YOUR_APP_SECRET"
    const val switchAustraliaLeague = "切换澳超"
    const val switchSubAbility = "切换替补-能力"
    const val triggerPaymentPopup = "触发支付渠道弹窗"
    const val switchHeadToHeadLast6 = "切换两队交锋近6场"

    const val soccerFull = "soccerfull"
    const val switchJLeague = "切换J联赛"
    const val switchAvatar = "切换阵容-头像"
    const val clickWechatPay = "点击微信支付"
    const val switchHeadToHeadResult = "切换两队交锋_赛果"

    const val ymBs = "ym_bs"
    const val switchKLeague = "切换K联赛"
    const val switchPowerValue = "切换阵容-能力值"
    const val clickAlipayPay = "点击支付宝支付"
    const val switchTopScorers = "切换顶尖球员"

    const val ymBsPsbj = "ym_bs_psbj"
    const val switchOther = "切换至其他"
    const val matchOdds = "matchOdds"
    /**
     * Same value as manageFollow, so this name adds no distinct key.
     */
    const val manageFollowAlt = "manageFollow"
    const val playerDetail = "playerDetail"

    const val ymSj = "ym_sj"
    const val clickEditChannel = "点击编辑频道"
    const val switchEuropeanOdds = "切换欧指"
    const val switchTeam = "切换球队"
    const val clickAbilityRanking = "点击能力排名"

    const val ymSjPsbj = "ym_sj_psbj"
    const val clickFilterDate = "点击筛选日期"
    const val switchAsianOdds = "切换亚指"
    const val switchExpert = "切换专家"
    const val clickValueRanking = "点击身价排名"

    const val ymPdWode = "ym_pd_wode"
    const val clickFilterMatch = "点击筛选赛事"
    const val switchHandicap = "切换让球"
    const val goToManageMore = "前往管理更多"
    const val clickContractRanking = "点击合同排名"

    const val ymWdNcxg = "ym_wd_ncxg"
    const val goToMatchSettings = "前往比赛设置"

    const val switchOverUnder = "切换大小球"
    /**
     * Equal to goToPushSettings, so both names produce the same label.
     */
    const val goToPushSettingsAlt = "前往推送设置"
    const val clickBadge = "点击徽章"

    const val ymWdGywm = "ym_wd_gywm"
    const val goToMatchDetail = "前往比赛详情"
    const val switchProfitLoss = "切换盈亏"

    const val followMore = "followMore"
    const val switchFunData = "切换俱乐部数据"
    const val ymWdGywmFwxy = "ym_wd_gywm_fwxy"
    /**
     * Despite the Alt suffix, its value differs from goToManageFollow, which holds the label for
     * going to match information.
     */
    const val goToManageFollowAlt = "前往管理关注"

    const val switchShowMax = "切换展示最值"
    const val switchChineseSuperLeague = "切换中超"
    const val switchTransferHonor = "切换转会及荣誉"
    const val ymWdGywmYsxy = "ym_wd_gywm_ysxy"

    const val switchView = "切换视图"
    const val goToCustomCompany = "前往定制公司"
    const val switchPremierLeagueAlt2 = "切换英超"
    const val switchNationalTeamData = "切换国家队数据"
    const val ymWdYjdl = "ym_wd_yjdl"
    /**
     * Same string as followMatch.
     */
    const val followMatchAlt = "关注比赛"

    const val goToOddsDetail = "前往指数详情"
    const val switchLaLigaAlt2 = "切换西甲"
    const val switchSeason = "切换赛季"
    const val ymWdDxdl = "ym_wd_dxdl"

    const val refreshMatchList = "刷新比赛列表"
    const val clickProbability = "点击概率"
    const val switchBundesligaAlt2 = "切换德甲"
    const val switchEvent = "切换赛事"
    const val ymBsxq = "ym_bsxq"

    const val matchSettings = "matchSettings"
    const val switchFull = "切换完整"
    const val switchSerieAAlt2 = "切换意甲"

    const val playerLeaderboard = "playerLeaderboard"
    /**
     * Another applet_id_* value, placed among the last entries and apart from the runs that begin
     * with the other applet ids.
     */
    const val appletIdEcharge = "applet_id_echarge"
    const val switchKeyGoalsAndRedCards = "切换显示进球和红牌"
    const val switchInitial = "切换初始"

    const val switchLigue1Alt2 = "切换法甲"
    /**
     * The final label, for switching to all. switchFootballAll holds a separate, football-specific
     * all label.
     */
    const val switchAll = "切换全部"
}
