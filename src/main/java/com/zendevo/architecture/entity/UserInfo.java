/*
 * Java holder for a user profile. Name, avatar and kMoney can only be read through getters, while
 * appId and bannerData also have setters.
 */
package com.zendevo.architecture.entity;

public class UserInfo {
    /**
     * These three fields have no setters, so only reflection, such as a JSON parser, can fill
     * them.
     */
    private String userName;
    private String avatar;
    private String kMoney;
    private String appId;
    private BannerData bannerData;

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getKMoney() {
        return kMoney;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public BannerData getBannerData() {
        return bannerData;
    }

    public void setBannerData(BannerData bannerData) {
        this.bannerData = bannerData;
    }
}
