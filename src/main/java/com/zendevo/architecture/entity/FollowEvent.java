/*
 * Mutable event object that carries a match id, a follow flag and the tab that sent it; until set
 * these read null, null and 0.
 */
package com.zendevo.architecture.entity;

/**
 * 比赛关注状态变化：isFollow 为 "Y"/"N"，mTabId 为发出事件的频道
 */
public class FollowEvent {
    private String matchId;
    private String isFollow;
    private int mTabId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Despite the is prefix this returns the String flag, not a boolean, so callers compare it
     * with the flag text.
     */
    public String isFollow() {
        return isFollow;
    }

    public void setFollow(String follow) {
        this.isFollow = follow;
    }

    public int getMTabId() {
        return mTabId;
    }

    public void setMTabId(int mTabId) {
        this.mTabId = mTabId;
    }
}
