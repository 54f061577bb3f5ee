/*
 * Read-only lineup assessment with getters only. isNotnull and isNotShowTitle derive display
 * checks from the same blank test in notBlank, and isNotnull builds on isNotShowTitle.
 */
package com.zendevo.architecture.entity;

/**
 * 阵容评估：lineUpScore 为阵容评分，fScore、mScore、dScore 为前场、中场、后场评分
 */
public class FormationChild {
    private String strength;
    private String weakness;
    private String lineUpScore;
    private String fScore;
    private String mScore;
    private String dScore;

    public String getStrength() {
        return strength;
    }

    public String getWeakness() {
        return weakness;
    }

    public String getLineUpScore() {
        return lineUpScore;
    }

    public String getFScore() {
        return fScore;
    }

    public String getMScore() {
        return mScore;
    }

    public String getDScore() {
        return dScore;
    }

    /**
     * 有阵容数据
     */
    public boolean isNotnull() {
        // True when the lineup score, strength or weakness is non-blank, or when at least one line
        // score exists. For example, with everything null except dScore = "7", isNotShowTitle is
        // false, so this returns true.
        return notBlank(lineUpScore) || notBlank(strength) || notBlank(weakness) || !isNotShowTitle();
    }

    /**
     * 三条线评分都没有时不显示评分标题
     */
    public boolean isNotShowTitle() {
        return !notBlank(fScore) && !notBlank(mScore) && !notBlank(dScore);
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    private static boolean notBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
