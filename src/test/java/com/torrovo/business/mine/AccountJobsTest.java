/*
 * Drives the account and mine screens end to end under Robolectric, starting each flow from
 * MainActivity and checking both what the screens show and what the backend answers through
 * service(). Each test clicks and types through views, then waits with waitFor for asynchronous
 * results such as a filled verification code, a toast or a laid-out list. It then cross-checks
 * stored preferences or server calls made with the account token. Private helpers at the end hold
 * shared steps: opening the mine tab, reading a car page as text rows, measuring a delivered
 * bitmap, sending a car for sale and confirming that a web page loads.
 */
package com.torrovo.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.itheima.wheelpicker.WheelPicker;
import com.torrovo.AppTest;
import com.torrovo.LoginActivity;
import com.torrovo.MainActivity;
import com.torrovo.R;
import com.torrovo.RegisterActivity;
import com.torrovo.RegisterServiceActivity;
import com.torrovo.business.main.activity.BuyDetailActivity;
import com.torrovo.business.main.activity.CarDetailActivity;
import com.torrovo.business.main.activity.EvaluationActivity;
import com.torrovo.business.main.activity.InsuranceServiceActivity;
import com.torrovo.business.main.activity.LoanServicesActivity;
import com.torrovo.business.main.activity.MessageListActivity;
import com.torrovo.business.main.entity.WantBuyBean;
import com.torrovo.business.mine.activity.AnnualInspectionActivity;
import com.torrovo.business.mine.activity.CarMaintanceActivity;
import com.torrovo.business.mine.activity.CarMaintanceSetActivity;
import com.torrovo.business.mine.activity.FeedbackActivity;
import com.torrovo.business.mine.activity.ModifyPhoneActivity;
import com.torrovo.business.mine.activity.MyBuyActivity;
import com.torrovo.business.mine.activity.MyCarActivity;
import com.torrovo.business.mine.activity.MyCollectionActivity;
import com.torrovo.business.mine.activity.MyShareActivity;
import com.torrovo.business.mine.activity.SetActivity;
import com.torrovo.business.mine.activity.UserInfoActivity;
import com.torrovo.business.mine.activity.ViolationQueryActivity;
import com.torrovo.business.mine.fragment.MineFragment;
import com.torrovo.utils.LoginUtil;
import com.torrovo.utils.PhoneUtils;
import com.torrovo.utils.SharePreferenceUtils;

import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and mine jobs, run from the app's start against the stand-in server. */
public class AccountJobsTest extends AppTest {

    /** A gated home entry, as a logged-out user taps it. */
    private static LoginActivity openLogin() {
        MainActivity main = startApp();
        // No login has happened yet, so this home entry leads to the login screen, and next is
        // used to get that started LoginActivity.
        click(main.findViewById(R.id.main_top_maiche_layout));
        return next(main);
    }

    // login
    @Test
    public void loginSendsCodeAndStoresTheAccount() {
        LoginActivity login = openLogin();
        type(login, R.id.login_phone, SEEDED_MOBILE);
        // Asking for a code fills the code field by itself, which is why the test only waits for
        // four characters, and turns the button into a disabled countdown.
        click(login.findViewById(R.id.tv_yanzheng));
        waitFor(() -> text(login, R.id.login_code).length() == 4);
        assertEquals("60秒后重复", text(login, R.id.tv_yanzheng));
        assertFalse(login.findViewById(R.id.tv_yanzheng).isClickable());

        // A successful login goes back to MainActivity, and only after that are the stored account
        // values read.
        click(login.findViewById(R.id.login_button));
        waitForStart(MainActivity.class);
        SharePreferenceUtils stored = SharePreferenceUtils.getInstance();
        // The stored token is checked against the server. Status "0" from the collection list
        // means the token is accepted, while the logout test expects "104" once the same token is
        // revoked.
        assertEquals("0", service().GetColloctList(stored.getToken()).blockingFirst().getStatus());
        assertEquals("陈师傅", stored.getNickName());
        assertEquals("http://api.example:8888/img/avatar.png", stored.getAvatar());
        assertEquals(SEEDED_MOBILE, stored.getMobile());
    }

    @Test
    public void loginRefusesEmptyPhoneBadPhoneAndShortCode() {
        LoginActivity login = openLogin();
        // The checks run in order: an empty phone first, then the phone format, then the code
        // length, so each click below reaches the next check.
        click(login.findViewById(R.id.login_button));
        assertEquals("请输入手机号", toast());
        // Ten digits fail PhoneUtils.isMobileNO, so the format toast appears before any code is
        // looked at.
        type(login, R.id.login_phone, "1380013800");
        click(login.findViewById(R.id.login_button));
        assertEquals("请输入合法手机号", toast());
        type(login, R.id.login_phone, SEEDED_MOBILE);
        // With a valid phone in place, a three-digit code is what reaches the code-length check.
        type(login, R.id.login_code, "123");
        click(login.findViewById(R.id.login_button));
        assertEquals("验证码不合规法", toast());
    }

    @Test
    public void loginOfAnUnregisteredMobileToastsTheRefusalAndStoresNothing() {
        LoginActivity login = openLogin();
        type(login, R.id.login_phone, freshMobile());
        // The code is still sent for this number; the refusal only comes from the server's answer
        // to the login.
        click(login.findViewById(R.id.tv_yanzheng));
        waitFor(() -> text(login, R.id.login_code).length() == 4);
        click(login.findViewById(R.id.login_button));
        waitFor(() -> "该手机号尚未注册，请先注册".equals(toast()));
        // After the refusal no account is stored, so LoginUtil.isLogin stays false.
        assertFalse(LoginUtil.isLogin());
    }

    @Test
    public void phoneRuleTakesElevenDigitsStartingWith13To19() {
        // Case by case: eleven digits with a second digit from 3 to 9 pass; a second digit of 2
        // fails, ten or twelve digits fail, and a letter fails.
        assertTrue(PhoneUtils.isMobileNO("13800138000"));
        assertTrue(PhoneUtils.isMobileNO("19912345678"));
        assertFalse(PhoneUtils.isMobileNO("12800138000"));
        assertFalse(PhoneUtils.isMobileNO("1380013800"));
        assertFalse(PhoneUtils.isMobileNO("138001380001"));
        assertFalse(PhoneUtils.isMobileNO("1380013800a"));
    }

    // register
    @Test
    public void registerNeedsTheAgreementAndRegistersANewMobile() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = next(login);

        // The agreement link opens RegisterServiceActivity, whose WebView loads the type=0
        // agreement page.
        click(register.findViewById(R.id.tv_agree));
        RegisterServiceActivity agreement = next(register);
        assertEquals("http://api.example:8888/app/ServiceAgr?type=0",
                shadowOf(agreement.<WebView>findViewById(R.id.insurance_webview)).getLastLoadedUrl());

        String mobile = freshMobile();
        type(register, R.id.register_phone, mobile);
        click(register.findViewById(R.id.tv_yanzheng));
        waitFor(() -> text(register, R.id.register_code).length() == 4);
        // Even with a valid phone and a delivered code, registering is refused until the agreement
        // box is ticked.
        click(register.findViewById(R.id.login_button));
        assertEquals("请先同意注册协议", toast());

        // Ticking swaps the box image to the selected drawable, and that tick is what lets the
        // next click register.
        click(register.findViewById(R.id.iv_agree_select));
        assertEquals(R.drawable.iv_register_selected,
                imageRes(register.findViewById(R.id.iv_agree_select)));
        // A successful registration opens LoginActivity and finishes the register screen.
        click(register.findViewById(R.id.login_button));
        waitForStart(LoginActivity.class);
        assertTrue(register.isFinishing());
        // the new mobile is now a registered one
        assertLoginAccepted(mobile);
    }

    // mine hub
    @Test
    public void mineShowsTheStoredAccountAndOpensEachScreen() {
        login(SEEDED_MOBILE);
        MainActivity main = openMine();
        View mine = mine(main);
        assertEquals("陈师傅", text(mine, R.id.mine_userName));
        // avatar.png (100 x 100) from the stored URL, cut to a circle; the default image is 120 x 90
        waitFor(() -> bitmapWidth(mine.findViewById(R.id.user_header)) == 100);

        // entries and screens are parallel arrays: the view at index i must open the class at the
        // same index, so reordering one without the other breaks the loop.
        int[] entries = {R.id.iv_set, R.id.iv_message, R.id.user_layout, R.id.tv_pinggu, R.id.tv_nianjian,
                R.id.tv_baoxian, R.id.tv_daikuai, R.id.tv_weizhang, R.id.tv_baoyang, R.id.rl_buy, R.id.rl_mycar,
                R.id.rl_share, R.id.rl_collect, R.id.rl_feedback};
        Class<?>[] screens = {SetActivity.class, MessageListActivity.class, UserInfoActivity.class,
                EvaluationActivity.class, AnnualInspectionActivity.class, InsuranceServiceActivity.class,
                LoanServicesActivity.class, ViolationQueryActivity.class, CarMaintanceActivity.class,
                MyBuyActivity.class, MyCarActivity.class, MyShareActivity.class, MyCollectionActivity.class,
                FeedbackActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(mine.findViewById(entries[i]));
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // settings
    @Test
    public void settingsStoreTheSwitchAndLogoutClearsTheAccount() {
        String token = login(SEEDED_MOBILE);
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.iv_set));
        SetActivity set = next(main);
        // The message switch starts off for this account.
        assertEquals(R.drawable.main_set_switch_off, imageRes(set.findViewById(R.id.set_switch)));
        // The switch state is stored as the string "true", not as a boolean.
        click(set.findViewById(R.id.set_switch));
        assertEquals("true", SharePreferenceUtils.getInstance().getMsg());
        // The screen is closed and reopened so that the on image below comes from the stored value
        // and not from the earlier click.
        set.finish();

        click(mine(main).findViewById(R.id.iv_set));
        SetActivity again = next(main);
        assertEquals(R.drawable.main_set_switch_on, imageRes(again.findViewById(R.id.set_switch)));
        // Logging out returns to LoginActivity and finishes the settings screen.
        click(again.findViewById(R.id.btn_login_out));
        waitForStart(LoginActivity.class);
        assertEquals("退出登录成功", toast());
        assertTrue(again.isFinishing());
        SharePreferenceUtils stored = SharePreferenceUtils.getInstance();
        // Concatenating the four values and expecting "" proves each one is empty; a null would
        // show up as the text "null".
        assertEquals("", stored.getToken() + stored.getNickName() + stored.getAvatar() + stored.getMobile());
        // SignOut reached the server: the old token is no longer accepted
        assertEquals("104", service().GetColloctList(token).blockingFirst().getStatus());
    }

    // profile
    @Test
    public void profileShowsAPickedAvatarAndSavesANewMobile() {
        // Works on a newly registered account, so the mobile change below does not touch the
        // seeded mobile the other tests log in with.
        registerNewUser();
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.user_layout));
        UserInfoActivity info = next(main);
        // the album answers car0.png (160 x 120): shown cut to a 120 circle (the placeholder gives 160)
        pickPhoto(info, R.id.user_header_layout);
        waitFor(() -> bitmapWidth(info.findViewById(R.id.user_header)) == 120);

        click(info.findViewById(R.id.user_phone_layout));
        ModifyPhoneActivity modify = next(info);
        String mobile = freshMobile();
        type(modify, R.id.modify_phone, mobile);
        // A three-digit code is refused on the device, before any request is made.
        type(modify, R.id.modify_code, "123");
        click(modify.findViewById(R.id.modify_button));
        assertEquals("验证码不合法", toast());
        // a four-digit code that was never sent to the new mobile is refused by the server
        type(modify, R.id.modify_code, "1234");
        click(modify.findViewById(R.id.modify_button));
        waitFor(() -> "验证码错误，请重新获取".equals(toast()));
        assertFalse(modify.isFinishing());
        // The field is cleared so that the wait below can tell when the sent code has arrived;
        // otherwise the old "1234" would already have length 4.
        type(modify, R.id.modify_code, "");
        click(modify.findViewById(R.id.modify_phone_send));
        waitFor(() -> text(modify, R.id.modify_code).length() == 4);
        assertEquals("60秒后重复", text(modify, R.id.modify_phone_send));
        click(modify.findViewById(R.id.modify_button));
        // After a successful change the app sends the user back to LoginActivity.
        waitForStart(LoginActivity.class);
        assertEquals("修改成功", toast());
        // the account now logs in with the new mobile
        assertLoginAccepted(mobile);
    }

    // feedback
    @Test
    public void feedbackCountsToAHundredFiftyRefusesEmptyAndSends() {
        login(SEEDED_MOBILE);
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.rl_feedback));
        FeedbackActivity feedback = next(main);
        // An empty form is refused with a toast, and the screen stays open.
        click(feedback.findViewById(R.id.feedback_button));
        assertEquals("请输入反馈内容", toast());

        EditText edit = feedback.findViewById(R.id.feed_edit);
        // the user types into the field (Robolectric keeps the activity's focus apart from the window's)
        edit.requestFocus();
        shadowOf(feedback).setCurrentFocus(edit);
        // new char[150] holds 150 '\0' characters, and replace turns them into 150 copies of one
        // character, exactly the limit.
        edit.setText(new String(new char[150]).replace('\0', '好'));
        assertEquals("150/150", text(feedback, R.id.feedback_num));
        // The cursor is placed at the end so the insert below adds a 151st character.
        edit.setSelection(150);
        // The extra character is refused with a toast, and both the length and the counter stay at
        // 150.
        edit.getText().insert(150, "车");
        assertEquals("最多输入150 ", toast());
        assertEquals(150, edit.length());
        assertEquals("150/150", text(feedback, R.id.feedback_num));

        // Eight characters, so the counter reads 8/150.
        edit.setText("希望能加保养记录");
        assertEquals("8/150", text(feedback, R.id.feedback_num));
        click(feedback.findViewById(R.id.feedback_button));
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", toast());
    }

    // my posts
    @Test
    public void myBuyListsOpensAndDeletesBySwipe() {
        registerNewUser();
        String token = SharePreferenceUtils.getInstance().getToken();
        // Two posts are made through the API; the screen lists the newer one first, so the second
        // post is in row 0.
        post(token, "求购解放J6P");
        post(token, "求购4.2米轻卡");
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.rl_buy));
        MyBuyActivity buy = next(main);
        RecyclerView list = buy.findViewById(R.id.ry_buy_list);
        waitFor(() -> laidOut(list) == 2);
        assertEquals("求购4.2米轻卡", text(list.getChildAt(0), R.id.item_content));
        assertEquals("求购解放J6P", text(list.getChildAt(1), R.id.item_content));

        // The server list is in the same order as the screen, so index 1 is the first post, whose
        // id must travel as the "id" extra.
        int firstId = service().GetMyWantBuyList(token).blockingFirst().getData().getList().get(1).getId();
        // The tap lands 10 px from the left edge, away from the delete control that a swipe
        // reveals on the right.
        tap(list, list.getChildAt(1), 10);
        Intent detail = shadowOf(buy).getNextStartedActivity();
        assertEquals(BuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(firstId, detail.getIntExtra("id", -1));

        View row = list.getChildAt(0);
        swipeLeft(list, row);
        // After the swipe, a tap 10 px from the right edge hits the delete control of the newer
        // post.
        tap(list, row, row.getWidth() - 10);
        // The adapter count falling to 1 shows the row is gone, and the server list confirms the
        // first post is the one left.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        List<WantBuyBean.ListBean> left = service().GetMyWantBuyList(token).blockingFirst().getData().getList();
        assertEquals(1, left.size());
        assertEquals("求购解放J6P", left.get(0).getTitle());
    }

    // my cars
    @Test
    public void myCarPagesListTheCarsByStatus() {
        String token = login(SEEDED_MOBILE);
        sellCar(token, "2017年重汽豪沃 载货车");
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.rl_mycar));
        MyCarActivity cars = next(main);

        // Car pages are keyed by status: "1" for passed, "0" for under review and "2" for not
        // passed, as the row labels show.
        assertEquals(Arrays.asList("2016年陕汽德龙F3000 散装物料车/已通过"), rows(cars, "1"));
        click(cars.findViewById(R.id.car_doing));
        // containsAll is used because sellCar adds cars to this page, so an exact list would not
        // hold.
        assertTrue(rows(cars, "0").containsAll(Arrays.asList("2018年东风天锦 自卸车/审核中", "2017年重汽豪沃 载货车/审核中")));
        // The selected tab's text takes colorPrimary.
        assertEquals(cars.getResources().getColor(R.color.colorPrimary), cars.<TextView>findViewById(R.id.car_doing).getCurrentTextColor());
        // a pull-down asks again: a car sent meanwhile appears, and the refresh ends
        sellCar(token, "2014年解放J6 牵引车");
        RecyclerView doing = carList(cars, "0");
        pull(carPage(cars, "0").findViewById(R.id.refreshLayout), doing, true);
        waitFor(() -> rows(cars, "0").contains("2014年解放J6 牵引车/审核中"));
        // A translationY back at 0 is how the test tells that the pull-down animation has ended.
        assertEquals(0, doing.getTranslationY(), 0);
        click(cars.findViewById(R.id.car_undone));
        assertEquals(Arrays.asList("2015年福田欧曼ETX 载货车/未通过"), rows(cars, "2"));

        // A click on a car row opens CarDetailActivity with the car's id as the "id" extra.
        click(carList(cars, "2").getChildAt(0));
        Intent detail = shadowOf(cars).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(14, detail.getIntExtra("id", -1));
    }

    @Test
    public void aNewUsersMineListsShowTheirNoDataText() {
        registerNewUser();
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.rl_buy));
        MyBuyActivity buy = next(main);
        // With no rows, each list screen shows its empty view and hides the list or its refresh
        // layout.
        waitFor(() -> buy.findViewById(R.id.buy_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, buy.findViewById(R.id.refreshLayout).getVisibility());

        click(mine(main).findViewById(R.id.rl_mycar));
        MyCarActivity cars = next(main);
        waitFor(() -> carPage(cars, "1").findViewById(R.id.mycar_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, carPage(cars, "1").findViewById(R.id.refreshLayout).getVisibility());

        click(mine(main).findViewById(R.id.rl_collect));
        MyCollectionActivity collection = next(main);
        waitFor(() -> collection.findViewById(R.id.collection_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collection.findViewById(R.id.ry_collect_list).getVisibility());
    }

    // collection
    @Test
    public void collectionHeartUncollectsAndCollectsAgain() {
        String token = login(SEEDED_MOBILE);
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.rl_collect));
        MyCollectionActivity collection = next(main);
        RecyclerView list = collection.findViewById(R.id.ry_collect_list);
        // The seeded account starts with one collected car.
        waitFor(() -> laidOut(list) == 1);
        assertEquals("2020年东风天龙KL 465马力牵引车", text(list.getChildAt(0), R.id.news_item_title));

        // The heart toggles: its image turns to unlove and the server list empties.
        click(list.getChildAt(0).findViewById(R.id.news_page_type));
        waitFor(() -> imageRes(list.getChildAt(0).findViewById(R.id.news_page_type)) == R.drawable.mine_collection_unlove);
        assertEquals(0, service().GetColloctList(token).blockingFirst().getData().getList().size());

        // A second tap collects the same car again, and the server lists it by its car id.
        click(list.getChildAt(0).findViewById(R.id.news_page_type));
        waitFor(() -> imageRes(list.getChildAt(0).findViewById(R.id.news_page_type)) == R.drawable.mine_collection_love);
        assertEquals(2, service().GetColloctList(token).blockingFirst().getData().getList().get(0).getCarId());
    }

    // car services
    @Test
    public void carMaintanceSavesAReminderAfterItsChecks() {
        login(SEEDED_MOBILE);
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.tv_baoyang));
        CarMaintanceActivity maintance = next(main);
        // The maintenance screen loads the type=4 page, and assertPage also fetches it from the
        // server.
        assertPage("http://carservice.example:8888/app/ServiceAgr?type=4", maintance);
        click(maintance.findViewById(R.id.insurance_newcar));
        CarMaintanceSetActivity set = next(maintance);

        // The save button checks the reminder time first, and the event text only after the time
        // is set.
        click(set.findViewById(R.id.btn_login_out));
        assertEquals("请选择提醒时间", toast());
        click(set.findViewById(R.id.setting_week));
        // The second wheel option is selected before confirming, which the field then shows.
        set.<WheelPicker>findViewById(R.id.options_wheel).setSelectedItemPosition(1);
        confirm(set);
        assertEquals("半月", text(set, R.id.setting_week));
        click(set.findViewById(R.id.setting_date));
        // The default date and time are confirmed as they are, so only their format is checked.
        confirm(set);
        assertTrue(text(set, R.id.setting_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        click(set.findViewById(R.id.setting_time));
        confirm(set);
        assertTrue(text(set, R.id.setting_time).matches("\\d{2}:\\d{2}"));
        click(set.findViewById(R.id.set_switch));
        // The reminder switch is stored as the string "true".
        assertEquals("true", SharePreferenceUtils.getInstance().getSwitch());
        click(set.findViewById(R.id.btn_login_out));
        assertEquals("请填写提醒事件", toast());

        type(set, R.id.setting_notification, "更换机油");
        // With time and event filled, saving closes the screen and shows a toast.
        click(set.findViewById(R.id.btn_login_out));
        waitFor(set::isFinishing);
        assertEquals("设置成功", toast());
    }

    @Test
    public void carServicePagesAndShareOpenFromMine() {
        // No login is done here: these entries open without one.
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.tv_nianjian));
        assertPage("http://carservice.example:8888/app/ServiceAgr?type=3", next(main));
        click(mine(main).findViewById(R.id.tv_weizhang));
        assertPage("http://carservice.example:8888/app/ServiceAgr?type=2", next(main));
        click(mine(main).findViewById(R.id.rl_share));
        MyShareActivity share = next(main);
        assertEquals("我的分享", title(share));
    }

    // ---------------------------------------------------------------- steps

    /** A login of the mobile (SendCode, then SignUp type "0") is accepted. */
    private static void assertLoginAccepted(String mobile) {
        // SendCode returns the code in its response data, which is passed to SignUp with type "0";
        // status "0" means the login is accepted.
        String code = service().SendCode(mobile).blockingFirst().getData().getCode();
        assertEquals("0", service().SignUp("0", mobile, code).blockingFirst().getStatus());
    }

    private static MainActivity openMine() {
        MainActivity main = startApp();
        // The mine tab is selected in MainActivity, and its MineFragment view is what the tests
        // click through.
        tab(main, R.id.main_my, MineFragment.class);
        return main;
    }

    private static View mine(MainActivity main) {
        return fragment(main, MineFragment.class).getView();
    }

    /** Width of the image shown, once Picasso (which hands results over after a delay) has delivered it. */
    private static int bitmapWidth(ImageView view) {
        // The 50 ms idle lets the delayed delivery run before the drawable is read. A drawable
        // that is not a BitmapDrawable gives -1, so waitFor keeps polling.
        idleFor(50);
        Drawable drawable = view.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    /** Number of rows the list shows once laid out. */
    private static int laidOut(RecyclerView list) {
        idleFor(20);
        // Returns -1 until every adapter item has a child view. For example, an adapter of 2 with
        // 0 children gives -1, so waitFor(... == 2) keeps trying.
        return list.getAdapter().getItemCount() == list.getChildCount() ? list.getChildCount() : -1;
    }

    /** Sends a car for sale as the sell flow does: two ID photos, SaveLinkInfo, then SaveCarInfo. */
    private static void sellCar(String token, String title) {
        String[] ids = new String[2];
        // Two uploads are made, typed "1" and "2" from i + 1, and their ids are passed in that
        // order to SaveLinkInfo.
        for (int i = 0; i < 2; i++) {
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", "card.jpg",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2, 3}));
            ids[i] = service().updataFile("jpg", String.valueOf(i + 1), token, photo).blockingFirst().getData().getId();
        }
        // The link record's id is passed as the last argument of SaveCarInfo, tying the car to it.
        int linkId = service().SaveLinkInfo("陈师傅", SEEDED_MOBILE, "山东省济南市历下区", "济南二手车市场",
                "370102199001011234", token, ids[0], ids[1]).blockingFirst().getData().getId();
        assertEquals("0", service().SaveCarInfo(title, "12", "中国重汽", "豪沃", "2017", "", "", "", "", "", "", "20",
                "", "车况好", "", token, "", "", String.valueOf(linkId)).blockingFirst().getStatus());
    }

    private static RecyclerView carList(MyCarActivity cars, String status) {
        // Each status page holds its own list under the same view id.
        return carPage(cars, status).findViewById(R.id.ry_collect_list);
    }

    /** The page's rows as "title/label", once shown. */
    private static List<String> rows(MyCarActivity cars, String status) {
        // Any AssertionError raised while the page or its list is not yet available counts as not
        // ready, so the wait goes on instead of failing.
        waitFor(() -> {
            idleFor(20);
            try {
                return laidOut(carList(cars, status)) > 0;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        RecyclerView list = carList(cars, status);
        List<String> rows = new ArrayList<>();
        // Only attached children are read; the wait above ensured every item has one.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.news_item_title) + "/" + text(list.getChildAt(i), R.id.news_page_type));
        }
        return rows;
    }

    /** The screen's WebView loaded the page, and the server has it. */
    private static void assertPage(String url, Activity activity) {
        // The URL is first checked on the WebView, then fetched for real.
        assertEquals(url, shadowOf(activity.<WebView>findViewById(R.id.insurance_webview)).getLastLoadedUrl());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A plain GET must answer 200, proving the server serves the page.
            assertEquals(200, connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            // An IOException becomes an AssertionError, so a failed fetch fails the test without a
            // throws clause.
            throw new AssertionError(e);
        }
    }
}
