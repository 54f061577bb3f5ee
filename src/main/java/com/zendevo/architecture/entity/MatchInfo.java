/*
 * Describes one match in a list and is kept live in place. Parsing fills the fields, and then the
 * updata overloads refresh them, either from a score push or from a fresh copy of the same match.
 * The score-push path compares the new total score with the stored homeCtGoal and awayCtGoal to
 * set showTips and showTeam, so those two must hold the last known total before each push.
 * showTips and showTeam are transient local display state, and only the setters clear them.
 */
package com.zendevo.architecture.entity;

import java.util.List;

/**
 * 比赛列表中的一场比赛
 */
public class MatchInfo {
    private String matchId;
    private String leagueName;
    private Integer leagueLevel;
    private String groupName;
    private String roundName;
    private String roundDesc;
    private String stageRound;
    private String matchOrder;
    private String matchDate;
    private String matchTime;
    private String matchLtime;
    // 开赛时间（秒）
    private Long realMatchTime;
    // 当前阶段开始时间（秒）
    private String liveStartTime;
    private String neutralGround;
    private Integer status;
    private String minute;
    /**
     * stoppageTime and updated are primitives, so they read 0 until set rather than null.
     */
    private int stoppageTime;
    private int updated;
    private String homeName;
    private String awayName;
    private String homeLogo;
    private String awayLogo;
    private String homePosition;
    private String awayPosition;
    // 常规时间比分，如 "2-1"
    private String score;
    private String homeGoal;
    private String awayGoal;
    // 当前总比分
    private String ctScore;
    private String homeCtGoal;
    private String awayCtGoal;
    /**
     * halfScore, otScore and apScore use the same "home-away" text form as score, for example
     * "1-0".
     */
    private String halfScore;
    private String otScore;
    private String apScore;
    private String doubleScoreDesc;
    private String doubleHomeScore;
    private String doubleAwayScore;
    private String hasLineUp;
    private String isFollow;
    private String defaultMatch;
    private List<String> tags;
    private List<EventInfo> eventList;
    // 进球后高亮的球队：1 主队，2 客队，-1 无
    private transient boolean showTips;
    private transient int showTeam = -1;

    public String getMatchId() {
        return matchId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public Integer getLeagueLevel() {
        return leagueLevel;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public String getStageRound() {
        return stageRound;
    }

    public void setStageRound(String stageRound) {
        this.stageRound = stageRound;
    }

    public String getRoundDesc() {
        return roundDesc;
    }

    public String getMatchOrder() {
        return matchOrder;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchLtime() {
        return matchLtime;
    }

    public Long getRealMatchTime() {
        return realMatchTime;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getNeutralGround() {
        return neutralGround;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public int getStoppageTime() {
        return stoppageTime;
    }

    public int getUpdated() {
        return updated;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getHomePosition() {
        return homePosition;
    }

    public String getAwayPosition() {
        return awayPosition;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getHomeGoal() {
        return homeGoal;
    }

    public void setHomeGoal(String homeGoal) {
        this.homeGoal = homeGoal;
    }

    public String getAwayGoal() {
        return awayGoal;
    }

    public void setAwayGoal(String awayGoal) {
        this.awayGoal = awayGoal;
    }

    public String getCtScore() {
        return ctScore;
    }

    public String getHomeCtGoal() {
        return homeCtGoal;
    }

    public String getAwayCtGoal() {
        return awayCtGoal;
    }

    public String getHalfScore() {
        return halfScore;
    }

    public String getOtScore() {
        return otScore;
    }

    public void setOtScore(String otScore) {
        this.otScore = otScore;
    }

    public String getApScore() {
        return apScore;
    }

    public void setApScore(String apScore) {
        this.apScore = apScore;
    }

    public String getDoubleScoreDesc() {
        return doubleScoreDesc;
    }

    public String getDoubleHomeScore() {
        return doubleHomeScore;
    }

    public String getDoubleAwayScore() {
        return doubleAwayScore;
    }

    public String getHasLineUp() {
        return hasLineUp;
    }

    /**
     * Returns the string flag despite the is prefix.
     */
    public String isFollow() {
        return isFollow;
    }

    public void setFollow(String follow) {
        this.isFollow = follow;
    }

    public String getDefaultMatch() {
        return defaultMatch;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<EventInfo> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventInfo> eventList) {
        this.eventList = eventList;
    }

    public boolean getShowTips() {
        return showTips;
    }

    public void setShowTips(boolean showTips) {
        this.showTips = showTips;
    }

    public int getShowTeam() {
        return showTeam;
    }

    public void setShowTeam(int showTeam) {
        this.showTeam = showTeam;
    }

    /**
     * Uses type 0, the mode that may set the goal highlight.
     */
    public void updata(ScorePushData data) {
        updata(data, 0);
    }

    /**
     * 用即时比分推送更新本场比赛；type 为 0 时总比分有球队增加则标记该队进球高亮，
     * type 为 1（首页头部）只更新比分
     */
    public void updata(ScorePushData data, int type) {
        // Overwritten only when the push carries a period start; the value goes through intValue,
        // so it is stored as a whole-number string.
        if (data.getCurrent_period_start() != null) {
            liveStartTime = String.valueOf(data.getCurrent_period_start().intValue());
        }
        // These three are overwritten on every push, even one without a result.
        stoppageTime = data.getTotal_stoppage_time();
        status = data.getStatus();
        updated = data.getUpdated();
        ScorePushData.Result result = data.getResult();
        // Without a result the scores keep their earlier values, while the status and timing above
        // are already applied.
        if (result == null) {
            return;
        }
        // Each score part is applied only when it has at least two entries, so a push that leaves
        // a part out keeps the stored value. For example, ft = [2, 1] gives homeGoal "2", awayGoal
        // "1" and score "2-1".
        if (isPair(result.getFt())) {
            homeGoal = String.valueOf(result.getFt().get(0));
            awayGoal = String.valueOf(result.getFt().get(1));
            score = homeGoal + "-" + awayGoal;
        }
        if (isPair(result.getHt())) {
            halfScore = result.getHt().get(0) + "-" + result.getHt().get(1);
        }
        if (isPair(result.getOt())) {
            otScore = result.getOt().get(0) + "-" + result.getOt().get(1);
        }
        if (isPair(result.getPt())) {
            apScore = result.getPt().get(0) + "-" + result.getPt().get(1);
        }
        // all holds the total score, which feeds ctScore and the goal highlight.
        if (isPair(result.getAll())) {
            int home = result.getAll().get(0);
            int away = result.getAll().get(1);
            // The comparison must read the stored totals before they are overwritten below; done
            // after, old and new would be equal and no highlight would ever be set.
            if (type == 0) {
                // Home is checked first, so if both totals rise in one push only the home team is
                // flagged. Example: with stored "1" and "0", a push of [2, 0] sets showTeam 1, and
                // a push of [1, 1] sets showTeam 2. A null or unparsable stored total counts as 0,
                // so a nonzero total on the first push flags a team. A falling or unchanged total
                // changes neither flag.
                if (home > toInt(homeCtGoal)) {
                    showTips = true;
                    showTeam = 1;
                } else if (away > toInt(awayCtGoal)) {
                    showTips = true;
                    showTeam = 2;
                }
            }
            // Stored after the comparison, so the next push compares against these values.
            homeCtGoal = String.valueOf(home);
            awayCtGoal = String.valueOf(away);
            ctScore = home + "-" + away;
        }
    }

    /**
     * 用重新请求到的同一场比赛更新比赛状态、时间、比分与事件
     */
    public void updata(MatchInfo info) {
        // Copies only live state: identity, teams, league, follow flag and highlight state stay as
        // they were. eventList is assigned the same list object, so later changes through either
        // match show in both.
        status = info.status;
        minute = info.minute;
        liveStartTime = info.liveStartTime;
        stoppageTime = info.stoppageTime;
        updated = info.updated;
        score = info.score;
        homeGoal = info.homeGoal;
        awayGoal = info.awayGoal;
        ctScore = info.ctScore;
        homeCtGoal = info.homeCtGoal;
        awayCtGoal = info.awayCtGoal;
        halfScore = info.halfScore;
        otScore = info.otScore;
        apScore = info.apScore;
        hasLineUp = info.hasLineUp;
        eventList = info.eventList;
    }

    /**
     * Entries beyond the second are ignored; null or shorter lists count as absent.
     */
    private static boolean isPair(List<Integer> pair) {
        return pair != null && pair.size() >= 2;
    }

    /**
     * Trims before parsing, so " 2" reads as 2; null and non-numeric text, including an empty
     * string, give 0.
     */
    private static int toInt(String goal) {
        try {
            return goal == null ? 0 : Integer.parseInt(goal.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 比赛事件；team 1 为主队，2 为客队
     */
    public static class EventInfo {
        /**
         * Fields are only read through getters once built; the constructors are the sole way to
         * fill them.
         */
        private Integer type;
        private Integer team;
        private String time;
        private String playerName;

        /**
         * Leaves every field null.
         */
        public EventInfo() {
        }

        /**
         * Copies type, team, time and player_name from the push; in_player, out_player and the
         * other push fields are not kept.
         */
        public EventInfo(LivePushInfo.LivePushData data) {
            this.type = data.getType();
            this.team = data.getTeam();
            this.time = data.getTime();
            this.playerName = data.getPlayer_name();
        }

        public Integer getType() {
            return type;
        }

        public Integer getTeam() {
            return team;
        }

        public String getTime() {
            return time;
        }

        public String getPlayerName() {
            return playerName;
        }
    }
}
