package com.torrovo.business.mine.entity;

/**
 * Answer of SendCode: the verification code, which the app fills in itself.
 */
public class SendCodeBean {

    private String code;

    public String getCode() {
        return code;
    }
}
