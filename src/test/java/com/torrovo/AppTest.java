package com.torrovo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torrovo.base.net.HttpUtils;
import com.torrovo.base.net.RetrofitService;
import com.torrovo.business.main.activity.LaunchActivity;
import com.torrovo.business.mine.entity.LoginBean;
import com.torrovo.utils.SharePreferenceUtils;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the job tests: the app runs from LaunchActivity under Robolectric, and its requests
 * go to the stand-in server (stubs/server) that `mvn test` starts on 127.0.0.1:8888.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs the main looper until the condition holds; requests answer from RxJava's io thread. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The app's start: the splash counts down and opens MainActivity. */
    protected static MainActivity startApp() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idleFor(4100);
        return (MainActivity) next(launch);
    }

    /** Creates and shows the activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result that {@code child} set back to {@code parent}, which started it for result. */
    protected static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The seeded user of stubs/server/data.json, who owns posts, cars and a collected car. */
    protected static final String SEEDED_MOBILE = "13800138000";

    /** Logs in as LoginActivity does (SendCode, then SignUp type "0") and stores the account. */
    protected static String login(String mobile) {
        return signUp("0", mobile);
    }

    /** Registers and logs in a new user with a fresh mobile; returns that mobile. */
    protected static String registerNewUser() {
        String mobile = "139" + (10000000 + new Random().nextInt(89999999));
        signUp("1", mobile);
        return mobile;
    }

    private static String signUp(String type, String mobile) {
        RetrofitService service = HttpUtils.getService(RetrofitService.class);
        String code = service.SendCode(mobile).blockingFirst().getData().getCode();
        LoginBean bean = service.SignUp(type, mobile, code).blockingFirst().getData();
        SharePreferenceUtils.getInstance().setToken(bean.getToken());
        SharePreferenceUtils.getInstance().setNickName(bean.getUserInfo().getNickname());
        SharePreferenceUtils.getInstance().setAvatar(bean.getUserInfo().getAvatar());
        SharePreferenceUtils.getInstance().setMobile(bean.getUserInfo().getMobile());
        return bean.getToken();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
