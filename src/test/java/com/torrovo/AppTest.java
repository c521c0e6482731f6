package com.torrovo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrovo.base.net.HttpUtils;
import com.torrovo.base.net.RetrofitService;
import com.torrovo.business.main.activity.LaunchActivity;
import com.torrovo.business.main.activity.ProvienceListActivity;
import com.torrovo.business.main.activity.ProvienceOfAreaActivity;
import com.torrovo.business.main.activity.ProvienceOfCityActivity;
import com.torrovo.business.main.entity.CarBean;
import com.torrovo.business.mine.entity.LoginBean;
import com.torrovo.myView.PhotoSelectView;
import com.torrovo.utils.SharePreferenceUtils;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
        String mobile = freshMobile();
        signUp("1", mobile);
        return mobile;
    }

    /** A random mobile that no user has yet. */
    protected static String freshMobile() {
        return "139" + (10000000 + new Random().nextInt(89999999));
    }

    /** The app's own Retrofit service, to ask the server directly. */
    protected static RetrofitService service() {
        return HttpUtils.getService(RetrofitService.class);
    }

    private static String signUp(String type, String mobile) {
        String code = service().SendCode(mobile).blockingFirst().getData().getCode();
        LoginBean bean = service().SignUp(type, mobile, code).blockingFirst().getData();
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

    /** Waits until the app has started an activity of that class (the last one started). */
    protected static void waitForStart(Class<? extends Activity> type) {
        waitFor(() -> {
            Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return last != null && last.getComponent() != null && last.getComponent().getClassName().equals(type.getName());
        });
    }

    /** Publishes a want-to-buy post as BuyAddActivity does. */
    protected static void post(String token, String title) {
        assertEquals("0", service().AddWantBuy(title, "2019", "山东省济南市历下区", "张三", "13712345678", "车况好", token)
                .blockingFirst().getStatus());
    }

    /** The host's fragment of that class. */
    protected static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a bottom tab of MainActivity and returns the fragment it shows. */
    protected static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> type) {
        click(main.findViewById(tabId));
        idleFor(100);
        return fragment(main, type);
    }

    /** The view of MyCarActivity's page for that car status. */
    protected static View carPage(FragmentActivity cars, String status) {
        for (Fragment f : cars.getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("status"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page for status " + status);
    }

    /** Types the text into the EditText with that id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the TextView with that id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with that id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title in the activity's Header. */
    protected static String title(Activity activity) {
        return text(activity.findViewById(R.id.header), R.id.header_title);
    }

    /** The drawable resource the ImageView shows. */
    protected static int imageRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The first view under root showing this text. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The laid-out row at {@code position}. */
    protected static View row(RecyclerView list, int position) {
        idleFor(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The titles of the cars, in order. */
    protected static List<String> titles(List<CarBean> cars) {
        List<String> titles = new ArrayList<>();
        for (CarBean car : cars) {
            titles.add(car.getTitle());
        }
        return titles;
    }

    /** Drags a finger over the view from one point to another in ten moves. */
    protected static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Scrolls the list to the end (pull up) or the top (pull down) and drags the refresh layout 300 px. */
    protected static void pull(SmartRefreshLayout refresh, RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        idleFor(20);
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        drag(refresh, x, y, x, down ? y + 300 : y - 300);
    }

    /** Taps the view at x, level with the middle of {@code row} (a row of a list in the view). */
    protected static void tap(View view, View row, float x) {
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(20);
    }

    /** Swipes {@code row} (a row of a list in the view) from the view's right end to its left end. */
    protected static void swipeLeft(View view, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        drag(view, view.getWidth() - 10, y, 10, y);
    }

    /** Turns a picker wheel by whole items: positive goes to later items (finger up), negative to earlier. */
    protected static void turn(View wheel, int items) {
        float item = 40 * wheel.getResources().getDisplayMetrics().density;
        drag(wheel, 10, 300, 10, 300 - items * item);
        idleFor(50);
    }

    /** Confirms the open bottom picker and lets it slide away. */
    protected static void confirm(Activity activity) {
        click(activity.findViewById(R.id.btnSubmit));
        idleFor(500);
    }

    /** Opens the area picker from {@code row}, turns its province, city and area wheels by those items, confirms. */
    protected static void pickArea(Activity activity, int row, int provinces, int cities, int areas) {
        click(activity.findViewById(row));
        turn(activity.findViewById(R.id.provience), provinces);
        turn(activity.findViewById(R.id.city), cities);
        turn(activity.findViewById(R.id.area), areas);
        confirm(activity);
    }

    /** Picks province → city → area in the ProvienceListActivity that {@code host} started, and hands the result back. */
    protected static void pickCity(Activity host, String letter, String province, String city, String area) {
        ProvienceListActivity provinces = next(host);
        View index = provinces.findViewById(R.id.quickIndexView);
        idleFor(50);
        String letters = "ABCDEFGHJKLMNOPQRSTWXYZ";
        float y = index.getHeight() * (letters.indexOf(letter) + 0.5f) / letters.length();
        long now = SystemClock.uptimeMillis();
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        idleFor(50);
        click(withText(provinces.findViewById(R.id.recyclerView), province));
        ProvienceOfCityActivity cities = next(provinces);
        assertEquals(province, text(cities, R.id.provience_city_current));
        click(withText(cities.findViewById(R.id.recyclerView), city));
        ProvienceOfAreaActivity areas = next(cities);
        assertEquals(province + city, text(areas, R.id.provience_city_current));
        click(withText(areas.findViewById(R.id.recyclerView), area));
        assertTrue(areas.isFinishing());
        returnResult(areas, cities);
        assertTrue(cities.isFinishing());
        returnResult(cities, provinces);
        assertTrue(provinces.isFinishing());
        returnResult(provinces, host);
    }

    /** The popup window shown last. */
    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the photo slot, then 从相册选择 in PhotoSelectView, and answers the album's request with car0.png (160 x 120). */
    protected static void pickPhoto(Activity activity, int slot) {
        click(activity.findViewById(slot));
        assertTrue(latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.photo_album));
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals(PhotoSelectView.CHOOSE_PHOTO_RESULT, album.requestCode);
        shadowOf(activity).getNextStartedActivity();
        Uri photo = Uri.fromFile(new File("stubs/server/img/car0.png").getAbsoluteFile());
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(photo));
        idleFor(50);
    }
}
