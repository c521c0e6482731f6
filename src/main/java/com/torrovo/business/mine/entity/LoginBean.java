package com.torrovo.business.mine.entity;

/**
 * Answer of SignUp: the new token and the user.
 */
public class LoginBean {

    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
