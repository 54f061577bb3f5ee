/*
 * Read-only player data with getters only. One shape serves several kinds of player list, so
 * fields a list does not use stay null.
 */
package com.zendevo.architecture.entity;

import java.util.List;

/**
 * 球员：关键球员（进球、助攻、标签）、顶尖球员（playerData 为进球数、助攻数或评分）或伤停球员
 * （isDoubtful 为 "Y" 时出场成疑，reason 为伤停原因）
 */
public class KeyPlayer {
    private String playerId;
    private String playerName;
    private String playerPic;
    private String playerData;
    private String goals;
    private String assist;
    private List<String> tags;
    private String isDoubtful;
    private String reason;

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerPic() {
        return playerPic;
    }

    public String getPlayerData() {
        return playerData;
    }

    public String getGoals() {
        return goals;
    }

    public String getAssist() {
        return assist;
    }

    /**
     * Returns the list held in the field, which is null when no tags were sent.
     */
    public List<String> getTags() {
        return tags;
    }

    public String getIsDoubtful() {
        return isDoubtful;
    }

    public String getReason() {
        return reason;
    }

    /**
     * 有球员数据
     */
    public boolean isNotnull() {
        // Checks only playerName: a player with stats but a blank or whitespace-only name counts
        // as empty, and any non-blank name counts as present.
        return playerName != null && !playerName.trim().isEmpty();
    }
}
