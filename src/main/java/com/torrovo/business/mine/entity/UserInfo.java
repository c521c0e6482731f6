/*
 * Read-only user data; any field absent from the answer reads as null.
 */
package com.torrovo.business.mine.entity;

/**
 * The logged-in user, inside LoginBean.
 */
public class UserInfo {

    private String nickname;
    private String avatar;
    private String mobile;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }
}
