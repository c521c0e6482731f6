/*
 * Wraps android.util.Log at five levels, each in two forms: one takes a caller tag and one uses
 * the shared tag below. Every method writes only while MyApplication.IS_DEBUG is true and
 * otherwise does nothing. Arguments are still built by the caller either way, so costly message
 * strings are assembled even when logging is off.
 */
package com.torrovo.utils;

import android.util.Log;

import com.torrovo.base.application.MyApplication;

public class LogUtils {

    /**
     * This is the shared tag for the one-argument overloads, so their lines can be filtered
     * together in logcat.
     */
    private static final String TAG = "---log---";

    /*
    * V是verbose，也就是啰嗦，废话的意思，平时使用就是Log.v("","");
    * 这种方式就行。 优先级为1，verbose是最低的，任何消息都会输出，开发时候大部分使用这个。
    * */
    public static void v(String tag, String msg){
        // The same IS_DEBUG check guards all ten methods here, so one flag turns every one of them
        // off together.
        if(MyApplication.IS_DEBUG){
            Log.v(tag, msg);
        }
    }

    /*
    * D是debug，调试信息的意思。这里可以理解为，为了方便调试而打印的消息。
    * 我们可以输出 比较底层的一些信息，供我们做问题排查的时候看。
    * */
    public static void d(String tag, String msg){
        if(MyApplication.IS_DEBUG){
            Log.d(tag, msg);
        }
    }
    /*
    * I是infomation，信息的意思，提示性消息。
    * 这个一般用来打印App的一些关键内容，比如用户操作和一些关键数据。
    * */
    public static void i(String tag, String msg){
        if(MyApplication.IS_DEBUG){
            Log.i(tag, msg);
        }
    }
    /*
    * W是Warning，警告。字面意思很好理解，需要引起程序员注意的一些日志信息。
    * 这些信息可以最终导致程序的出错。
    * */
    public static void w(String tag, String msg){
        if(MyApplication.IS_DEBUG){
            Log.w(tag, msg);
        }
    }
    /*
    * E是Error，错误的意思。
    * 这一等级的日志不应该存在APP的代码路径里，
    * 没被捕获的异常和程序的Crash可以这个日志方法输出。
    * */
    public static void e(String tag, String msg){
        if(MyApplication.IS_DEBUG){
            Log.e(tag, msg);
        }
    }

    // 方便使用
    /*
     * V是verbose，也就是啰嗦，废话的意思，平时使用就是Log.v("","");
     * 这种方式就行。 优先级为1，verbose是最低的，任何消息都会输出，开发时候大部分使用这个。
     * */
    public static void v(String msg){
        if(MyApplication.IS_DEBUG){
            Log.v(TAG, msg);
        }
    }
    /*
    * D是debug，调试信息的意思。这里可以理解为，为了方便调试而打印的消息。
    * 我们可以输出 比较底层的一些信息，供我们做问题排查的时候看。
    * */
    public static void d(String msg){
        if(MyApplication.IS_DEBUG){
            Log.d(TAG, msg);
        }
    }
    /*
    * I是infomation，信息的意思，提示性消息。
    * 这个一般用来打印App的一些关键内容，比如用户操作和一些关键数据。
    * */
    public static void i(String msg){
        if(MyApplication.IS_DEBUG){
            Log.i(TAG, msg);
        }
    }
    /*
    * W是Warning，警告。字面意思很好理解，需要引起程序员注意的一些日志信息。
    * 这些信息可以最终导致程序的出错。

    * */
    public static void w(String msg){
        if(MyApplication.IS_DEBUG){
            Log.w(TAG,msg);
        }
    }
    /*
    * E是Error，错误的意思。这一等级的日志不应该存在APP的代码路径里，
    * 没被捕获的异常和程序的Crash可以这个日志方法输出。
    * */
    public static void e(String msg){
        if(MyApplication.IS_DEBUG){
            Log.e(TAG,msg);
        }
    }

}
