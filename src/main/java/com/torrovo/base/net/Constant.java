/*
 * Shared constants: a request tag key, the target width and height for uploaded images, the API
 * base address, and request codes used when starting screens for a result.
 */
package com.torrovo.base.net;

/**
 * 常用常量集合
 **/

public class Constant {
    public static final String HTTTP_REQUEST = "http_request";//网络请求标识
    public static final int IMAGE_WIDTH = 400;//上传文件图片大小
    public static final int IMAGE_HEIGHT =300 ;


    public static final String BASE_URL = "http://api.example:8888/app/";//正式

    //启动界面穿值
    public static final int EVALUATION_REQUSTCODE = 0x064;
    //启动界面穿值
    public static final int PROVIENCE_REQUEST = 0x065;
    public static final int PROVIENCE_CITY_REQUEST = 0x066;
    public static final int PROVIENCE_AREA_REQUEST = 0x067;
    public static final int CITY_REQUEST = 0x067;
}
